/*
 * Lists class score rankings. Each row shows the class title and score, a medal image for sort
 * numbers 1 to 3 or the number itself otherwise, and a marker frame when the class has is_culture
 * set to 1. Unlike the position-based ranking list, the rank shown here comes from each bean's
 * sort_num.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.ClassScoreRankBean;

import java.util.ArrayList;
import java.util.List;

public class IntegralRankPageAdapter extends BaseRecyclerAdapter<ClassScoreRankBean.DataBean.MyclassBean> {

    /**
     * Holds the list passed to the constructor; getItemCount counts this list.
     */
    List<ClassScoreRankBean.DataBean.MyclassBean> mList = new ArrayList<>();

    public IntegralRankPageAdapter(Context context, List<ClassScoreRankBean.DataBean.MyclassBean> data) {
        super(context, data, R.layout.item_integral_rank_page);

        this.mList = data;
    }

    @Override
    public int getItemCount() {
        // The row count is read from mList, so it follows the list reference given at
        // construction.
        return mList.size();
    }

    @Override
    public void convert(BaseViewHolder holder, ClassScoreRankBean.DataBean.MyclassBean bean) {
        int layoutPosition = holder.getLayoutPosition();

        TextView tvNo = holder.itemView.findViewById(R.id.tv_no);
        ImageView ivNo = holder.itemView.findViewById(R.id.iv_no);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvScore = holder.itemView.findViewById(R.id.tv_score);
        // Each branch sets the visibility of both rank views, so a recycled row never shows both
        // the image and the number.
        if (bean.getSort_num() == 1) {
            tvNo.setVisibility(View.GONE);
            ivNo.setVisibility(View.VISIBLE);
            ivNo.setImageResource(R.mipmap.no1);

        } else if (bean.getSort_num() == 2) {
            tvNo.setVisibility(View.GONE);
            ivNo.setVisibility(View.VISIBLE);
            ivNo.setImageResource(R.mipmap.no2);

        } else if (bean.getSort_num() == 3) {
            tvNo.setVisibility(View.GONE);
            ivNo.setVisibility(View.VISIBLE);
            ivNo.setImageResource(R.mipmap.no3);

        } else {
            tvNo.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the image's space in the layout for numbered rows.
            ivNo.setVisibility(View.INVISIBLE);
            // Concatenation turns the number into text; for example, sort number 7 shows "7".
            tvNo.setText("" + bean.getSort_num());
        }

        FrameLayout flCulture = holder.itemView.findViewById(R.id.flCulture);
        // Only a value of 1 shows the marker. Otherwise it is hidden with INVISIBLE, so its space
        // is kept in the layout either way.
        if (bean.getIs_culture() == 1) {
            flCulture.setVisibility(View.VISIBLE);
        } else {
            flCulture.setVisibility(View.INVISIBLE);
        }
        tvName.setText(bean.getTitle());
        tvScore.setText(bean.getScore());
    }


}

/*
 * Renders a ranking list of users with avatar, name and score. The row background colour follows
 * the selected tab. The rank column comes from the row's position in the adapter, not from the
 * data: the top three positions show medal drawables above the text and the rest show a number.
 * setTabType changes the tab and rebinds every row.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.WJPHListBean;

import java.util.List;

public class IntegralRankAdapter extends BaseRecyclerAdapter<WJPHListBean.Data.RankList> {
    /**
     * Tab index: 0 picks the yellow background, 1 the red one, and any other value the green one.
     */
    private int tabType=0;

    public IntegralRankAdapter(Context context, List<WJPHListBean.Data.RankList> data,int tabType) {
        super(context, data, R.layout.item_integral_rank);
        this.tabType=tabType;
    }

    @Override
    public void convert(BaseViewHolder holder, WJPHListBean.Data.RankList item) {
        TextView tvRank = holder.itemView.findViewById(R.id.ic_tv_rank);
        LinearLayoutCompat llBg = holder.itemView.findViewById(R.id.ll_bg);
        holder.setImageByGlide(mContext,R.id.tv_avatar,item.getAvatar(),-1);
        holder.setText(R.id.tv_student_name, item.getUsername());
        holder.setText(R.id.tv_fenshu, item.getFraction() + "");

        if (tabType==0){
            llBg.setBackgroundResource(R.drawable.bg_item_yellow_8dp);
        }else if (tabType==1){
            llBg.setBackgroundResource(R.drawable.bg_item_red_8dp);
        }else {
            llBg.setBackgroundResource(R.drawable.bg_item_green_8dp);
        }

        // Clearing the text first keeps a recycled medal row from showing a number it had before.
        tvRank.setText("");
        // Rank is taken from the binding position, so the list must already be in rank order;
        // position 0 is first place.
        switch (holder.getBindingAdapterPosition()) {
            case 0:
                Drawable drawableFirst = ContextCompat.getDrawable(mContext, R.mipmap.ic_first);
                // setCompoundDrawables draws within the drawable's bounds, so the bounds are set
                // to its minimum size first; with empty bounds nothing would show.
                drawableFirst.setBounds(0, 0, drawableFirst.getMinimumWidth(), drawableFirst.getMinimumHeight());
                tvRank.setCompoundDrawables(null, drawableFirst, null, null);
                break;
            case 1:
                Drawable drawableSecond = ContextCompat.getDrawable(mContext, R.mipmap.ic_second);
                drawableSecond.setBounds(0, 0, drawableSecond.getMinimumWidth(), drawableSecond.getMinimumHeight());
                tvRank.setCompoundDrawables(null, drawableSecond, null, null);
                break;
            case 2:
                Drawable drawableThird = ContextCompat.getDrawable(mContext, R.mipmap.ic_third);
                drawableThird.setBounds(0, 0, drawableThird.getMinimumWidth(), drawableThird.getMinimumHeight());
                tvRank.setCompoundDrawables(null, drawableThird, null, null);
                break;
            default:
                // Removes any medal left from a recycled top-three row, then shows the one-based
                // rank; for example, position 4 shows "5".
                tvRank.setCompoundDrawables(null, null, null, null);
                holder.setText(R.id.ic_tv_rank, String.valueOf(holder.getBindingAdapterPosition() + 1));
        }
    }

    public void setTabType(int tabType){
        this.tabType=tabType;
        // notifyDataSetChanged makes every visible row rebind, so the new background applies at
        // once.
        notifyDataSetChanged();
    }
}

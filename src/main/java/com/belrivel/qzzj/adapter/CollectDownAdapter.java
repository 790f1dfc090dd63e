/*
 * Binds saved download entries into item_collect_down_load rows with a cover, title, intro,
 * creation time and a collect toggle. A row tap opens HomeDownDetailActivity with the entry's id,
 * title, web URL, file field and picture URL. A toggle tap passes the id, holder tag and current
 * flag to the listener installed by setCollect, which makes the change. The toggle's look is
 * recomputed from if_collect on every bind, so a row changes only after its data is updated and
 * rebound.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.HomeDownDetailActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.DownCollectBean;

import java.util.List;

public class CollectDownAdapter extends BaseRecyclerAdapter<DownCollectBean.Data> {
    /**
     * Set through setCollect before the list is shown; the toggle handler uses it directly.
     */
    collect collect;

    public void setCollect(CollectDownAdapter.collect collect) {
        this.collect = collect;
    }

    public CollectDownAdapter(Context context, List<DownCollectBean.Data> mList) {
        super(context, mList, R.layout.item_collect_down_load);
    }


    @Override
    public void convert(BaseViewHolder holder, DownCollectBean.Data data) {
        holder.setImageByGlide(mContext, R.id.iv, data.getPicurl());
        holder.setText(com.belrivel.qzzj.teacher.R.id.tv_title, data.getTitle());
        holder.setText(R.id.tv_info, data.getIntro());
        holder.setText(R.id.tv_time, data.getCreate_time());
        // Unlike the article adapter, ifCollect is put as an int here, so the detail screen must
        // read it with an int getter, while id is still turned into a string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转详情
                mContext.startActivity(new Intent(mContext, HomeDownDetailActivity.class)
                        .putExtra("id", data.getId() + "")
                        .putExtra("title", data.getTitle())
                        .putExtra("ifCollect", data.getIf_collect())
                        .putExtra("url", data.getWeb_url())
                        .putExtra("down", data.getLc_file())
                        .putExtra("pic_url", data.getPicurl()));
            }
        });
        ImageView collectId = holder.itemView.findViewById(R.id.iv_collect);
        TextView textId = holder.itemView.findViewById(R.id.tv_collect);
        // The value 1 means collected; anything else gets the uncollected styling.
        if (data.getIf_collect() == 1) {
            collectId.setImageResource(R.mipmap.icon_collect_yes);
            textId.setTextColor(mContext.getResources().getColor(R.color.textOrange));
            textId.setText("取消收藏");
        } else {
            collectId.setImageResource(R.mipmap.icon_collect_no);
            textId.setTextColor(mContext.getResources().getColor(R.color.colorBBBBBB));
            textId.setText("收藏");
        }

        holder.itemView.findViewById(R.id.ll_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from the entry at tap time, so it is the state before this tap,
                // and the listener chooses between collecting and cancelling from it.
                collect.collect(data.getId() + "", holder.getTag(), data.getIf_collect());
            }
        });
    }

    public interface collect {
        void collect(String id, int position, int ifCollect);
    }
}

/*
 * Binds saved second-hand market posts into item_collect_market rows: the poster's name and
 * avatar, a goods picture, a description, a price and a collect toggle. Fields are read straight
 * from FleaBean.DataBean, not through getters. The toggle only reports the id, holder tag and
 * current if_collect to the listener given to setCollect. A row tap opens MarketDetailsActivity
 * with just the post id as a string, so that screen must work from the id alone.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.mine.MarketDetailsActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.FleaBean;

import java.util.List;

public class CollectMarketAdapter extends BaseRecyclerAdapter<FleaBean.DataBean> {


    public void setCollect(com.belrivel.qzzj.adapter.CollectMarketAdapter.collect collect) {
        this.collect = collect;
    }

    /**
     * Toggle listener. A toggle tap before setCollect is called reaches a null reference.
     */
    collect collect;

    public CollectMarketAdapter(Context context, List<FleaBean.DataBean> mList) {
        super(context, mList, R.layout.item_collect_market);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, FleaBean.DataBean dataBean) {
        holder.setText(R.id.tv_name, dataBean.username);

        holder.setImageByGlide(mContext, R.id.iv_user, dataBean.avatar, -1);
        ImageView collectId = holder.itemView.findViewById(R.id.iv_collect);
        TextView textId = holder.itemView.findViewById(R.id.tv_collect);
        if (dataBean.if_collect == 1) {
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
                collect.collect(dataBean.id + "", holder.getTag(), dataBean.if_collect);
            }
        });
        ImageView iv = holder.itemView.findViewById(R.id.iv_good_image);
        // picarr is handed straight to Glide as what to load, and ic_place_goods shows while it
        // loads.
        Glide.with(mContext)
                .load(dataBean.picarr)
                .placeholder(R.mipmap.ic_place_goods)
                .into(iv);
        holder.setText(R.id.tv, dataBean.content);
        holder.setText(R.id.tv_price, dataBean.price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id goes into the intent, as a string, so id 7 becomes "7".
                mContext.startActivity(new Intent(mContext, MarketDetailsActivity.class)
                        .putExtra("id", dataBean.id + ""));
            }
        });
    }

    public interface collect {
        void collect(String id, int position, int ifCollect);
    }
}

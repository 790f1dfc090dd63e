/*
 * Binds each flea-market entry into an item_home_market row: user name, avatar, goods picture,
 * text, price, and a like icon chosen from the entry's if_fabulous flag. A tap on the like icon
 * hands the entry id, the holder's tag and the current flag to the callback set through setZan.
 * The like request and any refresh are left to that caller. A tap on the row opens
 * MarketDetailsActivity with the id as a string extra.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.mine.MarketDetailsActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.FleaBean;

import java.util.List;

public class HomeMarketAdapter extends BaseRecyclerAdapter<FleaBean.DataBean> {

    public interface zan{
        void zan(String id,int pos,int if_fabulous);

    }
    /**
     * Must be set through setZan before any like icon is tapped, because the click handler calls
     * it with no check.
     */
    zan zanCallback;
    public void setZan(zan zanCallback) {
        this.zanCallback = zanCallback;
    }

    public HomeMarketAdapter(Context context, List<FleaBean.DataBean> dataBeans) {
        super(context, dataBeans, R.layout.item_home_market);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, FleaBean.DataBean item) {
        holder.setText(R.id.tv_name,item.username);
        holder.setImageByGlide(mContext,R.id.iv_user,item.avatar,-1);
        ImageView iv_zan = (ImageView) holder.itemView.findViewById(R.id.iv_zan);
        // Only a flag of exactly 1 shows the highlighted icon; 0 or any other value shows the
        // plain one.
        if (item.if_fabulous == 1){
//            彩色
            iv_zan.setImageResource(R.mipmap.icon_zan_yes_blue);
        }else {
//            白色
            iv_zan.setImageResource(R.mipmap.icon_zan_no);
        }
        iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag goes out as it was at bind time, e.g. 1 for a liked entry, so the
                // callback can pick between like and unlike; the id becomes a string by
                // concatenation.
                zanCallback.zan(item.id+"",holder.getTag(),item.if_fabulous);
            }
        });

        ImageView iv_img = (ImageView) holder.itemView.findViewById(R.id.iv_good_image);
        Glide.with(mContext).load(item.picarr).placeholder(R.mipmap.ic_place_goods).into(iv_img);
        holder.setText(R.id.tv,item.content);
        holder.setText(R.id.tv_price,item.price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MarketDetailsActivity.class).putExtra("id",item.id+""));
            }
        });
    }
}

/*
 * Lists downloadable items with picture, title, intro and time, and opens the download detail
 * screen on a row tap, passing the item's id, title, collect flag, web link, file and picture
 * link.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.HomeDownDetailActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.DownLoadHomeBean;

import java.util.List;

public class HomeDownLoadAdapter extends BaseRecyclerAdapter<DownLoadHomeBean.Data> {

    public HomeDownLoadAdapter(Context context, List<DownLoadHomeBean.Data> list) {
        super(context, list, R.layout.item_home_down_load);
    }

    @Override
    public void convert(BaseViewHolder holder, DownLoadHomeBean.Data item) {
        holder.setImageByGlide(mContext, R.id.iv, item.getPicurl());
        // The title id comes from the com.belrivel.qzzj.teacher R class rather than this module's
        // R.
        holder.setText(com.belrivel.qzzj.teacher.R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_info, item.getIntro());
        holder.setText(R.id.tv_time, item.getCreate_time());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is turned into a string; ifCollect keeps whatever type getIf_collect
                // returns, so the detail screen must read it with the matching getter.
                mContext.startActivity(new Intent(mContext, HomeDownDetailActivity.class).putExtra("id", "" + item.getId())
                        .putExtra("title", item.getTitle())
                        .putExtra("ifCollect", item.getIf_collect())
                        .putExtra("url", item.getWeb_url())
                        .putExtra("down", item.getLc_file())
                        .putExtra("pic_url", item.getPicurl()));
            }
        });
    }
}

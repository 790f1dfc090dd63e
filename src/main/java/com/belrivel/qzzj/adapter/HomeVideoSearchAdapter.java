/*
 * Shows video search results in the same item layout as the home video list, filling time, title,
 * date and cover, and opens VideoPlayActivity when a row is tapped. Unlike the home adapter, it
 * binds through the project's own BaseRecyclerAdapter using mContext and does not touch the
 * collect icon or label.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.VideoPlayActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.VideoListSearchBean;

import java.util.List;

public class HomeVideoSearchAdapter extends BaseRecyclerAdapter<VideoListSearchBean.Data> {


    public HomeVideoSearchAdapter(Context context, List<VideoListSearchBean.Data> data) {
        super(context, data, R.layout.item_home_video);
    }

    @Override
    public void convert(BaseViewHolder holder, VideoListSearchBean.Data item) {
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_date, item.getCreate_time());
        holder.setImageByGlide(mContext, R.id.iv, item.getPicurl(), 20);
        // The whole row is the tap target here, not an inner content view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in the home list, the id is sent as a string extra under "id".
                mContext.startActivity(new Intent(mContext, VideoPlayActivity.class)
                        .putExtra("id", "" + item.getId()));
            }
        });
    }


}

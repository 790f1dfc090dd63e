/*
 * Binds video entries into item_home_study rows with type name, time, title and picture. A tap
 * starts VideoPlayActivity with the entry's id as a string extra.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.VideoPlayActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.StudyHomeBean;

import java.util.List;

public class HomeStudyAdapter extends BaseRecyclerAdapter<StudyHomeBean.Data.VideoList> {

    public HomeStudyAdapter(Context context, List<StudyHomeBean.Data.VideoList> videoLists) {
        super(context, videoLists, R.layout.item_home_study);
    }

    @Override
    public void convert(BaseViewHolder holder, StudyHomeBean.Data.VideoList item) {
        holder.setText(R.id.tv_type,item.getType_name());
        holder.setText(R.id.tv_time,item.getTime());
        holder.setText(R.id.tv_name,item.getTitle());
        holder.setImageByGlideChang(mContext,R.id.iv,item.getPicurl(),1);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id becomes a string by concatenating "", so the receiving screen must read
                // the "id" extra as a String; e.g. 7 arrives as "7".
                mContext.startActivity(new Intent(mContext, VideoPlayActivity.class).putExtra("id",item.getId()+""));
            }
        });
    }
}

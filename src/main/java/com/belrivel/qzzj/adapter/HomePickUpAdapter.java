/*
 * Binds photo entries into item_home_a_news rows with a picture, title and time. A tap opens the
 * entry's web_url in BaseWebActivity with type "url" and the title. The row layout is shared with
 * HomeToolsANewsAdapter and HomeUpANewsAdapter.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.PickUpBean;

import java.util.List;

public class HomePickUpAdapter extends BaseRecyclerAdapter<PickUpBean.Data.PhotoList> {

    public HomePickUpAdapter(Context context, List<PickUpBean.Data.PhotoList> photoLists) {
        super(context, photoLists, R.layout.item_home_a_news);
    }

    @Override
    public void convert(BaseViewHolder holder, PickUpBean.Data.PhotoList item) {
        holder.setImageByGlideLongChang(mContext, R.id.iv, item.getPicurl(), 10);
        // The tv_title id comes from com.belrivel.qzzj.teacher.R, not from this package's R.
        holder.setText(com.belrivel.qzzj.teacher.R.id.tv_title,item.getTitle());
        // tv_context in the shared layout is never set by this adapter, so it keeps its layout
        // default.
        holder.setText(R.id.tv_time,item.getCreate_time());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, BaseWebActivity.class).putExtra("type",
                        "url").putExtra("title",item.getTitle()).putExtra("url",item.getWeb_url()));
            }
        });
    }
}

/*
 * Shows each post-bar entry as a row with its picture and title, and opens TieBaListActivity when
 * the row is tapped, passing the entry's id as the "type_id" extra.
 */
package com.belrivel.qzzj.activity.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.PostBarBean;

import java.util.List;

public class HomeTieBaAdapter extends BaseRecyclerAdapter<PostBarBean.DataBean> {
    public HomeTieBaAdapter(Context context, List<PostBarBean.DataBean> dataList) {
        super(context, dataList, R.layout.item_home_tieba);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, PostBarBean.DataBean item) {
        // Glide loads the picture from the entry's picurl and shows the bundled test image while
        // the load is in progress.
        ImageView iv = holder.itemView.findViewById(R.id.iv);
        Glide.with(mContext)
                .load(item.picurl)
                .placeholder(R.mipmap.icon_test_tieba)
                .into(iv);
        holder.setText(com.belrivel.qzzj.teacher.R.id.tv_title,item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's item, so a tap sends the id of the entry bound
                // at that moment; rebinding the row replaces the listener.
                mContext.startActivity(new Intent(mContext, TieBaListActivity.class).putExtra("type_id",item.id));

            }
        });
    }
}

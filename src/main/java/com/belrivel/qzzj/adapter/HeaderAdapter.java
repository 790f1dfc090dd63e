/*
 * Binds each news header entry to a row with an image, a title and a count, with no click
 * handling.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.net.data.NewsHeaderBean;

import java.util.List;

public class HeaderAdapter extends BaseRecyclerAdapter<NewsHeaderBean> {


    public HeaderAdapter(Context context, List<NewsHeaderBean> list) {
        super(context, list, R.layout.item_header);
    }


    @Override
    public void convert(BaseViewHolder holder, NewsHeaderBean item) {
        // String.valueOf turns whatever getHeader returns into the string the Glide helper loads.
        holder.setImageByGlide(mContext, R.id.iv_msg, String.valueOf(item.getHeader()));
        holder.setText(R.id.tv_tioel, item.getTitle());
        holder.setText(R.id.tv_count, item.getNum());
    }
}

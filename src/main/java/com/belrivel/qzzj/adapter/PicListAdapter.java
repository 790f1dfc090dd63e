/*
 * Shows each image string of the list in an item_pic_list row, loaded into the iv view through the
 * holder's Glide helper; the rows bind nothing else and have no click handling.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;

import java.util.List;

public class PicListAdapter extends BaseRecyclerAdapter<String> {

    public PicListAdapter(Context context, List<String> data) {
        super(context, data, R.layout.item_pic_list);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setImageByGlide(mContext, R.id.iv, item, 10);
    }
}

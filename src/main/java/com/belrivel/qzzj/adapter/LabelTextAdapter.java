/*
 * Shows a list of plain strings as labels, writing each string into the tv_state text view of the
 * label item layout.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;

import java.util.List;

public class LabelTextAdapter extends BaseRecyclerAdapter<String> {

    public LabelTextAdapter(Context context, List<String> data) {
        super(context, data, R.layout.item_label_list);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {

        holder.setText(R.id.tv_state, item);
    }
}

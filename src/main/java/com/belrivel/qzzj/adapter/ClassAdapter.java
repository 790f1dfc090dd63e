/*
 * Shows each Integer in the list as text in an item_class row, with no click handling.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;

import java.util.List;

public class ClassAdapter extends BaseRecyclerAdapter<Integer> {
    public ClassAdapter(Context context, List<Integer> list) {
        super(context, list, R.layout.item_class);
    }

    @Override
    public void convert(BaseViewHolder holder, Integer integer) {
        // Concatenating with "" turns the number into text; a null element shows as "null".
        holder.setText(R.id.tv_class,integer+"");
    }
}

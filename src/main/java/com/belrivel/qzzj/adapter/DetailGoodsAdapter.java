/*
 * Shows a fixed grid of six item_photo_list cells. The count ignores the list passed in, and
 * convert binds nothing, so each cell keeps the default content of its layout.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;

import java.util.List;

public class DetailGoodsAdapter extends BaseRecyclerAdapter<String> {
    public DetailGoodsAdapter(Context context, List<String> mList) {
        super(context, mList, R.layout.item_photo_list);
    }


    @Override
    public int getItemCount() {
        return 6;
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
    }
}

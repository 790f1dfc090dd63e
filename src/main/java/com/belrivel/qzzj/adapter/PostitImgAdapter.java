/*
 * Loads each image string with Glide into the RoundedImageView of an item_post_it_img row, showing
 * the goods placeholder until the image arrives. Nothing else is bound, and the rows have no click
 * handling.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PostitImgAdapter extends BaseRecyclerAdapter<String> {

    public PostitImgAdapter(Context context, List<String> data) {
        super(context, data, R.layout.item_post_it_img);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        RoundedImageView img=holder.itemView.findViewById(R.id.img);
        Glide.with(mContext).load(item).placeholder(R.mipmap.ic_place_goods).into(img);
    }
}

/*
 * Shows the avatar of each HXUserListBean entry using the same item_group_avatar layout as
 * GroupListAdapter, with no click handling and no registration elsewhere.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.HXUserListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GroupListRemoveAdapter extends BaseRecyclerAdapter<HXUserListBean.DataBean> {

    public GroupListRemoveAdapter(Context context, List<HXUserListBean.DataBean> list) {
        super(context, list, R.layout.item_group_avatar);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, HXUserListBean.DataBean item) {
        RoundedImageView rv = (RoundedImageView) holder.itemView.findViewById(R.id.avatar);
        // The placeholder avatar stays until the image loads.
        Glide.with(mContext).load(item.avatar).placeholder(R.mipmap.ic_place_avatar).into(rv);
    }
}

/*
 * Shows the avatars of a friend group's second-level members, and while binding each avatar it
 * records that member's name, avatar and friend id in the shared MyUserProvider instance.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.FriendListBean;
import com.belrivel.qzzj.util.MyUserProvider;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GroupListAdapter extends BaseRecyclerAdapter<FriendListBean.DataBean.SecondListBean> {

    public GroupListAdapter(Context context, List<FriendListBean.DataBean.SecondListBean> list) {
        super(context, list, R.layout.item_group_avatar);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, FriendListBean.DataBean.SecondListBean item) {
        RoundedImageView rv = (RoundedImageView) holder.itemView.findViewById(R.id.avatar);
        Glide.with(mContext).load(item.avatar).placeholder(R.mipmap.ic_place_avatar).into(rv);

        // This runs inside convert, so it happens each time a row is bound; binding the same
        // member again repeats the call with the same values.
        MyUserProvider.getInstance().setUser(item.username, item.avatar,item.friend_uuid);
    }
}

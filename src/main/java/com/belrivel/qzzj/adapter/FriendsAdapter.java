/*
 * Lists friends with an avatar, name and personal info, and opens a one-to-one chat when a row is
 * tapped. Before ChatActivity starts, the friend's name, avatar and uuid are stored in the
 * MyUserProvider singleton, so that data is already in place when the chat screen opens.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.socialcontact.ChatActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.FriendListBean;
import com.belrivel.qzzj.util.MyUserProvider;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FriendsAdapter extends BaseRecyclerAdapter<FriendListBean.DataBean.SecondListBean> {


    public FriendsAdapter(Context context, List<FriendListBean.DataBean.SecondListBean> mList) {
        super(context, mList, R.layout.item_friends_list);
    }

    @Override
    public void convert(BaseViewHolder holder, FriendListBean.DataBean.SecondListBean dataBean) {
        RoundedImageView avatar = (RoundedImageView) holder.itemView.findViewById(R.id.avatar);
        Glide.with(mContext)
                .load(dataBean.avatar)
                .placeholder(R.mipmap.ic_place_avatar)
                .into(avatar);
        holder.setText(R.id.tv_name,dataBean.username);
        // Both branches overwrite tv_context. This matters because rows are recycled and would
        // otherwise keep the previous friend's text.
        if (dataBean.person_info.isEmpty()){
            holder.setText(R.id.tv_context,"");
        }else {
            holder.setText(R.id.tv_context,dataBean.person_info);
        }
        holder.itemView.setOnClickListener(view -> {
            // The provider is updated first, so it already holds this friend when the chat screen
            // starts. friend_uuid is the chat target and CHATTYPE_SINGLE selects a one-to-one
            // chat.
            MyUserProvider.getInstance().setUser(dataBean.username,dataBean.avatar,dataBean.friend_uuid);
            ChatActivity.actionStart(mContext,dataBean.friend_uuid,Constant.CHATTYPE_SINGLE,dataBean.username);
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}

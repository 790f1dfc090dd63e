/*
 * Binds friends into item_friends_list_check rows with avatar, name, info and a check icon driven
 * by each item's type field, and forwards row taps to the click callback. When the adapter's type
 * is 1, every tap is forwarded. Otherwise, a friend whose friend_uuid appears in ids is refused
 * with a toast saying the member is already in the group.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.FriendListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择好友
 */

public class QroupFriendsAdapter extends BaseRecyclerAdapter<FriendListBean.DataBean.SecondListBean> {
    /**
     * Adapter mode: 1 skips the membership check; the default 0 and any other value apply it.
     */
    int type;
    click click;
    /**
     * friend_uuid values already in the group; the list is empty until setIds is called, so until
     * then every tap passes.
     */
    List<String> ids=new ArrayList<>();
    public QroupFriendsAdapter(Context context, List<FriendListBean.DataBean.SecondListBean> data) {
        super(context, data, R.layout.item_friends_list_check);
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setClick(click click) {
        this.click = click;
    }

    @Override
    public void convert(BaseViewHolder holder, FriendListBean.DataBean.SecondListBean item) {
        RoundedImageView iv_vatar=holder.itemView.findViewById(R.id.avatar);
        Glide.with(mContext).load(item.avatar).placeholder(R.mipmap.ic_place_avatar).into(iv_vatar);
        holder.setText(R.id.tv_name, item.username);
        holder.setText(R.id.tv_context, item.person_info + "");
        ImageView select=holder.itemView.findViewById(R.id.select1);
        // An item type of 0 shows the unselected icon and any other value shows the selected one;
        // this adapter never changes item.type, so toggling is left to whoever receives the click.
        if (item.type==0){
            select.setImageResource(R.mipmap.ic_unselect);
        }else {
            select.setImageResource(R.mipmap.ic_select);
        }
        holder.itemView.setOnClickListener(view -> {
            if (type==1){
                click.click(holder.getTag());
            }else {
                int inGroup=0;
                // Linear scan over ids using String equals; e.g. ids ["a1","b2"] with friend_uuid
                // "b2" sets inGroup and shows the toast.
                for (int i = 0; i < ids.size(); i++) {
                    if (ids.get(i).equals(item.friend_uuid)){
                        inGroup=1;
                    }
                }
                if (inGroup==1){
                    ToastUtils.showShort("该成员已在群组中");
                }else {
                    click.click(holder.getTag());
                }
            }
        });
    }
    public interface click{
        void click(int position);
    }
}

/*
 * Renders group members as name-and-avatar cells, where entries whose person_info is "add" or
 * "remove" act as buttons instead of people. Tapping "add" opens the new-group screen in
 * add-members mode with the group id and ids from the setters; tapping "remove" checks the owner
 * flag and member count before opening the removal screen. setGroupId, setIds and setIfQz need to
 * run before these cells are tapped.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.socialcontact.NewGroupActivity;
import com.belrivel.qzzj.activity.socialcontact.RemoveUserActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.HXUserListBean;

import java.io.Serializable;
import java.util.List;

public class GroupSettingListAdapter extends BaseRecyclerAdapter<HXUserListBean.DataBean> {

    public GroupSettingListAdapter(Context context, List<HXUserListBean.DataBean> list) {
        super(context, list, R.layout.item_group_setting);
    }

    @Override
    public void convert(BaseViewHolder holder, HXUserListBean.DataBean item) {
        holder.setText(R.id.tv_name, item.username);

        holder.itemView.setOnClickListener(view -> {
            // equals is called on the field, so every item needs a non-null person_info.
            if (item.person_info.equals("add")) {
              mContext.startActivity(new Intent(mContext, NewGroupActivity.class).putExtra("add_groupId", getGroupId()).putExtra("ids", ids).putExtra("type", "addMembers"));
            } else if (item.person_info.equals("remove")) {
                // ifQz stays 0 until setIfQz is called, and 0 counts as not the group owner, which
                // shows a no-permission toast.
                if (ifQz==0){
                    ToastUtils.showShort("您不是群主没有权限");
                }else {
                    List<HXUserListBean.DataBean> data = getData();
                    // Strips the two button entries before counting. With member, member, add,
                    // remove: at i = 2 "add" is removed, "remove" shifts into index 2 and the
                    // second check removes it, leaving 2 members, so the toast says a group cannot
                    // have fewer than 3.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).person_info.equals("add")) {
                            data.remove(i);
                        }
                        if (data.get(i).person_info.equals("remove")) {
                            data.remove(i);
                        }
                    }
                    if (data.size()<=2) {
                        ToastUtils.showShort("群成员不能小于3人");
                    }else {
                        mContext.startActivity(new Intent(mContext, RemoveUserActivity.class).putExtra("size", "" + data.size()).putExtra("data", (Serializable) data).putExtra("remove_groudId", getGroupId()));
                    }
                }
            }
        });
        if (item.person_info.equals("add")) {
            add = (int) holder.getTag();
            holder.setImageResource(R.id.avatar, R.mipmap.ic_add_pic);
        } else if (item.person_info.equals("remove")) {
            holder.setImageResource(R.id.avatar, R.mipmap.ic_remove_pic);
        } else {
            holder.setImageByGlideYuan(mContext, R.id.avatar, item.avatar, -1);
        }

    }

    int add;
    public String groupId;

    public String ids;
    int ifQz;

    public void setIfQz(int ifQz) {
        this.ifQz = ifQz;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

}

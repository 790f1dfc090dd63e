/*
 * Shows up to the first 20 members of a group with avatar and real name, and tapping a row opens
 * the member detail screen with the member's uuid, the constructor's title and announcement, and
 * the group id taken from the hosting activity's launching intent.
 */
package com.belrivel.qzzj.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.socialcontact.MemberDetailActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.GroupMemberListBean;

import java.util.ArrayList;
import java.util.List;

public class GroupSettingPageAdapter extends BaseRecyclerAdapter<GroupMemberListBean.DataBean.ListBean> {
    private List<GroupMemberListBean.DataBean.ListBean> mList = new ArrayList<>();
    private String title;
    private String announcement;

    public GroupSettingPageAdapter(Context context, List<GroupMemberListBean.DataBean.ListBean> list,String title,String announcement) {
        super(context, list, R.layout.item_group_setting_page);
        this.mList = list;
        this.title = title;
        this.announcement = announcement;

    }

    @Override
    public int getItemCount() {
        // Caps the rows at 20: with 35 members the count is 20, so members 21 to 35 are never
        // bound, while with 12 members all 12 show.
        if (mList.size() > 20) {
            return 20;
        } else {
            return mList.size();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, GroupMemberListBean.DataBean.ListBean item) {
        ImageView iv = (ImageView) holder.itemView.findViewById(R.id.iv);
        TextView tv = (TextView) holder.itemView.findViewById(R.id.tv);
        Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.ic_place_avatar).into(iv);
        tv.setText(item.getTruename());

        LinearLayout li_member = (LinearLayout) holder.itemView.findViewById(R.id.li_member);

        li_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast to Activity means the adapter must be built with an Activity context;
                // the group id comes from that activity's own intent, not from the tapped member.
                mContext.startActivity(new Intent(mContext, MemberDetailActivity.class).putExtra("uuid",item.getUuid()).putExtra("title",title).putExtra("announcement",announcement).putExtra("groupId", ((Activity) mContext).getIntent().getStringExtra("groupId")));
            }
        });
    }
}

/*
 * Binds a checkable friend list. Each row shows an avatar, a name, an info line and a select icon
 * driven by item.type. The row whose friend_uuid matches the stored "hx_uuid" is hidden. Taps are
 * passed on through the click callback with the row's tag.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.HXUserListBean;
import com.belrivel.qzzj.util.SPUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RemoveFriendsAdapter extends BaseRecyclerAdapter<HXUserListBean.DataBean> {

    /**
     * Has to be set through setClick before any row is tapped, because the row listener calls it
     * with no null check.
     */
    private click click;

    public void setClick(RemoveFriendsAdapter.click click) {
        this.click = click;
    }

    public RemoveFriendsAdapter(Context context, List<HXUserListBean.DataBean> list) {
        super(context, list, R.layout.item_friends_list_check);
    }

    @Override
    public void convert(BaseViewHolder holder, HXUserListBean.DataBean item) {
        // Visibility is set in both branches because views are recycled, and a row hidden for one
        // item could otherwise stay hidden for the next. A GONE row still counts in getItemCount.
        if (TextUtils.equals(item.friend_uuid, SPUtil.getString(mContext, "hx_uuid", ""))) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        RoundedImageView iv = holder.itemView.findViewById(R.id.avatar);
        Glide.with(mContext).load(item.avatar)
                .placeholder(R.mipmap.ic_place_avatar)
                .into(iv);
        holder.setText(R.id.tv_name, item.username);
        // The concatenation turns a null person_info into the text "null" rather than failing.
        holder.setText(R.id.tv_context, "" + item.person_info);
        ImageView iv1 = holder.itemView.findViewById(R.id.select1);
        // A type of 0 means unselected, and every other value shows the selected icon.
        if (item.type == 0) {
            iv1.setImageResource(R.mipmap.ic_unselect);
        } else {
            iv1.setImageResource(R.mipmap.ic_select);
        }
        holder.itemView.setOnClickListener(v -> {
            // The holder's tag is handed over as the position argument of the callback.
            click.click(holder.getTag());
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public interface click {
        void click(int position);
    }
}

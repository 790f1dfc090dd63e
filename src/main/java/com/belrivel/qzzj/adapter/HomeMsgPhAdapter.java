/*
 * Binds ranking entries into item_msg_ph rows with avatar, name and fraction value. Holders tagged
 * 0, 1 and 2 show a medal image in place of the rank number; every other row shows the number and
 * hides the image.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.WJPHListBean;

import java.util.List;

public class HomeMsgPhAdapter extends BaseRecyclerAdapter<WJPHListBean.Data.RankList> {

    public HomeMsgPhAdapter(Context context, List<WJPHListBean.Data.RankList> ranklist) {
        super(context, ranklist, R.layout.item_msg_ph);
    }

    @Override
    public void convert(BaseViewHolder holder, WJPHListBean.Data.RankList item) {
        ImageView iv_ph = (ImageView) holder.itemView.findViewById(R.id.iv_ph);
        TextView tv_num = (TextView) holder.itemView.findViewById(R.id.tv_num);
        // The number is set on every bind, even when it is then hidden, so a reused view always
        // carries this entry's rank.
        tv_num.setText(item.getRank_index()+"");
        // Every branch sets both views' visibility, because a reused row may keep the state left
        // by another entry. Tags 0, 1 and 2 map to icon_ph_one, icon_ph_two and icon_ph_three; tag
        // 5, for example, shows the text view with the rank index.
        if (holder.getTag() == 0) {
            tv_num.setVisibility(View.GONE);
            iv_ph.setVisibility(View.VISIBLE);
            iv_ph.setImageResource(R.mipmap.icon_ph_one);
        } else if (holder.getTag() == 1) {
            tv_num.setVisibility(View.GONE);
            iv_ph.setVisibility(View.VISIBLE);
            iv_ph.setImageResource(R.mipmap.icon_ph_two);
        } else if (holder.getTag() == 2) {
            tv_num.setVisibility(View.GONE);
            iv_ph.setVisibility(View.VISIBLE);
            iv_ph.setImageResource(R.mipmap.icon_ph_three);
        } else {
            tv_num.setVisibility(View.VISIBLE);
            iv_ph.setVisibility(View.GONE);
        }
        holder.setImageByGlide(mContext, R.id.iv_user,item.getAvatar(),-1);
        holder.setText(R.id.tv_name,item.getUsername());
        holder.setText(R.id.tv_end_time,item.getFraction()+"");

    }


}

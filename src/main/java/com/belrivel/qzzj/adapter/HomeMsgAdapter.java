/*
 * Binds notice entries into item_home_msg rows showing avatar, name, class, time, a score, an
 * intro text and a result text, with the score's colour picked from its leading sign.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.WJListBean;

import java.util.List;

public class HomeMsgAdapter extends BaseRecyclerAdapter<WJListBean.Data.NoticeList> {

    private String jg;
    private String wj;

    public HomeMsgAdapter(Context context, List<WJListBean.Data.NoticeList> releases) {
        super(context, releases, R.layout.item_home_msg);
    }

    @Override
    public void convert(BaseViewHolder holder, WJListBean.Data.NoticeList item) {
        holder.setImageByGlide(mContext, R.id.iv, item.getAvatar(), -1);
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tv_school, item.getClass_name());
        holder.setText(R.id.tv_time, item.getCreate_time());
        TextView tvScore = (TextView) holder.getView(R.id.tvScore);
        tvScore.setText(item.getScore());
        // Only a score starting with "+" turns blue; null, empty, "-5" or an unsigned "5" all get
        // the red colour. The null test comes first, so startsWith is never called on null.
        if (item.getScore() == null || !item.getScore().startsWith("+"))
            tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.red_color));
        else
            tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.blue_btn));
        TextView wj = (TextView) holder.itemView.findViewById(R.id.tv_wj);
        wj.setText(item.getIntro());
        TextView jg = (TextView) holder.itemView.findViewById(R.id.tv_jg);
        jg.setText(item.getResult());
    }


}

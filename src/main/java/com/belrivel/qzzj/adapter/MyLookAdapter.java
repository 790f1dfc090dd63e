/*
 * Shows browsing history. Deleted entries use the rlContent layout with a time and a placeholder,
 * and live ones use clContent with a title, time and a cover loaded through GlideUtil. A tap sends
 * a live entry to a detail screen chosen by browse_type.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.HomeSchoolDetailTwoActivity;
import com.belrivel.qzzj.activity.home.SchoolTiebaDetailActivity;
import com.belrivel.qzzj.activity.home.ShiWuDetailActivity;
import com.belrivel.qzzj.activity.home.VideoPlayActivity;
import com.belrivel.qzzj.activity.mine.MarketDetailsActivity;
import com.belrivel.qzzj.activity.mine.WebActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.MyBrowseBean;
import com.belrivel.qzzj.view.GlideUtil;

import java.util.List;

public class MyLookAdapter extends BaseRecyclerAdapter<MyBrowseBean.DataBean> {

    public MyLookAdapter(Context context, List<MyBrowseBean.DataBean> datas) {
        super(context, datas, R.layout.item_look_list);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(final BaseViewHolder holder, MyBrowseBean.DataBean s) {
        //文章已被删除
        if (s.if_delete == 1) {
            // The deleted layout fills tv_time and tv_context, while the live layout uses tvTime
            // and tvTitle. Both visibilities are set on every bind so a recycled row never shows
            // both.
            holder.setText(R.id.tv_time, s.create_time);
            holder.setText(R.id.tv_context, "文章已被删除");
            holder.setVisibility(R.id.rlContent, View.VISIBLE);
            holder.setVisibility(R.id.clContent, View.GONE);
        } else {
            holder.setText(R.id.tvTitle, s.content);
            holder.setText(R.id.tvTime, s.create_time);
            holder.setVisibility(R.id.rlContent, View.GONE);
            holder.setVisibility(R.id.clContent, View.VISIBLE);
            // The cover is loaded from picurl only for live entries.
            ImageView ivCover = holder.getView(R.id.ivCover);
            GlideUtil.loadImage(mContext, s.picurl, ivCover);
        }


        holder.itemView.setOnClickListener(view -> {
            // if_delete is checked again at tap time, so deleted rows only show a toast.
            if (s.if_delete == 1) {
                ToastUtils.showShort("文章已被删除");
            } else {
                // A browse_type not listed below falls through the switch and the tap does
                // nothing.
                switch (s.browse_type) {
                    case 1:
                    case 2:
                    case 4:
                        // Types 1, 2 and 4 open WebActivity with web_url under an empty-string
                        // extra key and the fixed title "我的查看".
                        mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("", s.web_url).putExtra("title", "我的查看"));
                        break;
                    case 5:
                        //贴吧详情
                        mContext.startActivity(new Intent(mContext, SchoolTiebaDetailActivity.class).putExtra("id", s.other_id + ""));
                        break;
                    case 7:
                        // Type 7 opens ShiWuDetailActivity with other_id.
                        mContext.startActivity(new Intent(mContext, ShiWuDetailActivity.class).putExtra("id", s.other_id + ""));
                        break;
                    case 6:
                        // Type 6 opens MarketDetailsActivity with other_id.
                        mContext.startActivity(new Intent(mContext, MarketDetailsActivity.class).putExtra("id", s.other_id + ""));
                        break;
                    case 3:
                        // Type 3 opens HomeSchoolDetailTwoActivity with other_id.
                        mContext.startActivity(new Intent(mContext, HomeSchoolDetailTwoActivity.class).putExtra("id", s.other_id + ""));
                        break;
                    // Types 8 and 9 both open VideoPlayActivity, but 8 sends other_id and 9 sends
                    // video_id as the "id" extra.
                    case 8:
                        //视频播放
                        mContext.startActivity(new Intent(mContext, VideoPlayActivity.class).putExtra("id", s.other_id + ""));
                        break;
                    case 9:
                        //视频播放
                        mContext.startActivity(new Intent(mContext, VideoPlayActivity.class).putExtra("id", s.video_id + ""));
                        break;

                }
            }
        });

    }


}

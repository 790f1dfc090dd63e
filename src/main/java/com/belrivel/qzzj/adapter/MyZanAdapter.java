/*
 * Lists MyFabulousBean.DataBean entries in item_my_zan_list rows. Each row shows one of two
 * panels: rlContent with a deleted-article notice when if_delete is "1", otherwise clContent with
 * the content text, time and cover image. A row tap either repeats the deleted notice as a toast
 * or opens the detail screen chosen by fabulous_type. The "id" extra carries postbar_id, or
 * video_id for type 9.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.SchoolTiebaDetailActivity;
import com.belrivel.qzzj.activity.home.ShiWuDetailActivity;
import com.belrivel.qzzj.activity.home.TalkDetailActivity;
import com.belrivel.qzzj.activity.home.VideoPlayActivity;
import com.belrivel.qzzj.activity.mine.MarketDetailsActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.MyFabulousBean;
import com.belrivel.qzzj.view.GlideUtil;

import java.util.List;

public class MyZanAdapter extends BaseRecyclerAdapter<MyFabulousBean.DataBean> {

    public MyZanAdapter(Context context, List<MyFabulousBean.DataBean> data) {
        super(context, data, R.layout.item_my_zan_list);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, MyFabulousBean.DataBean item) {


        // Every branch sets both visibilities because rows are recycled: a row that last showed a
        // deleted entry must get clContent back. A null if_delete is bound like any value other
        // than "1".
        if (null != item.if_delete ) {
            if (item.if_delete.equals("1")) {
                holder.setText(R.id.tv_time,item.create_time);
                holder.setText(R.id.tv_context,"文章已被删除");
                holder.setVisibility(R.id.rlContent,View.VISIBLE);
                holder.setVisibility(R.id.clContent,View.GONE);
            }else {
                holder.setText(R.id.tvTitle,item.info_content);
                holder.setText(R.id.tvTime,item.create_time);
                holder.setVisibility(R.id.rlContent,View.GONE);
                holder.setVisibility(R.id.clContent,View.VISIBLE);
                GlideUtil.loadImage(mContext,item.picurl,(ImageView) holder.getView(R.id.ivCover));
            }
        }else {
            holder.setText(R.id.tvTitle,item.info_content);
            holder.setText(R.id.tvTime,item.create_time);
            holder.setVisibility(R.id.rlContent,View.GONE);
            holder.setVisibility(R.id.clContent,View.VISIBLE);
            GlideUtil.loadImage(mContext,item.picurl,(ImageView) holder.getView(R.id.ivCover));
        }


        holder.itemView.setOnClickListener(view -> {
            // Putting the constant first keeps a null if_delete on the normal path, matching the
            // binding above.
            if ("1".equals(item.if_delete)) {
                ToastUtils.showShort("文章已被删除");
            }else {

                // Types 2, 4, 6 and 8 all open TalkDetailActivity, and 6 and 8 also add a "type"
                // extra of "shiwu" or "video". Types 7 and 9 open VideoPlayActivity, with 9
                // sending video_id instead of postbar_id. Any value outside 1 to 9 starts nothing.
                switch (item.fabulous_type) {
                    case 1:
                        // e.g. fabulous_type 1 with postbar_id 17 starts SchoolTiebaDetailActivity
                        // with id "17".
                        mContext.startActivity(new Intent(mContext, SchoolTiebaDetailActivity.class).putExtra("id", "" + item.postbar_id));
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, TalkDetailActivity.class).putExtra("id", "" + item.postbar_id));
                        break;
                    case 3:
                        mContext.startActivity(new Intent(mContext, MarketDetailsActivity.class).putExtra("id", "" + item.postbar_id));
                        break;
                    case 4:
                        mContext.startActivity(new Intent(mContext, TalkDetailActivity.class).putExtra("id", "" + item.postbar_id));
                        break;
                    case 5:
                        mContext.startActivity(new Intent(mContext, ShiWuDetailActivity.class).putExtra("id", "" + item.postbar_id));
                        break;
                    case 6:
                        mContext.startActivity(new Intent(mContext, TalkDetailActivity.class).putExtra("type", "shiwu").putExtra("id", "" + item.postbar_id));
                        break;
                    case 7:
                        mContext.startActivity(new Intent(mContext, VideoPlayActivity.class).putExtra("id", "" + item.postbar_id));
                        break;
                    case 8:
                        mContext.startActivity(new Intent(mContext, TalkDetailActivity.class).putExtra("type", "video").putExtra("id", "" + item.postbar_id));
                        break;
                    case 9:
                        mContext.startActivity(new Intent(mContext, VideoPlayActivity.class) .putExtra("id", "" + item.video_id));
                        break;
                }
            }
        });
    }

}

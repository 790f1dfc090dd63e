/*
 * Binds saved videos into item_collect_video rows with a duration text, title, date, thumbnail and
 * collect toggle. A row tap starts VideoPlayActivity for the video. A toggle tap reports the entry
 * to the listener set through setCollect, the only place that changes the collect state. That
 * callback takes an extra type argument that the other collect adapters do not pass.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.VideoPlayActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.VideoCollectBean;

import java.util.List;

public class CollectVideoAdapter extends BaseRecyclerAdapter<VideoCollectBean.Data> {
    /**
     * Must be non-null before a toggle is tapped, because the handler calls it without a check.
     */
    collect collect;

    public void setCollect(CollectVideoAdapter.collect collect) {
        this.collect = collect;
    }

    public CollectVideoAdapter(Context context, List<VideoCollectBean.Data> mList) {
        super(context, mList, R.layout.item_collect_video);
    }


    @Override
    public void convert(BaseViewHolder holder, VideoCollectBean.Data data) {
        holder.setText(R.id.tv_time, data.getTime());
        holder.setText(R.id.tv_name, data.getTitle());
        holder.setText(R.id.tv_date, data.getCreate_time());
        holder.setImageByGlide(mContext, R.id.iv, data.getPicurl(), 20);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = data.getVideo_id() + "";
                // A video_id of 0 falls back to the entry's own id. With video_id 0 and id 42 the
                // row opens "42"; with video_id 9 it opens "9" whatever the id is.
                if (data.getVideo_id() == 0) {
                    id = data.getId() + "";
                }
                mContext.startActivity(new Intent(mContext, VideoPlayActivity.class)
                        .putExtra("id", id));
            }
        });

        ImageView collectId = holder.itemView.findViewById(R.id.iv_collect);
        TextView textId = holder.itemView.findViewById(R.id.tv_collect);
        if (data.getIf_collect() == 1) {
            collectId.setImageResource(R.mipmap.icon_collect_yes);
            textId.setTextColor(mContext.getResources().getColor(R.color.textOrange));
            textId.setText("取消收藏");
        } else {
            collectId.setImageResource(R.mipmap.icon_collect_no);
            textId.setTextColor(mContext.getResources().getColor(R.color.colorBBBBBB));
            textId.setText("收藏");
        }

        holder.itemView.findViewById(R.id.ll_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reports getId, not video_id, along with the entry type. When video_id
                // is non-zero, this id can differ from the one the row tap opens.
                collect.collect(data.getId() + "", holder.getTag(), data.getIf_collect(), data.getType());
            }
        });
    }

    public interface collect {
        void collect(String id, int position, int ifCollect, int type);
    }
}

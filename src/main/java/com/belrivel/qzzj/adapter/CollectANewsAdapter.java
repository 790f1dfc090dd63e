/*
 * Binds saved article entries into item_collect_a_news rows, each with a cover image, a title and
 * a collect toggle. The toggle's icon, colour and label follow the entry's if_collect flag.
 * Tapping the toggle does no network work here: it hands the entry id, the holder tag and the
 * current flag to the listener set through setCollect, which does the collect or cancel step.
 * Tapping anywhere else on the row opens BaseNewsWebActivity with the entry's web URL.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.two.BaseNewsWebActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.CollectStudyBean;

import java.util.List;


public class CollectANewsAdapter extends BaseRecyclerAdapter<CollectStudyBean.Data> {

    public void setCollect(CollectANewsAdapter.collect collect) {
        this.collect = collect;
    }

    /**
     * Listener for toggle taps. It must be set through setCollect before any toggle is tapped,
     * because the click handler calls it without a null check.
     */
    collect collect;

    public CollectANewsAdapter(Context context, List<CollectStudyBean.Data> mList) {
        super(context, mList, R.layout.item_collect_a_news);
    }


    @Override
    public void convert(BaseViewHolder holder, CollectStudyBean.Data data) {
        holder.setImageByGlideLongChang(mContext, R.id.iv, data.getPicurl(), 10);
        holder.setText(com.belrivel.qzzj.teacher.R.id.tv_title, data.getTitle());
        ImageView collectId = holder.itemView.findViewById(R.id.iv_collect);
        TextView textId = holder.itemView.findViewById(R.id.tv_collect);
        // Only the value 1 counts as collected; any other value, including 0, gets the uncollected
        // icon, the grey text and the 收藏 label.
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
                collect.collect(data.getId() + "", holder.getTag(), data.getIf_collect());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // id and ifCollect are sent as strings (id 42 becomes "42"), so the receiving
                // activity has to read them as string extras.
                mContext.startActivity(new Intent(mContext, BaseNewsWebActivity.class)
                        .putExtra("id", data.getId() + "").putExtra("type", "url")
                        .putExtra("title", data.getTitle())
                        .putExtra("url", data.getWeb_url())
                        .putExtra("ifCollect", data.getIf_collect() + ""));
            }
        });

    }

    public interface collect {
        void collect(String id, int position, int ifCollect);
    }

}

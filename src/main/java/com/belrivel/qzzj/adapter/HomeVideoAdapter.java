/*
 * Binds video list entries into the home video item layout. Each row shows the item's time text,
 * title, creation date and a Glide-loaded cover, plus a collect icon and label chosen from the
 * item's collect flag. Tapping the row's content area opens VideoPlayActivity for that video.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.VideoPlayActivity;
import com.belrivel.qzzj.bean.VideoListBean;
import com.belrivel.qzzj.view.GlideUtil;

public class HomeVideoAdapter extends BaseQuickAdapter<VideoListBean.Data.VideoList, BaseViewHolder> {


    public HomeVideoAdapter(Context context) {
        super(R.layout.item_home_video);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoListBean.Data.VideoList item) {
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_date, item.getCreate_time());
        ImageView iv = helper.getView(R.id.iv);
        GlideUtil.loadImage(getContext(), item.getPicurl(), iv);

        ImageView ivBtnCollect = helper.getView(R.id.ivBtnCollect);
        TextView tvIfCollect = helper.getView(R.id.tvIfCollect);
        // Only a flag of exactly 1 counts as collected; 0 or any other value shows the empty icon
        // and the plain label. Both branches set the icon and the text, so a recycled row never
        // keeps the previous item's collect state.
        if (item.getIf_collect() == 1) {
            ivBtnCollect.setImageResource(R.mipmap.icon_collect_yes);
            tvIfCollect.setText("已收藏");
        } else {
            ivBtnCollect.setImageResource(R.mipmap.icon_collect_no);
            tvIfCollect.setText("收藏");
        }

        helper.getView(R.id.rlContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id becomes a String by concatenation, so the play screen receives it as a
                // string extra under "id"; for example, id 37 is sent as "37".
                getContext().startActivity(new Intent(getContext(), VideoPlayActivity.class)
                        .putExtra("id", "" + item.getId()));
            }
        });
    }
}

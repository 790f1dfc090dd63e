/*
 * Lists learning news items with picture, title, intro and time, and opens the news web screen
 * when an item's content area is tapped. The constructor sets only the layout, so items are
 * supplied to the adapter after it is built.
 */
package com.belrivel.qzzj.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.two.BaseNewsWebActivity;
import com.belrivel.qzzj.bean.StudyHomeBean;
import com.belrivel.qzzj.view.GlideUtil;

public class HomeANewsAdapter extends BaseQuickAdapter<StudyHomeBean.Data.LearnList, BaseViewHolder> {
    public HomeANewsAdapter() {
        super(R.layout.item_home_a_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyHomeBean.Data.LearnList item) {
        ImageView imageView = helper.findView(R.id.iv);
        GlideUtil.loadImage(getContext(), item.getPicurl(), imageView);
        // The title id comes from the com.belrivel.qzzj.teacher R class, while the other ids come
        // from this module's R.
        helper.setText(com.belrivel.qzzj.teacher.R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_context, item.getIntro());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.getView(R.id.clContent).setOnClickListener(view -> {
            // Concatenating with "" turns the id and collect flag into strings and type is fixed
            // to "url", so the web screen reads every extra as a string.
            getContext().startActivity(new Intent(getContext(), BaseNewsWebActivity.class)
                    .putExtra("id", "" + item.getId())
                    .putExtra("type", "url")
                    .putExtra("title", item.getTitle())
                    .putExtra("url", item.getWeb_url())
                    .putExtra("ifCollect", "" + item.getIf_collect()));
        });
    }
}

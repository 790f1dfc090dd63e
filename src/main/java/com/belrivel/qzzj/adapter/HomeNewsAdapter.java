/*
 * Binds news entries into item_home_news rows with picture, title, time and browse count. A tap
 * opens the entry's web_url in BaseWebActivity, passing type "homeNews" and the title.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.HomeInfoBean;

import java.util.List;

public class HomeNewsAdapter extends BaseRecyclerAdapter<HomeInfoBean.Data.NewsList> {

    public HomeNewsAdapter(Context context, List<HomeInfoBean.Data.NewsList> newsLists) {
        super(context, newsLists, R.layout.item_home_news);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeInfoBean.Data.NewsList item) {
        holder.setImageByGlide(mContext, R.id.iv, item.getPicurl(), 15);
        holder.setText(R.id.tvTitle,item.getTitle());
        // The title goes into both tvTitle and tv, so either view in the layout shows it.
        holder.setText(R.id.tv, item.getTitle());
        holder.setText(R.id.tv_time, item.getCreate_time());
        // The browse count is turned into text by concatenation, e.g. 42 becomes "42".
        holder.setText(R.id.tv_num, item.getBrowse()+"");
        holder.setOnItemClickListener(v -> {
            mContext.startActivity(new Intent(mContext, BaseWebActivity.class)
                    .putExtra("type", "homeNews").putExtra("title", item.getTitle()).putExtra("url", item.getWeb_url()));
        });
    }
}

/*
 * Binds learning entries into item_home_a_news rows with picture, title, intro and time. A tap
 * opens the entry's web_url in BaseWebActivity with type "url" and the title.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.ToolsHomeBean;

import java.util.List;

public class HomeToolsANewsAdapter extends BaseRecyclerAdapter<ToolsHomeBean.Data.LearnList> {

    public HomeToolsANewsAdapter(Context context, List<ToolsHomeBean.Data.LearnList> learnLists) {
        super(context, learnLists, R.layout.item_home_a_news);
    }

    @Override
    public void convert(BaseViewHolder holder, ToolsHomeBean.Data.LearnList item) {
        holder.setImageByGlideLongChang(mContext,R.id.iv,item.getPicurl(),10);
        holder.setText(com.belrivel.qzzj.teacher.R.id.tv_title,item.getTitle());
        // Unlike the other two adapters on item_home_a_news, this one also fills tv_context, here
        // with the intro.
        holder.setText(R.id.tv_context,item.getIntro());
        holder.setText(R.id.tv_time,item.getCreate_time());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "type" extra is "url" here, against "homeNews" in HomeNewsAdapter, so
                // BaseWebActivity gets a different type value from these rows.
                mContext.startActivity(new Intent(mContext, BaseWebActivity.class).putExtra("type",
                        "url").putExtra("title",item.getTitle()).putExtra("url",item.getWeb_url()));
            }
        });
    }
}

/*
 * Binds tool entries into item_home_top cells with picture and title. A tap opens
 * VideoListActivity with the entry's type_id as the "id" extra.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.VideoListActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.UpHomeBean;

import java.util.List;

public class HomeUpTopAdapter extends BaseRecyclerAdapter<UpHomeBean.Data.ToolsList> {

    public interface click {
        void click(String url);
    }

    click clickCallback;

    public void setClick(click clickCallback) {
        this.clickCallback = clickCallback;
    }

    public interface jumpToDown{
        void jumpToDown();
    }

    jumpToDown jumpToDownCallback;

    public void setJumpToDown(jumpToDown jumpToDown) {
        this.jumpToDownCallback = jumpToDown;
    }

    public HomeUpTopAdapter(Context context, List<UpHomeBean.Data.ToolsList> list) {
        super(context, list, R.layout.item_home_top);
    }

    @Override
    public void convert(BaseViewHolder holder, UpHomeBean.Data.ToolsList item) {
        // Uses the holder's plain Glide loader, unlike HomeToolTopAdapter, which applies its own
        // circular crop on the same item_home_top layout.
        holder.setImageByGlide(mContext, R.id.iv, item.getPicurl(), -1);
        holder.setText(R.id.tv, item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other adapters, type_id is put in as returned, not turned into a
                // string, so its Java type decides which extra getter VideoListActivity must use.
                mContext.startActivity(new Intent(mContext, VideoListActivity.class).putExtra("id", item.getType_id()));
            }
        });
    }
}

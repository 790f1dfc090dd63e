/*
 * Binds tool entries into item_home_top cells with a round icon and a title. A tap opens the
 * entry's web_url in WebActivity, or shows a toast when that URL is empty.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.mine.WebActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.ToolsHomeBean;
import com.belrivel.qzzj.util.RxToast;

import java.util.List;

public class HomeToolTopAdapter extends BaseRecyclerAdapter<ToolsHomeBean.Data.ToolsList> {

    public interface click{
        void click(String url);
    }
    click clickCallback;

    public void setClick(click clickCallback) {
        this.clickCallback = clickCallback;
    }

    public HomeToolTopAdapter(Context context, List<ToolsHomeBean.Data.ToolsList> toolsLists) {
        super(context, toolsLists, R.layout.item_home_top);
    }

    @Override
    public void convert(BaseViewHolder holder, ToolsHomeBean.Data.ToolsList item) {
        // CenterCrop runs before CircleCrop, so the picture first fills the square and is then cut
        // to a circle. The same round fallback image serves as placeholder and error.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new CircleCrop());
        Glide.with(mContext).load(item.getPicurl()).apply(options).error(R.mipmap.icon_yuan_zhan)
                .placeholder(R.mipmap.icon_yuan_zhan).into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv,item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test is against the empty string, so an entry whose web_url is "" shows the
                // toast and never reaches WebActivity.
                if (!item.getWeb_url().equals("")){
                    mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("title", item.getTitle()).putExtra("url", item.getWeb_url()));
                }else {
                    RxToast.showToast("暂未合作");
                }

            }
        });
    }
}

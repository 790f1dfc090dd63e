/*
 * Binds contact entries into item_home_tel rows with picture, title and intro. The intro text is
 * shown in tv_tel and, on a tap, is also handed as the tel argument to the callback set through
 * setClickTel.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.HomeTelBean;

import java.util.List;

public class HomeTelAdapter extends BaseRecyclerAdapter<HomeTelBean.Data> {

    public interface clickTel {
        void clickTel(String tel);
    }
    /**
     * Must be set before any row is tapped, because the click handler calls it with no check.
     */
    clickTel clickTelCallback;

    public void setClickTel(clickTel clickTelCallback) {
        this.clickTelCallback = clickTelCallback;
    }

    public HomeTelAdapter(Context context, List<HomeTelBean.Data> data) {
        super(context, data, R.layout.item_home_tel);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeTelBean.Data item) {
        holder.setImageByGlide(mContext, R.id.iv_user,item.getPicurl(),-1);
        holder.setText(R.id.tv_name,item.getTitle());
        holder.setText(R.id.tv_tel,item.getIntro());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTelCallback.clickTel(item.getIntro());
            }
        });
    }

}

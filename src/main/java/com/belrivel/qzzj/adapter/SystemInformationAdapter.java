/*
 * Shows system notices in item_system_information rows with the notice title, a details link that
 * opens WebActivity with the item's web_url, and a red dot marking unread items.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.mine.WebActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.SystemInformationBean;

import java.util.List;

public class SystemInformationAdapter extends BaseRecyclerAdapter<SystemInformationBean.DataBean> {

    public SystemInformationAdapter(Context context, List<SystemInformationBean.DataBean> list) {
        super(context, list, R.layout.item_system_information);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, SystemInformationBean.DataBean item) {
        holder.setText(R.id.tv_context,item.title);
        TextView textView=holder.itemView.findViewById(R.id.tv_details);
        // Only the details text reacts to taps, not the whole row.
        textView.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("",item.web_url)));
        // An if_read of exactly 1 hides the dot and any other value shows it; both branches run so
        // a recycled row never keeps the dot state of a previous item.
        if (item.if_read==1){
            holder.itemView.findViewById(R.id.v_red).setVisibility(View.GONE);
        }else {
            holder.itemView.findViewById(R.id.v_red).setVisibility(View.VISIBLE);

        }
    }
}

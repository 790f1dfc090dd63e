/*
 * Shows hot entries as rows with a picture and a title. Taps on the whole row go, with the tapped
 * HotList entry, to the listener from setOnItemClickListener.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.FindHomeBean;

import java.util.List;

public class FindHotAdapter extends BaseRecyclerAdapter<FindHomeBean.Data.HotList> {
    public FindHotAdapter(Context context, List<FindHomeBean.Data.HotList> mList) {
        super(context, mList, R.layout.item_find_hot);
    }


    @Override
    public void convert(BaseViewHolder holder, final FindHomeBean.Data.HotList hotList) {
        // Uses setImageByGlideChang, not the LongChang variant used by the other find adapters.
        holder.setImageByGlideChang(mContext, R.id.iv, hotList.getPicurl(),10);
        holder.setText(R.id.tv, hotList.getTitle());
        // The click listener is set on itemView directly, while the other find adapters go through
        // holder.setOnItemClickListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, hotList);
            }
        });
    }

    // 自定义一个接口
    public interface OnItemClickListener {
        void onItemClick(View v, FindHomeBean.Data.HotList hotList);
    }

    //  监听
    private FindHotAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Must be set before any row is tapped, since the handler calls the listener with no null
     * check.
     */
    public void setOnItemClickListener(FindHotAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}

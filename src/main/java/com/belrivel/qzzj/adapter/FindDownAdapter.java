/*
 * Shows single-page entries from the find home data as image-only rows. Each tap, with its entry,
 * goes to a listener set from outside, which handles navigation.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.FindHomeBean;

import java.util.List;

public class FindDownAdapter extends BaseRecyclerAdapter<FindHomeBean.Data.DanyeList> {
    public FindDownAdapter(Context context, List<FindHomeBean.Data.DanyeList> mList) {
        super(context, mList, R.layout.item_find_down);
    }

    @Override
    public void convert(BaseViewHolder holder, final FindHomeBean.Data.DanyeList list) {
        // Only the picture is bound here; no text is set on the row.
        holder.setImageByGlideLongChang(mContext, R.id.iv, list.getPicurl(),10);
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, list);
            }
        });
    }

    // 自定义一个接口
    public interface OnItemClickListener {
        void onItemClick(View v, FindHomeBean.Data.DanyeList list);
    }

    //  监听
    private FindDownAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Must be called before rows can be tapped, because the click handler calls
     * mOnItemClickListener without a null check. A later call replaces the listener for every row.
     */
    public void setOnItemClickListener(FindDownAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}

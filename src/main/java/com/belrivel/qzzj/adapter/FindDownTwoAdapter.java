/*
 * Shows carousel entries from the find home data as image rows using item_find_down_banner. Each
 * tap goes with its CarousList entry to the listener set from outside.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.FindHomeBean;

import java.util.List;

public class FindDownTwoAdapter extends BaseRecyclerAdapter<FindHomeBean.Data.CarousList> {
    public FindDownTwoAdapter(Context context, List<FindHomeBean.Data.CarousList> mList) {
        super(context, mList, R.layout.item_find_down_banner);
    }

    @Override
    public void convert(BaseViewHolder holder, final FindHomeBean.Data.CarousList list) {
        // Only the picture is bound, the same way as in the single-page adapter.
        holder.setImageByGlideLongChang(mContext, R.id.iv, list.getPicurl(), 10);
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, list);
            }
        });
    }

    // 自定义一个接口
    public interface OnItemClickListener {
        void onItemClick(View v, FindHomeBean.Data.CarousList list);
    }

    //  监听
    private FindDownTwoAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Install the listener before the first tap, because the row handler calls it without a check.
     * A later call replaces the previous listener for all rows.
     */
    public void setOnItemClickListener(FindDownTwoAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}

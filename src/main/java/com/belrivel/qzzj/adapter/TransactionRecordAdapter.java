/*
 * Lists transaction records grouped by month. Each outer row shows its month label and contains an
 * inner RecyclerView, whose RecordsAdapter lists that month's second_list entries.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.TransactionRecordBean;

import java.util.List;

public class TransactionRecordAdapter extends BaseRecyclerAdapter<TransactionRecordBean.DataBean> {
    public TransactionRecordAdapter(Context context, List<TransactionRecordBean.DataBean> list) {
        super(context, list, R.layout.item_record_list);
    }

    /**
     * Only delegates to the base count.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder holder, TransactionRecordBean.DataBean model) {

        holder.setText(R.id.tv_time, model.now_month);
        // A fresh inner adapter and layout manager are built on every bind, so a recycled row
        // always shows the current month's entries rather than a previous month's.
        RecordsAdapter recordsAdapter = new RecordsAdapter(mContext, model.second_list);
        recordsAdapter.setData(model.second_list);
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setAdapter(recordsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }
}

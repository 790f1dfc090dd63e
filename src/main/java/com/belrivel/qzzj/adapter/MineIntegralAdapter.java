/*
 * Shows score-record rows, each with a date made from access_time, plus intro and result. A type
 * value is kept from the constructor and can be replaced through setTabType, which redraws every
 * row.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.MineScoreBean;
import com.belrivel.qzzj.util.DateUtil;

import java.util.List;

public class MineIntegralAdapter extends BaseRecyclerAdapter<MineScoreBean.DataBean.NoticeListBean> {

    private int type;

    public MineIntegralAdapter(Context context, List<MineScoreBean.DataBean.NoticeListBean> datas, int type) {
        super(context, datas, R.layout.item_score_detail);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, MineScoreBean.DataBean.NoticeListBean shiWuBean) {
        TextView ic_tv_rank = holder.itemView.findViewById(R.id.ic_tv_rank);
        LinearLayoutCompat bg = holder.itemView.findViewById(R.id.ll_bg);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);

        // access_time is a numeric string parsed with Long.parseLong; a null or non-numeric value
        // throws NumberFormatException and the bind fails.
        holder.setText(R.id.tv_time, DateUtil.formatTime(Long.parseLong(shiWuBean.access_time),"yyyy-MM-dd"));
        holder.setText(R.id.tv_wjnr, shiWuBean.intro);
        holder.setText(R.id.tv_cfjg, shiWuBean.result);
    }
    /**
     * notifyDataSetChanged rebinds all rows after the type is stored.
     */
    public void setTabType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}

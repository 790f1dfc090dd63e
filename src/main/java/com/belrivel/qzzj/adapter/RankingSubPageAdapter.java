/*
 * Fills item_ranking_page rows from StudentSubHisListBean entries: formatted date, title, score,
 * rank and total. Unlike the other ranking adapters, it writes an empty string when a field is
 * missing, so a recycled row never keeps the previous row's values.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.StudentSubHisListBean;
import com.belrivel.qzzj.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史 单科
 */

public class RankingSubPageAdapter extends BaseRecyclerAdapter<StudentSubHisListBean.DataBean.ListBean> {

    /**
     * Same list reference that the base class holds; getItemCount reads its size directly.
     */
    List<StudentSubHisListBean.DataBean.ListBean> mList = new ArrayList<>();

    public RankingSubPageAdapter(Context context, List<StudentSubHisListBean.DataBean.ListBean> data) {
        super(context, data, R.layout.item_ranking_page);
        mList = data;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void convert(BaseViewHolder holder, StudentSubHisListBean.DataBean.ListBean item) {
        TextView tv_his_day = holder.itemView.findViewById(R.id.tv_his_day);
        TextView tv_his_type = holder.itemView.findViewById(R.id.tv_his_type);
        TextView tv_his_score = holder.itemView.findViewById(R.id.tv_his_score);
        TextView tv_his_rank = holder.itemView.findViewById(R.id.tv_his_rank);
        TextView tv_his_all = holder.itemView.findViewById(R.id.tv_his_all);
        // When exam_time is null the date view is cleared.
        if (item.getExam_time()!=null){
            // Only a non-null exam_time reaches Long.valueOf, formatted as yyyy/MM/dd.
            tv_his_day.setText(DateUtil.formatTime(Long.valueOf(item.getExam_time()),"yyyy/MM/dd"));
        } else {
            tv_his_day.setText("");
        }
        tv_his_type.setText(item.getTitle());
        // The score comes from getScore, where the other ranking rows show a total score.
        tv_his_score.setText(item.getScore());
        // A rank_num of 0 is treated as unranked, so the rank and the total are cleared.
        if (item.getRank_num()!=0){
            tv_his_rank.setText(item.getRank_num()+"");
            // e.g. rank 2 of 35 people shows "2" and "/35".
            tv_his_all.setText("/"+item.getPepole_count());
        } else {
            tv_his_rank.setText("");
            tv_his_all.setText("");
        }
    }

}

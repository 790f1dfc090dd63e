/*
 * Fills item_ranking_page rows from TeacherTotalAllDetailListBean entries: exam date formatted as
 * yyyy/MM/dd, title, total score, rank, and a people count with a leading "/", so rank and total
 * read e.g. "3" then "/40".
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.TeacherTotalAllDetailListBean;
import com.belrivel.qzzj.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史
 */

public class RankingPage1Adapter extends BaseRecyclerAdapter<TeacherTotalAllDetailListBean.Data.bean> {

    /**
     * Same list reference that the base class holds; getItemCount reads its size directly.
     */
    List<TeacherTotalAllDetailListBean.Data.bean> mList = new ArrayList<>();

    public RankingPage1Adapter(Context context, List<TeacherTotalAllDetailListBean.Data.bean> data) {
        super(context, data, R.layout.item_ranking_page);
        mList = data;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void convert(BaseViewHolder holder, TeacherTotalAllDetailListBean.Data.bean item) {
        TextView tv_his_day = holder.itemView.findViewById(R.id.tv_his_day);
        TextView tv_his_type = holder.itemView.findViewById(R.id.tv_his_type);
        TextView tv_his_score = holder.itemView.findViewById(R.id.tv_his_score);
        TextView tv_his_rank = holder.itemView.findViewById(R.id.tv_his_rank);
        TextView tv_his_all = holder.itemView.findViewById(R.id.tv_his_all);

        // exam_time goes through Long.valueOf before formatting, so it must be a value
        // Long.valueOf accepts.
        tv_his_day.setText(DateUtil.formatTime(Long.valueOf(item.getExam_time()),"yyyy/MM/dd"));
        tv_his_type.setText(item.getTitle());
        tv_his_score.setText(item.getTotal_score());
        // rank_num is joined with "" so that setText receives text.
        tv_his_rank.setText(item.getRank_num()+"");
        tv_his_all.setText("/"+item.getPepole_count());
    }

}

/*
 * Lists a student's past results for one subject, one row per exam. Each row shows the exam date
 * (or blank), the exam title, the score and the rank, followed by a "/" and the number of people
 * ranked, e.g. "3" beside "/40". The item count comes from the list passed to the constructor.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.TeacherSubStuHisListBean;
import com.belrivel.qzzj.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目排名Item
 */
public class TeacherSubStuPageAdapter extends BaseRecyclerAdapter<TeacherSubStuHisListBean.Data.bean> {

    /**
     * The empty list created here is replaced by the constructor argument, so the count always
     * reflects the caller's list.
     */
    List<TeacherSubStuHisListBean.Data.bean> mList = new ArrayList<>();

    public TeacherSubStuPageAdapter(Context context, List<TeacherSubStuHisListBean.Data.bean> list) {
        super(context, list, R.layout.item_ranking_page);
        mList = list;

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public void convert(BaseViewHolder holder, final TeacherSubStuHisListBean.Data.bean item) {
        TextView tv_his_day = holder.itemView.findViewById(R.id.tv_his_day);
        TextView tv_his_type = holder.itemView.findViewById(R.id.tv_his_type);
        TextView tv_his_score = holder.itemView.findViewById(R.id.tv_his_score);
        TextView tv_his_rank = holder.itemView.findViewById(R.id.tv_his_rank);
        TextView tv_his_all = holder.itemView.findViewById(R.id.tv_his_all);
        // An exam time of 0 means no time. The date is shown only for non-zero values.
        if(item.getExam_time()!=0){
            // The formatted date has a four-digit year, e.g. "2020/05/01"; DateUtil decides how
            // the stored number is read as a time.
            tv_his_day.setText(DateUtil.formatTime(Long.valueOf(item.getExam_time()), "yyyy/MM/dd"));

        } else {
            // The view is cleared explicitly because a recycled view may still hold the previous
            // row's date.
            tv_his_day.setText("");
        }
        tv_his_type.setText(item.getTitle());
        tv_his_score.setText(item.getScore());
        tv_his_rank.setText(""+item.getRank_num());
        // Rank and total sit in separate views, so with rank 3 of 40 the row reads "3" then "/40".
        tv_his_all.setText("/" + item.getPepole_count());

    }
}

/*
 * Lists teacher exam results, one row per ListBean, with the subject, title, maximum and average
 * scores, a formatted exam date and a pass rate. It keeps its own reference to the list for
 * counting and appending. Tapping a row opens one of two screens depending on the bean's type. A
 * type of 1 opens HomeTieTeachear1Activity with class and team-exam ids plus the team_id given to
 * the constructor. Any other type opens HomeTieTeacherDeatilActivity with the exam and subject ids
 * and names.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.HomeTieTeachear1Activity;
import com.belrivel.qzzj.activity.home.HomeTieTeacherDeatilActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.TeacherExamListBean;
import com.belrivel.qzzj.util.DateUtil;

import java.util.List;

public class ScoreTeacherAdapter extends BaseRecyclerAdapter<TeacherExamListBean.DataBean.ListBean> {
    /**
     * Holds the same list reference given to the super constructor, and getItemCount and addData
     * read only this field.
     */
    List<TeacherExamListBean.DataBean.ListBean> mList;
    /**
     * Taken once at construction and sent with every type-1 tap as the "teamid" extra.
     */
    private int team_id;

    public ScoreTeacherAdapter(Context context, List<TeacherExamListBean.DataBean.ListBean> list, int team_id) {
        super(context, list, R.layout.item_score_teacher_page);
        mList = list;
        this.team_id = team_id;
    }

    @Override
    public int getItemCount() {
        // The row count comes from mList, so it tracks whatever addData has appended.
        return mList.size();
    }

    @Override
    public void addData(List<TeacherExamListBean.DataBean.ListBean> list) {
        // Appends to the shared list and then redraws every row, since no range of inserted
        // positions is reported.
        mList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, TeacherExamListBean.DataBean.ListBean bean) {

        TextView tvSubject = holder.itemView.findViewById(R.id.tv_subject);
        TextView tvtvSubject = holder.itemView.findViewById(R.id.tv_subject1);
        TextView tvTitle = holder.itemView.findViewById(com.belrivel.qzzj.teacher.R.id.tv_title);
        TextView tvTitle1 = holder.itemView.findViewById(R.id.tv_max_score);
        TextView tvTitle2 = holder.itemView.findViewById(R.id.tv_avl_score);
        TextView tvTitle3 = holder.itemView.findViewById(R.id.tv_pass_lv);
        LinearLayout li_pass = holder.itemView.findViewById(R.id.li_pass);
        tvSubject.setText(bean.getSubject_name());
        tvTitle.setText(bean.getTitle());
        tvTitle1.setText(bean.getMax_score());
        tvTitle2.setText(bean.getAvg_score());
        // Type-1 exams hide the pass-rate block, and every other type shows it again. Both
        // branches are needed because rows are recycled.
        if (bean.getType() == 1) {
            li_pass.setVisibility(View.GONE);
        } else {
            li_pass.setVisibility(View.VISIBLE);
        }
        //格式化时间
        if (bean.getExam_time() != 0) {
            // This only runs for a non-zero exam time. Otherwise tv_subject1 is cleared, because
            // rows are recycled.
            long time = Long.valueOf(bean.getExam_time());
            tvtvSubject.setText(DateUtil.formatTime(time, "yyyy/MM/dd"));
        } else {
            tvtvSubject.setText("");
        }
        // A null pass rate shows "0". Otherwise its string form appears, so 87.5 shows as "87.5".
        if (bean.getPass_rate() != null) {
            tvTitle3.setText("" + bean.getPass_rate());
        } else {
            tvTitle3.setText("0");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads the bean captured for this binding, so the branch follows the item
                // the row displayed when it was last bound.
                if (bean.getType() == 1) {
                    Log.e("zbf", "获取数据:" + bean.getType());
                    Intent intent = new Intent(mContext, HomeTieTeachear1Activity.class);
                    // Every id is sent as a String extra, through concatenation with "", so the
                    // receiving screen has to read these extras as strings.
                    intent.putExtra("classid", "" + bean.getClass_id());
                    intent.putExtra("title", bean.getTitle());
                    intent.putExtra("teamexamid", "" + bean.getTeam_exam_id());
                    intent.putExtra("teamid", "" + team_id);
                    mContext.startActivity(intent);
                } else {
                    // Non-type-1 exams open the detail screen keyed by the exam id and subject.
                    Intent intent = new Intent(mContext, HomeTieTeacherDeatilActivity.class);
                    Log.e("zbf_id", "" + bean.getId());
                    intent.putExtra("id", "" + bean.getId());
                    intent.putExtra("name", bean.getTitle());
                    intent.putExtra("subId", "" + bean.getSubject_id());
                    intent.putExtra("subName", bean.getSubject_name());
                    mContext.startActivity(intent);
                }
            }
        });

    }
}

/*
 * Lists students' results for one subject of an exam, with each row showing name, score, student
 * number and rank. The tv_his_all view in each row opens TeacherSubStuDetailActivity. It passes
 * the row's exam id, student id and name, along with the subject id given at construction, all as
 * String extras. The item count comes from the list reference kept here, which is the same list
 * object handed to the base class.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.TeacherSubStuDetailActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.SubjectExamStudentListBean;

import java.util.List;

public class SubjectAvgAdapter extends BaseRecyclerAdapter<SubjectExamStudentListBean.DataBean.ListBean> {

    /**
     * The same list object given to super, kept so getItemCount can read its size directly; a null
     * list fails there with a NullPointerException.
     */
    List<SubjectExamStudentListBean.DataBean.ListBean> mList;
    String mSubId;

    public SubjectAvgAdapter(Context context, List<SubjectExamStudentListBean.DataBean.ListBean> list, String subId) {
        super(context, list, R.layout.item_subject_avg_page);
        mList = list;
        mSubId = subId;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void convert(BaseViewHolder holder, SubjectExamStudentListBean.DataBean.ListBean item) {
        TextView tv_his_day = holder.itemView.findViewById(R.id.tv_his_day);
        TextView tv_his_score = holder.itemView.findViewById(R.id.tv_his_score);
        TextView tv_his_type = holder.itemView.findViewById(R.id.tv_his_type);
        TextView tv_his_rank = holder.itemView.findViewById(R.id.tv_his_rank);
        TextView tv_his_all = holder.itemView.findViewById(R.id.tv_his_all);
        tv_his_day.setText(item.getTruename());
        tv_his_score.setText(item.getScore());
        tv_his_type.setText(item.getSt_number());
        // sort_num is turned into text by joining it with "", so setText never gets an int, which
        // TextView would read as a string resource id.
        tv_his_rank.setText(item.getSort_num()+"");
        tv_his_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TeacherSubStuDetailActivity.class);
                Log.e("zbf_id", "" + item.getId());
                // Exam id and student id are sent as Strings, while the subject id is the String
                // given to the constructor.
                intent.putExtra("exam_id", item.getExam_id() + "");
                intent.putExtra("subject_id", mSubId);
                intent.putExtra("student_id",  item.getId() + "");
                intent.putExtra("student_name",  item.getTruename());
                mContext.startActivity(intent);
            }
        });
    }
}

/*
 * Shows one row per student in a class ranking, filling four text views with the student's name,
 * score, number and rank. Tapping the fifth view opens Home1TiebaActivity and passes the row's
 * title, student id and team exam id as string extras, along with the team id given to the
 * constructor.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.home.Home1TiebaActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.TeacherTotalAllListBean;

import java.util.List;

/**
 * 班级学生排名列表
 */
public class TeacherAllListAdapter extends BaseRecyclerAdapter<TeacherTotalAllListBean.Data.Bena> {
    /**
     * Holds the same list reference handed to the base class, so a null list fails in
     * getItemCount.
     */
    List<TeacherTotalAllListBean.Data.Bena> mList;
    public TeacherAllListAdapter(Context context, List<TeacherTotalAllListBean.Data.Bena> list,String team_id) {
        super(context, list, R.layout.item_subject_avg_page);
        mList = list;
        this.team_id=team_id;
    }
    /**
     * Shared by every row and forwarded unchanged as the "team_id" extra.
     */
    private String team_id;

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void convert(BaseViewHolder holder,final TeacherTotalAllListBean.Data.Bena item) {
        TextView tv_his_day=holder.itemView.findViewById(R.id.tv_his_day);
        TextView tv_his_score=holder.itemView.findViewById(R.id.tv_his_score);
        TextView tv_his_type=holder.itemView.findViewById(R.id.tv_his_type);
        TextView tv_his_rank=holder.itemView.findViewById(R.id.tv_his_rank);
        TextView tv_his_all=holder.itemView.findViewById(R.id.tv_his_all);
        tv_his_day.setText(item.getTruename());
        tv_his_score.setText(item.getScore());
        tv_his_type.setText(item.getSt_number());
        // Concatenating with an empty string turns the value into text; a bare int passed to
        // setText would be read as a string resource id.
        tv_his_rank.setText(""+item.getSort_num());
        // The listener is set again on every bind, so a recycled view always opens the item it now
        // shows.
        tv_his_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, Home1TiebaActivity.class);
                // Each extra is built by string concatenation, so a null field arrives as the text
                // "null", not as a missing extra.
                intent.putExtra("title",""+item.getTitle());
                intent.putExtra("student_id",""+item.getId());
                intent.putExtra("team_exam_id",""+item.getTeam_exam_id());
                intent.putExtra("team_id",team_id);
                mContext.startActivity(intent);
            }
        });

    }
}

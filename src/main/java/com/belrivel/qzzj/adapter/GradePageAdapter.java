/*
 * Binds each subject entry of a student's score record to a row of the item_grade_page layout,
 * showing the subject name and its score.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.StudentScoreBean;

import java.util.ArrayList;
import java.util.List;

public class GradePageAdapter extends BaseRecyclerAdapter<StudentScoreBean.Data.SubBean> {

    List<StudentScoreBean.Data.SubBean> mList = new ArrayList<>();

    public GradePageAdapter(Context context, List<StudentScoreBean.Data.SubBean> list) {
        super(context, list, R.layout.item_grade_page);
        // The field is swapped for the caller's list, so the row count follows whatever that list
        // holds each time the view asks.
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void convert(BaseViewHolder holder, StudentScoreBean.Data.SubBean item) {
        // Both views are looked up again on every bind rather than being cached in the holder.
        TextView tv_subject = (TextView) holder.itemView.findViewById(R.id.subject);
        TextView tv_sub_score = (TextView) holder.itemView.findViewById(R.id.tv_sub_score);
        tv_subject.setText(item.getName());
        tv_sub_score.setText(item.getScore());
    }
}

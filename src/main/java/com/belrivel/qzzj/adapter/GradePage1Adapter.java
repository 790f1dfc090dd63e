/*
 * Lists scores by subject, one item_grade_page row per bean showing its name and score.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.TeacherTotalAllDetailBean;

import java.util.ArrayList;
import java.util.List;

public class GradePage1Adapter extends BaseRecyclerAdapter<TeacherTotalAllDetailBean.Data.bean> {

    /**
     * Starts as an empty list but the constructor replaces it with the caller's list, so
     * getItemCount follows that same list. Changes the caller makes show up after
     * notifyDataSetChanged.
     */
    List<TeacherTotalAllDetailBean.Data.bean> mList = new ArrayList<>();

    public GradePage1Adapter(Context context, List<TeacherTotalAllDetailBean.Data.bean> mList) {
        super(context, mList, R.layout.item_grade_page);
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list held in this class's own mList field, not any list kept by the
        // base class.
        return mList.size();
    }

    @Override
    public void convert(BaseViewHolder holder, TeacherTotalAllDetailBean.Data.bean beann) {
        TextView subject = (TextView) holder.itemView.findViewById(R.id.subject);//科目
        TextView tvSubScore = (TextView) holder.itemView.findViewById(R.id.tv_sub_score);//科目分数
        subject.setText(beann.getName());
        tvSubScore.setText(beann.getScore());
    }
}

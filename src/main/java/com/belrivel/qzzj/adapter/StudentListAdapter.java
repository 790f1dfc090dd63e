/*
 * Lists leave requests in item_teacher_list rows through the project's BaseRecyclerAdapter,
 * showing title, leave type, start, end and creation times. A return-to-school line appears only
 * when hq_time is non-empty. A numeric status from 1 to 4 chooses the label text and background
 * shape. Tapping a row opens QJDetailActivity with the item id passed as a String extra named
 * "id".
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.two.QJDetailActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.TeacherSignListBean;

import java.util.List;

/**
 * 请假
 */
public class StudentListAdapter extends BaseRecyclerAdapter<TeacherSignListBean.Data> {


    public StudentListAdapter(Context context, List<TeacherSignListBean.Data> list) {
        super(context, list, R.layout.item_teacher_list);
    }


    @Override
    public void convert(BaseViewHolder holder, TeacherSignListBean.Data item) {
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        TextView tv_hx_time = (TextView) holder.getView(R.id.tv_hx_time);
        // Visibility is set in both branches because rows are recycled, so a row that was hidden
        // for an earlier item must be shown again.
        if (StringUtils.isEmpty(item.hq_time)){
            tv_hx_time.setVisibility(View.GONE);
        }else{
            tv_hx_time.setText("回校时间：" + item.hq_time);
            tv_hx_time.setVisibility(View.VISIBLE);
        }

        // 1 shows pending on orange, 2 handled on green, and 3 rejected and 4 cancelled both on
        // red; any other value sets nothing, so the label and background stay as the recycled view
        // last had them.
        if (item.getStatus() == 1) {
            tvType.setText("待处理");
            tvType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_orange_4));
        } else if (item.getStatus() == 2) {
            tvType.setText("已处理");
            tvType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_4));
        } else if (item.getStatus() == 3) {
            tvType.setText("已驳回");
            tvType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_red_4));
        } else if (item.getStatus() == 4) {
            tvType.setText("已取消");
            tvType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_red_4));
        }

        // This id is read from the com.belrivel.qzzj.teacher R class, not from this module's R
        // like the other views.
        holder.setText(com.belrivel.qzzj.teacher.R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_info, "请假类型：" + item.getName());
        holder.setText(R.id.tv_start, "开始时间：" + item.getStart_time());
        holder.setText(R.id.tv_end, "结束时间：" + item.getEnd_time());
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is joined to "" so the extra is a String, for example id 42 is sent as
                // "42".
                mContext.startActivity(new Intent(mContext, QJDetailActivity.class).putExtra("id", "" + item.getId()));
            }
        });
    }
}

/*
 * Shows class titles in item_choose_subject rows and reports each row tap to
 * OnRecyclerViewListener as the row view and its layout position. The list passed to the
 * constructor is also kept as mList and drives the item count, so it must be non-null. A listener
 * must be set before the first tap.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.TeacherClassListBean;

import java.util.List;

public class ChooseClassNewAdapter extends BaseRecyclerAdapter<TeacherClassListBean.DataBean.ListBean> {
    List<TeacherClassListBean.DataBean.ListBean> mList;
    String subjectid;

    public ChooseClassNewAdapter(Context context, List<TeacherClassListBean.DataBean.ListBean> list, String subjectid) {
        super(context, list, R.layout.item_choose_subject);
        this.mList = list;
        this.subjectid = subjectid;
    }

    @Override
    public int getItemCount() {
        // The count is read from the same list object given to the base adapter, so changes made
        // to that list show after a notify.
        return mList.size();
    }

    @Override
    public void convert(BaseViewHolder holder, TeacherClassListBean.DataBean.ListBean item) {
        TextView mTvChosseItem = holder.itemView.findViewById(R.id.tv_choose_item);
        ImageView mivChoose = holder.itemView.findViewById(R.id.iv_choose);
        // Each row shows the class title.
        mTvChosseItem.setText(item.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout position is read at tap time, so the reported index matches where the
                // row currently sits.
                int position = holder.getLayoutPosition();
                mOnRecyclerViewListener.onItemClick(holder.itemView, position);

            }
        });

    }

    public OnRecyclerViewListener mOnRecyclerViewListener;

    public void setOnRecyclerViewListener(OnRecyclerViewListener mOnRecyclerViewListener) {
        this.mOnRecyclerViewListener = mOnRecyclerViewListener;
    }

    public interface OnRecyclerViewListener {
        void onItemClick(View view, int position);
    }
}

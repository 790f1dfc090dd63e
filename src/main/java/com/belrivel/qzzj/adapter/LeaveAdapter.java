/*
 * Lists leave requests with their type, times, an optional return time and a status badge, and
 * shows per-row actions that depend on status: cancel while pending, and a return sign-in while
 * approved and not yet returned. Row taps open the detail screen, the return action opens
 * SignBackActivity, and the cancel action is passed to the OnLeaveListener. refreshLeaveStatus
 * then updates a row by leave id, and the query type decides whether a cancelled entry is removed
 * or kept with its new status.
 */
package com.belrivel.qzzj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cc.runa.rsupport.utils.GeneralUtil;
import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.two.MineLeaveDetailActivity;
import com.belrivel.qzzj.activity.two.SignBackActivity;
import com.belrivel.qzzj.base.recyclerview.BaseRecyclerAdapter;
import com.belrivel.qzzj.base.recyclerview.BaseViewHolder;
import com.belrivel.qzzj.bean.LeaveResult;

import java.util.Iterator;
import java.util.List;

/**
 * 请假列表适配器
 */
public class LeaveAdapter extends BaseRecyclerAdapter<LeaveResult.LeaveBean> {
    /**
     * Query type 1 makes refreshLeaveStatus remove a cancelled pending row instead of relabelling
     * it.
     */
    private final int mQueryType;
    private final OnLeaveListener mListener;

    public LeaveAdapter(Context context, int queryType, OnLeaveListener mListener) {
        // Starts with no data; rows come later through the base adapter's data, which is why
        // findLeaveIndex checks for null.
        super(context, null, R.layout.item_leave);
        this.mQueryType = queryType;
        this.mListener = mListener;
    }

    @Override
    public void convert(BaseViewHolder holder, LeaveResult.LeaveBean item) {
        TextView tvStatus = (TextView) holder.getView(R.id.tv_leave_status);
        View divider = holder.getView(R.id.divider_action_line);
        View cancel = holder.getView(R.id.tv_leave_cancel);
        View intercept = holder.getView(R.id.tv_leave_back);
        TextView hxTime = (TextView) holder.getView(R.id.tv_hx_time);
        // The return time line appears only when hq_time has text; otherwise it is removed from
        // the layout.
        if (StringUtils.isEmpty(item.hq_time)) {
            hxTime.setVisibility(View.GONE);
        } else {
            hxTime.setText("回校时间：" + item.hq_time);
            hxTime.setVisibility(View.VISIBLE);
        }
        // Status codes: 1 pending, 2 approved, 3 rejected, 4 cancelled. Each case sets the badge
        // and the action views for its status, so a recycled row does not keep another item's
        // buttons.
        switch (item.status) {
            case 1:
                tvStatus.setText("待审批");
                tvStatus.setBackgroundResource(R.drawable.bg_orange_4);
                divider.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                intercept.setVisibility(View.GONE);
                break;
            case 2:
                tvStatus.setText("已审批");
                tvStatus.setBackgroundResource(R.drawable.bg_green_4);
                cancel.setVisibility(View.GONE);
                // An if_hq of 0 means not yet returned, so the return action and its divider show;
                // once it is 1 they are hidden.
                if (item.if_hq == 0) {
                    divider.setVisibility(View.VISIBLE);
                    intercept.setVisibility(View.VISIBLE);
                } else {
                    divider.setVisibility(View.GONE);
                    intercept.setVisibility(View.GONE);
                }
                break;
            case 3:
                tvStatus.setText("驳回");
                tvStatus.setBackgroundResource(R.drawable.bg_red_4);
                divider.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                intercept.setVisibility(View.GONE);
                break;
            case 4:
                tvStatus.setText("已取消");
                tvStatus.setBackgroundResource(R.drawable.bg_grey_4);
                divider.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                intercept.setVisibility(View.GONE);
                break;
        }
        TextView tvContent = (TextView) holder.getView(R.id.tv_leave_content);
        tvContent.setText(item.title);
        TextView tvTime = (TextView) holder.getView(R.id.tv_leave_time);
        tvTime.setText(item.create_time);
        TextView tvLeaveType = (TextView) holder.getView(R.id.tv_leave_type);
        tvLeaveType.setText("请假类型：" + item.name);
        TextView tvStartTime = (TextView) holder.getView(R.id.tv_start_time);
        tvStartTime.setText("开始时间：" + item.start_time);
        TextView tvEndTime = (TextView) holder.getView(R.id.tv_end_time);
        tvEndTime.setText("结束时间：" + item.end_time);

        holder.itemView.setOnClickListener(v -> {
            // isFastClick guards each action against repeated taps opening the same screen or
            // sending the same request twice.
            if (!GeneralUtil.isFastClick()) {
                Intent intent = new Intent(mContext, MineLeaveDetailActivity.class);
                // The detail screen receives the leave id as an int under "extra_leave_id".
                intent.putExtra("extra_leave_id", item.id);
                mContext.startActivity(intent);
            }
        });

        cancel.setOnClickListener(v -> {
            if (!GeneralUtil.isFastClick() && mListener != null) {
                // The adapter does not cancel anything itself; it only hands the id to the
                // listener.
                mListener.onLeaveCancel(item.id);
            }
        });

        intercept.setOnClickListener(v -> {
            if (!GeneralUtil.isFastClick()) {
                SignBackActivity.actionStart(mContext, item.id);
            }
        });
    }

    /**
     * Scans the list in order and returns the index of the first row with the given id, or -1 when
     * the list is null or has no match.
     */
    private int findLeaveIndex(int leaveId) {
        List<LeaveResult.LeaveBean> list = getData();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id == leaveId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Updates a row after an action on a leave id: a pending item becomes cancelled (status 4),
     * and an approved item is marked as returned. Other statuses and unknown ids change nothing.
     */
    public void refreshLeaveStatus(int id) {
        int position = findLeaveIndex(id);
        if (position != -1) {
            LeaveResult.LeaveBean item = getData().get(position);
            switch (item.status) {
                case 1:
                    // 待审批
                    item.status = 4;
                    if (mQueryType == 1) {
                        // 移除item并通知适配器
                        Iterator<LeaveResult.LeaveBean> it = getData().iterator();
                        while (it.hasNext()) {
                            if (it.next().id == id) {
                                it.remove();
                                break;
                            }
                        }
                        // The empty callback fires after the removal from the list and before the
                        // adapter is notified.
                        if (getData().isEmpty()) {
                            mListener.onLeaveEmpty();
                        }
                        notifyItemRemoved(position);
                        notifyItemChanged(position, getItemCount());
                    } else {
                        // Otherwise the row stays and is rebound, showing the cancelled badge with
                        // no actions.
                        getData().set(position, item);
                        notifyItemChanged(position);
                    }
                    break;
                case 2:
                    // Marking the leave as returned makes the next bind hide the return action and
                    // its divider.
                    item.if_hq = 1;
                    getData().set(position, item);
                    notifyItemChanged(position);
                    break;
            }
        }
    }

    /**
     * Callbacks to the screen that hosts the list: one to carry out a cancel request for a leave
     * id, and one to react when removals leave the list empty.
     */
    public interface OnLeaveListener {
        /**
         * 取消请假
         */
        void onLeaveCancel(int id);

        /**
         * 请假列表为空
         */
        void onLeaveEmpty();
    }
}

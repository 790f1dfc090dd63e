/*
 * Shows a paged list of leave requests with pull-to-refresh, filtered by a query type passed as a
 * fragment argument. Refresh resets the page to 1 and load more raises it; both call
 * LeavePresenter.queryLeaveData. onQueryDate uses the current page to choose between replacing and
 * appending, and to decide whether more pages remain. A cancel from a list item needs a
 * confirmation dialog before it reaches the presenter. A successful cancel is posted on EventBus,
 * and onEventMessage in each subscribed list updates that leave's status by id.
 */
package com.belrivel.qzzj.activity.two;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cc.runa.rsupport.base.fragment.BaseRxFragment;

import com.belrivel.qzzj.adapter.LeaveAdapter;
import com.belrivel.qzzj.base.DefaultEvent;
import com.belrivel.qzzj.bean.BackSignResult;
import com.belrivel.qzzj.bean.LeaveDetailsResult;
import com.belrivel.qzzj.bean.LeaveResult;
import com.belrivel.qzzj.contract.LeaveContract;
import com.belrivel.qzzj.databinding.FragmentStudentListBinding;
import com.belrivel.qzzj.present.LeavePresenter;
import com.belrivel.qzzj.view.dialog.ConfirmDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineLeaveFragment extends BaseRxFragment<LeavePresenter> implements OnLoadMoreListener, OnRefreshListener, LeaveContract.View {

    private FragmentStudentListBinding binding;

    private LeaveAdapter mLeaveAdapter;

    /**
     * Page last requested, starting at 1. Refresh, load more and onQueryDate all share it, and
     * onQueryDate reads it to tell the first page from later ones.
     */
    private int mQueryPage = 1;
    /**
     * Filter sent with every query and given to the adapter; stays 0 when the fragment has no
     * arguments.
     */
    private int mQueryType;

    private static final String EXTRA_QUERY_TYPE = "extra_query_type";

    /**
     * Stores the query type in the argument bundle rather than a field, so initResView can read it
     * back from getArguments.
     */
    public static MineLeaveFragment getInstance(int queryType) {
        MineLeaveFragment fragment = new MineLeaveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QUERY_TYPE, queryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean registerEvent() {
        // Returns true; onEventMessage only receives events while the fragment is registered with
        // EventBus.
        return true;
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentStudentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View rootView) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mQueryType = arguments.getInt(EXTRA_QUERY_TYPE);
        }

        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnLoadMoreListener(this);

        mLeaveAdapter = new LeaveAdapter(mContext, mQueryType, new LeaveAdapter.OnLeaveListener() {
            @Override
            public void onLeaveCancel(int leaveId) {
                // The cancel request is sent only from onSureClick; onCancelClick does nothing, so
                // declining leaves the leave untouched.
                new ConfirmDialog(mContext,null,2).setConfirmText("确定要取消请假么？").setDialogListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onSureClick() {
                        mPresenter.leaveCancel(leaveId);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            }

            @Override
            public void onLeaveEmpty() {
                binding.tvNo.setVisibility(View.VISIBLE);
                closeRefresh(false);
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Turning off change animations lets rows updated in place by refreshLeaveStatus redraw
        // without the cross-fade.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.rv.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        binding.rv.setAdapter(mLeaveAdapter);

        // First page is requested directly, without the refresh header animation.
        mPresenter.queryLeaveData(mQueryType, mQueryPage);
    }

    @Override
    protected LeavePresenter createPresenter() {
        return new LeavePresenter();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; onQueryDate lowers it again when that page comes back empty,
        // so the next load more asks for the same page.
        mQueryPage++;
        mPresenter.queryLeaveData(mQueryType, mQueryPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mQueryPage = 1;
        mPresenter.queryLeaveData(mQueryType, mQueryPage);
    }

    @Override
    public void onQueryDate(LeaveResult result) {
        if (result != null) {
            List<LeaveResult.LeaveBean> data = result.data;
            // Page 1 replaces the list, and any non-empty first page re-enables load more whatever
            // its size. Later pages append instead. For example, an empty page 3 sets mQueryPage
            // back to 2 and ends load more.
            if (mQueryPage == 1) {
                if (data == null || data.isEmpty()) {
                    mLeaveAdapter.clearData();
                    binding.tvNo.setVisibility(View.VISIBLE);
                    closeRefresh(false);
                } else {
                    binding.tvNo.setVisibility(View.INVISIBLE);
                    mLeaveAdapter.setData(data);
                    closeRefresh(true);
                }
            } else {
                // Later pages hide the empty text even when nothing comes back, since earlier
                // items are still listed.
                binding.tvNo.setVisibility(View.INVISIBLE);
                if (data == null || data.isEmpty()) {
                    mQueryPage--;
                    closeRefresh(false);
                } else {
                    mLeaveAdapter.addData(data);
                    // More pages are assumed while a page holds at least page_num items. With
                    // page_num 10, a page of 10 keeps load more on, while a page of 7 ends it.
                    closeRefresh(data.size() >= result.page_num);
                }
            }
        }
    }

    /**
     * Called by the presenter after a successful cancel. Posting an event instead of touching the
     * adapter lets every subscribed list update the same leave id.
     */
    @Override
    public void onLeaveCancel(int leaveId)
    {
        // 取消成功
        EventBus.getDefault().post(new DefaultEvent<>("event_leave_operate", leaveId));
    }

    @Override
    public void onGetDetails(LeaveDetailsResult result) {

    }

    @Override
    public void onBackSign(int leaveId) {

    }

    @Override
    public void onGetBackInfo(BackSignResult backResult) {

    }

    /**
     * Ends both refresh and load more. With false, the footer shows no more data until a later
     * true call resets it.
     */
    private void closeRefresh(boolean hasMoreData)
    {
        binding.sm.finishRefresh();
        if (hasMoreData) {
            binding.sm.finishLoadMore();
            binding.sm.resetNoMoreData();
        } else
        {
            binding.sm.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Runs on the main thread because it touches views. The refresh event triggers autoRefresh,
     * which leads to onRefresh. The operate and back sign events update one item by the leave id
     * in the event data. Any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(DefaultEvent<Integer> event) {
        switch (event.getMsg()) {
            case "event_leave_refresh": // 刷新数据
                binding.sm.autoRefresh();
                break;
            case "event_leave_operate": // 销假、取消、归队 操作
            case "event_back_sign": // 归队
                mLeaveAdapter.refreshLeaveStatus(event.getData());
                break;
        }
    }
}

/*
 * Shows the user's collected videos in a two-column grid with pull-to-refresh and paged loading,
 * and lets the user toggle an item's collect state. onRefresh resets the page to 1 and onLoadMore
 * moves to the next page; both then ask the presenter for that page. The presenter answers through
 * VideoList, which replaces the adapter data on page 1 and appends on later pages. A collect tap
 * queues the row's position and type and sends a collect request. Collect takes the oldest queued
 * entry, flips that row's flag, redraws the grid and posts an EventBus event. onFailure empties
 * the queue, so a failure drops every pending entry.
 */
package com.belrivel.qzzj.activity.two.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.CollectVideoAdapter;
import com.belrivel.qzzj.bean.VideoCollectBean;
import com.belrivel.qzzj.contract.MineVideoView;
import com.belrivel.qzzj.databinding.FragmentMineDownBinding;
import com.belrivel.qzzj.present.MineCollectVideoPresent;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineStudyVideoFragment extends BaseRxFragment<MineCollectVideoPresent> implements MineVideoView, OnRefreshLoadMoreListener, OnRefreshListener {
    /**
     * Page number sent with every list request; VideoList treats 1 as "replace the grid" and any
     * other value as "append".
     */
    int page = 1;

    private FragmentMineDownBinding binding;
    private SmartRefreshLayout sm;
    private int type;
    /**
     * Position and type of the most recent collect tap; Collect falls back to these only when the
     * queue is empty.
     */
    private int pos;
    /**
     * FIFO of {position, type} pairs, one per collect request sent. Collect polls in send order,
     * so each response is matched with the tap that produced it as long as responses arrive in
     * request order.
     */
    private final ArrayDeque<int[]> pendingCollects = new ArrayDeque<>();
    private CollectVideoAdapter adapter;
    /**
     * Points at the adapter's own data list after each load, so the edits in Collect change the
     * rows being shown.
     */
    List<VideoCollectBean.Data> list = new ArrayList<>();

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMineDownBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected MineCollectVideoPresent createPresenter() {
        return new MineCollectVideoPresent();
    }

    @Override
    protected void initResView(View view) {
        sm = view.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh shows the refresh header and fires onRefresh, which requests page 1 through
        // the listener registered just above.
        sm.autoRefresh();

        // The adapter starts with no data; rows arrive later through VideoList.
        adapter = new CollectVideoAdapter(getActivity(), null);
        GridLayoutManager vertical = new GridLayoutManager(getActivity(), 2);
        binding.rv.setLayoutManager(vertical);
        binding.rv.setAdapter(adapter);

        // A second page-1 request sits beside autoRefresh; because page stays 1, both responses
        // replace the grid rather than doubling it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");
        mPresenter.VideoList(map);

    }


    @Override
    public void onResume() {
        // Each return to the fragment reloads from page 1, so collect changes made elsewhere show
        // up.
        super.onResume();
        sm.autoRefresh();
    }

    @Override
    public void VideoList(VideoCollectBean bean) {
        // A non-empty page hides the empty text. Example: 10 rows shown, page 2 returns 10 more,
        // and addData makes 20.
        if (bean.getData().size() > 0) {
            binding.tvNo.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setData(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }
        } else {
            // An empty result shows the empty text and clears the grid only on page 1; an empty
            // later page leaves the rows already loaded.
            if (page == 1) {
                binding.tvNo.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            }
        }

        // The listener is set again after every response, and each new lambda replaces the old
        // one. It records the tap in both the fields and the queue before the request leaves, so
        // Collect can find the row.
        adapter.setCollect((infoId, pos, type, collectType) -> {
            this.pos = pos;
            this.type = type;
            pendingCollects.add(new int[]{pos, type});
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("type", collectType);
            map.put("info_id", infoId);
            mPresenter.collect(map);
        });
        list = adapter.getData();
        // Both finish calls run whichever gesture started the load, so neither the header nor the
        // footer is left spinning.
        sm.finishLoadMore();
        sm.finishRefresh();
    }

    @Override
    public void onFailure(String message) {
        // Each pending tap is discarded before the base class reports the failure, so a later
        // success cannot be paired with a stale entry.
        pendingCollects.clear();
        super.onFailure(message);
    }

    @Override
    public void Collect(BaseResult bean) {
        // poll returns null on an empty queue; the fields from the last tap are then used instead.
        int[] pending = pendingCollects.poll();
        if (pending != null) {
            pos = pending[0];
            type = pending[1];
        }
        // Only the row whose index equals pos is changed. Example: pos 3 with type 1 sets row 3's
        // flag to 2, and any other type sets it to 1. A pos past the end of the list changes
        // nothing.
        for (int i = 0; i < list.size(); i++) {
            if (pos == i) {
                if (type == 1) {
                    list.get(i).setIf_collect(2);
                } else {
                    list.get(i).setIf_collect(1);
                }
            }
        }

        // The same list is set back on the adapter and fully redrawn; the event tells other
        // subscribers that a video's collect state changed.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new EventType(0, "EVENT_COLLECT_VIDEO", new ArrayList<>()));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so VideoList sees page > 1 and appends.
        page += 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");
        mPresenter.VideoList(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes VideoList replace the grid instead of appending.
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");
        mPresenter.VideoList(map);
    }
}

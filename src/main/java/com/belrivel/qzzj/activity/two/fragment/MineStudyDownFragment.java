/*
 * Shows a paged list of collected downloads and lets each row toggle its collected state. Page
 * requests go through the presenter's downList, and the reply comes back to this fragment's
 * downList, which replaces rows on page 1 and appends them on later pages. Each collect tap queues
 * its row position and type in pendingCollects, and each Collect reply takes the oldest entry.
 * That way, several taps sent before their replies each patch their own row. Refresh, load-more
 * and resume all build the same token-plus-page request.
 */
package com.belrivel.qzzj.activity.two.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.network.BaseResult;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.CollectDownAdapter;
import com.belrivel.qzzj.bean.DownCollectBean;
import com.belrivel.qzzj.contract.MineDownView;
import com.belrivel.qzzj.databinding.FragmentMineDownBinding;
import com.belrivel.qzzj.present.MineDownPresent;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineStudyDownFragment extends BaseRxFragment<MineDownPresent> implements MineDownView, OnRefreshLoadMoreListener, OnRefreshListener {
    private SmartRefreshLayout sm;
    private FragmentMineDownBinding binding;
    int page = 1;
    private CollectDownAdapter adapter;
    /**
     * Mirrors adapter.getData() after each downList reply, and is what Collect patches.
     */
    List<DownCollectBean.Data> list = new ArrayList<>();
    /**
     * Position and type of the last tap; Collect falls back to these when the queue is empty.
     */
    private int pos, type;
    /**
     * FIFO of {position, type} pairs, one per collect request still awaiting its reply.
     */
    private final ArrayDeque<int[]> pendingCollects = new ArrayDeque<>();

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMineDownBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {
        sm = view.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh fires onRefresh, which requests page 1 through the presenter.
        sm.autoRefresh();
        adapter = new CollectDownAdapter(getActivity(), null);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(llm);
        binding.rv.setAdapter(adapter);
        HashMap hashMap = new HashMap<>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        // The page number is sent as a string here, built by concatenating with "".
        hashMap.put("page", "" + page);
        mPresenter.downList(hashMap);
    }

    @Override
    public void onResume() {
        super.onResume();
        sm.autoRefresh();
    }

    @Override
    protected MineDownPresent createPresenter() {
        return new MineDownPresent();
    }

    @Override
    public void downList(DownCollectBean bean) {
        // A non-empty reply hides the empty label, then replaces the rows on page 1 or appends
        // them on later pages. An empty page 1 shows the label and resets the adapter; an empty
        // later page changes nothing.
        if (bean.getData().size() > 0) {
            binding.tvNo.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setData(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }
        } else {
            if (page == 1) {
                binding.tvNo.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            }
        }
        // The collect handler is set again on every list reply.
        adapter.setCollect(new CollectDownAdapter.collect() {
            @Override
            public void collect(String id, int pos, int type) {
                MineStudyDownFragment.this.pos = pos;
                MineStudyDownFragment.this.type = type;
                // Queued before the request goes out, so the order of queue entries matches the
                // order of requests sent.
                pendingCollects.add(new int[]{pos, type});
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("token", SPUtil.getString(mContext, "token", ""));
                hashMap.put("type", "5");
                hashMap.put("info_id", id);
                mPresenter.collect(hashMap);
            }
        });
        // Re-synced here so Collect indexes the same rows the adapter currently holds.
        list = adapter.getData();
        sm.finishLoadMore();
        sm.finishRefresh();
    }

    @Override
    public void onFailure(String message) {
        // Any failure reported to this view drops every queued tap, including a failure of a list
        // load. Replies that arrive afterwards fall back to the pos and type fields.
        pendingCollects.clear();
        super.onFailure(message);
    }

    @Override
    public void Collect(BaseResult bean) {
        // Taking the oldest entry pairs replies with taps in order. For example, taps on row 2 and
        // then row 5 queue {2,t} and {5,t}, so the first reply patches row 2 and the second
        // patches row 5. When the queue is empty, poll returns null and the fields are used.
        int[] pending = pendingCollects.poll();
        if (pending != null) {
            pos = pending[0];
            type = pending[1];
        }
        for (int i = 0; i < list.size(); i++) {
            if (pos == i) {
                // Type 1 sets if_collect to 2, and any other type sets it to 1.
                if (type == 1) {
                    list.get(i).setIf_collect(2);
                } else {
                    list.get(i).setIf_collect(1);
                }
            }
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before building the request, so the next page is asked for.
        ++page;
        HashMap hashMap = new HashMap<>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        hashMap.put("page", "" + page);
        mPresenter.downList(hashMap);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page so downList replaces the rows instead of appending.
        page = 1;
        HashMap hashMap = new HashMap<>();
        hashMap.put("token", SPUtil.getString(mContext, "token", ""));
        hashMap.put("page", "" + page);
        mPresenter.downList(hashMap);
    }
}

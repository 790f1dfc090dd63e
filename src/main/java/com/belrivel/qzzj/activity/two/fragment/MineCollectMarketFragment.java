/*
 * Shows FleaBean.DataBean items from the presenter's marketList in a two-column staggered grid
 * with pull-to-refresh and paging. MarketHomeList replaces the rows on page 1, appends later
 * pages, re-registers the collect callback and stops both animations. A collect tap queues its pos
 * and type and sends a type "2" request; Collect takes the oldest queued entry, flips that row's
 * if_collect and redraws the whole grid.
 */
package com.belrivel.qzzj.activity.two.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.utils.DesignUtils;
import cc.runa.rsupport.widget.recycler.StaggerItemDecoration;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.CollectMarketAdapter;
import com.belrivel.qzzj.bean.FleaBean;
import com.belrivel.qzzj.contract.MineCollectMarketView;
import com.belrivel.qzzj.databinding.FragmentStudentListBinding;
import com.belrivel.qzzj.present.MineCollectMarketPresent;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineCollectMarketFragment extends BaseRxFragment<MineCollectMarketPresent> implements MineCollectMarketView, OnRefreshLoadMoreListener, OnRefreshListener{

    private FragmentStudentListBinding binding;
    /**
     * Page to ask for: 1 after a refresh, raised by onLoadMore before its request, and read by
     * MarketHomeList to choose between replacing and appending.
     */
    int page = 1;
    List<FleaBean.DataBean> list = new ArrayList<>();
    private CollectMarketAdapter adapter;
    private int pos;
    private int type;
    /**
     * Collect taps waiting for a response, in send order: {pos, type}.
     */
    private final ArrayDeque<int[]> pendingCollects = new ArrayDeque<>();
    private SmartRefreshLayout sm;


    @Override
    protected MineCollectMarketPresent createPresenter() {
        return new MineCollectMarketPresent();
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentStudentListBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View inflate) {
        sm = inflate.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh runs onRefresh, which requests page 1; the request at the end of this method
        // asks for the current page too.
        sm.autoRefresh();
        adapter = new CollectMarketAdapter(getActivity(),null);

        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Adding the spacing only when none exists keeps a second initResView from stacking
        // another 8dp gap.
        if (binding.rv.getItemDecorationCount() == 0) {
            binding.rv.addItemDecoration(new StaggerItemDecoration(DesignUtils.dp2px(mContext, 8.0F), 2));
        }
        binding.rv.setAdapter(adapter);
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext,"token",""));
        map.put("page",page + "");
        mPresenter.marketList(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this fragment reloads from page 1.
        sm.autoRefresh();
    }

    @Override
    public void MarketHomeList(FleaBean bean) {
        // Page 1 replaces the rows even when empty, then tvNo is shown; an empty later page
        // changes nothing.
        if (bean.data.size() > 0) {
            binding.tvNo.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setData(bean.data);
            } else {
                adapter.addData(bean.data);
            }
        } else {
            if (page == 1) {
                binding.tvNo.setVisibility(View.VISIBLE);
                adapter.setData(bean.data);
            }
        }
        // The collect callback is set again on every response, and each tap's pos and type are
        // queued in pendingCollects for Collect.
        adapter.setCollect(new CollectMarketAdapter.collect() {
            @Override
            public void collect(String id, int pos, int type) {
                MineCollectMarketFragment.this.pos = pos;
                MineCollectMarketFragment.this.type = type;
                pendingCollects.add(new int[]{pos, type});
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("type", "2");
                map.put("info_id", id);
                mPresenter.collect(map);
            }
        });
        // Collect indexes this list, so it must track the rows the adapter now holds.
        list = adapter.getData();
        sm.finishLoadMore();
        sm.finishRefresh();
    }

    @Override
    public void onFailure(String message) {
        // Any failed request empties the queue so an old tap is not matched to a later response.
        pendingCollects.clear();
        super.onFailure(message);
    }

    @Override
    public void Collect(BaseResult bean) {
        // Oldest pending tap; with nothing queued the last pos and type in the fields are used.
        int[] pending = pendingCollects.poll();
        if (pending != null) {
            pos = pending[0];
            type = pending[1];
        }
        for (int i = 0; i < list.size(); i++) {
            // Only the row at pos changes: type 1 sets if_collect to 2, any other value sets 1,
            // and a pos past the end changes nothing.
            if (pos == i) {
                if (type == 1) {
                    list.get(i).if_collect = 2;
                } else {
                    list.get(i).if_collect = 1;
                }
            }
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the next page is fetched and appended.
        page++;
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext,"token",""));
        map.put("page",page + "");
        mPresenter.marketList(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 makes MarketHomeList replace the rows rather than append.
        page = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext,"token",""));
        map.put("page",page + "");
        mPresenter.marketList(map);
    }
}

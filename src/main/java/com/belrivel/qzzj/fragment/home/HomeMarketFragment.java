/*
 * Shows market items in a two-column staggered grid, filtered by a type ("1" or "2") and a search
 * name, with refresh, load-more and a like action. The "market" and "marketSearch" events both
 * reset to page 1, set the type from the event position and request again; "market" clears the
 * search text, while "marketSearch" reads it from preferences. MarketHomeList replaces or appends
 * adapter data by page and then points list at the adapter's data. BaseZan uses that list to flip
 * the liked flag of the item remembered in pos. Both initResView and onResume call autoRefresh, so
 * the grid reloads whenever the fragment resumes.
 */
package com.belrivel.qzzj.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.utils.DesignUtils;
import cc.runa.rsupport.widget.recycler.StaggerItemDecoration;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.HomeMarketAdapter;
import com.belrivel.qzzj.bean.FleaBean;
import com.belrivel.qzzj.contract.MarketHomeView;
import com.belrivel.qzzj.databinding.FragmentHomeMarketBinding;
import com.belrivel.qzzj.present.MarketHomePresent;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMarketFragment extends BaseRxFragment<MarketHomePresent> implements MarketHomeView, OnRefreshLoadMoreListener, OnRefreshListener {

    private HomeMarketAdapter adapter;
    private SmartRefreshLayout sm;
    private FragmentHomeMarketBinding binding;
    int page = 1;
    /**
     * Together with type, this query state is kept so that refresh and load-more repeat the
     * current filter.
     */
    String search_name = "";
    String type = "1";

    List<FleaBean.DataBean> list = new ArrayList<>();
    /**
     * pos and type2 are set by the like callback and read in BaseZan. Only one pending like is
     * remembered, so a second tap before the reply overwrites both.
     */
    private int pos;
    private int type2;

    @Override
    protected MarketHomePresent createPresenter() {
        return new MarketHomePresent();
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        EventBus.getDefault().register(this);
        binding = FragmentHomeMarketBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {

        sm = view.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);

        sm.autoRefresh();

        adapter = new HomeMarketAdapter(getActivity(), null);
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The 8 dp, two-column spacing is added only when the RecyclerView has no decoration yet,
        // so it does not stack.
        if (binding.rv.getItemDecorationCount() == 0) {
            binding.rv.addItemDecoration(new StaggerItemDecoration(DesignUtils.dp2px(mContext, 8), 2));
        }
        binding.rv.setAdapter(adapter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventType type) {
        if (type.getType().equals("market")) {
            search_name = "";
            page = 1;
            // Position 0 maps to type "1", and any other position maps to "2".
            if (type.getPos() == 0) {
                this.type = "1";
            } else {
                this.type = "2";
            }
            HashMap map2 = new HashMap<>();
            map2.put("token", SPUtil.getString(mContext, "token", ""));
            map2.put("page", page + "");
            map2.put("type", this.type);
            map2.put("search_name", search_name);
            mPresenter.marketList(map2);
        } else if (type.getType().equals("marketSearch")) {

            // The search text comes from the "marketSearch" preference, with an empty default,
            // which matches the unfiltered query.
            search_name = SPUtil.getString(getActivity(), "marketSearch", "");
            page = 1;
            if (type.getPos() == 0) {
                this.type = "1";
            } else {
                this.type = "2";
            }
            HashMap map2 = new HashMap<>();
            map2.put("token", SPUtil.getString(mContext, "token", ""));
            map2.put("page", page + "");
            map2.put("type", this.type);
            map2.put("search_name", search_name);
            mPresenter.marketList(map2);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // This sends a page-1 request with the current type and search name each time the fragment
        // resumes.
        sm.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    @Override
    public void MarketHomeList(FleaBean data) {
        // On page 1 the data is replaced and an empty result shows the empty-state text. On later
        // pages non-empty results are appended, and an empty result changes nothing.
        if (data.data.size() > 0) {
            binding.tvNo.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setData(data.data);
            } else {
                adapter.addData(data.data);
            }
        } else {
            if (page == 1) {
                binding.tvNo.setVisibility(View.VISIBLE);
                adapter.setData(data.data);
            }
        }

        // The listener is set again on every response. A tap stores the position and current flag,
        // then sends the item id with type "3".
        adapter.setZan(new HomeMarketAdapter.zan() {
            @Override
            public void zan(String id, int position, int if_fabulous) {
                pos = position;
                type2 = if_fabulous;
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("id", id);
                map.put("type", "3");
                mPresenter.zan(map);
            }
        });

        // Taken after the adapter update, so BaseZan edits the items currently shown.
        list = adapter.getData();

        sm.finishLoadMore();
        sm.finishRefresh();
    }

    @Override
    public void BaseZan(BaseResult data) {

        // Only index pos changes: a flag of 1 becomes 2 and any other value becomes 1. For
        // example, tapping item 3 when its if_fabulous is 1 sets it to 2, and the adapter is then
        // redrawn.
        for (int i = 0; i < list.size(); i++) {
            if (pos == i) {
                if (type2 == 1) {
                    list.get(i).if_fabulous = 2;
                } else {
                    list.get(i).if_fabulous = 1;
                }

            }
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only the page advances; type and search_name stay as they were for the current filter.
        page += 1;
        HashMap map2 = new HashMap<>();
        map2.put("token", SPUtil.getString(mContext, "token", ""));
        map2.put("page", page + "");
        map2.put("type", type);
        map2.put("search_name", search_name);
        mPresenter.marketList(map2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        HashMap map2 = new HashMap<>();
        map2.put("token", SPUtil.getString(mContext, "token", ""));
        map2.put("page", page + "");
        map2.put("type", type);
        map2.put("search_name", search_name);
        mPresenter.marketList(map2);
    }


}

/*
 * Shows a paged list of drafts for one of three tabs, loaded through HomeSchoolPresent into
 * HomeSchoolAdapter inside a SmartRefreshLayout. An Event with position 0, 1 or 2 picks the tab,
 * resets paging and requests type 1, 2 or 3. Refresh and load-more derive the same type from the
 * stored pos. Each response in SchoolList fills the list, replacing or appending by the current
 * page, and also republishes the banner image on EventBus tagged with pos. EventBus registration
 * spans from layout inflation to onDestroy.
 */
package com.belrivel.qzzj.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.HomeSchoolAdapter;
import com.belrivel.qzzj.bean.SchoolListBean;
import com.belrivel.qzzj.contract.HomeSchoolView;
import com.belrivel.qzzj.databinding.FragmentHomeSchoolBinding;
import com.belrivel.qzzj.present.HomeSchoolPresent;
import com.belrivel.qzzj.util.Event;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSchoolFragment extends BaseRxFragment<HomeSchoolPresent> implements HomeSchoolView, OnRefreshLoadMoreListener, OnRefreshListener {
    private FragmentHomeSchoolBinding binding;
    /**
     * Page of the last request; SchoolList reads it when the response comes back.
     */
    int page = 1;
    /**
     * Tab index from 0 to 2; the request type and the adapter type are both pos + 1.
     */
    int pos = 0;
    private HomeSchoolAdapter adapter1;
    private SmartRefreshLayout sm;

    @Override
    protected HomeSchoolPresent createPresenter() {
        return new HomeSchoolPresent();
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        EventBus.getDefault().register(this);
        binding = FragmentHomeSchoolBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View mContentView) {
        sm = mContentView.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        // Triggers onRefresh, which asks for page 1 of tab pos; pos is 0 at start, so type 1.
        sm.autoRefresh();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        adapter1 = new HomeSchoolAdapter(getActivity(),null);
        // Matches the starting pos of 0.
        adapter1.setType(1);
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.setAdapter(adapter1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event eventType) {
        // Any other position is ignored and leaves the current tab unchanged. The three branches
        // differ only in pos and type: position 1 sets pos 1, sets adapter type 2 and requests
        // type "2".
        if (eventType.getPos() == 0) {
            page = 1;
            pos = 0;
            adapter1.setType(1);
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("type", "1");
            map.put("page", page+"");
            mPresenter.SchoolList(map);
        } else if (eventType.getPos() == 1) {
            page = 1;
            pos = 1;
            adapter1.setType(2);
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("type", "2");
            map.put("page", page+"");
            mPresenter.SchoolList(map);
        } else if (eventType.getPos() == 2) {
            page = 1;
            pos = 2;
            adapter1.setType(3);
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("type", "3");
            map.put("page", page+"");
            mPresenter.SchoolList(map);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void SchoolList(SchoolListBean schoolListBean) {
        // The single banner image is wrapped in a list because the EventType constructor takes
        // one. Subscribers use pos to tell which tab the banner belongs to.
        List<String> banner = new ArrayList<>();
        banner.add(schoolListBean.getData().getBanner_img());
        EventBus.getDefault().post(new EventType(pos, "schoolList", banner));

        // Page 1 replaces the rows and later pages append. An empty page 1 clears the list and
        // shows the empty text, while an empty later page changes nothing.
        if (schoolListBean.getData().getDraft_list().size()>0){
            binding.tvNo.setVisibility(View.GONE);
            if (page == 1) {
                adapter1.setData(schoolListBean.getData().getDraft_list());
            }else{
                adapter1.addData(schoolListBean.getData().getDraft_list());
            }
        }else{
            if (page ==1){
                binding.tvNo.setVisibility(View.VISIBLE);
                adapter1.setData(schoolListBean.getData().getDraft_list());
            }
        }
        // Both indicators are closed since the same callback answers refreshes and load-mores.
        sm.finishLoadMore();
        sm.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page of the current tab; on tab 2 after page 1, this requests type 3,
        // page 2.
        page ++;
        Map map = new HashMap<>();
        map.put("token",SPUtil.getString(mContext,"token",""));
        map.put("type", pos + 1);
        map.put("page", page+"");
        mPresenter.SchoolList(map);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts the current tab at page 1, keeping pos from the last event.
        page = 1;
        Map map = new HashMap<>();
        map.put("token",SPUtil.getString(mContext,"token",""));
        map.put("type", pos + 1);
        map.put("page", page+"");
        mPresenter.SchoolList(map);
    }
}

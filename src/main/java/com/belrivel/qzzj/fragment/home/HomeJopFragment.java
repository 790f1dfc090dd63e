/*
 * Shows a paged list of entries for one type id, with pull-to-refresh and load-more. Each request
 * sends the token, the page and typeId, and typeId is set only by a "jopHome" event. JopList
 * converts each hatch_list entry into a NewsList item, replacing the adapter data on page 1 and
 * appending it on later pages. Refresh sets page back to 1, load-more increments it, and both
 * loading indicators are closed after every response.
 */
package com.belrivel.qzzj.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.HomeNewsAdapter;
import com.belrivel.qzzj.bean.HomeInfoBean;
import com.belrivel.qzzj.bean.JopListBean;
import com.belrivel.qzzj.bean.JopTitleBean;
import com.belrivel.qzzj.contract.HomeJopView;
import com.belrivel.qzzj.databinding.FragmentHomeSchoolBinding;
import com.belrivel.qzzj.present.HomeJopPresent;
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

public class HomeJopFragment extends BaseRxFragment<HomeJopPresent> implements HomeJopView, OnRefreshLoadMoreListener, OnRefreshListener {

    private HomeNewsAdapter adapter;
    private SmartRefreshLayout sm;
    private FragmentHomeSchoolBinding binding;
    /**
     * Page 1 means the next response replaces the shown data; any higher page means it is
     * appended.
     */
    int page = 1;
    List<HomeInfoBean.Data.NewsList> lists;

    /**
     * Null until the first "jopHome" event; requests sent before then carry that null as "type".
     */
    private String typeId;

    @Override
    protected HomeJopPresent createPresenter() {
        return new HomeJopPresent();
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        EventBus.getDefault().register(this);
        binding=FragmentHomeSchoolBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View view) {

        sm = view.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);

        // autoRefresh leads to onRefresh, which sends the first page-1 request.
        sm.autoRefresh();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        adapter = new HomeNewsAdapter(getActivity(),null);
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.setAdapter(adapter);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventType type) {
        if (type.getType().equals("jopHome")) {
            // The event starts a new query, so paging restarts and the next response replaces the
            // list.
            page=1;
            // pos must be a valid index into the event's id list.
            typeId=type.getIdList().get(type.getPos());
            HashMap map2 = new HashMap<>();
            map2.put("token", SPUtil.getString(mContext, "token", ""));
            map2.put("page", page + "");
            map2.put("type",typeId);
            mPresenter.JopList(map2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    @Override
    public void JopList(JopListBean data) {

        // A new list is built for each response, whether it is used to replace or to append.
        lists = new ArrayList<>();

        if (data.getData().getHatch_list().size()>0) {
            binding.tvNo.setVisibility(View.GONE);
            for (int i =0;i<data.getData().getHatch_list().size();i++){
                HomeInfoBean.Data.NewsList listData=new HomeInfoBean.Data.NewsList();
                listData.setTitle(data.getData().getHatch_list().get(i).getTitle());
                listData.setWeb_url(data.getData().getHatch_list().get(i).getWeb_url());
                listData.setCreate_time(data.getData().getHatch_list().get(i).getCreate_time());
                listData.setBrowse(data.getData().getHatch_list().get(i).getBrowse());
                listData.setPicurl(data.getData().getHatch_list().get(i).getPicurl());

                lists.add(listData);
            }


            // For example, after two load-mores page is 3, so the converted items are appended to
            // what is shown.
            if (page == 1) {
                adapter.setData(lists);
            } else {
                adapter.addData(lists);
            }
        } else {
            // An empty page 1 shows the empty-state text and clears the list. An empty later page
            // leaves the list as it is, although page has already been incremented.
            if (page == 1) {
                binding.tvNo.setVisibility(View.VISIBLE);
                adapter.setData(lists);
            }
        }

        // Both are called on every path, so the spinner stops whether a refresh or a load-more
        // triggered the request.
        sm.finishLoadMore();
        sm.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only the page changes; the current typeId is sent again.
        page+=1;
        HashMap map2 = new HashMap<>();
        map2.put("token", SPUtil.getString(mContext, "token", ""));
        map2.put("page", page + "");
        map2.put("type",typeId);
        mPresenter.JopList(map2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        HashMap map2 = new HashMap<>();
        map2.put("token", SPUtil.getString(mContext, "token", ""));
        map2.put("page", page + "");
        map2.put("type",typeId);
        mPresenter.JopList(map2);
    }

    @Override
    public void JopTitle(JopTitleBean data) {

    }
}

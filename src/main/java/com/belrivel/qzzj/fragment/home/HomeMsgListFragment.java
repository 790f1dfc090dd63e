/*
 * Shows a paged list of notices for one category chosen elsewhere, fetched through
 * HomeMessagePresent and drawn by HomeMsgAdapter inside a SmartRefreshLayout. A category arrives
 * as a "homeMsg" EventType on the main thread, which sets typeId and reloads page 1.
 * Pull-to-refresh and load-more reuse that typeId and move the shared page counter. Every request
 * sends token, page and class_id, and the presenter answers through WJList, which reads page to
 * decide between replacing and appending rows. The fragment registers with EventBus while its
 * layout is inflated and unregisters in onDestroy.
 */
package com.belrivel.qzzj.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.HomeMsgAdapter;
import com.belrivel.qzzj.bean.MinePHBean;
import com.belrivel.qzzj.bean.WJListBean;
import com.belrivel.qzzj.bean.WJPHListBean;
import com.belrivel.qzzj.bean.WJPICBean;
import com.belrivel.qzzj.bean.WJTitleBean;
import com.belrivel.qzzj.contract.HomeMessageView;
import com.belrivel.qzzj.databinding.FragmentHomeMarketBinding;
import com.belrivel.qzzj.present.HomeMessagePresent;
import com.belrivel.qzzj.util.EventType;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMsgListFragment extends BaseRxFragment<HomeMessagePresent> implements HomeMessageView, OnRefreshLoadMoreListener, OnRefreshListener {
    private FragmentHomeMarketBinding binding;
    /**
     * Page last requested. Refresh or a new category resets it to 1 and load-more raises it before
     * each request; WJList reads it again when the response lands.
     */
    int page=1;
    private HomeMsgAdapter adapterNews;
    /**
     * Category id taken from the last "homeMsg" event; null until one arrives.
     */
    private String typeId;

    private SmartRefreshLayout sm;

    @Override
    protected HomeMessagePresent createPresenter() {
        return new HomeMessagePresent();
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        binding = FragmentHomeMarketBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View mContentView) {
        sm = mContentView.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh starts a refresh through the listener set above, so the first page is
        // requested without a user gesture.
        sm.autoRefresh();

        // The adapter starts with no data; rows come only from WJList.
        adapterNews = new HomeMsgAdapter(getActivity(),null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rv.setAdapter(adapterNews);
        binding.rv.setLayoutManager(manager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventType eventType) {
        // Events of other types are ignored. The picked position indexes the event's id list, so
        // pos 2 with ids [4, 8, 15] gives class_id "15".
        if (eventType.getType().equals("homeMsg")) {
            page = 1;
            typeId = eventType.getIdList().get(eventType.getPos());
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("page", page+"");
            map.put("class_id", typeId);
            mPresenter.WJList(map);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void WJTitle(WJTitleBean wjTitleBean) {


    }

    @Override
    public void WJList(WJListBean wjListBean) {

        // Page 1 replaces the rows and a later page appends them. An empty later page leaves the
        // list as it is, while an empty page 1 clears it and shows the empty-state text.
        if (wjListBean.getData().getNotice_list().size()>0){
            binding.tvNo.setVisibility(View.GONE);
            if (page == 1) {
                adapterNews.setData(wjListBean.getData().getNotice_list());
            }else{
                adapterNews.addData(wjListBean.getData().getNotice_list());
            }
        }else{
            if (page==1){
                binding.tvNo.setVisibility(View.VISIBLE);
                adapterNews.setData(wjListBean.getData().getNotice_list());
            }
        }
        // Both indicators are closed because the response does not say whether a refresh or a
        // load-more asked for it.
        sm.finishLoadMore();
        sm.finishRefresh();
    }

    @Override
    public void WJPHList(WJPHListBean wjphListBean) {

    }

    @Override
    public void MinePH(MinePHBean minePHBean) {

    }

    @Override
    public void getBanner(WJPICBean wjpicBena) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so page 1 becomes 2, and WJList then sees page > 1 and
        // appends.
        page++;
        Map<String,String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext,"token",""));
        map.put("page", page+"");
        map.put("class_id", typeId);
        mPresenter.WJList(map);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        Map<String,String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext,"token",""));
        map.put("page", page+"");
        map.put("class_id", typeId);
        mPresenter.WJList(map);
    }
}

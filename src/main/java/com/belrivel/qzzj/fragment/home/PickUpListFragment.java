/*
 * Shows a paged list of photos for a category, loaded through PickUpPresnet into HomePickUpAdapter
 * inside a SmartRefreshLayout. A "pickup" EventType sets the category id and loads page 1. Refresh
 * and load-more reuse that id together with the shared page counter. Responses arrive in
 * PickUpHome, which replaces or appends rows according to the current page. The fragment stays
 * registered on EventBus from inflation until onDestroy.
 */
package com.belrivel.qzzj.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.HomePickUpAdapter;
import com.belrivel.qzzj.bean.PickUpBean;
import com.belrivel.qzzj.contract.PickUpView;
import com.belrivel.qzzj.databinding.FragmentHomeMarketBinding;
import com.belrivel.qzzj.present.PickUpPresnet;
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

public class PickUpListFragment extends BaseRxFragment<PickUpPresnet> implements PickUpView, OnRefreshLoadMoreListener, OnRefreshListener {
    private FragmentHomeMarketBinding binding;
    /**
     * Page of the latest request, read by PickUpHome to choose between replacing and appending.
     */
    int page=1;
    private HomePickUpAdapter adapterNews;
    /**
     * Sent as the "type" parameter. Only a "pickup" event sets it, and it is null before one
     * arrives.
     */
    private String typeId;

    private SmartRefreshLayout sm;

    @Override
    protected PickUpPresnet createPresenter() {
        return new PickUpPresnet();
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        EventBus.getDefault().register(this);
        binding = FragmentHomeMarketBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View mContentView) {
        sm = mContentView.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        // Starts a refresh through onRefresh so page 1 is requested at once, using typeId as it
        // stands at that moment.
        sm.autoRefresh();

        adapterNews = new HomePickUpAdapter(getActivity(),null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rv.setAdapter(adapterNews);
        binding.rv.setLayoutManager(manager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventType eventType) {
        // The position picks an entry in the event's id list, so pos 0 with ids [3, 6] sends type
        // "3".
        if (eventType.getType().equals("pickup")) {
            page = 1;
            typeId = eventType.getIdList().get(eventType.getPos());
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("page", page+"");
            map.put("type", typeId);
            mPresenter.PickUpList(map);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void PickUpHome(PickUpBean pickUpBean) {

        // A non-empty page 1 replaces the rows and a non-empty later page appends. An empty page 1
        // clears the list and shows the empty text, while an empty later page is ignored.
        if (pickUpBean.getData().getPhoto_list().size()>0){
            binding.tvNo.setVisibility(View.GONE);
            if (page == 1) {
                adapterNews.setData(pickUpBean.getData().getPhoto_list());
            }else{
                adapterNews.addData(pickUpBean.getData().getPhoto_list());
            }
        }else{
            if (page == 1) {
                binding.tvNo.setVisibility(View.VISIBLE);
                adapterNews.setData(pickUpBean.getData().getPhoto_list());
            }
        }

        // Both indicators close because this callback serves refresh and load-more alike.
        sm.finishLoadMore();
        sm.finishRefresh();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented first so the response sees page > 1 and appends.
        page++;
        Map<String,String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext,"token",""));
        map.put("page", page+"");
        map.put("type", typeId);
        mPresenter.PickUpList(map);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        Map<String,String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext,"token",""));
        map.put("page", page+"");
        map.put("type", typeId);
        mPresenter.PickUpList(map);
    }
}

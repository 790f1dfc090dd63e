/*
 * Shows a two-column grid of videos for a category, loaded through VideoListPresent into
 * HomeVideoAdapter, with a collect toggle on each item. A "videoList" EventType picks the
 * category, saves its id under "videoListId" in preferences and loads page 1. Refresh and
 * load-more read that saved id rather than the typeId field. A collect tap records its row in
 * operatePosition and sends a collect request, and the Collect callback then flips that row's
 * if_collect. An "EVENT_COLLECT_VIDEO" event reloads page 1, and EventBus registration runs from
 * inflation until onDestroy.
 */
package com.belrivel.qzzj.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.HomeVideoAdapter;
import com.belrivel.qzzj.bean.VideoListBean;
import com.belrivel.qzzj.bean.VideoListSearchBean;
import com.belrivel.qzzj.contract.VideoListView;
import com.belrivel.qzzj.databinding.FragmentHomeMarketBinding;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.present.VideoListPresent;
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

public class VideoListFragment extends BaseRxFragment<VideoListPresent> implements VideoListView, OnRefreshLoadMoreListener, OnRefreshListener {
    /**
     * Page of the last request; VideoListHome reads it to decide between replacing and appending.
     */
    int page=1;
    private HomeVideoAdapter adapter;
    private FragmentHomeMarketBinding binding;
    /**
     * Set from the last "videoList" event. Later requests use the copy saved in preferences
     * instead.
     */
    private String typeId;
    private SmartRefreshLayout sm;

    @Override
    protected VideoListPresent createPresenter() {
        return new VideoListPresent();
    }

    @Override
    protected View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        EventBus.getDefault().register(this);
        binding = FragmentHomeMarketBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initResView(View mContentView) {
        sm = mContentView.findViewById(R.id.sm);
        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        // Starts a refresh through onRefresh, which asks for page 1 of the category id already
        // stored in preferences.
        sm.autoRefresh();

        adapter = new HomeVideoAdapter(getActivity());
        // Only these two child ids reach the listener below, and both send the same collect
        // request.
        adapter.addChildClickViewIds(R.id.ivBtnCollect, R.id.tvIfCollect);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter hides the field, so the field is reached through
            // this.adapter. The position is kept here for Collect to use.
            operatePosition = position;
            VideoListBean.Data.VideoList videoList = this.adapter.getItem(position);
            if (view.getId() == R.id.ivBtnCollect || view.getId() == R.id.tvIfCollect) {
                Map<String, String> map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                // The request uses type "4" and passes the video id as info_id.
                map.put("type", "4");
                map.put("info_id", videoList.getId() + "");
                mPresenter.collect(map);
            }
        });
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventType eventType) {
        if (eventType.getType().equals("videoList")) {
            page = 1;
            int pos = eventType.getPos();
            // pos indexes the id list, so pos 1 with ids [2, 5] gives "5".
            typeId = eventType.getIdList().get(pos);
            // A null id is not saved, so later refreshes and load-mores keep the previously stored
            // category.
            if (typeId!=null)SPUtil.putString(getActivity(),"videoListId",typeId);
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtil.getString(mContext, "token", ""));
            map.put("page", page+"");
            map.put("type", typeId);
            mPresenter.VideoList(map);
        }else if("EVENT_COLLECT_VIDEO".equals(eventType.getType())){
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void VideoListHome(VideoListBean videoListBean) {
        // A non-empty page 1 replaces the items and later pages append. An empty page 1 clears the
        // grid and shows the empty text, while an empty later page changes nothing.
        if (videoListBean.getData().getVideo_list().size()>0){
            binding.tvNo.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setList(videoListBean.getData().getVideo_list());
            }else{
                adapter.addData(videoListBean.getData().getVideo_list());
            }
        }else{
            if (page==1){
                binding.tvNo.setVisibility(View.VISIBLE);
                adapter.setList(videoListBean.getData().getVideo_list());
            }
        }

        // Both indicators are closed since this callback answers both refresh and load-more.
        sm.finishLoadMore();
        sm.finishRefresh();
    }

    /**
     * Row of the last collect tap. Collect acts on whatever row this index holds when the response
     * arrives, so a tap on another row before then changes which row is toggled.
     */
    private int operatePosition = 0;
    @Override
    public void Collect(BaseBean o) {
        VideoListBean.Data.VideoList item = adapter.getItem(operatePosition);
        // A value of 1 becomes 2 and any other value becomes 1. notifyItemChanged then redraws
        // only that row.
        if (item.getIf_collect() == 1) {
            item.setIf_collect(2);
        } else {
            item.setIf_collect(1);
        }
        adapter.notifyItemChanged(operatePosition);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        Map<String,String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext,"token",""));
        map.put("page", page + "");
        // Reads the saved category id, defaulting to an empty string when none was saved.
        map.put("type", SPUtil.getString(getActivity(),"videoListId",""));
        mPresenter.VideoList(map);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Shared by pull-to-refresh and the collect event. It resets page so the response replaces the
     * grid.
     */
    private void refreshData(){
        page = 1;
        Map<String,String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page + "");
        map.put("type", SPUtil.getString(getActivity(),"videoListId",""));
        mPresenter.VideoList(map);
    }

    @Override
    public void VideoListSearch(VideoListSearchBean videoListSearchBean) {

    }
}

/*
 * Shows videos matching the term passed in the "contact" extra as a two-column grid, fetched page
 * by page through VideoListPresent. Each request sends the stored token, the term and a page
 * number. onRefresh resets the page to 1 and onLoadMore advances it. The presenter answers through
 * VideoListSearch, which replaces the grid for page 1 and appends for later pages, so the page
 * field shared by the request methods and the callback decides between the two.
 */
package com.belrivel.qzzj.activity.home;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.HomeVideoSearchAdapter;
import com.belrivel.qzzj.bean.VideoListBean;
import com.belrivel.qzzj.bean.VideoListSearchBean;
import com.belrivel.qzzj.contract.VideoListView;
import com.belrivel.qzzj.databinding.ActivitySearchResultBinding;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.present.VideoListPresent;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class SearchResultActivity extends BaseRxActivity<VideoListPresent> implements VideoListView, OnRefreshLoadMoreListener, OnRefreshListener {
    private ActivitySearchResultBinding binding;
    private HomeVideoSearchAdapter adapter;
    private SmartRefreshLayout sm;

    @Override
    protected VideoListPresent createPresenter() {
        return new VideoListPresent();
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivitySearchResultBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // Both the title back arrow and ivDel simply close this screen.
        binding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.tvTitle.setText("搜索结果");
        // The searched term is shown above the results exactly as it was received.
        binding.tvName.setText(getIntent().getStringExtra("contact"));
        sm = (SmartRefreshLayout) findViewById(R.id.sm);

        sm.setOnRefreshListener(this);
        sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh starts the layout's refresh, which reaches onRefresh through the listener
        // set above.
        sm.autoRefresh();

        // Starts with no data; VideoListSearch fills it when the first page arrives.
        adapter = new HomeVideoSearchAdapter(this, null);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        binding.rv.setLayoutManager(mLayoutManager);
        binding.rv.setAdapter(adapter);

        // Requests page 1 directly; page is already 1 here because field initializers run before
        // initResView.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("search_name", getIntent().getStringExtra("contact"));
        map.put("page", page+"");
        mPresenter.VideoListSearch(map);
    }

    /**
     * Page last requested; the callback compares it with 1 to choose between replacing and
     * appending.
     */
    int page = 1;

    /**
     * Left empty because this screen acts only on search results.
     */
    @Override
    public void Collect(BaseBean bean) {

    }

    @Override
    public void VideoListHome(VideoListBean bean) {

    }

    /**
     * A non-empty page hides the no-results label. An empty first page shows the label and clears
     * the grid, while an empty later page changes nothing; for example, an empty page 3 keeps
     * pages 1 and 2 on screen.
     */
    @Override
    public void VideoListSearch(VideoListSearchBean bean) {
        if(bean.getData().size() > 0)
        {
            binding.tvNo.setVisibility(View.GONE);
            if(page == 1)
            {
                adapter.setData(bean.getData());
            }else {
                adapter.addData(bean.getData());
            }

        }else {
            if(page == 1)
            {
                binding.tvNo.setVisibility(View.VISIBLE);
                adapter.setData(bean.getData());
            }
        }
        // Both indicators stop on every response, whether it answered a refresh or a load-more.
        sm.finishLoadMore();
        sm.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves before the request, so after page 2 the next load asks for page 3. It
        // is not rolled back when that page comes back empty.
        page = page+1;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("search_name", getIntent().getStringExtra("contact"));
        map.put("page", page+"");
        mPresenter.VideoListSearch(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the grid instead of appending to it.
        page = 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("search_name", getIntent().getStringExtra("contact"));
        map.put("page", page+"");
        mPresenter.VideoListSearch(map);
    }
}

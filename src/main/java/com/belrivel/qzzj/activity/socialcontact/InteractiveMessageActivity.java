/*
 * Shows the current user's interaction messages as a paged, pull-to-refresh list. Refreshing
 * resets the page counter to 1 and loading more increments it. Both routes call getMessage, which
 * posts the encrypted token and page number. A page-1 response replaces the adapter's items and a
 * later page is appended. Any response, successful or not, stops both refresh indicators.
 */
package com.belrivel.qzzj.activity.socialcontact;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.adapter.InteractiveMessageAdapter;
import com.belrivel.qzzj.bean.InteractiveMessageBean;
import com.belrivel.qzzj.databinding.ActivityInteractiveMessageBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 互动消息
 */
public class InteractiveMessageActivity extends BaseRxActivity implements OnRefreshListener, OnRefreshLoadMoreListener {

    private ActivityInteractiveMessageBinding binding;

    private InteractiveMessageAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityInteractiveMessageBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    /**
     * The page to request next; it is shared by the refresh and load-more callbacks.
     */
    int page = 1;

    @Override
    protected void initResView() {
        binding.toolbar.back.setOnClickListener(view -> finish());
        binding.toolbar.tvTitle.setText("互动消息");

        // The same object is registered as both refresh and load-more listener, so onRefresh and
        // onLoadMore below handle both gestures.
        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        // The screen asks the layout to refresh and also requests page 1 directly a few lines
        // below.
        binding.sm.autoRefresh();

        adapter = new InteractiveMessageAdapter(mContext, new ArrayList<>());
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvList.setAdapter(adapter);

        getMessage(page);
    }

    /**
     * The parameter shadows the field, so the callback compares against the page this request was
     * made for, even if the field has changed since.
     */
    private void getMessage(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("page", page);
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().interact_list(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<InteractiveMessageBean>() {
                    @Override
                    public void onSuccess(InteractiveMessageBean s) {
                        if (s.getCode() == 200) {
                            // An empty or null list on page 1 shows the empty view. On a later
                            // page it leaves the list and the empty view unchanged.
                            if (null != s.data && s.data.size() > 0) {
                                if (page == 1) {
                                    adapter.setData(s.data);
                                } else {
                                    adapter.addData(s.data);
                                }
                                binding.emptyList.getRoot().setVisibility(View.GONE);
                            } else {
                                if (page == 1) {
                                    binding.emptyList.getRoot().setVisibility(View.VISIBLE);
                                }
                            }
                            // Both finish calls are made because this method serves both gestures,
                            // and only one of the two indicators is running.
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();
                        } else {
                            // A non-200 code shows the server's message and still stops the
                            // indicators, so the spinner never hangs.
                            ToastUtils.showShort(s.getMsg());
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getMessage(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter advances before the request, so after the first page a load-more asks for
        // page 2, then page 3.
        page++;
        getMessage(page);
    }
}

/*
 * Shows a paged, pull-to-refresh list of system messages with a toolbar action that marks all
 * messages read. Each request sends the stored token, plus a page number for listing, as JSON that
 * is encrypted and placed under a single "param" key. Page 1 replaces the adapter's rows and later
 * pages append. The refresh and load-more callbacks adjust the shared page field before calling
 * getMessage. After the mark-all-read request succeeds, the list reloads from page 1.
 */
package com.belrivel.qzzj.fragment.socialcontact;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.SystemInformationAdapter;
import com.belrivel.qzzj.bean.SystemInformationBean;
import com.belrivel.qzzj.databinding.ActivitySystemInformationBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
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

public class SystemInformationActivity extends BaseRxActivity implements View.OnClickListener, OnRefreshListener, OnRefreshLoadMoreListener {
    SystemInformationAdapter adapter;
    /**
     * 1-based page of the last list request. Refresh and mark-all-read reset it to 1, and
     * load-more increments it.
     */
    int page = 1;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(SystemInformationActivity.this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivitySystemInformationBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    /**
     * initResView dereferences this binding, so it must run after bindLayoutView has assigned it.
     */
    private ActivitySystemInformationBinding binding;

    @Override
    protected void initResView() {
        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh drives onRefresh, which sets page to 1 and calls getMessage.
        binding.sm.autoRefresh();

        binding.toolbar.tvTitle.setText("系统消息");
        binding.toolbar.back.setOnClickListener((view) -> {
            finish();
        });
        binding.toolbar.tvRightTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvRightTitle.setText("全部已读");
        binding.toolbar.tvRightTitle.setOnClickListener(this);

        adapter = new SystemInformationAdapter(mContext, new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);


        getMessage(page);
    }

    /**
     * 系统消息
     */
    private void getMessage(int page) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // If no token is stored, an empty string is sent.
        paramsMap.put("token", SPUtil.getString(mContext, "token", ""));
        paramsMap.put("page", page);
        HashMap<String, Object> map = new HashMap<>();
        // The JSON of paramsMap is encrypted with AesUtils.encryptECB, and the result is the only
        // field the service receives.
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(paramsMap)));
        RetrofitUtils.getInstance().getservice().system_list(map).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<SystemInformationBean>() {
                    @Override
                    public void onSuccess(SystemInformationBean data) {
                        if (data.getCode() == 200) {
                            // A null or empty list on page 1 shows the empty view. On later pages
                            // the rows already shown stay unchanged.
                            if (data.data != null && data.data.size() > 0) {
                                if (page == 1) {
                                    adapter.setData(data.data);
                                } else {
                                    adapter.addData(data.data);
                                }
                                binding.emptyList.getRoot().setVisibility(View.GONE);
                            } else {
                                if (page == 1) {
                                    binding.emptyList.getRoot().setVisibility(View.VISIBLE);
                                }
                            }
                            // Both indicators are finished whichever action started the request,
                            // so neither spinner is left running.
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();
                        } else {
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();
                            // On any code other than 200 the server's message is shown and the
                            // rows stay as they were.
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_title:
                allLook();
                break;
        }
    }

    /**
     * 全部已读
     */
    private void allLook() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(paramsMap)));
        RetrofitUtils.getInstance().getservice().system_read(map).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.getCode() == 200) {
                            // Reloading from page 1 replaces all rows, so the list reflects the
                            // new read state.
                            page = 1;
                            getMessage(page);
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.page = 1;
        getMessage(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2 have loaded, this requests page 3, and a non-empty result
        // is appended.
        this.page = page + 1;
        getMessage(page);
    }
}

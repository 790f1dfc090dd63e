/*
 * Shows the signed-in user's verification messages as a paged list with pull-to-refresh and
 * load-more. initResView registers for EventBus events, wires the SmartRefreshLayout and builds
 * the adapter. Each refresh, load-more or 'update_addressBook' event ends in verifMsg, which sends
 * an encrypted request and then fills the adapter or shows the empty view. The page field is
 * shared by these paths, and onDestroy unregisters from EventBus.
 */
package com.belrivel.qzzj.activity.socialcontact;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.VerificationMsgAdapter;
import com.belrivel.qzzj.bean.VeritListBean;
import com.belrivel.qzzj.databinding.ActivityVerificationMessageBinding;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerificationMessageActivity extends BaseRxActivity implements View.OnClickListener, OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Last page requested, counting from 1. onRefresh and the event handler reset it to 1, and
     * onLoadMore pre-increments it, so a load-more from page 1 asks for page 2.
     */
    private int page = 1;
    private ActivityVerificationMessageBinding binding;
    private VerificationMsgAdapter adapter;

    @Override
    protected View bindLayoutView() {

        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityVerificationMessageBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {
        EventBusUtils.register(this);
        // Fetches page 1 as soon as the view is set up.
        verifMsg(page);
        binding.sm.setOnRefreshListener(this);
        binding.sm.setOnRefreshLoadMoreListener(this);
        // autoRefresh plays the refresh animation and calls onRefresh, which requests page 1
        // again.
        binding.sm.autoRefresh();
        binding.toolbar.tvTitle.setText("验证消息");
        binding.toolbar.back.setOnClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VerificationMsgAdapter(mContext,new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Puts the saved token and the page number in a map, serializes it to JSON, encrypts it with
     * AesUtils.encryptECB and sends it as the single 'param' field. The parameter shadows the
     * field, so the page used is the one passed in.
     */
    private void verifMsg(int page){

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", SPUtil.getString(mContext,"token",""));
        hashMap.put("page",page);
        HashMap<String, Object> picture = new HashMap<>();
        picture.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        RetrofitUtils.getInstance().getservice().verif_list(picture)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<VeritListBean>() {
                    @Override
                    public void onSuccess(VeritListBean bean) {
                        if (bean.getCode() == 200) {

                            // A non-empty page 1 replaces the list and a later page appends to it.
                            // An empty page 1 clears the list and shows the empty view, while an
                            // empty later page changes nothing.
                            if (bean.data.size()>0) {
                                if (page == 1) {
                                    adapter.setData(bean.data);
                                } else {
                                    adapter.addData(bean.data);
                                }
                                binding.empty.getRoot().setVisibility(View.GONE);
                            } else if (page == 1){
                                adapter.setData(bean.data);
                                binding.empty.getRoot().setVisibility(View.VISIBLE);
                            }
                            // Both finish calls run in every branch of onSuccess, so whichever
                            // spinner is active stops.
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();

                        }else{
                            ToastUtils.showShort(bean.getMsg());
                            binding.sm.finishLoadMore();
                            binding.sm.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        verifMsg(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increments so the field already holds the page being requested.
        verifMsg(++page);
    }

    /**
     * Delivered on the main thread; only the 'update_addressBook' action reloads the list from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(DefaultEvent event) {
        if (event.getAction().equals("update_addressBook")) {
            page = 1;
            verifMsg(page);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initResView.
        EventBusUtils.unregister(this);
    }
}

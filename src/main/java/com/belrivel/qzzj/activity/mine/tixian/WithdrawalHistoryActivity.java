/*
 * Lists the user's past withdrawals with pull-to-refresh. getCashRecoder sends the token and page
 * number as AES-encrypted JSON to getCashRecord. On a code-200 reply it shows an empty-state view
 * when no records came back, and otherwise hands the records to the adapter. onRefresh resets page
 * to 1 and requests again, and the refresh spinner is stopped whenever a request ends.
 */
package com.belrivel.qzzj.activity.mine.tixian;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.adapter.WithdrawalsRecordAdapter;
import com.belrivel.qzzj.bean.CashRecordBean;
import com.belrivel.qzzj.databinding.ActivityWithdrawalHistoryBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 提现记录
 */
public class WithdrawalHistoryActivity extends BaseRxActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ActivityWithdrawalHistoryBinding binding;
    /**
     * Sent as the "page" field; refresh sets it back to 1.
     */
    private int page = 1;
    private WithdrawalsRecordAdapter adapter;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityWithdrawalHistoryBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // The first request is started here, and its callback writes into adapter and the empty
        // view.
        getCashRecoder();
        binding.toolbar.tvTitle.setText("提现记录");
        binding.toolbar.back.setOnClickListener(this);
        adapter = new WithdrawalsRecordAdapter(mContext, new ArrayList<>());
        binding.rvList.setAdapter(adapter);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.swrefresh.setOnRefreshListener(this);
    }

    private void getCashRecoder() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        params.put("page", this.page);
        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        RetrofitUtils.getInstance().getservice().getCashRecord(reqParams)
                .compose(RxUtils.applySchedulers())
                .doAfterTerminate(() -> binding.swrefresh.setRefreshing(false))
                .subscribe(new ResponseSubscriber<CashRecordBean>() {
                    @Override
                    public void onSuccess(CashRecordBean bean) {
                        if (bean.getCode() == 200) {
                            // With zero records only the empty view is shown and the adapter keeps
                            // whatever it held before.
                            if (bean.data.size() == 0) {
                                binding.emptyList.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyList.getRoot().setVisibility(View.GONE);
                                adapter.setData(bean.data);
                            }
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back){
            finish();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onRefresh() {
        // Resetting to the first page makes a pull reload the list from the start.
        page = 1;
        getCashRecoder();
    }
}

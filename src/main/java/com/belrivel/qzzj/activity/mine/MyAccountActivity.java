/*
 * Shows the user's account balances and transaction history and links to the withdrawal screen.
 * Balances and the coin-to-yuan rate are read from SharedPreferences. The history comes from a
 * direct Retrofit call whose token is sent as AES-encrypted JSON, because this screen has no
 * presenter. Withdraw passes the "no_cash" extra of its own launch intent on to
 * ApplyForWithdrawalActivity.
 */
package com.belrivel.qzzj.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.mine.tixian.ApplyForWithdrawalActivity;
import com.belrivel.qzzj.adapter.TransactionRecordAdapter;
import com.belrivel.qzzj.bean.TransactionRecordBean;
import com.belrivel.qzzj.databinding.ActivityMyAccountBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class MyAccountActivity extends BaseRxActivity implements View.OnClickListener {


    private ActivityMyAccountBinding binding;
    private TransactionRecordAdapter adapter;
    private LinearLayoutManager manager;


    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityMyAccountBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // The request is asynchronous, so the stored balances set below are shown first and read
        // again when the reply succeeds.
        getAccount();
        binding.tvMoney.setText(SPUtil.getString(mContext, "money_all", ""));
        binding.tvWithdrawn.setText(SPUtil.getString(mContext, "money_yes", ""));
        binding.tvToBeWithdrawn.setText(SPUtil.getString(mContext, "money_no", ""));
        binding.llBack.setOnClickListener(this);
        binding.tvWithdraw.setOnClickListener(this);
        // Shows the exchange rate as "(N币=1元)", with N taken from the stored "bili" value.
        binding.tvBili.setText("(" + SPUtil.getString(mContext, "bili", "") + "币=1元)");
        // Starts with an empty list; getAccount fills it when records arrive.
        adapter = new TransactionRecordAdapter(mContext, new ArrayList<>());
        manager = new LinearLayoutManager(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(manager);
    }

    private void getAccount() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, Object> map1 = new HashMap<>();
        // The token map is serialised to JSON, AES-encrypted in ECB mode and sent as the single
        // "param" field.
        map1.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().getTransactionRecord(map1)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<TransactionRecordBean>() {
                    @Override
                    public void onSuccess(TransactionRecordBean bean) {
                        // Only code 200 counts as success; any other code shows the server's
                        // message as a toast.
                        if (bean.getCode() == 200) {
                            binding.tvMoney.setText(SPUtil.getString(mContext, "money_all", ""));
                            binding.tvWithdrawn.setText(SPUtil.getString(mContext, "money_yes", ""));
                            binding.tvToBeWithdrawn.setText(SPUtil.getString(mContext, "money_no", ""));
                            // An empty record list shows the empty-state view and leaves the
                            // adapter's current data in place.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_withdraw:
                // Forwards the "no_cash" extra from this screen's own launch intent as
                // "all_money".
                startActivity(new Intent(mContext, ApplyForWithdrawalActivity.class).putExtra("all_money", getIntent().getStringExtra("no_cash")));
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; network work is done directly in getAccount.
        return null;
    }


}

/*
 * Lets the user ask for a withdrawal of part or all of a balance cached in SPUtil, paid out by
 * WeChat (type 1) or Alipay (type 2). Tapping the method row opens ChooseWithdrawalActivity, whose
 * result (code 100) sets type and account. Submit checks the amount against the cached balance and
 * then calls Tixian. Tixian sends the AES-encrypted JSON request, and a code-200 reply shows a
 * dialog whose exit broadcasts "update_balance" and closes the screen.
 */
package com.belrivel.qzzj.activity.mine.tixian;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.databinding.ActivityApplyForWithdrawalBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.CashierInputFilter;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.dialog.SuccessWithdrawalDialog;

import java.util.HashMap;

/**
 * 申请提现
 */
public class ApplyForWithdrawalActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityApplyForWithdrawalBinding binding;

    /**
     * Sent as the "type" request field and changed only by onActivityResult; defaults to WeChat.
     */
    public int type = 1;//提现支付的类型 1微信  2支付宝
    /**
     * Alipay account from the chooser; null for WeChat, so no account field is sent.
     */
    private String account;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityApplyForWithdrawalBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.toolbar.tvTitle.setText("申请提现");
        binding.toolbar.back.setOnClickListener(this);
        binding.rlChooseType.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.tvWithraw.setOnClickListener(this);
        // Balance, rate and coin total are read from SPUtil as strings and shown as stored, with
        // no number formatting.
        binding.tvMoney.setText("￥" + SPUtil.getString(mContext, "balance", ""));
        binding.tvSubmit.setOnClickListener(this);
        binding.etMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
        binding.tvBili.setText("元 (" + SPUtil.getString(mContext, "bili", "")+"币=1元)");
        binding.tvBi.setText("总资产："+ SPUtil.getString(mContext, "bi", "")+"币，可提现");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_choose_type://选择提现方式
                startActivityForResult(new Intent(mContext, ChooseWithdrawalActivity.class), 1);
                break;
            case R.id.iv_clear://清空输入框
                binding.etMoney.setText("");
                break;
            case R.id.tv_withraw://全部提现
                // Fills in the whole cached balance string so that submitting withdraws
                // everything.
                binding.etMoney.setText(SPUtil.getString(mContext, "balance", ""));
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(binding.etMoney.getText().toString().trim())) {
                    ToastUtils.showShort("请输入提现金额");
                    return;
                } else {
                    // Compares as floats, e.g. an entry of "50.5" against a balance of "30" is
                    // rejected, while "30" itself passes.
                    if (Float.parseFloat(binding.etMoney.getText().toString().trim()) > Float.parseFloat(SPUtil.getString(mContext, "balance", ""))) {
                        ToastUtils.showShort("金额不合理");
                        return;
                    }
                }
                Tixian();

                break;
        }
    }

    private void Tixian() {
        // The plain fields are serialized to JSON, encrypted with AesUtils.encryptECB, and sent as
        // the single "param" entry.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        params.put("price", binding.etMoney.getText().toString().trim());
        params.put("type", this.type);
        if (this.account != null) {
            params.put("account", this.account);
        }
        HashMap<String, Object> reqParams = new HashMap<>();
        reqParams.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        RetrofitUtils.getInstance().getservice().apply_cask(reqParams)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult bean) {
                        // Only code 200 counts as success; any other code shows the server's
                        // message and leaves the screen open.
                        if (bean.getCode() == 200) {
                            showSuccessDialog();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to result code 100, which ChooseWithdrawalActivity sets on submit, so
        // pressing back there leaves the current choice in place.
        if (resultCode == 100) {
            switch (data.getStringExtra("type")) {
                case "1":
                    this.type = 1;
                    // Clears any earlier Alipay account so that a WeChat request does not carry
                    // it.
                    account = null;
                    Glide.with(mContext).load(R.mipmap.wxlogin).into(binding.withdrawalType);
                    break;
                case "2":
                    this.type = 2;
                    Glide.with(mContext).load(R.mipmap.alipay).into(binding.withdrawalType);
                    account = data.getStringExtra("account");
                    break;
            }

        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * The screen closes only after the dialog's exit is pressed, which first posts
     * "update_balance" so that listening screens can refresh the balance.
     */
    private void showSuccessDialog() {
        SuccessWithdrawalDialog.Builder builder = new SuccessWithdrawalDialog.Builder(mContext);
        builder.exit((dialogInterface, i) -> {
            dialogInterface.dismiss();
            EventBusUtils.sendEvent(new DefaultEvent<>("update_balance"));
            ApplyForWithdrawalActivity.this.finish();
        });
        builder.create().show();
    }
}

/*
 * Activity that inflates its layout through view binding and has no presenter or view setup.
 * WXPayEntryActivity reuses its EXTRA_PAY_RESULT key to store a boolean payment outcome.
 */
package com.belrivel.qzzj.wxapi;

import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.belrivel.qzzj.databinding.ActivityPayWxBinding;

public class PayWxSuccessActivity extends BaseRxActivity {

    /**
     * 支付结果
     */
    public static final String EXTRA_PAY_RESULT = "extra_pay_result";

    @Override
    protected View bindLayoutView() {
        return ActivityPayWxBinding.inflate(mInflater).getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {
    }
}

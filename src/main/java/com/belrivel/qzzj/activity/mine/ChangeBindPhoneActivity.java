/*
 * Lets the user request a verification code for a phone number, then submit the number with that
 * code to change the bound phone. onClick checks the input and calls sendVCODE or changeMobile.
 * Both build a map of the token and fields, turn it into JSON with GsonUtil, encrypt it with
 * AesUtils.encryptECB, and send it under the single key "param" through the Retrofit service,
 * handling the reply on the schedulers from RxUtils. When the change request replies with code
 * 200, the activity returns the number to its caller with result code 200 and closes. mTimer
 * starts on each code request and is cancelled in onDestroy.
 */
package com.belrivel.qzzj.activity.mine;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseResult;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.databinding.ActivityChangeBindPhoneBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.RegExUtils;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.VerificationTimer;

import java.util.HashMap;
import java.util.Map;

/**
 * @des 换绑手机
 */
public class ChangeBindPhoneActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityChangeBindPhoneBinding binding;

    /**
     * Created in initResView with 60000 ms and 1000 ms, then started by sendVerification on each
     * code request, so it is set once the view is built.
     */
    private VerificationTimer mTimer;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityChangeBindPhoneBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initResView() {
        mTimer = new VerificationTimer(60000L, 1000L);
        binding.toolbar.tvTitle.setText("换绑手机");
        binding.toolbar.back.setOnClickListener(this);
        binding.tvVerify.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        // The field starts from the "mobile" extra, and a null extra leaves it empty.
        binding.etPhoneNumber.setText(getIntent().getStringExtra("mobile"));
    }

    /**
     * 换绑手机
     */
    private void changeMobile(String phone, String code) {
        Map<String, String> strMap = new HashMap<>();
        // The stored token, or empty if none was saved, goes along with the number and code. The
        // server sees only the encrypted JSON of this map.
        strMap.put("token", SPUtil.getString(mContext, "token",""));
        strMap.put("mobile", phone);
        strMap.put("yzm_code", code);
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(strMap)));

        RetrofitUtils.getInstance().getservice()
                .changeMobile(map)
                .compose(RxUtils.<BaseResult>applySchedulers())
                .subscribe(new ResponseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult object) {
                        if (object.getCode() == 200) {
                          Intent intent = new Intent();
                          // The number is read from the field when the reply arrives, not taken
                          // from the phone argument, so any edit made during the request is what
                          // gets returned.
                          intent.putExtra("phone", binding.etPhoneNumber.getText().toString().trim());
                          // This uses result code 200 instead of RESULT_OK, so the caller must
                          // test for 200 and then read the "phone" extra.
                          setResult(200, intent);
                          finish();
                        } else {
                            // Any other code only shows the server message and keeps the screen
                            // open.
                            ToastUtils.showShort(object.getMsg());
                        }
                    }
                });
    }


    /**
     * 发送验证码
     */
    private void sendVCODE(String phone) {
        Map<String, String> strMap = new HashMap<>();
        strMap.put("token", SPUtil.getString(mContext, "token",""));
        strMap.put("mobile", phone);
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(strMap)));

        RetrofitUtils.getInstance().getservice()
                .sendVCODE(map)
                .compose(RxUtils.<BaseResult>applySchedulers())
                .subscribe(new ResponseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult object) {
                        // Both branches show the server message. onClick has already started the
                        // countdown, whatever the reply.
                        if (object.getCode() == 200) {
                            ToastUtils.showShort(object.getMsg());
                        } else {
                            ToastUtils.showShort(object.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer from acting on tvVerify after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_verify:
                // Empty input stops here, before the format check. A number passes only if
                // RegExUtils.phone accepts it.
                if ("".equals(binding.etPhoneNumber.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号",Gravity.CENTER);
                    return;
                }

                if (!RegExUtils.phone(binding.etPhoneNumber.getText().toString().trim())) {
                    ToastUtils.showShort("请输入正确的手机号",Gravity.CENTER);
                    return;
                }

                sendVCODE(binding.etPhoneNumber.getText().toString().trim());

                // The countdown starts right after the request is sent, without waiting for the
                // reply.
                mTimer.sendVerification(mContext, binding.tvVerify);
                break;

            case R.id.tv_change:

                // The change path checks only that the phone and code are not empty. The format
                // test runs only on the code request path.
                if ("".equals(binding.etPhoneNumber.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号",Gravity.CENTER);
                    return;
                }

                if ("".equals(binding.etCode.getText().toString().trim())) {
                    ToastUtils.showShort("请输入验证码",Gravity.CENTER);
                    return;
                }


                changeMobile(binding.etPhoneNumber.getText().toString().trim(), binding.etCode.getText().toString().trim());
                break;
        }
    }
}

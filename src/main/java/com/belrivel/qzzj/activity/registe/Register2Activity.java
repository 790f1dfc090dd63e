/*
 * Collects a student phone number, a patriarch phone number, an SMS code and a password entered
 * twice, then submits them to the studentParentsRegister endpoint. The code button checks the
 * patriarch number, starts a countdown on the button through VerificationTimer and requests a code
 * for that number through getVerCode. The next button checks each field in turn and stops with a
 * toast at the first problem. Both requests serialise their fields to JSON, encrypt the string
 * with AesUtils.encryptECB and send it as the single "param" entry. A successful registration
 * leads to LoginActivity.
 */
package com.belrivel.qzzj.activity.registe;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.VerificationCodeBean;
import com.belrivel.qzzj.databinding.ActivityRegister2Binding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.RegExUtils;
import com.belrivel.qzzj.util.VerificationTimer;

import java.util.HashMap;

public class Register2Activity extends BaseRxActivity implements View.OnClickListener {
    private ActivityRegister2Binding binding;
    /**
     * When true, the next tap on ivPwdEye1 unmasks etPwd; isHideFirst4 plays the same role for
     * etPwdAgain and ivPwdEye2.
     */
    private boolean isHideFirst = true;
    private boolean isHideFirst4 = true;
    /**
     * Created in initResView and cancelled in onDestroy, so a running countdown is stopped
     * together with the screen.
     */
    private VerificationTimer mTimer;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true).init();
        binding = ActivityRegister2Binding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // Duration and step come from Constant, and this one instance is reused for every code
        // request.
        mTimer = new VerificationTimer(Constant.DURATION_VERIFICATION, Constant.DURATION_TIMER_STEP);
        binding.toolbar.tvTitle.setText("家长验证");
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.thVerify.setOnClickListener(this);
        binding.ivPwdEye1.setOnClickListener(this);
        binding.ivPwdEye2.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.rlLogin.setOnClickListener(this);
    }

    /**
     * 家长注册
     */
    private void patriarchRegiste() {

        // Checks run in field order and the first failure wins; for example, an empty code plus
        // mismatched passwords reports only the code. All comparisons use trimmed text, so "abc "
        // and "abc" count as equal passwords.
        if (TextUtils.isEmpty(binding.etTeacherName.getText().toString().trim())) {
            ToastUtils.showShort("请输入学生手机号码");
        } else if (TextUtils.isEmpty(binding.etTeacherNumber.getText().toString().trim())) {
            ToastUtils.showShort("请输入家长手机号码");
        } else if (TextUtils.isEmpty(binding.etTeacherCode.getText().toString().trim())) {
            ToastUtils.showShort("请输入验证码");
        } else if (TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码");
        } else if (TextUtils.isEmpty(binding.etPwdAgain.getText().toString().trim())) {
            ToastUtils.showShort("请再次输入密码");
        } else if (!binding.etPwd.getText().toString().trim().equals(binding.etPwdAgain.getText().toString().trim())) {
            ToastUtils.showShort("两次密码不一致");
        } else {
            HashMap<String, Object> hashMap1 = new HashMap<>();
            // etTeacherName supplies the student mobile (key smobile), and etTeacherNumber
            // supplies the patriarch mobile (key mobile), which is the field the code button sends
            // to.
            hashMap1.put("smobile", binding.etTeacherName.getText().toString().trim());
            hashMap1.put("mobile", binding.etTeacherNumber.getText().toString().trim());
            hashMap1.put("yzm_code", binding.etTeacherCode.getText().toString().trim());
            // Only the first password is sent; etPwdAgain serves only for the equality check
            // above.
            hashMap1.put("password", binding.etPwd.getText().toString().trim());
            HashMap<String, Object> hashMap = new HashMap<>();
            // The inner map is turned into JSON and encrypted, and the resulting ciphertext is the
            // only value in the outer map.
            hashMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap1)));

            RetrofitUtils.getInstance().getservice()
                    .studentParentsRegister(hashMap)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ResponseSubscriber<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            ToastUtils.showShort("验证成功，立即登录");
                            startActivity(new Intent(mContext, LoginActivity.class));
                            // LoginActivity is started before this screen finishes, so going back
                            // from login does not return to the filled-in form.
                            Register2Activity.this.finish();
                        }
                    });
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // mTimer is null if initResView never ran, hence the check.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**
             * 验证码按钮
             */
            case R.id.th_verify:
                Log.e("zbf", "ces");
                if (TextUtils.isEmpty(binding.etTeacherNumber.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                } else if (RegExUtils.phone(binding.etTeacherNumber.getText().toString().trim())) {
                    // The countdown starts before the request is sent, so the button counts down
                    // even if the request later fails.
                    mTimer.sendVerification(mContext, binding.thVerify);
                    sendVerCode(binding.etTeacherNumber.getText().toString().trim());
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
                break;
            /**
             * 家长注册
             */
            case R.id.tv_next:
                patriarchRegiste();
                break;
            case R.id.iv_pwd_eye1:
                // Each eye toggle swaps the icon and the transformation method and flips its flag.
                // It then moves the cursor to the end, because changing the transformation method
                // can reset the selection.
                if (isHideFirst) {
                    binding.ivPwdEye1.setImageResource(R.mipmap.ic_open_eye);
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    binding.etPwd.setTransformationMethod(method);
                    isHideFirst = false;
                } else {
                    binding.ivPwdEye1.setImageResource(R.mipmap.ic_close_eye);
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    binding.etPwd.setTransformationMethod(method);
                    isHideFirst = true;
                }
                int length = binding.etPwd.getText().toString().length();
                binding.etPwd.setSelection(length);
                break;
            case R.id.iv_pwd_eye2:
                if (isHideFirst4) {
                    binding.ivPwdEye2.setImageResource(R.mipmap.ic_open_eye);
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    binding.etPwdAgain.setTransformationMethod(method);
                    isHideFirst4 = false;
                } else {
                    binding.ivPwdEye2.setImageResource(R.mipmap.ic_close_eye);
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    binding.etPwdAgain.setTransformationMethod(method);
                    isHideFirst4 = true;
                }
                int length2 = binding.etPwdAgain.getText().toString().length();
                binding.etPwdAgain.setSelection(length2);
                break;
            case R.id.rl_login:
                finish();
                // finish only marks this activity to close, so starting LoginActivity afterwards
                // still works from this context.
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
        }

    }

    /**
     * 发送验证码
     */
    private void sendVerCode(String mobile) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobile);
        HashMap<String, String> hashMap = new HashMap<>();
        // Uses the same envelope as registration: a JSON object with one mobile property,
        // encrypted into param.
        hashMap.put("param", AesUtils.encryptECB(jsonObject.toString()));

        RetrofitUtils.getInstance().getservice()
                .getVerCode(hashMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<VerificationCodeBean>() {
                    @Override
                    public void onSuccess(VerificationCodeBean verificationCodeBean) {
                        // A delivered response can still report failure. Only code 200 counts as
                        // sent; any other code shows the server's msg instead.
                        if (verificationCodeBean.getCode() == 200) {
                            ToastUtils.showShort("学生验证码发送成功");
                        } else {
                            ToastUtils.showShort(verificationCodeBean.getMsg());
                        }
                    }
                });
    }

}

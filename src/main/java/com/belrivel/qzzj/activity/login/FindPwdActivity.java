/*
 * Serves both password change and password recovery on one screen, choosing the mode in
 * initResView from whether a UserInfoBean arrives under the "user_info" extra (type 1 change, type
 * 2 recover). onClick routes the verify button to changeYm or getYzm and the next button to
 * forgetPwd. Each of these puts its fields into JSON, passes the JSON string through
 * AesUtils.encryptECB into a single "param" entry, and sends it through RetrofitUtils with
 * RxUtils.applySchedulers. The type value, set once at start, decides in both onClick and
 * forgetPwd which endpoint is called and whether the user is identified by the stored token or by
 * the typed phone number. mTimer is created in initResView and cancelled in onDestroy.
 */
package com.belrivel.qzzj.activity.login;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.bean.UserInfoBean;
import com.belrivel.qzzj.bean.VerificationCodeBean;
import com.belrivel.qzzj.databinding.ActivityFindPwdBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.RegExUtils;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.VerificationTimer;

import java.util.HashMap;

/**
 * 忘记密码、修改密码
 */
public class FindPwdActivity extends BaseRxActivity implements View.OnClickListener {
    /**
     * Starts true, so the first tap on ivPwdEye1 reveals etPwd; each later tap flips it back and
     * forth.
     */
    private boolean isHideFirst = true;
    /**
     * Same as isHideFirst, for the repeat field etPwdAgain and its ivPwdEye2 toggle.
     */
    private boolean isHideSecond = true;
    private ActivityFindPwdBinding binding;
    private VerificationTimer mTimer;
    // 1 修改密码、2 忘记密码
    int type;
    /**
     * Set only when the caller passes "user_info"; its presence puts the screen in change mode,
     * and its mobile prefills the phone field.
     */
    private UserInfoBean user;
    /**
     * Rebuilt on every forgetPwd call: map holds the plain request fields, and map1 holds the
     * single "param" entry that wraps map's JSON after AesUtils.encryptECB.
     */
    private HashMap<String, Object> map, map1;
    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityFindPwdBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; every request on this screen is issued directly through
        // RetrofitUtils.
        return null;
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initResView has created the timer.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initResView() {
        // Null when the extra is absent, as when LoginActivity opens this screen from its
        // forget-password link, which selects type 2 below.
        user = (UserInfoBean) getIntent().getSerializableExtra("user_info");
        // The durations come from Constant, and the same timer instance serves every verify tap.
        mTimer = new VerificationTimer(Constant.DURATION_VERIFICATION, Constant.DURATION_TIMER_STEP);
        if (user != null) {
            // 修改密码
            binding.toolbar.tvTitle.setText("修改密码");
            // 设置手机号
            binding.etPhoneNumber.setText(user.data.user_show.mobile);
            type = 1;
        } else {
            // 忘记密码
            binding.toolbar.tvTitle.setText("找回密码");
            type = 2;
        }
        binding.tvNext.setOnClickListener(this);
        binding.thVerify.setOnClickListener(this);
        binding.ivPwdEye1.setOnClickListener(this);
        binding.ivPwdEye2.setOnClickListener(this);
        binding.toolbar.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_pwd_eye1:
                // Showing the text swaps in HideReturnsTransformationMethod; the other branch
                // restores PasswordTransformationMethod to mask it again.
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
                //切换后将EditText光标置于末尾
                int index1 = binding.etPwd.getText().toString().length();
                // Swapping the transformation method moves the cursor, so it is set back to the
                // text length, for example index 6 for a six-character entry.
                binding.etPwd.setSelection(index1);
                break;
            case R.id.iv_pwd_eye2:
                // Mirrors the first toggle, acting on etPwdAgain and isHideSecond.
                if (isHideSecond) {
                    binding.ivPwdEye2.setImageResource(R.mipmap.ic_open_eye);
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    binding.etPwdAgain.setTransformationMethod(method);
                    isHideSecond = false;
                } else {
                    binding.ivPwdEye2.setImageResource(R.mipmap.ic_close_eye);
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    binding.etPwdAgain.setTransformationMethod(method);
                    isHideSecond = true;
                }
                //切换后将EditText光标置于末尾
                int index2 = binding.etPwdAgain.getText().toString().length();
                binding.etPwdAgain.setSelection(index2);
                break;
            case R.id.th_verify:
                //发送验证码
                if (TextUtils.isEmpty(binding.etPhoneNumber.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // 验证手机号是否合规
                if (RegExUtils.phone(binding.etPhoneNumber.getText().toString().trim())) {
                    // mTimer gets the verify button before either request is sent, independent of
                    // the server's reply.
                    mTimer.sendVerification(mContext, binding.thVerify);
                    // Change mode (1) asks for a code using the stored token alone, while recover
                    // mode (2) sends the trimmed phone number.
                    switch (type) {
                        case 1:
                            changeYm();
                            break;
                        case 2:
                            getYzm(binding.etPhoneNumber.getText().toString().trim());
                            break;
                    }
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
                break;
            case R.id.tv_next:
                forgetPwd();
                break;
            default:
                break;
        }
    }

    /**
     * The JSON holds only the token stored under "token" (an empty string when none is stored),
     * not the phone field that initResView filled from user.
     */
    private void changeYm() {
        JsonObject json = new JsonObject();
        json.addProperty("token", SPUtil.getString(mContext, "token", ""));
        HashMap<String, String> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(json.toString()));
        RetrofitUtils.getInstance().getservice()
                .update_passyzm(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<VerificationCodeBean>() {
                    @Override
                    public void onSuccess(VerificationCodeBean data) {
                        // Both outcomes only show the server's message, and the screen stays open
                        // so the code can be typed in.
                        if (data.getCode() == 200) {
                            ToastUtils.showShort(data.getMsg());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first problem with one toast: phone, code,
     * password, repeat, then equality. Every value is trimmed first, so a field of only spaces
     * counts as empty, and "abc " matches "abc".
     */
    private void forgetPwd() {
        if (TextUtils.isEmpty(binding.etPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.etTeacherCode.getText().toString().trim())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(binding.etPwdAgain.getText().toString().trim())) {
            ToastUtils.showShort("请再次输入密码");
            return;
        }
        if (!binding.etPwd.getText().toString().trim().equals(binding.etPwdAgain.getText().toString().trim())) {
            ToastUtils.showShort("两次密码不一致");
            return;
        }
        // Both modes send yzm_code, password and again_password; change mode (1) identifies the
        // user by the stored token, and recover mode (2) by the typed mobile.
        switch (type) {
            case 1:
                map = new HashMap<>();
                map.put("token", SPUtil.getString(mContext, "token", ""));
                map.put("yzm_code", binding.etTeacherCode.getText().toString().trim());
                map.put("again_password", binding.etPwdAgain.getText().toString().trim());
                map.put("password", binding.etPwd.getText().toString().trim());
                map1 = new HashMap<>();
                map1.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
                RetrofitUtils.getInstance().getservice()
                        .update_password(map1)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean data) {
                                // Code 200 shows the message and closes the screen, 201 only shows
                                // the message, and other codes get no handling here.
                                if (data.getCode() == 200) {
                                    ToastUtils.showShort(data.getMsg());
                                    FindPwdActivity.this.finish();
                                } else if (data.getCode() == 201){
                                    ToastUtils.showShort(data.getMsg());
                                }
                            }
                        });
                break;
            case 2:
                map = new HashMap<>();
                map.put("mobile", binding.etPhoneNumber.getText().toString().trim());
                map.put("yzm_code", binding.etTeacherCode.getText().toString().trim());
                map.put("again_password", binding.etPwdAgain.getText().toString().trim());
                map.put("password", binding.etPwd.getText().toString().trim());
                map1 = new HashMap<>();
                map1.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
                RetrofitUtils.getInstance().getservice()
                        .loginForgetTeacher(map1)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean data) {
                                // Recover mode closes on 200 and shows the server message for
                                // every other code.
                                if (data.getCode() == 200) {
                                    ToastUtils.showShort(data.getMsg());
                                    FindPwdActivity.this.finish();
                                } else {
                                    ToastUtils.showShort(data.getMsg());
                                }
                            }
                        });
                break;
        }
    }

    /**
     * The mobile arrives already trimmed and checked by RegExUtils.phone in onClick; as in
     * changeYm, the reply only produces a toast.
     */
    private void getYzm(String mobile) {
        JsonObject json = new JsonObject();
        json.addProperty("mobile", mobile);
        HashMap<String, String> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(json.toString()));

        RetrofitUtils.getInstance().getservice()
                .getForgetYzm(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<VerificationCodeBean>() {
                    @Override
                    public void onSuccess(VerificationCodeBean data) {
                        if (data.getCode() == 200) {
                            ToastUtils.showShort(data.getMsg());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }
}

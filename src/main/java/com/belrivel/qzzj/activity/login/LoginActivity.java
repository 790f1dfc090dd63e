/*
 * Signs the user in either by password or by SMS code. The mode is held in type ("1" or "2") and
 * switched by two mode links, which also swap which input rows are visible. On login, onClick logs
 * out of EMClient, then LoginMethod1 or LoginMethod2 checks the fields and the agreement flag
 * typeSelect and hands a map to LoginPresenter. The presenter's results come back through the
 * LoginView callbacks loginTeacher and loginStudent, which log in to EMClient with the returned
 * uuid and uuid_password and then, on success or error, open MainActivity and call finishPage. An
 * event whose action equals the text_login_with_we_chat string also leads to MainActivity, after a
 * delay.
 */
package com.belrivel.qzzj.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.StringUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.MainActivity;
import com.belrivel.qzzj.activity.registe.RegisterActivity;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.bean.LoginStudentBean;
import com.belrivel.qzzj.bean.LoginTeacherBean;
import com.belrivel.qzzj.bean.VerificationCodeBean;
import com.belrivel.qzzj.databinding.ActivityLoginBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.AppManager;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.present.LoginPresenter;
import com.belrivel.qzzj.util.RegExUtils;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.VerificationTimer;
import com.belrivel.qzzj.view.LoginView;

import java.util.HashMap;

public class LoginActivity extends BaseRxActivity<LoginPresenter> implements View.OnClickListener, LoginView {
    /**
     * True while etPwd is masked; each tap on ivPwdEye flips it.
     */
    private boolean isHideFirst = true;
    private ActivityLoginBinding binding;
    private VerificationTimer mTimer;
    /**
     * Login mode, "1" for password and "2" for SMS code; only initResView, tv_number_login and
     * tv_duanxin change it.
     */
    private String type;
    /**
     * Agreement flag, 0 for not accepted and 1 for accepted; both login paths stop while it is 0,
     * and each ll_yx tap flips it and its icon.
     */
    int typeSelect = 0;


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initResView() {
        // Created here and cancelled in onDestroy; each tv_verify tap hands its button to it.
        mTimer = new VerificationTimer(Constant.DURATION_VERIFICATION, Constant.DURATION_TIMER_STEP);
        // Prefills the phone field with the number stored under "mobile", if there is one.
        String account = SPUtil.getString(LoginActivity.this, "mobile", "");
        if (!TextUtils.isEmpty(account)) {
            binding.etPhoneNumber.setText(account);
        }
        binding.tvDuanxin.setOnClickListener(this);
        binding.tvForgetPwd.setOnClickListener(this);
        binding.tvNumberLogin.setOnClickListener(this);
        binding.tvVerify.setOnClickListener(this);
        binding.ivPwdEye.setOnClickListener(this);
        binding.tvForgetPwd.setOnClickListener(this);
        binding.rlRegister.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.llYx.setOnClickListener(this);

        binding.tvYh.setOnClickListener(this);
        binding.tvYs.setOnClickListener(this);

        // Password mode is the default, so tapping login before picking a mode runs LoginMethod1.
        type = "1";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pwd_eye:
                if (isHideFirst) {
                    binding.ivPwdEye.setImageResource(R.mipmap.ic_open_eye);
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    binding.etPwd.setTransformationMethod(method);
                    isHideFirst = false;
                } else {
                    binding.ivPwdEye.setImageResource(R.mipmap.ic_close_eye);
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    binding.etPwd.setTransformationMethod(method);
                    isHideFirst = true;
                }
                //切换后将EditText光标置于末尾
                int index = binding.etPwd.getText().toString().length();
                binding.etPwd.setSelection(index);
                break;
            case R.id.ll_yx:
                if (typeSelect == 0) {
                    typeSelect = 1;
                    binding.ivYx.setImageResource(R.mipmap.ic_within_range);
                } else {
                    typeSelect = 0;
                    binding.ivYx.setImageResource(R.mipmap.icon_choose_no_y);
                }
                break;
            case R.id.rl_register:
                //注册
                startActivity(new Intent(mContext, RegisterActivity.class).putExtra("identity", "1"));
                break;
            case R.id.tv_duanxin:
                //短信登录
                binding.rlPwdLogin.setVisibility(View.GONE);
                binding.rlNumberLogin.setVisibility(View.INVISIBLE);
                binding.rlCode.setVisibility(View.VISIBLE);
                binding.rlCodeLogin.setVisibility(View.VISIBLE);
                type = "2";
                break;
            case R.id.tv_number_login:
                //密码登录
                binding.rlPwdLogin.setVisibility(View.VISIBLE);
                binding.rlNumberLogin.setVisibility(View.VISIBLE);
                binding.rlCode.setVisibility(View.GONE);
                binding.rlCodeLogin.setVisibility(View.INVISIBLE);
                type = "1";
                break;
            case R.id.tv_forget_pwd:
                // 忘记密码
                startActivity(new Intent(mContext, FindPwdActivity.class));
                break;
            case R.id.tv_verify:
                // This empty check uses the untrimmed text, so spaces alone pass it and reach
                // RegExUtils.phone as an empty trimmed string.
                if (TextUtils.isEmpty(binding.etPhoneNumber.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // 验证手机号是否合规
                if (RegExUtils.phone(binding.etPhoneNumber.getText().toString().trim())) {
                    // The verify button is handed to mTimer before the code request is sent.
                    mTimer.sendVerification(mContext, binding.tvVerify);
                    loginVerCode(binding.etPhoneNumber.getText().toString().trim());
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
                break;
            case R.id.tv_login:
                Log.e("zbf1", "登录");
                //登录  1密码登录 2验证码登录
                switch (type) {
                    case "1":
                        if (EMClient.getInstance() != null) {
                            try {
                                EMClient.getInstance().logout(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        LoginMethod1();

                        break;
                    case "2":
                        if (EMClient.getInstance() != null) {
                            try {
                                EMClient.getInstance().logout(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        LoginMethod2();
                        break;
                }
                break;
            // Both agreement links open BaseWebActivity with a type key, a title and a URL read
            // from preferences under "yhUrl" or "ysUrl" (empty if unset).
            case R.id.tv_yh:
                //用户协议
                mContext.startActivity(new Intent(mContext, BaseWebActivity.class)
                        .putExtra("type", "xy")
                        .putExtra("title", "用户协议")
                        .putExtra("url", SPUtil.getString(this, "yhUrl", "")));
                break;
            case R.id.tv_ys:
                //隐私协议
                mContext.startActivity(new Intent(mContext, BaseWebActivity.class)
                        .putExtra("type", "ys")
                        .putExtra("title", "隐私协议")
                        .putExtra("url", SPUtil.getString(this, "ysUrl", "")));
                break;
            default:
                break;
        }
    }

    /**
     * Requests an SMS login code for a number already checked by RegExUtils.phone; the reply only
     * produces a toast of the server message.
     */
    private void loginVerCode(String mobile) {
        JsonObject json = new JsonObject();
        json.addProperty("mobile", mobile);
        HashMap<String, String> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(json.toString()));

        RetrofitUtils.getInstance().getservice()
                .loginVerCode(params)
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

    /**
     * Requires phone, code and accepted agreement, in that order, then sends mobile, yzm_code and
     * the JPush registration ID to LoginPresenter.loginStudent.
     */
    private void LoginMethod2() {
        Log.e("zbf2", "登录");
        if (TextUtils.isEmpty(binding.etPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (typeSelect == 0) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", binding.etPhoneNumber.getText().toString().trim());
        hashMap.put("yzm_code", binding.etCode.getText().toString().trim());
        hashMap.put("reg_id", JPushInterface.getRegistrationID(getContext()));
        mPresenter.loginStudent(hashMap);
    }

    /**
     * Runs the same checks in the same order, with the password field in place of the code, and
     * sends the map to LoginPresenter.loginTeacher; the result arrives in loginTeacher below.
     */
    private void LoginMethod1() {
        Log.e("zbf1", "登录1");
        if (TextUtils.isEmpty(binding.etPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort("请输入账户");
            return;
        }
        if (TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (typeSelect == 0) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", binding.etPhoneNumber.getText().toString().trim());
        hashMap.put("password", binding.etPwd.getText().toString().trim());
        hashMap.put("reg_id", JPushInterface.getRegistrationID(getContext()));
        mPresenter.loginTeacher(hashMap);
    }

    @Override
    public void onEventBus(DefaultEvent<Object> event) {
        super.onEventBus(event);
        // Only the action equal to the text_login_with_we_chat string is handled here; every other
        // event goes only to the base class.
        if (event.getAction().equals(getString(R.string.text_login_with_we_chat))) {
            // Sets the shared Constant.MARK_CART_CHANGED flag before moving on to MainActivity.
            Constant.MARK_CART_CHANGED = true;

            // MainActivity is opened and this screen finished 700 ms later, through a Handler
            // bound to the calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finishPage();
                }
            }, 700);
        }
    }

    /**
     * Calls AppManager.killActivity for StartActivity as well as finishing this screen; every
     * route to MainActivity in this class ends with this call.
     */
    private void finishPage() {
        AppManager.get().killActivity(StartActivity.class);
        finish();
    }

    /**
     * Receives the code-login result; an EMClient login error still opens MainActivity, so chat
     * setup does not block entry.
     */
    @Override
    public void loginStudent(LoginStudentBean bean) {
        //环信登录
        EMClient.getInstance().login(bean.data.uuid, bean.data.uuid_password, new EMCallBack() {@Override
        public void onSuccess() {
            // On success, groups and conversations are loaded before MainActivity opens.
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();
            startActivity(new Intent(mContext, MainActivity.class));
            finishPage();
        }

            @Override
            public void onError(int i, String s) {
                startActivity(new Intent(mContext, MainActivity.class));
                finishPage();
            }


            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Receives the password-login result; if uuid or uuid_password is empty, the EMClient login is
     * skipped and MainActivity opens directly.
     */
    @Override
    public void loginTeacher(LoginTeacherBean bean) {

        //环信登录
        if (StringUtils.isEmpty(bean.data.uuid) || StringUtils.isEmpty(bean.data.uuid_password)) {
            startActivity(new Intent(mContext, MainActivity.class));
            finishPage();
            return;
        }
        // Otherwise this follows loginStudent: groups and conversations are loaded on success, and
        // MainActivity opens on both success and error.
        EMClient.getInstance().login(bean.data.uuid, bean.data.uuid_password, new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                startActivity(new Intent(mContext, MainActivity.class));
                finishPage();
            }

            @Override
            public void onError(int i, String s) {
                startActivity(new Intent(mContext, MainActivity.class));
                finishPage();
            }


            @Override
            public void onProgress(int i, String s) {

            }
        });
    }
}

/*
 * Runs one sign-up screen for either teachers or students, chosen by the "identity" intent extra:
 * "1" shows the teacher form and "0" the student form. Every click goes through onClick. Eye icons
 * mask or unmask password fields, verify buttons check a phone number, start the shared countdown
 * and request an SMS code, and the agreement row flips typeSelect. Submitting checks the fields in
 * a fixed order, builds a parameter map and passes it to SignUpPresenter, which replies through
 * signUpTeacher or signUpStudent. The timer is created in initResView and cancelled in onDestroy.
 */
package com.belrivel.qzzj.activity.registe;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.base.BaseWebActivity;
import com.belrivel.qzzj.bean.SignUpStudentBean;
import com.belrivel.qzzj.bean.SignUpTeacherBean;
import com.belrivel.qzzj.bean.VerificationCodeBean;
import com.belrivel.qzzj.databinding.ActivityRegisterBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.present.SignUpPresenter;
import com.belrivel.qzzj.util.RegExUtils;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.util.VerificationTimer;
import com.belrivel.qzzj.view.SignUpView;
import com.belrivel.qzzj.view.SubmittedSuccessDialog;

import java.util.HashMap;

/**
 * Serves as the single click listener for every button and as the SignUpView that the presenter
 * from createPresenter reports results to.
 */
public class RegisterActivity extends BaseRxActivity<SignUpPresenter> implements View.OnClickListener, SignUpView {

    /**
     * Set in bindLayoutView, so every other method assumes the layout has already been inflated.
     */
    private ActivityRegisterBinding binding;
    /**
     * true means the next tap on ivPwdEye1 reveals etPwd. The four flags pair in order with the
     * teacher password, teacher confirm, student password and student confirm eye icons.
     */
    private boolean isHideFirst = true;
    private boolean isHideFirst2 = true;
    private boolean isHideFirst3 = true;
    private boolean isHideFirst4 = true;
    /**
     * One timer is shared by both verify buttons, and whichever button was tapped is passed to
     * sendVerification as the view it drives.
     */
    private VerificationTimer mTimer;
    /**
     * Agreement consent: 0 means unchecked and 1 means checked. Both submit paths stop while it is
     * 0, so the user must tap ll_yx once before registering.
     */
    int typeSelect = 0;

    @Override
    protected View bindLayoutView() {
        // reset() clears earlier bar settings before the transparent status bar with dark icons is
        // applied.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // Inflates with mContext from the base activity and keeps the binding for all later view
        // access.
        binding = ActivityRegisterBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        // Total countdown length and tick interval both come from Constant.
        mTimer = new VerificationTimer(Constant.DURATION_VERIFICATION, Constant.DURATION_TIMER_STEP);

        // Only "1" and "0" match a case; any other value leaves the title and both layouts'
        // visibility as the XML declares them.
        String identity = getIntent().getStringExtra("identity");
        switch (identity) {
            case "1":
                binding.toolbar.tvTitle.setText("教师注册");
                binding.llTeacher.setVisibility(View.VISIBLE);
                binding.llStudent.setVisibility(View.GONE);
                break;
            case "0":
                binding.toolbar.tvTitle.setText("学生验证");
                binding.llStudent.setVisibility(View.VISIBLE);
                binding.llTeacher.setVisibility(View.GONE);
                break;
        }

        // Listeners are registered for both forms because the hidden form's views still exist;
        // onClick tells them apart by id.
        binding.toolbar.back.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.rlLogin.setOnClickListener(this);
        binding.ivPwdEye1.setOnClickListener(this);
        binding.ivPwdEye2.setOnClickListener(this);
        binding.tvVerify.setOnClickListener(this);
        binding.thVerify.setOnClickListener(this);

        binding.ivPwdEye1St.setOnClickListener(this);
        binding.ivPwdEye2St.setOnClickListener(this);

        binding.llYx.setOnClickListener(this);
        binding.tvYh.setOnClickListener(this);
        binding.tvYs.setOnClickListener(this);
    }

    @Override
    protected SignUpPresenter createPresenter() {
        return new SignUpPresenter();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops the countdown from ticking on into the views of a
        // destroyed screen.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // First tap with isHideFirst true shows the open-eye icon, switches etPwd to plain
            // text and sets the flag false; the next tap reverses all three.
            case R.id.iv_pwd_eye1:
                if (isHideFirst) {
                    binding.ivPwdEye1.setImageResource(R.mipmap.ic_open_eye);
                    //设置EditText文本为可见的
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    binding.etPwd.setTransformationMethod(method);
                    isHideFirst = false;
                } else {
                    binding.ivPwdEye1.setImageResource(R.mipmap.ic_close_eye);
                    //设置EditText文本为隐藏的
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    binding.etPwd.setTransformationMethod(method);
                    isHideFirst = true;
                }
                // Length is read after the swap; e.g. 6 characters puts the cursor at index 6,
                // just past the last character.
                int index = binding.etPwd.getText().toString().length();
                //切换后将光标置于文本后一位
                binding.etPwd.setSelection(index);
                break;
            // Same toggle as above, applied to the teacher confirm field using isHideFirst2.
            case R.id.iv_pwd_eye2:
                if (isHideFirst2) {
                    binding.ivPwdEye2.setImageResource(R.mipmap.ic_open_eye);
                    //设置EditText文本为可见的
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    binding.etPwdAgain.setTransformationMethod(method);
                    isHideFirst2 = false;
                } else {
                    binding.ivPwdEye2.setImageResource(R.mipmap.ic_close_eye);
                    //设置EditText文本为隐藏的
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    binding.etPwdAgain.setTransformationMethod(method);
                    isHideFirst2 = true;
                }
                int index2 = binding.etPwdAgain.getText().toString().length();
                //切换后将光标置于文本后一位
                binding.etPwdAgain.setSelection(index2);
                break;
            // Same toggle for the student password field using isHideFirst3.
            case R.id.iv_pwd_eye1_st:
                if (isHideFirst3) {
                    binding.ivPwdEye1St.setImageResource(R.mipmap.ic_open_eye);
                    //设置EditText文本为可见的
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    binding.etPwdStudent.setTransformationMethod(method);
                    isHideFirst3 = false;
                } else {
                    binding.ivPwdEye1St.setImageResource(R.mipmap.ic_close_eye);
                    //设置EditText文本为隐藏的
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    binding.etPwdStudent.setTransformationMethod(method);
                    isHideFirst3 = true;
                }
                int index3 = binding.etPwdStudent.getText().toString().length();
                //切换后将光标置于文本后一位
                binding.etPwdStudent.setSelection(index3);
                break;
            // Same toggle for the student confirm field using isHideFirst4.
            case R.id.iv_pwd_eye2_st:
                if (isHideFirst4) {
                    binding.ivPwdEye2St.setImageResource(R.mipmap.ic_open_eye);
                    //设置EditText文本为可见的
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    binding.etPwdAgainStudent.setTransformationMethod(method);
                    isHideFirst4 = false;
                } else {
                    binding.ivPwdEye2St.setImageResource(R.mipmap.ic_close_eye);
                    //设置EditText文本为隐藏的
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    binding.etPwdAgainStudent.setTransformationMethod(method);
                    isHideFirst4 = true;
                }
                int index4 = binding.etPwdAgainStudent.getText().toString().length();
                //切换后将光标置于文本后一位
                binding.etPwdAgainStudent.setSelection(index4);
                break;
            case R.id.tv_next:
                // Reads the same extra as initResView, so the submit path always matches the form
                // that was shown.
                String identity = getIntent().getStringExtra("identity");
                switch (identity) {
                    case "1":
                        teacherRegiste();
                        break;
                    case "0":
                        studentRegiste();
                        break;
                }
                break;
            case R.id.rl_login:
                // Finishing first removes this screen from the back stack before LoginActivity
                // opens.
                finish();
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_verify:
                // Student path: an empty number and a number rejected by RegExUtils.phone each
                // show their own message, and neither starts the timer.
                if (TextUtils.isEmpty(binding.etStudentPhoneNumber.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (RegExUtils.phone(binding.etStudentPhoneNumber.getText().toString().trim())) {
                    // The countdown starts before the request is sent, and nothing in this code
                    // stops it if the request fails.
                    mTimer.sendVerification(mContext, binding.tvVerify);
                    sendVerCode(binding.etStudentPhoneNumber.getText().toString().trim());
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                break;
            // Teacher counterpart: it reads etPhoneNumber, drives thVerify and calls
            // sendVerCodeTeacher.
            case R.id.th_verify:
                if (TextUtils.isEmpty(binding.etPhoneNumber.getText().toString().trim())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (RegExUtils.phone(binding.etPhoneNumber.getText().toString().trim())) {
                    mTimer.sendVerification(mContext, binding.thVerify);

                    sendVerCodeTeacher(binding.etPhoneNumber.getText().toString().trim());
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                break;
            case R.id.ll_yx:
                // Flips typeSelect between 0 and 1 and swaps the checkbox icon to match.
                if (typeSelect==0){
                    typeSelect=1;
                    binding.ivYx.setImageResource(R.mipmap.ic_within_range);
                }else{
                    typeSelect=0;
                    binding.ivYx.setImageResource(R.mipmap.icon_choose_no_y);
                }
                break;
            case R.id.tv_yh:
                // The URL comes from the stored "yhUrl" key and falls back to an empty string if
                // nothing is stored; tv_ys below does the same with "ysUrl".
                mContext.startActivity(new Intent(mContext, BaseWebActivity.class)
                        .putExtra("type", "xy")
                        .putExtra("title", "用户协议")
                        .putExtra("url", SPUtil.getString(this, "yhUrl", "")));
                break;
            case R.id.tv_ys:
                mContext.startActivity(new Intent(mContext, BaseWebActivity.class)
                        .putExtra("type", "ys")
                        .putExtra("title", "隐私协议")
                        .putExtra("url", SPUtil.getString(this, "ysUrl", "")));
                break;
        }
    }

    /**
     * Checks run in order: name, school, phone, code, password, confirm, match, consent. The first
     * failure shows one message and returns. The phone number here is only checked for emptiness,
     * not by RegExUtils.
     */
    private void teacherRegiste() {
        if (TextUtils.isEmpty(binding.etTeacherName.getText().toString().trim())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etTeacherSchoolName.getText().toString().trim())) {
            ToastUtils.showShort("请输入学校");
            return;
        }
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
        // Both values are trimmed before comparing, so "abc " and "abc" count as equal.
        if (!binding.etPwd.getText().toString().trim().equals(binding.etPwdAgain.getText().toString().trim())) {
            ToastUtils.showShort("两次密码不一致");
            return;
        }
        if (typeSelect==0){
            // Uses the base activity's showToast instead of ToastUtils.
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }

        // etTeacherNumber is sent under "st_number" without any check, so it may be empty. Both
        // password and again_password are included.
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", binding.etTeacherName.getText().toString().trim());
        params.put("mobile", binding.etPhoneNumber.getText().toString().trim());
        params.put("st_number", binding.etTeacherNumber.getText().toString().trim());
        params.put("school", binding.etTeacherSchoolName.getText().toString().trim());

        params.put("yzm_code", binding.etTeacherCode.getText().toString().trim());
        params.put("again_password", binding.etPwdAgain.getText().toString().trim());
        params.put("password", binding.etPwd.getText().toString().trim());

        // The presenter's answer comes back through signUpTeacher.
        mPresenter.signTeacher(params);
    }

    /**
     * Same fixed order as the teacher path, but without a school check. School and st_number are
     * sent even when empty.
     */
    private void studentRegiste() {
        if (TextUtils.isEmpty(binding.etStudentName.getText().toString().trim())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etStudentPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(binding.etPwdStudent.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(binding.etPwdAgainStudent.getText().toString().trim())) {
            ToastUtils.showShort("请再次输入密码");
            return;
        }

        if (!binding.etPwdStudent.getText().toString().trim().equals(binding.etPwdAgainStudent.getText().toString().trim())) {
            ToastUtils.showShort("两次密码不一致");
            return;
        }

        if (typeSelect==0){
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("username", binding.etStudentName.getText().toString().trim());
        params.put("mobile", binding.etStudentPhoneNumber.getText().toString().trim());
        params.put("st_number", binding.etStudentNumber.getText().toString().trim());
        params.put("school", binding.etSchoolName.getText().toString().trim());
        params.put("yzm_code", binding.etCode.getText().toString().trim());
        // The value is taken from the confirm field, which the check above has already shown to
        // equal etPwdStudent after trimming.
        params.put("password", binding.etPwdAgainStudent.getText().toString().trim());

        // The presenter's answer comes back through signUpStudent.
        mPresenter.signStudent(params);
    }

    /**
     * 学生验证码
     */
    private void sendVerCode(String mobile) {
        // Builds {"mobile": …}, passes its text through AesUtils.encryptECB and sends the result
        // as the single "param" entry.
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("mobile", mobile);
        HashMap<String, String> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(jsonObj.toString()));
        RetrofitUtils.getInstance().getservice()
                .getVerCode(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<VerificationCodeBean>() {

                    @Override
                    public void onSuccess(VerificationCodeBean result) {
                        // Only code 200 counts as sent; any other code shows the server's msg.
                        // Only onSuccess is overridden, so other outcomes are left to
                        // ResponseSubscriber.
                        if (result.getCode() == 200) {
                            ToastUtils.showShort("学生验证码发送成功");
                        } else {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 老师验证码
     */
    private void sendVerCodeTeacher(String mobile) {
        // Same encrypted request as sendVerCode, but it calls getVerCodeTeacher and shows a
        // teacher-specific message.
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("mobile", mobile);
        HashMap<String, String> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(jsonObj.toString()));
        RetrofitUtils.getInstance().getservice()
                .getVerCodeTeacher(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<VerificationCodeBean>() {

                    @Override
                    public void onSuccess(VerificationCodeBean result) {
                        if (result.getCode() == 200) {
                            ToastUtils.showShort("老师验证码发送成功");
                        } else {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }
                });
    }


    private void showSuccessDialog() {
        SubmittedSuccessDialog.Builder builder = new SubmittedSuccessDialog.Builder(mContext);
        // Closing the dialog dismisses it, finishes this screen and opens LoginActivity, so
        // teacher sign-up ends at login.
        builder.setCloseIm(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        });
        builder.create().show();
    }

    @Override
    public void signUpTeacher(SignUpTeacherBean result) {
        // The result body is not read; any success reply from the presenter just opens the dialog.
        showSuccessDialog();
    }

    @Override
    public void signUpStudent(SignUpStudentBean result) {
        // Stores user_id and if_perfect as strings, with "" + turning each value into text. No
        // dialog or navigation follows a student sign-up here.
        SPUtil.putString(mContext, "user_id", "" + result.data.user_id);
        SPUtil.putString(mContext, "if_perfect", "" + result.data.if_perfect);
    }
}

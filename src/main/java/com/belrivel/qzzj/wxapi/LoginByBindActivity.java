/*
 * Screen that takes a phone number and a verification code and builds request parameters from
 * them, together with the unionId, wxName and wxUserImg extras of the launching Intent. Two
 * TextWatchers keep the verify view and the login button enabled only while the phone field holds
 * exactly 11 characters, and the login button also needs a non-empty code. onClick checks the
 * fields again whenever either control is tapped and fills a HashMap for the tapped action.
 */
package com.belrivel.qzzj.wxapi;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.belrivel.qzzj.R;
import com.belrivel.qzzj.databinding.ActivityBindByCodeBinding;
import com.belrivel.qzzj.util.RegExUtils;
import com.belrivel.qzzj.util.RxToast;
import com.belrivel.qzzj.view.VerifyTextView;

import java.util.HashMap;

public class LoginByBindActivity extends BaseRxActivity implements View.OnClickListener {

    private EditText edPhone, edCode;
    private VerifyTextView tvVerify;
    private Button btnLoginbyphone;
    /**
     * codeStr is the expected code; while it is null, any non-empty code passes the login check.
     */
    private String phone, code, codeStr;

    @Override
    protected View bindLayoutView() {
        // Only the binding's root is kept, and initResView looks views up by id, so those ids must
        // exist in this layout.
        return ActivityBindByCodeBinding.inflate(mInflater).getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, so all logic stays in this activity.
        return null;
    }

    @Override
    protected void initResView() {

        edPhone = (EditText) findViewById(R.id.ed_phone);
        edCode = (EditText) findViewById(R.id.ed_code);
        tvVerify = (VerifyTextView) findViewById(R.id.tv_verify);
        btnLoginbyphone = (Button) findViewById(R.id.btn_loginbyphone);
        tvVerify.setOnClickListener(this);
        btnLoginbyphone.setOnClickListener(this);
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The verify view is enabled only at exactly 11 characters, so 10 characters
                // disables both controls. At 11, the login button follows whether the code field
                // is empty.
                if (!"".equals(s.toString()) && s.length() == 11) {
                    tvVerify.setEnabled(true);
                    btnLoginbyphone.setEnabled(!TextUtils.isEmpty(edCode.getText().toString()));
                } else {
                    tvVerify.setEnabled(false);
                    btnLoginbyphone.setEnabled(false);
                }
            }
        });
        edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This mirrors the phone watcher, so the button state is correct whichever field
                // is edited last. The phone length is read directly because this watcher only sees
                // the code text.
                if (!"".equals(s.toString()) && edPhone.getText().toString().length() == 11) {
                    btnLoginbyphone.setEnabled(true);
                } else {
                    btnLoginbyphone.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The phone is read once here and used by both branches.
        phone = edPhone.getText().toString();
        switch (v.getId()) {
            case R.id.tv_verify:
                if (TextUtils.isEmpty(phone)) {
                    RxToast.centerMessage(edPhone.getHint().toString());
                    return;
                }
                // This branch checks only the length, while the login branch uses
                // RegExUtils.phone, so the two branches may accept different input.
                if (phone.length() != 11) {
                    RxToast.centerMessage("请输入正确的手机号");
                    return;
                }
                HashMap<String, String> getVerifyParams = new HashMap<>();
                getVerifyParams.put("phone", phone);
                getVerifyParams.put("type", "5");
                break;
            case R.id.btn_loginbyphone:
                if (TextUtils.isEmpty(phone)) {
                    RxToast.centerMessage(edPhone.getHint().toString());
                    return;
                }
                if (!RegExUtils.phone(phone)) {
                    RxToast.centerMessage("请输入正确的手机号");
                    return;
                }
                code = edCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    RxToast.centerMessage(edCode.getHint().toString());
                    return;
                }
                // The mismatch check is skipped while codeStr is null, so the typed code is then
                // accepted as it is.
                if (codeStr != null) {
                    if (!codeStr.equals(code)) {
                        RxToast.centerMessage("请输入正确的验证码");
                        return;
                    }
                }

                // A missing extra makes getStringExtra return null, and HashMap stores that null
                // under its key.
                HashMap<String, String> params = new HashMap<>();
                params.put("unionId", getIntent().getStringExtra("unionId"));
                params.put("wxName", getIntent().getStringExtra("wxName"));
                params.put("wxUserImg", getIntent().getStringExtra("wxUserImg"));
                params.put("phone", phone);
                params.put("code", code);
                break;
        }
    }
}

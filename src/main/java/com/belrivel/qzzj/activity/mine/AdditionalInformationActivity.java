/*
 * Shows and edits two emergency contacts taken from the serialized "user_info" extra. initResView
 * fills the four fields. For the student user type stored in SPUtil, it disables the fields and
 * hides the confirm button; other types can edit and save. Pressing confirm runs updateAdditional,
 * which checks the contacts and sends them under a single "param" key. The screen closes when the
 * server answers with code 200.
 */
package com.belrivel.qzzj.activity.mine;

import android.text.TextUtils;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.utils.PhoneUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.bean.UserInfoBean;
import com.belrivel.qzzj.databinding.ActivityAdditionalInformationBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;

public class AdditionalInformationActivity extends BaseRxActivity implements View.OnClickListener {

    private ActivityAdditionalInformationBinding binding;
    /**
     * Read from the "user_info" extra. initResView reads fields from it straight away, so the
     * extra must be present.
     */
    UserInfoBean userinfo;

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
        binding = ActivityAdditionalInformationBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        userinfo = (UserInfoBean) getIntent().getSerializableExtra("user_info");
        binding.toolbar.tvTitle.setText("附加信息");
        binding.toolbar.back.setOnClickListener(this);

        // Only a stored type equal to Constant.APP_TYPE_STUDENT locks the fields. Any other value
        // leaves them editable, including the -1 default returned when the key is missing.
        if (SPUtil.getInt(mContext,"userType",-1) == Constant.APP_TYPE_STUDENT) {
            binding.etName1.setEnabled(false);
            binding.etName1.setHint("请联系学校管理员添加");
            binding.etPhone1.setEnabled(false);
            binding.etPhone1.setHint("请联系学校管理员添加");
            binding.etName2.setEnabled(false);
            binding.etName2.setHint("请联系学校管理员添加");
            binding.etPhone2.setEnabled(false);
            binding.etPhone2.setHint("请联系学校管理员添加");
            binding.tvSure.setVisibility(View.GONE);
        } else {
            binding.etName1.setEnabled(true);
            binding.etName1.setHint("请输入紧急联系人姓名");
            binding.etPhone1.setEnabled(true);
            binding.etPhone1.setHint("请输入紧急联系人电话");
            binding.etName2.setEnabled(true);
            binding.etName2.setHint("请输入紧急联系人姓名");
            binding.etPhone2.setEnabled(true);
            binding.etPhone2.setHint("请输入紧急联系人电话");
            binding.tvSure.setVisibility(View.VISIBLE);
        }
        binding.tvSure.setOnClickListener(this);

        // String concatenation turns each value into text, so a null value is shown as the word
        // "null".
        binding.etName1.setText("" + userinfo.data.user_show.sos_contact);
        binding.etPhone1.setText("" + userinfo.data.user_show.sos_mobile);
        binding.etName2.setText("" + userinfo.data.user_show.sos_two_contact);
        binding.etPhone2.setText("" + userinfo.data.user_show.sos_two_mobile);
    }

    private void updateAdditional() {
        // The first contact is required. It checks the name, then the phone, then
        // PhoneUtil.checkNumber on the phone, and stops at the first failure with a toast.
        if (TextUtils.isEmpty(binding.etName1.getText().toString().trim())) {
            ToastUtils.showShort("请输入紧急联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etPhone1.getText().toString().trim())) {
            ToastUtils.showShort("请输入紧急联系人电话");
            return;
        }
        if (!PhoneUtil.checkNumber(binding.etPhone1.getText().toString().trim())) {
            ToastUtils.showShort("请输入正确的联系方式");
            return;
        }
        // The second contact is optional and is checked only when its phone is filled in. A name
        // without a phone passes and is still sent.
        if (!TextUtils.isEmpty(binding.etPhone2.getText().toString().trim())) {
            if (TextUtils.isEmpty(binding.etName2.getText().toString().trim())) {
                ToastUtils.showShort("请输入紧急联系人姓名");
                return;
            }
            if (!PhoneUtil.checkNumber(binding.etPhone2.getText().toString().trim())) {
                ToastUtils.showShort("请输入正确的联系方式");
                return;
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtil.getString(mContext, "token", ""));
        params.put("sos_contact", binding.etName1.getText().toString().trim());
        params.put("sos_mobile", binding.etPhone1.getText().toString().trim());
        // Empty second-contact values are sent as explicit empty strings rather than left out of
        // the map.
        if (!TextUtils.isEmpty(binding.etName2.getText().toString().trim()))
            params.put("sos_two_contact", binding.etName2.getText().toString().trim());
        else
            params.put("sos_two_contact","");
        if (!TextUtils.isEmpty(binding.etPhone2.getText().toString().trim()))
            params.put("sos_two_mobile", binding.etPhone2.getText().toString().trim());
        else
            params.put("sos_two_mobile","");

        HashMap<String, Object> map = new HashMap<>();
        // All fields travel as one entry: their JSON passed through AesUtils.encryptECB.
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));

        RetrofitUtils.getInstance().getservice().update_additional(map)
                .compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                // Only code 200 closes the screen. Any other code shows the server message and
                // keeps the form open.
                if (result.getCode() == 200) {
                    ToastUtils.showShort(result.getMsg());
                    finish();
                }
                else
                    ToastUtils.showShort(result.getMsg());
            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The toolbar back button and the confirm button share this handler. Back simply
            // finishes without saving.
            case R.id.back:
                finish();
                break;
            case R.id.tv_sure:
                updateAdditional();
                break;
        }
    }
}

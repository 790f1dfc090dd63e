/*
 * Edit screen for the personal signature: it prefills the field from the "personinfo" extra, and
 * on submit sends the trimmed text through update_sign. The token and text are serialized to JSON
 * by GsonUtil, encrypted with AesUtils.encryptECB and sent as the single "param" value. On success
 * the new text goes back to the caller as the "sign" extra under result code 200. An
 * "update_message" event is also posted so other subscribers can refresh.
 */
package com.belrivel.qzzj.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.databinding.ActivityIntroductionInputBinding;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import java.util.HashMap;

public class IntroductionInputActivity extends BaseRxActivity implements View.OnClickListener {
    private ActivityIntroductionInputBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View bindLayoutView() {
        ImmersionBar.with(this).reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        binding = ActivityIntroductionInputBinding.inflate(mInflater);
        return binding.getRoot();
    }

    @Override
    protected void initResView() {
        binding.toolbar.tvTitle.setText("修改个性签名");
        // Back and submit share onClick, which dispatches on the view id.
        binding.toolbar.back.setOnClickListener(this::onClick);
        binding.etInput.setText(getIntent().getStringExtra("personinfo"));
        binding.tvSubmit.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_submit:
                // Trimming here means leading and trailing spaces are never saved, and a field of
                // only spaces becomes empty and is rejected by setSign.
                setSign(binding.etInput.getText().toString().trim());
                break;
        }
    }

    private void setSign(String sign) {
        if (TextUtils.isEmpty(sign)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtil.getString(mContext, "token", ""));
        map.put("person_info", sign);

        // The server receives only the encrypted JSON; inside it the field names are the map keys
        // token and person_info.
        HashMap<String, Object> paramsMap = new HashMap<>();
        String json = GsonUtil.toJson(map);
        String data = AesUtils.encryptECB(json);
        paramsMap.put("param", data);
        RetrofitUtils.getInstance().getservice().update_sign(paramsMap).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<BaseBean>() {

            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.getCode() == 200) {
                    Intent intent = new Intent();
                    intent.putExtra("sign", sign);
                    // The result code is the literal 200, not RESULT_OK, so a caller must compare
                    // against 200 before reading the sign extra.
                    setResult(200, intent);
                    EventBusUtils.sendEvent(new DefaultEvent<>("update_message"));
                    finish();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }
}

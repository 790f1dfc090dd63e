/*
 * Receives WeChat Pay results through the SDK instance held by BaseApplication, both on first
 * launch and when the activity is reused through onNewIntent. For pay responses it records the
 * outcome in a bundle, posts a DefaultEvent string on EventBus for cancel and success, and shows a
 * toast for other codes. It then finishes without an animation.
 */
package com.belrivel.qzzj.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayResultActivity;
import com.belrivel.qzzj.base.BaseApplication;
import com.belrivel.qzzj.base.DefaultEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {


    /**
     * Rebuilt on every response, so a later callback never sees an earlier result.
     */
    private Bundle mBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getWXManager().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseApplication.getWXManager().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        mBundle = new Bundle();
        Runnable goToPayResult = () ->
                startActivity(new Intent(WXPayEntryActivity.this, PayResultActivity.class).putExtras(mBundle));
        // Response types other than pay skip the switch and just finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:// 用户取消
                    mBundle.putBoolean(PayWxSuccessActivity.EXTRA_PAY_RESULT, false);
                    // Subscribers tell cancel from success by the event string, "wxPay0" versus
                    // "wxPay1".
                    EventBus.getDefault().post(new DefaultEvent<>("wxPay0"));
                    break;
                case BaseResp.ErrCode.ERR_OK:// 成功
                    mBundle.putBoolean(PayWxSuccessActivity.EXTRA_PAY_RESULT, true);
                    // 微信支付成功
                    EventBus.getDefault().post(new DefaultEvent<>("wxPay1"));
                    break;
                default:// 微信支付失败
                    Toast.makeText(this, "程序内部错误，请前往系统设置提交反馈", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // Reached for every response type and code.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resource ids turn off the transition animation, so the screen closes without a
        // visible animation.
        overridePendingTransition(0, 0);
    }
}

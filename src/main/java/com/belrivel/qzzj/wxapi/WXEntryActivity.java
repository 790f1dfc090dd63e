/*
 * Handles WeChat OpenSDK callbacks for login and share requests. A successful auth response's code
 * is exchanged over OkHttp for access_token, openid and unionid, and these are then used to fetch
 * the WeChat profile. The nickname, avatar and openid are saved through SPUtil, and bindWx sends
 * the unionid and nickname to the app's backend through Retrofit. Shares, error codes and failed
 * requests simply close the screen. The token callback writes the fields that the profile request
 * reads, so the two network steps must run in that order.
 */
package com.belrivel.qzzj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cc.runa.rsupport.widget.dialog.LoadingDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belrivel.qzzj.R;
import com.belrivel.qzzj.base.Constant;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    /**
     * Created in onCreate before any intent is handled, so onNewIntent can rely on it.
     */
    private IWXAPI wxapi;
    /**
     * Created only for auth responses in onResp, before getAccessToken runs; failAndFinish and
     * getUserInfo use it later in that chain.
     */
    private LoadingDialog mDialog;
    private String mOpenId;
    private String mAccessToken;
    private String unionid;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for the reused activity before the SDK parses the new
        // intent.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);


        wxapi = WXAPIFactory.createWXAPI(this, Constant.WXappid);
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 微信响应回调方法
     *
     * @param baseResp
     */
    @Override
    public void onResp(BaseResp baseResp) {

        // Any non-OK code closes the screen without a network call.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {  //分享返回
                finish();
                return;
            }
            mDialog = LoadingDialog.with(this).create();
            // Every successful response that is not a share is treated as auth, so the cast
            // assumes the SDK delivered a SendAuth.Resp.
            getAccessToken(((SendAuth.Resp) baseResp).code);
        } else {
            finish();
        }
    }


    /***
     * 通过request请求获取token
     */
    private void getAccessToken(String code) {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
        OkHttpClient client = new OkHttpClient();
        String getAccessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + Constant.WXappid + "&secret=" + "YOUR_WX_APP_SECRET" + "&code=" + code + "&grant_type=authorization_code";
        Request request = new Request.Builder()
                .url(getAccessTokenUrl)
                .build();
        // enqueue runs its callbacks on an OkHttp background thread, which is why dialog and
        // finish calls go through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(WXEntryActivity.this::failAndFinish);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = null;
                try {
                    if (response.body() != null) {
                        responseStr = response.body().string();
                    }
                    // If any of the three keys is missing, getString throws JSONException and the
                    // failure path runs. For example, an error reply without access_token fails at
                    // the first read.
                    JSONObject jsonObject = new JSONObject(responseStr);
                    mAccessToken = jsonObject.getString("access_token");
                    mOpenId = jsonObject.getString("openid");
                    unionid = jsonObject.getString("unionid");
                    // The token fields are assigned before this call on the same background
                    // thread, so getUserInfo and bindWx see them.
                    getUserInfo(mAccessToken, mOpenId);
                } catch (JSONException e) {
                    runOnUiThread(WXEntryActivity.this::failAndFinish);
                    e.printStackTrace();
                }
            }
        });
    }


    /** Shows the failure, then closes this screen once the dialog is gone. */
    private void failAndFinish() {
        // The listener is set before dismissing, so finish runs only after the failure dialog has
        // closed.
        mDialog.setOnDismissListener(d -> finish());
        mDialog.dismissWithFailure(null);
    }

    /**
     * 获取用户信息
     *
     * @param accessToken accessToken
     * @param openId      openId
     */
    private void getUserInfo(String accessToken, String openId) {
        String getUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(getUserInfoUrl)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(WXEntryActivity.this::failAndFinish);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() != null) {
                    // The profile is stored before bindWx is called, so the saved values exist
                    // when the bind request is built.
                    WxUserResult userInfo = new Gson().fromJson(response.body().string(), WxUserResult.class);
                    SPUtil.putString(WXEntryActivity.this, "wxName", userInfo.getNickname());
                    SPUtil.putString(WXEntryActivity.this, "wxPic", userInfo.getAvatarUrl());
                    SPUtil.putString(WXEntryActivity.this, "openId", mOpenId);


                    bindWx(unionid, userInfo.getNickname());

                }
                // Runs whether or not a body arrived, closing both the dialog and the screen.
                runOnUiThread(() -> {
                    mDialog.dismiss();
                    finish();
                });
            }
        });
    }

    /**
     * 绑定微信
     */
    private void bindWx(String unionid, String wxName) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the stored login token, falling back to the default when none is saved.
        map.put("token", SPUtil.getString(this, "token", ""));
        // The unionid is sent under the openid key.
        map.put("openid", unionid);
        map.put("name", wxName);

        HashMap<String, Object> params = new HashMap<>();
        // The whole map is serialized to JSON and passed through AesUtils.encryptECB into a single
        // param field.
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        RetrofitUtils.getInstance().getservice().wx_bind(params)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean beseBean) {
                        // Only non-200 codes are shown, as a toast of the server message; success
                        // stays silent.
                        if (beseBean.getCode() != 200) {
                            ToastUtils.showShort(beseBean.getMsg());
                        }
                    }
                });
    }
}

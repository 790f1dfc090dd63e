/*
 * Loads sign-in information and submits a sign-in for a SignContract.View. init() builds the
 * Retrofit client and also reads the saved "token" through SPUtil into userToken. Both requests
 * put that cached token into a map, and startSignIn adds a MAC address. Each map is serialized,
 * encrypted with AesUtils.encryptECB and sent as the "param" field. Replies are forwarded to the
 * view without checking their code, and every error goes straight to onFailure.
 */
package com.belrivel.qzzj.present;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.qzzj.bean.SignResult;
import com.belrivel.qzzj.contract.SignContract;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class SignPresenter extends BasePresenter<SignContract.View> implements SignContract.Model {
    /**
     * Holds the token read in init(), or "" when nothing is stored under "token". It is not
     * re-read before each request.
     */
    String userToken;

    @Override
    public Retrofit init() {
        // The token is read before the client is returned, so both requests send the value it had
        // when init() ran.
        userToken = SPUtil.getString(getContext(), "token", "");
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    @Override
    public void getSignInfo() {
        HashMap<String, String> map = new HashMap<>();
        // If no token was stored, this sends an empty string rather than leaving the key out.
        map.put("token", userToken);
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class).getSignInfo(params).compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<SignResult>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(SignResult baseResult) {
                        // The whole SignResult is forwarded whatever its code, so the view has to
                        // check for success itself.
                        getView().onGetSignInfo(baseResult);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    @Override
    public void startSignIn(String macAddress) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", userToken);
        // The address is sent exactly as the caller passes it, next to the cached token inside the
        // same encrypted payload.
        map.put("macAddress", macAddress);
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class).startSignIn(params).compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        // As with getSignInfo, the BaseResult is passed on unchecked.
                        getView().onStartSignIn(baseResult);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // No code-specific handling here: a 202 error opens no screen and only
                        // reaches onFailure.
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }
}

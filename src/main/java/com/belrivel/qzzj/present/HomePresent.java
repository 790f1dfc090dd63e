/*
 * Fetches home-screen data and the sign-in check result from the server and delivers them to a
 * HomeView. Each request turns its parameters into JSON with GsonUtil, encrypts that text with
 * AesUtils.encryptECB, and sends it as the single "param" field through ApiManifest. The reply
 * then goes back to the view, and a 202 code sends the user to StartActivity. The login token is
 * read from shared preferences in init and read again at the start of checkSign.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.StartActivity;
import com.belrivel.qzzj.bean.CheckSignResult;
import com.belrivel.qzzj.bean.HomeInfoBean;
import com.belrivel.qzzj.contract.HomeView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class HomePresent extends BasePresenter<HomeView> {
    /**
     * Login token stored under "token" in shared preferences, or an empty string when none is
     * saved. It is only sent by checkSign.
     */
    String userToken;
    @Override
    public Retrofit init() {
        userToken = SPUtil.getString(getContext(), "token", "");
        // Builds the Retrofit instance for NetConfig's base URL through the shared
        // RetrofitFactory. The token is read first, so any later init call also picks up a newer
        // token.
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Sends the caller's map unchanged, so nothing such as the token is added here. The map is
     * serialized and encrypted before it is wrapped in the outer "param" map.
     */
    public void Home(HashMap<String,Object> params) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        mRetrofit.create(ApiManifest.class)
                .HomeInfo(map)
                .compose(new RxSchedulers<HomeInfoBean>().compose())
                .subscribe(new BaseObserver<HomeInfoBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(HomeInfoBean homeInfoBean) {
                        // The body code decides the outcome. 200 hands the bean to the view, and
                        // 202 opens StartActivity. Any other code only shows the server message as
                        // a toast, and the view is not told of it.
                        if (homeInfoBean.getCode() == 200) {
                            getView().HomeInfo(homeInfoBean);
                        } else if (homeInfoBean.getCode() == 202) {
                            getContext().startActivity(new Intent(getContext(), StartActivity.class));
                        } else {
                            ToastUtils.showShort( homeInfoBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // A 202 on the error path also opens StartActivity. onFailure runs
                        // afterwards for every error, including 202.
                        if (code == 202) {
                            getContext().startActivity(new Intent(getContext(), StartActivity.class));
                        }
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    public void checkSign() {
        // The token is read again here rather than taken from init, so a token saved after init is
        // the one sent.
        userToken = SPUtil.getString(getContext(), "token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", userToken);
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        mRetrofit.create(ApiManifest.class)
                .checkSign(map)
                .compose(new RxSchedulers<CheckSignResult>().compose())
                .subscribe(new BaseObserver<CheckSignResult>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(CheckSignResult checkSignResult) {
                        // The whole result goes to the view without checking its code, unlike
                        // Home.
                        getView().onCheckSign(checkSignResult);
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

}

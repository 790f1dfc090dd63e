/*
 * Fetches a list and a title set through JopList and JopTitle, both using the same
 * encrypted-request pipeline: the caller's map becomes JSON, is encrypted and is sent as the
 * single entry "param". The server's code routes each reply. 200 goes to the matching view method,
 * any other code in a successful reply becomes a toast, and errors reach onFailure, with 202 also
 * opening LoginActivity. The two methods share no state, so they can be called in any order; both
 * register their subscriptions through addSubscribe.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.JopListBean;
import com.belrivel.qzzj.bean.JopTitleBean;
import com.belrivel.qzzj.contract.HomeJopView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class HomeJopPresent extends BasePresenter<HomeJopView> {
    /**
     * Builds the Retrofit client for NetConfig's base URL through the shared RetrofitFactory; the
     * request methods below turn mRetrofit into an ApiManifest.
     */
    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Builds a new body map on each call, so two calls in flight do not share request state.
     */
    public void JopList(HashMap<String, Object> maps) {
        HashMap<String, Object> map = new HashMap<>();
        String paramStr = GsonUtil.toJson(maps);
        String encryptECB = AesUtils.encryptECB(paramStr);
        map.put("param", encryptECB);
        mRetrofit.create(ApiManifest.class)
                .JopList(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<JopListBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(JopListBean jopListBean) {

                        // A successful transport is not enough: the server's own code still
                        // decides, and only 200 calls JopList on the view.
                        if (jopListBean.getCode() == 200) {
                            getView().JopList(jopListBean);
                        } else {
                            ToastUtils.showShort(jopListBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        if (code == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(msg);

                    }

                    @Override
                    protected void onHandleComplete() {

                    }


                });
    }
    /**
     * Differs from JopList only in passing getView() to the BaseObserver constructor; the rest of
     * the flow is identical.
     */
    public void JopTitle(HashMap<String, Object> maps) {
        HashMap<String, Object> map = new HashMap<>();
        String paramStr = GsonUtil.toJson(maps);
        String encryptECB = AesUtils.encryptECB(paramStr);
        map.put("param", encryptECB);
        mRetrofit.create(ApiManifest.class)
                .JopTitle(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<JopTitleBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(JopTitleBean jopTitleBean) {

                        // For example, a reply with code 200 reaches JopTitle, while one with code
                        // 401 only shows its msg as a toast.
                        if (jopTitleBean.getCode() == 200) {
                            getView().JopTitle(jopTitleBean);
                        } else {
                            ToastUtils.showShort(jopTitleBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // The login redirect uses the presenter's context, not the view, and does
                        // not stop onFailure from running next.
                        if (code == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(msg);

                    }

                    @Override
                    protected void onHandleComplete() {

                    }


                });
    }

}

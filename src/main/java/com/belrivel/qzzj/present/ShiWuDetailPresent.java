/*
 * Sends ShiWuDetail, zan, guanzhu, talk and collect requests for a ShiWuDetailView screen and
 * routes each reply back to that view. Every public method serializes a caller-built map with
 * GsonUtil.toJson, encrypts the string with AesUtils.encryptECB, and posts it as the single
 * "param" field through the matching ApiManifest call on mRetrofit. Each subscription is handed to
 * addSubscribe as it starts. A reply with code 200 goes to the view callback for that request, and
 * any other code is only shown as a short toast. An error reported through onHandleError reaches
 * onFailure, and code 202 opens LoginActivity first.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.ShiWuBean;
import com.belrivel.qzzj.contract.ShiWuDetailView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class ShiWuDetailPresent extends BasePresenter<ShiWuDetailView> {

    /**
     * Supplies the Retrofit client for NetConfig.Url.getBaseUrl(); the request methods below reach
     * the server only through mRetrofit.create(ApiManifest.class).
     */
    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Nothing is added to the caller's map here, so the caller must supply every key the endpoint
     * needs, including any token.
     */
    public void ShiWuDetail(HashMap<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();
        // The request body has exactly one field; the caller's keys exist only inside the
        // encrypted string stored under "param".
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .ShiWuDetail(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<ShiWuBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        // Runs when the subscription starts, before success or error, so the
                        // disposable is registered with the presenter while the request is still
                        // in flight.
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(ShiWuBean list) {
                        // Only code 200 reaches the view. For example, a reply with code 201 just
                        // shows its msg as a toast, and the view receives neither ShiWuDetail nor
                        // onFailure.
                        if (list.getCode() == 200) {
                            getView().ShiWuDetail(list);
                        } else {
                            ToastUtils.showShort(list.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Code 202 starts LoginActivity from the presenter's context and then
                        // falls through, so onFailure runs in both cases.
                        if (code == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(msg);
                    }

                    // Completion does nothing; every outcome is already handled in onHandleSuccess
                    // or onHandleError.
                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    /**
     * Same request flow as ShiWuDetail but through ApiManifest.zan. The reply is a plain BaseBean,
     * which is passed to BaseZan on code 200.
     */
    public void zan(HashMap<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .zan(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        // A non-200 reply shows its msg and leaves the view without a callback, so
                        // any state the view changed before calling zan stays as it was.
                        if (baseBean.getCode() == 200) {
                            getView().BaseZan(baseBean);
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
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
     * guanzhu follows the same flow. A 200 reply is handed to BaseGuanzhu, and any other code only
     * toasts its msg.
     */
    public void guanzhu(HashMap<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .guanzhu(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() == 200) {
                            getView().BaseGuanzhu(baseBean);
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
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
     * talk posts the encrypted map to ApiManifest.talk and reports a 200 reply through BaseTalk.
     */
    public void talk(HashMap<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .talk(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() == 200) {
                            getView().BaseTalk(baseBean);
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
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
     * collect posts to ApiManifest.collect and reports a 200 reply through BaseCollect.
     */
    public void collect(HashMap<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .collect(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() == 200) {
                            getView().BaseCollect(baseBean);
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // As in every method here, a 202 error starts LoginActivity before
                        // onFailure, so a screen reacting to onFailure may already have the login
                        // screen opening on top of it.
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

/*
 * Drives two separate requests for a HomeToolsView: the tools home data and the "UpHome" data.
 * Both follow the same path. The caller's map is serialized with GsonUtil, encrypted with
 * AesUtils.encryptECB, and sent as the single "param" field through ApiManifest. Each then reports
 * to its own view callback. A body code of 200 delivers the bean, any other code shows the server
 * message as a toast, and an error with code 202 opens LoginActivity before onFailure. The two
 * calls share no state, so they may run in any order.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.ToolsHomeBean;
import com.belrivel.qzzj.bean.UpHomeBean;
import com.belrivel.qzzj.contract.HomeToolsView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class HomeToolsPresent extends BasePresenter<HomeToolsView> {
    @Override
    public Retrofit init() {
        // Builds the Retrofit instance for NetConfig's base URL through the shared
        // RetrofitFactory.
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Sends the caller's map unchanged, wrapped as the encrypted "param" value.
     */
    public void ToolsHome(HashMap<String,Object> params) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        mRetrofit.create(ApiManifest.class)
                .ToolsHome(map)
                .compose(new RxSchedulers<ToolsHomeBean>().compose())
                .subscribe(new BaseObserver<ToolsHomeBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        // Registers the subscription with the base presenter through addSubscribe.
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(ToolsHomeBean ToolsHomeBean) {
                        if (ToolsHomeBean.getCode() == 200) {
                            // A successful ToolsHome reply is delivered through the view's
                            // DownLoadHome method, not through a method named after ToolsHome.
                            getView().DownLoadHome(ToolsHomeBean);
                        } else {
                            ToastUtils.showShort(ToolsHomeBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Only code 202 opens LoginActivity, and onFailure runs for every error.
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
     * Same request pattern as ToolsHome, but it calls ApiManifest.UpHome and reports through the
     * view's UpHome method.
     */
    public void UpHome(HashMap<String,Object> params) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        mRetrofit.create(ApiManifest.class)
                .UpHome(map)
                .compose(new RxSchedulers<UpHomeBean>().compose())
                .subscribe(new BaseObserver<UpHomeBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(UpHomeBean UpHomeBean) {
                        // Only code 200 reaches the view, and other codes end in a toast of the
                        // server message.
                        if (UpHomeBean.getCode() == 200) {
                            getView().UpHome(UpHomeBean);
                        } else {
                            ToastUtils.showShort(UpHomeBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        if (code == 202) {
                            // A 202 opens LoginActivity, followed by onFailure as in every other
                            // error.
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

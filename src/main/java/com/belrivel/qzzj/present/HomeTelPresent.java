/*
 * Requests the home telephone data and delivers it to a HomeTelView. The params map is serialized
 * with GsonUtil, encrypted with AesUtils.encryptECB, and posted as the single "param" field of
 * ApiManifest.HomeTel. A body code of 200 passes the bean to the view, and any other code only
 * shows the server message as a toast. Errors call onFailure, and when the error code is 202 they
 * open LoginActivity first.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.HomeTelBean;
import com.belrivel.qzzj.contract.HomeTelView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class HomeTelPresent extends BasePresenter<HomeTelView> {
    @Override
    public Retrofit init() {
        // Builds the Retrofit instance for NetConfig's base URL through the shared
        // RetrofitFactory.
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Accepts any String-keyed map and adds nothing to it before encryption.
     */
    public void HomeTel(Map<String, ?> params) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        mRetrofit.create(ApiManifest.class)
                .HomeTel(map)
                .compose(new RxSchedulers<HomeTelBean>().compose())
                .subscribe(new BaseObserver<HomeTelBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(HomeTelBean homeInfoBean) {
                        // The parameter holds a HomeTelBean despite its name. Only code 200
                        // reaches the view.
                        if (homeInfoBean.getCode() == 200) {
                            getView().HomeTel(homeInfoBean);
                        } else {
                            ToastUtils.showShort( homeInfoBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // 202 opens LoginActivity, and onFailure is still called for every error.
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

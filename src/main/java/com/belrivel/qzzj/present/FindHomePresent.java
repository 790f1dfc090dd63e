/*
 * Loads the discovery home feed and runs searches on it for a FindHomeView. Both methods take the
 * caller's full request map, encrypt its JSON into a single "param" field and post it through
 * ApiManifest. The home call forwards a result only when its code is 200 and it has data, and
 * otherwise shows the server's message as a toast. Search results are forwarded unchecked. Both
 * calls open the login screen on error state 202 and then report the error through onFailure.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.FindHomeBean;
import com.belrivel.qzzj.bean.FindSearchBean;
import com.belrivel.qzzj.contract.FindHomeView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class FindHomePresent extends BasePresenter<FindHomeView> {

    @Override
    public Retrofit init() {
        // Retrofit for the base URL; the methods below use the inherited mRetrofit.
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    public void FindHome(HashMap<String, Object> requestMap) {

        // The caller supplies every field, including any token; the whole map is encrypted into
        // "param", as in BaseZanPresent.
        HashMap<String, Object> encRequestMap = new HashMap<>();
        String content = AesUtils.encryptECB(GsonUtil.toJson(requestMap));
        encRequestMap.put("param", content);

        mRetrofit.create(ApiManifest.class)
                .FindHome(encRequestMap)
                .compose(new RxSchedulers<FindHomeBean>().compose())
                .subscribe(new BaseObserver<FindHomeBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(FindHomeBean userBeanBaseResult) {
                        // Both a 200 code and non-null data are required. A 200 reply with null
                        // data falls through to the toast, which shows msg.
                        if (userBeanBaseResult.getCode()==200 && userBeanBaseResult.getData()!=null){
                            getView().FindHome(userBeanBaseResult);
                        }else{
                            ToastUtils.showShort(userBeanBaseResult.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int state, String text) {
                        // Login screen on 202; onFailure runs in every error case.
                        if (state == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(text);
                    }

                    @Override
                    protected void onHandleComplete() {
                    }
                });
    }

    public void FindHomeSearch(HashMap<String, Object> requestMap) {

        HashMap<String, Object> encRequestMap = new HashMap<>();
        // Same encrypted "param" wrapping as FindHome().
        String content = AesUtils.encryptECB(GsonUtil.toJson(requestMap));
        encRequestMap.put("param", content);

        mRetrofit.create(ApiManifest.class)
                .FindHomeSearch(encRequestMap)
                .compose(new RxSchedulers<FindSearchBean>().compose())
                .subscribe(new BaseObserver<FindSearchBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(FindSearchBean userBeanBaseResult) {
                        // Search results reach the view with no code or data check, unlike
                        // FindHome().
                        getView().FindSearch(userBeanBaseResult);
                    }

                    @Override
                    protected void onHandleError(int state, String text) {
                        // Same error handling as FindHome(): redirect on 202, then onFailure.
                        if (state == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(text);
                    }

                    @Override
                    protected void onHandleComplete() {
                    }
                });
    }
}

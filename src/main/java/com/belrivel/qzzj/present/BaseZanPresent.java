/*
 * Sends four user actions to the server and reports each outcome to a BaseZanView. Each public
 * method takes a ready-made request map from the caller, serializes it to JSON, encrypts it with
 * AesUtils.encryptECB and posts it as a single "param" field to its own ApiManifest endpoint. A
 * reply whose body code is 200 goes to a matching view callback; any other code only shows the
 * server's message as a toast. Transport errors go to onFailure, and state 202 first opens the
 * login screen. Every subscription's Disposable is handed to the presenter's addSubscribe when it
 * starts.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.contract.BaseZanView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class BaseZanPresent extends BasePresenter<BaseZanView> {

    @Override
    public Retrofit init() {
        // Supplies the Retrofit for NetConfig's base URL; the request methods build ApiManifest
        // from the inherited mRetrofit.
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * 点赞
     */
    public void zan(HashMap<String, Object> requestMap) {
        // The caller's map is never sent as is: it becomes JSON, then ciphertext, and that
        // ciphertext is the only entry, under "param". For example {"id":5} goes out as {param:
        // <encrypted JSON>}.
        HashMap<String, Object> encRequestMap = new HashMap<>();
        String content = AesUtils.encryptECB(GsonUtil.toJson(requestMap));
        encRequestMap.put("param", content);
        mRetrofit.create(ApiManifest.class)
                .zan(encRequestMap)
                .compose(new RxSchedulers<BaseBean>().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        // Registers the subscription with BasePresenter as soon as it starts.
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        // Getting a response is not enough: only a body code of 200 reaches the
                        // view. Any other code, say 500, shows the server's msg as a short toast
                        // and no view callback runs.
                        if (baseBean.getCode()==200){
                            getView().BaseZan(baseBean);
                        }else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int state, String text) {
                        // State 202 opens LoginActivity, and onFailure is still called afterwards,
                        // so the view hears about every error, 202 included.
                        if (state == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(text);
                    }

                    // Nothing to do on completion; results are handled entirely in the success and
                    // error callbacks.
                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    /**
     * 关注
     */
    public void guanzhu(HashMap<String, Object> requestMap) {
        HashMap<String, Object> encRequestMap = new HashMap<>();
        // Same encrypted "param" wrapping as zan(), sent to the guanzhu endpoint.
        String content = AesUtils.encryptECB(GsonUtil.toJson(requestMap));
        encRequestMap.put("param", content);
        mRetrofit.create(ApiManifest.class)
                .guanzhu(encRequestMap)
                .compose(new RxSchedulers<BaseBean>().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        if (baseBean.getCode()==200){
                            // Success goes to BaseGuanzhu; the 200 check and toast fallback match
                            // zan().
                            getView().BaseGuanzhu(baseBean);
                        }else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int state, String text) {
                        // Same handling as zan(): login screen on 202, then onFailure.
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
    /**
     * 说说
     */
    public void talk(HashMap<String, Object> requestMap) {
        HashMap<String, Object> encRequestMap = new HashMap<>();
        // Same "param" wrapping, sent to the talk endpoint.
        String content = AesUtils.encryptECB(GsonUtil.toJson(requestMap));
        encRequestMap.put("param", content);
        mRetrofit.create(ApiManifest.class)
                .talk(encRequestMap)
                .compose(new RxSchedulers<BaseBean>().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        if (baseBean.getCode()==200){
                            // Only a 200 body reaches BaseTalk; other codes toast msg.
                            getView().BaseTalk(baseBean);
                        }else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int state, String text) {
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

    /**
     * 收藏
     */
    public void collect(HashMap<String, Object> requestMap) {
        HashMap<String, Object> encRequestMap = new HashMap<>();
        // Same "param" wrapping, sent to the collect endpoint.
        String content = AesUtils.encryptECB(GsonUtil.toJson(requestMap));
        encRequestMap.put("param", content);
        mRetrofit.create(ApiManifest.class)
                .collect(encRequestMap)
                .compose(new RxSchedulers<BaseBean>().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        if (baseBean.getCode()==200){
                            // Only a 200 body reaches Collect; other codes toast msg.
                            getView().Collect(baseBean);
                        }else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int state, String text) {
                        // Login redirect on 202, then onFailure, as in the other three actions.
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

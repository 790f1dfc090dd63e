/*
 * Serves a MineDownView with two requests. downList fetches a list through
 * ApiManifest.downCollect, and collect sends the shared collect request. Each caller map is turned
 * into JSON, encrypted with AesUtils.encryptECB and sent as the only "param" field. Bodies with
 * code 200 reach the view, and other codes are only toasted. Errors call onFailure after code 202
 * opens LoginActivity.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.DownCollectBean;
import com.belrivel.qzzj.contract.MineDownView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * 收藏
 *
 */

public class MineDownPresent extends BasePresenter<MineDownView> {


    /**
     * Creates the Retrofit for NetConfig's base URL. The request methods below reach ApiManifest
     * through the inherited mRetrofit.
     */
    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * The caller supplies every field, which is sent only inside the encrypted "param" value. A
     * 200 reply reaches the view's downList as a DownCollectBean.
     */
    public void downList(HashMap<String,Object> map){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));


        mRetrofit.create(ApiManifest.class).downCollect(hashMap)
                .compose(new RxSchedulers<DownCollectBean>().compose())
                .subscribe(new BaseObserver<DownCollectBean>(){
                    @Override
                    protected void onHandlePrepare(Disposable d) {

                        // Registers the request's Disposable with the presenter through
                        // addSubscribe.
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(DownCollectBean downCollectBean) {
                        // Only code 200 reaches the view. Any other code shows the server's msg as
                        // a toast, and the view gets no callback.
                        if (downCollectBean.getCode()==200){
                            getView().downList(downCollectBean);
                        }else {
                            ToastUtils.showShort(downCollectBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Code 202 launches LoginActivity before falling through to onFailure, so
                        // the view hears of every error.
                        if (code==202){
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
     * Same encryption and handling as downList, but it calls ApiManifest.collect and reports a 200
     * BaseBean to the view's Collect.
     */
    public void collect(HashMap<String,Object> map){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));

        mRetrofit.create(ApiManifest.class).collect(hashMap)
                .compose(new RxSchedulers<BaseBean>().compose())
                .subscribe(new BaseObserver<BaseBean>(){
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        if (baseBean.getCode()==200){
                            getView().Collect(baseBean);
                        }else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        if (code==202){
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

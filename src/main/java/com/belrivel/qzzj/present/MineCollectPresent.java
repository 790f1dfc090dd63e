/*
 * Sends the requests for the collection screen and routes each result back to a MineCollectView.
 * There is one list load, swzlList, and three actions, zan, guanzhu and collect. Every method
 * follows the same path. The caller's map is turned into JSON, encrypted with AesUtils.encryptECB
 * and sent as the single "param" field of the matching ApiManifest call. The call is scheduled
 * through RxSchedulers and observed by a BaseObserver. A body code of 200 reaches a view method
 * specific to that call, and any other code only raises a toast. Errors reach onFailure, and code
 * 202 first opens LoginActivity.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.GoodsListBean;
import com.belrivel.qzzj.contract.MineCollectView;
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
 */

public class MineCollectPresent extends BasePresenter<MineCollectView> {

    /**
     * Builds the Retrofit for the base URL that NetConfig provides. Each method below creates its
     * ApiManifest service from the inherited mRetrofit.
     */
    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * The caller supplies every request field in map, and all of them travel only in encrypted
     * form. A 200 reply is handed to SWZLList as a GoodsListBean.
     */
    public void swzlList(HashMap<String,Object> map){

        // A fresh outer map leaves the caller's map untouched, and the server sees exactly one
        // key. For example, a caller map holding only a page entry is sent as {param=<encrypted
        // JSON of that map>}.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));

        mRetrofit.create(ApiManifest.class).swzlList(hashMap)
                .compose(new RxSchedulers<GoodsListBean>().compose())
                .subscribe(new BaseObserver<GoodsListBean>(){
                    @Override
                    protected void onHandlePrepare(Disposable d) {

                        // Registers the request's Disposable with the presenter through
                        // addSubscribe as soon as the request starts.
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(GoodsListBean goodsListBean) {
                        // A delivered response is not enough on its own: only a body code of 200
                        // reaches the view. Any other code shows the server's msg as a short
                        // toast, and the view gets no callback at all, not even onFailure.
                        if (goodsListBean.getCode()==200){
                            getView().SWZLList(goodsListBean);
                        }else {
                            ToastUtils.showShort(goodsListBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Code 202 opens LoginActivity from the presenter's context. Execution
                        // then still falls through to onFailure, so the view is told of the
                        // failure in every error case.
                        if (code==202){
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(msg);
                    }

                    // Nothing is needed on completion, because all view updates happen in the
                    // success and error handlers.
                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    /**
     * Same request path as swzlList, except that the reply is a plain BaseBean and a 200 result
     * goes to SWZLZan.
     */
    public void zan(HashMap<String,Object> map){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class).zan(hashMap)
                .compose(new RxSchedulers<BaseBean>().compose())
                .subscribe(new BaseObserver<BaseBean>(){
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        if (baseBean.getCode()==200){
                            getView().SWZLZan(baseBean);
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
/**
 * Same request path again; a 200 result goes to SWZLGuanzhu.
 */
public void guanzhu(HashMap<String,Object> map){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class).guanzhu(hashMap)
                .compose(new RxSchedulers<BaseBean>().compose())
                .subscribe(new BaseObserver<BaseBean>(){
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        if (baseBean.getCode()==200){
                            getView().SWZLGuanzhu(baseBean);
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


    /**
     * Calls ApiManifest.collect, the same service method that the video and down presenters use.
     * Here a 200 result is reported to SWZLCollect rather than to a Collect method.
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
                            getView().SWZLCollect(baseBean);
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

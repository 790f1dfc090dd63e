/*
 * Requests four lists (VideoTalkList, TiebaTalkList, MarketTalkList, ShiWuList) and sends zan and
 * talk actions for a TalkDetailView. Every method serializes the caller's map with
 * GsonUtil.toJson, encrypts it with AesUtils.encryptECB, and posts it as the single "param" field
 * through mRetrofit. All four list endpoints decode into VideoTalkListBean and hand a 200 reply to
 * the same view callback, VideoTalkList, so that callback alone does not show which endpoint
 * answered. Non-200 replies only produce a toast. Errors reach onFailure, and code 202 opens
 * LoginActivity first.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.VideoTalkListBean;
import com.belrivel.qzzj.contract.TalkDetailView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class TalkDetailPresent extends BasePresenter<TalkDetailView> {

    /**
     * Supplies the client for NetConfig.Url.getBaseUrl(); every method below creates its
     * ApiManifest proxy from mRetrofit.
     */
    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * The caller's map, including any paging or id keys, is sent as is; nothing is added or
     * defaulted here.
     */
    public void VideoTalkList(HashMap<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .VideoTalkList(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<VideoTalkListBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        // Runs when the subscription starts, so the disposable is registered with
                        // the presenter before any reply arrives.
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(VideoTalkListBean list) {
                        // Only code 200 reaches VideoTalkList. Any other code, for example 201,
                        // shows msg as a toast and gives the view no callback, not even onFailure.
                        if (list.getCode() == 200) {
                            getView().VideoTalkList(list);
                        } else {
                            ToastUtils.showShort(list.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Code 202 starts LoginActivity and then falls through, so onFailure is
                        // called with the same msg either way.
                        if (code == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(msg);
                    }

                    // Completion does nothing; outcomes are handled entirely in the success and
                    // error callbacks.
                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    /**
     * Differs from VideoTalkList only in the endpoint; the reply has the same bean type and goes
     * to the same view callback.
     */
    public void TiebaTalkList(HashMap<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .TiebaTalkList(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<VideoTalkListBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(VideoTalkListBean list) {
                        if (list.getCode() == 200) {
                            // Delivered through VideoTalkList, not a list-specific callback, so a
                            // view that issues several list requests at once cannot match a reply
                            // to its request from the callback alone.
                            getView().VideoTalkList(list);
                        } else {
                            ToastUtils.showShort(list.getMsg());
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
     * MarketTalkList uses its own endpoint but reports through the shared VideoTalkList callback.
     */
    public void MarketTalkList(HashMap<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .MarketTalkList(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<VideoTalkListBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(VideoTalkListBean list) {
                        if (list.getCode() == 200) {
                            // A 200 reply from this endpoint goes to the view exactly as a
                            // VideoTalkList reply would.
                            getView().VideoTalkList(list);
                        } else {
                            ToastUtils.showShort(list.getMsg());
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
     * ShiWuList also decodes into VideoTalkListBean and shares the VideoTalkList callback.
     */
    public void ShiWuList(HashMap<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .ShiWuList(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<VideoTalkListBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(VideoTalkListBean list) {
                        if (list.getCode() == 200) {
                            getView().VideoTalkList(list);
                        } else {
                            ToastUtils.showShort(list.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        if (code == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        // As in every method here, a 202 error opens LoginActivity before
                        // onFailure runs.
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    /**
     * Posts the encrypted map to ApiManifest.zan. The reply is a plain BaseBean, and a 200 reply
     * is passed to BaseZan.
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
                        // A non-200 reply only shows its msg, so the view gets no callback to undo
                        // any change it made before calling zan.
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
     * Posts the encrypted map to ApiManifest.talk and reports a 200 reply through BaseTalk.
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
                        // On success, the view receives only the BaseBean through BaseTalk;
                        // refreshing a list afterwards means calling one of the list methods
                        // above.
                        if (baseBean.getCode() == 200) {
                            getView().BaseTalk(baseBean);
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Code 202 opens LoginActivity, and the message still reaches onFailure
                        // afterwards.
                        if (code == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(msg);
                    }

                    // Completion does nothing, as in every request in this presenter.
                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }
}

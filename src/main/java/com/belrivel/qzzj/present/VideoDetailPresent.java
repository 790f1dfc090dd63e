/*
 * Sends the video detail screen's requests to the server and hands each answer to the attached
 * VideoDetailView. Every public method takes the same path: the caller's map is turned into JSON
 * by GsonUtil, that JSON is passed through AesUtils.encryptECB, and the resulting string goes out
 * as the only entry, under the key "param", of a new map given to the matching ApiManifest call on
 * mRetrofit. On success, a body code of 200 reaches a view callback and any other code only shows
 * the body's message as a toast. browserVideo is the exception: it notifies the view whatever the
 * code. On error, code 202 first opens LoginActivity and then the view's onFailure runs.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.VideoDetailBean;
import com.belrivel.qzzj.bean.VideoTalkListBean;
import com.belrivel.qzzj.contract.VideoDetailView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * The view type parameter fixes which callbacks getView() offers, such as VideoDetail,
 * VideoTalkList, BaseZan, BaseTalk, Collect and onFailure.
 */
public class VideoDetailPresent extends BasePresenter<VideoDetailView> {
    @Override
    public Retrofit init() {
        // Builds the Retrofit instance from RetrofitFactory's getInstance for the base URL that
        // NetConfig.Url reports, and the request methods below create their ApiManifest proxies
        // from mRetrofit.
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    public void VideoDetail(HashMap<String, Object> param) {
        // A fresh map is built on each call, so the caller's param map is only read here and is
        // never sent as it is.
        HashMap<String, Object> map = new HashMap<>();
        String json = GsonUtil.toJson(param);
        // Only the output of encryptECB, not the raw JSON, is placed in the outgoing map.
        String aes = AesUtils.encryptECB(json);
        map.put("param", aes);
        // The transformer from RxSchedulers is applied before subscribing, so the callbacks below
        // run on whatever schedulers it sets up.
        mRetrofit.create(ApiManifest.class)
                .VideoDetail(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<VideoDetailBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        // Passes the Disposable to BasePresenter's addSubscribe as soon as the
                        // subscription starts, before any result arrives.
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(VideoDetailBean data) {
                        // A reply only counts as good when its own code is 200. For example, a
                        // reply with code 500 and msg "busy" only shows "busy" as a toast, and
                        // neither VideoDetail nor onFailure is called.
                        if (200 == data.getCode()) {
                            getView().VideoDetail(data);
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    // Nothing runs on completion, so the view hears only from the success or error
                    // branch.
                    @Override
                    protected void onHandleComplete() {

                    }

                    @Override
                    protected void onHandleError(int code, String errorMsg) {
                        // For code 202 the login screen is started from getContext(). Every other
                        // error code skips this step.
                        if (202 == code) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        // Runs for every error, including 202, so the view still gets errorMsg
                        // after LoginActivity has been launched.
                        getView().onFailure(errorMsg);
                    }

                });
    }

    public void browserVideo(HashMap<String, Object> param) {
        HashMap<String, Object> map = new HashMap<>();
        String json = GsonUtil.toJson(param);
        String aes = AesUtils.encryptECB(json);
        map.put("param", aes);
        mRetrofit.create(ApiManifest.class)
                .browserVideo(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        // onWatchVideo is called on every success without looking at the reply's
                        // code, so a non-200 reply also reaches the view and no toast is shown.
                        getView().onWatchVideo();
                        data.getCode();
                    }

                    @Override
                    protected void onHandleComplete() {

                    }

                    @Override
                    protected void onHandleError(int code, String errorMsg) {
                        if (202 == code) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(errorMsg);
                    }

                });
    }

    /**
     * Uses its own ApiManifest endpoint but the same VideoDetailBean reply type as VideoDetail.
     */
    public void VideoChapterDetail(HashMap<String, Object> param) {
        HashMap<String, Object> map = new HashMap<>();
        String json = GsonUtil.toJson(param);
        String aes = AesUtils.encryptECB(json);
        map.put("param", aes);
        mRetrofit.create(ApiManifest.class)
                .VideoChapterDetail(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<VideoDetailBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(VideoDetailBean data) {
                        if (200 == data.getCode()) {
                            // Chapter detail is delivered through the same view callback as the
                            // full detail, so the view cannot tell which request produced the
                            // data.
                            getView().VideoDetail(data);
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleComplete() {

                    }

                    @Override
                    protected void onHandleError(int code, String errorMsg) {
                        if (202 == code) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(errorMsg);
                    }

                });
    }

    /**
     * The reply is parsed as VideoTalkListBean and, on code 200, goes to the view's VideoTalkList.
     */
    public void VideoTalkList(HashMap<String, Object> param) {
        HashMap<String, Object> map = new HashMap<>();
        String json = GsonUtil.toJson(param);
        String aes = AesUtils.encryptECB(json);
        map.put("param", aes);
        mRetrofit.create(ApiManifest.class)
                .VideoTalkList(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<VideoTalkListBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(VideoTalkListBean data) {
                        if (200 == data.getCode()) {
                            getView().VideoTalkList(data);
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleComplete() {

                    }

                    @Override
                    protected void onHandleError(int code, String errorMsg) {
                        if (202 == code) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(errorMsg);
                    }

                });
    }

    /**
     * The reply is only a BaseBean, so the view gets back the code and message and no detail data.
     */
    public void zan(HashMap<String, Object> param) {
        HashMap<String, Object> map = new HashMap<>();
        String json = GsonUtil.toJson(param);
        String aes = AesUtils.encryptECB(json);
        map.put("param", aes);
        mRetrofit.create(ApiManifest.class)
                .zan(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean data) {
                        if (200 == data.getCode()) {
                            // Called only when the code is 200. Any other code only shows a toast,
                            // so the view's own state is left as it was.
                            getView().BaseZan(data);
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleComplete() {

                    }

                    @Override
                    protected void onHandleError(int code, String errorMsg) {
                        if (202 == code) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(errorMsg);
                    }

                });
    }

    /**
     * Follows the same flow as zan, but the 200 reply goes to BaseTalk instead.
     */
    public void talk(HashMap<String, Object> param) {
        HashMap<String, Object> map = new HashMap<>();
        String json = GsonUtil.toJson(param);
        String aes = AesUtils.encryptECB(json);
        map.put("param", aes);
        mRetrofit.create(ApiManifest.class)
                .talk(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean data) {
                        if (200 == data.getCode()) {
                            getView().BaseTalk(data);
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleComplete() {

                    }

                    @Override
                    protected void onHandleError(int code, String errorMsg) {
                        if (202 == code) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(errorMsg);
                    }

                });
    }

    /**
     * Sends to the same ApiManifest collect endpoint as VideoListPresent.collect, and the reply
     * goes to this view's Collect.
     */
    public void collect(HashMap<String, Object> param) {
        HashMap<String, Object> map = new HashMap<>();
        String json = GsonUtil.toJson(param);
        String aes = AesUtils.encryptECB(json);
        map.put("param", aes);
        mRetrofit.create(ApiManifest.class)
                .collect(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean data) {
                        if (200 == data.getCode()) {
                            // The view is told only on code 200. Any other code only shows a
                            // toast.
                            getView().Collect(data);
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleComplete() {

                    }

                    @Override
                    protected void onHandleError(int code, String errorMsg) {
                        if (202 == code) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        // As in the other methods, onFailure follows the 202 login redirect rather
                        // than replacing it.
                        getView().onFailure(errorMsg);
                    }

                });
    }
}

/*
 * Sends the video list screen's requests to the server and hands each answer to the attached
 * VideoListView. Each method turns the caller's map into JSON with GsonUtil, passes it through
 * AesUtils.encryptECB, and sends the result as the only "param" entry of a new map through the
 * matching ApiManifest call on mRetrofit. A body code of 200 goes to a view callback, any other
 * code shows the body's message as a toast, and error code 202 opens LoginActivity before
 * onFailure is called.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.VideoListBean;
import com.belrivel.qzzj.bean.VideoListSearchBean;
import com.belrivel.qzzj.contract.VideoListView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class VideoListPresent extends BasePresenter<VideoListView> {
    @Override
    public Retrofit init() {
        // Creates the Retrofit instance for NetConfig.Url.getBaseUrl() through RetrofitFactory, in
        // the same way VideoDetailPresent does.
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Takes Map<String, ?>, so the caller may pass any Map type with any value type. Only the JSON
     * built from it is sent.
     */
    public void VideoList(Map<String, ?> param) {
        HashMap<String, Object> map = new HashMap<>();
        String json = GsonUtil.toJson(param);
        String aes = AesUtils.encryptECB(json);
        // The outgoing map always holds just this one key, whatever the caller's map contains.
        map.put("param", aes);
        mRetrofit.create(ApiManifest.class)
                .VideoList(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<VideoListBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(VideoListBean data) {
                        // The home list callback is reached only with code 200. For example, a
                        // reply with code 401 and msg "expired" shows "expired" as a toast, and
                        // neither VideoListHome nor onFailure is called.
                        if (200 == data.getCode()) {
                            getView().VideoListHome(data);
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleComplete() {

                    }

                    @Override
                    protected void onHandleError(int code, String errorMsg) {
                        // Code 202 launches LoginActivity from getContext(), and the next line
                        // still reports errorMsg to the view.
                        if (202 == code) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(errorMsg);
                    }

                });
    }

    public void VideoListSearch(Map<String, ?> param) {
        HashMap<String, Object> map = new HashMap<>();
        String json = GsonUtil.toJson(param);
        String aes = AesUtils.encryptECB(json);
        map.put("param", aes);
        // Unlike the other requests in these presenters, this one hands getView() to the
        // BaseObserver constructor.
        mRetrofit.create(ApiManifest.class)
                .VideoListSearch(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<VideoListSearchBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(VideoListSearchBean data) {
                        if (200 == data.getCode()) {
                            getView().VideoListSearch(data);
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
     * Uses the same collect endpoint and the same reply handling as VideoDetailPresent.collect,
     * but reports to VideoListView.
     */
    public void collect(Map<String, ?> param) {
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
                        // Collect is called only for code 200. Any other code shows a toast and
                        // leaves the view unchanged.
                        if (200 == data.getCode()) {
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
                        // The 202 redirect and the onFailure call below run in that order for this
                        // request too.
                        if (202 == code) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(errorMsg);
                    }

                });
    }
}

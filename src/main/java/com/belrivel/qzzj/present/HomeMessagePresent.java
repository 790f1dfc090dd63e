/*
 * Loads data from five ApiManifest endpoints: WJTitle, WJList, WJPHList, MinePH and getWJPic, the
 * last exposed as getBanner. Each method wraps the caller's map the same way: JSON, then
 * AesUtils.encryptECB, then a single "param" entry. Each then subscribes with a BaseObserver whose
 * callbacks do three things. A 200 reply goes to the view method of the same name (getWJPic's
 * reply goes to getBanner), any other code becomes a toast, and errors reach onFailure after
 * LoginActivity opens on code 202. The calls share only the attached view and the presenter's
 * subscription registry, so they can run side by side.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.MinePHBean;
import com.belrivel.qzzj.bean.WJListBean;
import com.belrivel.qzzj.bean.WJPHListBean;
import com.belrivel.qzzj.bean.WJPICBean;
import com.belrivel.qzzj.bean.WJTitleBean;
import com.belrivel.qzzj.contract.HomeMessageView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class HomeMessagePresent extends BasePresenter<HomeMessageView> {
    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * WJTitle, WJList and getBanner build their observers with no argument, while WJPHList and
     * MinePH pass getView(); that constructor choice is the only difference in their setup.
     */
    public void WJTitle(HashMap<String, Object> maps) {
        HashMap<String, Object> map = new HashMap<>();
        String paramStr = GsonUtil.toJson(maps);
        String encryptECB = AesUtils.encryptECB(paramStr);
        map.put("param", encryptECB);
        mRetrofit.create(ApiManifest.class)
                .WJTitle(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<WJTitleBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(WJTitleBean WJTitleBean) {

                        // The parameter has the same name as its type, WJTitleBean. Java resolves
                        // the name to the variable, so getCode and getMsg here are calls on the
                        // received instance.
                        if (WJTitleBean.getCode() == 200) {
                            getView().WJTitle(WJTitleBean);
                        } else {
                            ToastUtils.showShort(WJTitleBean.getMsg());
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
     * Accepts Map<String, ?>, so callers may pass any map with String keys; the body is still
     * rebuilt as a HashMap holding only "param".
     */
    public void WJList(Map<String, ?> maps) {
        HashMap<String, Object> map = new HashMap<>();
        String paramStr = GsonUtil.toJson(maps);
        String encryptECB = AesUtils.encryptECB(paramStr);
        map.put("param", encryptECB);
        mRetrofit.create(ApiManifest.class)
                .WJList(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<WJListBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(WJListBean WJListBean) {

                        // Only code 200 reaches WJList. For example, a reply with code 0 or 500
                        // turns into a toast of its msg, and the view's list callback is skipped.
                        if (WJListBean.getCode() == 200) {
                            getView().WJList(WJListBean);
                        } else {
                            ToastUtils.showShort(WJListBean.getMsg());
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
     * Map<?, ?> is the loosest signature here and accepts keys of any type, since this method only
     * hands the map to GsonUtil.toJson.
     */
    public void WJPHList(Map<?, ?> maps) {
        HashMap<String, Object> map = new HashMap<>();
        String paramStr = GsonUtil.toJson(maps);
        String encryptECB = AesUtils.encryptECB(paramStr);
        map.put("param", encryptECB);
        mRetrofit.create(ApiManifest.class)
                .WJPHList(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<WJPHListBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(WJPHListBean WJPHListBean) {

                        // As in the other callbacks, a 200 reply is passed whole to the view; this
                        // method reads no field of WJPHListBean other than code and msg.
                        if (WJPHListBean.getCode() == 200) {
                            getView().WJPHList(WJPHListBean);
                        } else {
                            ToastUtils.showShort(WJPHListBean.getMsg());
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
     * Uses its own MinePH endpoint but the same body rule: a single encrypted "param" entry built
     * from maps.
     */
    public void MinePH(HashMap<String, Object> maps) {
        HashMap<String, Object> map = new HashMap<>();
        String paramStr = GsonUtil.toJson(maps);
        String encryptECB = AesUtils.encryptECB(paramStr);
        map.put("param", encryptECB);
        mRetrofit.create(ApiManifest.class)
                .MinePH(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<MinePHBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(MinePHBean MinePHBean) {

                        if (MinePHBean.getCode() == 200) {
                            getView().MinePH(MinePHBean);
                        } else {
                            ToastUtils.showShort(MinePHBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        if (code == 202) {
                            // The order of error handling is fixed: the 202 check comes first,
                            // then onFailure runs for every code, 202 included.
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
     * Named getBanner but calls ApiManifest.getWJPic, and its WJPICBean reply goes to the view's
     * getBanner. Its parameter is named map and its request body params, the reverse of the other
     * methods.
     */
    public void getBanner(HashMap<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();
        String paramStr = GsonUtil.toJson(map);
        String encryptECB = AesUtils.encryptECB(paramStr);
        params.put("param", encryptECB);
        mRetrofit.create(ApiManifest.class)
                .getWJPic(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<WJPICBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(WJPICBean wjpicBean) {

                        if (wjpicBean.getCode() == 200) {
                            // The whole WJPICBean goes to getBanner on 200; this method does no
                            // filtering of its contents.
                            getView().getBanner(wjpicBean);
                        } else {
                            ToastUtils.showShort(wjpicBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        if (code == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        // As in the other methods, onFailure gets only the message string, so the
                        // view cannot tell a 202 from other error codes.
                        getView().onFailure(msg);
                    }

                    // Completion is ignored, so nothing runs after a reply beyond the 200 or toast
                    // branch.
                    @Override
                    protected void onHandleComplete() {

                    }


                });
    }
}

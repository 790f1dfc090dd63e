/*
 * Fetches two leaderboards for an IntegralRankView: the full ranking list (WJPHList) and the
 * user's own entry (MinePH). Each call turns the caller's map into JSON with GsonUtil, encrypts it
 * with AesUtils.encryptECB, and sends it as the single "param" field through ApiManifest. Both
 * observers are constructed with the view. A body code of 200 passes the bean to the matching view
 * method, and other codes show the server message as a toast. Errors call onFailure, and when the
 * error code is 202 they open LoginActivity first.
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
import com.belrivel.qzzj.bean.WJPHListBean;
import com.belrivel.qzzj.contract.IntegralRankView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class IntegralRankPresent extends BasePresenter<IntegralRankView> {
    @Override
    public Retrofit init() {
        // Builds the Retrofit instance for NetConfig's base URL through the shared
        // RetrofitFactory.
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Requests the ranking list. Nothing is added to params, so paging or token fields must come
     * from the caller.
     */
    public void WJPHList(HashMap<String,Object> params) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        mRetrofit.create(ApiManifest.class)
                .WJPHList(map)
                .compose(new RxSchedulers<WJPHListBean>().compose())
                .subscribe(new BaseObserver<WJPHListBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        // Registers the subscription with the base presenter through addSubscribe.
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(WJPHListBean WJPHListBean) {
                        // 200 delivers the list through the view's WJPHList method. Other codes
                        // only show a toast, and the view gets no callback.
                        if (WJPHListBean.getCode() == 200) {
                            getView().WJPHList(WJPHListBean);
                        } else {
                            ToastUtils.showShort( WJPHListBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // A 202 error opens LoginActivity, and onFailure then runs in every error
                        // case.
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
     * Requests the user's own ranking entry and follows the same encrypt-and-send path as
     * WJPHList.
     */
    public void MinePH(HashMap<String,Object> params) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        mRetrofit.create(ApiManifest.class)
                .MinePH(map)
                .compose(new RxSchedulers<MinePHBean>().compose())
                .subscribe(new BaseObserver<MinePHBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(MinePHBean MinePHBean) {
                        // Only code 200 reaches the view's MinePH method.
                        if (MinePHBean.getCode() == 200) {
                            getView().MinePH(MinePHBean);
                        } else {
                            ToastUtils.showShort( MinePHBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // A 202 opens LoginActivity, and onFailure is still called afterwards.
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

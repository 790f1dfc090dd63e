/*
 * Runs four requests: the goods list and three actions named zan, guanzhu and collect. Every
 * method follows the same pipeline: it serializes the caller's map to JSON, encrypts it with
 * AesUtils.encryptECB, wraps it as {"param": ciphertext}, calls the matching ApiManifest endpoint,
 * applies the RxSchedulers transformer and subscribes. The three actions share BaseBean as their
 * reply type. They differ only in the endpoint and in the view callback (BaseZan, BaseGuanzhu,
 * BaseCollect) that receives a 200 reply. Calls share nothing except the attached view and the
 * presenter's addSubscribe registry.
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
import com.belrivel.qzzj.contract.HomeGoodView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class HomeGoodPresent extends BasePresenter<HomeGoodView> {
    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Takes Map<String, ?> rather than HashMap, so other map types can be passed; only its JSON
     * form leaves this method.
     */
    public void GoodsList(Map<String, ?> maps) {
        HashMap<String, Object> map = new HashMap<>();
        String paramStr = GsonUtil.toJson(maps);
        String encryptECB = AesUtils.encryptECB(paramStr);
        // Everything the caller put in maps travels inside this one encrypted value; map carries
        // no other entry.
        map.put("param", encryptECB);
        mRetrofit.create(ApiManifest.class)
                .GoodsList(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<GoodsListBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(GoodsListBean goodsListBean) {

                        // Only a code of exactly 200 reaches HomeGoodList. For example, a reply
                        // with code 500 shows its msg as a toast and the view is not called.
                        if (goodsListBean.getCode() == 200) {
                            getView().HomeGoodList(goodsListBean);
                        } else {
                            ToastUtils.showShort(goodsListBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Code 202 sends the user to LoginActivity, and onFailure is called
                        // anyway; every other error code reaches only onFailure.
                        if (code == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(msg);

                    }

                    // Nothing happens on completion; the success and error handlers above are the
                    // only places that update the view.
                    @Override
                    protected void onHandleComplete() {

                    }


                });
    }
    /**
     * Unlike GoodsList, zan takes a HashMap and expects a BaseBean reply, of which this method
     * reads only the code and the msg.
     */
    public void zan(HashMap<String, Object> maps) {
        HashMap<String, Object> map = new HashMap<>();
        String paramStr = GsonUtil.toJson(maps);
        String encryptECB = AesUtils.encryptECB(paramStr);
        map.put("param", encryptECB);
        mRetrofit.create(ApiManifest.class)
                .zan(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {

                        // A 200 reply is passed whole to BaseZan; the view decides what to change,
                        // because this presenter keeps no record of the result.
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
     * Same request shape as zan; only the ApiManifest call (guanzhu) and the success callback
     * (BaseGuanzhu) differ, so a change to the shared flow must be made in all four methods.
     */
    public void guanzhu(HashMap<String, Object> maps) {
        HashMap<String, Object> map = new HashMap<>();
        String paramStr = GsonUtil.toJson(maps);
        String encryptECB = AesUtils.encryptECB(paramStr);
        map.put("param", encryptECB);
        mRetrofit.create(ApiManifest.class)
                .guanzhu(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {

                        if (baseBean.getCode() == 200) {
                            getView().BaseGuanzhu(baseBean);
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // A 202 here both starts LoginActivity and reports a failure, so one call
                        // can produce the login screen and an onFailure message together.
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
     * Same shape again, with collect as the endpoint and BaseCollect as the success callback.
     */
    public void collect(HashMap<String, Object> maps) {
        HashMap<String, Object> map = new HashMap<>();
        String paramStr = GsonUtil.toJson(maps);
        String encryptECB = AesUtils.encryptECB(paramStr);
        map.put("param", encryptECB);
        mRetrofit.create(ApiManifest.class)
                .collect(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {

                        if (baseBean.getCode() == 200) {
                            getView().BaseCollect(baseBean);
                        } else {
                            // A non-200 reply shows the server's msg and does not call onFailure,
                            // so the view learns of this case only through the toast.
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
}

/*
 * Loads a market list and sends the zan request for its items, reporting to a MarketHomeView. Both
 * methods encrypt the JSON of the caller's map into a single "param" field, call the ApiManifest
 * endpoint on mRetrofit, and register the disposable with addSubscribe. A 200 reply is forwarded
 * to the view, and any other code shows the server message as a toast. An error with code 202
 * starts LoginActivity before onFailure is called.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.FleaBean;
import com.belrivel.qzzj.contract.MarketHomeView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class MarketHomePresent extends BasePresenter<MarketHomeView> {

    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Any paging or filter values are whatever the caller placed in param. They are only
     * serialized and encrypted here, never read.
     */
    public void marketList(HashMap<String, Object> param) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(param)));
        mRetrofit.create(ApiManifest.class).marketList(map).compose(new RxSchedulers().compose()).subscribe(new BaseObserver<FleaBean>() {
            @Override
            protected void onHandlePrepare(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            protected void onHandleSuccess(FleaBean marketCategoryBean) {
                if (marketCategoryBean.getCode() == 200) {
                    // The full FleaBean is handed over on 200, so reading its list and handling an
                    // empty one are left to the view.
                    getView().MarketHomeList(marketCategoryBean);
                } else {
                    ToastUtils.showShort(marketCategoryBean.getMsg());
                }
            }

            @Override
            protected void onHandleError(int code, String msg) {
                // Code 202 opens LoginActivity, and the failure message is still reported
                // afterwards.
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
     * Calls the same zan endpoint as MarketDetailPresent but reports through this view's BaseZan.
     */
    public void zan(HashMap<String, Object> param) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(param)));
        mRetrofit.create(ApiManifest.class).zan(map).compose(new RxSchedulers().compose()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onHandlePrepare(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            protected void onHandleSuccess(BaseBean marketCategoryBean) {
                if (marketCategoryBean.getCode() == 200) {
                    // The view receives only the BaseBean, not which item was targeted, so it must
                    // already know that from its own call.
                    getView().BaseZan(marketCategoryBean);
                } else {
                    ToastUtils.showShort(marketCategoryBean.getMsg());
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

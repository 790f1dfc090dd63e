/*
 * Fetches material categories and hands only their type list to a MaterialRootView. The caller's
 * map is sent as encrypted JSON in a "param" field. A 202 error starts LoginActivity before the
 * failure message is reported.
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
import com.belrivel.qzzj.contract.MaterialRootView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class MaterialRootPresent extends BasePresenter<MaterialRootView> {

    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Accepts any Map with String keys, wider than the other presenters' HashMap parameters.
     * GsonUtil serializes it to JSON before AesUtils.encryptECB encrypts it.
     */
    public void getMaterialCategoryList(Map<String, ?> param) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(param)));
        mRetrofit.create(ApiManifest.class).getMaterialCategoryList(map).compose(new RxSchedulers().compose()).subscribe(new BaseObserver<VideoListBean>() {
            @Override
            protected void onHandlePrepare(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            protected void onHandleSuccess(VideoListBean marketCategoryBean) {
                // Only code 200 is treated as success. Other codes show the server message as a
                // toast and leave the view untouched.
                if (marketCategoryBean.getCode() == 200) {
                    // Only getData().getType_list() reaches the view; the rest of the
                    // VideoListBean is not passed on.
                    getView().setMaterialCatrogy(marketCategoryBean.getData().getType_list());
                } else {
                    ToastUtils.showShort(marketCategoryBean.getMsg());
                }
            }

            @Override
            protected void onHandleError(int code, String msg) {
                // A 202 error code sends the user to LoginActivity, and onFailure still receives
                // the message afterwards.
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

/*
 * Requests the school list and passes it to a HomeSchoolView. The params are serialized with
 * GsonUtil, encrypted with AesUtils.encryptECB, and sent as the single "param" field of
 * ApiManifest.SchoolList. A body code of 200 delivers the bean to the view. Any other code only
 * shows the server message as a toast, and a transport or handler error with code 202 opens
 * LoginActivity.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.SchoolListBean;
import com.belrivel.qzzj.contract.HomeSchoolView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class HomeSchoolPresent extends BasePresenter<HomeSchoolView> {
    @Override
    public Retrofit init() {
        // Builds the Retrofit instance for NetConfig's base URL through the shared
        // RetrofitFactory.
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Accepts any String-keyed map, and its values become JSON through GsonUtil. Nothing is added
     * to the map here, so the caller supplies every field the request carries.
     */
    public void SchoolList(Map<String, ?> params) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(params)));
        mRetrofit.create(ApiManifest.class)
                .SchoolList(map)
                .compose(new RxSchedulers<SchoolListBean>().compose())
                .subscribe(new BaseObserver<SchoolListBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        // Hands the subscription to the base presenter's addSubscribe so it is
                        // kept with the presenter's other subscriptions.
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(SchoolListBean SchoolListBean) {
                        // Only 200 reaches the view, while other codes are reported to the user by
                        // toast alone.
                        if (SchoolListBean.getCode() == 200) {
                            getView().SchoolList(SchoolListBean);
                        } else {
                            ToastUtils.showShort(SchoolListBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Only code 202 opens LoginActivity, and onFailure still runs after it for
                        // every error.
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

/*
 * Posts a caller-built parameter map for the pick-up list and shows the result on the view. Unlike
 * the other presenters it stores no token; whatever the caller puts in the map is serialized to
 * JSON, encrypted by AesUtils, and sent as the "param" field. Replies reach PickUpHome only when
 * their code is 200.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.PickUpBean;
import com.belrivel.qzzj.contract.PickUpView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class PickUpPresnet extends BasePresenter<PickUpView> {
    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * The caller owns the whole payload, including any token, because nothing is added here before
     * encryption.
     */
    public void PickUpList(Map<String, ?> hashMap){

        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));
        mRetrofit.create(ApiManifest.class)
                .PickUpList(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<PickUpBean>() {

                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(PickUpBean resultBean) {
                        // Even on the success path the body code is checked again; any code other
                        // than 200 shows its msg as a short toast and the view is never called, so
                        // onFailure is not reached either.
                        if (resultBean.getCode() == 200) {
                            getView().PickUpHome(resultBean);
                        } else {
                            ToastUtils.showShort(resultBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int i, String s) {
                        // Code 202 opens LoginActivity before onFailure passes the message to the
                        // view.
                        if (i == 202){
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(s);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }


}

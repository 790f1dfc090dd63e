/*
 * Requests ApiManifest.getMineScoreDetail and passes a code-200 MineScoreBean to
 * MineIntegralView.MineScore. The caller's map is turned into JSON, encrypted with
 * AesUtils.encryptECB and sent as the single "param" field. Other body codes are only toasted.
 * Errors reach onFailure after code 202 opens LoginActivity.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.MineScoreBean;
import com.belrivel.qzzj.contract.MineIntegralView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class MineIntegralPresent extends BasePresenter<MineIntegralView> {


    @Override
    public Retrofit init() {
        // Creates the Retrofit for NetConfig's base URL; getMineScoreDetail uses it through the
        // inherited mRetrofit.
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    public void getMineScoreDetail(HashMap<String,Object> map){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        // Unlike the observers elsewhere in this package, this one is constructed with getView()
        // as its argument.
        mRetrofit.create(ApiManifest.class).getMineScoreDetail(hashMap)
                .compose(new RxSchedulers<MineScoreBean>().compose())
                .subscribe(new BaseObserver<MineScoreBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        // Registers the request's Disposable through addSubscribe when it starts.
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(MineScoreBean mineScoreBean) {
                        // Only code 200 reaches MineScore. Otherwise the server's msg is toasted,
                        // and the view receives neither MineScore nor onFailure.
                        if (mineScoreBean.getCode()==200){
                            getView().MineScore(mineScoreBean);
                        }else {
                            ToastUtils.showShort(mineScoreBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Code 202 opens LoginActivity, and the view is still notified through
                        // onFailure afterwards.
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

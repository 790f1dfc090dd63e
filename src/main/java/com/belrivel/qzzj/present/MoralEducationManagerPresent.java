/*
 * Loads the grade list for the moral-education manager screen and passes it to the attached view.
 * init reads the saved login token and builds the Retrofit client. getGradeList sends that token
 * as JSON, encrypted by AesUtils in ECB mode and carried in a single "param" field. The reply goes
 * to setGradeClass, or to onFailure on error.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;
import android.util.Log;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.GradesResponseListBean;
import com.belrivel.qzzj.contract.MoralEducationManagerView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class MoralEducationManagerPresent extends BasePresenter<MoralEducationManagerView> {

    /**
     * Copied from shared preferences in init and written nowhere else, so a token saved after init
     * is not sent until init runs again; an absent key yields the empty default.
     */
    private String token;

    @Override
    public Retrofit init() {
        token = SPUtil.getString(getContext(), "token", "");
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    public void getGradeList(){
        // Inner map is the real payload; it becomes JSON such as {"token":"abc"} before
        // encryption, and the server only ever sees the encrypted string.
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", token);
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        mRetrofit.create(ApiManifest.class)
                .getGradeList(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<GradesResponseListBean>() {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(GradesResponseListBean result) {
                        Log.i("1234", "onHandleSuccess: " + result);
                        getView().setGradeClass(result);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Code 202 opens LoginActivity first; onFailure still runs afterwards, so
                        // the view reports the message on every error, including this one.
                        if (code == 202){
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

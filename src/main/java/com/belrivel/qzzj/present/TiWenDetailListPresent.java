/*
 * Fetches one page of a list for the view. The stored token and the requested page number are
 * serialized to JSON, passed through AesUtils.encryptECB and sent as the single "param" field, and
 * the response bean goes straight to the view. The token is read once in init and reused by every
 * call to getTiWenDetailList, so init must run before any request. An error with code 202 also
 * starts the login screen, and onFailure still receives the message in every error case.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.TiWenDetailListBean;
import com.belrivel.qzzj.contract.TiWenDetailListView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class TiWenDetailListPresent extends BasePresenter<TiWenDetailListView> {

    /**
     * Cached copy of the stored "token" preference, or an empty string when none is saved; it is
     * not re-read between requests.
     */
    private String token;

    @Override
    public Retrofit init() {
        token = SPUtil.getString(getContext(), "token", "");
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * The page number is sent as given with no range check here, so the view gets whatever the
     * server returns for it.
     */
    public void getTiWenDetailList(int page) {
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("token", token);
        temp.put("page", page);
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(temp)));
        mRetrofit.create(ApiManifest.class)
                .getTiWenDetailList(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<TiWenDetailListBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(TiWenDetailListBean bean) {
                        getView().onGetTiWenDetailList(bean);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Code 202 opens the login screen first, and the view is then told of the
                        // failure as well, so it does not need to handle that case itself.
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

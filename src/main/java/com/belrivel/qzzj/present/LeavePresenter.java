/*
 * Implements the leave-request model for a LeaveContract view: listing leave records by status and
 * page, loading one record's details, cancelling a leave, and fetching and submitting the return
 * sign-in. Each call builds a map that starts with the token captured in init, adds its own
 * fields, and serializes the map with GsonUtil. It encrypts the JSON with AesUtils.encryptECB and
 * sends it as the single "param" field through ApiManifest. Success results go to the view without
 * any body-code check, and every error goes to onFailure. The cancel and sign-back success
 * callbacks report the leave id that was sent, not the server's result.
 */
package com.belrivel.qzzj.present;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.qzzj.bean.BackSignResult;
import com.belrivel.qzzj.bean.LeaveDetailsResult;
import com.belrivel.qzzj.bean.LeaveResult;
import com.belrivel.qzzj.contract.LeaveContract;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class LeavePresenter extends BasePresenter<LeaveContract.View> implements LeaveContract.Model {
    /**
     * Token read once in init from shared preferences under "token", or empty when none is stored.
     * Every request here sends this value, so a token saved after init is not seen until init runs
     * again.
     */
    String userToken;
    @Override
    public Retrofit init() {
        userToken = SPUtil.getString(getContext(), "token", "");
        // Builds the Retrofit instance for NetConfig's base URL through the shared
        // RetrofitFactory.
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    @Override
    public void queryLeaveData(int type,int page) {
        final Map<String, Object> map = new HashMap<>();
        map.put("token", userToken);
        if(type!=0){
            map.put("status", type);
        }
        map.put("page", page);
        HashMap<String, Object> oMap = new HashMap<>();
        oMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .queryLeaveData(oMap)
                .compose(new RxSchedulers<LeaveResult>().compose())
                .subscribe(new BaseObserver<LeaveResult>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        // Registers the subscription with the base presenter through addSubscribe.
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(LeaveResult leaveResult) {
                        // The whole LeaveResult reaches the view whatever code it carries.
                        getView().onQueryDate(leaveResult);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Every error, whatever its code, is only reported through onFailure, and
                        // no login screen is opened here.
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    @Override
    public void getLeaveDetails(int leaveId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", userToken);
        map.put("leave_id", leaveId);
        HashMap<String, Object> oMap = new HashMap<>();
        oMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .getLeaveDetails(oMap)
                .compose(new RxSchedulers<LeaveDetailsResult>().compose())
                .subscribe(new BaseObserver<LeaveDetailsResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(LeaveDetailsResult leaveDetailsResult) {
                        // The details result goes to the view without a code check.
                        getView().onGetDetails(leaveDetailsResult);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    @Override
    public void leaveCancel(int leaveId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", userToken);
        map.put("leave_id", leaveId);
        HashMap<String, Object> oMap = new HashMap<>();
        oMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .leaveCancel(oMap)
                .compose(new RxSchedulers<BaseResult>().compose())
                .subscribe(new BaseObserver<BaseResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        // The view receives the leaveId passed in, captured by the anonymous
                        // observer. The response body is not used, so the view can find the
                        // cancelled record by its id.
                        getView().onLeaveCancel(leaveId);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    @Override
    public void getBackInfo(int leaveId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", userToken);
        map.put("leave_id", leaveId);
        HashMap<String, Object> oMap = new HashMap<>();
        oMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .getBackInfo(oMap)
                .compose(new RxSchedulers<BackSignResult>().compose())
                .subscribe(new BaseObserver<BackSignResult>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BackSignResult backSignResult) {
                        // The BackSignResult goes straight to the view without checking its code.
                        getView().onGetBackInfo(backSignResult);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    @Override
    public void backSign(int leaveId, String macAddress) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", userToken);
        map.put("leave_id", leaveId);
        map.put("macAddress", macAddress);
        HashMap<String, Object> oMap = new HashMap<>();
        oMap.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class)
                .backSign(oMap)
                .compose(new RxSchedulers<BaseResult>().compose())
                .subscribe(new BaseObserver<BaseResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        // As with leaveCancel, success reports the leaveId that was sent, and the
                        // BaseResult is not passed on.
                        getView().onBackSign(leaveId);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Failures only reach onFailure, and the view is not told which leave the
                        // failure belongs to.
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }
}

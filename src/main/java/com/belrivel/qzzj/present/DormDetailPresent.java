/*
 * Backs a dormitory detail screen for a chosen week. It loads the paged integral records and the
 * dorm summary, deletes a record, fetches the week list and checks module permission. The token
 * cached in init() goes into each encrypted "param" payload. The three dormitory calls use
 * BaseObserver, which reports errors to onFailure and opens the login screen on state 202. The
 * week list and permission check use ResponseSubscriber, and only onSuccess is overridden there. A
 * delete hands the caller's adapter position back to the view on success, so the right row can be
 * removed.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;
import android.util.Log;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.CheckModulePermissionBeanResult;
import com.belrivel.qzzj.bean.DormDetailResultBean;
import com.belrivel.qzzj.bean.DormIntegralDetailResultBean;
import com.belrivel.qzzj.bean.TeamWeekListBean;
import com.belrivel.qzzj.contract.DormDetailView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class DormDetailPresent extends BasePresenter<DormDetailView> {
    /**
     * Token cached once by init(); an empty string if none is stored.
     */
    private String token;

    @Override
    public Retrofit init() {
        // This must run before any request method, since every payload includes the token.
        token = SPUtil.getString(getContext(), "token", "");
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }
    /**
     * 获取详情列表
     * @param week_id 周次ID
     * @param dormitory_id 选中的宿舍ID
     */
    public void  getDormDetailList(int page,String week_id, String dormitory_id){
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("token",token);
        // page is an int, so it is serialized as a JSON number, while week_id and dormitory_id are
        // sent as strings.
        objectHashMap.put("page",page);
        objectHashMap.put("week_id",week_id);
        objectHashMap.put("dormitory_id",dormitory_id);
        HashMap<String, Object> requestMap = new HashMap<>();
        String content = AesUtils.encryptECB(GsonUtil.toJson(objectHashMap));
        requestMap.put("param", content);
        mRetrofit.create(ApiManifest.class)
                .dormitoryCompareDetail(requestMap)
                .compose(new RxSchedulers<DormIntegralDetailResultBean>().compose())
                .subscribe(new BaseObserver<DormIntegralDetailResultBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(DormIntegralDetailResultBean organizationBeanResult) {
                        Log.i("1234", "onHandleSuccess: "+organizationBeanResult);
                        // The records go to the view without any body-code check.
                        getView().getDormIntegralDetailList(organizationBeanResult);
                    }

                    @Override
                    protected void onHandleError(int state, String text) {
                        if (state == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(text);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }
    /**
     * 宿舍详情
     * @param week_id 周次ID
     * @param dormitory_id 选中的宿舍ID
     */
    public void  getDormDetail(String week_id, String dormitory_id){
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("token",token);
        objectHashMap.put("week_id",week_id);
        objectHashMap.put("dormitory_id",dormitory_id);
        HashMap<String, Object> requestMap = new HashMap<>();
        String content = AesUtils.encryptECB(GsonUtil.toJson(objectHashMap));
        requestMap.put("param", content);
        mRetrofit.create(ApiManifest.class)
                .dormitoryDetail(requestMap)
                .compose(new RxSchedulers<DormDetailResultBean>().compose())
                .subscribe(new BaseObserver<DormDetailResultBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(DormDetailResultBean organizationBeanResult) {
                        Log.i("1234", "onHandleSuccess: "+organizationBeanResult);
                        // The summary bean is forwarded as received.
                        getView().getDormDetail(organizationBeanResult);
                    }

                    @Override
                    protected void onHandleError(int state, String text) {
                        if (state == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(text);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }
    /**
     * 删除积分记录
     */
    public void dormitoryIntegralDel(String id, int adapterPosition) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("token",token);
        // Only the record id is sent. adapterPosition stays local and is captured by the observer,
        // so deleteIntegralSuccess can tell the view which row to drop.
        objectHashMap.put("id",id);
        HashMap<String, Object> requestMap = new HashMap<>();
        String content = AesUtils.encryptECB(GsonUtil.toJson(objectHashMap));
        requestMap.put("param", content);
        mRetrofit.create(ApiManifest.class)
                .dormitoryIntegralDel(requestMap)
                .compose(new RxSchedulers<BaseResult>().compose())
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseResult organizationBeanResult) {
                        Log.i("1234", "onHandleSuccess: "+organizationBeanResult);
                        // Reached only on success; on error the row position is not reported back.
                        getView().deleteIntegralSuccess(adapterPosition);
                    }

                    @Override
                    protected void onHandleError(int state, String text) {
                        if (state == 202) {
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(text);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    /**
     * 周次数据
     */
    public void getWeekList() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("token",token);
        HashMap<String, Object> requestMap = new HashMap<>();
        String content = AesUtils.encryptECB(GsonUtil.toJson(map));
        requestMap.put("param", content);
        // Uses mRetrofit like the dormitory calls, but with RxUtils schedulers and a
        // ResponseSubscriber. Only success is handled here, so there is no 202 login redirect on
        // this path.
        mRetrofit.create(ApiManifest.class).teamWeekList(requestMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<TeamWeekListBean>() {
                    @Override
                    public void onSuccess(TeamWeekListBean result) {
                        getView().setWeekResult(result);
                    }
                });

    }

    /**
     * 检查是否有模块权限
     */
    public void onCheckModulePermission() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("token",token);
        // type goes out as the JSON number 2 alongside the token.
        map.put("type",2);
        HashMap<String, Object> requestMap = new HashMap<>();
        String content = AesUtils.encryptECB(GsonUtil.toJson(map));
        requestMap.put("param", content);
        // Goes through RetrofitUtils' service rather than mRetrofit. The whole result is passed to
        // the view, which acts on the permission itself.
        RetrofitUtils.getInstance().getservice().checkModulePermission(requestMap)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<CheckModulePermissionBeanResult>() {
                    @Override
                    public void onSuccess(CheckModulePermissionBeanResult result) {
                        getView().onCheckModulePermission(result);
                    }
                });
    }
}

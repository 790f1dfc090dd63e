/*
 * Serves a MoralEducationListView with a list request and a module permission check. The list call
 * follows the usual path: the token is cached by init, and the parameters are encrypted with
 * AesUtils.encryptECB into "param". The request is then sent through mRetrofit and observed by a
 * BaseObserver. The permission check instead uses the RetrofitUtils service, RxUtils schedulers
 * and a ResponseSubscriber, so this class adds no 202 redirect or onFailure call for it.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;
import android.util.Log;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.CheckModulePermissionBeanResult;
import com.belrivel.qzzj.bean.StudentMoralEducationListResponseBean;
import com.belrivel.qzzj.contract.MoralEducationListView;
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

public class MoralEducationListPresent extends BasePresenter<MoralEducationListView> {
   /**
    * The token init read from SPUtil, defaulting to an empty string. Both requests send this
    * cached value rather than reading it again.
    */
   private String token;
    @Override
    public Retrofit init() {
        token = SPUtil.getString(getContext(),"token","");
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Example: getMoralEducationList("7", 2, 1) encrypts the JSON of {token, userid="7", type=2,
     * page=1} and sends it as "param".
     */
    public void getMoralEducationList(String userid, int type, int page){
        HashMap<String,Object> params = new HashMap<>();
        params.put("token",token);
        params.put("userid",userid);
        params.put("type",type);
        params.put("page", page);
        HashMap<String,Object> map1= new HashMap<>();
        map1.put("param",AesUtils.encryptECB(GsonUtil.toJson(params)));
        mRetrofit.create(ApiManifest.class).getMoralEducationList(map1)
                .compose(new RxSchedulers<StudentMoralEducationListResponseBean>().compose())
                .subscribe(new BaseObserver<StudentMoralEducationListResponseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        // Registers the request's Disposable through addSubscribe when it starts.
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(StudentMoralEducationListResponseBean baseResult) {
                        Log.i("1234", "onHandleSuccess: "+ baseResult);
                        // Every response is forwarded whatever its code, with no 200 check or
                        // toast.
                        getView().getStudentMoralEducationData(baseResult);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Code 202 opens LoginActivity, and the view then still receives
                        // onFailure.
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
     * Takes no arguments. It always sends the cached token with type fixed at 3, encrypted as the
     * single "param" field.
     */
    public void onCheckModulePermission(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("token",token);
        params.put("type",3);
        //要检查权限的模块类型

        HashMap<String,Object> map1= new HashMap<>();
        map1.put("param",AesUtils.encryptECB(GsonUtil.toJson(params)));

        // Uses a separate client from RetrofitUtils rather than mRetrofit. Of what init sets up,
        // only the token field is used here.
        RetrofitUtils.getInstance().getservice().checkModulePermission(map1)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<CheckModulePermissionBeanResult>() {
                    // Only onSuccess is overridden, and the result goes straight to
                    // onCheckModulePermission without a code check. Any failure is left to
                    // ResponseSubscriber.
                    @Override
                    public void onSuccess(CheckModulePermissionBeanResult t) {
                        getView().onCheckModulePermission(t);
                    }
                });
    }
}

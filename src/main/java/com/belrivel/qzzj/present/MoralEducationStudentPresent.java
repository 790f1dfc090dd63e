/*
 * Lets a teacher browse students for moral-education scoring, by grade, then class, or by name
 * search. init reads the saved token once and builds the Retrofit client. Each public method
 * serializes the token and its filter keys to JSON, encrypts them into a single "param" field,
 * posts the request, and forwards the typed reply to its own view callback. Errors follow one
 * rule: code 202 opens LoginActivity, then onFailure shows the message.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;
import android.util.Log;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.GradesClassResponseListBean;
import com.belrivel.qzzj.bean.GradesClassStudentResponseListBean;
import com.belrivel.qzzj.bean.SearchStudentResponseListBean;
import com.belrivel.qzzj.contract.MoralEducationStudentView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class MoralEducationStudentPresent extends BasePresenter<MoralEducationStudentView> {

    /**
     * Set only by init, so every request below relies on init having run first; an absent stored
     * token becomes the empty string and is still sent.
     */
    private String token;

    @Override
    public Retrofit init() {
        token = SPUtil.getString(getContext(), "token", "");
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * First step of browsing: lists the classes of the given grade, delivered to getGradeClass so
     * a class id can be chosen for getGradeClassStudentList.
     */
    public void getGradeClassList(String grade){
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", token);
        hashMap.put("grade", grade);
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        mRetrofit.create(ApiManifest.class)
                .getGradeClassList(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<GradesClassResponseListBean>() {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(GradesClassResponseListBean result) {
                        Log.i("1234", "onHandleSuccess: " + result);
                        getView().getGradeClass(result);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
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

    /**
     * Second step: the classid from a getGradeClass result fetches that class's students, passed
     * to getGradeClassStudent.
     */
    public void getGradeClassStudentList(String classid){
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", token);
        hashMap.put("classid", classid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        mRetrofit.create(ApiManifest.class)
                .getGradeClassStudentList(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<GradesClassStudentResponseListBean>() {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(GradesClassStudentResponseListBean result) {
                        Log.i("1234", "onHandleSuccess: " + result);
                        getView().getGradeClassStudent(result);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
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

    /**
     * The search text is sent under "username" and limited to the given grade, e.g. ("Li", "3")
     * sends {"token":…,"username":"Li","grade":"3"} before encryption.
     */
    public void onSearchStudent(String s, String grade){
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", token);
        hashMap.put("username", s);
        hashMap.put("grade", grade);
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        mRetrofit.create(ApiManifest.class)
                .onSearchStudent(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<SearchStudentResponseListBean>() {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(SearchStudentResponseListBean result) {
                        Log.i("1234", "onHandleSuccess: " + result);
                        getView().getSearchStudent(result);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Login redirect does not stop the failure path; the view still receives
                        // msg afterwards.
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

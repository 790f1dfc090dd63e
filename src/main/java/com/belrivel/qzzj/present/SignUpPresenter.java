/*
 * Registers students and teachers for a SignUpView. Each method serializes the caller's map,
 * encrypts it with AesUtils.encryptECB, and posts it as "param" to signUpStudent or signUpTeacher,
 * passing the view into BaseObserver's constructor. A reply reaches the view only when its code is
 * 200 and its data field is non-null, after which its msg is also toasted. Code 201 toasts msg
 * alone, and any other code has no visible effect. On error, code 202 opens StartActivity before
 * onFailure is called.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.StartActivity;
import com.belrivel.qzzj.bean.SignUpStudentBean;
import com.belrivel.qzzj.bean.SignUpTeacherBean;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.view.SignUpView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class SignUpPresenter extends BasePresenter<SignUpView> {

    /**
     * Supplies the client for NetConfig.Url.getBaseUrl() that both sign-up calls use through
     * mRetrofit.
     */
    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * The caller's map is sent as is, so all registration fields must already be in it.
     */
    public void signStudent(HashMap<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        // The view is handed to BaseObserver here, whereas the detail presenters build their
        // observers with no arguments.
        mRetrofit.create(ApiManifest.class).signUpStudent(params).compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<SignUpStudentBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        // Registers the request's disposable with the presenter as soon as the
                        // subscription starts.
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(SignUpStudentBean studentBean) {
                        // Worked cases: code 200 with data present calls signUpStudent and then
                        // toasts msg. Code 200 with null data, or a code such as 500, triggers no
                        // callback and no toast. Code 201 shows msg only.
                        if (studentBean.getCode() == 200 && studentBean.data != null) {
                            getView().signUpStudent(studentBean);
                            ToastUtils.showShort(studentBean.getMsg());
                        } else if (studentBean.getCode() == 201) {
                            ToastUtils.showShort(studentBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // A 202 error opens StartActivity rather than LoginActivity, and onFailure
                        // still runs afterwards.
                        if (code == 202) {
                            getContext().startActivity(new Intent(getContext(), StartActivity.class));
                        }
                        getView().onFailure(msg);
                    }

                    // Completion does nothing; both outcomes are handled above.
                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    /**
     * The teacher path matches signStudent except for its endpoint, bean type and view callback,
     * so a change to one usually needs the same change in the other.
     */
    public void signTeacher(HashMap<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(map)));
        mRetrofit.create(ApiManifest.class).signUpTeacher(params).compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<SignUpTeacherBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(SignUpTeacherBean teacherBean) {
                        // The same null-data guard applies: a 200 reply without data is dropped
                        // silently.
                        if (teacherBean.getCode() == 200 && teacherBean.data != null) {
                            getView().signUpTeacher(teacherBean);
                            ToastUtils.showShort(teacherBean.getMsg());
                        } else if (teacherBean.getCode() == 201) {
                            ToastUtils.showShort(teacherBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        if (code == 202) {
                            // As for students, code 202 opens StartActivity, then the message
                            // reaches onFailure.
                            getContext().startActivity(new Intent(getContext(), StartActivity.class));
                        }
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }
}

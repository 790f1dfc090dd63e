/*
 * Sends student and teacher login requests and, on a successful reply, passes the result to the
 * LoginView and stores the session values through SPUtil. Each method serializes the caller's map
 * to JSON with GsonUtil, encrypts it with AesUtils.encryptECB, and posts it as the single "param"
 * field through the ApiManifest service on mRetrofit. Replies arrive through BaseObserver
 * callbacks after the RxSchedulers transformer is applied. Each call's disposable is handed to
 * addSubscribe as soon as the subscription starts.
 */
package com.belrivel.qzzj.present;

import android.util.Log;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.bean.LoginStudentBean;
import com.belrivel.qzzj.bean.LoginTeacherBean;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.LoginView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

public class LoginPresenter extends BasePresenter<LoginView> {
    @Override
    public Retrofit init() {
        // Supplies the Retrofit instance for this presenter. RetrofitFactory builds it for the
        // base URL from NetConfig.Url.
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Expects param to hold a non-null "mobile" entry, because a successful reply reads it back
     * with toString. Without it, that line throws NullPointerException. All entries are sent only
     * inside the encrypted payload.
     */
    public void loginStudent(HashMap<String, Object> param) {
        HashMap<String, Object> map = new HashMap<>();
        // The whole request map travels as one encrypted string. For example, a two-entry map
        // becomes one JSON object string, and the encrypted form of that string is the value of
        // "param".
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(param)));
        mRetrofit.create(ApiManifest.class).loginStudent(map).compose(new RxSchedulers().compose()).subscribe(new BaseObserver<LoginStudentBean>(getView()) {
            @Override
            protected void onHandlePrepare(Disposable disposable) {
                // Registers the request's disposable with the presenter the moment the
                // subscription begins, before any reply can arrive.
                addSubscribe(disposable);
            }

            @Override
            protected void onHandleSuccess(LoginStudentBean loginStudentBean) {
                Log.e("zbf_login", loginStudentBean.toString());
                // A reply counts as a login only when code is 200 and data is non-null. Any other
                // reply shows the server message as a toast and stores nothing.
                if (loginStudentBean.getCode() == 200 && loginStudentBean.data != null) {
                    // The view is told first, and the preference writes below run only after it
                    // returns. Values read back through SPUtil inside that callback are therefore
                    // still the earlier ones.
                    getView().loginStudent(loginStudentBean);
                    SPUtil.putString(getContext(), "mobile", param.get("mobile").toString());
                    Log.e("zbf_login", "获取数据:"+loginStudentBean.data.mobile_imei);
                    SPUtil.putString(getContext(), "hx_uuid", loginStudentBean.data.uuid);
                    SPUtil.putString(getContext(), "hx_uuid_password", loginStudentBean.data.uuid_password);
                    SPUtil.putString(getContext(), "token", loginStudentBean.data.user_token);
                    // if_perfect and mobile_imei are concatenated with an empty string, so a null
                    // value is stored as the text "null" instead of throwing.
                    SPUtil.putString(getContext(), "if_perfect", loginStudentBean.data.if_perfect+"");
                    SPUtil.putString(getContext(), "mobile_imei", loginStudentBean.data.mobile_imei+"");
                } else {
                    ToastUtils.showShort(loginStudentBean.getMsg());
                }
            }

            @Override
            protected void onHandleError(int code, String msg) {
                // Errors reach the view only as a message. Unlike the market presenters, code 202
                // does not start LoginActivity here.
                getView().onFailure(msg);

            }

            @Override
            protected void onHandleComplete() {

            }
        });

    }

    /**
     * Follows the same request and storage flow as loginStudent, against the teacher endpoint,
     * with the teacher bean type and without the log lines.
     */
    public void loginTeacher(HashMap<String, Object> param) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(param)));
        mRetrofit.create(ApiManifest.class).loginTeacher(map).compose(new RxSchedulers().compose()).subscribe(new BaseObserver<LoginTeacherBean>(getView()) {
            @Override
            protected void onHandlePrepare(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            protected void onHandleSuccess(LoginTeacherBean loginTeacherBean) {
                // Uses the same success rule as the student branch: code 200 with non-null data,
                // otherwise the server message is toasted.
                if (loginTeacherBean.getCode() == 200&&loginTeacherBean.data!=null) {
                    getView().loginTeacher(loginTeacherBean);

                    // Writes the same preference keys as the student branch. Whichever login
                    // succeeds last overwrites the values the other one stored.
                    SPUtil.putString(getContext(), "mobile",  param.get("mobile").toString());
                    SPUtil.putString(getContext(), "hx_uuid", loginTeacherBean.data.uuid);
                    SPUtil.putString(getContext(), "hx_uuid_password", loginTeacherBean.data.uuid_password);
                    SPUtil.putString(getContext(), "token", loginTeacherBean.data.user_token);
                    SPUtil.putString(getContext(), "if_perfect", loginTeacherBean.data.if_perfect+"");
                    SPUtil.putString(getContext(), "mobile_imei", loginTeacherBean.data.mobile_imei+"");
                } else {
                    ToastUtils.showShort(loginTeacherBean.getMsg());
                }
            }

            @Override
            protected void onHandleError(int code, String msg) {
                // Reports the message only; the numeric code is not inspected.
                getView().onFailure(msg);

            }

            @Override
            protected void onHandleComplete() {

            }
        });

    }
}

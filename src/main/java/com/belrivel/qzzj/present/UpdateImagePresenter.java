/*
 * Uploads a single image as a multipart request and passes the result to the view. The stored
 * token goes as a plain part named "token", and the file goes as an "avatar" part typed
 * image/jpeg. A success callback still checks the body: only code 200 with non-null data reaches
 * onSuccess, and any other body has its msg toasted. An error with code 202 opens the login screen
 * before onFailure is called.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.AvatarBean;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.SPUtil;
import com.belrivel.qzzj.view.UpdateAvatarView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * 图片上传
 */
public class UpdateImagePresenter extends BasePresenter<UpdateAvatarView> {

    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * 上传单张图片
     *
     * @param imgPath 图片路径
     */
    public void upLoadFile(final String imgPath) {
        HashMap<String, RequestBody> params = new HashMap<>();
        // No media type is given, so the part carries only the bare token text.
        params.put("token", RequestBody.create(null, SPUtil.getString(getContext(), "token", "")));
        File file = new File(imgPath);
        RequestBody requestBody = MultipartBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part =  MultipartBody.Part.createFormData("avatar", file.getName(), requestBody);

        mRetrofit.create(ApiManifest.class)
                .updateAvatar(part, params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<AvatarBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(AvatarBean avatarBean) {
                        // Both checks must pass: for example, a body with code 200 but null data
                        // goes to the toast branch, and the view's onSuccess is not called.
                        if (avatarBean.getCode() == 200 && avatarBean.data != null) {
                            showLoading();
                            getView().onSuccess(avatarBean);
                            hideLoading();
                        }else {
                            ToastUtils.showShort(avatarBean.getMsg());
                        }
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
}

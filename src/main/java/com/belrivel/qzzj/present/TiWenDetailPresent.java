/*
 * Loads and submits a record for the view and uploads pictures for it. getTiWenDetail and
 * uploadTiWen build a map that holds the token read in init, serialize it to JSON, pass it through
 * AesUtils.encryptECB and send it as the only "param" field; results go to the view, and an error
 * with code 202 also opens the login screen before onFailure. uploadPicList takes another route:
 * it resolves a local path for each picked item, turns each file into a multipart part through
 * wrapFileBody and sends them all in one request, with a loading indicator shown until the stream
 * errors or completes.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;
import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.MorePicUpBean;
import com.belrivel.qzzj.bean.TiWenDetailBean;
import com.belrivel.qzzj.contract.TiWenDetailView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RxUtils;
import com.belrivel.qzzj.util.GsonUtil;
import com.belrivel.qzzj.util.SPUtil;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class TiWenDetailPresent extends BasePresenter<TiWenDetailView> {
    /**
     * Read from preferences in init and shared by getTiWenDetail and uploadTiWen; later changes to
     * the stored token are not picked up.
     */
    private String token;

    @Override
    public Retrofit init() {
        token = SPUtil.getString(getContext(), "token", "");
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Only the token is sent, so which record comes back is decided by the server for that token.
     */
    public void getTiWenDetail( ) {
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("token", token);
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(temp)));
        mRetrofit.create(ApiManifest.class)
                .getTiWenDetail(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<TiWenDetailBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(TiWenDetailBean bean) {
                        getView().onGetTiWenDetail(bean);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Code 202 starts the login screen, but onFailure still runs afterwards,
                        // so the view always hears about the error.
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
     * All seven values are sent as given, with no checks here: is_health and is_go_out go as ints
     * and the rest as strings, next to the token.
     */
    public void uploadTiWen(String morning, String afternoon, String evening, int is_health, int is_go_out, String health_code, String route_code) {
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("token", token);
        temp.put("morning", morning);
        temp.put("afternoon", afternoon);
        temp.put("evening", evening);
        temp.put("is_health", is_health);
        temp.put("is_go_out", is_go_out);
        temp.put("health_code", health_code);
        temp.put("route_code", route_code);
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(temp)));
        mRetrofit.create(ApiManifest.class)
                .uploadTiWenDetail(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        getView().uploadTIWenSuccess(baseResult);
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
     * 上传图片 返回图片地址
     */
    public void uploadPicList(List<LocalMedia> list, int taggerId) {
        final List<String> imgList = new ArrayList<>();
        for (LocalMedia localMedia : list) {
            // Uses the Android Q copy path when it is non-empty and otherwise the real path. For
            // example, an item with an empty copy path and a real path of "/sdcard/a.jpg" yields a
            // File for "/sdcard/a.jpg".
            if (!StringUtils.isEmpty(localMedia.getAndroidQToPath())) {
                imgList.add(localMedia.getAndroidQToPath());
            } else {
                imgList.add(localMedia.getRealPath());
            }
        }

        List<File> files = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            files.add(new File(imgList.get(i)));
        }
        List<MultipartBody.Part> parts = wrapFileBody(files);
        // The indicator is shown before the request starts and cleared either by doOnError or in
        // onComplete, so it is hidden both on failure and after a normal finish.
        showLoading();
        mRetrofit.create(ApiManifest.class)
                .morePicUp(parts)
                .compose(RxUtils.applySchedulers())
                .doOnError(throwable -> hideLoading())
                .subscribe(new ResponseSubscriber<MorePicUpBean>(){
                    @Override
                    public void onSuccess(MorePicUpBean morePicUpBean) {
                        String[] picList = morePicUpBean.getData().getLc_pic();
                        // The taggerId given by the caller is passed back unchanged with the
                        // returned addresses, so the view can tell which target this upload was
                        // for.
                        getView().uploadPicsSuccess(picList, taggerId);
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete() runs first so that the subscriber's own completion
                        // steps still happen before the indicator is hidden.
                        super.onComplete();
                        hideLoading();
                    }
                });
    }


    /**
     * Turns each file into a form part named "file[]" that uses the file's own name as its upload
     * name and is typed multipart/form-data. The parts keep the input order, and an empty input
     * gives an empty list, so the request then carries no file parts.
     */
    private List<MultipartBody.Part> wrapFileBody(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            MultipartBody.Part part = MultipartBody.Part.createFormData("file[]", file.getName(), requestFile);
            parts.add(part);
        }
        return parts;
    }
}

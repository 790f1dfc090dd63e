/*
 * Drives the screen that scores a dormitory against integral standards. It loads the standard
 * categories, then the items within one category, uploads picked photos, and finally submits a
 * score. The session token is read once in init() and is added to every encrypted request this
 * presenter builds. Picture uploads go through a separate client (RetrofitUtils) and report a
 * String[] back to the view, the same type onIntegralAdd accepts as picarr. The server's integral
 * calls report failures to onFailure and open the login screen on state 202.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;
import android.util.Log;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;
import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.DormIntegralCategoryResultBean;
import com.belrivel.qzzj.bean.MorePicUpBean;
import com.belrivel.qzzj.contract.DormCompareItemView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.net.netNew.ResponseSubscriber;
import com.belrivel.qzzj.net.netNew.RetrofitUtils;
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

public class DormCompareItemPresent extends BasePresenter<DormCompareItemView> {
    /**
     * Session token cached by init(); an empty string if none is saved. It is read only once, so a
     * token stored later is not seen until init() runs again.
     */
    private String token;



    @Override
    public Retrofit init() {
        // The token has to be loaded here, before any request method runs, because each request
        // puts this field into its payload.
        token = SPUtil.getString(getContext(), "token", "");
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * 获取宿舍积分标准分类列表
     */
    public void  getIntegralCategoryList(){
        HashMap<String, Object> objectHashMap = new HashMap<>();
        // The payload carries only the token. It is JSON-encoded and encrypted into the single
        // "param" field.
        objectHashMap.put("token",token);
        HashMap<String, Object> requestMap = new HashMap<>();
        String content = AesUtils.encryptECB(GsonUtil.toJson(objectHashMap));
        requestMap.put("param", content);
        mRetrofit.create(ApiManifest.class)
                .dormitoryIntegralCategoryList(requestMap)
                .compose(new RxSchedulers<DormIntegralCategoryResultBean>().compose())
                .subscribe(new BaseObserver<DormIntegralCategoryResultBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(DormIntegralCategoryResultBean organizationBeanResult) {
                        Log.i("1234", "onHandleSuccess: "+organizationBeanResult);
                        // The result goes to the view without any body-code check, unlike the like
                        // and follow calls in BaseZanPresent.
                        getView().getIntegralCategoryList(organizationBeanResult);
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
     * 获取宿舍积分标准分类下的列表
     */
    public void  getIntegralList(String classId){
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("token",token);
        // The server key is classid, with no underscore, while the add call uses keys such as
        // standard_id.
        objectHashMap.put("classid",classId);
        HashMap<String, Object> requestMap = new HashMap<>();
        String content = AesUtils.encryptECB(GsonUtil.toJson(objectHashMap));
        requestMap.put("param", content);
        mRetrofit.create(ApiManifest.class)
                .dormitoryIntegralList(requestMap)
                .compose(new RxSchedulers<DormIntegralCategoryResultBean>().compose())
                .subscribe(new BaseObserver<DormIntegralCategoryResultBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(DormIntegralCategoryResultBean organizationBeanResult) {
                        Log.i("1234", "onHandleSuccess: "+organizationBeanResult);
                        // Uses the same bean type as the category list, but a different view
                        // callback, so the view can tell the two replies apart.
                        getView().getIntegralListByClassId(organizationBeanResult);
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
     * 宿舍积分标准打分
     * @param week_id 周次ID
     * @param dormitory_id 选中的宿舍ID
     * @param result 积分标准内的条例
     * @param standard_id 积分标准分项ID
     * @param picarr 图片
     * @param score 得分
     * @param access_time 检查时间戳
     */
    public void onIntegralAdd(String week_id, String dormitory_id,
                              String result, String standard_id,
                              String[] picarr, String score,
                              String access_time) {

        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("token",token);
        objectHashMap.put("week_id",week_id);
        objectHashMap.put("dormitory_id",dormitory_id);
        objectHashMap.put("result",result);
        objectHashMap.put("standard_id",standard_id);
        // When picarr is null, no picarr key is sent. Otherwise each entry is added with a leading
        // comma and substring(1) then drops the first one. For example {"a.jpg","b.jpg"} builds
        // ",a.jpg,b.jpg" and sends "a.jpg,b.jpg". A non-null array must hold at least one entry,
        // because substring(1) of an empty string throws.
        if (picarr != null) {
            String s = "";
            for (int i = 0; i < picarr.length; i++) {
                s = s+ ","+picarr[i];
            }
            objectHashMap.put("picarr", s.substring(1));
        }
        objectHashMap.put("score",score);
        objectHashMap.put("access_time",access_time);
        HashMap<String, Object> requestMap = new HashMap<>();
        // All seven fields plus the token are encrypted together into "param".
        String content = AesUtils.encryptECB(GsonUtil.toJson(objectHashMap));
        requestMap.put("param", content);
        mRetrofit.create(ApiManifest.class)
                .dormitoryIntegralAdd(requestMap)
                .compose(new RxSchedulers<BaseResult>().compose())
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseResult organizationBeanResult) {
                        Log.i("1234", "onHandleSuccess: "+organizationBeanResult);

                        // The response body is only logged; the view is just told that the score
                        // was added.
                        getView().addCompare();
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
     * 多张图片上传
     **/
    public void uploadPicList(List<LocalMedia> imgs1) {
        List<String> path1 = new ArrayList<>();
        for (LocalMedia e : imgs1) {
            // The Android Q copy path is used when it is non-empty, otherwise the real path. Each
            // LocalMedia therefore yields exactly one path, in input order.
            if (!StringUtils.isEmpty(e.getAndroidQToPath())) {
                path1.add(e.getAndroidQToPath());
            } else {
                path1.add(e.getRealPath());
            }
        }
        List<File> files = new ArrayList<>();
        for (int i = 0; i < path1.size(); i++) {
            files.add(new File(path1.get(i)));
        }
        List<MultipartBody.Part> images = wrapFileBody(files);
        // Loading is shown before subscribing. It is hidden by doOnError on failure or by
        // onComplete on success, so both outcomes dismiss it.
        showLoading();
        // This upload uses RetrofitUtils' own service rather than mRetrofit, and the image parts
        // are sent without the encrypted "param" wrapping.
        RetrofitUtils.getInstance().getservice().morePicUp(images)
                .compose(RxUtils.applySchedulers())
                .doOnError(throwable -> hideLoading())
                .subscribe(new ResponseSubscriber<MorePicUpBean>() {
                    @Override
                    public void onSuccess(MorePicUpBean result) {
                        // The reply's data must be non-null here; its lc_pic array goes straight
                        // to the view.
                        String[] lc_pic = result.getData().getLc_pic();
                        getView().uploadPicsSuccess(lc_pic);
                    }

                    @Override
                    public void onComplete() {
                        // The parent onComplete runs before the loading indicator is hidden.
                        super.onComplete();
                        hideLoading();
                    }
                });
    }

    /**
     * Turns each file into a multipart part, keeping input order. An empty list yields an empty
     * part list.
     */
    private List<MultipartBody.Part> wrapFileBody(List<File> fileList) {
        List<MultipartBody.Part> parts = new ArrayList<>(fileList.size());

        for (File file : fileList) {
            //create RequestBody instance from file
            RequestBody requestFile =
                    RequestBody.create(
                            file, MediaType.parse("multipart/form-data"));

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file[]", file.getName(), requestFile);
            parts.add(body);
        }
        return parts;
    }
}

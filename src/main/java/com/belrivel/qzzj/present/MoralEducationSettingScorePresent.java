/*
 * Drives a three-level cascade for picking a moral-education scoring standard, then records a
 * score with optional photos. Each getScoreLevel call and onFindStandard posts the token plus one
 * key, encrypted into a "param" field, and routes the result to a matching view callback. Photos
 * go first through uploadPicList, which uses a separate multipart client and returns server-side
 * URLs via uploadPicsSuccess. Those URLs can then be passed to setScore as pics. Every encrypted
 * request shares the same error rule: code 202 opens LoginActivity, then onFailure shows the
 * message.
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
import com.belrivel.qzzj.bean.MorePicUpBean;
import com.belrivel.qzzj.bean.ScoreLevelResultBean;
import com.belrivel.qzzj.contract.MoralEducationSettingScoreView;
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

public class MoralEducationSettingScorePresent extends BasePresenter<MoralEducationSettingScoreView> {

    /**
     * Read once in init and reused by every encrypted request below; uploadPicList does not send
     * it.
     */
    private String token;

    @Override
    public Retrofit init() {
        token = SPUtil.getString(getContext(), "token", "");
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    /**
     * Top of the cascade: needs no key besides the token, and its result feeds getLevel1 so the
     * user can choose a parent item for level 2.
     */
    public void getScoreLevel1(){
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", token);
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        mRetrofit.create(ApiManifest.class)
                .getMoralEducationScroeLevel1(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<ScoreLevelResultBean>() {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(ScoreLevelResultBean result) {
                        Log.i("1234", "onHandleSuccess: " + result);
                        getView().getLevel1(result);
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
     * The argument is sent under the key "parentid", not under its parameter name; it should be
     * the id picked from the level-1 result.
     */
    public void getScoreLevel2(String parenid){
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", token);
        hashMap.put("parentid", parenid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        mRetrofit.create(ApiManifest.class)
                .getMoralEducationScroeLevel2(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<ScoreLevelResultBean>() {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(ScoreLevelResultBean result) {
                        Log.i("1234", "onHandleSuccess: " + result);
                        getView().getLevel2(result);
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
     * The third level is keyed by "classid"; the reply reaches getLevel3 on the view.
     */
    public void getScoreLevel3(String classid){
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", token);
        hashMap.put("classid", classid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        mRetrofit.create(ApiManifest.class)
                .getMoralEducationScroeLevel3(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<ScoreLevelResultBean>() {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(ScoreLevelResultBean result) {
                        Log.i("1234", "onHandleSuccess: " + result);
                        getView().getLevel3(result);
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
     * Sends the same endpoint as getScoreLevel3 but with a "code" key and no "classid", and
     * delivers the reply to onFindStand instead of getLevel3, so a standard can be looked up by
     * key rather than by browsing the cascade.
     */
    public void onFindStandard(String key){
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", token);
        hashMap.put("code", key);
        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        mRetrofit.create(ApiManifest.class)
                .getMoralEducationScroeLevel3(map)  // level-3 endpoint, queried by code
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<ScoreLevelResultBean>() {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(ScoreLevelResultBean result) {
                        Log.i("1234", "onHandleSuccess: " + result);
                        getView().onFindStand(result);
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
     * Builds the score record from the chosen user, standard, time and result text; picurl is only
     * added when pics is non-null, so a score without photos omits the key entirely.
     */
    public void setScore(String userid, String standid, String time, String result, String[] pics){
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("token", token);
        hashMap.put("userid", userid);
        hashMap.put("standardid", standid);
        hashMap.put("access_time", time);
        hashMap.put("result", result);
        if (pics != null){
            String s = "";
            // Each URL is prefixed with a comma, e.g. {"a.jpg","b.jpg"} gives ",a.jpg,b.jpg", and
            // the substring below drops the first comma to leave "a.jpg,b.jpg"; a non-null pics is
            // expected to hold at least one entry.
            for (int i = 0; i < pics.length; i++) {
                s += "," + pics[i];
            }
            s = s.substring(1);
            hashMap.put("picurl", s);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("param", AesUtils.encryptECB(GsonUtil.toJson(hashMap)));

        mRetrofit.create(ApiManifest.class)
                .setMoralEducationScroe(map)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseResult>() {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        // The BaseResult body is only logged; the view learns of success through
                        // setScoreSuccess, which carries no data.
                        Log.i("1234", "onHandleSuccess: " + result);
                        getView().setScoreSuccess();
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
     * Uploads the picked images in one multipart request and hands the returned URL array to the
     * view, which can later pass it to setScore.
     */
    public void uploadPicList(List<LocalMedia> picList) {
        List<String> pathList = new ArrayList<>();
        for (LocalMedia localMedia : picList) {
            // A non-empty Android Q copy path is preferred, because that file can be opened by
            // path; otherwise the real path of the media is used.
            if (!StringUtils.isEmpty(localMedia.getAndroidQToPath())){
                pathList.add(localMedia.getAndroidQToPath());
            }else {
                // Original picture
                pathList.add(localMedia.getRealPath());
            }
        }
        List<File> list = new ArrayList<>();
        // Paths are turned into File objects without any existence check, so a stale path only
        // fails when the request body is written.
        for (int i = 0; i < pathList.size(); i++) {
            list.add(new File(pathList.get(i)));
        }
        List<MultipartBody.Part> filePart = wrapFileBody(list);

        // The loading indicator is hidden in both onComplete and onError, so it clears whether the
        // upload ends normally or with an error.
        showLoading();
        RetrofitUtils.getInstance().getservice().morePicUp(filePart)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<MorePicUpBean>() {
                    @Override
                    public void onSuccess(MorePicUpBean bean) {
                        // lc_pic holds the URLs of the uploaded images; it is forwarded as-is to
                        // uploadPicsSuccess.
                        String[] lc_pic = bean.getData().getLc_pic();
                        getView().uploadPicsSuccess(lc_pic);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                    }
                });

    }

    /**
     * Wraps each file as a form part named "file[]", so the server receives them as one array
     * field; parts keep the order of the input list.
     */
    private List<MultipartBody.Part> wrapFileBody(List<File> hashMap) {
        List<MultipartBody.Part> parts = new ArrayList<>(hashMap.size());
        for (File file : hashMap) {
            // Every file is sent with the generic multipart/form-data media type, whatever its
            // real image format, and the original file name is kept for the part.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("file[]", file.getName(), requestBody));
        }
        return parts;
    }

}

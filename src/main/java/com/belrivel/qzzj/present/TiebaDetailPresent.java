/*
 * Handles actions on a post's detail screen: loading the post, liking, following, commenting or
 * replying, and collecting. Each of the five public methods takes a map the caller has already
 * filled, serializes it to JSON, passes it through AesUtils.encryptECB and sends it as the single
 * "param" field to its own endpoint. No token is added here, so the caller must put every needed
 * field in the map. A body that reaches the success callback is still checked: only code 200 is
 * forwarded to the view's matching callback, and any other code just shows its msg as a short
 * toast.
 */
package com.belrivel.qzzj.present;

import android.content.Intent;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.qzzj.activity.login.LoginActivity;
import com.belrivel.qzzj.bean.TieBaBean;
import com.belrivel.qzzj.contract.TieBaDetailView;
import com.belrivel.qzzj.net.AesUtils;
import com.belrivel.qzzj.net.ApiManifest;
import com.belrivel.qzzj.net.BaseBean;
import com.belrivel.qzzj.net.NetConfig;
import com.belrivel.qzzj.util.GsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * Holds no state besides the Retrofit instance built in init, so each call stands alone and shares
 * nothing with the others.
 */
public class TiebaDetailPresent extends BasePresenter<TieBaDetailView> {
    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    //帖子详情
    public void TieBaDetail(HashMap<String, Object> maps) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(maps)));
        mRetrofit.create(ApiManifest.class)
                .TieBaDetail(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<TieBaBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);

                    }

                    @Override
                    protected void onHandleSuccess(TieBaBean TieBaBean) {
                        // Delivery alone is not success here: a body with code 200 reaches the
                        // view, while a body with any other code only shows its msg as a toast and
                        // the view gets no callback at all.
                        if (TieBaBean.getCode() == 200) {
                            getView().TieBaDetail(TieBaBean);
                        } else {
                            ToastUtils.showShort(TieBaBean.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Code 202 starts the login screen first, and onFailure still follows, so
                        // the view also receives the message.
                        if (code == 202){
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        getView().onFailure(msg);
                    }

                    // Left empty because the success and error callbacks already do all the
                    // reporting for this request.
                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    //点赞
    public void zan(HashMap<String, Object> maps) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(maps)));
        mRetrofit.create(ApiManifest.class)
                .zan(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);

                    }

                    @Override
                    protected void onHandleSuccess(BaseBean BaseBean) {
                        // A non-200 body only produces a toast, so the view must not wait on
                        // BaseZan to leave a pending state.
                        if (BaseBean.getCode() == 200) {
                            getView().BaseZan(BaseBean);
                        } else {
                            ToastUtils.showShort(BaseBean.getMsg());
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

    //关注
    public void guanzhu(HashMap<String, Object> maps) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(maps)));
        mRetrofit.create(ApiManifest.class)
                .guanzhu(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);

                    }

                    @Override
                    protected void onHandleSuccess(BaseBean BaseBean) {
                        if (BaseBean.getCode() == 200) {
                            getView().BaseGuanzhu(BaseBean);
                        } else {
                            ToastUtils.showShort(BaseBean.getMsg());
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

    //评论  评论回复
    public void talk(HashMap<String, Object> maps) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(maps)));
        mRetrofit.create(ApiManifest.class)
                .talk(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);

                    }

                    @Override
                    protected void onHandleSuccess(BaseBean BaseBean) {
                        // On code 200 the bean goes to BaseTalk; any other code gives just a toast
                        // and no view callback.
                        if (BaseBean.getCode() == 200) {
                            getView().BaseTalk(BaseBean);
                        } else {
                            ToastUtils.showShort(BaseBean.getMsg());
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

    //收藏
    public void collect(HashMap<String, Object> maps) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param", AesUtils.encryptECB(GsonUtil.toJson(maps)));
        mRetrofit.create(ApiManifest.class)
                .collect(params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);

                    }

                    @Override
                    protected void onHandleSuccess(BaseBean BaseBean) {
                        if (BaseBean.getCode() == 200) {
                            getView().Collect(BaseBean);
                        } else {
                            ToastUtils.showShort(BaseBean.getMsg());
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

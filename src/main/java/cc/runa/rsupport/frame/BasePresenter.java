package cc.runa.rsupport.frame;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.Retrofit;

/**
 * Presenter bound to one view. attachView keeps the view and then builds mRetrofit through init(),
 * so init() may already use getContext(). detachView disposes every subscription added here.
 */
public abstract class BasePresenter<V extends BaseView> {

    protected Retrofit mRetrofit;

    private V mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
        mRetrofit = init();
    }

    public void detachView() {
        mDisposables.clear();
    }

    public V getView() {
        return mView;
    }

    public Context getContext() {
        return mView == null ? null : mView.getContext();
    }

    public void addSubscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void showLoading() {
        if (mView != null) mView.showLoading();
    }

    public void hideLoading() {
        if (mView != null) mView.hideLoading();
    }

    public abstract Retrofit init();
}

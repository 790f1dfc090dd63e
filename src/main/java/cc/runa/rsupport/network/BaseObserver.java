package cc.runa.rsupport.network;

import cc.runa.rsupport.frame.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * Observer for one request. An answer that is a BaseResult with a code other than 200 goes to
 * onHandleError with its code and msg (202: login expired); other answers go to onHandleSuccess.
 * Transport failures go to onHandleError with the HTTP status, or -1 when there is none. The
 * message is never null. Given a view, it shows the loading dialog on
 * subscribe and hides it when the request ends.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private final BaseView mView;

    public BaseObserver() {
        this(null);
    }

    public BaseObserver(BaseView view) {
        mView = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mView != null) mView.showLoading();
        onHandlePrepare(d);
    }

    @Override
    public void onNext(T t) {
        hideViewLoading();
        if (t instanceof BaseResult && ((BaseResult) t).getCode() != 200) {
            String msg = ((BaseResult) t).getMsg();
            onHandleError(((BaseResult) t).getCode(), msg == null ? "" : msg);
        } else {
            onHandleSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        hideViewLoading();
        e.printStackTrace();
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            onHandleError(code, "网络请求失败(" + code + ")");
        } else {
            onHandleError(-1, "网络连接失败，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
        hideViewLoading();
        onHandleComplete();
    }

    private void hideViewLoading() {
        if (mView != null) mView.hideLoading();
    }

    protected abstract void onHandlePrepare(Disposable d);

    protected abstract void onHandleSuccess(T t);

    protected abstract void onHandleError(int code, String msg);

    protected abstract void onHandleComplete();
}

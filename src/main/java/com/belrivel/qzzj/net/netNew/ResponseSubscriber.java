/*
 * Adapts ErrorHandleSubscriber for callers. Each emitted value goes to the abstract onSuccess.
 * Each error first goes to onIntercept, which subclasses can override to take over handling;
 * otherwise the shared toast handling runs.
 */
package com.belrivel.qzzj.net.netNew;

import io.reactivex.disposables.Disposable;

/**
 * <p>与远程返回的结果处理</p>
 */
public abstract class ResponseSubscriber<T> extends ErrorHandleSubscriber<T> {


    private boolean showLoading = true;


    public ResponseSubscriber() {

    }


    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onNext(T response) {
        onSuccess(response);
    }

    public abstract void onSuccess(T response);

    @Override
    public void onError(Throwable e) {
        // When onIntercept returns true, both the stack-trace print and the toast are skipped.
        if (!onIntercept(e)) {/*实现子类的拦截方式*/
            super.onError(e);
        }

    }

    /*默认为不拦截*/
    protected boolean onIntercept(Throwable e) {
        // By default no error is intercepted, so every error reaches the toast handling.
        return false;
    }
}

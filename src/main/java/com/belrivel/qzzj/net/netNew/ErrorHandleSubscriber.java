/*
 * Turns any error from an RxJava stream into one centered toast. Host-lookup, timeout, HTTP
 * status, parse and ApiException errors each get their own text, and any other error keeps a
 * generic server-error text. The other Observer callbacks do nothing, so subclasses override them
 * to consume results.
 */
package com.belrivel.qzzj.net.netNew;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.belrivel.qzzj.util.RxToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * <p>统一所有网络错误提示</p>
 */
public class ErrorHandleSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        // The stack trace is printed before handling, even when no toast follows.
        e.printStackTrace();
        handleResponseError(e);
    }

    public void handleResponseError(Throwable e) {
        /*网络错误*/
        String msg = "服务器异常，请稍后重试";
        if (e instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            msg = convertStatusCode(httpException);
        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                || e instanceof JSONException
                || e instanceof JsonIOException) {
            msg = "数据解析错误";
        } else if (e instanceof ApiException) {/*服务器返回错误*/
            ApiException ex = (ApiException) e;
            msg = ex.getMessage();
        }
        // An ApiException without a message, or an HttpException with empty status text, leaves
        // msg empty, and then no toast is shown.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        RxToast.centerMessage(msg);
    }

    private String convertStatusCode(HttpException httpException) {
        String msg;
        // Only 500, 404, 403, 307 and 201 get fixed texts. Any other status, such as 502, shows
        // the response's own status message.
        if (httpException.code() == 500) {
            msg = "网络连接异常,请稍后重试";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else if (httpException.code() == 201) {
            msg = "登录异常";
        } else {
            msg = httpException.message();
        }
        return msg;
    }

    @Override
    public void onComplete() {

    }
}

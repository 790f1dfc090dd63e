/*
 * Generic Gson envelope holding a string code, a message, a typed data payload and a few extra
 * top-level fields. Code "0" means success and "500" means unauthorized.
 */
package com.belrivel.qzzj.net.netNew;

import com.google.gson.annotations.SerializedName;

/**
 *<p>描述：基类</p>
 */
public class BaseResponse<T> {

    @SerializedName("code")
    public String code;
    public String msg;
    public T data;
    public String imageUrl;
    public String isNew;
    public String title;

    public String getMsg() {
        return msg;
    }

    /**
     * Throws NullPointerException when the response carries no code.
     */
    public boolean isSuccess() {
        return code.equals("0");
    }

    public boolean isUnAuthorized() {
        return code.equals("500");
    }

    public T getResults() {
        return data;
    }

    /**
     * String.valueOf turns a null code into the text "null".
     */
    public String getCode() {
        return String.valueOf(code);
    }

    public void setResponse(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}

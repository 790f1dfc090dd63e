/*
 * Holds a response's error_code and msg with getters only; it extends no base result class.
 */
package com.belrivel.qzzj.bean;

/**
 * Answer of ApiManifest.getBindMobile.
 */
public class BlueBean {

    private int error_code;
    private String msg;

    public int getError_code() {
        return error_code;
    }

    public String getMsg() {
        return msg;
    }
}

/*
 * Exception that carries a server-style string code and a message, plus an optional extra payload.
 * ErrorHandleSubscriber shows its message as the toast text.
 */
package com.belrivel.qzzj.net.netNew;

/**
 * <p>描述：统中配各种异常</p>
 */
public class ApiException extends Exception {

    private  String code;

    static final String CONNECT_ERROR = "500";/*网络链接错误*/

    /**
     * This shares the value "500" with CONNECT_ERROR, so isUnAuthorized is true for either code.
     */
    public static final String UNAUTHORIZED = "500";/*授权异常*/

    public static final String EXPIRED = "911";/*登录过期*/

    public static final String SUCCESS = "0";/*成功*/

    public static final String ERROR_BUSSINESS = "501";/*其他错误*/

    public  Object extra;

    public ApiException(String code, String resultMsg) {
        super(resultMsg);
        setCode(code);
    }


    public ApiException(String code, String resultMsg, Object extra) {
        super(resultMsg);
        setCode(code);
        this.extra = extra;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Calls equals on the stored code, so a null code throws NullPointerException.
     */
    public boolean isUnAuthorized() {
        return getCode().equals(UNAUTHORIZED);
    }
}

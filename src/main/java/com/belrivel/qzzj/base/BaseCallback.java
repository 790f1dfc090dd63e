/*
 * Callback for an operation that ends in one of three ways: a typed success result, a failure
 * message, or a cancellation flagged as user-initiated or not.
 */
package com.belrivel.qzzj.base;

public interface BaseCallback<T> {

    // Success
    void onSuccess(T response);

    //Fail
    void onFail(String msg);

    // onCancel
    void onCancel(boolean isUserCancel, String msg);

}

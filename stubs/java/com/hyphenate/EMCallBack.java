// Stand-in for the Easemob IM SDK (com.hyphenate), not served for the JVM: callback of an action without a result.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}

// Stand-in for the Easemob IM SDK (com.hyphenate), not served for the JVM: callback of an action with a result.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}

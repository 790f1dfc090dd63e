/*
 * Keeps one lazily created helper for the chat SDK session and, through loginHx, ends any session
 * the SDK remembers from an earlier login. The logout runs asynchronously; only its error path
 * acts, posting a toast with the SDK's message to the main thread.
 */
package com.belrivel.qzzj.base;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.tools.ToastUtils;

public class HxUtil {
    private static HxUtil instance;

    private final String app_key;
    private final String tenantId;

    private final String serviceImCode;

    public HxUtil() {
        app_key = "YOUR_APP_KEY";
        tenantId = "YOUR_TENANT_ID";
        serviceImCode = "YOUR_SERVICE_IM_CODE";
    }

    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized HxUtil getInstance() {
        if (instance == null) {
            instance = new HxUtil();
        }

        return instance;
    }

    public void loginHx() {
        if (EMClient.getInstance().isLoggedInBefore()) {
            // The true argument asks the SDK to also unbind the push token during logout.
            EMClient.getInstance().logout(true, new EMCallBack() {

                @Override
                public void onSuccess() {
                }

                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(int code, String message) {
                    // SDK callbacks may arrive on a worker thread, so the toast is posted to the
                    // main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.s(BaseApplication.getContext(),"本地账号登出失败："+message);
                        }
                    });
                }
            });
        }
    }

}

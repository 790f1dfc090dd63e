/*
 * Both public methods lead to show. It drops the call when RootUtils holds no context yet or the
 * message is null, and otherwise posts a short toast to the main looper, centred only for
 * centerMessage.
 */
package com.belrivel.qzzj.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts through the application context kept by RootUtils; safe to call off the main thread.
 */
public class RxToast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void centerMessage(String message) {
        show(message, true);
    }

    public static void showToast(String message) {
        show(message, false);
    }

    private static void show(final String message, final boolean center) {
        final Context context = RootUtils.getContext();
        if (context == null || message == null) {
            return;
        }
        // The toast is posted even when the caller is already on the main thread, so it always
        // appears on a later pass of the message loop, never inside the caller.
        MAIN.post(() -> {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        });
    }
}

package com.belrivel.qzzj.util;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for helpers that are called without one (RxToast).
 */
public class RootUtils {

    private static Context sContext;

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}

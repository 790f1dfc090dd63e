/*
 * Every getter and setter reaches the file through sp, so all of them read and write the same
 * private "config" preferences whichever context is passed. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background, so a get straight after a put sees
 * the new value.
 */
package com.belrivel.qzzj.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrivel.qzzj.base.BaseApplication;

/**
 * App preferences in the "config" file (the file ChatNoticeViewHolder also reads).
 */
public class SPUtil {

    private static final String FILE_NAME = "config";

    /** A fragment not yet attached passes a null context (TaskSearchActivity asks its pages at once): the app's then. */
    private static SharedPreferences sp(Context context) {
        // The fallback applies only to a null context, and BaseApplication must already hold its
        // context at that point.
        Context c = context != null ? context : BaseApplication.getContext();
        return c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * After remove, the getters return the defValue passed to them for this key.
     */
    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}

/*
 * Wraps one private SharedPreferences file named "RSupport", reached through the BaseApplication
 * instance, with typed put and get overloads. Primitive and String setters write with apply, while
 * the Object setter serializes to JSON with Gson and writes with commit. User records live
 * together as one JSON map of maps under the key "hxUsers"; cacheHxUser reads, updates and
 * rewrites that whole map, and getHxUser parses it to pick one entry.
 */
package cc.runa.rsupport.utils;

import android.content.SharedPreferences;

import cc.runa.rsupport.base.BaseApplication;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class SharedPrefsUtil {
    //记录登录用户信息
    public static void cacheHxUser(String key, Map<String, String> hxUser) {
        // Read-modify-write: the whole stored map is loaded, one entry changed, and the entire map
        // written back.
        SharedPreferences.Editor editor = getEditor();
        SharedPreferences sp = getSharedPreferences();
        // With nothing stored an empty map is used; otherwise the JSON is parsed. put replaces any
        // earlier entry under the same key.
        Map<String, Map<String, String>> map = sp.getString("hxUsers", null) == null ? new HashMap<>() : new Gson().fromJson(sp.getString("hxUsers", null), new TypeToken<Map<String, Map<String, String>>>() {
        }.getType());
        map.put(key, hxUser);
        editor.putString("hxUsers", new Gson().toJson(map));
        editor.apply();
    }

    //获取用户信息
    public static Map<String, String> getHxUser(String key) {
        String sp = getSharedPreferences().getString("hxUsers", null);
        // Returns null when nothing is stored yet or when the key has no entry.
        Map<String, Map<String, String>> map = sp == null ? null : new Gson().fromJson(sp, new TypeToken<Map<String, Map<String, String>>>() {
        }.getType());
        return map == null ? null : map.get(key);
    }


    /**
     * A boxed Integer or Boolean matches this overload rather than a primitive one, so it is
     * stored as JSON text; reading it with the int getter then fails with ClassCastException.
     */
    public static void putValue(String key, Object value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, new Gson().toJson(value));
        // commit writes synchronously, unlike the other setters' apply, which updates memory at
        // once and disk later.
        editor.commit();
    }

    public static void putValue(String key, int value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putValue(String key, boolean value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putValue(String key, String value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putValue(String key, float value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static void putValue(String key, long value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(key, value);
        editor.apply();
    }


    /**
     * Each getter must match the type that was stored; a key holding another type raises
     * ClassCastException.
     */
    public static int getValue(String key, int defaultValue) {
        return getSharedPreferences().getInt(key, defaultValue);
    }

    public static boolean getValue(String key, boolean defaultValue) {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    public static String getValue(String key, String defaultValue) {
        return getSharedPreferences().getString(key, defaultValue);
    }

    public static float getValue(String key, float defaultValue) {
        return getSharedPreferences().getFloat(key, defaultValue);
    }

    public static long getValue(String key, long defaultValue) {
        return getSharedPreferences().getLong(key, defaultValue);
    }

    private static SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }

    private static SharedPreferences getSharedPreferences() {
        // Mode 0 is the private mode. BaseApplication's instance must exist before any method here
        // runs.
        return BaseApplication.getInstance().getSharedPreferences("RSupport", 0);
    }
}

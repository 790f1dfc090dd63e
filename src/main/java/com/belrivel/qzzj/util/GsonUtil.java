package com.belrivel.qzzj.util;

import com.google.gson.Gson;

/**
 * Serialises request maps to JSON before they are encrypted.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}

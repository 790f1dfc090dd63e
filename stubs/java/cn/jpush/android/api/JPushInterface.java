// Stand-in for the JPush SDK (not served here): no push server; keeps a stable registration id per install.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REG_ID = "registration_id";

    public static void setDebugMode(boolean debug) {
    }

    /** No push connection is made here. */
    public static void init(Context context) {
    }

    /** A random id made on first use and kept in SharedPreferences, so it is stable per install. */
    public static String getRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_REG_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString(KEY_REG_ID, id).apply();
        }
        return id;
    }
}

// Stand-in for LitePal (not served here): its debug log helper, writing to android.util.Log.
package org.litepal.util;

import android.util.Log;

public class LogUtil {

    public static void d(String tagName, String message) {
        Log.d(tagName, message);
    }
}

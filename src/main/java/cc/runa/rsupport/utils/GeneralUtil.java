package cc.runa.rsupport.utils;

import android.os.SystemClock;

public class GeneralUtil {

    private static final long FAST_CLICK_MS = 500;
    private static long sLastClick;

    /**
     * True when the previous call was less than 500 ms ago. Every call counts as a click.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClick < FAST_CLICK_MS;
        sLastClick = now;
        return fast;
    }
}

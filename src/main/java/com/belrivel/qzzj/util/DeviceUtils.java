package com.belrivel.qzzj.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Screen measures from the system display metrics (no Context needed).
 */
public class DeviceUtils {

    public static int dipToPX(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                Resources.getSystem().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

package com.belrivel.qzzj.util;

import android.view.View;

public class ExtraClickUtil {

    // blocks repeated clicks on the view for one second
    public static void set(View v) {
        v.setClickable(false);
        // Each call schedules its own re-enable, so repeated calls still unlock one second after
        // the first.
        v.postDelayed(() -> v.setClickable(true), 1000);
    }
}

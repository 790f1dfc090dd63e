// Stand-in for HMS ScanKit (not served here): there is no camera scanner, so no scan starts.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    /** The result of startScan here: the scanner is not available. */
    public static final int ERROR_NO_SCANNER = -1;

    /** Starts nothing, so no result comes back to the activity. */
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return ERROR_NO_SCANNER;
    }
}

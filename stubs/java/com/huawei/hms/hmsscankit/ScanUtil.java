// Stand-in for Huawei Scan Kit's entry point (scanner SDK, not served by any registry): there is no scanner, so starting a scan opens nothing and nothing is scanned; the fields stay for manual entry.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return 0;
    }
}

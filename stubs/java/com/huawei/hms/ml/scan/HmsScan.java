// Stand-in for Huawei Scan Kit's scan result (scanner SDK, not served by any registry): the code types and the read value; no scan ever produces one here.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lacks the CREATOR Scan Kit's class has, so it cannot be unparcelled.
 */
public class HmsScan implements Parcelable {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 2;

    private String originalValue;
    private double zoomValue;

    public String getOriginalValue() {
        return originalValue;
    }

    public double getZoomValue() {
        return zoomValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
        dest.writeDouble(zoomValue);
    }
}

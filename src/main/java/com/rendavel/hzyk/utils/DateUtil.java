/*
 * Formats the current time and a millisecond duration as text in the default locale.
 */
package com.rendavel.hzyk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * The current date and time as yyyy-MM-dd HH:mm:ss.
     */
    public static String getDateyMdHms() {
        // A new formatter is built per call, so no instance is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * A duration in milliseconds as HH:mm:ss.
     */
    public static String formatHHmmssTime(int millis) {
        // Integer division drops the rest: 3,725,999 ms gives 3725 s, and seconds is 3725 % 60 =
        // 5.
        int totalSeconds = millis / 1000;
        int hours = totalSeconds / Constants.ONE_HOUR;
        int minutes = totalSeconds % Constants.ONE_HOUR / Constants.ONE_MINUTE;
        int seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }
}

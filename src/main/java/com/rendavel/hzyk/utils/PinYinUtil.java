/*
 * Builds one ICU transliterator on first use and reuses it; synchronized guards both its creation
 * and each transliterate call on the shared instance.
 */
package com.rendavel.hzyk.utils;

import android.icu.text.Transliterator;

/**
 * Chinese characters to toneless pinyin, through the platform's ICU transliterator.
 */
public class PinYinUtil {
    private static Transliterator transliterator;

    /**
     * "北京" gives "beijing"; other characters pass unchanged.
     */
    public static synchronized String getPingYin(String inputString) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        // Removes the spaces left between syllables, along with any in the input.
        return transliterator.transliterate(inputString).replace(" ", "");
    }
}

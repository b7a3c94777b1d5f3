package com.yp.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Static wrapper around one preferences file. Until init is called, reads return their defaults
 * and writes are silently dropped.
 */
public class PreferenceTool {

    private static final String PREF_NAME = "hzyk_preferences";

    private static SharedPreferences pref = null;
    /**
     * One editor is shared by every call, so edits staged by one method are written by the next
     * commit.
     */
    private static SharedPreferences.Editor editor = null;

    public static void init(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * clear all data
     */
    public static void clear() {
        // Only stages the clear. Nothing is removed on disk until commit, apply or any put/remove
        // runs.
        if (editor == null) {
            return;
        }
        editor.clear();
    }

    public static void commit() {
        if (editor == null) {
            return;
        }
        // Writes synchronously on the calling thread. apply writes in the background.
        editor.commit();
    }

    public static void apply() {
        if (editor == null) {
            return;
        }
        editor.apply();
    }

    public static boolean contains(String key) {
        return pref != null && pref.contains(key);
    }

    public static float getFloat(String key, float defValue) {
        return pref != null ? pref.getFloat(key, defValue) : defValue;
    }

    public static int getInt(String key, int defValue) {
        return pref != null ? pref.getInt(key, defValue) : defValue;
    }

    public static int getInt(String key) {
        return pref != null ? pref.getInt(key, 0) : 0;
    }

    public static long getLong(String key, long defValue) {
        return pref != null ? pref.getLong(key, defValue) : defValue;
    }

    public static String getString(String key) {
        // A missing key gives "", not null.
        return pref != null ? pref.getString(key, "") : "";
    }

    public static String getString(String key, String defValue) {
        return pref != null ? pref.getString(key, defValue) : defValue;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return pref != null ? pref.getBoolean(key, defValue) : defValue;
    }

    public static boolean getBoolean(String key) {
        return pref != null && pref.getBoolean(key, false);
    }

    public static Map<String, ?> getAll() {
        // Unlike the other getters, this returns null before init.
        return pref != null ? pref.getAll() : null;
    }

    public static void putFloat(String key, float value) {
        if (editor == null) {
            return;
        }
        // Every put commits at once on the calling thread, along with any clear still staged on
        // the shared editor.
        editor.putFloat(key, value).commit();
    }

    public static void putInt(String key, int value) {
        if (editor == null) {
            return;
        }
        editor.putInt(key, value).commit();
    }

    public static void putLong(String key, long value) {
        if (editor == null) {
            return;
        }
        editor.putLong(key, value).commit();
    }

    public static void putString(String key, String value) {
        if (editor == null) {
            return;
        }
        editor.putString(key, value).commit();
    }

    public static void putBoolean(String key, boolean value) {
        if (editor == null) {
            return;
        }
        editor.putBoolean(key, value).commit();
    }

    public static void remove(String key) {
        if (editor == null) {
            return;
        }
        editor.remove(key).commit();
    }

}

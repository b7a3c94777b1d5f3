package com.rendavel.hzyk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Static wrapper around one preferences file and a single shared editor. Before init, reads return
 * their defaults (getAll returns null) and writes do nothing.
 */
public class CacheManager {
    private static final String PREF_NAME = "hz_data_cache";

    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;

    public static void init(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public static void clear() {
        if (editor == null) {
            return;
        }
        editor.clear();
    }

    public static void commit() {
        if (editor == null) {
            return;
        }
        editor.commit();
    }

    public static void apply() {
        if (editor == null) {
            return;
        }
        editor.apply();
    }

    public static boolean contains(final String key) {
        return pref != null && pref.contains(key);
    }

    public static float getFloat(final String key, float defaultValue) {
        return pref != null ? pref.getFloat(key, defaultValue) : defaultValue;
    }

    public static int getInt(final String key, int defaultValue) {
        return pref != null ? pref.getInt(key, defaultValue) : defaultValue;
    }

    public static int getInt(final String key) {
        return pref != null ? pref.getInt(key, 0) : 0;
    }

    public static long getLong(final String key, long defaultValue) {
        return pref != null ? pref.getLong(key, defaultValue) : defaultValue;
    }

    /**
     * Returns "" when the key is absent or init has not run.
     */
    public static String getString(final String key) {
        return pref != null ? pref.getString(key, "") : "";
    }

    public static String getString(final String key, String defaultValue) {
        return pref != null ? pref.getString(key, defaultValue) : defaultValue;
    }


    public static boolean getBoolean(final String key, boolean defaultValue) {
        return pref != null ? pref.getBoolean(key, defaultValue) : defaultValue;
    }

    public static boolean getBoolean(final String key) {
        return pref != null && pref.getBoolean(key, false);
    }

    public static Map<String, ?> getAll() {
        return pref != null ? pref.getAll() : null;
    }

    /**
     * Every put and remove commits synchronously, so each value is on disk when the call returns.
     */
    public static void putFloat(final String key, float value) {
        if (editor == null) {
            return;
        }
        editor.putFloat(key, value).commit();
    }

    public static void putInt(final String key, int value) {
        if (editor == null) {
            return;
        }
        editor.putInt(key, value).commit();
    }

    public static void putLong(final String key, long value) {
        if (editor == null) {
            return;
        }
        editor.putLong(key, value).commit();
    }

    public static void putString(final String key, final String value) {
        if (editor == null) {
            return;
        }
        editor.putString(key, value).commit();
    }

    public static void putBoolean(final String key, boolean value) {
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

/*
 * Reads the id from private preferences. On the first call it makes a random UUID without dashes
 * (32 hex characters) and stores it. The method is synchronized so two threads cannot both make an
 * id.
 */
package com.lorsano.yctc;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Device identity for the camera link service.
 */
public class XYUtils {
    private static final String PREFS = "hzhk_yctc";
    private static final String KEY_UNIQUE_ID = "unique_id";

    /**
     * An id made once per installation and kept in the app's preferences, so it stays the same
     * from one start to the next.
     */
    public static synchronized String getUniqueId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_UNIQUE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            // apply writes in the background, and the new id is returned at once.
            sp.edit().putString(KEY_UNIQUE_ID, id).apply();
        }
        return id;
    }
}

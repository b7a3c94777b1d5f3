/*
 * Picks one of two main activities by the stored user type and starts it with no extra intent
 * flags.
 */
package com.rendavel.hzyk.utils;

import android.content.Context;
import android.content.Intent;

import com.rendavel.hzyk.MainActivity;
import com.yp.common.preferences.PreferencesUtils;

/**
 * Opens the main screen that fits the logged-in account: the agent app for user type 3, the
 * user app otherwise.
 */
public class UserTypeUtils {

    public static void userJumpMain(Context context) {
        Intent intent;
        if (PreferencesUtils.getUserType() == 3) {
            intent = new Intent(context, com.yp.agential.MainActivity.class);
        } else {
            intent = new Intent(context, MainActivity.class);
        }
        // Without FLAG_ACTIVITY_NEW_TASK, context needs to be an Activity.
        context.startActivity(intent);
    }
}

// Stand-in for XPopup's XPermission (com.lxj.xpopup): its callback type and the activity that asks the system for the overlay permission.
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Only the overlay request and its callback are kept here; XPermission's runtime-permission checks
 * and requests are absent.
 */
public final class XPermission {

    private XPermission() {
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    /** Opens the system's overlay screen for a result; once the user is back, reports whether the app may draw over others. */
    public static class PermissionActivity extends Activity {
        private static SimpleCallback callback;

        public static void start(Context context, SimpleCallback callback) {
            PermissionActivity.callback = callback;
            context.startActivity(new Intent(context, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 1);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            SimpleCallback asked = callback;
            callback = null;
            finish();
            if (asked == null) return;
            if (Settings.canDrawOverlays(this)) asked.onGranted();
            else asked.onDenied();
        }
    }
}

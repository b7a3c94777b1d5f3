// Stand-in for XXPermissions (com.hjq.permissions): asks the system for the permissions through a headless fragment and reports granted and denied ones.
package com.hjq.permissions;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    /**
     * Nothing checks that the permissions are declared in the manifest, as XXPermissions does in
     * debug builds.
     */
    public void request(OnPermissionCallback callback) {
        // The permissions the running system knows for each asked one; those that need no runtime
        // grant on this version are left out.
        Set<String> systemPermissions = new LinkedHashSet<>();
        for (String permission : permissions) {
            systemPermissions.addAll(systemNames(permission));
        }
        List<String> missing = new ArrayList<>();
        for (String permission : systemPermissions) {
            if (!isGranted(permission)) missing.add(permission);
        }
        FragmentActivity activity = findActivity(context);
        if (missing.isEmpty() || activity == null || activity.isFinishing()) {
            report(callback, null);
            return;
        }
        // All missing names, all-files access included, go into one runtime request; XXPermissions
        // sends MANAGE_EXTERNAL_STORAGE to its settings screen instead.
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.onResult = never -> report(callback, never);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    private void report(OnPermissionCallback callback, Set<String> never) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean ok = true;
            for (String name : systemNames(permission)) ok &= isGranted(name);
            (ok ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) {
            boolean neverAsk = false;
            if (never != null) {
                for (String permission : denied) {
                    for (String name : systemNames(permission)) neverAsk |= never.contains(name);
                }
            }
            callback.onDenied(denied, neverAsk);
        }
    }

    private boolean isGranted(String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
            // all-files access: the app op, or the permission itself while the op is left at its default
            int mode = context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName());
            if (mode != AppOpsManager.MODE_DEFAULT) return mode == AppOpsManager.MODE_ALLOWED;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** On versions before a permission existed, the older permissions that covered it. */
    private static List<String> systemNames(String permission) {
        List<String> names = new ArrayList<>();
        if (Permission.READ_MEDIA_IMAGES.equals(permission) && Build.VERSION.SDK_INT < 33) {
            names.add("android.permission.READ_EXTERNAL_STORAGE");
        } else if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT < 30) {
            names.add("android.permission.READ_EXTERNAL_STORAGE");
            names.add("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            names.add(permission);
        }
        return names;
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    interface ResultListener {
        void onResult(Set<String> neverAskAgain);
    }

    /** Asks the system once it is attached, then removes itself and reports. */
    public static final class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5050;
        String[] permissions;
        ResultListener onResult;

        @Override
        public void onResume() {
            super.onResume();
            if (permissions != null && onResult != null) {
                String[] asked = permissions;
                permissions = null;
                requestPermissions(asked, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            Set<String> never = new LinkedHashSet<>();
            for (int i = 0; i < names.length && i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                        && !shouldShowRequestPermissionRationale(names[i])) {
                    never.add(names[i]);
                }
            }
            ResultListener listener = onResult;
            onResult = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) listener.onResult(never);
        }
    }
}

/*
 * Counts started activities through lifecycle callbacks, so isForeground reports whether at least
 * one is currently started. init must run with the Application before get() returns anything but
 * null. Calling init again with the same Application does nothing. A different Application gets a
 * fresh counter registered on it.
 */
package com.yp.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells whether any activity of the app is started (the app is in the foreground). init also hands
 * the Application to ActivityManager, which follows the activities through the same callbacks.
 */
public class ForegroundCheck implements Application.ActivityLifecycleCallbacks {
    private static ForegroundCheck instance;
    private static Application registered;

    /**
     * Goes up on every start and down on every stop. Android starts the next activity before
     * stopping the previous one, so moving between screens never drops it to zero.
     */
    private int startedCount;

    public static void init(Application application) {
        // Registering the same Application twice would count every start twice, and this check
        // prevents it.
        if (registered != application) {
            registered = application;
            instance = new ForegroundCheck();
            application.registerActivityLifecycleCallbacks(instance);
            application.registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        }
    }

    public static ForegroundCheck get() {
        return instance;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Floored at zero: a stop for an activity started before init ran would otherwise push the
        // count negative.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

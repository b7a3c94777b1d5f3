/*
 * Keeps an ordered list of live activities. Each activity moves to the end of the list when it is
 * created or resumed and leaves the list when destroyed. Reading the current activity and
 * finishing all but one class work on that shared list. The methods that touch it are
 * synchronized, so a read from another thread sees a consistent list.
 */
package com.yp.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first. Nothing registers activities with it: it follows them
 * through the Application's lifecycle callbacks, which ForegroundCheck.init registers.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityManager INSTANCE = new ActivityManager();

    /**
     * Strong references are held until onActivityDestroyed, so the list never keeps an activity
     * after its destroy callback.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * The most recently created or resumed activity that is still open, or null when none is.
     */
    public synchronized Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every open activity whose class is not cls.
     */
    public synchronized void finishOthersActivity(Class<?> cls) {
        // Iterates over a copy, because finishing can lead to onActivityDestroyed removing entries
        // from the live list.
        for (Activity activity : new ArrayList<>(activities)) {
            // Compares exact classes, so subclasses of cls are finished too.
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing before adding moves an existing entry to the end, so an activity is never
        // listed twice.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}

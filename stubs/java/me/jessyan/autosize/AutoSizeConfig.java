// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize): scales each created activity's density so the design width (or height) in dp fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.ScreenUtils;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private onAdaptListener onAdaptListener;
    private int screenWidth;
    private int screenHeight;
    /**
     * These are fixed defaults in this stub, while AndroidAutoSize reads the design size from the
     * manifest's design_width_in_dp and design_height_in_dp meta-data.
     */
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private boolean started;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Called by InitProvider when the app starts; from then on every created activity is adapted. */
    void init(Application application) {
        // In this stub init is package-private and returns nothing, whereas AndroidAutoSize's init
        // is public and returns the config for chaining.
        if (started) return;
        started = true;
        int[] size = ScreenUtils.getScreenSize(application);
        if (screenWidth == 0) screenWidth = size[0];
        if (screenHeight == 0) screenHeight = size[1];
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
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
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void adapt(Activity activity) {
        if (onAdaptListener != null) onAdaptListener.onAdaptBefore(activity, activity);
        boolean baseOnWidth = true;
        float sizeInDp = designWidthInDp;
        if (activity instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) activity).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) activity).getSizeInDp();
        }
        int screenSize = baseOnWidth ? screenWidth : screenHeight;
        if (sizeInDp <= 0) sizeInDp = baseOnWidth ? designWidthInDp : designHeightInDp;
        if (screenSize > 0 && sizeInDp > 0) {
            DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
            DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
            float density = screenSize / sizeInDp;
            float scaledDensity = density * (activityMetrics.scaledDensity / activityMetrics.density);
            int densityDpi = (int) (density * 160);
            for (DisplayMetrics metrics : new DisplayMetrics[]{activityMetrics, appMetrics}) {
                metrics.density = density;
                metrics.scaledDensity = scaledDensity;
                metrics.densityDpi = densityDpi;
            }
        }
        if (onAdaptListener != null) onAdaptListener.onAdaptAfter(activity, activity);
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }
}

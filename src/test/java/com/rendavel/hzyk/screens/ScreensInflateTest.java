/*
 * One Robolectric test builds and sets up every activity listed in the app's manifest. It collects
 * those whose failure comes from a layout that cannot inflate, a missing resource, or a required
 * view that is not found. Other start-up failures, such as missing extras, are ignored. Each
 * screen is torn down before the next is built, and all broken screens are reported together in
 * one assertion message.
 */
package com.rendavel.hzyk.screens;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;
import com.rendavel.hzyk.StandIns;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Every activity of the manifest inflates its layout and finds its views (what a screen needs from res/). */
@RunWith(RobolectricTestRunner.class)
public class ScreensInflateTest {
    @Test
    public void everyScreenInflatesItsLayout() throws Exception {
        StandIns.start();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        List<String> broken = new ArrayList<>();
        for (ActivityInfo info : activities) {
            ActivityController<? extends Activity> c = null;
            try {
                // Class.forName and asSubclass turn the manifest name into an Activity class; a
                // failure there is caught below like any other.
                c = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
            } catch (Throwable t) {
                // a screen may stop for want of its extras; only a resource or view it can't find counts here
                for (Throwable e = t; e != null; e = e.getCause()) {
                    // The whole cause chain is walked, because the inflate error may arrive
                    // wrapped. String.valueOf turns a null message into "null", so startsWith
                    // never meets null. The first matching cause is recorded, and the rest of the
                    // chain is skipped.
                    String m = String.valueOf(e.getMessage());
                    if (e instanceof InflateException || e instanceof Resources.NotFoundException
                            || m.startsWith("Missing required view")) {
                        broken.add(info.name + ": " + e);
                        break;
                    }
                }
            } finally {
                try {
                    // c stays null when setup threw, so only screens that were fully built get
                    // closed.
                    if (c != null) c.pause().stop().destroy();
                } catch (Throwable ignored) {
                    // a screen that did not start fully may not close cleanly either
                }
            }
        }
        // The broken screens are joined one per line into the failure message.
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }
}

/*
 * Static helpers shared by the login tests: typing and tapping views, tapping dialog text, reading
 * the SMS codes the backend keeps, and waiting for started activities and toasts. Every tap idles
 * the main looper so click results run before the next step. Waits go through StandIns.await,
 * because the backend answers on other threads. Start intents come from one shared Robolectric
 * queue, and awaitStarted, startedWithin and drainStarted all remove entries from it, so each
 * intent can be seen only once.
 */
package com.rendavel.hzyk.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.rendavel.hzyk.StandIns;
import java.lang.reflect.Field;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.Backend;

/** What a person does on the login screens: type, tap, read the SMS code the backend printed, see what opened. */
final class Ui {
    private Ui() {}

    /**
     * The app's first screen (the splash) reads its preferences on the main thread, which sets utilcodex's
     * application up; screens started directly here would do it first on OkHttp's thread, where Robolectric fails it.
     */
    static void appStarted() {
        // Called only for its side effect; the instance is dropped.
        com.blankj.utilcode.util.SPUtils.getInstance();
        // Bugly's crash handler ends the JVM (System.exit) on an exception in a background thread; print it instead.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            System.out.println("UNCAUGHT in " + t.getName());
            e.printStackTrace(System.out);
        });
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs what the click posted to the main looper. Backend calls on other threads still need
        // an await afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing this text on the newest dialog (the XPopup confirm). */
    static void tapDialogText(String text) {
        // Searches only the decor view of the latest dialog shown.
        View v = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on the dialog");
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View v, String text) {
        // contentEquals compares against any CharSequence, so spanned text matches by its
        // characters. The search is depth-first and returns the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The SMS code the backend sent to this phone (it prints it; the test reads the same value). */
    @SuppressWarnings("unchecked")
    static String smsCode(String phone) {
        StandIns.await("an SMS code for " + phone, () -> codes().containsKey(phone));
        return codes().get(phone);
    }

    static boolean codeSent(String phone) {
        return codes().containsKey(phone);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> codes() {
        try {
            // Reads Backend's private smsCodes field by reflection.
            Field f = Backend.class.getDeclaredField("smsCodes");
            f.setAccessible(true);
            // Copied under the backend's lock, so the map is not read while a request thread
            // writes to it. Map.copyOf throws on a null key or value.
            synchronized (StandIns.backend) {
                return Map.copyOf((Map<String, String>) f.get(StandIns.backend));
            }
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field becomes a test failure here.
            throw new AssertionError(e);
        }
    }

    /** Waits until an activity of this class is started; returns its intent. */
    static Intent awaitStarted(Class<?> screen) {
        Intent[] found = new Intent[1];
        StandIns.await(screen.getSimpleName() + " to open", () -> {
            // Intents taken off the queue for other classes are dropped, so an unrelated earlier
            // start is lost, not kept for a later wait.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // found[0] is set inside the lambda; an array is used because a lambda can capture only
        // effectively final locals.
        return found[0];
    }

    /** Lets the stand-ins answer for a while and returns the screens opened meanwhile (none expected). */
    static Intent startedWithin(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition turns true once millis have passed, so the await ends just after that.
        StandIns.await("time to pass", () -> System.currentTimeMillis() > end);
        // Returns only the first queued start, or null when none was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void drainStarted() {
        // Each call removes one intent; the empty body repeats until the queue returns null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    static void awaitToast(String text) {
        // showedToast checks every toast shown so far, so a toast from earlier in the same test
        // also matches.
        StandIns.await("the toast \"" + text + "\"", () -> ShadowToast.showedToast(text));
    }
}

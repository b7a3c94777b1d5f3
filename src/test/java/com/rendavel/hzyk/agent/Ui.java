/*
 * Finds views across every window root that WindowManagerGlobal holds (activities, dialogs and
 * popups alike), searching from the newest window down so whatever is on top wins. Both lookups
 * throw AssertionError when nothing matches, and callers catch it to poll with StandIns.await.
 * Also logs agents in through AgencyLoginActivity and reads JSON fields as text.
 */
package com.rendavel.hzyk.agent;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import java.util.List;
import org.robolectric.util.ReflectionHelpers;

/** Finds a shown view by its text in any window (dialogs and popups included), as a person would. */
final class Ui {
    private Ui() {}

    /**
     * Returns the first shown TextView whose whole text equals the given text, newest root first.
     */
    static View byText(String text) {
        // mViews is private, so it is read by reflection; roots are appended as windows open, so
        // the last is the top one.
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) return v;
        }
        throw new AssertionError("no view shows '" + text + "'");
    }

    /** Logs the seeded agent in through the agency login screen, as the tests' session. */
    static void loginAgent() {
        loginAgent("13900000001", "123456");
    }

    /** Logs an agent in through the agency login screen, as the tests' session. */
    static void loginAgent(String phone, String password) {
        com.rendavel.hzyk.StandIns.start();
        android.app.Activity login = org.robolectric.Robolectric.buildActivity(com.rendavel.hzyk.ui.login.AgencyLoginActivity.class).setup().get();
        ((TextView) login.findViewById(com.rendavel.hzyk.R.id.ed_phone)).setText(phone);
        ((TextView) login.findViewById(com.rendavel.hzyk.R.id.ed_password)).setText(password);
        login.findViewById(com.rendavel.hzyk.R.id.iv_duihao).performClick();
        login.findViewById(com.rendavel.hzyk.R.id.btn_login).performClick();
        com.rendavel.hzyk.StandIns.await("the agency login", login::isFinishing);
        // Each call takes one queued intent, the screen opened after login included. The loop
        // stops at null, so the next intent a test reads comes from its own steps.
        while (org.robolectric.Shadows.shadowOf(login).getNextStartedActivity() != null) { }   // the tests start what they try
    }

    /** A view by id in the top-most window that has it (dialogs and popups included). */
    static View byId(int id) {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        throw new AssertionError("no view with id " + id);
    }

    /**
     * Missing fields and JSON null give "", so callers compare without null checks; numbers come
     * back as text, e.g. 1 as "1".
     */
    static String str(com.google.gson.JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static void tapText(String text) {
        View v = byText(text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first search in child order; a subtree that is not shown is skipped whole.
     */
    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}

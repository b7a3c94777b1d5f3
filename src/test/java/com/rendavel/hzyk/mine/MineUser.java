/*
 * A helper shared by the Mine tests. signIn starts StandIns, adds a user record with password
 * 123456 to StandIns.backend, and logs in through LoginViewModel; it waits until preferences hold
 * a new token and that phone. open builds a Robolectric activity and runs it through setup.
 * Callers keep the returned JsonObject to read what the screens later change on the user.
 */
package com.rendavel.hzyk.mine;

import android.app.Activity;
import android.content.Intent;
import com.google.gson.JsonObject;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.ui.login.LoginViewModel;
import com.yp.common.preferences.PreferencesUtils;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A new user of the Mine tests' own, signed in through the app's login view model. */
final class MineUser {
    private MineUser() {}

    static JsonObject signIn(String phone) {
        StandIns.start();
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("password", "123456");
        // The username is "u" plus the phone from index 7, so 13821000031 gives u0031; a phone
        // shorter than seven characters would throw here.
        u.addProperty("username", "u" + phone.substring(7));
        u.addProperty("userType", 2);
        u.addProperty("tenantId", "101");
        u.addProperty("isAutonymVerify", 0);
        u.addProperty("balance", 0);
        u.addProperty("energy", 0);
        u.addProperty("avatar", "");
        StandIns.backend.add("users", u);
        // An answer to the previous test's screens (its user's info) may still arrive after this login's and overwrite the
        // stored user: then the login is sent once more.
        for (int attempt = 1; ; attempt++) {
            // The token from before the attempt is kept, so the wait can tell this login apart
            // from the one already stored.
            String before = PreferencesUtils.getToken();
            new LoginViewModel().loginWithPassword(phone, "123456", "");
            try {
                StandIns.await("login of " + phone, () -> !PreferencesUtils.getToken().equals(before)
                        && phone.equals(PreferencesUtils.getUserInfo().getPhone()));
                return u;
            } catch (AssertionError e) {
                // There is only one retry: a second failed wait is rethrown and fails the test.
                if (attempt == 2) throw e;
            }
        }
    }

    static <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent());
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // The component is set on the caller's intent, so a bare intent that carries only extras
        // or an action still targets the activity being built.
        i.setComponent(new android.content.ComponentName(org.robolectric.RuntimeEnvironment.getApplication(), c));
        ActivityController<T> ctl = Robolectric.buildActivity(c, i).setup();
        return ctl.get();
    }
}

/*
 * Gives each share test a signed-in user: it adds a user with this phone, a fixed password, user
 * type 2, tenant "101" and zero balance and energy to the StandIns backend unless one already
 * exists, then logs in through LoginViewModel and waits until the preferences show a login for
 * that phone. Repeated calls with the same phone reuse the stored user.
 */
package com.rendavel.hzyk.share;

import com.google.gson.JsonObject;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.ui.login.LoginViewModel;
import com.yp.common.preferences.PreferencesUtils;

/** A user of its own for each share test, signed in through the app's login. */
final class ShareUser {
    private ShareUser() {}

    static String signIn(String phone) {
        StandIns.start();
        if (StandIns.backend.find("users", "phone", phone) == null) {
            JsonObject u = new JsonObject();
            u.addProperty("phone", phone);
            u.addProperty("password", "123456");
            u.addProperty("username", "u" + phone);
            u.addProperty("userType", 2);
            u.addProperty("tenantId", "101");
            u.addProperty("balance", 0);
            u.addProperty("energy", 0);
            StandIns.backend.add("users", u);
        }
        // Clearing the login flag first keeps the await from passing on a login left over from an
        // earlier test.
        PreferencesUtils.setLogin(false);
        new LoginViewModel().loginWithPassword(phone, "123456", "");
        StandIns.await("login", () -> PreferencesUtils.getLogin()
                && phone.equals(PreferencesUtils.getUserInfo().getPhone()));
        return phone;
    }
}

/*
 * Robolectric tests of the settings and profile screens. Each test signs in a new user, opens a
 * screen, fills its fields and clicks, then checks the toast or next screen and the user record
 * held by StandIns.backend. SMS codes never appear on screen, so smsCode reads them out of the
 * backend's private map. Refusals from validation are read from ShadowToast right after the click.
 * Answers from the backend are waited for with StandIns.await, because the screens change the
 * record asynchronously.
 */
package com.rendavel.hzyk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.activity.SettingActivity;
import com.rendavel.hzyk.ui.login.LoginActivity;
import com.rendavel.hzyk.ui.mine.ChangePasswordActivity;
import com.rendavel.hzyk.ui.mine.ChangePhoneActivity;
import com.rendavel.hzyk.ui.mine.PersonalDataActivity;
import com.yp.common.preferences.PreferencesUtils;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings and profile: password change by SMS code, its rules, log out, delete account, the name. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {

    /**
     * Reads the code StandIns.backend holds for a phone from its private smsCodes field by
     * reflection; it returns null until a code has been requested. The read holds the backend's
     * monitor so it does not race the write made by the screen's code request.
     */
    @SuppressWarnings("unchecked")
    private static String smsCode(String phone) throws Exception {
        Field f = StandIns.backend.getClass().getDeclaredField("smsCodes");
        f.setAccessible(true);
        synchronized (StandIns.backend) {
            return ((Map<String, String>) f.get(StandIns.backend)).get(phone);
        }
    }

    @Test
    public void changeLoginPasswordWithTheSmsCode() throws Exception {
        JsonObject u = MineUser.signIn("13821000011");
        SettingActivity settings = MineUser.open(SettingActivity.class);
        settings.findViewById(R.id.change_password).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivity c = MineUser.open(ChangePasswordActivity.class, next);
        c.findViewById(R.id.change_password_code_to).performClick();
        // Await's condition cannot throw checked exceptions, so a reflection failure is rethrown
        // as an AssertionError.
        StandIns.await("sms code", () -> { try { return smsCode("13821000011") != null; } catch (Exception e) { throw new AssertionError(e); } });
        ((EditText) c.findViewById(R.id.change_password_code)).setText(smsCode("13821000011"));
        ((EditText) c.findViewById(R.id.change_password_new)).setText("654321");
        ((EditText) c.findViewById(R.id.change_password_again)).setText("654321");
        // Save is clicked only after the code, new password and repeat are filled; then the
        // backend's password must become 654321 and the screen must finish.
        c.findViewById(R.id.save_to).performClick();
        // u is the object added to the backend at sign-in; the test relies on the backend changing
        // that same object, so the new password shows on it directly.
        StandIns.await("password set", () -> "654321".equals(u.get("password").getAsString()));
        StandIns.await("screen closes", c::isFinishing);
    }

    @Test
    public void passwordRulesCodeAndRepeat() {
        MineUser.signIn("13821000012");
        // The refusals are triggered in the screen's order: missing code first, then an empty
        // password, then a mismatch, and last the backend's answer.
        ChangePasswordActivity c = MineUser.open(ChangePasswordActivity.class, new Intent().putExtra("pwdType", 1));
        c.findViewById(R.id.save_to).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.change_password_code)).setText("123456");
        c.findViewById(R.id.save_to).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.change_password_new)).setText("111111");
        ((EditText) c.findViewById(R.id.change_password_again)).setText("111112");
        // 111111 and 111112 are both non-empty but differ, so the repeat check is the first one
        // they fail.
        c.findViewById(R.id.save_to).performClick();
        assertEquals("两次密码输入不一致！", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.change_password_again)).setText("111111");
        c.findViewById(R.id.save_to).performClick();
        // The code 123456 was never requested for this phone, so the refusal arrives
        // asynchronously and the screen must stay open.
        StandIns.await("wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(c.isFinishing());
    }

    @Test
    public void logOutReturnsToLogin() {
        MineUser.signIn("13821000013");
        SettingActivity settings = MineUser.open(SettingActivity.class);
        settings.findViewById(R.id.logout).performClick();
        // The logout only happens once the confirmation dialog's sure button is clicked; after
        // that, the login flag in preferences must be false.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PreferencesUtils.getLogin());
    }

    @Test
    public void deleteAccountRemovesTheUserAndLogsOut() {
        JsonObject u = MineUser.signIn("13821000014");
        SettingActivity settings = MineUser.open(SettingActivity.class);
        settings.findViewById(R.id.logoff).performClick();
        // Deleting the account passes through two dialogs: the first is accepted, then the latest
        // dialog is fetched again and its sure button clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.sure).performClick();
        StandIns.await("back to login", () -> {
            // peek leaves the intent queued, so the condition can be polled many times without
            // consuming it.
            Intent i = shadowOf(settings).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        // The user must be gone from the backend's users, not merely logged out on the device.
        assertNull(StandIns.backend.find("users", "phone", "13821000014"));
        assertFalse(PreferencesUtils.getLogin());
    }

    @Test
    public void profileNameReachesTheBackend() {
        JsonObject u = MineUser.signIn("13821000015");
        PersonalDataActivity p = MineUser.open(PersonalDataActivity.class);
        ((EditText) p.findViewById(R.id.personalName)).setText("新名字");
        // The new name must reach the backend record and also the user info stored in preferences;
        // each is awaited on its own.
        p.findViewById(R.id.personalSave).performClick();
        StandIns.await("name saved", () -> "新名字".equals(u.get("username").getAsString()));
        StandIns.await("stored locally", () -> "新名字".equals(PreferencesUtils.getUserInfo().getUsername()));
        assertTrue(true);
    }

    @Test
    public void changePhoneWithTheCodesOfBothPhones() throws Exception {
        JsonObject u = MineUser.signIn("13821000016");
        ChangePhoneActivity c = MineUser.open(ChangePhoneActivity.class);
        // Changing the phone needs a code for the old number and one for the new. Submitting with
        // only the old code must be refused before the new code is requested.
        c.findViewById(R.id.changphoneCode1).performClick();
        StandIns.await("old phone's code", () -> { try { return smsCode("13821000016") != null; } catch (Exception e) { throw new AssertionError(e); } });
        ((EditText) c.findViewById(R.id.changphoneEdit1)).setText(smsCode("13821000016"));
        ((EditText) c.findViewById(R.id.phoneNew)).setText("13821000017");
        // The new number is typed but its code is still empty, which gives the toast asserted
        // below.
        c.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入新手机验证码", ShadowToast.getTextOfLatestToast());
        c.findViewById(R.id.phonenewCode).performClick();
        StandIns.await("new phone's code", () -> { try { return smsCode("13821000017") != null; } catch (Exception e) { throw new AssertionError(e); } });
        ((EditText) c.findViewById(R.id.phoneCode)).setText(smsCode("13821000017"));
        // Both codes now come from the backend's own map, so this submit must pass validation.
        c.findViewById(R.id.tv_submit).performClick();
        // The backend phone changing and the screen closing are awaited together, then the user
        // stored in preferences must carry the new number too.
        StandIns.await("phone changed", () -> "13821000017".equals(u.get("phone").getAsString()) && c.isFinishing());
        assertEquals("13821000017", PreferencesUtils.getUserInfo().getPhone());
    }
}

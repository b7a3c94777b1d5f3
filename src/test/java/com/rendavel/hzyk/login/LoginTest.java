/*
 * Tests the login screens under Robolectric, with StandIns.backend answering the requests and the
 * static helpers of Ui (type, tap, awaitToast, awaitStarted, startedWithin, drainStarted, smsCode,
 * codeSent) driving the views. The @Before hook adds the class's user and agent once and calls
 * drainStarted. Each success test fills the fields, taps iv_duihao and the login button, waits for
 * the next screen and checks what PreferencesUtils and SPUtils then hold. The failure tests wait
 * for a toast text and check that no screen starts within a window of milliseconds and that
 * nothing is stored.
 */
package com.rendavel.hzyk.login;

import static com.rendavel.hzyk.login.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.rendavel.hzyk.MainActivity;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.event.ThirdLoginEvent;
import com.rendavel.hzyk.ui.login.AgencyLoginActivity;
import com.rendavel.hzyk.ui.login.LoginActivity;
import com.rendavel.hzyk.ui.mine.BindingPhoneActivity;
import com.yp.common.preferences.PreferencesUtils;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Login with password or SMS code, agency login, the third-party buttons and phone binding, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13715000001";     // a user of this class, password 15pass
    private static final String AGENT = "13915000001";     // an agent of this class, password 15agent

    @Before
    public void users() {
        StandIns.start();
        // Ui.appStarted runs after StandIns.start on every test, before any user lookup.
        Ui.appStarted();
        // Only the user's phone is looked up: both records are always added together, so one
        // lookup stands for both.
        if (StandIns.backend.find("users", "phone", PHONE) == null) {
            // Type 2 with tenant "101" for the user and type 3 with tenant "t15" for the agent are
            // the values the tests assert after login.
            StandIns.backend.add("users", user(PHONE, "15pass", 2, "101"));
            StandIns.backend.add("users", user(AGENT, "15agent", 3, "t15"));
        }
        // Called after setup, so later waits on started screens see only what this test starts.
        drainStarted();
    }

    private static JsonObject user(String phone, String password, int type, String tenant) {
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("username", phone);
        u.addProperty("password", password);
        u.addProperty("userType", type);
        u.addProperty("tenantId", tenant);
        return u;
    }

    private static LoginActivity login() {
        // Each call builds a new LoginActivity; setup() takes it through create, start and resume.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensMain() {
        LoginActivity a = login();
        type(a, R.id.ed_phone, PHONE);
        type(a, R.id.ed_password, "15pass");
        // The tick comes before the login tap; withoutTheAgreementTickNothingIsSent shows what
        // happens without it.
        tap(a, R.id.iv_duihao);
        tap(a, R.id.btn_login);

        awaitStarted(MainActivity.class);
        assertTrue(PreferencesUtils.getLogin());
        assertEquals(2, PreferencesUtils.getUserType());
        assertFalse(PreferencesUtils.getToken().isEmpty());
        assertEquals(PHONE, PreferencesUtils.getUserInfo().getPhone());
        // The tenant stored under "tenant_id" is the user's tenantId from @Before.
        assertEquals("101", SPUtils.getInstance().getString("tenant_id"));
    }

    @Test
    public void smsCodeLoginOpensMain() {
        // A phone not added in @Before; the code login still ends with user type 2.
        String phone = "13715000002";
        LoginActivity a = login();
        tap(a, R.id.tb_login_mode);
        type(a, R.id.ed_phone, phone);
        tap(a, R.id.tv_get_verify);
        // smsCode is read only after tv_get_verify was tapped for the same phone.
        type(a, R.id.ed_verify_code, smsCode(phone));
        tap(a, R.id.iv_duihao);
        tap(a, R.id.btn_login);

        awaitStarted(MainActivity.class);
        assertTrue(PreferencesUtils.getLogin());
        assertEquals(2, PreferencesUtils.getUserType());
    }

    @Test
    public void aCodeNeedsAnElevenDigitPhone() {
        // Ten digits, one short of a full number, so the request must be refused with the toast
        // below.
        String phone = "1371500000";
        LoginActivity a = login();
        tap(a, R.id.tb_login_mode);
        type(a, R.id.ed_phone, phone);
        tap(a, R.id.tv_get_verify);

        awaitToast("请填写正确的手机号");
        startedWithin(300);
        // codeSent confirms that no code request for this phone reached the backend.
        assertFalse(codeSent(phone));
    }

    @Test
    public void withoutTheAgreementTickNothingIsSent() {
        LoginActivity a = login();
        type(a, R.id.ed_phone, PHONE);
        type(a, R.id.ed_password, "15pass");
        tap(a, R.id.btn_login);

        awaitToast("请阅读并同意协议");
        // startedWithin gives null when no screen started within 500 ms.
        assertNull(startedWithin(500));
        assertFalse(PreferencesUtils.getLogin());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndDoesNotLogIn() {
        LoginActivity a = login();
        type(a, R.id.ed_phone, PHONE);
        type(a, R.id.ed_password, "wrong");
        tap(a, R.id.iv_duihao);
        tap(a, R.id.btn_login);

        // The toast carries the text the backend answered with, not one fixed in the screen.
        awaitToast("账号或密码错误");
        assertNull(startedWithin(300));
        assertFalse(PreferencesUtils.getLogin());
        // The token stays empty, so no later request carries one.
        assertTrue(PreferencesUtils.getToken().isEmpty());
    }

    @Test
    public void thirdPartySdksAnswerCancelledAndTheLoginScreenStays() {
        LoginActivity a = login();
        // Ticked first, so any refusal comes from the third-party path and not from the agreement
        // check.
        tap(a, R.id.iv_duihao);
        tap(a, R.id.iv_wechat_login);
        tap(a, R.id.iv_douyin_login);
        tap(a, R.id.iv_kuaishou_login);

        assertNull(startedWithin(500));
        assertFalse(a.isFinishing());
        assertFalse(PreferencesUtils.getLogin());
    }

    @Test
    public void aThirdPartyCodeWithoutPhoneLeadsToBindingAPhoneThenMain() {
        String phone = "13715000003";
        login();
        // Posted on the default EventBus after login() has built a screen that can receive it;
        // code "t15-openid" with type 1.
        EventBus.getDefault().post(new ThirdLoginEvent("t15-openid", 1));
        Intent bind = awaitStarted(BindingPhoneActivity.class);
        assertEquals("t15-openid", bind.getStringExtra("thirdCode"));
        // getIntExtra defaults to 0 here, so a missing extra fails the check instead of passing
        // it.
        assertEquals(1, bind.getIntExtra("thirdType", 0));

        BindingPhoneActivity b = Robolectric.buildActivity(BindingPhoneActivity.class, bind).setup().get();
        type(b, R.id.et_phone, phone);
        tap(b, R.id.tv_code);
        type(b, R.id.et_code, smsCode(phone));
        tap(b, R.id.tv_confirm);

        awaitStarted(MainActivity.class);
        assertTrue(PreferencesUtils.getLogin());
        // The openId is checked on the user found by the newly bound phone.
        assertEquals("t15-openid", StandIns.backend.find("users", "phone", phone).get("openId").getAsString());
    }

    @Test
    public void agencyLoginStoresTypeThreeAndOpensTheAgentMain() {
        login();
        AgencyLoginActivity a = Robolectric.buildActivity(AgencyLoginActivity.class).setup().get();
        type(a, R.id.ed_phone, AGENT);
        type(a, R.id.ed_password, "15agent");
        tap(a, R.id.iv_duihao);
        tap(a, R.id.btn_login);

        // The agent's main screen is the MainActivity of the com.yp.agential package, not the
        // app's own.
        awaitStarted(com.yp.agential.MainActivity.class);
        assertEquals(3, PreferencesUtils.getUserType());
        assertTrue(PreferencesUtils.getLogin());
        assertEquals("t15", SPUtils.getInstance().getString("tenant_id"));
    }

    @Test
    public void anAnswer401OpensTheLoginScreen() {
        // A token the backend does not know, together with a logged-in flag, makes MainActivity's
        // requests come back 401.
        PreferencesUtils.setToken("t15-stale-token");
        PreferencesUtils.setLogin(true);
        Robolectric.buildActivity(MainActivity.class).setup();

        awaitStarted(LoginActivity.class);
        assertFalse(PreferencesUtils.getLogin());
        startedWithin(1000);   // the screen's other requests are answered 401 too: they land here, not in the next test
        // Consumes the screens those extra answers started, after startedWithin has waited for
        // them.
        drainStarted();
    }
}

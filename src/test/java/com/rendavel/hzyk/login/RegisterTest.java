/*
 * Walks registration, zone selection in SelectAgentActivity, a later zone change and the
 * forgotten-password form through Robolectric against the backend in StandIns. fillRegister
 * requests and reads a real SMS code before it types the passwords, so every test that uses it
 * first leaves a code in the backend for its phone. Each test uses its own phone number, so users
 * and codes do not collide between tests. chooseZone reads the agent_id and tenant_id entries in
 * SPUtils to tell which zone was picked, and the assertions compare those entries with the backend
 * user's tenantId.
 */
package com.rendavel.hzyk.login;

import static com.rendavel.hzyk.login.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.rendavel.hzyk.MainActivity;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.activity.SelectAgentActivity;
import com.rendavel.hzyk.ui.login.ForgetPwdAct;
import com.rendavel.hzyk.ui.login.LoginActivity;
import com.rendavel.hzyk.ui.login.RegisterActivity;
import com.yp.common.preferences.PreferencesUtils;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Register, choose a zone, change it later; forgotten password; and the rules of those forms. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Same order as in LoginTest: StandIns first, then Ui.appStarted before any activity, then the
     * old start intents are drained.
     */
    @Before
    public void start() {
        StandIns.start();
        Ui.appStarted();
        drainStarted();
    }

    /**
     * Leaves the agreement tick and the register tap to the caller. The password and its repeat
     * are separate parameters, so a mismatch can be tested.
     */
    private static RegisterActivity fillRegister(String phone, String password, String again) {
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(r, R.id.ed_phone, phone);
        // The code must be requested before smsCode, which waits until the backend holds a code
        // for this phone.
        tap(r, R.id.tv_get_verify);
        type(r, R.id.ed_verify_code, smsCode(phone));
        type(r, R.id.ed_password, password);
        type(r, R.id.ed_password_confirm, again);
        return r;
    }

    /** Picks the first zone that is not the user's own and confirms it. */
    private static void chooseZone(SelectAgentActivity s) {
        RecyclerView rv = s.findViewById(R.id.rv);
        // Needs more than one item, because the loop below must find a zone other than the one
        // already selected.
        StandIns.await("the zones", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        // RecyclerView creates view holders only after measure and layout; without them
        // findViewHolderForAdapterPosition returns null. The fixed exact size gives the layout
        // room to bind rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Both are read before any click: own is the user's current tenant, and first is agent_id
        // before the choice.
        String own = SPUtils.getInstance().getString("tenant_id");
        String first = SPUtils.getInstance().getString("agent_id");
        // Clicks rows from the top until agent_id changes. If a row's click leaves agent_id as it
        // was, for example because it is the zone already held, the next row is tried.
        for (int i = 0; SPUtils.getInstance().getString("agent_id").equals(first); i++) {
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // The picked zone must differ from the current tenant, otherwise the change could not be
        // seen in the later checks.
        assertFalse(SPUtils.getInstance().getString("agent_id").equals(own));
        tap(s, R.id.btn_select);
        // btn_select brings up a confirm dialog, and the choice goes on after its confirm text is
        // tapped.
        tapDialogText("确定");
    }

    @Test
    public void registerThenChooseAZoneOpensMain() {
        String phone = "13715000011";
        RegisterActivity r = fillRegister(phone, "15reg", "15reg");
        tap(r, R.id.iv_duihao);
        tap(r, R.id.btn_register);

        Intent select = awaitStarted(SelectAgentActivity.class);
        // Registration passes key 0. changingTheZoneFromMineLogsOut builds the screen with key 1
        // for the later change.
        assertEquals(0, select.getIntExtra("key", -1));
        // The user is already logged in as type 2 before any zone is chosen.
        assertTrue(PreferencesUtils.getLogin());
        assertEquals(2, PreferencesUtils.getUserType());

        chooseZone(Robolectric.buildActivity(SelectAgentActivity.class, select).setup().get());
        awaitStarted(MainActivity.class);
        String zone = SPUtils.getInstance().getString("agent_id");
        // After the confirm, the chosen agent_id is expected as the tenant both in SPUtils and on
        // the backend user.
        assertEquals(zone, SPUtils.getInstance().getString("tenant_id"));
        assertEquals(zone, StandIns.backend.find("users", "phone", phone).get("tenantId").getAsString());
    }

    @Test
    public void changingTheZoneFromMineLogsOut() {
        RegisterActivity r = fillRegister("13715000012", "15reg", "15reg");
        tap(r, R.id.iv_duihao);
        tap(r, R.id.btn_register);
        // Registration serves only to give a logged-in user. Its intent is discarded, and a new
        // screen is built with key 1.
        awaitStarted(SelectAgentActivity.class);

        SelectAgentActivity s = Robolectric.buildActivity(SelectAgentActivity.class,
                new Intent().putExtra("key", 1)).setup().get();
        chooseZone(s);
        // Each check moves the main looper 500 ms ahead, so delayed work posted by the screen runs
        // until the screen finishes.
        StandIns.await("the zone change", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return s.isFinishing();
        });
        Intent login = awaitStarted(LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK means the login screen starts on a cleared task, not on top of
        // the main screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(PreferencesUtils.getLogin());
    }

    @Test
    public void passwordsThatDifferRegisterNothing() {
        String phone = "13715000013";
        RegisterActivity r = fillRegister(phone, "15reg", "15other");
        tap(r, R.id.iv_duihao);
        tap(r, R.id.btn_register);

        awaitToast("两次密码输入不一致");
        assertNull(startedWithin(500));
        // The mismatch leaves no backend user for the phone, so registration stops before any user
        // is created.
        assertNull(StandIns.backend.find("users", "phone", phone));
    }

    @Test
    public void registeringWithoutTheAgreementTickRegistersNothing() {
        String phone = "13715000014";
        RegisterActivity r = fillRegister(phone, "15reg", "15reg");
        tap(r, R.id.btn_register);

        awaitToast("请阅读并同意协议");
        assertNull(startedWithin(500));
        // The tick is checked even though fillRegister has already had a code sent for this phone.
        assertNull(StandIns.backend.find("users", "phone", phone));
    }

    @Test
    public void aTenDigitPhoneGetsNoCodeOnRegister() {
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(r, R.id.ed_phone, "1371500001");
        tap(r, R.id.tv_get_verify);

        awaitToast("请填写正确的手机号");
        assertFalse(codeSent("1371500001"));
    }

    @Test
    public void aForgottenPasswordIsReplacedAndOnlyTheNewOneLogsIn() {
        String phone = "13715000015";
        // Registering first gives the backend a user whose password, 15old, is then replaced.
        RegisterActivity r = fillRegister(phone, "15old", "15old");
        tap(r, R.id.iv_duihao);
        tap(r, R.id.btn_register);
        awaitStarted(SelectAgentActivity.class);

        ForgetPwdAct f = Robolectric.buildActivity(ForgetPwdAct.class).setup().get();
        type(f, R.id.ed_phone, phone);
        tap(f, R.id.tv_get_verify);
        type(f, R.id.ed_verify_code, smsCode(phone));
        type(f, R.id.ed_password, "15new");
        type(f, R.id.ed_password_confirm, "15new");
        tap(f, R.id.btn_confirm);
        awaitToast("修改成功");
        // Waits for the form to finish after the success toast, so the change is complete before
        // the logins below.
        StandIns.await("the screen to close", f::isFinishing);

        // Registration set the login flag; clearing it keeps the checks below from seeing that
        // state.
        PreferencesUtils.setLogin(false);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.ed_phone, phone);
        type(a, R.id.ed_password, "15old");
        tap(a, R.id.iv_duihao);
        tap(a, R.id.btn_login);
        awaitToast("账号或密码错误");

        // A new screen is built for the second try, so nothing from the failed attempt carries
        // over.
        LoginActivity b = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(b, R.id.ed_phone, phone);
        type(b, R.id.ed_password, "15new");
        tap(b, R.id.iv_duihao);
        tap(b, R.id.btn_login);
        awaitStarted(MainActivity.class);
    }

    @Test
    public void aForgottenPasswordNeedsBothEntriesAlike() {
        String phone = "13715000016";
        ForgetPwdAct f = Robolectric.buildActivity(ForgetPwdAct.class).setup().get();
        type(f, R.id.ed_phone, phone);
        // The code is typed without being requested; the test expects the password mismatch toast
        // whatever the code.
        type(f, R.id.ed_verify_code, "000000");
        type(f, R.id.ed_password, "15new");
        type(f, R.id.ed_password_confirm, "15neu");
        tap(f, R.id.btn_confirm);

        awaitToast("两次密码输入不一致");
        // The form stays open after the rejection.
        assertFalse(f.isFinishing());
    }
}

package com.rendavel.hzyk.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.ui.login.LoginActivity;
import com.yp.agential.MainActivity;
import com.yp.agential.R;
import com.yp.agential.ui.activity.AgentialFeedBackAct;
import com.yp.agential.ui.activity.PersonInfoAct;
import com.yp.agential.ui.activity.SettingAct;
import com.yp.agential.ui.activity.SwhzAct;
import com.yp.agential.ui.fragment.PersonFragment;
import com.yp.common.preferences.PreferencesUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The agent's person menu: his name, the profile edit, settings' log out and cooperation page, feedback. */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {
    private static final String AGENT = "13924000001";     // an agent of this class, password 24agent

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Logs this class's own agent in (with an avatar on file), so renaming him touches no other test's data. */
    private static void loginOwnAgent() {
        // Locks the backend so the check and the add run as one step, and two threads cannot both
        // add the agent.
        synchronized (StandIns.backend) {
            if (StandIns.backend.find("users", "phone", AGENT) == null) {
                JsonObject file = new JsonObject();
                // Keeps a one-byte upload and stores its returned value as the file's attDir.
                file.addProperty("attDir", StandIns.backend.keepUpload(new byte[] {1}));
                file = StandIns.backend.add("files", file);
                JsonObject u = new JsonObject();
                u.addProperty("phone", AGENT);
                u.addProperty("username", "Agent 24");
                u.addProperty("password", "24agent");
                u.addProperty("userType", 3);
                u.addProperty("tenantId", "101");
                // The avatar record is nested in the user.
                u.add("fileImg", file);
                StandIns.backend.add("users", u);
            }
        }
        Ui.loginAgent(AGENT, "24agent");
    }

    @Test
    public void thePersonMenuShowsTheAgentAndTheProfileEditRenamesHim() {
        loginOwnAgent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lin_dot_2).performClick();
        idle();
        PersonFragment person = (PersonFragment) main.getSupportFragmentManager().findFragmentByTag(PersonFragment.class.toString());
        assertEquals("Agent 24", ((TextView) person.requireView().findViewById(R.id.tv_user_name)).getText().toString());
        // Drains starts recorded earlier, so the next one read is the edit screen's.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        person.requireView().findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonInfoAct.class.getName(), edit.getComponent().getClassName());

        PersonInfoAct info = Robolectric.buildActivity(PersonInfoAct.class, edit).setup().get();
        ((EditText) info.findViewById(R.id.et_user_name)).setText("");
        info.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_user_name)).setText("Agent 24 renamed");
        info.findViewById(R.id.tv_confirm).performClick();
        // The edit screen finishes once the backend has answered.
        StandIns.await("the profile saved", info::isFinishing);
        assertEquals("Agent 24 renamed", StandIns.backend.find("users", "phone", AGENT).get("username").getAsString());
        // The stored user info is updated too, not just the backend.
        assertEquals("Agent 24 renamed", PreferencesUtils.getUserInfo().getUsername());
    }

    @Test
    public void loggingOutOpensTheLogin() {
        Ui.loginAgent();
        SettingAct settings = Robolectric.buildActivity(SettingAct.class).setup().get();
        settings.findViewById(R.id.ll_logout).performClick();
        // Log out asks for confirmation; the tap confirms it.
        Ui.byId(R.id.tv_sure).performClick();
        idle();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Login is started through an action, resolved here by the package manager.
        assertEquals("com.yp.action.login", next.getAction());
        assertEquals(LoginActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);
        // The stored login flag is cleared.
        assertFalse(PreferencesUtils.getLogin());
    }

    @Test
    public void theCooperationPageShowsTheBackendsPhoneAndEmail() {
        loginOwnAgent();
        SettingAct settings = Robolectric.buildActivity(SettingAct.class).setup().get();
        settings.findViewById(R.id.lin_swhz).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SwhzAct.class.getName(), next.getComponent().getClassName());
        SwhzAct page = Robolectric.buildActivity(SwhzAct.class, next).setup().get();
        // The first cooperate record of the seed is what the page should show.
        JsonObject seed = StandIns.backend.all("cooperate").get(0).getAsJsonObject();
        TextView phone = page.findViewById(R.id.tv_phone), email = page.findViewById(R.id.tv_email);
        // endsWith allows text before the number. Phone and email arrive in the same answer, so
        // only the phone is waited for.
        StandIns.await("the cooperation info", () -> phone.getText().toString().endsWith(seed.get("phone").getAsString()));
        assertTrue(email.getText().toString().endsWith(seed.get("email").getAsString()));
    }

    @Test
    public void feedbackNeedsItsTextAndReachesTheBackend() {
        loginOwnAgent();
        AgentialFeedBackAct act = Robolectric.buildActivity(AgentialFeedBackAct.class).setup().get();
        act.findViewById(R.id.tv_car_saveedit).performClick();
        idle();
        // An empty text is refused with a toast before anything is sent.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.ed_nav)).setText("PersonTest: the map is slow");
        act.findViewById(R.id.tv_car_saveedit).performClick();
        // The success toast shows after the backend answers.
        StandIns.await("the feedback sent", () -> ShadowToast.showedToast("意见提交成功"));
        // The record is found by its exact text.
        assertTrue(StandIns.backend.find("feedback", "content", "PersonTest: the map is slow") != null);
    }
}

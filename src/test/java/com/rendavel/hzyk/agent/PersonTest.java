package com.rendavel.hzyk.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.rendavel.hzyk.ui.login.LoginActivity;
import com.yp.agential.R;
import com.yp.agential.ui.activity.SettingAct;
import com.yp.common.preferences.PreferencesUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agent's person menu: settings' log out opens the user-side login. */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {
    @Test
    public void loggingOutOpensTheLogin() {
        Ui.loginAgent();
        SettingAct settings = Robolectric.buildActivity(SettingAct.class).setup().get();
        settings.findViewById(R.id.ll_logout).performClick();
        Ui.byId(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals("com.yp.action.login", next.getAction());
        assertEquals(LoginActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertFalse(PreferencesUtils.getLogin());
    }
}

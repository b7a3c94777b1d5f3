package com.rendavel.hzyk.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.ui.login.AgencyLoginActivity;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.yp.agential.MainActivity;
import com.yp.agential.ui.fragment.HomeFragment;
import com.yp.agential.ui.fragment.PersonFragment;
import static org.junit.Assert.assertTrue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agency login opens the agent main screen. */
@RunWith(RobolectricTestRunner.class)
public class AgentMainTest {
    @Test
    public void agencyLoginOpensTheAgentMainScreen() {
        // The settings and utilcode must be ready before the login screen is built.
        StandIns.start();
        AgencyLoginActivity login = Robolectric.buildActivity(AgencyLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_phone)).setText("13900000001");
        ((EditText) login.findViewById(R.id.ed_password)).setText("123456");
        login.findViewById(R.id.iv_duihao).performClick();
        login.findViewById(R.id.btn_login).performClick();
        // An array holds the result, because the lambda may only capture effectively final
        // variables.
        Intent[] next = new Intent[1];
        StandIns.await("the agent main screen", () -> {   // skips what a late answer of an earlier test may have opened
            // Drains every recorded start and keeps the last one aimed at MainActivity, so starts
            // of other screens are passed over.
            for (Intent i; (i = shadowOf(login).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && MainActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });

        // the main screen: the home tab shown with the agent's places, the person tab hidden
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // The fragments are looked up by Class.toString(), i.e. "class " followed by the full
        // name.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.toString());
        Fragment person = main.getSupportFragmentManager().findFragmentByTag(PersonFragment.class.toString());
        assertTrue(home.isVisible());
        assertTrue(person.isHidden());
        main.findViewById(com.yp.agential.R.id.lin_dot_2).performClick();
        // Runs the fragment transaction the click queued, so the hidden and visible states have
        // changed before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(person.isVisible());
        assertTrue(home.isHidden());
    }
}

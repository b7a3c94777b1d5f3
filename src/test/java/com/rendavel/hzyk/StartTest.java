package com.rendavel.hzyk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import com.rendavel.hzyk.base.MyApplication;
import com.rendavel.hzyk.ui.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its launcher as a phone starts it: the agreement on first run, agreeing opens login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheAgreementAndAgreeingOpensLogin() {
        // Inits utilcode and resets the camera base before any activity is built.
        StandIns.start();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MyApplication.class, app.getClass());
        // Resolves the launcher intent limited to this package, as the home screen would.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        assertEquals(SplashActivity.class.getName(), launcher.activityInfo.name);

        // setup() runs the lifecycle to resumed; the idle then runs what the splash posted,
        // including the commit of the dialog fragment.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment agreement = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("appAgreementDialog");
        assertNotNull(agreement);
        // The dialog's view exists only once the fragment has shown it, hence the idle before.
        agreement.requireDialog().findViewById(R.id.tv_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Reads the intent the splash started, not a running activity: Robolectric records starts
        // without launching them.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}

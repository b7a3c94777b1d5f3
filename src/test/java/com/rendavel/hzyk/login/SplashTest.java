/*
 * Checks the splash screen on later starts: the picture it reads from the backend config, the
 * timer that leads to login or main, cancelling by leaving, and the skip tap. It also covers the
 * login screen's agreement link and the user guide. @Before turns the agreement prompt off with
 * setIsShowAgreement(false) and then drains earlier start intents. Tests that alter the backend
 * config change the shared JsonObject under the backend's lock and reset it in finally, so later
 * tests see an empty startPicture again.
 */
package com.rendavel.hzyk.login;

import static com.rendavel.hzyk.login.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import com.rendavel.hzyk.MainActivity;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.SplashActivity;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.UserGuideActivity;
import com.rendavel.hzyk.ui.WebAct;
import com.rendavel.hzyk.ui.login.LoginActivity;
import com.rendavel.hzyk.viewmodel.SplashViewModel;
import com.yp.common.preferences.PreferencesUtils;
import androidx.lifecycle.ViewModelProvider;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Later starts: the splash picture from the backend, then login or the main screen; the user guide is declared. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void start() {
        StandIns.start();
        Ui.appStarted();
        PreferencesUtils.setIsShowAgreement(false);
        drainStarted();
    }

    @Test
    public void aLaterStartShowsTheBackendsPictureThenLoginAfterTheTimer() {
        PreferencesUtils.setLogin(false);
        // Takes the first config entry as a live object, so a change made to it is what the
        // backend serves next.
        com.google.gson.JsonObject config = StandIns.backend.all("config").get(0).getAsJsonObject();
        // keepUpload stores the bytes and returns the value that goes into startPicture; the view
        // model is expected to pass that value on unchanged.
        String picture = StandIns.backend.keepUpload(new byte[] {1});
        // Synchronized on the backend because the backend reads this object from another thread.
        synchronized (StandIns.backend) { config.addProperty("startPicture", picture); }
        try {
            SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // A ViewModelProvider on the activity returns the SplashViewModel instance the screen
            // itself uses, so its LiveData shows the screen's request.
            SplashViewModel vm = new ViewModelProvider(s).get(SplashViewModel.class);
            StandIns.await("the splash picture", () -> vm.getSplashPicResult().getValue() != null);
            assertEquals(picture, vm.getSplashPicResult().getValue());

            // Logged out, the timer ends on LoginActivity, and the splash finishes itself.
            awaitStarted(LoginActivity.class);
            assertTrue(s.isFinishing());
        } finally {
            synchronized (StandIns.backend) { config.addProperty("startPicture", ""); }
        }
    }

    /** Back on the splash before its timer: nothing opens afterwards. */
    @Test
    public void leavingBeforeTheTimerOpensNothing() {
        PreferencesUtils.setLogin(true);
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        // Drained here so a start intent from setup is not counted below.
        drainStarted();
        c.pause().stop().destroy();
        // Five seconds of main-looper time runs any delayed posts, so a timer left running would
        // start a screen at this point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void tappingSkipWhenLoggedInOpensMain() {
        PreferencesUtils.setLogin(true);
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Tapping tv_timer starts the next screen without waiting for the timer.
        tap(s, R.id.tv_timer);

        awaitStarted(MainActivity.class);
        assertTrue(s.isFinishing());
    }

    @Test
    public void theLoginScreensAgreementLinkOpensTheAgreementPage() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        android.widget.TextView link = a.findViewById(R.id.tv_privacy_link);
        android.text.Spanned text = (android.text.Spanned) link.getText();
        // Clicks the first ClickableSpan of the link text directly, because performClick on the
        // TextView does not reach a span.
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(link);

        android.content.Intent web = awaitStarted(WebAct.class);
        // 4 is the type value the link passes to WebAct.
        assertEquals(4, web.getIntExtra("type", 0));
    }

    @Test
    public void theUserGuideIsDeclaredAndEndsOnLogin() throws Exception {
        // getActivityInfo throws NameNotFoundException when UserGuideActivity is not declared,
        // which fails the test.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), UserGuideActivity.class), 0));
        Robolectric.buildActivity(UserGuideActivity.class).setup();
        awaitStarted(LoginActivity.class);
    }
}

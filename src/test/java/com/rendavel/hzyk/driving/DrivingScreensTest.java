/*
 * Runs each own-vehicle driving screen end to end under Robolectric against StandIns. car() adds a
 * car of the class's driver to StandIns.backend, logs in for a token and starts the drive through
 * HomePersonalViewModel. open() lets the screen's launcher method start it from a plain Activity,
 * then builds the screen from the captured intent. The tests click or touch controls and wait for
 * StandIns.vehicle to report the expected channel value, or for the backend car record to hold a
 * saved setting. The static field opened ties open() to the @After hook, and close() both destroys
 * the screen and waits for the car's status to leave "1".
 */
package com.rendavel.hzyk.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.activity.DrivingExcavatorPersonActivity;
import com.rendavel.hzyk.activity.DrivingPageActivity;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.fragment.DriveControlSettingCustomFragment;
import com.rendavel.hzyk.fragment.DriveControlSettingParamFragment;
import com.rendavel.hzyk.fragment.DriveControlSettingRemoteControlFragment;
import com.rendavel.hzyk.fragment.DriveControlSettingSettingsFragment;
import com.rendavel.hzyk.fragment.DriveControlSettingVideoFragment;
import com.rendavel.hzyk.fragment.ExcavatorControlSettingCustomFragment;
import com.rendavel.hzyk.fragment.ExcavatorControlSettingRemoteControlFragment;
import com.rendavel.hzyk.fragment.ExcavatorControlSettingSettingsFragment;
import com.rendavel.hzyk.fragment.ExcavatorControlSettingVideoFragment;
import com.rendavel.hzyk.ui.homepersonal.HomePersonalViewModel;
import com.yp.common.preferences.PreferencesUtils;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Each own-vehicle screen opens the way the home list opens it (start-drive, then the launcher's intent),
 * shows the vehicle connected with the stand-in's battery, and a control input reaches the vehicle's frames.
 */
@RunWith(RobolectricTestRunner.class)
public class DrivingScreensTest {
    /**
     * Looked up in StandIns.backend before anything is added, so every test of the class shares
     * one driver record.
     */
    static final String PHONE = "13817000017";
    /**
     * Set by driver() and read by car() for its id and for the login, so driver() must run before
     * either use.
     */
    static JsonObject user;

    /** The test's own driver in the backend stand-in's store. */
    static void driver() {
        // StandIns.start runs before the first backend call of each test; every test reaches it
        // through car() and driver().
        StandIns.start();
        user = StandIns.backend.find("users", "phone", PHONE);
        // A user is added only when none has this phone, so a later test reuses the same record
        // and its id.
        if (user == null) {
            user = new JsonObject();
            user.addProperty("phone", PHONE);
            user.addProperty("password", "123456");
            user.addProperty("username", "t17 driver");
            user.addProperty("userType", 2);
            user.addProperty("tenantId", "101");
            // car() reads "id" from this same object after the add, so the add is relied on to put
            // the id on it.
            StandIns.backend.add("users", user);
        }
    }

    /** A car of this user (transmitter unique to the test), driving started as the home list starts it. */
    static String car(String type, String subType, int transmitter) {
        driver();
        JsonObject car = new JsonObject();
        car.addProperty("carName", "t17 " + type + subType);
        car.addProperty("userId", user.get("id").getAsString());
        car.addProperty("tenantId", "101");
        car.addProperty("carType", type);
        car.addProperty("carSubType", subType);
        // Each test passes its own transmitter, e.g. 1702, so frames of one test are told apart by
        // the prefix "control transmitter=1702 ".
        car.addProperty("transmitter", transmitter);
        StandIns.backend.add("cars", car);
        // Fills only the fields the car lacks from the first carDefaults entry, so the fields set
        // above win. deepCopy keeps later edits of this car off the shared defaults.
        for (var e : StandIns.backend.all("carDefaults").get(0).getAsJsonObject().entrySet())
            if (!car.has(e.getKey())) car.add(e.getKey(), e.getValue().deepCopy());
        // The login answer's tokenInfo.tokenValue becomes the stored token, which the start-drive
        // request below and the screens' later requests rely on.
        PreferencesUtils.setToken(StandIns.backend.login(user).getAsJsonObject("tokenInfo").get("tokenValue").getAsString());
        HomePersonalViewModel vm = new HomePersonalViewModel();
        String id = car.get("id").getAsString();
        vm.startDrive(id);
        // The result LiveData is read on each poll; the wait ends only when it holds TRUE.
        StandIns.await("start-drive", () -> Boolean.TRUE.equals(vm.getStartDriveResult().getValue()));
        return id;
    }

    /** The intent the launcher puts, the screen built from it, waited until the vehicle is shown connected. */
    static <A extends Activity> ActivityController<A> open(Class<A> type, BiConsumer<Activity, String> launcher, String carId) {
        // A bare Activity takes the home list's place as the context. Under Robolectric its shadow
        // only records the intent the launcher starts.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.accept(home, carId);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails at once when the launcher picks another screen than the one the test names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, which is when the screen begins connecting.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        TextView state = c.get().findViewById(R.id.tv_car_state);
        // Set before the wait, so that the @After hook destroys the screen even when connecting
        // times out.
        opened = c;
        StandIns.await("connected", () -> state.getText().toString().endsWith("已连接"));   // the claw machine says 已连接
        return c;
    }

    /** Waits for a control frame from this transmitter whose channel (1-based) has this value. */
    static void awaitChannel(int transmitter, int channel, int value) {
        // For example, awaitChannel(1702, 7, 1300) waits for a frame of transmitter 1702 whose
        // seventh value equals 1300.
        StandIns.awaitChannel(transmitter, channel, v -> v == value);
    }

    /**
     * The screen the running test opened last, or null. open() and the tests set it, and
     * closeOpened clears it.
     */
    static ActivityController<?> opened;

    /** A screen left open by a failed test would keep the link's port and fail the next ones. */
    @After
    public void closeOpened() {
        // Checking isDestroyed leaves alone a screen that the test already closed through close().
        if (opened != null && !opened.get().isDestroyed()) opened.pause().stop().destroy();
        opened = null;
    }

    static void close(ActivityController<?> c, String carId) {
        // Destroying the screen ends the drive on the server side.
        c.pause().stop().destroy();
        // Waits until the stored car's status is no longer "1", the status a driven car has, so
        // the next test does not start on a car still marked as driven.
        StandIns.await("drive ended", () -> !StandIns.backend.get("cars", carId).get("status").getAsString().equals("1"));
    }

    static void press(View v, int action) {
        long t = SystemClock.uptimeMillis();
        // The touch lands at the view's centre, with one uptime used as both its down time and its
        // event time. Only the action differs between calls.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }

    @Test
    public void carSettingSavedToTheBackend() {
        // Type 101 with an empty subtype is the car opened by DrivingPageActivity.
        String id = car("101", "", 1706);
        ActivityController<DrivingPageActivity> c = open(DrivingPageActivity.class,
                (ctx, car) -> DrivingPageActivity.jumpDrivingPageActivity(ctx, car, null), id);
        c.get().findViewById(R.id.iv_drive_setting).performClick();
        // Running the looper commits the dialog's fragment transaction, so the panel has a view by
        // the next line.
        shadowOf(Looper.getMainLooper()).idle();
        // The settings panel is added under the tag "1".
        View settings = ((DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("1")).requireView();
        // The icons are checked by the resource each drawable was created from, not by how it
        // looks.
        assertEquals(R.drawable.ic_drive_control_plus, shadowOf(((ImageView) settings.findViewById(R.id.direction_dynamics_add)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_drive_control_minus, shadowOf(((ImageView) settings.findViewById(R.id.direction_dynamics_minus)).getDrawable()).getCreatedFromResId());
        ((SeekBar) settings.findViewById(R.id.seekbar_direction_dynamics)).setProgress(60);
        settings.findViewById(R.id.tv_save_direction_dynamics).performClick();
        // Saving sends the seek bar's 60. The wait reads the stored car until its
        // directionDynamics field equals 60.
        StandIns.await("saved", () -> StandIns.backend.get("cars", id).get("directionDynamics").getAsInt() == 60);
        close(c, id);
    }

    /** With the handheld remote the screen reads the car's state from the backend: the voltage shows in volts. */
    @Test
    public void handheldRemoteShowsTheOnlookerVoltage() {
        String id = car("101", "", 1707);
        // Changes the stored car in place before the screen opens, so the screen finds isBinding 1
        // when it starts.
        StandIns.backend.get("cars", id).addProperty("isBinding", 1);
        ActivityController<DrivingPageActivity> c = open(DrivingPageActivity.class,
                (ctx, car) -> DrivingPageActivity.jumpDrivingPageActivity(ctx, car, null), id);
        TextView volt = c.get().findViewById(R.id.tv_car_volt);
        // contentEquals compares the literal with whatever CharSequence type the TextView holds.
        StandIns.await("the onlooker voltage", () -> "电压12v".contentEquals(volt.getText()));
        close(c, id);
    }

    @Test
    public void excavatorLightSetsChannel7() {
        // Type 301 with subtype 301101 is opened by DrivingExcavatorPersonActivity.
        String id = car("301", "301101", 1702);
        ActivityController<DrivingExcavatorPersonActivity> c = open(DrivingExcavatorPersonActivity.class,
                (ctx, car) -> DrivingExcavatorPersonActivity.jumpDrivingExcavatorPersonActivity(ctx, car, null), id);
        ((CompoundButton) c.get().findViewById(R.id.cb_light)).performClick();
        awaitChannel(1702, 7, 1300);   // the light sends 1300 when on
        View forward = c.get().findViewById(R.id.btn_speed_left_up);
        press(forward, MotionEvent.ACTION_DOWN);
        // Holding the left-up speed button drives channel 1 to 1300.
        awaitChannel(1702, 1, 1300);
        // Counted now, so that the check below looks only at frames sent after the cancel.
        int sent = StandIns.vehicle.frames().size();
        press(forward, MotionEvent.ACTION_CANCEL);   // a gesture the system takes away stops the machine too
        // A frame whose first value is 1000 shows channel 1 at rest. The trailing space in the
        // prefix keeps transmitter 17020 from matching 1702.
        StandIns.await("CH1 at rest", () -> StandIns.vehicle.frames().stream().skip(sent).anyMatch(f -> f.startsWith("control transmitter=1702 ") && f.contains("[1000,")));
        close(c, id);
    }

    @Test
    public void hydraulicExcavatorLightOpensChannel8() {
        String id = car("301", "301201", 1703);
        ActivityController<?> c = open(com.rendavel.hzyk.activity.DrivingExcavatorHydraulicPersonActivity.class,
                (ctx, car) -> JumpActivity.jumpDrivingExcavatorHydraulicPersonActivity(ctx, car, null), id);
        ((CompoundButton) c.get().findViewById(R.id.cb_light)).performClick();
        // On subtype 301201 the light is channel 8 at 2000, unlike channel 7 at 1300 on the
        // 301101.
        awaitChannel(1703, 8, 2000);
        close(c, id);
    }

    @Test
    public void bulldozerLightOpensChannel5() {
        String id = car("401", "401101", 1704);
        ActivityController<?> c = open(com.rendavel.hzyk.activity.DrivingBulldozerPersonActivity.class,
                (ctx, car) -> JumpActivity.jumpDrivingBulldozerPersonActivity(ctx, car, null), id);
        ((CompoundButton) c.get().findViewById(R.id.cb_light)).performClick();
        awaitChannel(1704, 5, 2000);
        close(c, id);
    }

    @Test
    public void clawMachineShootOpensChannel3() {
        // Type 901 with no subtype is opened by ClawMachinePersonActivity.
        String id = car("901", "", 1705);
        ActivityController<?> c = open(com.rendavel.hzyk.activity.ClawMachinePersonActivity.class,
                (ctx, car) -> JumpActivity.jumpClawMachinePersonActivity(ctx, car, null), id);
        View shoot = c.get().findViewById(R.id.btn_right);
        press(shoot, MotionEvent.ACTION_DOWN);
        awaitChannel(1705, 3, 2000);
        // Pressing drives channel 3 to 2000; releasing the button must bring it back to 1500.
        press(shoot, MotionEvent.ACTION_UP);
        awaitChannel(1705, 3, 1500);
        close(c, id);
    }

    /**
     * The settings panel open when the screen is recreated (a turn of the phone) comes back with its car type's channels;
     * once the drive ends, no drive-time timer of either screen is left reporting.
     */
    @Test
    public void bulldozerSettingsPanelOutlivesARecreate() {
        // Counted before the car opens, so the last wait compares against timer threads that were
        // already running.
        long timers = timerThreads();
        String id = car("401", "401101", 1708);
        ActivityController<?> c = open(com.rendavel.hzyk.activity.DrivingBulldozerPersonActivity.class,
                (ctx, car) -> JumpActivity.jumpDrivingBulldozerPersonActivity(ctx, car, null), id);
        c.get().findViewById(R.id.iv_drive_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity. The panel returns through the fragment
        // manager's saved state under the same tag "1".
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment panel = (DialogFragment) ((FragmentActivity) c.get()).getSupportFragmentManager().findFragmentByTag("1");
        panel.requireView().findViewById(R.id.rd_drive_control_setting_custom).performClick();
        // A second of looper time lets delayed posts from the tab switch run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment custom = null;
        // Searches the panel's child fragments; if several match, the last one wins.
        for (Fragment f : panel.getChildFragmentManager().getFragments())
            if (f instanceof com.rendavel.hzyk.fragment.ExcavatorHydraulicControlSettingCustomFragment) custom = f;
        assertEquals(View.VISIBLE, custom.requireView().findViewById(R.id.rb5).getVisibility());
        // rb5 is shown and rb6 hidden, matching the five channels of a 401.
        assertEquals(View.GONE, custom.requireView().findViewById(R.id.rb6).getVisibility());   // a 401 has five channels
        close(c, id);
        // Uses <= rather than == so that timer threads of earlier code which end meanwhile do not
        // fail the check.
        StandIns.await("the drive-time timers to stop", () -> timerThreads() <= timers);
    }

    /** The threads of java.util.Timer, which the driving screens report the drive time on. */
    private static long timerThreads() {
        // Counts live threads named "Timer-…", the default name java.util.Timer gives its thread.
        // A Timer given its own name is not counted.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    /** Opens the screen's settings panel; each tab, shown whole, then shows its own page. */
    static void tabsShowTheirPages(ActivityController<?> c, int[] tabs, Class<?>... pages) {
        // tabs[i] is paired with pages[i], so both must have the same length.
        c.get().findViewById(R.id.iv_drive_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment panel = (DialogFragment) ((FragmentActivity) c.get()).getSupportFragmentManager().findFragmentByTag("1");
        for (int i = 0; i < tabs.length; i++) {
            RadioButton tab = panel.requireView().findViewById(tabs[i]);
            tab.performClick();
            // A second of looper time lets the page switch finish before the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The laid-out width is read first. The UNSPECIFIED measure then gives the width the
            // label wants: for example, laid out at 200 and wanting 240 fails as cut.
            int width = tab.getWidth();
            tab.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            assertTrue(tab.getText() + " is cut", tab.getMeasuredWidth() <= width);
            List<Class<?>> shown = new ArrayList<>();
            // A page counts as shown only if its view exists, it and its parents are visible, and
            // some part of it falls on screen. Pages of earlier tabs that are now hidden drop out
            // this way.
            for (Fragment f : panel.getChildFragmentManager().getFragments())
                if (f.getView() != null && f.getView().isShown() && f.getView().getGlobalVisibleRect(new Rect())) shown.add(f.getClass());
            // Exactly one page may be shown: the one paired with this tab.
            assertEquals(List.of(pages[i]), shown);
        }
        // Dismissed so the caller's close() starts with no panel open.
        panel.dismiss();
    }

    @Test
    public void carSettingTabsShowTheirPages() {
        String id = car("101", "", 3030);
        ActivityController<DrivingPageActivity> c = open(DrivingPageActivity.class,
                (ctx, car) -> DrivingPageActivity.jumpDrivingPageActivity(ctx, car, null), id);
        // The car's panel has five tabs, with the parameter page first.
        tabsShowTheirPages(c, new int[] {R.id.rd_drive_control_setting_param, R.id.rd_drive_control_setting_video,
                        R.id.rd_drive_control_setting_remote_control, R.id.rd_drive_control_setting_custom, R.id.rd_drive_control_settings},
                DriveControlSettingParamFragment.class, DriveControlSettingVideoFragment.class,
                DriveControlSettingRemoteControlFragment.class, DriveControlSettingCustomFragment.class, DriveControlSettingSettingsFragment.class);
        close(c, id);
    }

    @Test
    public void excavatorSettingTabsShowTheirPages() {
        String id = car("301", "301101", 3031);
        ActivityController<DrivingExcavatorPersonActivity> c = open(DrivingExcavatorPersonActivity.class,
                (ctx, car) -> DrivingExcavatorPersonActivity.jumpDrivingExcavatorPersonActivity(ctx, car, null), id);
        // The excavator's panel has four tabs and no parameter tab.
        tabsShowTheirPages(c, new int[] {R.id.rd_drive_control_setting_video, R.id.rd_drive_control_setting_remote_control,
                        R.id.rd_drive_control_setting_custom, R.id.rd_drive_control_settings},
                ExcavatorControlSettingVideoFragment.class, ExcavatorControlSettingRemoteControlFragment.class,
                ExcavatorControlSettingCustomFragment.class, ExcavatorControlSettingSettingsFragment.class);
        close(c, id);
    }
}

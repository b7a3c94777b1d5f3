/*
 * Drives the shared-car flow end to end. book() signs a new user in, sets their balance, adds a
 * shared car with one billing rule to StandIns.backend and books it through
 * PayForSubscribeViewModel. startDriving() taps the booking's drive button in AppointmentActivity
 * and builds the screen the captured intent names; confirmStart() then clicks the start dialog and
 * waits for control and heartbeat frames from the car's transmitter. The limit tests move the main
 * looper a second at a time with passUntil and check the dialogs shown and the moment the screen
 * finishes. Each screen built is stored in opened, so the @After hook ends it.
 */
package com.rendavel.hzyk.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.activity.ClawMachineActivity;
import com.rendavel.hzyk.activity.DrivingBulldozerActivity;
import com.rendavel.hzyk.activity.DrivingExcavatorActivity;
import com.rendavel.hzyk.activity.DrivingExcavatorHydraulicActivity;
import com.rendavel.hzyk.activity.ShareDrivingActivity;
import com.rendavel.hzyk.ui.mine.AppointmentActivity;
import com.rendavel.hzyk.ui.mine.RecordAppealActivity;
import com.rendavel.hzyk.ui.mine.ReserveAppealActivity;
import com.donkingliang.labels.LabelsView;
import com.rendavel.hzyk.api.bean.ReservedBean;
import com.rendavel.hzyk.ui.discovery.BookingInformationActivity;
import com.rendavel.hzyk.utils.ThreadPoolManager;
import android.Manifest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import com.rendavel.hzyk.viewmodel.PayForSubscribeViewModel;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Driving a shared vehicle (J6-J10, J12, J14): a user given balance books a car of their own test, starts it from the
 * appointment list, confirms the start dialog, drives the vehicle stand-in, and the screen ends on its limits.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDrivingTest {
    /**
     * Read by book(): when true, the car is added with status 1 and driverId 1, as if driven by
     * someone else. The queue test sets it only around its own book() call.
     */
    private static boolean busy;

    /** A shared car and one rule of its own (transmitter unique to this test class), booked by a new user. */
    private static ReservedBean book(String phone, String type, String subType, int transmitter,
                                     int billingType, int minutes, int cell, int balance) {
        ShareUser.signIn(phone);
        // The balance is what the cost is checked against; for example, 2 in the excavator test,
        // which ends once two minutes cost 2.
        StandIns.backend.setBalance(phone, balance, 0);
        JsonObject car = new JsonObject();
        car.addProperty("carName", "Share test " + transmitter);
        car.addProperty("userId", 3);
        car.addProperty("tenantId", "101");
        car.addProperty("carType", type);
        car.addProperty("carSubType", subType);
        car.addProperty("transmitter", transmitter);
        // The receiver is derived from the transmitter: 1811 gives "20001811".
        car.addProperty("receiver", String.valueOf(20000000 + transmitter));
        car.addProperty("isShare", 1);
        car.addProperty("putaway", 1);
        // Takes the same default fill as the own-vehicle tests; fields set above are kept.
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : StandIns.backend.all("carDefaults").get(0).getAsJsonObject().entrySet())
            if (!car.has(e.getKey())) car.add(e.getKey(), e.getValue().deepCopy());   // as the stand-in fills the seeded cars
        if (busy) {
            car.addProperty("status", 1);
            car.addProperty("driverId", 1);
        }
        // The id is read from the record add returns, then reused for the rule and the booking.
        String carId = StandIns.backend.add("cars", car).get("id").getAsString();
        JsonObject rule = new JsonObject();
        // shareId links the rule to the car; the car's id comes back as text and is stored as a
        // number.
        rule.addProperty("shareId", Integer.parseInt(carId));
        rule.addProperty("billingType", billingType);
        // startTime carries the minutes and cell the price. Per the tests' comments, billingType 1
        // with (1, 2) is one use of one minute, and billingType 2 with (1, 1) costs 1 per minute.
        rule.addProperty("startTime", String.valueOf(minutes));
        rule.addProperty("endTime", "");
        rule.addProperty("cell", String.valueOf(cell));
        rule.addProperty("isStarting", 0);
        String ruleId = StandIns.backend.add("rules", rule).get("id").getAsString();

        PayForSubscribeViewModel pay = new PayForSubscribeViewModel();
        pay.reservedSave(carId, ruleId, null, 101);
        // Waits until the view model's LiveData holds the booking, then returns that same value.
        StandIns.await("the booking", () -> pay.getReservedbean().getValue() != null);
        return pay.getReservedbean().getValue();
    }

    private static ActivityController<? extends Activity> startDriving(String phone, String type, String subType, int transmitter,
                                                                        int billingType, int minutes, int cell, int balance) {
        String carId = book(phone, type, subType, transmitter, billingType, minutes, cell, balance).getShareId();

        AppointmentActivity list = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Exactly one appointment is expected, since each test books with a phone of its own.
        StandIns.await("the appointment", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // The list is measured and laid out at 1080 by 2000 by hand; without a layout,
        // findViewHolderForAdapterPosition gives no holder for position 0.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.goDriveingTv).performClick();
        // peekNextStartedActivity leaves the intent in place; the next line consumes it.
        StandIns.await("the driving screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Finished so that the list does not stay open beside the driving screen.
        list.finish();
        assertEquals(carId, intent.getStringExtra("carId"));

        // The class named by the intent decides the screen, so this one path reaches
        // ShareDrivingActivity or any vehicle's screen. opened is set in the same statement.
        ActivityController<? extends Activity> c = opened = Robolectric.buildActivity(
                activityClass(intent), intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return confirmStart(c, transmitter);
    }

    private static ActivityController<? extends Activity> confirmStart(ActivityController<? extends Activity> c, int transmitter) {
        // Running the looper lets the start dialog, shown from posted work, appear before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog start = ShadowDialog.getLatestDialog();
        assertTrue(start.isShowing());
        start.findViewById(R.id.tv_start).performClick();
        StandIns.await("the start confirmed", () -> !start.isShowing());
        // The trailing space keeps transmitter 18110 from matching 1811.
        String me = "transmitter=" + transmitter + " ";
        StandIns.await("control frames", () -> StandIns.vehicle.frames().stream().anyMatch(f -> f.startsWith("control " + me)));
        // Both a control frame and a heartbeat frame from this transmitter must arrive before the
        // drive counts as started.
        StandIns.await("the heartbeat", () -> StandIns.vehicle.frames().stream().anyMatch(f -> f.startsWith("heartbeat " + me)));
        return c;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // A class the intent names but the test cannot load fails the test as an
            // AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Until the screen's clock shows a drive time (the layout's placeholder text is not one). */
    private static void awaitClock(Activity a) {
        // A drive time starts with "00:", as in "00:00:30"; the layout's placeholder text does
        // not.
        StandIns.await("the clock", () -> ((android.widget.TextView) a.findViewById(R.id.tv_time_past)).getText().toString().startsWith("00:"));
    }

    /** Lets the screen's one-second clock run until it shows this drive time (at most ten minutes). */
    private static void passUntil(Activity a, String clock) {
        android.widget.TextView past = a.findViewById(R.id.tv_time_past);
        // At most 600 steps of one looper second each; it stops as soon as the text matches. A
        // clock that skips the target fails the assert after ten minutes.
        for (int s = 0; s < 600 && !clock.contentEquals(past.getText()); s++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(clock, past.getText().toString());
    }

    private static boolean showing(Activity a, String tag) {
        DialogFragment d = (DialogFragment) ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
        // Counts as showing only if the fragment exists under the tag, has a dialog, and that
        // dialog is showing.
        return d != null && d.getDialog() != null && d.getDialog().isShowing();
    }

    private static ActivityController<? extends Activity> opened;

    /** A screen left open by a failed test would keep the link's port and fail the next ones. */
    @After
    public void closeOpened() {
        if (opened != null && !opened.get().isDestroyed()) end(opened);
        opened = null;
    }

    private static void end(ActivityController<? extends Activity> c) {
        c.pause().stop().destroy();
        // Running the looper lets the work that teardown posted finish before the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Per use for 1 minute: the warning under 30 s left, then the screen ends. */
    private static void endsWhenTimeIsOver(ActivityController<? extends Activity> c) {
        Activity a = c.get();
        awaitClock(a);
        // With one minute of use, 30 seconds are still left at 00:00:30, so no warning shows yet.
        passUntil(a, "00:00:30");
        assertFalse(showing(a, "OverTipDialog"));
        // At 00:00:31 only 29 seconds remain, under 30, so the warning dialog must show.
        passUntil(a, "00:00:31");
        assertTrue(showing(a, "OverTipDialog"));
        passUntil(a, "00:00:59");
        assertFalse(a.isFinishing());
        // The screen finishes exactly when the clock reaches the full minute, not a second
        // earlier.
        passUntil(a, "00:01:00");
        assertTrue(a.isFinishing());
        end(c);
    }

    /** Then (J13) the ended booking is appealed with the first reason and listed among the appeals. */
    @Test
    public void sharedCarDrivesEndsWhenTimeIsOverAndIsAppealed() {
        // Per use, 1 minute, price 2, balance 10.
        ActivityController<? extends Activity> c = startDriving("13818000011", "101", "", 1811, 1, 1, 2, 10);
        assertEquals(ShareDrivingActivity.class, c.get().getClass());
        // The booking id comes from the driving screen's intent extra "appointmentId".
        String booking = c.getIntent().getStringExtra("appointmentId");
        endsWhenTimeIsOver(c);
        // The drive is over once the booking's stored status becomes "3".
        StandIns.await("the drive ended", () -> "3".equals(StandIns.backend.get("reservations", booking).get("status").getAsString()));

        ReserveAppealActivity appeal = Robolectric.buildActivity(ReserveAppealActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReserveAppealActivity.class).putExtra("id", booking)).setup().get();
        LabelsView labels = appeal.findViewById(R.id.labels);
        // More than one reason is awaited, so the reasons have loaded before the first one is
        // clicked.
        StandIns.await("the reasons", () -> labels.getChildCount() > 1);
        labels.getChildAt(0).performClick();
        appeal.findViewById(R.id.submit).performClick();
        // The appeal screen finishes once the appeal has been submitted.
        StandIns.await("the appeal sent", appeal::isFinishing);
        // The booking is marked with isAppeal "1".
        assertEquals("1", StandIns.backend.get("reservations", booking).get("isAppeal").getAsString());

        RecordAppealActivity records = Robolectric.buildActivity(RecordAppealActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv_list);
        // Exactly one appeal is listed, since the user is new to this test.
        StandIns.await("the appeal listed", () -> rv.getAdapter().getItemCount() == 1);
        records.finish();
    }

    @Test
    public void sharedExcavatorDrivesAndEndsWhenBalanceIsOver() {
        // By time, 1 per minute, 2 in the purse: the cost reaches the balance at 2 minutes.
        ActivityController<? extends Activity> c = startDriving("13818000012", "301", "301101", 1812, 2, 1, 1, 2);
        Activity a = c.get();
        assertEquals(DrivingExcavatorActivity.class, a.getClass());
        awaitClock(a);
        // At 1 per minute, 00:01:59 has cost less than the balance of 2, so the screen is still
        // open.
        passUntil(a, "00:01:59");
        assertFalse(a.isFinishing());
        // At 00:02:00 the cost reaches 2, the whole balance, so the screen finishes.
        passUntil(a, "00:02:00");
        assertTrue(a.isFinishing());
        end(c);
    }

    @Test
    public void sharedExcavatorReportsAFaultWhileDriving() {
        // By time, 1 per minute, 2 in the purse
        ActivityController<? extends Activity> c = startDriving("13818000016", "301", "301101", 1816, 2, 1, 1, 2);
        Activity a = c.get();
        assertEquals(DrivingExcavatorActivity.class, a.getClass());
        awaitClock(a);
        assertFalse(a.isFinishing());

        // a fault reported while driving reaches the backend
        a.findViewById(R.id.iv_repairs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The report dialog is found by its tag, ReportFaultDialog.
        android.view.View report = ((DialogFragment) ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("ReportFaultDialog")).requireView();
        RecyclerView options = report.findViewById(R.id.rv_list);
        // A layout at 1080 by 600 gives the options list the view holder for position 1.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 600);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        report.findViewById(R.id.tv_report).performClick();
        // The wait passes once the warnings store contains the text "Car does not move".
        StandIns.await("the fault", () -> StandIns.backend.all("warnings").toString().contains("Car does not move"));
        end(c);
    }

    @Test
    public void sharedHydraulicExcavatorAsksToQuitWhenIdle() {
        // Ten-minute units at 1 each with a balance of 100, so no time or balance limit is reached
        // during the test.
        ActivityController<? extends Activity> c = startDriving("13818000013", "301", "301201", 1813, 2, 10, 1, 100);
        Activity a = c.get();
        assertEquals(DrivingExcavatorHydraulicActivity.class, a.getClass());
        awaitClock(a);
        // the last input is stamped with the wall clock, which the looper's time doesn't move: set it back
        ReflectionHelpers.setField(a, "lastOperationTime", System.currentTimeMillis() - 170_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(showing(a, "AutoQuitDialog"));
        // At 170 seconds idle there is no dialog, and at 180 there is one, so the idle limit lies
        // above 170 and at most 180 seconds.
        ReflectionHelpers.setField(a, "lastOperationTime", System.currentTimeMillis() - 180_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(showing(a, "AutoQuitDialog"));
        end(c);
    }

    @Test
    public void sharedBulldozerDrivesAndEndsWhenTimeIsOver() {
        ActivityController<? extends Activity> c = startDriving("13818000014", "401", "401201", 1814, 1, 1, 2, 10);
        assertEquals(DrivingBulldozerActivity.class, c.get().getClass());
        endsWhenTimeIsOver(c);
    }

    /** The settings panel open when the screen is recreated (a turn of the phone) still hides the rows a bulldozer lacks. */
    @Test
    public void sharedBulldozerSettingsPanelOutlivesARecreate() {
        // A ten-minute use, so time does not run out while the panel is checked.
        ActivityController<? extends Activity> c = startDriving("13818000018", "401", "401201", 1818, 1, 10, 2, 10);
        c.get().findViewById(R.id.iv_drive_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The shared screens add their panel under the tag ShareDrivingSettingDialog, not under
        // "1".
        DialogFragment panel = (DialogFragment) ((AppCompatActivity) c.get()).getSupportFragmentManager().findFragmentByTag("ShareDrivingSettingDialog");
        assertEquals(android.view.View.GONE, panel.requireView().findViewById(R.id.ll_control).getVisibility());
        end(c);
    }

    @Test
    public void sharedClawMachineDrivesAndEndsWhenTimeIsOver() {
        ActivityController<? extends Activity> c = startDriving("13818000015", "901", "", 1815, 1, 1, 2, 10);
        assertEquals(ClawMachineActivity.class, c.get().getClass());
        endsWhenTimeIsOver(c);
    }

    /**
     * J11: booked behind another driver, the booking page asks the system for the overlay and, allowed, polls; when the
     * car comes free the "ready" overlay shows, and confirming starts the drive.
     */
    @Test
    public void queuedBookingRaisesTheReadyOverlayAndConfirmingDrives() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The permission and the app op are both set before the booking page opens.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        busy = true;                               // someone else drives the car when it is booked
        ReservedBean booked = book("13818000017", "101", "", 1817, 1, 1, 2, 10);
        // Cleared right after, so later bookings get a free car.
        busy = false;
        // One person is ahead in the queue, the driver set by busy.
        assertEquals(1, booked.getPeopleNumber());
        ActivityController<BookingInformationActivity> page = Robolectric.buildActivity(BookingInformationActivity.class,
                new Intent(app, BookingInformationActivity.class).putExtra("bean", booked)).setup();
        try {
            // The page's first dialog is confirmed through its R.id.sure button.
            ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
            // the system's overlay screen opens; the user allows it there and comes back
            Intent asking = shadowOf(app).getNextStartedActivity();
            ActivityController<? extends Activity> ask = Robolectric.buildActivity(activityClass(asking), asking).setup();
            Intent screen = shadowOf(ask.get()).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, screen.getAction());
            // Overlays are allowed before the result returns, so the asking screen sees permission
            // on its way back.
            ShadowSettings.setCanDrawOverlays(true);
            // RESULT_CANCELED is used as the returned result code, and the asking screen must
            // still finish.
            shadowOf(ask.get()).receiveResult(screen, Activity.RESULT_CANCELED, null);
            assertTrue(ask.get().isFinishing());
            ask.pause().stop().destroy();
            // the other driver ends: the stand-in's queue makes this booking ready
            JsonObject car = StandIns.backend.get("cars", booked.getShareId());
            // Status 2 with no driverId frees the car, and status 4 on this booking marks it
            // ready.
            car.addProperty("status", 2);
            car.remove("driverId");
            StandIns.backend.get("reservations", booked.getId()).addProperty("status", 4);
            // The overlay counts only once a showing dialog has an R.id.content view.
            StandIns.await("the overlay", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.content) != null);
        } finally {
            // The fetch-detail task of ThreadPoolManager is shut down even if the wait fails, so
            // its polling stops before the next test.
            ThreadPoolManager.getInstance().shutDownFetchDetailTask();
        }
        // Confirming the overlay must start ShareDrivingActivity for the booked car and finish the
        // booking page.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        StandIns.await("the driving screen", () -> shadowOf(page.get()).peekNextStartedActivity() != null);
        Intent drive = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(ShareDrivingActivity.class.getName(), drive.getComponent().getClassName());
        assertEquals(booked.getShareId(), drive.getStringExtra("carId"));
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        // The screen is stored in opened as it is built, confirmed with transmitter 1817, then
        // ended.
        end(confirmStart(opened = Robolectric.buildActivity(ShareDrivingActivity.class, drive).setup(), 1817));
    }
}

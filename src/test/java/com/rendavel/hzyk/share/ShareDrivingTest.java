package com.rendavel.hzyk.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.activity.DrivingExcavatorActivity;
import com.rendavel.hzyk.ui.mine.AppointmentActivity;
import com.rendavel.hzyk.api.bean.ReservedBean;
import com.rendavel.hzyk.viewmodel.PayForSubscribeViewModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Driving a shared vehicle (J6-J10, J12, J14): a user given balance books a car of their own test, starts it from the
 * appointment list, confirms the start dialog and drives the vehicle stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDrivingTest {
    /** A shared car and one rule of its own (transmitter unique to this test class), booked by a new user. */
    private static ReservedBean book(String phone, String type, String subType, int transmitter,
                                     int billingType, int minutes, int cell, int balance) {
        ShareUser.signIn(phone);
        StandIns.backend.setBalance(phone, balance, 0);
        JsonObject car = new JsonObject();
        car.addProperty("carName", "Share test " + transmitter);
        car.addProperty("userId", 3);
        car.addProperty("tenantId", "101");
        car.addProperty("carType", type);
        car.addProperty("carSubType", subType);
        car.addProperty("transmitter", transmitter);
        car.addProperty("receiver", String.valueOf(20000000 + transmitter));
        car.addProperty("isShare", 1);
        car.addProperty("putaway", 1);
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : StandIns.backend.all("carDefaults").get(0).getAsJsonObject().entrySet())
            if (!car.has(e.getKey())) car.add(e.getKey(), e.getValue().deepCopy());   // as the stand-in fills the seeded cars
        String carId = StandIns.backend.add("cars", car).get("id").getAsString();
        JsonObject rule = new JsonObject();
        rule.addProperty("shareId", Integer.parseInt(carId));
        rule.addProperty("billingType", billingType);
        rule.addProperty("startTime", String.valueOf(minutes));
        rule.addProperty("endTime", "");
        rule.addProperty("cell", String.valueOf(cell));
        rule.addProperty("isStarting", 0);
        String ruleId = StandIns.backend.add("rules", rule).get("id").getAsString();

        PayForSubscribeViewModel pay = new PayForSubscribeViewModel();
        pay.reservedSave(carId, ruleId, null, 101);
        StandIns.await("the booking", () -> pay.getReservedbean().getValue() != null);
        return pay.getReservedbean().getValue();
    }

    private static ActivityController<? extends Activity> startDriving(String phone, String type, String subType, int transmitter,
                                                                        int billingType, int minutes, int cell, int balance) {
        String carId = book(phone, type, subType, transmitter, billingType, minutes, cell, balance).getShareId();

        AppointmentActivity list = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        StandIns.await("the appointment", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.goDriveingTv).performClick();
        StandIns.await("the driving screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = shadowOf(list).getNextStartedActivity();
        list.finish();
        assertEquals(carId, intent.getStringExtra("carId"));

        ActivityController<? extends Activity> c = opened = Robolectric.buildActivity(
                activityClass(intent), intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return confirmStart(c, transmitter);
    }

    private static ActivityController<? extends Activity> confirmStart(ActivityController<? extends Activity> c, int transmitter) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog start = ShadowDialog.getLatestDialog();
        assertTrue(start.isShowing());
        start.findViewById(R.id.tv_start).performClick();
        StandIns.await("the start confirmed", () -> !start.isShowing());
        String me = "transmitter=" + transmitter + " ";
        StandIns.await("control frames", () -> StandIns.vehicle.frames().stream().anyMatch(f -> f.startsWith("control " + me)));
        StandIns.await("the heartbeat", () -> StandIns.vehicle.frames().stream().anyMatch(f -> f.startsWith("heartbeat " + me)));
        return c;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBookedExcavatorStartsFromTheAppointmentsDrivesAndReportsAFault() {
        // By time, 1 per minute, 2 in the purse
        ActivityController<? extends Activity> c = startDriving("13818000012", "301", "301101", 1812, 2, 1, 1, 2);
        Activity a = c.get();
        assertEquals(DrivingExcavatorActivity.class, a.getClass());
        StandIns.await("the clock", () -> ((android.widget.TextView) a.findViewById(R.id.tv_time_past)).getText().length() > 0);
        assertFalse(a.isFinishing());

        // a fault reported while driving reaches the backend
        a.findViewById(R.id.iv_repairs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View report = ((DialogFragment) ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("ReportFaultDialog")).requireView();
        RecyclerView options = report.findViewById(R.id.rv_list);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 600);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        report.findViewById(R.id.tv_report).performClick();
        StandIns.await("the fault", () -> StandIns.backend.all("warnings").toString().contains("Car does not move"));
        end(c);
    }
}

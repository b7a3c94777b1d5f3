/*
 * Drives the car share screen under Robolectric, against the backend and vehicle reached through
 * StandIns and the Owner helpers. Each test binds a car to a fresh Owner, opens ShareCarActivity
 * for its id and waits until the car's detail has filled the screen. The first test starts from
 * the management screen's own list. It follows the car through the drive session, a calibration
 * frame at the vehicle, a saved direction, and a share that then appears in the share list. The
 * other tests check the calibration bounds, how turn billing rows keep their starts, and the form
 * checks that refuse a share.
 */
package com.rendavel.hzyk.car;

import static com.rendavel.hzyk.car.Owner.car;
import static com.rendavel.hzyk.car.Owner.child;
import static com.rendavel.hzyk.car.Owner.names;
import static com.rendavel.hzyk.car.Owner.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.activity.CarManagementActivity;
import com.rendavel.hzyk.activity.ShareCarActivity;
import com.rendavel.hzyk.adapter.CarBillingTurnItemAdapter;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;
import com.rendavel.hzyk.fragment.CarChildOneFragment;
import com.rendavel.hzyk.fragment.CarChildTwoFragment;
import com.rendavel.hzyk.fragment.CarOneFragment;
import java.util.List;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Sharing a car: the drive session, live calibration to the vehicle, saving it, the share rules and the share. */
@RunWith(RobolectricTestRunner.class)
public class ShareCarTest {
    /**
     * Built only by the test that starts from the management screen; in the other tests it stays
     * null.
     */
    private ActivityController<CarManagementActivity> management;
    /**
     * Set by open, so every test that opens the share screen leaves it for close to tear down.
     */
    private ActivityController<ShareCarActivity> screen;

    @After
    public void close() {
        // Each controller is taken down only if this test built it.
        if (screen != null) screen.pause().stop().destroy();
        if (management != null) management.pause().stop().destroy();
        // Runs the work the teardown posted to the main looper, so none of it reaches the next
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The share screen for the car as the app opens it, once the car's detail has arrived. */
    private ShareCarActivity open(Intent intent) {
        // setup() runs the activity to resumed, but the car detail arrives afterwards, so the
        // screen is not ready when this returns.
        screen = Robolectric.buildActivity(ShareCarActivity.class, intent).setup();
        ShareCarActivity act = screen.get();
        // The test waits for both conditions because the tests step and read the direction labels.
        // Ready means the activity's info field, read by reflection, is set and the middle
        // direction label has text.
        StandIns.await("car detail", () -> org.robolectric.util.ReflectionHelpers.getField(act, "info") != null
                && !((TextView) act.findViewById(R.id.tv_direction_middle_position)).getText().toString().isEmpty());
        return act;
    }

    private ShareCarActivity open(String car) {
        // The car id travels in the "id" extra, the same key the first test checks on the
        // management screen's intent.
        return open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShareCarActivity.class).putExtra("id", car));
    }

    private static String label(ShareCarActivity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static void click(ShareCarActivity act, int id, int times) {
        // All taps land before a single idle, so the work they post runs once, after the last tap.
        for (int i = 0; i < times; i++) act.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareFromTheOwnListCalibratesLiveSavesAndShares() {
        Owner me = new Owner();
        // bind answers the car id, which serves both as the intent extra and as the key for
        // reading the car's record through car(id).
        String id = me.bind("T19share", "101");
        management = Robolectric.buildActivity(CarManagementActivity.class).setup();
        CarOneFragment cars = child(management.get().getSupportFragmentManager().getFragments(), CarOneFragment.class);
        StandIns.await("own list", () -> names(child(cars.getChildFragmentManager().getFragments(), CarChildOneFragment.class)).contains("T19share"));
        cars.requireView().findViewById(R.id.text_num_2).performClick();   // the shared page, which watches the same result
        StandIns.await("shared page", () -> child(cars.getChildFragmentManager().getFragments(), CarChildTwoFragment.class) != null);
        // The share tap is expected to start ShareCarActivity asynchronously. Hence the wait on
        // peekNextStartedActivity, which looks at the started activity without consuming it.
        row(child(cars.getChildFragmentManager().getFragments(), CarChildOneFragment.class), "T19share").findViewById(R.id.share).performClick();
        StandIns.await("drive session", () -> shadowOf(management.get()).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent. A second call that returns null after the
        // idle therefore means no second start was queued.
        Intent next = shadowOf(management.get()).getNextStartedActivity();
        assertEquals(ShareCarActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the share screen opens once", shadowOf(management.get()).getNextStartedActivity());
        assertEquals(id, next.getStringExtra("id"));
        // The drive session records this Owner as the car's driver.
        assertEquals(me.id, car(id).get("driverId").getAsString());

        ShareCarActivity act = open(next);
        // Three adds move the middle direction. The value is then read from the label rather than
        // computed, so the test does not depend on the step size.
        click(act, R.id.direction_middle_position_add, 3);
        String direction = label(act, R.id.tv_direction_middle_position);
        // Accepts a frame that starts with "control " and holds the value as a whole list element,
        // with a bracket or comma on each side. For a label of 1503, "control [1503]" matches and
        // "control [15030]" does not.
        Pattern sent = Pattern.compile("control .*[\\[,]" + direction + "[,\\]].*");
        // Calibration is live: the value reaches the vehicle before any save.
        StandIns.await("calibration at the vehicle", () -> StandIns.vehicle.frames().stream().anyMatch(f -> sent.matcher(f).matches()));
        click(act, R.id.tv_save_direction_middle_position, 1);
        // Saving writes that same value into the car's direction field in the backend.
        StandIns.await("saved", () -> direction.equals(car(id).get("direction").getAsString()));

        ((EditText) act.findViewById(R.id.et_car_characteristic)).setText("fast");
        ((EditText) act.findViewById(R.id.et_car_max_speed)).setText("12");
        // The characteristic and max speed are filled first, because shareFormChecksStopTheShare
        // shows that a share without them is refused.
        click(act, R.id.tv_share_confirmed, 1);
        // Both conditions must hold: the car is marked shared in the backend, and the screen is
        // finishing.
        StandIns.await("shared", () -> car(id).get("isShare").getAsInt() == 1 && act.isFinishing());
        // Reads the share list through the Owner's own request, up to 100 entries on page 1.
        String listed = me.call("GET", "share/page?page=1&limit=100").toString();
        assertTrue(listed, listed.contains("\"name\":\"T19share\""));
    }

    @Test
    public void calibrationValuesStayWithinTheirBounds() {
        Owner me = new Owner();
        ShareCarActivity act = open(me.bind("T19bounds", "101"));
        SeekBar middle = act.findViewById(R.id.seekbar_direction_middle_position);
        // Starting from progress 1799, two adds leave the label at 1900, the top of the middle
        // position's range.
        middle.setProgress(1799);
        click(act, R.id.direction_middle_position_add, 2);
        assertEquals("1900", label(act, R.id.tv_direction_middle_position));
        // Starting from progress 0, one minus leaves the label at 100, its floor.
        middle.setProgress(0);
        click(act, R.id.direction_middle_position_minus, 1);
        assertEquals("100", label(act, R.id.tv_direction_middle_position));

        ((SeekBar) act.findViewById(R.id.seekbar_direction_dynamics)).setProgress(99);
        // Dynamics starts at progress 99 and, after two adds, stops at 100.
        click(act, R.id.direction_dynamics_add, 2);
        assertEquals("100", label(act, R.id.tv_direction_dynamics));
        ((SeekBar) act.findViewById(R.id.seekbar_direction_left_position)).setProgress(1000);
        // Left position starts at progress 1000 and stays at 1000 after an add.
        click(act, R.id.direction_left_position_add, 1);
        assertEquals("1000", label(act, R.id.tv_direction_left_position));
        ((SeekBar) act.findViewById(R.id.seekbar_direction_left_position)).setProgress(100);   // 100 is no stop here
        click(act, R.id.direction_left_position_add, 1);
        // Starting from 100, one add shows 101, so 100 is not a bound here and the add steps by
        // one.
        assertEquals("101", label(act, R.id.tv_direction_left_position));
    }

    private static View layoutRow(RecyclerView list, int row) {
        // A fixed 1080 by 2000 layout makes the rows exist as children. The row index is a child
        // index, which matches the adapter position only while every row fits on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getChildAt(row);
    }

    /** Rows are rebound after an add or a delete: each rule keeps its own start. */
    @Test
    public void turnRulesKeepTheirValuesWhenARowIsDeleted() {
        ShareCarActivity act = open(new Owner().bind("T19turns", "101"));
        RecyclerView turns = act.findViewById(R.id.rv_turn_billing);
        // The rows get starts 2, 3 and 4. An add after each of the first two rows creates the next
        // row, so three rules exist.
        for (int row = 0; row < 3; row++) {
            ((EditText) layoutRow(turns, row).findViewById(R.id.startTimeEt)).setText(String.valueOf(row + 2));
            if (row < 2) layoutRow(turns, row).findViewById(R.id.addIv).performClick();
        }
        // Deleting the first row (start 2) should leave the rules that started at 3 and 4, in that
        // order.
        layoutRow(turns, 0).findViewById(R.id.delIv).performClick();
        // Lays the list out once more, so the rebinding after the delete has run before the data
        // is read.
        layoutRow(turns, 0);
        List<String> starts = new java.util.ArrayList<>();
        // The adapter's data is read rather than the views, so the starts checked are those the
        // rules themselves hold.
        for (CarPayRuleBean.CarBillingRule rule : ((CarBillingTurnItemAdapter) turns.getAdapter()).getData()) starts.add(rule.getStartTime());
        assertEquals(List.of("3", "4"), starts);
    }

    @Test
    public void shareFormChecksStopTheShare() {
        Owner me = new Owner();
        String id = me.bind("T19form", "101");
        ShareCarActivity act = open(id);
        EditText name = act.findViewById(R.id.et_car_name), feature = act.findViewById(R.id.et_car_characteristic),
                speed = act.findViewById(R.id.et_car_max_speed);
        // Each check is tried alone: only the field under test is empty, so the latest toast
        // belongs to that field.
        name.setText("");
        click(act, R.id.tv_share_confirmed, 1);
        assertEquals("请输入车辆名称", ShadowToast.getTextOfLatestToast());
        name.setText("T19form");
        feature.setText("");
        click(act, R.id.tv_share_confirmed, 1);
        assertEquals("请输入车辆特点", ShadowToast.getTextOfLatestToast());
        feature.setText("fast");
        speed.setText("");
        click(act, R.id.tv_share_confirmed, 1);
        assertEquals("请输入最高时速", ShadowToast.getTextOfLatestToast());
        speed.setText("12");

        RecyclerView turns = act.findViewById(R.id.rv_turn_billing);
        EditText start = layoutRow(turns, 0).findViewById(R.id.startTimeEt);
        start.setText("0");
        assertEquals("1", start.getText().toString());          // a turn rule starts at 1
        // With that row deleted, the confirm is refused by the billing rule check.
        turns.getChildAt(0).findViewById(R.id.delIv).performClick();
        click(act, R.id.tv_share_confirmed, 1);
        assertEquals("计费规则错误", ShadowToast.getTextOfLatestToast());
        // Half a second of looper time gives any share request the chance to land before the car
        // is checked as still unshared.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(0, car(id).get("isShare").getAsInt());
    }
}

/*
 * Drives the app's share mode under Robolectric against the StandIns backend: each test signs in
 * its own user through ShareUser, opens MainActivity, switches it to share home and then waits
 * with StandIns.await for lists and dialogs that load asynchronously. The first test reads the car
 * tab and the place tab. The second follows a car with a password through to the intent that
 * starts PayForSubscribeActivity. The third opens that payment page directly through pay(), first
 * with a zero balance and then with a funded one. Work that the app posts after a click runs only
 * once the main looper is idled, so each click is followed by idle() or an await.
 */
package com.rendavel.hzyk.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.widget.EditText;
import org.robolectric.shadows.ShadowDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendavel.hzyk.MainActivity;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.ui.PayForSubscribeActivity;
import com.rendavel.hzyk.ui.discovery.BookingInformationActivity;
import com.rendavel.hzyk.ui.homeshare.HomeShareFragment;
import com.rendavel.hzyk.ui.homeshare.HomeShareItemFragment;
import com.rendavel.hzyk.ui.mine.AppointmentActivity;
import com.rendavel.hzyk.ui.mine.BuyBatteryActivity;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Share mode home (J12), paying for a booking, appointments (J13). */
@RunWith(RobolectricTestRunner.class)
public class ShareHomeTest {

    /**
     * Returns the adapter data's toString followed by each item's getName result, read by
     * reflection and joined with commas, so a contains check matches a name whichever item class
     * the adapter holds; for names "Shared car" and "Shared excavator" the tail is "Shared
     * car,Shared excavator". An item without getName adds an empty entry.
     */
    private static String names(Fragment page) {
        RecyclerView rc = page.requireView().findViewById(R.id.rc);
        List<?> data = ((BaseQuickAdapter<?, ?>) rc.getAdapter()).getData();
        return data.toString() + data.stream().map(x -> {
            try { return String.valueOf(x.getClass().getMethod("getName").invoke(x)); }
            catch (ReflectiveOperationException e) { return ""; }
        }).collect(Collectors.joining(","));
    }

    /** The tab page of a classification, once its view is up. */
    private static Fragment page(HomeShareFragment home, String carType) {
        // Checks only the child fragments attached so far, and skips any whose view is not yet
        // created, so it returns null until the tab's page is up; callers check for null before
        // reading names.
        for (Fragment f : home.getChildFragmentManager().getFragments())
            if (f instanceof HomeShareItemFragment && f.getView() != null && f.getArguments() != null
                    && carType.equals(f.getArguments().getString("carType"))) return f;
        return null;
    }

    @Test
    public void shareHomeListsSharedCarsAndPlaces() {
        ShareUser.signIn("13818000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeShareFragment home = shareHome(main);
        // The page whose carType argument is "10001" is the first tab, and its list fills only
        // after the backend answers, hence the wait on a known entry.
        StandIns.await("the shared cars", () -> page(home, "10001") != null && names(page(home, "10001")).contains("Shared excavator"));
        assertTrue(names(page(home, "10001")).contains("Shared car"));

        ((androidx.viewpager2.widget.ViewPager2) home.requireView().findViewById(R.id.viewpager)).setCurrentItem(1);   // a swipe to the next tab
        // The page with carType "101" exists only after the pager has moved, so it is awaited
        // rather than read at once.
        StandIns.await("the places", () -> page(home, "101") != null && names(page(home, "101")).contains("Riverside yard"));
        main.finish();
    }

    private static HomeShareFragment shareHome(MainActivity main) {
        // Runs the work MainActivity posted during setup, so the switch view is ready before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.text_switch_to_share).performClick();
        // Lets the fragment transaction started by the click commit; otherwise the fragment list
        // would not yet hold HomeShareFragment and orElseThrow would fail the test.
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeShareFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeShareFragment).findFirst().orElseThrow();
    }

    private static void layout(RecyclerView rv) {
        // Without a measure and a layout the RecyclerView has no child views under Robolectric, so
        // findViewHolderForAdapterPosition would return null; the fixed 1080 by 2000 box gives it
        // room to bind the first rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
    }

    /** A car with a password (J12): the password check, the driver agreement, a billing rule, then the payment page. */
    @Test
    public void passwordAgreementAndRuleLeadToThePayment() {
        ShareUser.signIn("13818000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeShareFragment home = shareHome(main);
        StandIns.await("the shared cars", () -> page(home, "10001") != null && names(page(home, "10001")).contains("Shared excavator"));
        RecyclerView rc = page(home, "10001").requireView().findViewById(R.id.rc);
        List<?> cars = ((BaseQuickAdapter<?, ?>) rc.getAdapter()).getData();
        // The earlier await guarantees "Shared excavator" is in the list, so the loop stops at its
        // first match and the index is never left at -1.
        int excavator = -1;
        for (int i = 0; excavator < 0 && i < cars.size(); i++) {
            try { if ("Shared excavator".equals(cars.get(i).getClass().getMethod("getName").invoke(cars.get(i)))) excavator = i; }
            catch (ReflectiveOperationException e) { throw new AssertionError(e); }
        }
        layout(rc);
        rc.findViewHolderForAdapterPosition(excavator).itemView.findViewById(R.id.ll_car).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The password dialog is the latest dialog once the looper has run the click on the car
        // row.
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.content)).setText("1234");
        pwd.findViewById(R.id.sure).performClick();
        // The agreement dialog appears asynchronously after the password is confirmed; requiring
        // tv_readed tells it apart from the password dialog, which may still be the latest.
        StandIns.await("the driver agreement", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_readed) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_readed).performClick();
        // The rules dialog is ready only when its list has at least one rule, because position 0
        // is clicked next.
        StandIns.await("the billing rules", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            RecyclerView turn = d.findViewById(R.id.turnRecy);
            return d.isShowing() && turn != null && turn.getAdapter() != null && turn.getAdapter().getItemCount() > 0;
        });
        Dialog rules = ShadowDialog.getLatestDialog();
        RecyclerView turn = rules.findViewById(R.id.turnRecy);
        layout(turn);
        // Selects the first billing rule before saving; the intent checked below must then carry
        // the car's id and the password typed earlier.
        turn.findViewHolderForAdapterPosition(0).itemView.performClick();
        rules.findViewById(R.id.btn_save).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PayForSubscribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("22", next.getStringExtra("carId"));
        assertEquals("1234", next.getStringExtra("password"));
        main.finish();
    }

    /**
     * Builds the intent with the app's own JumpActivity call, so the payment page gets the extras
     * the app would send, then finishes the source activity and starts PayForSubscribeActivity
     * from that intent. The rule has billing type 1, start time "10" and the given cell.
     */
    private static ActivityController<PayForSubscribeActivity> pay(String shareId, String ruleId, String cell) {
        CarPayRuleBean.CarBillingRule rule = new CarPayRuleBean.CarBillingRule();
        rule.setId(ruleId);
        rule.setShareId(shareId);
        rule.setBillingType(1);
        rule.setStartTime("10");
        rule.setCell(cell);
        MainActivity from = Robolectric.buildActivity(MainActivity.class).setup().get();
        JumpActivity.jumpPayForSubscribeActivityActivity(from, rule, shareId, null, null, 101);
        Intent intent = shadowOf(from).getNextStartedActivity();
        from.finish();
        ActivityController<PayForSubscribeActivity> c = Robolectric.buildActivity(PayForSubscribeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void bookingWithoutBalanceStopsAtInsufficientAndWithBalanceBooksAndLists() {
        // The balance is set before the page opens, so the page loads it when it starts.
        String phone = ShareUser.signIn("13818000002");
        StandIns.backend.setBalance(phone, 0, 0);
        PayForSubscribeActivity poor = pay("21", "101", "5").get();
        // Waiting until tv_battery shows "0" makes the pay click act on the loaded balance rather
        // than on whatever the view showed before loading.
        StandIns.await("the balance", () -> poor.findViewById(R.id.tv_battery) != null
                && "0".equals(((android.widget.TextView) poor.findViewById(R.id.tv_battery)).getText().toString()));
        poor.findViewById(R.id.affirmPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no balance the page shows the insufficient-balance toast and starts
        // BuyBatteryActivity instead of booking.
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        assertEquals(BuyBatteryActivity.class.getName(), shadowOf(poor).getNextStartedActivity().getComponent().getClassName());
        poor.finish();

        StandIns.backend.setBalance(phone, 50, 0);
        PayForSubscribeActivity rich = pay("21", "101", "5").get();
        // The same rule with a balance of 50 must get past the balance check and go on to booking.
        StandIns.await("the balance", () -> "50".equals(
                ((android.widget.TextView) rich.findViewById(R.id.tv_battery)).getText().toString()));
        rich.findViewById(R.id.affirmPay).performClick();
        StandIns.await("the booking", () -> {
            // peekNextStartedActivity leaves the intent in place, so it can still be taken below
            // with getNextStartedActivity.
            Intent next = shadowOf(rich).peekNextStartedActivity();
            return next != null && BookingInformationActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent booking = shadowOf(rich).getNextStartedActivity();
        BookingInformationActivity info = Robolectric.buildActivity(BookingInformationActivity.class, booking).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        info.finish();

        AppointmentActivity list = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Exactly one appointment is expected, because this user's only booking is the one just
        // made.
        StandIns.await("the appointment", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        list.finish();
    }
}

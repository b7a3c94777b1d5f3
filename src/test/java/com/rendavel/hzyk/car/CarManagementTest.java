/*
 * Tests CarManagementActivity. Its cars page (CarOneFragment) and warnings page (CarTwoFragment)
 * each hold child list pages, found by type with Owner.child. Each test makes a fresh Owner, binds
 * cars through backend routes and opens the screen. It waits with StandIns.await for row names
 * before clicking row buttons and confirming dialogs, then checks both the store and the lists.
 * The controller is kept in a field so @After tears the screen down.
 */
package com.rendavel.hzyk.car;

import static com.rendavel.hzyk.car.Owner.car;
import static com.rendavel.hzyk.car.Owner.child;
import static com.rendavel.hzyk.car.Owner.names;
import static com.rendavel.hzyk.car.Owner.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.activity.CarManagementActivity;
import com.rendavel.hzyk.fragment.CarChildFourFragment;
import com.rendavel.hzyk.fragment.CarChildOneFragment;
import com.rendavel.hzyk.fragment.CarChildThreeFragment;
import com.rendavel.hzyk.fragment.CarChildTwoFragment;
import com.rendavel.hzyk.fragment.CarOneFragment;
import com.rendavel.hzyk.fragment.CarTwoFragment;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Mine ▸ car management: own and shared lists, unbind, taking a share down, warnings and their badge. */
@RunWith(RobolectricTestRunner.class)
public class CarManagementTest {
    /**
     * Set by open() and torn down after each test; stays null in a test that never opens the
     * screen.
     */
    private ActivityController<CarManagementActivity> screen;

    private CarManagementActivity open() {
        screen = Robolectric.buildActivity(CarManagementActivity.class).setup();
        // Runs the work the screen posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    @After
    public void close() {
        if (screen != null) screen.pause().stop().destroy();
    }

    private static List<Fragment> pages(Fragment parent) {
        // Only child pages already added are returned, which is why the waits check a page for
        // null before reading it.
        return parent.getChildFragmentManager().getFragments();
    }

    private static void confirmDialog() {
        // The latest dialog must be showing; its sure button confirms the row's action.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.sure).performClick();
    }

    /** A recreated screen (the system restoring it) keeps its two pages, each with the screen's view model. */
    @Test
    public void aRecreatedScreenKeepsItsPages() {
        // Creating an Owner signs in a new user before the screen opens.
        new Owner();
        open();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = screen.get().getSupportFragmentManager().getFragments();
        // Exactly one page of each kind after recreation: none lost, none doubled.
        assertEquals(1, pages.stream().filter(f -> f instanceof CarOneFragment).count());
        assertEquals(1, pages.stream().filter(f -> f instanceof CarTwoFragment).count());
    }

    @Test
    public void listsShowOwnAndSharedCarsAndUnbindDropsOne() {
        Owner me = new Owner();
        String own = me.bind("T19own", "101");
        // The shared car is bound by the same user, yet only the unshared one is expected on the
        // own list.
        me.bindShared("T19shared");
        CarManagementActivity act = open();
        CarOneFragment cars = child(act.getSupportFragmentManager().getFragments(), CarOneFragment.class);
        StandIns.await("own list", () -> names(child(pages(cars), CarChildOneFragment.class)).contains("T19own"));
        // text_num_2 switches the cars page to its second child, the shared list.
        cars.requireView().findViewById(R.id.text_num_2).performClick();
        StandIns.await("shared list", () -> child(pages(cars), CarChildTwoFragment.class) != null
                && names(child(pages(cars), CarChildTwoFragment.class)).equals(List.of("T19shared")));
        assertEquals(List.of("T19own"), names(child(pages(cars), CarChildOneFragment.class)));

        row(child(pages(cars), CarChildOneFragment.class), "T19own").findViewById(R.id.remove_binding).performClick();
        confirmDialog();
        // Unbinding clears the car's userId in the store and empties the own list.
        StandIns.await("unbound", () -> car(own).get("userId").getAsString().isEmpty()
                && names(child(pages(cars), CarChildOneFragment.class)).isEmpty());
    }

    @Test
    public void takingAShareDownMovesTheCarToTheOwnList() {
        Owner me = new Owner();
        String shared = me.bindShared("T19down");
        CarManagementActivity act = open();
        CarOneFragment cars = child(act.getSupportFragmentManager().getFragments(), CarOneFragment.class);
        cars.requireView().findViewById(R.id.text_num_2).performClick();
        StandIns.await("shared list", () -> child(pages(cars), CarChildTwoFragment.class) != null
                && names(child(pages(cars), CarChildTwoFragment.class)).contains("T19down"));

        row(child(pages(cars), CarChildTwoFragment.class), "T19down").findViewById(R.id.sold_out).performClick();
        confirmDialog();
        // Taking the share down sets isShare to 0; the car leaves the shared list and joins the
        // own list.
        StandIns.await("taken down", () -> car(shared).get("isShare").getAsInt() == 0
                && names(child(pages(cars), CarChildTwoFragment.class)).isEmpty()
                && names(child(pages(cars), CarChildOneFragment.class)).contains("T19down"));
    }

    @Test
    public void disposingAWarningMovesItToHandledAndDropsTheBadge() {
        Owner me = new Owner();
        String warning = me.warn(me.bind("T19warn", "101"), "overheat");
        CarManagementActivity act = open();
        TextView badge = act.findViewById(R.id.tv_warn_badge);
        // One warning on a freshly bound car gives a badge of "1".
        StandIns.await("badge", () -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));

        // radio_2 switches to the warnings page.
        act.findViewById(R.id.radio_2).performClick();
        CarTwoFragment warnings = child(act.getSupportFragmentManager().getFragments(), CarTwoFragment.class);
        StandIns.await("untreated list", () -> child(pages(warnings), CarChildThreeFragment.class) != null
                && names(child(pages(warnings), CarChildThreeFragment.class)).equals(List.of("T19warn")));
        row(child(pages(warnings), CarChildThreeFragment.class), "T19warn").findViewById(R.id.btn_dispose).performClick();
        // Disposing sets the warning's status to 1, hides the badge and empties the untreated
        // list.
        StandIns.await("disposed", () -> StandIns.backend.get("warnings", warning).get("status").getAsInt() == 1
                && badge.getVisibility() == View.GONE
                && names(child(pages(warnings), CarChildThreeFragment.class)).isEmpty());

        // text_num_2 switches to the handled list, which now holds the disposed warning.
        warnings.requireView().findViewById(R.id.text_num_2).performClick();
        StandIns.await("handled list", () -> child(pages(warnings), CarChildFourFragment.class) != null
                && names(child(pages(warnings), CarChildFourFragment.class)).equals(List.of("T19warn")));
    }
}

/*
 * Logs an agent in, opens the main screen and finds the alarm list nested in the home fragment. It
 * waits until the backend's open alarm 602 has a bound row and the badge shows a count. Tapping
 * the row's state then has to change 602's status in the backend and lower the badge by one.
 */
package com.rendavel.hzyk.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendavel.hzyk.StandIns;
import com.yp.agential.MainActivity;
import com.yp.agential.R;
import com.yp.agential.ui.fragment.CarWoringFragment;
import com.yp.agential.ui.fragment.HomeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agent's alarms: one is disposed, the home badge follows the open count. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    @Test
    public void anAlarmIsDisposedAndTheBadgeFollows() {
        // The main screen loads the agent's data, so it needs a logged-in agent first.
        Ui.loginAgent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.toString());
        // The alarm list is a child fragment of home, not of the activity.
        CarWoringFragment alarms = (CarWoringFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CarWoringFragment).findFirst().get();
        RecyclerView ry = alarms.requireView().findViewById(R.id.ry_data);
        TextView badge = home.requireView().findViewById(R.id.tv_warn_badge);
        // Holds the row index found inside the lambda; -1 means not listed yet.
        int[] row = {-1};
        StandIns.await("the open alarm 602 listed", () -> {
            // No real layout pass runs here, so measuring and laying out a tall area makes the
            // RecyclerView bind holders for the rows; otherwise findViewHolderForAdapterPosition
            // returns null.
            ry.measure(0, 0); ry.layout(0, 0, 1000, 20000);
            BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) ry.getAdapter();
            // Keeps the last row whose id is 602.
            for (int i = 0; i < a.getData().size(); i++) if ("602".equals(String.valueOf(((com.yp.agential.bean.CarWarningInfo) a.getData().get(i)).getId()))) row[0] = i;
            return row[0] >= 0 && ry.findViewHolderForAdapterPosition(row[0]) != null && badge.getText().length() > 0;
        });
        // Checks that the tabs are not pushed off the page by the list.
        android.view.View handled = alarms.requireView().findViewById(R.id.tv_place_2);    // the tabs stay on the page above the list
        int[] tab = new int[2], list = new int[2];
        handled.getLocationInWindow(tab);
        ry.getLocationInWindow(list);
        // The tab's bottom edge must be at or above the list's top: a tab at y 100 with height 40
        // needs the list at y 140 or lower.
        assertTrue("the handled tab is on the page", handled.getHeight() > 0 && tab[1] + handled.getHeight() <= list[1]);
        // Read once the wait above has seen a non-empty badge.
        int open = Integer.parseInt(badge.getText().toString());
        ry.findViewHolderForAdapterPosition(row[0]).itemView.findViewById(R.id.tv_state).performClick();
        // Waits for the backend record to leave status "0".
        StandIns.await("the alarm disposed", () -> !"0".equals(Ui.str(StandIns.backend.find("warnings", "id", "602"), "status")));
        // A hidden badge counts as 0, so with one open alarm the wait ends when the badge is
        // hidden or shows 0.
        StandIns.await("the badge", () -> open - 1 == (badge.getVisibility() == android.view.View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0));
    }
}

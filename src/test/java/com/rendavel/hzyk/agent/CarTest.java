package com.rendavel.hzyk.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;
import com.rendavel.hzyk.StandIns;
import com.yp.agential.R;
import com.yp.agential.ui.activity.CarDetailAct;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The agent's cars: live calibration over UDP and its save; the calibration bounds. */
@RunWith(RobolectricTestRunner.class)
public class CarTest {
    /**
     * Builds the detail screen for a car id and waits until the activity's private field info has
     * been filled from the backend, so controls read loaded values.
     */
    private static ActivityController<CarDetailAct> detail(String carId) {
        ActivityController<CarDetailAct> c = Robolectric.buildActivity(CarDetailAct.class, new Intent().putExtra("id", carId)).setup();
        StandIns.await("the car's details", () -> ReflectionHelpers.getField(c.get(), "info") != null);
        return c;
    }

    @Test
    public void aCalibrationChangeReachesTheVehicleAndIsSaved() {
        Ui.loginAgent();
        // Car 31 exists in the backend's seed data.
        ActivityController<CarDetailAct> c = detail("31");
        CarDetailAct act = c.get();
        try {
            SeekBar middle = act.findViewById(R.id.seekbar_direction_middle_position);
            int before = middle.getProgress();
            // The frame count before the click lets the wait below skip older frames, including
            // those of earlier tests.
            int frames = StandIns.vehicle.frames().size();
            act.findViewById(R.id.direction_middle_position_add).performClick();
            // The seek bar moves at once; only the frame and the save are asynchronous.
            assertEquals(before + 1, middle.getProgress());
            StandIns.await("a control frame for transmitter 31", () -> StandIns.vehicle.frames().stream().skip(frames)
                    .anyMatch(f -> f.startsWith("control") && f.contains("transmitter=31")));
            // Taken after the frame arrives and compared with what the backend stores after
            // saving.
            String shown = ((TextView) act.findViewById(R.id.tv_direction_middle_position)).getText().toString();
            act.findViewById(R.id.tv_right_save).performClick();
            // String.valueOf turns a missing direction into "null", so the wait goes on until a
            // value equal to the shown text is stored.
            StandIns.await("the calibration saved", () -> shown.equals(
                    String.valueOf(StandIns.backend.find("cars", "id", "31").get("direction") == null ? null
                            : StandIns.backend.find("cars", "id", "31").get("direction").getAsString())));
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void theHeartbeatOfAnExcavatorCarriesItsOwnTransmitter() {
        Ui.loginAgent();
        ActivityController<CarDetailAct> c = detail("32");   // 301/301201: the linear helper
        try {
            int frames = StandIns.vehicle.frames().size();
            // Only frames after the detail screen opened count.
            StandIns.await("a heartbeat for transmitter 32", () -> StandIns.vehicle.frames().stream().skip(frames)
                    .anyMatch(f -> f.startsWith("heartbeat") && f.contains("transmitter=32")));
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void aMiddlePositionStopsAtItsMaximum() {
        Ui.loginAgent();
        ActivityController<CarDetailAct> c = detail("31");
        try {
            SeekBar middle = c.get().findViewById(R.id.seekbar_direction_middle_position);
            // Starting at the maximum shows that add does not step past it.
            middle.setProgress(middle.getMax());
            c.get().findViewById(R.id.direction_middle_position_add).performClick();
            // The bar's maximum here is 1800.
            assertEquals(1800, middle.getProgress());
            c.get().findViewById(R.id.direction_middle_position_minus).performClick();
            // Minus must still move a bar that add left at its maximum.
            assertNotEquals(1800, middle.getProgress());
            SeekBar open = c.get().findViewById(R.id.sek_open);   // runs to 2000: 100 is no stop
            open.setProgress(100);
            c.get().findViewById(R.id.iv_open_zj).performClick();
            // From 100 one add step gives 101.
            assertEquals(101, open.getProgress());
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** An agent of a zone of its own opens the edit form of its car: the form names the car's type and subtype. */
    @Test
    public void theEditFormNamesTheCarsTypeAndSubtype() {
        StandIns.start();
        // The agent and the car share tenant 132, so this agent sees only this car.
        com.google.gson.JsonObject agent = new com.google.gson.JsonObject(), car = new com.google.gson.JsonObject();
        agent.addProperty("phone", "13932000032");
        agent.addProperty("password", "123456");
        agent.addProperty("username", "t32 agent");
        agent.addProperty("userType", 3);
        agent.addProperty("tenantId", "132");
        StandIns.backend.add("users", agent);
        car.addProperty("carName", "t32 hydraulic excavator");
        car.addProperty("tenantId", "132");
        car.addProperty("carType", "301");
        car.addProperty("carSubType", "301201");
        car.addProperty("transmitter", 3201);
        // add returns the stored record with the id the backend gave it.
        String id = StandIns.backend.add("cars", car).get("id").getAsString();
        Ui.loginAgent("13932000032", "123456");
        com.yp.agential.ui.activity.EditCarAct edit = Robolectric.buildActivity(com.yp.agential.ui.activity.EditCarAct.class, new Intent().putExtra("id", id)).setup().get();
        TextView type = edit.findViewById(R.id.btn_car_type), subType = edit.findViewById(R.id.btn_car_type_item);
        // The names arrive from the backend after the form opens, so this polls.
        StandIns.await("the car's type names", () -> "Excavator".contentEquals(type.getText()) && "Hydraulic excavator".contentEquals(subType.getText()));
    }

    /**
     * Also the key for finding the saved car in the backend.
     */
    private static final String CAR = "CarTest car";

    @Test
    public void aNewCarNeedsItsFieldsThenIsBoundToAPlaceListedAndDelisted() {
        Ui.loginAgent();
        com.yp.agential.ui.activity.EditCarAct add = Robolectric.buildActivity(com.yp.agential.ui.activity.EditCarAct.class, new Intent().putExtra("id", "")).setup().get();
        // An empty form fails first on the name, before any other field is checked.
        add.findViewById(R.id.tv_car_save).performClick();
        idle();
        assertEquals("请输入车辆名称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_car_name)).setText(CAR);
        ((TextView) add.findViewById(R.id.et_front_camera)).setText("CT-F1");
        ((TextView) add.findViewById(R.id.et_rear_camera)).setText("CT-F1");
        // Equal front and rear serials are refused.
        add.findViewById(R.id.tv_car_save).performClick();
        idle();
        assertEquals("序列号不可重复", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_rear_camera)).setText("CT-R1");
        ((TextView) add.findViewById(R.id.et_receiver)).setText("12345678");
        // The receiver "12345678" is refused, and "29000071" gets past this check.
        add.findViewById(R.id.tv_car_save).performClick();
        idle();
        assertEquals("接收机格式不对", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_receiver)).setText("29000071");
        add.findViewById(R.id.tv_car_save).performClick();
        idle();
        assertEquals("请选择类型", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.btn_car_type).performClick();
        // tapText throws AssertionError while "Car" is not shown, so the wait retries until the
        // type list has loaded.
        StandIns.await("the car types", () -> { try { Ui.tapText("Car"); return true; } catch (AssertionError e) { return false; } });
        add.findViewById(R.id.tv_car_save).performClick();
        // A successful save finishes the form.
        StandIns.await("the car saved", add::isFinishing);
        com.google.gson.JsonObject car = StandIns.backend.find("cars", "carName", CAR);
        // Choosing "Car" stores type "101".
        assertEquals("101", car.get("carType").getAsString());
        String carId = car.get("id").getAsString();

        // bind it to a place from the unbound list of the cars page
        com.yp.agential.MainActivity main = Robolectric.buildActivity(com.yp.agential.MainActivity.class).setup().get();
        idle();
        androidx.fragment.app.Fragment home = main.getSupportFragmentManager().findFragmentByTag(com.yp.agential.ui.fragment.HomeFragment.class.toString());
        com.yp.agential.ui.fragment.CarManagerFragment cars = (com.yp.agential.ui.fragment.CarManagerFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.yp.agential.ui.fragment.CarManagerFragment).findFirst().get();
        // tv_tab_1 shows the unbound cars the new one is picked from.
        cars.requireView().findViewById(R.id.tv_tab_1).performClick();
        androidx.recyclerview.widget.RecyclerView ry = cars.requireView().findViewById(R.id.ry_data);
        int[] row = {-1};
        // The same layout pass as the alarm list, so the new car's row gets a view holder.
        StandIns.await("the unbound car listed", () -> {
            ry.measure(0, 0); ry.layout(0, 0, 1000, 20000);
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ry.getAdapter();
            for (int i = 0; i < a.getData().size(); i++) if (carId.equals(((com.yp.agential.bean.CarInfo) a.getData().get(i)).getCarId())) row[0] = i;
            return row[0] >= 0 && ry.findViewHolderForAdapterPosition(row[0]) != null;
        });
        ry.findViewHolderForAdapterPosition(row[0]).itemView.findViewById(R.id.tv_state).performClick();
        // byId throws until the place dialog is shown.
        StandIns.await("the place choice", () -> { try { Ui.byId(R.id.tv_confirm); return true; } catch (AssertionError e) { return false; } });
        Ui.tapText("Riverside yard");
        Ui.byId(R.id.tv_confirm).performClick();
        // Choosing "Riverside yard" binds the car to site "1".
        StandIns.await("the car bound", () -> "1".equals(Ui.str(StandIns.backend.find("cars", "id", carId), "siteId")));

        // list and delist it from the bound list, once the unbound list has settled (a refresh under way ignores the tab's)
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = cars.requireView().findViewById(R.id.age_smart_refresh_layout);
        StandIns.await("the list settled", () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        cars.requireView().findViewById(R.id.tv_tab_2).performClick();
        android.widget.ExpandableListView exp = cars.requireView().findViewById(R.id.exp_list);
        // The first round lists the car ("1"), the second delists it ("0").
        for (String want : new String[] {"1", "0"}) {
            // Read before each toggle; an empty value counts as "0" in the match below.
            String before = Ui.str(StandIns.backend.find("cars", "id", carId), "putaway");
            android.view.View[] child = {null};
            StandIns.await("the bound car listed", () -> {
                // Refreshes only when no refresh is running, so repeated polls don't restart one.
                if (refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None) refresh.autoRefresh();   // pulled down until it shows
                android.widget.ExpandableListAdapter a = exp.getExpandableListAdapter();
                for (int g = 0; g < a.getGroupCount(); g++)
                    for (int k = 0; k < a.getChildrenCount(g); k++)
                        if (carId.equals(((com.yp.agential.bean.CarInfo) a.getChild(g, k)).getCarId())      // as last loaded
                                && String.valueOf(((com.yp.agential.bean.CarInfo) a.getChild(g, k)).getPutaway()).equals(before.isEmpty() ? "0" : before)) child[0] = a.getChildView(g, k, false, null, exp);
                return child[0] != null;
            });
            child[0].findViewById(R.id.tv_xj).performClick();
            // The toggle asks for confirmation first.
            Ui.byId(R.id.tv_sure).performClick();
            StandIns.await("the car's display status " + want, () -> want.equals(Ui.str(StandIns.backend.find("cars", "id", carId), "putaway")));
        }
    }

    /**
     * Runs everything already posted to the main looper, such as toasts and dialog commits.
     */
    private static void idle() { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); }
}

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
    private static ActivityController<CarDetailAct> detail(String carId) {
        ActivityController<CarDetailAct> c = Robolectric.buildActivity(CarDetailAct.class, new Intent().putExtra("id", carId)).setup();
        StandIns.await("the car's details", () -> ReflectionHelpers.getField(c.get(), "info") != null);
        return c;
    }

    @Test
    public void aCalibrationChangeReachesTheVehicleAndIsSaved() {
        Ui.loginAgent();
        ActivityController<CarDetailAct> c = detail("31");
        CarDetailAct act = c.get();
        try {
            SeekBar middle = act.findViewById(R.id.seekbar_direction_middle_position);
            int before = middle.getProgress();
            int frames = StandIns.vehicle.frames().size();
            act.findViewById(R.id.direction_middle_position_add).performClick();
            assertEquals(before + 1, middle.getProgress());
            StandIns.await("a control frame for transmitter 31", () -> StandIns.vehicle.frames().stream().skip(frames)
                    .anyMatch(f -> f.startsWith("control") && f.contains("transmitter=31")));
            String shown = ((TextView) act.findViewById(R.id.tv_direction_middle_position)).getText().toString();
            act.findViewById(R.id.tv_right_save).performClick();
            StandIns.await("the calibration saved", () -> shown.equals(
                    String.valueOf(StandIns.backend.find("cars", "id", "31").get("direction") == null ? null
                            : StandIns.backend.find("cars", "id", "31").get("direction").getAsString())));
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
            middle.setProgress(middle.getMax());
            c.get().findViewById(R.id.direction_middle_position_add).performClick();
            assertEquals(1800, middle.getProgress());
            c.get().findViewById(R.id.direction_middle_position_minus).performClick();
            assertNotEquals(1800, middle.getProgress());
        } finally {
            c.pause().stop().destroy();
        }
    }
}

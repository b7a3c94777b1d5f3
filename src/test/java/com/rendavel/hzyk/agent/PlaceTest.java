package com.rendavel.hzyk.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.rendavel.hzyk.StandIns;
import com.yp.agential.R;
import com.yp.agential.ui.activity.PlaceInfoActivity;
import com.yp.agential.ui.activity.PlaceManagerAct;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The agent's places: add, edit, open/close and delete one of his own; the rules of the place form. */
@RunWith(RobolectricTestRunner.class)
public class PlaceTest {
    private static final String NAME = "PlaceTest yard";

    private PlaceManagerAct openForm(String id) {
        Intent i = new Intent().putExtra("id", id);
        PlaceManagerAct act = Robolectric.buildActivity(PlaceManagerAct.class, i).setup().get();
        StandIns.await("labels and regions", () -> {
            try { act.findViewById(R.id.tv_label).performClick(); Ui.tapText("Outdoor"); return true; }
            catch (AssertionError e) { return false; }
        });
        return act;
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void aPlaceNeedsItsNameAndTheEndHourFollowsTheStart() {
        Ui.loginAgent();
        PlaceManagerAct add = openForm("");
        add.findViewById(R.id.tv_add).performClick();
        idle();
        assertEquals("请输入场地名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.ed_place_name)).setText("PlaceTest nameless");
        add.findViewById(R.id.tv_add).performClick();
        idle();
        assertEquals("请输入场地介绍", ShadowToast.getTextOfLatestToast());
        assertNull(StandIns.backend.find("sites", "name", "PlaceTest nameless"));

        add.findViewById(R.id.lin_time).performClick();
        com.itheima.wheelpicker.WheelPicker start = (com.itheima.wheelpicker.WheelPicker) Ui.byId(R.id.wheel1);
        com.itheima.wheelpicker.WheelPicker end = (com.itheima.wheelpicker.WheelPicker) Ui.byId(R.id.wheel2);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.widget.NumberPicker.class, start, "setValueInternal",   // as a scroll does
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 18),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        idle();
        assertEquals("9:30", end.getData().get(0).toString());
        Ui.byId(R.id.tv_sure).performClick();
        assertTrue(((TextView) add.findViewById(R.id.tv_time)).getText().toString().startsWith("9:00-9:30"));
    }

    @Test
    public void startDrivingACarOfAPlaceOpensTheUserDrivingScreenForIt() {
        Ui.loginAgent();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // the host has no storage volume; XXPermissions asks Environment.isExternalStorageManager(), which reads the first one
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Environment.class, "sCurrentUser", new android.os.Environment.UserEnvironment(0) {
            @Override public java.io.File[] getExternalDirs() { return new java.io.File[] {new java.io.File(System.getProperty("java.io.tmpdir"))}; }
        });
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ActivityController<PlaceInfoActivity> c = Robolectric.buildActivity(PlaceInfoActivity.class, new Intent().putExtra("id", "1")).setup();
        androidx.recyclerview.widget.RecyclerView ry = c.get().findViewById(R.id.ry_data);
        StandIns.await("the place's cars", () -> { ry.measure(0, 0); ry.layout(0, 0, 1000, 3000); return ry.findViewHolderForAdapterPosition(0) != null; });
        ry.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_start_drive).performClick();
        Intent[] next = new Intent[1];
        StandIns.await("the driving screen", () -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null);
        assertEquals("com.yp.action.drive", next[0].getAction());
        assertEquals("31", next[0].getStringExtra("carid"));
        assertEquals(com.rendavel.hzyk.activity.DrivingPageActivity.class.getName(),
                app.getPackageManager().resolveActivity(next[0], 0).activityInfo.name);
        c.pause().stop().destroy();
        // the session ends as the agent's car detail ends it when left, so the shared store's car is free again
        ActivityController<com.yp.agential.ui.activity.CarDetailAct> d = Robolectric.buildActivity(
                com.yp.agential.ui.activity.CarDetailAct.class, new Intent().putExtra("id", "31")).setup();
        d.get().finish();
        StandIns.await("the session ended", () -> !"1".equals(Ui.str(StandIns.backend.find("cars", "id", "31"), "status")));
        d.pause().stop().destroy();
    }
}

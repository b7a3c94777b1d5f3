/*
 * Drives the agent app's place screens under Robolectric against StandIns.backend, whose stored
 * records the tests read and change directly. One test takes a place through add, edit, a
 * business-status toggle on PlaceInfoActivity and delete. Others check the form's required fields
 * and hour wheels, the intent sent when a place's car starts driving, and that each place keeps
 * its own live room. Every test first logs an agent in through Ui, then builds activities with an
 * "id" extra. It polls with StandIns.await until asynchronous answers show, and idle() runs the
 * main-looper work that clicks post.
 */
package com.rendavel.hzyk.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.util.ReflectionHelpers;

/** The agent's places: add, edit, open/close and delete one of his own; the rules of the place form. */
@RunWith(RobolectricTestRunner.class)
public class PlaceTest {
    /**
     * The first test saves its place under this name, finds it in the backend's "sites" by it, and
     * renames it to NAME + " 2" when editing.
     */
    private static final String NAME = "PlaceTest yard";

    /**
     * Opens the place form for the id (empty for a new place), waits for its labels and regions,
     * then chooses the "Outdoor" label; Ui.tapText throws an AssertionError if no such label is
     * shown.
     */
    private PlaceManagerAct openForm(String id) {
        Intent i = new Intent().putExtra("id", id);
        PlaceManagerAct act = Robolectric.buildActivity(PlaceManagerAct.class, i).setup().get();
        // The private lists labelNames and provinceItems fill asynchronously, so they are read by
        // reflection, and the label chooser is only opened once both are non-empty.
        StandIns.await("labels and regions", () -> !((java.util.List<?>) ReflectionHelpers.getField(act, "labelNames")).isEmpty()
                && !((java.util.List<?>) ReflectionHelpers.getField(act, "provinceItems")).isEmpty());
        act.findViewById(R.id.tv_label).performClick();
        // Lets the chooser the click opened appear, so Ui.tapText can find its row among the
        // windows.
        idle();
        Ui.tapText("Outdoor");
        idle();
        return act;
    }

    /**
     * Runs every task queued on the paused main looper, so dialogs, pickers and toasts posted by a
     * click exist before the next lookup or assertion.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Follows one place through its life: saved through the add form, edited with its only picture
     * removed, its business status toggled on the info screen, then deleted. Each step is checked
     * in the backend's store as well as on screen.
     */
    @Test
    public void aPlaceIsAddedEditedOpenedClosedAndDeleted() {
        Ui.loginAgent();
        PlaceManagerAct add = openForm("");
        ((EditText) add.findViewById(R.id.ed_place_name)).setText(NAME);
        ((EditText) add.findViewById(R.id.ed_place_tip)).setText("sand and cars");
        // The location picker is confirmed without changes, so its first offer is saved; the
        // assertion below expects that to be the province Guangdong.
        add.findViewById(R.id.tv_place_location).performClick();
        idle();
        Ui.tapText("确定");
        // The hour dialog is accepted as it opens, with its wheels at their first values.
        add.findViewById(R.id.lin_time).performClick();
        idle();
        Ui.byId(R.id.tv_sure).performClick();
        ((EditText) add.findViewById(R.id.ed_time_minute)).setText("10");
        ((EditText) add.findViewById(R.id.ed_power_num)).setText("5");
        // The first billing row of lin_type_1. Its EditTexts are children 1 and 3, so a row layout
        // that reorders its children breaks these casts.
        LinearLayout row = (LinearLayout) ((LinearLayout) add.findViewById(R.id.lin_type_1)).getChildAt(0);
        ((EditText) row.getChildAt(1)).setText("1");
        ((EditText) row.getChildAt(3)).setText("2");
        ((EditText) add.findViewById(R.id.ed_cash_pledge)).setText("30");
        // A save that passes the form's checks finishes the activity, so isFinishing() is the sign
        // of success.
        add.findViewById(R.id.tv_add).performClick();
        StandIns.await("the place saved", add::isFinishing);
        JsonObject place = StandIns.backend.find("sites", "name", NAME);
        assertEquals("Guangdong", place.get("locProvince").getAsString());
        String id = place.get("id").getAsString();
        // Attaches one uploaded picture to the stored place while holding the backend's lock. The
        // edit screen below then loads a place with exactly one fileVoList entry to delete.
        synchronized (StandIns.backend) {
            place.add("fileVoList", com.google.gson.JsonParser.parseString("[{\"attDir\":\"" + StandIns.backend.keepUpload(new byte[] {1}) + "\"}]"));
        }

        PlaceManagerAct edit = Robolectric.buildActivity(PlaceManagerAct.class, new Intent().putExtra("id", id)).setup().get();
        // The name is only changed once the loaded one is shown, so the edit lands on the filled
        // form.
        StandIns.await("the place loaded", () -> NAME.contentEquals(((TextView) edit.findViewById(R.id.ed_place_name)).getText()));
        ((EditText) edit.findViewById(R.id.ed_place_name)).setText(NAME + " 2");
        // The pictures list has no child views until it is measured and laid out at a fixed size;
        // without this getChildAt(0) is null.
        RecyclerView pictures = edit.findViewById(R.id.selectiamge).findViewById(R.id.ry_data);
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        pictures.layout(0, 0, 1080, 1000);
        // The delete button's id comes from com.rendavel.hzyk.R, not the agent module's R that the
        // other ids here use.
        pictures.getChildAt(0).findViewById(com.rendavel.hzyk.R.id.ll_delete).performClick();   // the place's only picture
        edit.findViewById(R.id.tv_save).performClick();
        StandIns.await("the place edited", edit::isFinishing);
        // The renamed place keeps its id, so the save updated the record rather than adding a
        // second one.
        assertEquals(id, StandIns.backend.find("sites", "name", NAME + " 2").get("id").getAsString());
        assertEquals(0, StandIns.backend.find("sites", "id", id).getAsJsonArray("fileVoList").size());

        ActivityController<PlaceInfoActivity> info = Robolectric.buildActivity(PlaceInfoActivity.class, new Intent().putExtra("id", id)).setup();
        // Read before the toggle, because the wait below needs this stored value and the button's
        // text both to change.
        String before = Ui.str(StandIns.backend.find("sites", "id", id), "status");
        StandIns.await("the place shown", () -> (NAME + " 2").contentEquals(((TextView) info.get().findViewById(R.id.tv_place_name)).getText()));
        // btn_change is looked up across all windows through Ui.byId. Its AssertionError while the
        // button is absent becomes false, so StandIns.await keeps polling.
        StandIns.await("the float button", () -> { try { Ui.byId(R.id.btn_change); return true; } catch (AssertionError e) { return false; } });
        TextView change = (TextView) Ui.byId(R.id.btn_change);
        String shown = change.getText().toString();
        change.performClick();
        StandIns.await("business status changed", () -> !shown.contentEquals(change.getText())   // the app's answer, not only the store's
                && !before.equals(Ui.str(StandIns.backend.find("sites", "id", id), "status")));
        // Closes the info screen before the delete step opens the form again.
        info.pause().stop().destroy();

        PlaceManagerAct del = Robolectric.buildActivity(PlaceManagerAct.class, new Intent().putExtra("id", id)).setup().get();
        del.findViewById(R.id.tv_del).performClick();
        // Success is seen through the toast; the store then no longer has the id.
        StandIns.await("the place deleted", () -> ShadowToast.showedToast("删除成功"));
        assertNull(StandIns.backend.find("sites", "id", id));
    }

    /**
     * Checks that an empty form fails first on one field and then, with the name filled, on the
     * next, each with its own toast and nothing saved. Also checks that the end-hour wheel starts
     * after the chosen start.
     */
    @Test
    public void aPlaceNeedsItsNameAndTheEndHourFollowsTheStart() {
        Ui.loginAgent();
        PlaceManagerAct add = openForm("");
        // With every field empty the first check fails; idle() lets its toast post before it is
        // read.
        add.findViewById(R.id.tv_add).performClick();
        idle();
        assertEquals("请输入场地名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.ed_place_name)).setText("PlaceTest nameless");
        add.findViewById(R.id.tv_add).performClick();
        idle();
        // With only the name filled the next check fails with a different toast, and the backend
        // still has no place by that name.
        assertEquals("请输入场地介绍", ShadowToast.getTextOfLatestToast());
        assertNull(StandIns.backend.find("sites", "name", "PlaceTest nameless"));

        add.findViewById(R.id.lin_time).performClick();
        com.itheima.wheelpicker.WheelPicker start = (com.itheima.wheelpicker.WheelPicker) Ui.byId(R.id.wheel1);
        com.itheima.wheelpicker.WheelPicker end = (com.itheima.wheelpicker.WheelPicker) Ui.byId(R.id.wheel2);
        // setValueInternal with notify true is the NumberPicker path a scroll takes, so the
        // wheel's change listener runs, which setValue would not trigger. Index 18 must read 9:00,
        // since after confirming, the time text begins "9:00-9:30".
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.widget.NumberPicker.class, start, "setValueInternal",   // as a scroll does
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 18),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        idle();
        // The end wheel is rebuilt from the new start, so its first choice, 9:30, is half an hour
        // after it.
        assertEquals("9:30", end.getData().get(0).toString());
        Ui.byId(R.id.tv_sure).performClick();
        // startsWith allows for whatever the time text shows after the range.
        assertTrue(((TextView) add.findViewById(R.id.tv_time)).getText().toString().startsWith("9:00-9:30"));
    }

    /**
     * Starts a drive on the first car of place "1" and checks that the app's intent resolves to
     * DrivingPageActivity, then ends the session the drive opened.
     */
    @Test
    public void startDrivingACarOfAPlaceOpensTheUserDrivingScreenForIt() {
        Ui.loginAgent();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // the host has no storage volume; XXPermissions asks Environment.isExternalStorageManager(), which reads the first one
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Environment.class, "sCurrentUser", new android.os.Environment.UserEnvironment(0) {
            // Gives the environment one external directory, the JVM's temp directory, so the
            // storage check has a first volume to read.
            @Override public java.io.File[] getExternalDirs() { return new java.io.File[] {new java.io.File(System.getProperty("java.io.tmpdir"))}; }
        });
        // Both permissions are held before the click, so the check made before driving finds them
        // already granted.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ActivityController<PlaceInfoActivity> c = Robolectric.buildActivity(PlaceInfoActivity.class, new Intent().putExtra("id", "1")).setup();
        androidx.recyclerview.widget.RecyclerView ry = c.get().findViewById(R.id.ry_data);
        // measure(0, 0) is unspecified both ways. The list is laid out again on every poll until
        // position 0 has a holder, which happens only once the place's cars have arrived.
        StandIns.await("the place's cars", () -> { ry.measure(0, 0); ry.layout(0, 0, 1000, 3000); return ry.findViewHolderForAdapterPosition(0) != null; });
        ry.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_start_drive).performClick();
        // A one-element array lets the lambda hand the intent it took back to the test.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept as soon as it
        // appears.
        StandIns.await("the driving screen", () -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null);
        assertEquals("com.yp.action.drive", next[0].getAction());
        // The first car listed for place "1" is car "31", and its id travels as the carid extra.
        assertEquals("31", next[0].getStringExtra("carid"));
        // Resolving through the package manager checks that the action is routed to
        // DrivingPageActivity, not only that an intent was sent.
        assertEquals(com.rendavel.hzyk.activity.DrivingPageActivity.class.getName(),
                app.getPackageManager().resolveActivity(next[0], 0).activityInfo.name);
        c.pause().stop().destroy();
        // the session ends as the agent's car detail ends it when left, so the shared store's car is free again
        ActivityController<com.yp.agential.ui.activity.CarDetailAct> d = Robolectric.buildActivity(
                com.yp.agential.ui.activity.CarDetailAct.class, new Intent().putExtra("id", "31")).setup();
        // Finishing the car detail screen is the step that ends the session.
        d.get().finish();
        // The stored status may change after finish() returns, so it is polled.
        StandIns.await("the session ended", () -> !"1".equals(Ui.str(StandIns.backend.find("cars", "id", "31"), "status")));
        d.pause().stop().destroy();
    }

    /**
     * Two places of one agent each keep their own live room. Values saved for one are neither
     * shown nor stored for the other, and switching places reloads the form.
     */
    @Test
    public void eachPlaceShowsAndSavesItsOwnLiveRoom() {
        String east, west;
        synchronized (StandIns.backend) {   // this class's own agent (zone 133) with two places of his own
            // The agent and his places are only added when the phone is not yet stored, so a
            // second run against the same store does not duplicate them.
            if (StandIns.backend.find("users", "phone", "13933000001") == null) {
                JsonObject u = new JsonObject();
                u.addProperty("phone", "13933000001");
                u.addProperty("password", "33live");
                u.addProperty("userType", 3);
                u.addProperty("tenantId", "133");
                StandIns.backend.add("users", u);
                for (String name : new String[] {"PlaceTest east", "PlaceTest west"}) {
                    JsonObject s = new JsonObject();
                    s.addProperty("tenantId", "133");
                    s.addProperty("name", name);
                    StandIns.backend.add("sites", s);
                }
            }
            // Ids are looked up on every run, whether or not the records were just added.
            east = StandIns.backend.find("sites", "name", "PlaceTest east").get("id").getAsString();
            west = StandIns.backend.find("sites", "name", "PlaceTest west").get("id").getAsString();
        }
        Ui.loginAgent("13933000001", "33live");
        com.yp.agential.ui.activity.LiveStreamingActivity act = Robolectric.buildActivity(com.yp.agential.ui.activity.LiveStreamingActivity.class).setup().get();
        TextView site = act.findViewById(R.id.btn_site);
        EditText dyId = act.findViewById(R.id.edt_dy_id), ksId = act.findViewById(R.id.edt_ks_id);
        // The screen picks a place by itself; the wait expects the east place, the first one
        // added.
        StandIns.await("the first place chosen", () -> "PlaceTest east".contentEquals(site.getText()));
        dyId.setText("https://live.example/east");
        ((EditText) act.findViewById(R.id.edt_dy_name)).setText("PlaceTest east room");
        act.findViewById(R.id.btn_save).performClick();
        // Saving the dy fields writes a liveRooms record whose titleTiktok holds the dy name.
        StandIns.await("the east room saved", () -> StandIns.backend.find("liveRooms", "titleTiktok", "PlaceTest east room") != null);

        choose(site, "PlaceTest west");
        // The emptied dy link shows the form reloaded with the west place's own room, which has no
        // dy values.
        StandIns.await("the west place's own (empty) room", () -> dyId.length() == 0);
        ksId.setText("https://live.example/west");
        ((EditText) act.findViewById(R.id.edt_ks_name)).setText("PlaceTest west room");
        // The ks enable box is ticked for the west room only; the east room reads it back unticked
        // below.
        act.findViewById(R.id.cb_ks_enable).performClick();
        act.findViewById(R.id.btn_save).performClick();
        StandIns.await("the west room saved", () -> StandIns.backend.find("liveRooms", "titleKwai", "PlaceTest west room") != null);

        choose(site, "PlaceTest east");
        StandIns.await("the east place's own room", () -> "https://live.example/east".contentEquals(dyId.getText()));
        assertEquals("", ksId.getText().toString());
        assertFalse(((android.widget.CheckBox) act.findViewById(R.id.cb_ks_enable)).isChecked());
        // Each room is found by its siteId, and its title fields show which form values went into
        // which record.
        JsonObject eastRoom = StandIns.backend.find("liveRooms", "siteId", east), westRoom = StandIns.backend.find("liveRooms", "siteId", west);
        assertEquals("PlaceTest east room", Ui.str(eastRoom, "titleTiktok"));
        assertEquals("", Ui.str(eastRoom, "titleKwai"));
        assertEquals("PlaceTest west room", Ui.str(westRoom, "titleKwai"));
        assertEquals("", Ui.str(westRoom, "titleTiktok"));
    }

    /** Opens the place picker of the live rooms and chooses a place in it. */
    private static void choose(TextView site, String name) {
        // Opens the place picker, waits until its title is shown, then taps the place by name. The
        // chosen name must be shown once the looper is idle.
        site.performClick();
        StandIns.await("the place picker", () -> { try { Ui.byText("请选择"); return true; } catch (AssertionError e) { return false; } });
        Ui.tapText(name);
        idle();
        assertEquals(name, site.getText().toString());
    }
}

package com.rendavel.hzyk.homepersonal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.rendavel.hzyk.MainActivity;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.activity.ClawMachinePersonActivity;
import com.rendavel.hzyk.activity.DrivingBulldozerPersonActivity;
import com.rendavel.hzyk.activity.DrivingExcavatorHydraulicPersonActivity;
import com.rendavel.hzyk.activity.DrivingExcavatorPersonActivity;
import com.rendavel.hzyk.activity.DrivingPageActivity;
import com.rendavel.hzyk.ui.homepersonal.AddCarActivity;
import com.rendavel.hzyk.ui.homepersonal.BindDeviceActivity;
import com.rendavel.hzyk.ui.homepersonal.CarInfoActivity;
import com.rendavel.hzyk.ui.homepersonal.EditCarActivity;
import com.rendavel.hzyk.ui.homepersonal.FaceRecognizeActivity;
import com.rendavel.hzyk.ui.homepersonal.HomePersonalFragment;
import com.rendavel.hzyk.ui.homepersonal.RealNameAuthActivity;
import com.rendavel.hzyk.ui.login.LoginActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The personal home page's own vehicles: list, driving, bind, info/edit, unbind, real-name and face checks. */
@RunWith(RobolectricTestRunner.class)
public class MyVehiclesTest {
    /**
     * Counts the users made so far in this class; each new user gets the next phone number.
     */
    private static int users;
    /**
     * Controller of the last MainActivity built by logInToMain, kept so a test can pause and
     * resume it.
     */
    private ActivityController<MainActivity> mainScreen;

    // ------------------------------------------------------------------ jobs

    @Test
    public void homeListsOwnCarsAndStartsAndStopsDriving() {
        String phone = newUser();
        newCar(phone, "T16 Racer", "101", "");
        newCar(phone, "T16 Digger", "301", "301101");
        MainActivity main = logInToMain(phone);
        RecyclerView rv = homeList(main);
        // The second row's name is awaited too, so the rows are bound before they are read; the
        // list keeps the order in which the cars were added.
        StandIns.await("two cars listed", () -> rv.getAdapter().getItemCount() == 2
                && "T16 Digger".contentEquals(((TextView) row(rv, 1).findViewById(R.id.tv_car_name)).getText()));
        assertEquals("T16 Racer", ((TextView) row(rv, 0).findViewById(R.id.tv_car_name)).getText().toString());

        // startDrive answers with the class of the screen it opened, and starting a drive must set
        // the backend car's status to 1.
        assertEquals(DrivingPageActivity.class.getName(), startDrive(main, rv, 0));
        assertEquals(1, StandIns.backend.find("cars", "carName", "T16 Racer").get("status").getAsInt());

        row(rv, 0).findViewById(R.id.btn_stop_drive).performClick();
        // Stopping needs a confirmation in a dialog, whose button is found by its text.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        StandIns.await("drive stopped", () -> "结束驾驶成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Driving an own car: the screen shows it connected with its battery, a switch reaches its channel, leaving ends the session. */
    @Test
    public void drivingTheCarSendsItsControlsAndLeavingEndsTheSession() {
        String phone = newUser();
        JsonObject car = newCar(phone, "T17 Racer", "101", "");
        // The transmitter is set on the object newCar returned; later the test reads the backend's
        // status changes from this same object, so it is the store's own entry.
        car.addProperty("transmitter", 1701);
        MainActivity main = logInToMain(phone);
        RecyclerView rv = homeList(main);
        StandIns.await("car listed", () -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).findViewById(R.id.btn_start_drive).performClick();
        StandIns.await("driving screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        // The intent the main screen started is taken and built into the driving screen by hand.
        ActivityController<? extends Activity> driving = Robolectric.buildActivity(DrivingPageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        assertEquals(1, car.get("status").getAsInt());
        TextView state = driving.get().findViewById(R.id.tv_car_state);
        TextView battery = driving.get().findViewById(R.id.tv_car_battery);
        // Connected means the state text matches and the battery text has changed from 0%.
        StandIns.await("connected", () -> "车已连接".contentEquals(state.getText()) && !"0%".contentEquals(battery.getText()));
        driving.get().findViewById(R.id.btn_ch3).performClick();
        // The CH3 switch must send 2000 on channel 3.
        StandIns.awaitChannel(1701, 3, v -> v == 2000);
        View throttle = ((ViewGroup) driving.get().findViewById(R.id.rl_control_panel)).getChildAt(0);   // the left pad
        long t = SystemClock.uptimeMillis();
        // A drag from y 100 to y 10, 90 pixels upward and 40 ms later, must push channel 2 above
        // its 1500 centre.
        throttle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        throttle.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100, 10, 0));
        StandIns.awaitChannel(1701, 2, v -> v > 1500);
        driving.pause().stop().destroy();
        // Destroying the screen must end the session, so the car's status leaves 1.
        StandIns.await("session ended", () -> car.get("status").getAsInt() != 1);
    }

    @Test
    public void bindDeviceAddsTheCarAndGoesToTheMainScreen() {
        String phone = newUser();
        MainActivity main = logInToMain(phone);
        homeList(main);
        View empty = main.findViewById(R.id.ll_empty_card);
        // With no cars the empty card shows, and its button must lead to BindDeviceActivity.
        StandIns.await("empty card", () -> empty.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.btn_to_bind_car).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BindDeviceActivity.class.getName(), next.getComponent().getClassName());

        BindDeviceActivity bind = Robolectric.buildActivity(BindDeviceActivity.class, next).setup().get();
        fillBindForm(bind, "T16 Claw", "21600001");
        pickCarType(bind, R.id.btn_car_type, 3);                      // Claw machine (901)
        bind.findViewById(R.id.btn_confirm_bind).performClick();
        // A successful bind starts MainActivity, and the backend record then holds the owner, type
        // 901 and the receiver that was typed in.
        StandIns.await("main screen", () -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        JsonObject car = StandIns.backend.find("cars", "carName", "T16 Claw");
        assertEquals(userId(phone), car.get("userId").getAsString());
        assertEquals("901", car.get("carType").getAsString());
        assertEquals("21600001", car.get("receiver").getAsString());
    }

    @Test
    public void carInfoEditSavesAndTheHomeListShowsTheChange() {
        String phone = newUser();
        newCar(phone, "T16 Old name", "101", "");
        MainActivity main = logInToMain(phone);
        RecyclerView rv = homeList(main);
        StandIns.await("car listed", () -> rv.getAdapter().getItemCount() == 1);
        // The row's more icon opens CarInfoActivity, whose edit icon opens EditCarActivity.
        row(rv, 0).findViewById(R.id.iv_more).performClick();
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(CarInfoActivity.class.getName(), info.getComponent().getClassName());

        CarInfoActivity carInfo = Robolectric.buildActivity(CarInfoActivity.class, info).setup().get();
        StandIns.await("car info", () -> textShown(carInfo.getWindow().getDecorView(), "T16 Old name"));
        carInfo.findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(carInfo).getNextStartedActivity();
        assertEquals(EditCarActivity.class.getName(), edit.getComponent().getClassName());

        EditCarActivity editor = Robolectric.buildActivity(EditCarActivity.class, edit).setup().get();
        TextView name = editor.findViewById(R.id.ed_car_name);
        // The name is changed only after the editor has loaded the current one, so the load cannot
        // overwrite the edit.
        StandIns.await("car loaded", () -> "T16 Old name".equals(name.getText().toString()));
        name.setText("T16 New name");
        editor.findViewById(R.id.btn_save).performClick();
        // Finishing shows that the save has completed.
        StandIns.await("saved", () -> editor.isFinishing());
        assertEquals("T16 New name", StandIns.backend.find("cars", "userId", userId(phone)).get("carName").getAsString());
        // The home page is not resumed again: only the event EditCarActivity posts reloads it.
        StandIns.await("list shows the new name", () -> rv.getAdapter().getItemCount() == 1
                && "T16 New name".equals(((TextView) row(rv, 0).findViewById(R.id.tv_car_name)).getText().toString()));
    }

    @Test
    public void unbindRemovesTheCarFromTheList() {
        String phone = newUser();
        JsonObject car = newCar(phone, "T16 Unbound", "101", "");
        MainActivity main = logInToMain(phone);
        RecyclerView rv = homeList(main);
        StandIns.await("car listed", () -> rv.getAdapter().getItemCount() == 1);

        // CarInfoActivity is opened directly with the CAR_ID extra rather than through the list.
        Intent info = new Intent(main, CarInfoActivity.class).putExtra("CAR_ID", car.get("id").getAsString());
        CarInfoActivity carInfo = Robolectric.buildActivity(CarInfoActivity.class, info).setup().get();
        carInfo.findViewById(R.id.btn_remove_binding).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The unbind is confirmed with the dialog's sure button, after which the screen finishes
        // with a toast.
        dialog.findViewById(R.id.sure).performClick();
        StandIns.await("unbound", carInfo::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());

        // Here the home list is refreshed by pausing and resuming the main screen, unlike the edit
        // test, and it must then show the empty card.
        mainScreen.pause().resume();
        View empty = main.findViewById(R.id.ll_empty_card);
        StandIns.await("list empty", () -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void realNameAnswersNotVerified() {
        logInToMain(newUser());
        RealNameAuthActivity real = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        real.findViewById(R.id.btn_submit).performClick();
        // An empty name is refused at once, so this toast is checked without waiting.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) real.findViewById(R.id.ed_name)).setText("Test Person");
        ((TextView) real.findViewById(R.id.ed_identify_num)).setText("11010119900101123X");
        real.findViewById(R.id.btn_submit).performClick();
        StandIns.await("refusal", () -> "实名认证未通过".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(real.isFinishing());
    }

    @Test
    public void faceRecognitionAnswersNotRecognizedAndOffersAnotherTry() {
        // No login is needed; idling lets the screen reach its failed result.
        FaceRecognizeActivity face = Robolectric.buildActivity(FaceRecognizeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The result layout must show the fail text, and the next-action button must swap it back
        // to the face area.
        assertEquals(face.getString(R.string.face_recognize_fail), ((TextView) face.findViewById(R.id.tv_recognize_result)).getText().toString());
        assertEquals(View.VISIBLE, face.findViewById(R.id.ll_face_recognize_result_layout).getVisibility());
        face.findViewById(R.id.btn_next_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, face.findViewById(R.id.ll_face_area_layout).getVisibility());
        assertEquals(View.GONE, face.findViewById(R.id.ll_face_recognize_result_layout).getVisibility());
    }

    // ------------------------------------------------------------------ rules

    /** The car type (and the excavator's subtype) chooses the driving screen. */
    @Test
    public void carTypeChoosesTheDrivingScreen() {
        String phone = newUser();
        newCar(phone, "T16 a", "101", "");
        newCar(phone, "T16 b", "301", "301101");
        newCar(phone, "T16 c", "301", "301201");
        newCar(phone, "T16 d", "401", "401101");
        newCar(phone, "T16 e", "901", "");
        MainActivity main = logInToMain(phone);
        RecyclerView rv = homeList(main);
        // Rows follow the order of the newCar calls, so row i pairs with screens[i]: 101, 301 with
        // 301101, 301 with 301201, 401, and 901.
        StandIns.await("five cars", () -> rv.getAdapter().getItemCount() == 5);
        Class<?>[] screens = {DrivingPageActivity.class, DrivingExcavatorPersonActivity.class,
                DrivingExcavatorHydraulicPersonActivity.class, DrivingBulldozerPersonActivity.class, ClawMachinePersonActivity.class};
        // startDrive takes each started intent off the queue, so the next pass sees only the new
        // one.
        for (int i = 0; i < screens.length; i++) assertEquals(screens[i].getName(), startDrive(main, rv, i));
    }

    @Test
    public void bindRequiresNameReceiverFormatTypeAndSubtype() {
        String phone = newUser();
        logInToMain(phone);
        BindDeviceActivity bind = Robolectric.buildActivity(BindDeviceActivity.class).setup().get();
        View confirm = bind.findViewById(R.id.btn_confirm_bind);
        // The checks run in a fixed order: name, receiver format (12345678 refused, 21600002
        // accepted), type, then subtype; fillBindForm leaves the picked type alone.
        fillBindForm(bind, "", "21600002");
        confirm.performClick();
        assertEquals("请填写车辆名称", ShadowToast.getTextOfLatestToast());
        fillBindForm(bind, "T16 Rules", "12345678");
        confirm.performClick();
        assertEquals("接收机格式不对", ShadowToast.getTextOfLatestToast());
        fillBindForm(bind, "T16 Rules", "21600002");
        confirm.performClick();
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        // An excavator also needs a subtype, so confirming must still fail.
        pickCarType(bind, R.id.btn_car_type, 1);                      // Excavator (301)
        confirm.performClick();
        assertEquals("请选择子类型", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts may reach the backend.
        assertEquals(null, StandIns.backend.find("cars", "carName", "T16 Rules"));

        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        // AddCarActivity applies the same empty-name check.
        add.findViewById(R.id.btn_confirm_add).performClick();
        assertEquals("请填写车辆名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editRefusesAnEmptyName() {
        String phone = newUser();
        JsonObject car = newCar(phone, "T16 Named", "101", "");
        logInToMain(phone);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditCarActivity.class).putExtra("CAR_ID", car.get("id").getAsString());
        EditCarActivity editor = Robolectric.buildActivity(EditCarActivity.class, edit).setup().get();
        TextView name = editor.findViewById(R.id.ed_car_name);
        StandIns.await("car loaded", () -> "T16 Named".equals(name.getText().toString()));
        // A single space must count as an empty name.
        name.setText(" ");
        editor.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // The stored name must stay as it was.
        assertEquals("T16 Named", car.get("carName").getAsString());
    }

    // ------------------------------------------------------------------ helpers


    /** A new user of this class, registered in the backend stand-in's store. */
    private static String newUser() {
        // %04d pads the counter, so the first user gets 13716000001, the second 13716000002.
        String phone = String.format("1371600%04d", ++users);
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("username", phone);
        u.addProperty("password", "123456");
        u.addProperty("userType", 2);
        u.addProperty("tenantId", "");
        // Not verified, with zero balance and zero energy.
        u.addProperty("isAutonymVerify", 0);
        u.addProperty("balance", 0);
        u.addProperty("energy", 0);
        StandIns.backend.add("users", u);
        return phone;
    }

    private static String userId(String phone) {
        // A phone that was never added finds no record, and this line then throws.
        return StandIns.backend.find("users", "phone", phone).get("id").getAsString();
    }

    /** A car the user owns, not driven (status 0), with a valid receiver and front camera. */
    private static JsonObject newCar(String phone, String name, String type, String subType) {
        // Starts from a deep copy of the first defaults entry, so no car shares nested values with
        // the defaults.
        JsonObject car = StandIns.backend.all("carDefaults").get(0).getAsJsonObject().deepCopy();
        car.addProperty("userId", userId(phone));
        car.addProperty("carName", name);
        car.addProperty("carType", type);
        car.addProperty("carSubType", subType);
        car.addProperty("status", 0);
        car.addProperty("electricQuantity", 80);
        // The front camera is derived from the name's hash, so cars with different names usually
        // get different cameras.
        car.addProperty("frontCamera", "F" + name.hashCode());
        car.addProperty("receiver", "21600009");
        // Answers with what add returns, which carries the id the store assigned.
        return StandIns.backend.add("cars", car);
    }

    private MainActivity logInToMain(String phone) {
        StandIns.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.ed_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.ed_password)).setText("123456");
        // iv_duihao is ticked before the login button is pressed.
        login.findViewById(R.id.iv_duihao).performClick();
        login.findViewById(R.id.btn_login).performClick();
        StandIns.await("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Permissions are granted before MainActivity is built, so it is created with them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        mainScreen = Robolectric.buildActivity(MainActivity.class, next).setup();
        return mainScreen.get();
    }

    private static RecyclerView homeList(MainActivity main) {
        // The home fragment is attached asynchronously, so the list is read only after the
        // fragment's view exists.
        StandIns.await("home page", () -> home(main) != null && home(main).getView() != null);
        return home(main).getView().findViewById(R.id.rv_home_personal);
    }

    private static Fragment home(MainActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // Returns the first HomePersonalFragment among the attached fragments, or null while none
        // is attached.
        for (Fragment f : fragments) if (f instanceof HomePersonalFragment) return f;
        return null;
    }

    private static View row(RecyclerView rv, int n) {
        // A row that is not bound yet is scrolled to, and idling lays it out; if it still has no
        // holder, the assertion names the row.
        if (rv.findViewHolderForAdapterPosition(n) == null) {
            rv.scrollToPosition(n);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
        assertNotNull("row " + n, h);
        return h.itemView;
    }

    /** Taps the row's start button and answers the screen it opens. */
    private static String startDrive(Activity main, RecyclerView rv, int n) {
        row(rv, n).findViewById(R.id.btn_start_drive).performClick();
        // Only the started intent's class name is returned; the screen itself is never built.
        StandIns.await("driving screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /** The ids typed in (the scanner stand-in answers nothing scanned). */
    private static void fillBindForm(BindDeviceActivity bind, String name, String receiver) {
        ((TextView) bind.findViewById(R.id.ed_car_name)).setText(name);
        ((TextView) bind.findViewById(R.id.ed_front_camera)).setText("T16FRONT" + name.hashCode());
        ((TextView) bind.findViewById(R.id.ed_car_signal_receiver)).setText(receiver);
    }

    /** Opens the type list from the backend's dictionary and picks its nth entry. */
    private static void pickCarType(Activity activity, int button, int n) {
        // The dialog seen before the click is remembered, so only a newly shown dialog counts.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(button).performClick();
        // Waits until the new dialog shows a list with more than n entries, meaning the dictionary
        // has loaded; n = 3 needs four entries.
        StandIns.await("type list", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && recycler(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null
                && recycler(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getAdapter().getItemCount() > n);
        // Clicking the row picks the entry, and idling lets the dialog handle the click.
        row(recycler(ShadowDialog.getLatestDialog().getWindow().getDecorView()), n).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView recycler(View v) {
        // Depth-first search for the first RecyclerView, or null when the tree has none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    private static boolean textShown(View v, String text) {
        // Depth-first search that is true when any TextView in the tree shows exactly this text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (textShown(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static void clickText(Dialog dialog, String text) {
        // Fails with the text as its message when no view in the dialog shows it; idling after the
        // click lets the dialog's action run.
        View v = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        // Depth-first search returning the first TextView with exactly this text, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}

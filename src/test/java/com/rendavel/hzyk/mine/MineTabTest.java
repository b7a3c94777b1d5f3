/*
 * Robolectric tests of the Mine tab as MainActivity hosts it, in its personal and share variants,
 * plus the version check in settings. mineTab clicks the bottom tab and waits until a fragment of
 * the wanted type is attached and visible, then returns its view for the test to search. A test
 * calls switchType(2) before opening the tab to get MineShareFragment. The version check relies on
 * MainActivity first storing a version in SPUtils, which SettingActivity then compares with the
 * installed one.
 */
package com.rendavel.hzyk.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.rendavel.hzyk.MainActivity;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.activity.MyWalletActivity;
import com.rendavel.hzyk.activity.SettingActivity;
import com.rendavel.hzyk.ui.mine.DepositActivity;
import com.rendavel.hzyk.ui.mine.MinePersonalFragment;
import com.rendavel.hzyk.ui.mine.MineShareFragment;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab in both modes as the main screen hosts it; the settings' version check. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Returns the root view of the first fragment of the given type. The await on isShown keeps
     * callers from searching a fragment that is attached but not yet displayed.
     */
    private static View mineTab(MainActivity main, Class<? extends Fragment> type) {
        main.findViewById(R.id.rb_user).performClick();
        StandIns.await("mine tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null && f.getView().isShown()));
        // findFirst cannot come back empty here, because the await above has already seen a
        // matching fragment.
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
    }

    @Test
    public void personalMineShowsTheUserOpensWalletAndSettingsAndCustomerServiceSaysNoWeChat() {
        MineUser.signIn("13821000031");
        MainActivity main = MineUser.open(MainActivity.class);
        View mine = mineTab(main, MinePersonalFragment.class);
        // The name is the one MineUser.signIn gave: "u" plus the phone from index 7, so
        // 13821000031 shows as u0031.
        StandIns.await("name", () -> ((TextView) mine.findViewById(R.id.name)).getText().toString().equals("u0031"));
        mine.findViewById(R.id.liner_wallet).performClick();
        // getNextStartedActivity consumes the intent, so the settings assertion that follows sees
        // only the intent of its own click.
        assertEquals(MyWalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mine.findViewById(R.id.relative_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mine.findViewById(R.id.rl_kf).performClick();
        // A dialog opens first. Its button is found by its text 允许 through a text search over the
        // window's views, since the test has no id for it.
        StandIns.await("confirm", () -> ShadowDialog.getLatestDialog() != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ArrayList<View> allow = new ArrayList<>();
        confirm.getWindow().getDecorView().findViewsWithText(allow, "允许", View.FIND_VIEWS_WITH_TEXT);
        allow.get(0).performClick();
        // No WeChat app is installed under Robolectric, so the app must answer with the toast
        // asking for WeChat to be installed.
        StandIns.await("no WeChat", () -> "请安装微信后再试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareMineShowsBatteriesAndListsDeposits() {
        JsonObject u = MineUser.signIn("13821000032");
        // The first amount, 30, is what the share tab must show as batteries; the second stays 0.
        StandIns.backend.setBalance("13821000032", 30, 0);
        JsonObject d = new JsonObject();
        d.addProperty("userId", u.get("id").getAsString());
        d.addProperty("money", "20");
        // The deposit row carries money 20, so the deposit screen's total text can be checked to
        // contain 20.
        d.addProperty("cashPledgeStatus", 1);
        d.addProperty("siteName", "场地");
        d.addProperty("carName", "车");
        StandIns.backend.add("deposits", d);
        MainActivity main = MineUser.open(MainActivity.class);
        main.switchType(2);
        View mine = mineTab(main, MineShareFragment.class);
        StandIns.await("batteries", () -> ((TextView) mine.findViewById(R.id.shareBatteries)).getText().toString().equals("30"));
        mine.findViewById(R.id.shareDeposit).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DepositActivity.class.getName(), next.getComponent().getClassName());
        DepositActivity deposits = MineUser.open(DepositActivity.class, next);
        RecyclerView list = deposits.findViewById(R.id.depositRecy);
        StandIns.await("deposit row and total", () -> list.getAdapter().getItemCount() == 1
                && ((TextView) deposits.findViewById(R.id.depositMoney)).getText().toString().contains("20"));
    }

    @Test
    public void versionCheckComparesWithWhatTheMainScreenStored() throws Exception {
        MineUser.signIn("13821000033");
        // The stored version is removed first, so the await below can only pass once MainActivity
        // writes it again during this test.
        SPUtils.getInstance().remove("app_http_version");
        MineUser.open(MainActivity.class);
        StandIns.await("stored version", () -> SPUtils.getInstance().getInt("app_http_version") == 1);
        SettingActivity settings = MineUser.open(SettingActivity.class);
        settings.findViewById(R.id.version_code).performClick();
        PackageInfo installed = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0);
        // With the stored version at 1, an installed versionCode of 1 or more must give the
        // up-to-date toast; anything below 1 must give the toast about going to the store.
        assertEquals(installed.versionCode >= 1 ? "当前已经是最新版" : "即将前往应用商城....", ShadowToast.getTextOfLatestToast());
    }
}

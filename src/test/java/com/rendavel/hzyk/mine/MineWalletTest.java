/*
 * Robolectric tests of the wallet, withdraw, payouts and battery purchase screens. Each test signs
 * in a fresh user, sets the balance with StandIns.backend.setBalance, and opens the screen. It
 * waits until the loaded balance is shown before typing anything. The withdraw rules are checked
 * through toasts right after the click. A valid withdrawal is checked in the backend's withdrawals
 * and in the payouts list. A battery payment must end in a refusal toast with no next screen.
 */
package com.rendavel.hzyk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.activity.MyWalletActivity;
import com.rendavel.hzyk.activity.PayoutsActivity;
import com.rendavel.hzyk.activity.WithdrawActivity;
import com.rendavel.hzyk.activity.WithdrawResultActivity;
import com.rendavel.hzyk.ui.mine.BuyBatteryActivity;
import com.rendavel.hzyk.ui.mine.BuyBatteryFragment;
import com.rendavel.hzyk.ui.mine.MyBatteryActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Wallet, withdraw, payouts, battery purchase: balances from the backend, payments answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MineWalletTest {

    @Test
    public void walletWithdrawReachesTheBackendAndListsInPayouts() {
        JsonObject u = MineUser.signIn("13821000001");
        StandIns.backend.setBalance("13821000001", 800, 0);
        MyWalletActivity wallet = MineUser.open(MyWalletActivity.class);
        TextView money = wallet.findViewById(R.id.moneyTv);
        // The withdraw button is clicked only after the wallet shows the 800 set above, so the
        // next screen gets a loaded balance.
        StandIns.await("balance", () -> money.getText().toString().equals("800"));
        wallet.findViewById(R.id.withdraw).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());

        WithdrawActivity w = MineUser.open(WithdrawActivity.class, next);
        StandIns.await("withdraw balance", () -> ((TextView) w.findViewById(R.id.tv_balance)).getText().toString().equals("800"));
        ((RadioButton) w.findViewById(R.id.rbtn_ali)).setChecked(true);
        ((EditText) w.findViewById(R.id.zfb_ed)).setText("pay@example.com");
        ((EditText) w.findViewById(R.id.zfb_real_name)).setText("张三");
        ((EditText) w.findViewById(R.id.et_money)).setText("600");
        // The Alipay option is chosen with its account and real name filled, and 600 lies between
        // the 500 minimum and the 800 balance, so this withdrawal must go through.
        w.findViewById(R.id.withdraw).performClick();
        StandIns.await("withdraw result", () -> {
            Intent i = shadowOf(w).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(WithdrawResultActivity.class.getName());
        });
        // Exactly one withdrawal for this user must exist, and it must carry the account typed
        // above.
        List<JsonObject> saved = StandIns.backend.where("withdrawals", "userId", u.get("id").getAsString());
        assertEquals(1, saved.size());
        assertEquals("pay@example.com", saved.get(0).get("withdrawAccount").getAsString());

        // PayoutsActivity is given an intent with an action; MineUser.open also sets its component
        // explicitly.
        PayoutsActivity payouts = MineUser.open(PayoutsActivity.class, new Intent("com.yp.action.activity.PayoutsActivity"));
        RecyclerView list = payouts.findViewById(R.id.rv_list);
        StandIns.await("payouts row", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void withdrawAmountMustBeFromFiveHundredUpToTheBalance() {
        MineUser.signIn("13821000002");
        StandIns.backend.setBalance("13821000002", 800, 0);
        WithdrawActivity w = MineUser.open(WithdrawActivity.class);
        StandIns.await("balance", () -> ((TextView) w.findViewById(R.id.tv_balance)).getText().toString().equals("800"));
        // Each amount must be refused: empty, 499 under 500, 801 over the 800 balance, and 12.5,
        // which is fractional and also under 500.
        for (String amount : new String[] {"", "499", "801", "12.5"}) {
            ((EditText) w.findViewById(R.id.et_money)).setText(amount);
            w.findViewById(R.id.withdraw).performClick();
            // The amount is the assertion message, so a failure names the case that was let
            // through.
            assertEquals(amount, "提现金额不符合要求", ShadowToast.getTextOfLatestToast());
        }
        ((EditText) w.findViewById(R.id.et_money)).setText("800");
        ((RadioButton) w.findViewById(R.id.rbtn_wx)).setChecked(true);
        // 800 equals the balance and passes the amount check, so with WeChat chosen and no receipt
        // code uploaded, that refusal comes next and no screen starts.
        w.findViewById(R.id.withdraw).performClick();
        assertEquals("请上传微信收款码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(w).getNextStartedActivity());
    }

    @Test
    public void buyingBatteryAnswersUnpaidAndTheAppSaysSo() {
        MineUser.signIn("13821000003");
        MyBatteryActivity battery = MineUser.open(MyBatteryActivity.class);
        battery.findViewById(R.id.batterRecharge).performClick();
        Intent next = shadowOf(battery).getNextStartedActivity();
        assertEquals(BuyBatteryActivity.class.getName(), next.getComponent().getClassName());

        BuyBatteryActivity buy = MineUser.open(BuyBatteryActivity.class, next);
        StandIns.await("buy page", () -> buy.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BuyBatteryFragment && f.getView() != null));
        Fragment page = buy.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BuyBatteryFragment).findFirst().get();
        EditText amount = page.requireView().findViewById(R.id.edt_number);
        amount.setText("2");
        page.requireView().findViewById(R.id.btn_buy).performClick();
        // 2 is under the minimum of 3 batteries named in the toast, so the order is refused before
        // anything is sent.
        assertEquals("最低充值3电池", ShadowToast.getTextOfLatestToast());
        amount.setText("10");
        // Ten batteries with Alipay chosen are then ordered; the refusal comes back
        // asynchronously, and no payment screen may start.
        page.requireView().findViewById(R.id.btn_alipay).performClick();
        page.requireView().findViewById(R.id.btn_buy).performClick();
        StandIns.await("refusal", () -> "暂不支持在线支付，请联系客服".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(buy).getNextStartedActivity());
    }
}

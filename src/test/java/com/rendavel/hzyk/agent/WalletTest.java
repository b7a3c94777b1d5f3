/*
 * Covers the agent's wallet: withdrawal limits on WithdrawAct, balance and bill lists on
 * PacketAct, and a deposit refunded with deductions through YjAuditAct and BackMoneyAuditAct. Each
 * test seeds balances or records straight into StandIns.backend, opens screens, and waits with
 * StandIns.await for asynchronous loads before clicking. Results are checked on screen and in the
 * stored records. laidOut forces a RecyclerView to create row views, while rows() reads an
 * adapter's data without layout.
 */
package com.rendavel.hzyk.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import com.rendavel.hzyk.StandIns;
import com.yp.agential.R;
import com.yp.agential.ui.activity.WithdrawAct;
import com.yp.agential.ui.activity.WithdrawResultAct;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.yp.agential.bean.BillBean;
import com.yp.agential.bean.YJBean;
import com.yp.agential.ui.activity.BackMoneyAuditAct;
import com.yp.agential.ui.activity.PacketAct;
import com.yp.agential.ui.activity.YjAuditAct;
import com.yp.agential.ui.fragment.AuditFragment;
import com.yp.agential.ui.fragment.BillFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The agent's wallet: balance and bills, a withdrawal between the minimum and the balance, a deposit refunded with deductions. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Test
    public void aWithdrawalBelowTheMinimumIsRefusedAndOneWithinTheBalanceIsSent() {
        Ui.loginAgent();
        // The agent's balance is set to 800 before the screen loads, so the limits below are
        // checked against 800.
        StandIns.backend.setBalance("13900000001", 800, 0);
        WithdrawAct act = Robolectric.buildActivity(WithdrawAct.class).setup().get();
        // The shown balance may end in ".0" or ".00"; the regex strips that, turning "800.00" into
        // "800".
        StandIns.await("the balance", () -> "800".equals(((TextView) act.findViewById(R.id.tv_blance)).getText().toString().replaceAll("\\.0+$", "")));
        // The radio is clicked for its listener and also set checked, so it ends up checked
        // whichever way the click left it.
        act.findViewById(R.id.check_zfb).performClick();
        ((android.widget.RadioButton) act.findViewById(R.id.check_zfb)).setChecked(true);
        ((EditText) act.findViewById(R.id.ed_name)).setText("Wallet Test");
        ((EditText) act.findViewById(R.id.ed_ali_account)).setText("wallet@test");

        ((EditText) act.findViewById(R.id.ed_money)).setText("400");
        act.findViewById(R.id.tv_withdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 400 is refused with a toast and nothing leaves the screen.
        assertEquals("提现金额不符合要求", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.ed_money)).setText("900");
        act.findViewById(R.id.tv_withdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 900 is more than the 800 balance; the screen stays open.
        assertFalse(act.isFinishing());

        ((EditText) act.findViewById(R.id.ed_money)).setText("600");
        act.findViewById(R.id.tv_withdraw).performClick();
        Intent[] next = new Intent[1];
        StandIns.await("the result screen", () -> (next[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(WithdrawResultAct.class.getName(), next[0].getComponent().getClassName());
        // 800 - 600 = 200 in the store, which also shows neither refused attempt took money.
        assertEquals(200, StandIns.backend.find("users", "phone", "13900000001").get("balance").getAsInt());
    }

    /**
     * measure(0, 0) leaves both directions unspecified, and the 20000 px tall layout leaves room
     * for many rows to get views.
     */
    private static RecyclerView laidOut(RecyclerView ry) {
        ry.measure(0, 0);
        ry.layout(0, 0, 1000, 20000);
        return ry;
    }

    private static List<?> rows(Fragment f) {
        // The adapter's data list, available whether or not rows are laid out.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) f.requireView().findViewById(R.id.ry_data)).getAdapter()).getData();
    }

    @Test
    public void theWalletShowsTheBalanceAndTheBillsByKind() {
        Ui.loginAgent();
        StandIns.backend.setBalance("13900000001", 321, 0);
        JsonObject bill = new JsonObject();
        // The bill belongs to the logged-in agent through his user id.
        bill.addProperty("userId", StandIns.backend.find("users", "phone", "13900000001").get("id").getAsString());
        bill.addProperty("incomeExpensesType", 1);
        bill.addProperty("money", "7");
        bill.addProperty("typeName", "WalletTest income");
        bill.addProperty("createDate", "2026-12-14 10:00:00");
        StandIns.backend.add("walletDetails", bill);

        PacketAct act = Robolectric.buildActivity(PacketAct.class).setup().get();
        StandIns.await("the balance", () -> ((TextView) act.findViewById(R.id.tv_balance)).getText().toString().startsWith("321"));
        // BillFragment pages in the order the fragment manager holds them; the loop needs at least
        // two.
        List<Fragment> pages = act.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BillFragment).toList();
        for (int kind = 0; kind < 2; kind++) {       // all, income
            BillFragment page = (BillFragment) pages.get(kind);
            StandIns.await("the bill on page " + kind, () -> rows(page).stream().anyMatch(b -> "WalletTest income".equals(((BillBean) b).getTypeName())));
        }
    }

    @Test
    public void aDepositIsRefundedWithTheChosenDeductions() {
        Ui.loginAgent();
        JsonObject user = new JsonObject();
        user.addProperty("phone", "13724000031");
        user.addProperty("username", "WalletTest payer");
        user.addProperty("userType", 2);
        user.addProperty("tenantId", "101");
        user.addProperty("balance", 0);
        // add returns the stored record, so user, and deposit below, see the changes the refund
        // makes later.
        user = StandIns.backend.add("users", user);
        JsonObject deposit = new JsonObject();
        deposit.addProperty("userId", user.get("id").getAsString());
        deposit.addProperty("userName", "WalletTest payer");
        deposit.addProperty("tenantId", "101");
        deposit.addProperty("cashPledgeStatus", 1);
        deposit.addProperty("money", "20");
        deposit.addProperty("reservationNumber", "WT-24-1");
        deposit.addProperty("siteName", "WalletTest site");
        deposit.addProperty("carName", "WalletTest car");
        deposit.addProperty("billingTypeName", "time");
        deposit = StandIns.backend.add("deposits", deposit);

        YjAuditAct audit = Robolectric.buildActivity(YjAuditAct.class).setup().get();
        // The first AuditFragment is the page the test expects the new deposit on.
        AuditFragment open = (AuditFragment) audit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AuditFragment).findFirst().get();
        RecyclerView ry = open.requireView().findViewById(R.id.ry_data);
        // The index is kept in an array so the lambda can set it; -1 means not found yet.
        int[] row = {-1};
        StandIns.await("the deposit listed", () -> {
            List<?> data = rows(open);
            for (int i = 0; i < data.size(); i++) if ("WalletTest payer".equals(((YJBean) data.get(i)).getUserName())) row[0] = i;
            // Laid out on every poll, so the holder exists once the data has arrived.
            return row[0] >= 0 && laidOut(ry).findViewHolderForAdapterPosition(row[0]) != null;
        });
        // The refund button starts BackMoneyAuditAct; that intent builds the next screen, which
        // thus gets whatever extras the click set.
        ry.findViewHolderForAdapterPosition(row[0]).itemView.findViewById(R.id.bt_back_money).performClick();
        Intent next = shadowOf(audit).getNextStartedActivity();

        BackMoneyAuditAct back = Robolectric.buildActivity(BackMoneyAuditAct.class, next).setup().get();
        // iv_detail_show reveals the deduction list, which fills asynchronously.
        back.findViewById(R.id.iv_detail_show).performClick();
        RecyclerView kk = back.findViewById(R.id.ry_data);
        StandIns.await("the deductions", () -> laidOut(kk).findViewHolderForAdapterPosition(1) != null);
        kk.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check).performClick();
        // Laid out again after the first tick so the second row's holder is current.
        laidOut(kk).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check).performClick();
        // The two ticked deductions total 8.0.
        assertEquals("总计:￥8.0", ((TextView) back.findViewById(R.id.tv_kk)).getText().toString());
        back.findViewById(R.id.tv_submit).performClick();
        StandIns.await("the refund", back::isFinishing);
        // The refund is the deposit less the deductions, 20 - 8 = 12, and the payer's balance goes
        // from 0 to 12.
        assertEquals("12", deposit.get("backMoney").getAsString());
        assertEquals(12, user.get("balance").getAsInt());
    }
}

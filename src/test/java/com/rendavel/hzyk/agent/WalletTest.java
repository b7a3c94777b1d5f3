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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The agent's wallet: a withdrawal between the minimum and the balance. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Test
    public void aWithdrawalBelowTheMinimumIsRefusedAndOneWithinTheBalanceIsSent() {
        Ui.loginAgent();
        StandIns.backend.setBalance("13900000001", 800, 0);
        WithdrawAct act = Robolectric.buildActivity(WithdrawAct.class).setup().get();
        StandIns.await("the balance", () -> "800".equals(((TextView) act.findViewById(R.id.tv_blance)).getText().toString().replaceAll("\\.0+$", "")));
        act.findViewById(R.id.check_zfb).performClick();
        ((android.widget.RadioButton) act.findViewById(R.id.check_zfb)).setChecked(true);
        ((EditText) act.findViewById(R.id.ed_name)).setText("Wallet Test");
        ((EditText) act.findViewById(R.id.ed_ali_account)).setText("wallet@test");

        ((EditText) act.findViewById(R.id.ed_money)).setText("400");
        act.findViewById(R.id.tv_withdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("提现金额不符合要求", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.ed_money)).setText("900");
        act.findViewById(R.id.tv_withdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(act.isFinishing());

        ((EditText) act.findViewById(R.id.ed_money)).setText("600");
        act.findViewById(R.id.tv_withdraw).performClick();
        Intent[] next = new Intent[1];
        StandIns.await("the result screen", () -> (next[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(WithdrawResultAct.class.getName(), next[0].getComponent().getClassName());
        assertEquals(200, StandIns.backend.find("users", "phone", "13900000001").get("balance").getAsInt());
    }
}

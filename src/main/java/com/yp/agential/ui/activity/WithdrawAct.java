/*
 * Withdraws wallet balance. initView asks the presenter for the balance, and loadDataSuccess
 * stores it in blance and displays it. The withdraw button validates the amount, the payout method
 * and that method's fields, then passes them as strings to mPresenter.sutmit. On success,
 * submitSuccess opens WithdrawResultAct and closes this screen. Two radio buttons choose the
 * method, and each method reads its own name and account fields.
 */
package com.yp.agential.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.ui.presenter.WithdrawPresenter;
import com.yp.agential.ui.view.IWithdrawView;
import com.yp.agential.weight.Title;
import com.yp.common.utils.CustomToast;

/**
 * 提现界面
 */
public class WithdrawAct extends BaseActivity<IWithdrawView, WithdrawPresenter> implements IWithdrawView {

    RadioButton cbZFB, cbYhk;
    /**
     * Parsed from the presenter's balance string. It stays 0 until loadDataSuccess runs, so every
     * withdrawal is rejected until the balance has loaded.
     */
    private double blance;
    EditText edMoney, edName, edAliAccount, edBankName, edBankAccount, edBankCard;

    @Override
    protected int getLayoutId() {
        return R.layout.agential_activity_withdraw;
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Title title = findViewById(R.id.title);
        title.setTitleTextContent("我的钱包");
        title.setBackgroundColor(Color.WHITE);
        title.setBackOnClickListener(v -> finish());

        cbZFB = findViewById(R.id.check_zfb);
        cbYhk = findViewById(R.id.check_yhk);
        edName = findViewById(R.id.ed_name);
        edAliAccount = findViewById(R.id.ed_ali_account);
        edMoney = findViewById(R.id.ed_money);


        cbZFB.setOnClickListener(this);
        cbYhk.setOnClickListener(this);
        edBankName = findViewById(R.id.ed_bank_name);
        edBankAccount = findViewById(R.id.ed_bank_account);
        edBankCard = findViewById(R.id.ed_bank_card);


        mPresenter.getBlance();

        setOnClickListener(R.id.tv_withdraw);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Clicking one method unchecks the other, so at most one is selected.
        if (view.getId() == R.id.check_zfb) {
            cbYhk.setChecked(false);
        } else if (view.getId() == R.id.check_yhk) {
            cbZFB.setChecked(false);
        } else if (R.id.tv_withdraw == view.getId()) {

            int money = 0;
            try {
                // Only whole numbers parse: "500.5" or an empty field throws, leaves money at 0,
                // and fails the check below.
                money = Integer.parseInt(edMoney.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Accepts 500 up to the balance: with blance 800.0, the amounts 500 and 800 pass,
            // while 499 and 801 do not.
            if (money < 500 || money > blance) {
                CustomToast.showToast(this, "提现金额不符合要求");
                return;
            }

            if (!cbYhk.isChecked() && !cbZFB.isChecked()) {
                CustomToast.showToast(this, "请选择提现方式");
                return;
            }

            //真实姓名
            String name = cbZFB.isChecked()?edName.getText().toString():edBankName.getText().toString();
            // The name comes from edName for the check_zfb method and from edBankName for the card
            // method.
            if (TextUtils.isEmpty(name)) {
                CustomToast.showToast(this, "请输入真实姓名");
                return;
            }

            //支付宝账号或银行卡号
            String aliAccount = cbZFB.isChecked()?edAliAccount.getText().toString():edBankCard.getText().toString();
            // aliAccount holds either the edAliAccount text or the card number from edBankCard,
            // depending on the selected method.
            if (cbZFB.isChecked() && TextUtils.isEmpty(aliAccount)) {
                CustomToast.showToast(this, "请输入支付宝账户");
                return;
            }
            //卡号
            if (cbYhk.isChecked() && TextUtils.isEmpty(aliAccount)) {
                CustomToast.showToast(this, "请输入银行卡卡号");
                return;
            }

            //开户行
            String kh = edBankAccount.getText().toString();
            // kh is read from edBankAccount for both methods but is only required for the card
            // method; with check_zfb it is sent as typed, possibly empty.
            if (cbYhk.isChecked() && TextUtils.isEmpty(kh)) {
                CustomToast.showToast(this, "请输入开户行");
                return;
            }


            // Method code sent to the presenter: 2 for check_zfb, 3 for check_yhk.
            int type = cbZFB.isChecked() ? 2 : 3;
            mPresenter.sutmit(String.valueOf(money), type, name, aliAccount, kh);

        }
    }

    @Override
    public void loadDataFail(String errorMsg) {
        CustomToast.showToast(this, errorMsg);
    }

    @Override
    public void loadDataSuccess(String blance) {
        // The string is parsed for the amount check and shown unchanged in tv_blance.
        this.blance = Double.parseDouble(blance);
        setTextViewStr(R.id.tv_blance, blance);
    }

    @Override
    public void submitSuccess() {
        startActivity(new Intent(this, WithdrawResultAct.class));
        // Finishing removes the form from the back stack, so pressing back on the result screen
        // does not return to it.
        finish();
    }
}

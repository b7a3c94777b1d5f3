/*
 * Battery top-up screen. The amount comes from a preset radio button or a typed value; both are
 * mirrored into rechargeMoney, which the confirm button reads, checks and passes to createOrder
 * together with the channel chosen by the WeChat checkbox. A WeChat order goes to WxUtil.wxPay and
 * its success arrives as a PaySuccessEvent. An Alipay order string goes to PayTask on a worker
 * thread, and the result is posted back through mHandler. Both success paths open SuccessActivity
 * with the ordered amount and finish. The wallet balance is fetched on create and again on each
 * resume.
 */
package com.rendavel.hzyk.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityRechargeBinding;
import com.rendavel.hzyk.event.PaySuccessEvent;
import com.rendavel.hzyk.model.PayResult;
import com.rendavel.hzyk.utils.WxUtil;
import com.rendavel.hzyk.viewmodel.RechargeViewModel;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity implements View.OnClickListener{

    ActivityRechargeBinding binding;
    RechargeViewModel mViewModel;


    /**
     * Starts as "10" and is shown as the initial amount. At confirm it is overwritten with the
     * amount being ordered, and that value is later passed to SuccessActivity.
     */
    private String money = "10";
    /**
     * Bound to the creating thread's looper, or to the main looper if that thread has none. It
     * receives Alipay results as messages with what == 1 carrying the result map.
     */
    private final Handler mHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    toast("支付成功");
                    Intent intent = new Intent(RechargeActivity.this, SuccessActivity.class);
                    intent.putExtra("money", money);
                    startActivity(intent);
                    finish();
                } else {
                    toast("支付失败");
                }
            }
        }
    };



    /**
     * Delivered on the main thread when a PaySuccessEvent is posted to a bus this activity is
     * registered with. It ends the same way as an Alipay success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WXPaySuccess(PaySuccessEvent event) {
        toast("支付成功");
        Intent intent = new Intent(this, SuccessActivity.class);
        intent.putExtra("money", money);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mViewModel = new ViewModelProvider(this).get(RechargeViewModel.class);
        // WxUtil is set up before the order observers can call WxUtil.getInstance(). If the
        // instance is still null, a WeChat order result is ignored.
        WxUtil.initWxUtils(this);

        initData();
        initView();
        initListener();
    }

    protected void initData() {
        ImageView back = binding.getRoot().findViewById(R.id.back);
        back.setOnClickListener(view -> finish());
        TextView title = binding.getRoot().findViewById(R.id.title);
        title.setText("电池充值");
    }

    private void initView(){
        // Clearing the typed amount fires the TextWatcher, which blanks rechargeMoney. The
        // button's label is then copied in afterwards, so this order matters.
        binding.rgMoneySelection.setOnCheckedChangeListener((group, checkedId) -> {
                    if (!TextUtils.isEmpty(binding.rechargeEdit.getText())) {
                        binding.rechargeEdit.setText("");
                        binding.rechargeEdit.clearFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(binding.rechargeEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    RadioButton radioButton = binding.rgMoneySelection.findViewById(checkedId);
                    binding.rechargeMoney.setText(radioButton.getText().toString());

                });
        binding.rechargeMoney.setText(money);
        binding.tvConfirm.setOnClickListener(this);

        /**
         * 微信创建订单成功
         * */
        mViewModel.getCreateOrderResult().observe(this, weChat -> {
            // An incomplete WeChat order (no instance, no result or no key values) is dropped
            // silently.
            if (WxUtil.getInstance() == null || weChat == null || weChat.getKeyValues() == null) {
                return;
            }
            Log.d("[创建订单成功]", "成功 >>> " + weChat.getAllResult());
            WxUtil.getInstance().wxPay(weChat.getKeyValues());
        });

        // The Alipay result is an order string passed directly to alipay().
        mViewModel.getCreateAliOrderResult().observe(this, this::alipay);


        mViewModel.getBalanceResult().observe(this, balanceInfo -> {
            binding.tvMyBattery.setText(String.valueOf(balanceInfo.getBalance()));
        });

        /**
         * 初始化界面
         * 获取余额数据
         * */
        mViewModel.getWalletBalance();


    }

    /**
     * PayTask.payV2 blocks, so it runs on a new thread. Its result map is sent as message what =
     * 1, and mHandler handles it on its own looper thread.
     */
    private void alipay(String order) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(order, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    private void initListener() {
        /**
         * 当前EditText变更字段
         * 自动添加到充值字段;；
         */
        binding.rechargeEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // Focusing the text field unchecks the current preset and copies any text already
            // typed into rechargeMoney.
            if (hasFocus) {
                // 取消RadioButton 选项，
                int radioButtonId = binding.rgMoneySelection.getCheckedRadioButtonId();
                RadioButton radioButton = binding.rgMoneySelection.findViewById(radioButtonId);
                radioButton.setChecked(false);
                binding.rechargeMoney.setText(binding.rechargeEdit.getText().toString());

            }
        });

        binding.rechargeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

                // Every edit mirrors the typed text into rechargeMoney, so the confirm button
                // always reads the last value typed or picked.
                binding.rechargeMoney.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The two payment checkboxes exclude each other: checking one unchecks the other. At
        // confirm, only the WeChat box is read, and if it is unchecked the order goes out with
        // false.
        binding.rechargeWachat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                binding.rechargeZfb.setChecked(false);
            }

        });

        binding.rechargeZfb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.rechargeWachat.setChecked(false);
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_confirm:

                // Example: an empty amount shows "请选择充值金额"; "2" is below the minimum of 3; "10"
                // with WeChat checked calls createOrder("10", true).
                money = binding.rechargeMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    toast("请选择充值金额");
                    return;
                }

                if (Integer.parseInt(money) < 3) {
                    toast("最低充值3电池");
                    return;
                }

                mViewModel.createOrder(money, binding.rechargeWachat.isChecked());

                break;
        }
    }

    /**
     * Unchecks every child of the radio group. The cast requires each child to be a RadioButton.
     */
    private void initMoneySelection() {
        // 获取RadioGroup中的子视图数量
        int count = binding.rgMoneySelection.getChildCount();
        // 遍历每一个子视图，取消选择
        for (int i = 0; i < count; i++) {
            ((RadioButton) binding.rgMoneySelection.getChildAt(i)).setChecked(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the balance again each time the screen comes back into view, for example from
        // the payment apps.
        mViewModel.getBalanceResult().observe(this, balanceInfo -> {
            binding.tvMyBattery.setText(String.valueOf(balanceInfo.getBalance()));
        });
        mViewModel.getWalletBalance();
    }
}

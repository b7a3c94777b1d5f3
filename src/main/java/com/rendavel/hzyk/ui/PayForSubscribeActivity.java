/*
 * Shows a chosen billing plan for a car with its price, any extra cash amount and the user's
 * current balance, then submits the order. onCreate reads the plan, cash, car id, password and
 * currency type from the Intent before initView and initListener run, so every later step sees
 * these fields. initListener registers observers and asks the view model for balance data, and the
 * pay button checks that balance against the plan price. A save result comes back through the
 * reserved-booking observer, which copies plan details into it and opens the booking information
 * page.
 */
package com.rendavel.hzyk.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.rendavel.hzyk.api.bean.CarPayRuleBean;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.databinding.ActivityPayBinding;
import com.rendavel.hzyk.viewmodel.PayForSubscribeViewModel;

import java.math.BigDecimal;

/**
 * 支付界面
 */
public class PayForSubscribeActivity extends BaseActivity {
    public static final String BEAN = "bean";
    public static final String CASH = "cash";
    public static final String CARID = "carId";
    public static final String PASSWORD = "password";
    public static final String PAYCURRENCYTYPE = "payCurrencyType";
    ActivityPayBinding binding;
    PayForSubscribeViewModel viewModel;
    private CarPayRuleBean.CarBillingRule bean;
    /**
     * Total shown to the user: the plan price for billing types other than 2, plus the cash extra
     * when present. It is used only for display here.
     */
    private double allMoney = 0;
    /**
     * Stays 0 until the balance observer fires, so a pay tap before the data arrives fails the
     * balance check for any plan price above 0.
     */
    private double balance = 0;
    private String cash, carId, password;
    private int payCurrencyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(PayForSubscribeViewModel.class);
        bean = getIntent().getParcelableExtra(BEAN);
        cash = getIntent().getStringExtra(CASH);
        carId = getIntent().getStringExtra(CARID);
        password = getIntent().getStringExtra(PASSWORD);
        // A missing extra defaults to 101, which selects battery labels, the battery balance and
        // the battery purchase page; any other value uses the energy balance and labels.
        payCurrencyType = getIntent().getIntExtra(PAYCURRENCYTYPE, 101);
        initView();
        initListener();
    }


    private void initView() {
        if (bean != null) {
            checkedShow();
            binding.tvOption.setText(bean.getStartTime() + "分钟" + bean.getCell() + (payCurrencyType == 101 ? "电池" : "能量"));
            binding.tvOverTitle.setText("我的" + (payCurrencyType == 101 ? "电池" : "能量"));
            // Type 3 leaves tvLabel with its layout text; values outside 1 to 3 leave all four
            // labels untouched.
            if (bean.getBillingType() == 1) {
                binding.tvLabel.setText("按次计费");
                binding.titleTv.setText("按次计费");
                binding.typeName.setText("按次计费");
                binding.typeDescribe.setText("按照单次时间游玩，时间到则立即结束。");
            } else if (bean.getBillingType() == 2) {
                binding.tvLabel.setText("按时计费");
                binding.titleTv.setText("按时计费");
                binding.typeName.setText("按时间计费");
                binding.typeDescribe.setText("按照分钟计费，不受时间限制，想玩就玩");
            } else if (bean.getBillingType() == 3) {
                binding.titleTv.setText("畅玩计费");
                binding.typeName.setText("畅玩计费");
                binding.typeDescribe.setText("10分钟内起步价5元，计时20分只能");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page for any reason stores the same "isAShow" flag that the back button
        // sets, whether or not a payment went through.
        SPUtils.getInstance().put("isAShow", true);
    }

    private void initListener() {
        binding.backIv.setOnClickListener(v -> {
            SPUtils.getInstance().put("isAShow", true);
            toast("已取消");
            finish();
        });
        binding.affirmPay.setOnClickListener(v -> {
            if (bean != null) {
                // getCell() must hold an integer string, since parseInt throws on anything else;
                // the whole-number price is compared with the balance.
                if (balance < Integer.parseInt(bean.getCell())) {
                    if (payCurrencyType == 101) {
                        toast("余额不足，请充值");
                        JumpActivity.jumpBuyBatteryActivity(mContext);
                    } else {
                        toast("能量不足！");
                    }
                } else {
                    // An empty or missing cash extra chooses the reservation save; otherwise the
                    // on-site save is used.
                    if (TextUtils.isEmpty(cash)) {
                        viewModel.reservedSave(carId, bean.getId(), password, payCurrencyType);
                    } else {
                        viewModel.siteSave(carId, bean.getId(), password, payCurrencyType);
                    }
                }
            } else {
                toast("请选择套餐");
            }
        });
        viewModel.getReservedbean().observe(this, reservedBean -> {
            reservedBean.setChargeMode(bean.getBillingType());
            reservedBean.setBillingTime(bean.getStartTime());
            reservedBean.setBillingCell(bean.getCell());
            JumpActivity.jumpBookingInformationActivity(mContext, reservedBean);
            finish();
        });
        viewModel.getBatters().observe(this, batteryInfo -> {
            if (payCurrencyType == 101) {
                balance = batteryInfo.getBalance();
                binding.tvBattery.setText(String.valueOf(batteryInfo.getBalance()));
            } else {
                balance = batteryInfo.getEnergy();
                binding.tvBattery.setText(String.valueOf(batteryInfo.getEnergy()));
            }
        });
        viewModel.getBatterDate();
    }


    private void checkedShow() {
        binding.cellTv.setText("￥" + bean.getCell());
        if (bean.getBillingType() == 2) {
            binding.cellTv.setVisibility(View.GONE);
        } else {
            allMoney = Integer.parseInt(bean.getCell());
        }
        if (!TextUtils.isEmpty(cash)) {
            binding.moneyShowLin.setVisibility(View.VISIBLE);
            // Adds cash to the price with BigDecimal, then truncates to an int: cell "10" and cash
            // "5.8" give 15.8, stored as 15 and shown as "￥15.0" because allMoney is a double. For
            // billing type 2 allMoney is still 0, so cash "5" shows "￥5.0".
            allMoney = new BigDecimal(cash).add(new BigDecimal(String.valueOf(allMoney))).intValue();
            binding.cashTv.setText("￥" + cash);
        }
        binding.allMoneyTv.setText("￥" + allMoney);
    }
}

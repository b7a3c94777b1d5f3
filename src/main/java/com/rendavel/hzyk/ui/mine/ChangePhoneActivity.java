/*
 * Moves the account to a new phone number after checking codes sent to both the current and the
 * new number. The current phone comes from stored user info and is shown masked. Each code button
 * calls SettingsViewModel.getVerify, and the shared verify-result LiveData feeds getCode, which
 * disables a button and runs its own 60-second countdown. Submitting sends the new number with
 * both codes, and a successful result closes the screen. settingVM is created in initData and
 * observed in initListener, so onCreate's call order matters.
 */
package com.rendavel.hzyk.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;

import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityChangePhoneBinding;
import com.rendavel.hzyk.viewmodel.SettingsViewModel;

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener {
    ActivityChangePhoneBinding binding;
    SettingsViewModel settingVM;
    private CountDownTimer newTimeCount;
    private CountDownTimer oldTimeCount;
    /**
     * logPhone is the stored account phone, changphoneEdit1 holds the old-phone code and
     * changphoneEdit2 the new-phone code. The last three are re-read from the inputs on each
     * submit.
     */
    String logPhone, changphoneEdit1, changphoneEdit2, newPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        initListener();
    }


    public void initView() {

        logPhone = PreferencesUtils.getUserInfo().getPhone();
        if (!TextUtils.isEmpty(logPhone)) {
            // Same masking as elsewhere: indexes 3 to 6 become "****", which needs at least seven
            // characters.
            String asd = logPhone.substring(3, 7);
            String asf = logPhone.replace(asd, "****");
            binding.shareChangePhone.setText(asf);
        }

        binding.changphoneCode1.setOnClickListener(this);
        binding.phonenewCode.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.back).setOnClickListener(this);
        ((TextView) binding.getRoot().findViewById(R.id.title)).setText("修改手机号");

        if (1 == PreferencesUtils.getUserType()) {
            binding.tvSubmit.setBackground(AppCompatResources.getDrawable(ChangePhoneActivity.this, R.drawable.wallet_withdraw_80));
        } else {
            binding.tvSubmit.setBackground(AppCompatResources.getDrawable(ChangePhoneActivity.this, R.drawable.sp_bg_0189e9_009fe9));
        }
        binding.tvSubmit.setOnClickListener(this);
    }

    public void initData() {
        settingVM = new ViewModelProvider(this).get(SettingsViewModel.class);
    }

    public void initListener() {
        // Both code buttons report through this one result stream, so the boolean value alone
        // decides which countdown getCode runs.
        settingVM.getVerifyCodeResult().observe(this, aBoolean -> {
            Log.i("TAG", "get newphone verify result: " + aBoolean);
            getCode(aBoolean);
        });
        // Success closes the screen without a toast; failure keeps it open for corrections.
        settingVM.getSetPhoneResult().observe(this, aBoolean -> {
            if (aBoolean) {
                finish();
            } else {
                toast("修改失败");
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.changphoneCode1:
                if (TextUtils.isEmpty(logPhone)) {
                    toast("手机号不能为空");
                    return;
                }
                // Type 2 requests a code for the current phone, while the new-phone button below
                // uses type 1.
                settingVM.getVerify(2, logPhone);
                break;
            case R.id.phonenewCode:
                newPhone = binding.phoneNew.getText().toString();
                // Trimming here rejects whitespace-only input, whereas the submit checks below
                // test the raw text.
                if (TextUtils.isEmpty(newPhone.trim())) {
                    toast("请输入新手机号");
                    return;
                }
                settingVM.getVerify(1, newPhone);
                break;
            case R.id.tv_submit:
                newPhone = binding.phoneNew.getText().toString();
                changphoneEdit1 = binding.changphoneEdit1.getText().toString();
                changphoneEdit2 = binding.phoneCode.getText().toString();

                if (TextUtils.isEmpty(newPhone)) {
                    toast("请输入新手机号");
                    return;
                }
                if (TextUtils.isEmpty(changphoneEdit1)) {
                    toast("请输入旧手机验证码");
                    return;
                }
                if (TextUtils.isEmpty(changphoneEdit2)) {
                    toast("请输入新手机验证码");
                    return;
                }
                // The argument order is new phone, new-phone code, old-phone code.
                settingVM.setPhone(newPhone, changphoneEdit2, changphoneEdit1);
                break;
        }
    }


    /**
     * True disables the new-phone button and runs its countdown; false does the same for the
     * current-phone button. Each timer is created on first use and restarted on later calls.
     */
    private void getCode(boolean boo) {
        if (boo) {
            binding.phonenewCode.setClickable(false);
            if (newTimeCount != null) {
                newTimeCount.start();
            } else {
                initnewCountDownTimer();
                newTimeCount.start();
            }
        } else {
            binding.changphoneCode1.setClickable(false);
            if (oldTimeCount != null) {
                oldTimeCount.start();
            } else {
                initoldCountDownTimer();
                oldTimeCount.start();
            }
        }
    }


    private void initnewCountDownTimer() {
        // A 60 s countdown ticking every second. Each tick writes the whole seconds left onto the
        // button, and finishing restores its label and makes it clickable again.
        newTimeCount = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long milliTime) {
                binding.phonenewCode.setText(milliTime / 1000 + "");
            }

            @Override
            public void onFinish() {
                binding.phonenewCode.setClickable(true);
                binding.phonenewCode.setText("获取验证码");
            }
        };
    }

    private void initoldCountDownTimer() {
        // The same 60 s countdown, for the current-phone code button.
        oldTimeCount = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long milliTime) {
                binding.changphoneCode1.setText(milliTime / 1000 + "");
            }

            @Override
            public void onFinish() {
                binding.changphoneCode1.setClickable(true);
                binding.changphoneCode1.setText("获取验证码");
            }
        };
    }


}

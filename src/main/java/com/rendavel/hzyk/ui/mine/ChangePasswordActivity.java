/*
 * Lets the user set a new login or withdrawal password, confirmed by an SMS code sent to the
 * stored account phone. startAct passes the password type as an extra. onCreate builds the views,
 * shows the masked phone and registers LiveData observers. Clicks then send SettingsViewModel
 * requests, and their results come back through those observers. A successful code request starts
 * a 60-second countdown on the code button, and a successful save closes the screen. initView must
 * create the ViewModel before initListener observes it, and onCreate's call order ensures this.
 */
package com.rendavel.hzyk.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityChangePasswordBinding;
import com.rendavel.hzyk.viewmodel.SettingsViewModel;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    ActivityChangePasswordBinding binding;

    SettingsViewModel viewModel;

    private CountDownTimer timeCount;

    private String phone;
    private int pwdType;

    /**
     * Opens this screen. Type 0 selects the login password and any other value selects the
     * withdrawal password, matching the branches in initView and onClick.
     */
    public static void startAct(Context context, int type) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.putExtra("pwdType", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        initListener();
    }

    public void initView() {
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        binding.changePasswordCodeTo.setOnClickListener(this);
        binding.saveTo.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.back).setOnClickListener(this);

        ((TextView) binding.getRoot().findViewById(R.id.title)).setText("修改密码");
        // A missing extra defaults to 0, so the screen opens in login-password mode.
        pwdType = getIntent().getIntExtra("pwdType", 0);
        if (pwdType == 0) {
            binding.tvTypeTitle.setText("修改登录密码");
        } else {
            binding.tvTypeTitle.setText("修改提现密码");
        }
        // User type 1 gets a different submit-button background from every other user type.
        if (1 == PreferencesUtils.getUserType()) {
            binding.saveTo.setBackground(AppCompatResources.getDrawable(ChangePasswordActivity.this, R.drawable.wallet_withdraw_80));
        } else {
            binding.saveTo.setBackground(AppCompatResources.getDrawable(ChangePasswordActivity.this, R.drawable.sp_bg_0189e9_009fe9));
        }
    }

    public void initData() {
        phone = PreferencesUtils.getUserInfo().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            // Masks the characters at indexes 3 to 6, so an 11-character number shows only its
            // first three and last four characters. This needs the stored phone to have at least
            // seven characters.
            String asd = phone.substring(3, 7);
            String asf = phone.replace(asd, "****");
            binding.changePasswordPhone.setText(asf);
        }
    }

    public void initListener() {
        // Login-password result: true toasts success and closes the screen, false toasts failure
        // and keeps the form open for another try.
        viewModel.getSetPasswordResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    toast("修改成功");
                    finish();
                } else {
                    toast("修改失败");
                }
            }
        });
        // A true result means the code was sent. The countdown timer is built on first use and
        // restarted on later requests.
        viewModel.getVerifyCodeResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.i("TAG", "get newphone verify result: " + aBoolean);
                if (aBoolean) {
                    if (timeCount != null) {
                        timeCount.start();
                    } else {
                        initCountDownTimer();
                        timeCount.start();
                    }
                }
            }
        });
        // The withdrawal-password result reacts only to success; a false value leaves the screen
        // open with no message.
        viewModel.getSetDrawingResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    toast("修改成功");
                    finish();
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.change_password_code_to) {
            // The code always goes to the stored account phone, not to anything typed on this
            // screen.
            if (TextUtils.isEmpty(phone)) {

                toast("手机号不能为空");
                return;
            }
            viewModel.getVerify(1, phone);
        } else if (id == R.id.save_to) {
            String pwdNew = binding.changePasswordNew.getText().toString();
            String pwdAgain = binding.changePasswordAgain.getText().toString();
            String phoneCode = binding.changePasswordCode.getText().toString();

            if (TextUtils.isEmpty(phone)) {
                toast("手机号不能为空");
                return;
            }
            // The checks run in the order phone, code, new password, match, so only the first
            // failing one is toasted. Code and password are trimmed only for the emptiness test
            // and are sent untrimmed.
            if (TextUtils.isEmpty(phoneCode.trim())) {
                toast("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(pwdNew.trim())) {
                toast("密码不能为空");
                return;
            }
            // The comparison is exact, so a trailing space in only one field counts as a mismatch.
            if (!pwdNew.equals(pwdAgain)) {
                toast("两次密码输入不一致！");
                return;
            }
            if (pwdType == 0) {// 登录密码
                viewModel.setPassword(pwdNew, phoneCode);
            } else {// 提现密码
                viewModel.setDrawings(pwdNew, phoneCode);
            }
        }
    }

    private void initCountDownTimer() {
        // Runs for 60 s with a 1 s tick. onTick shows the whole seconds left, so 59400 ms becomes
        // "59". onFinish restores the label and makes the button clickable.
        timeCount = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long milliTime) {
                binding.changePasswordCodeTo.setText(milliTime / 1000 + "");
            }

            @Override
            public void onFinish() {
                binding.changePasswordCodeTo.setClickable(true);
                binding.changePasswordCodeTo.setText("获取验证码");
            }
        };
    }


}

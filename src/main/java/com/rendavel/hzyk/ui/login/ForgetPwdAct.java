/*
 * Password reset screen: the user requests a verification code for a phone number, then submits
 * phone, code and a twice-typed new password to LoginViewModel.forgetPwd. initData observes two
 * results. A successful code request locks the get-code text and starts a 60-second countdown that
 * relabels it each second and unlocks it at the end. Any forget-password result toasts and closes
 * the screen. initCountDownTimer builds the timer, and the observer and onDestroy share it.
 */
package com.rendavel.hzyk.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityForgetPwdBinding;
import com.rendavel.hzyk.utils.StatusBarUtil;

import java.util.Objects;

public class ForgetPwdAct extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "BaseActivity";

    ActivityForgetPwdBinding binding ;
    LoginViewModel viewModel;

    /**
     * Built in onCreate after initData; the verify observer rebuilds it when null, and onDestroy
     * cancels it.
     */
    private CountDownTimer timeCount;

    private boolean passwordClear = false;
    private boolean passwordClear2 = false;


    /**
     * Re-read from the EditText both when requesting a code and on confirm, so forgetPwd gets
     * whatever is typed at confirm time, not necessarily the number the code went to.
     */
    private String phoneNumber;
    private String verifyCode;
    private String pwd;
    private String pwdTwice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        binding = ActivityForgetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new LoginViewModel();
        initData();
        initView();
        initListener();
        //设置验证码时间
        initCountDownTimer();

    }

    protected void initData() {
        // Replaces the instance made in onCreate with one scoped to this activity; the listeners
        // read this field when clicked, so they use this instance.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Any emitted value, whatever its content, is treated as success.
        viewModel.getForgetResule().observe(this, it -> {
            toast("修改成功");
            finish();
        });

        viewModel.getGetVerifyResult().observe(this, it -> {
            Log.i(TAG, "get verify result: " + it);
            if (it) {
                toast("发送成功");
                // Only clicks are blocked; the view stays enabled and its text shows the countdown
                // until onFinish restores it.
                binding.tvGetVerify.setClickable(false);
                if (timeCount != null) {
                    timeCount.start();
                } else {
                    initCountDownTimer();
                    timeCount.start();
                }
            }
        });
    }

    private void initListener() {

        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnConfirm.setOnClickListener(this);
        binding.tvGetVerify.setOnClickListener(v -> {
            phoneNumber = Objects.requireNonNull(binding.edPhone.getText()).toString();
            if (!TextUtils.isEmpty(phoneNumber)) {
                viewModel.getVerify(phoneNumber);

            } else {
                toast("请填写手机号");
            }
        });

        binding.ivEye.setOnClickListener(v -> {

            passwordClear = !passwordClear;
            if (passwordClear) {
                binding.ivEye.setImageResource(R.drawable.ic_eyes_on);// 切换为明文显示的图片
                binding.edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEye.setImageResource(R.drawable.ic_eyes_off);// 切换为密文显示的图片
                binding.edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        binding.ivEyeConfirm.setOnClickListener(v -> {
            passwordClear2 = !passwordClear2;
            if (passwordClear2) {
                binding.ivEyeConfirm.setImageResource(R.drawable.ic_eyes_on);// 切换为明文显示的图片
                binding.edPasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEyeConfirm.setImageResource(R.drawable.ic_eyes_off);// 切换为密文显示的图片
                binding.edPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }


    private void initCountDownTimer() {
        // 60000 ms in total with a tick every 1000 ms; integer division gives whole seconds, e.g.
        // 42500 ms left shows 42s后重新发送.
        timeCount = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetVerify.setText(millisUntilFinished / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                binding.tvGetVerify.setClickable(true);
                binding.tvGetVerify.setText("获取验证码");
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the views after the activity is gone.
        if (timeCount != null) timeCount.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                phoneNumber = Objects.requireNonNull(binding.edPhone.getText()).toString();
                pwd = Objects.requireNonNull(binding.edPassword.getText()).toString();
                pwdTwice = Objects.requireNonNull(binding.edPasswordConfirm.getText()).toString();
                verifyCode = Objects.requireNonNull(binding.edVerifyCode.getText()).toString();

                // Empty checks come before the match check, so a blank confirm field reports
                // missing information rather than a mismatch. equals compares exactly, with case
                // and spaces included.
                if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdTwice) || TextUtils.isEmpty(verifyCode)) {
                    toast("请完整填写信息");
                    break;
                }
                if (!pwd.equals(pwdTwice)) {
                    toast("两次密码输入不一致");
                    break;
                }
                viewModel.forgetPwd(phoneNumber, pwd, verifyCode);
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    private void initView() {}

}

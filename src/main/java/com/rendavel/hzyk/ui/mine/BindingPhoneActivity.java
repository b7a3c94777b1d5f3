/*
 * Binds a phone number to a third-party sign-in: startAct passes the third-party code and type,
 * then the user requests an SMS code and submits the phone number with the code. Both steps go
 * through LoginViewModel, whose results drive the screen. A successful code request starts a 60 s
 * countdown on the code button, and a successful bind opens MainActivity and closes this screen.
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

import androidx.lifecycle.ViewModelProvider;

import com.rendavel.hzyk.MainActivity;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityBindingPhoneBinding;
import com.rendavel.hzyk.ui.login.LoginViewModel;

public class BindingPhoneActivity extends BaseActivity {
    private ActivityBindingPhoneBinding binding;
    private LoginViewModel viewModel;
    private CountDownTimer timeCount;//获取验证码按钮倒计时类

    /**
     * thirdType must be non-zero; the confirm handler treats 0, the default it reads when the
     * extra is absent, as missing data.
     */
    public static void startAct(Context act, String thirdCode, int thirdType) {
        Intent intent = new Intent(act, BindingPhoneActivity.class);
        intent.putExtra("thirdCode", thirdCode);
        intent.putExtra("thirdType", thirdType);
        act.startActivity(intent);
    }

    private void initCountDownTimer() {
        // Built only on the first successful code request; it runs 60 000 ms in 1 000 ms ticks and
        // shows whole seconds left, e.g. 42 700 ms gives "42".
        timeCount = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCode.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                // Only onFinish makes the button clickable again, after the full 60 s.
                binding.tvCode.setClickable(true);
                binding.tvCode.setText("获取验证码");
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindingPhoneBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        //返回
        view.findViewById(R.id.back).setOnClickListener(v -> finish());
        TextView title = view.findViewById(R.id.title);
        title.setText("绑定手机");

        viewModel.getBindPhoneResult().observe(this, result -> {
            if (result) {
                toast("绑定成功");
                // Finishing keeps this screen out of the back stack after a successful bind.
                mContext.startActivity(new Intent(this,MainActivity.class));
                finish();
            } else {
                toast("绑定失败");
            }
        });
        viewModel.getGetVerifyResult().observe(this, success -> {
            Log.i("TAG", "get new phone verify result: " + success);
            if (success) {
                toast("发送成功");
                // Clicks are ignored until the timer's onFinish.
                binding.tvCode.setClickable(false);
                if (timeCount != null) {
                    timeCount.start();
                } else {
                    initCountDownTimer();
                    timeCount.start();
                }
            }
        });

        //获取验证码
        binding.tvCode.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString();
            // The trim is only for the emptiness check; the untrimmed text goes to getVerify.
            if (TextUtils.isEmpty(phone.trim())) {
                toast("手机号不能为空");
                return;
            }
            viewModel.getVerify(phone);
        });

        //提交绑定
        binding.tvConfirm.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString();
            Log.w("[绑定手机]", "手机号>>>  " + phone);
            if (TextUtils.isEmpty(phone.trim())) {
                toast("手机号不能为空");
                return;
            }
            String verifyCode = binding.etCode.getText().toString();
            Log.w("[绑定手机]", "验证码>>>  " + phone);
            if (TextUtils.isEmpty(verifyCode.trim())) {
                toast("验证码不能为空");
                return;
            }
            // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats
            // null as empty, so a missing code and an empty code are both rejected.
            String thirdCode = getIntent().getStringExtra("thirdCode");
            int thirdType = getIntent().getIntExtra("thirdType", 0);
            if (TextUtils.isEmpty(thirdCode) || thirdType == 0) {
                toast("第三方数据授权失败，请重新获取");
                return;
            }
            // The phone number is trimmed here, but the verify code is sent as typed.
            viewModel.bindPhone(phone.trim(), verifyCode, thirdCode, thirdType);
        });
    }
}

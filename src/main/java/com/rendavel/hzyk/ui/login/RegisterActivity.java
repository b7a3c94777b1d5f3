/*
 * Runs a phone-number registration screen: it collects a phone number, the password twice and an
 * SMS code, checks them locally and passes them to LoginViewModel, whose LiveData results drive
 * the UI. Tapping the code button asks the view model for a code; a success result disables the
 * button and starts a 60 s CountDownTimer, which re-enables it when it finishes. Registration goes
 * ahead only once the agreement box is ticked. A successful result opens SelectAgentActivity and
 * closes this screen. onCreate creates the view model in initData before anything reads it,
 * including the region request.
 */
package com.rendavel.hzyk.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.xuexiang.xui.XUI;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.activity.SelectAgentActivity;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.base.MyApplication;
import com.rendavel.hzyk.databinding.ActivityRegisterBinding;
import com.rendavel.hzyk.ui.WebAct;
import com.rendavel.hzyk.utils.StatusBarUtil;

import java.util.Objects;

//注册
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    ActivityRegisterBinding binding;
    LoginViewModel viewModel;
    /**
     * True while the password field shows plain text; the eye icon set up in initView flips it.
     */
    private boolean password = false;
    private boolean passwordConfirm = false;
    /**
     * Cleared for 3 s after each register tap, so further taps in that window start no second
     * request.
     */
    private boolean isButtonClickable = true;
    public static final String TAG = "RegisterActivity";
    private CountDownTimer timeCount;//获取验证码按钮倒计时类
    /**
     * Set by the agreement checkbox; toRegister refuses to submit while it is false.
     */
    private boolean isAgree = false;

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        XUI.initTheme(this);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        // Order matters: initData builds viewModel, which the region request below and every click
        // handler call into.
        initData();
        initView();
        initListener();
        // Builds the timer up front so the verify-result observer normally finds it ready; the
        // observer still builds it if it is null.
        initCountDownTimer();
        viewModel.getRegionData();
    }

    /**
     * 初始化
     */
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Only a true result navigates; a false result does nothing here, and failure text arrives
        // separately through getRegFailResult.
        viewModel.getRegResult().observe(this, success -> {
            if (success) {
                guideToMainPage();
            }
        });
        viewModel.getRegFailResult().observe(this, msg -> toast(msg));

        viewModel.getGetVerifyResult().observe(this, success -> {
            Log.i(TAG, "get verify result: " + success);
            if (success) {
                toast("发送成功");
                // The button stays unclickable until the timer's onFinish restores it, so a new
                // code can be requested only after the full 60 s.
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
        binding.btnRegister.setOnClickListener(this);
        binding.ivDuihao.setOnClickListener(this);
        binding.tvGetVerify.setOnClickListener(v -> {
            // Only the length is checked: any non-empty 11-character entry is sent, and a shorter
            // or longer one shows the format toast.
            String phone = Objects.requireNonNull(binding.edPhone.getText()).toString();
            if (!TextUtils.isEmpty(phone)) {
                if (phone.length() == 11) {
                    viewModel.getVerify(phone);
                } else {
                    toast("请填写正确的手机号");
                }
            } else {
                toast("请填写手机号");
            }
        });
    }

    private void guideToMainPage() {
        Intent intent = new Intent(RegisterActivity.this, SelectAgentActivity.class);
        intent.putExtra("key", 0);
        startActivity(intent);
        // Finishing after startActivity removes registration from the back stack, so Back from the
        // next screen does not return here.
        finish();
    }

    /**
     * 初始化界面
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        //隐私政策
        SpannableStringBuilder spannableString = new SpannableStringBuilder(getResources().getString(R.string.privacy_read));
        int end = spannableString.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.privacy_link_text_color));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.privacy_link_text_color));
        // The offsets are fixed character indexes into the privacy_read string: indexes 4 to 7
        // (the end index 8 is exclusive) form the first link, and 9 to the end the second.
        // Changing that string's wording means changing these numbers too.
        spannableString.setSpan(colorSpan, 4, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(colorSpan1, 9, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan clickableContent = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Log.i(TAG, "点击了用户协议 ");
                Intent intent = new Intent(RegisterActivity.this, WebAct.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("type", 4);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super drops ClickableSpan's default underline and
                // link colour, so the colour comes only from the ForegroundColorSpan set above.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickablePrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RegisterActivity.this, WebAct.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("type", 2);
                startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };


        // These use the same ranges as the colour spans, so the coloured text is exactly the
        // clickable text; type 4 goes with the user agreement title and type 2 with the privacy
        // policy title.
        spannableString.setSpan(clickableContent, 4, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickablePrivacy, 9, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        binding.tvPrivacyLink.setMovementMethod(LinkMovementMethod.getInstance());  //不写这一句无法响应
        binding.tvPrivacyLink.setText(spannableString);


        binding.ivEye.setOnClickListener(v -> {

            // Each tap flips the flag; HideReturnsTransformationMethod shows the text plainly and
            // PasswordTransformationMethod masks it again.
            password = !password;
            if (password) {
                binding.ivEye.setImageResource(R.drawable.ic_eyes_on);
                binding.edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEye.setImageResource(R.drawable.ic_eyes_off);
                binding.edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        binding.ivEyeConfirm.setOnClickListener(v -> {

            passwordConfirm = !passwordConfirm;
            if (passwordConfirm) {
                binding.ivEyeConfirm.setImageResource(R.drawable.ic_eyes_on);
                binding.edPasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEyeConfirm.setImageResource(R.drawable.ic_eyes_off);
                binding.edPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

        });

    }

    private void initCountDownTimer() {
        // Runs 60 000 ms in 1 000 ms ticks; the label shows whole seconds left by integer
        // division, e.g. 42 700 ms gives "42s".
        timeCount = new CountDownTimer(60000, 1000) {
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
        // Cancelling stops onTick and onFinish from touching the binding after the screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_duihao:
                isAgree = !isAgree;
                if (isAgree) {
                    binding.ivDuihao.setImageResource(R.mipmap.ck_true);
                    // initUmeng is called each time the box becomes ticked, so ticking, unticking
                    // and ticking again calls it twice.
                    MyApplication.getInstance().initUmeng();
                } else {
                    binding.ivDuihao.setImageResource(R.mipmap.ck_false);
                }
                break;
            case R.id.btn_register:
                if (isButtonClickable) {
                    isButtonClickable = false;
                    toRegister();
                    // new Handler() binds to the current thread's looper, here the main thread, so
                    // the flag is restored on the UI thread 3 s later whatever the request's
                    // outcome.
                    new Handler().postDelayed(() -> isButtonClickable = true, 3000);
                }
                break;
        }
    }

    //去注册
    private void toRegister() {
        String phone = Objects.requireNonNull(binding.edPhone.getText()).toString();
        // These local strings shadow the visibility flags of the same names for the rest of the
        // method.
        String password = Objects.requireNonNull(binding.edPassword.getText()).toString();
        String passwordConfirm = Objects.requireNonNull(binding.edPasswordConfirm.getText()).toString();
        String verify = Objects.requireNonNull(binding.edVerifyCode.getText()).toString();

        // The checks run in a fixed order (all fields filled, passwords equal, agreement ticked),
        // and only the first one that fails is reported.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)
                || TextUtils.isEmpty(passwordConfirm) || TextUtils.isEmpty(verify)) {
            toast("请完整填写信息");
        } else {
            if (!password.equals(passwordConfirm)) {
                toast("两次密码输入不一致");
            } else {
                if (isAgree) {
                    viewModel.registerUser(phone, password, verify);
                } else {
                    toast("请阅读并同意协议");
                }
            }
        }
    }
}

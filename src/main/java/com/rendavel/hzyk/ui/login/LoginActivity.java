/*
 * Runs the login screen. It collects a phone number with either a password or an SMS code, starts
 * WeChat, Douyin or Kuaishou authorization, and hands every request to LoginViewModel. Results
 * come back only through the view model's LiveData, which initData observes. loginResult leads to
 * a toast, the main screen or phone binding, and getVerifyResult starts the 60-second resend
 * countdown. The isAgree flag, toggled by the check mark, must be true before a third-party or
 * phone login is sent. Third-party authorization codes reach viewModel.thirdLogin from the
 * Kuaishou listener or from a ThirdLoginEvent delivered on the main thread.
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

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.common.InternalResponse;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.noober.background.view.BLButton;
import com.yp.common.ActivityManager;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.base.MyApplication;
import com.rendavel.hzyk.databinding.ActivityLoginBinding;
import com.rendavel.hzyk.event.ThirdLoginEvent;
import com.rendavel.hzyk.ui.WebAct;
import com.rendavel.hzyk.ui.mine.BindingPhoneActivity;
import com.rendavel.hzyk.utils.UserTypeUtils;
import com.rendavel.hzyk.utils.WxUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "LoginActivity";
    ActivityLoginBinding binding;
    private BLButton btnLogin;
    /**
     * False means the password field is masked; the eye icon flips it and swaps the icon and the
     * transformation method together.
     */
    private boolean passwordClear = false;
    /**
     * Starts false on every creation of the activity, so the agreement must be ticked again before
     * any login is allowed.
     */
    private boolean isAgree = false;
    private String city = "";
    private boolean isButtonClickable = true; // 控制按钮是否可点击
    LoginViewModel viewModel;
    /**
     * Built in onCreate, rebuilt lazily by the verify observer if it is ever null, and cancelled
     * in onDestroy.
     */
    private CountDownTimer timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setIsInitImmersionBar(false);
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarVisibility(this, true);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WxUtil.initWxUtils(this);

        //退出其他界面
        ActivityManager.getInstance().finishOthersActivity(this.getClass());


        // initData must run before initListener, because every click handler calls into viewModel.
        // The verify observer also copes with timeCount still being null.
        initData();
        initView();
        initListener();
        initCountDownTimer();
    }


    protected void initData() {
        // Scoped to this activity through ViewModelProvider, so the same LoginViewModel and its
        // pending results survive configuration changes.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Codes come from LoginViewModel: 0 is failure, 1 means the session is already stored in
        // preferences, and 2 means a third-party account that still needs a phone number.
        viewModel.getLoginResult().observe(this, loginResult -> {
            switch (loginResult) {
                case 0:
                    toast("登录失败，请稍后再试");
                    break;
                case 1:
                    UserTypeUtils.userJumpMain(mContext);
                    finish();
                    break;
                case 2:
                    // Reads thirdLoginCode and thirdLoginType, which thirdLogin assigns before
                    // posting 2. This screen stays open underneath.
                    BindingPhoneActivity.startAct(this, viewModel.thirdLoginCode, viewModel.thirdLoginType);
                    break;
            }
        });
        viewModel.getGetVerifyResult().observe(this, result -> {
            Log.i(TAG, "get verify result: " + result);
            // Only true is ever posted. The link stays unclickable until the timer's onFinish
            // makes it clickable again.
            if (result) {
                toast("发送成功");
                binding.tvGetVerify.setClickable(false);
                // Covers the case where timeCount is null when a result arrives: the timer is
                // created first, then started.
                if (timeCount != null) {
                    timeCount.start();
                } else {
                    initCountDownTimer();
                    timeCount.start();
                }
            }
        });

        viewModel.getVersion().observe(this, versionBean -> {
            // Skips empty responses, so a missing version never overwrites the stored "httpVC"
            // value.
            if (versionBean == null || versionBean.getVersionCode() == null) return;
            SPUtils.getInstance().put("httpVC", versionBean.getVersionCode());
        });
        viewModel.getVersionCode();
    }

    // 倒计时
    private void initCountDownTimer() {
        // The timer runs 60000 ms in total and ticks every 1000 ms, which gives one label update
        // per second.
        timeCount = new CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder. For example, 45300 ms left shows
                // "45s后重新发送".
                binding.tvGetVerify.setText((millisUntilFinished / 1000) + "s后重新发送");
            }

            @Override
            public void onFinish() {
                // Restores both the click handling and the original label, so a new code can be
                // requested.
                binding.tvGetVerify.setClickable(true);
                binding.tvGetVerify.setText("获取验证码");
            }
        };
    }

    private void initListener() {
        btnLogin = binding.btnLogin;
        binding.agent.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.ivWechatLogin.setOnClickListener(this);
        binding.ivDouyinLogin.setOnClickListener(this);
        binding.tvToRegister.setOnClickListener(this);
        binding.tvToForgetPassword.setOnClickListener(this);
        binding.ivDuihao.setOnClickListener(this);
        binding.tvGetVerify.setOnClickListener(this);
        binding.ivKuaishouLogin.setOnClickListener(this);
        binding.ivKuaishouLogin.setOnClickListener(this);
        binding.ivEye.setOnClickListener(v -> {
            passwordClear = !passwordClear;
            if (passwordClear) {
                binding.ivEye.setImageResource(R.drawable.ic_eyes_on);
                binding.edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEye.setImageResource(R.drawable.ic_eyes_off);
                binding.edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        // Checked means SMS-code mode: the code field and its link show, and the password field,
        // eye icon and forgot-password link hide. toLogin reads the same checked state to pick the
        // request.
        binding.tbLoginMode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.edPassword.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.ivEye.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            binding.edVerifyCode.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            binding.tvGetVerify.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            binding.tvToForgetPassword.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });
    }


    private void initView() {
        String agreements = getResources().getString(R.string.privacy_read);

        // 创建 SpannableStringBuilder 并设置字体颜色
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(agreements);
        int endLength = spannableStringBuilder.length();
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.privacy_link_text_color)); // 第一段协议的颜色
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.privacy_link_text_color)); // 第二段协议的颜色

        // Offsets 4–8 and 9–end are fixed character positions in the string resource and must
        // match its text. If the string is shorter than 9 characters, setSpan throws
        // IndexOutOfBoundsException.
        spannableStringBuilder.setSpan(colorSpan1, 4, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan2, 9, endLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);


        // 设置点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.i(TAG, "点击了用户协议 ");
                Intent webAgreement = new Intent(LoginActivity.this, WebAct.class);
                webAgreement.putExtra("title", "用户协议");
                webAgreement.putExtra("type", 4);
                startActivity(webAgreement);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 取消下划线
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent webPrivacy = new Intent(LoginActivity.this, WebAct.class);
                webPrivacy.putExtra("title", "隐私政策");
                webPrivacy.putExtra("type", 2);
                startActivity(webPrivacy);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 取消下划线
            }
        };
        // The clickable spans use the same ranges as the colour spans, so the coloured text is
        // exactly the text that can be tapped.
        spannableStringBuilder.setSpan(clickableSpan1, 4, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, 9, endLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // 设置 ClickableTextView
        binding.tvPrivacyLink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPrivacyLink.setText(spannableStringBuilder);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_douyin_login:
                // Consent gate: without the tick, no authorization request is made.
                if (!isAgree) {
                    toast("请阅读并同意协议");
                    return;
                }
                DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
                Authorization.Request request = new Authorization.Request();
                // Only the user_info scope is requested. The authorization result does not come
                // back through this method.
                request.scope = "user_info";
                douYinOpenApi.authorize(request);
                break;
            case R.id.iv_duihao:
                // Each time the box changes to ticked, MyApplication.initUmeng is called again;
                // unticking only changes the icon.
                isAgree = !isAgree;
                if (isAgree) {
                    binding.ivDuihao.setImageResource(R.mipmap.ck_true);
                    MyApplication.getInstance().initUmeng();
                } else {
                    binding.ivDuihao.setImageResource(R.mipmap.ck_false);
                }
                break;
            case R.id.iv_wechat_login:
                if (!isAgree) {
                    toast("请阅读并同意协议");
                    return;
                }
                WxUtil.getInstance().longinWx();
                break;
            case R.id.tv_get_verify:
                // The trim is used only for the emptiness check. The length test counts the raw
                // text, so "138 0013 8000" (13 characters) is rejected.
                String verifyPhone = binding.edPhone.getText().toString();
                if (!TextUtils.isEmpty(verifyPhone.trim())) {
                    if (verifyPhone.length() == 11) {
                        viewModel.getVerify(verifyPhone);
                    } else {
                        toast("请填写正确的手机号");
                    }
                } else {
                    toast("请填写手机号");
                }
                break;
            case R.id.btn_login:
                // Debounce: the flag and the disabled button block repeat taps for 3000 ms
                // whatever toLogin does. Even an early validation return keeps the button locked
                // for the full delay.
                if (isButtonClickable) {
                    isButtonClickable = false;
                    btnLogin.setEnabled(false);
                    toLogin();
                    // The no-argument Handler uses the current thread's looper, which is the main
                    // thread in a click handler. The delayed re-enable therefore runs on the UI
                    // thread.
                    new Handler().postDelayed(() -> {
                        isButtonClickable = true;
                        btnLogin.setEnabled(true);
                    }, 3000);
                }
                break;
            case R.id.agent:  //代理商登录
                jumpToNewPage(AgencyLoginActivity.class);
                break;
            case R.id.tv_to_register:
                jumpToNewPage(RegisterActivity.class);
                break;
            case R.id.tv_to_forget_password:
                jumpToNewPage(ForgetPwdAct.class);
                break;
            case R.id.iv_kuaishou_login:
                if (!isAgree) {
                    toast("请阅读并同意协议");
                    return;
                }
                KwaiAuthRequest.Builder builder = new KwaiAuthRequest.Builder();
                // Asks for the user_info scope in code mode, with state "hzyk", and targets the
                // two listed app identifiers.
                KwaiAuthRequest authRequest = builder.setRequiredScopes("user_info")
                        .setState("hzyk").setAuthMode("code").setLoginType(1)
                        .setPlatformArray(new String[]{"kwai_app", "nebula_app"})
                        .build();
                KwaiAuthAPI.getInstance().sendRequest(this, authRequest, loginListener);
                break;
        }
    }

    private void toLogin() {
        if (!isAgree) {
            toast("请阅读并同意协议");
            return;
        }

        String phone = binding.edPhone.getText().toString();
        if (TextUtils.isEmpty(phone.trim())) {
            toast("请输入手机号");
            return;
        }

        // The toggle state selects the request: checked sends the SMS code, unchecked sends the
        // password.
        if (binding.tbLoginMode.isChecked()) {
            String verify = binding.edVerifyCode.getText().toString();
            if (TextUtils.isEmpty(verify.trim())) {
                toast("请输入验证码");
                return;
            }
            viewModel.loginWithVerify(phone, verify, city);
        } else {
            String password = binding.edPassword.getText().toString();
            if (TextUtils.isEmpty(password.trim())) {
                toast("请输入密码");
                return;
            }
            // Only the password path removes spaces from the phone number; the code path sends it
            // as typed.
            viewModel.loginWithPassword(phone.replace(" ", ""), password, city);
        }
    }

    /**
     * 快手登录
     */
    private final ILoginListener loginListener = new ILoginListener() {
        @Override
        public void onSuccess(InternalResponse loginResponse) {
            viewModel.thirdLogin(loginResponse.getCode(), 4);
        }

        @Override
        public void onFailed(String s, int i, String s1) {
            Log.i("KuaiShow", "state = " + s + " errCode = " + i + " errMsg = " + s1);
            toast("授权失败");
        }

        @Override
        public void onCancel() {
            toast("授权取消");
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void thirdLogin(ThirdLoginEvent event) {
        if (event != null) {
            Log.w(TAG, "收到回调Code");
            viewModel.thirdLogin(event.getCode(), event.getType());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so that onTick and onFinish don't touch the binding after the screen
        // is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

}

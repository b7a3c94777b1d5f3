/*
 * Agency login screen: the user ticks the agreement box, enters a phone number and password, and
 * presses login. The login button runs toLogin, which checks the input and passes it to
 * AgencyLoginViewModel.agencyLogin. initData observes the view model's login result, and a true
 * value routes to the main screen through UserTypeUtils and closes this activity. The agreement
 * line is a styled string whose two fixed character ranges open WebAct with the registration
 * agreement or the privacy policy. The listeners share the isAgree, passwordClear and
 * isButtonClickable flags.
 */
package com.rendavel.hzyk.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.base.MyApplication;
import com.rendavel.hzyk.databinding.ActivityAgencyLoginBinding;
import com.rendavel.hzyk.ui.WebAct;
import com.rendavel.hzyk.utils.UserTypeUtils;
import com.rendavel.hzyk.viewmodel.AgencyLoginViewModel;

import java.util.Objects;

public class AgencyLoginActivity extends BaseActivity {

    private AppCompatButton btnLogin;
    /**
     * Starts false, so toLogin refuses every attempt until the checkbox image has been tapped
     * once.
     */
    private boolean isAgree = false;
    private boolean passwordClear = false;

    private AgencyLoginViewModel viewModel;
    ActivityAgencyLoginBinding binding;

    /**
     * Guards against repeated taps: it is cleared on each accepted tap and set back 3 seconds
     * later by a delayed Handler post.
     */
    private boolean isButtonClickable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place when the base class's onCreate
        // runs.
        setIsInitImmersionBar(false);
        super.onCreate(savedInstanceState);
        binding = ActivityAgencyLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The view model must exist before initListener wires the login button, because a tap
        // reaches viewModel.agencyLogin through toLogin.
        initData();
        initView();
        initListener();
    }


    private void initListener() {

        binding.goUserLogin.setOnClickListener(v -> finish());

        binding.ivDuihao.setOnClickListener(v -> {
            isAgree = !isAgree;
            if (isAgree) {//同意协议

                binding.ivDuihao.setImageResource(R.mipmap.ck_true);
                // Runs on every switch to the agreed state, including re-ticking after unticking,
                // and unticking does not reverse it.
                MyApplication.getInstance().initUmeng();
            } else {
                binding.ivDuihao.setImageResource(R.mipmap.ck_false);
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

        btnLogin = binding.btnLogin;
        binding.btnLogin.setOnClickListener(v -> {
            // The button stays disabled for 3 seconds even when toLogin rejects the input. It
            // comes back on the timer whether or not a login request has answered.
            if(!isButtonClickable)return;
            isButtonClickable = false;
            // 禁用按钮
            btnLogin.setEnabled(false);
            toLogin();

            // 在一段时间后恢复按钮可用性
            new Handler().postDelayed(() -> {
                isButtonClickable = true;
                btnLogin.setEnabled(true);
            }, 3000);

        });
    }

    private void initView() {
        initPrivacyText();
    }

    private void initData() {
        viewModel = new ViewModelProvider(this).get(AgencyLoginViewModel.class);

        viewModel.getLoginResult().observe(this, it->{
            // Only true is acted on; a false result leaves the user on this screen with no message
            // from here.
            if(it){
                UserTypeUtils.userJumpMain(mContext);
                finish();
            }
        });
    }

    private void toLogin() {

        // Checks run in the order agreement, phone, password, and the first failure shows its
        // toast and stops.
        if (!isAgree) {
           toast("请阅读并同意协议");
            return;
        }

        // requireNonNull throws if an EditText reports null text, instead of sending the string
        // "null".
        String userName = Objects.requireNonNull(binding.edPhone.getText()).toString();
        String pwd = Objects.requireNonNull(binding.edPassword.getText()).toString();

        if(TextUtils.isEmpty(userName)){
            toast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }

        viewModel.agencyLogin(userName, pwd);

    }

    private void initPrivacyText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder(getResources().getString(R.string.privacy_read));//加载字符串


        // Offsets 4 to 8 and 9 to the end are fixed positions in the privacy_read text. If that
        // text changes, both the colour and click ranges must move with it, and a text shorter
        // than 9 characters makes setSpan throw.
        int length = ssb.length();

        //设置文字颜色
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.privacy_link_text_color));
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.privacy_link_text_color));
        //设置文字颜色
        ssb.setSpan(blueSpan, 4, 8, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(blueSpan2, 9, length, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan sp1 = new ClickableSpan() {
            public void onClick(View view) {
                Log.i("BOBO", "点击了用户协议 ");
                Intent intent = new Intent(AgencyLoginActivity.this, WebAct.class);
                intent.putExtra("title", "注册协议");// 标题
                intent.putExtra("type", 4);//类型: 4注册协议
                startActivity(intent);
            }

            // Overriding without calling super skips ClickableSpan's default link colour and
            // underline. The ForegroundColorSpan colour then shows, and no underline is drawn.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan sp2 = new ClickableSpan() {
            public void onClick(View view) {
                Log.i("BOBO", "点击了隐私协议 ");
                Intent intent = new Intent(AgencyLoginActivity.this, WebAct.class);
                intent.putExtra("title", "隐私政策");// 标题
                intent.putExtra("type", 2);//类型: 2隐私政策
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        //设置点击事件
        ssb.setSpan(sp1, 4, 8, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(sp2, 9, length, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);

        // LinkMovementMethod routes touches on the TextView to the ClickableSpans; without it the
        // spans are only drawn.
        binding.tvPrivacyLink.setMovementMethod(LinkMovementMethod.getInstance());  //开始响应点击事件
        binding.tvPrivacyLink.setText(ssb);
    }
}

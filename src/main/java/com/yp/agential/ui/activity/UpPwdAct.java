/*
 * Changes the signed-in user's login password using an SMS code. The phone number is never typed:
 * getPhone reads it from the stored user info, and initView shows it masked. onClick validates the
 * inputs for either the save button or the get-code button, then calls a presenter method that
 * takes no arguments. Results come back through sendSmsSuccess/Fail and setPwdSuccess/Fail, and
 * the values the presenter needs are exposed by the getters at the end.
 */
package com.yp.agential.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.ui.presenter.UpPwdPresenter;
import com.yp.agential.ui.view.IUpPwdView;
import com.yp.agential.util.CustomCountDownTime;
import com.yp.agential.weight.Title;
import com.yp.common.preferences.PreferencesUtils;
import com.yp.common.utils.CustomToast;

public class UpPwdAct extends BaseActivity<IUpPwdView, UpPwdPresenter> implements IUpPwdView {

    TextView tvGetVer;
    EditText edVer, edPWD, edPWdSure;
    /**
     * At most one countdown runs on the get-code button; startCustomTime cancels the old one
     * before replacing it.
     */
    private CustomCountDownTime customCountDownTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_pwd;
    }

    @Override
    protected UpPwdPresenter createPresenter() {
        return new UpPwdPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Title title = findViewById(R.id.title);
        title.setTitleTextContent("修改登录密码");
        title.setBackOnClickListener(v -> finish());
        title.setBackgroundColor(Color.WHITE);

        TextView tvPhone = findViewById(R.id.tv_phone);
        edVer = findViewById(R.id.ed_ver);
        edPWD = findViewById(R.id.ed_pwd);
        edPWdSure = findViewById(R.id.ed_pwd_2);


        //保存
        findViewById(R.id.bt_save).setOnClickListener(this);
        //获取验证码
        tvGetVer = findViewById(R.id.tv_getver);
        tvGetVer.setOnClickListener(this);

        // No user info or an empty phone skips the masking and leaves the label as laid out.
        if (PreferencesUtils.getUserInfo() != null && !TextUtils.isEmpty(PreferencesUtils.getUserInfo().getPhone())) {
            String phone = PreferencesUtils.getUserInfo().getPhone();
            //隐藏中间四位
            String starPhone = phone.substring(0, 3) + "****" + phone.substring(7);
            tvPhone.setText(starPhone);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);


        if (view.getId() == R.id.bt_save) {
            //提交更改信息
            if (TextUtils.isEmpty(getPhone())) {
                CustomToast.showToast(this, "手机号不能为空");
                return;
            }

            if (getPhone().length() != 11) {
                CustomToast.showToast(this, "请填写正确的手机号");
                return;
            }

            // These checks trim the text, but getNewPwd and getVerifyCode return it untrimmed.
            if (TextUtils.isEmpty(edVer.getText().toString().trim())) {
                CustomToast.showToast(this, "请输入验证码");
                return;
            }

            if (TextUtils.isEmpty(edPWD.getText().toString().trim())) {
                CustomToast.showToast(this, "请输入密码");
                return;
            }


            if (TextUtils.isEmpty(edPWdSure.getText().toString().trim())) {
                CustomToast.showToast(this, "请确认密码");
                return;
            }


            // Both fields are compared after trimming, so "abc " and "abc" count as equal.
            if (!TextUtils.equals(edPWD.getText().toString().trim(), edPWdSure.getText().toString().trim())) {
                CustomToast.showToast(this, "两次密码不一致");
                return;
            }

            // setLoginPwd takes no arguments; the phone, code and new password are available to it
            // through getPhone, getVerifyCode and getNewPwd.
            mPresenter.setLoginPwd();
        } else if (view.getId() == R.id.tv_getver) {
            //获取验证码
            if (TextUtils.isEmpty(getPhone())) {
                CustomToast.showToast(this, "手机号不能为空");
                return;
            }

            if (getPhone().length() != 11) {
                CustomToast.showToast(this, "请填写正确的手机号");
                return;
            }

            // The countdown starts in sendSmsSuccess, not here, so a failed send leaves the button
            // usable.
            mPresenter.getVerifyCode();

        }

    }


    public void startCustomTime() {
        if (customCountDownTime != null) {
            customCountDownTime.cancel();
        }
        // Runs 60 000 ms in total with a tick every 1 000 ms, i.e. 60 ticks on the get-code
        // TextView.
        customCountDownTime = new CustomCountDownTime(this, tvGetVer, 60 * 1000L, 1000L, R.color.red, "重新获取", -1, -1);
        customCountDownTime.start();
    }


    @Override
    public void sendSmsSuccess() {
        CustomToast.showToast(this, "发送成功");
        startCustomTime();
    }

    @Override
    public void sendSmsFail(String errorMsg) {
        CustomToast.showToast(this, errorMsg);
    }

    @Override
    public void setPwdSuccess() {
        CustomToast.showToast(this, "设置成功");
        // Closes the screen once the presenter reports that the password was set.
        finish();
    }

    @Override
    public void setPwdFail(String errorMsg) {
        CustomToast.showToast(this, errorMsg);
    }

    @Override
    public String getPhone() {
        // Returns null rather than an empty string when no phone is stored.
        if (PreferencesUtils.getUserInfo() != null && !TextUtils.isEmpty(PreferencesUtils.getUserInfo().getPhone())) {
            return PreferencesUtils.getUserInfo().getPhone();
        }
        return null;
    }

    @Override
    public String getNewPwd() {
        return edPWD.getText().toString();
    }

    @Override
    public String getVerifyCode() {
        return edVer.getText().toString();
    }
}

/*
 * Settings screen that shows the app version, routes each settings row to a screen or web page,
 * and runs the clear-cache, logout and account-deletion confirmations. Row clicks arrive in
 * onClick, and the three confirmation rows go through dialogShow, whose dialog answers through
 * setCall. Type 2 ends the session at once through logout. Type 3 opens a second tip dialog whose
 * confirm asks the view model to delete the account, and a true result from that request also ends
 * in logout. Whether a phone is bound, read from stored user info, decides which password and
 * phone screens open.
 */
package com.rendavel.hzyk.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivitySettingBinding;
import com.rendavel.hzyk.dialog.LogoffTipDialog;
import com.rendavel.hzyk.dialog.QuitClearDialog;
import com.rendavel.hzyk.ui.WebAct;
import com.rendavel.hzyk.ui.login.LoginActivity;
import com.rendavel.hzyk.ui.mine.AccessCodeActivity;
import com.rendavel.hzyk.ui.mine.BindingPhoneActivity;
import com.rendavel.hzyk.ui.mine.ChangePasswordActivity;
import com.rendavel.hzyk.ui.mine.FeedbackActivity;
import com.rendavel.hzyk.ui.mine.PhoneActivity;
import com.rendavel.hzyk.utils.CacheUtil;
import com.rendavel.hzyk.utils.ThreadPoolManager;
import com.rendavel.hzyk.viewmodel.SettingsViewModel;

/**
 * Serves as the click listener for every settings row and as the callback target of
 * QuitClearDialog.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener, QuitClearDialog.OnCall {
    public static final String TAG = "SettingActivity";
    private ActivitySettingBinding binding;
    /**
     * Holds the latest confirmation dialog; each dialogShow call replaces it, and setCall type 1
     * dismisses it through this reference.
     */
    private QuitClearDialog quitClearDialog;
    private LogoffTipDialog logoffTipDialog;
    private SettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Scoped to this activity, so the logoff request and its result observer share one view
        // model instance.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        initView();
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("设置");

        // Any user type other than 1 shows the withdraw-password row and its divider; the click
        // listener below is attached in both cases.
        if (1==PreferencesUtils.getUserType()){//隐藏提现密码模块
            binding.withdrawPassword.setVisibility(View.GONE);
            binding.withdrawPasswordLine.setVisibility(View.GONE);
        }else {
            binding.withdrawPassword.setVisibility(View.VISIBLE);
            binding.withdrawPasswordLine.setVisibility(View.VISIBLE);
        }
        binding.withdrawPassword.setOnClickListener(this);
        // Shows, for example, "v 1.2.0" for version name 1.2.0, taken from the installed package
        // info.
        binding.appCode.setText(String.format("v %s",getVersionName()));
        binding.changePassword.setOnClickListener(this);
        binding.versionCode.setOnClickListener(this);
        binding.changePhone.setOnClickListener(this);
        binding.privacy.setOnClickListener(this);
        binding.privacy2.setOnClickListener(this);
        binding.privacy3.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.company.setOnClickListener(this);
        binding.issue.setOnClickListener(this);
        binding.cache.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
        binding.logoff.setOnClickListener(this);

        // A true logoff result reuses logout, so account deletion clears the same local state and
        // returns to login; false does nothing.
        viewModel.getLogoffResult().observe(this, aBoolean -> {
            if (aBoolean) {
                logout();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.version_code://版本更新
                // Newest version code saved under app_http_version; only a nonzero value is
                // compared, and with 0 the click shows nothing.
                int anInt = SPUtils.getInstance().getInt("app_http_version");
                //已保存的最新版本号
                if (anInt!=0){
                    int versionCode = getVersionCode();
                    // Example: installed code 12 with stored 15 takes the store branch; a stored
                    // 12 or lower shows the up-to-date toast.
                    if (versionCode >= anInt){
                        toast("当前已经是最新版");
                    }else {
                        toast("即将前往应用商城....");
                        // 有新版本，去跳转到应用市场
                        Handler handler = new Handler();
                        // The market intent is sent 3000 ms after the toast; the Handler is
                        // created inside a click callback, so the runnable runs on the main
                        // looper.
                        handler.postDelayed(() -> {
                            Uri marketUri = Uri.parse("market://details?id=" + getPackageName());
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // A null result means no installed app handles market links; calling
                            // startActivity anyway would throw ActivityNotFoundException.
                            if (marketIntent.resolveActivity(getPackageManager()) != null) {
                                startActivity(marketIntent);
                            } else {
                                ToastUtils.showShort("您的手机没有应用市场，请先下载应用市场");
                                if (marketIntent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(marketIntent);
                                }
                            }
                        }, 3000);
                    }
                }
                break;
            case R.id.change_password://修改密码
                if (TextUtils.isEmpty(PreferencesUtils.getUserInfo().getPhone())) {//未绑定手机号
                    startActivity(new Intent(this, BindingPhoneActivity.class));
                } else {
                    // Mode 0 is used for the login password; the withdraw-password row passes 1.
                    ChangePasswordActivity.startAct(this,0);
                }
                break;
            case R.id.withdraw_password:
                if (TextUtils.isEmpty(PreferencesUtils.getUserInfo().getPhone())) {//未绑定手机号
                    startActivity(new Intent(this, BindingPhoneActivity.class));
                } else {
                    // With a phone bound, an empty withdraw password opens ChangePasswordActivity
                    // in mode 1 to set one, and an existing one opens AccessCodeActivity.
                    if (TextUtils.isEmpty(PreferencesUtils.getUserInfo().getDrawingsPwd())){//未设置提现密码
                        ChangePasswordActivity.startAct(this,1);
                    }else {
                        startActivity(new Intent(this, AccessCodeActivity.class));
                    }
                }
                break;
            case R.id.change_phone://修改手机号
                if (TextUtils.isEmpty(PreferencesUtils.getUserInfo().getPhone())) {//未绑定手机号
                    startActivity(new Intent(this, BindingPhoneActivity.class));
                } else {
                    startActivity(new Intent(this, PhoneActivity.class));
                }
                break;
            case R.id.privacy://隐私政策
                Intent intent = new Intent(SettingActivity.this, WebAct.class);
                intent.putExtra("title", "隐私政策");
                // The type extra tells the web rows apart (2 here, 20 and 30 for the two lists, 3
                // for the company page); title carries the header text.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.privacy2:
                Intent intent2 = new Intent(SettingActivity.this, WebAct.class);
                intent2.putExtra("title", "个人信息收集清单");
                intent2.putExtra("type", 20);
                startActivity(intent2);
                break;
            case R.id.privacy3:
                Intent intent3 = new Intent(SettingActivity.this, WebAct.class);
                intent3.putExtra("title", "SDK共享清单");
                intent3.putExtra("type", 30);
                startActivity(intent3);
                break;
            case R.id.feedback://问题反馈
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.company:
                Intent intent4 = new Intent(SettingActivity.this, WebAct.class);
                intent4.putExtra("title", "公司介绍");
                intent4.putExtra("type", 3);
                startActivity(intent4);
                break;
            case R.id.issue:
                startActivity(new Intent(SettingActivity.this, IssueActivity.class));
                break;
            case R.id.cache:
                dialogShow(1);//清理缓存
                break;
            case R.id.logoff:
                dialogShow(3);//注销账号
                break;
            case R.id.logout:
                dialogShow(2);//退出登录
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new QuitClearDialog for the given type (1 cache, 2 logout, 3 account deletion, as
     * the call sites use them), registers this activity for its callback, and shows it.
     */
    private void dialogShow(int type) {
        quitClearDialog = new QuitClearDialog(SettingActivity.this, R.style.HomeDialog, type);
        quitClearDialog.setOnCall(this);
        Window window = quitClearDialog.getWindow();
        if (quitClearDialog != null && window != null) {
            // Requests full width, content height and centred placement on the window's attribute
            // object.
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
            }
        }
        if (quitClearDialog != null) {
            quitClearDialog.show();
        }
    }

    @Override
    public void setCall(int dialogtType) {
        switch (dialogtType) {
            case 1:
                if (quitClearDialog != null) {
                    quitClearDialog.dismiss();
                }
                break;
            case 2:
                logout();
                break;
            case 3:
                showLogoffTip();
                break;
        }
    }

    /**
     * Second confirmation before account deletion; the confirm listener only calls
     * viewModel.logoff, and the result observer set in initView then performs logout.
     */
    private void showLogoffTip() {
        logoffTipDialog = new LogoffTipDialog(SettingActivity.this, R.style.HomeDialog);
        Window window = logoffTipDialog.getWindow();
        if (logoffTipDialog != null && window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
            }
        }
        if (logoffTipDialog != null) {
            logoffTipDialog.show();
            logoffTipDialog.setOnConfirmClick(v -> viewModel.logoff());
        }
    }

    /**
     * Stops both background tasks and deletes cached forum and home data and the SPUtils store,
     * including app_http_version, before resetting the login flag. CLEAR_TASK together with
     * NEW_TASK clears every activity in the task, so back cannot return to signed-in screens.
     */
    private void logout() {
        ThreadPoolManager.getInstance().shutDownFetchDetailTask();
        ThreadPoolManager.getInstance().shutDownOnlineTimeTask();
        CacheUtil.deleteForumData();
        CacheUtil.deleteHomeData();
        SPUtils.getInstance().clear();
        PreferencesUtils.setLogin(false);
        startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    /**
     * 获取版本号
     */
    private int getVersionCode() {
        // Stays 0 when the package lookup fails; the int versionCode field is read so that it
        // compares directly with the stored int.
        int versionCode=0;
        PackageManager manager = this.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取版本名称
     */
    private String getVersionName() {
        // Stays empty when the lookup fails; otherwise it holds whatever versionName the package
        // reports.
        String versionName="";
        PackageManager manager = this.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}

/*
 * Builds the settings screen: initView gives each row in the layout a click handler that opens
 * another screen, an external web page, a store listing or a confirmation dialog. The web rows all
 * launch one activity in another package by explicit class name and choose its content through a
 * "title" extra and a numeric "type" extra. The version check compares the installed versionCode
 * from getVersionCode with a value cached in SPUtils under "httpVC". Logging out clears the stored
 * login flag and then hands off to whichever activity answers the "com.yp.action.login" action.
 */
package com.yp.agential.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.util.DialogUtils;
import com.yp.agential.util.QuitClearDialog;
import com.yp.agential.weight.Title;
import com.yp.agential.weight.dialog.NextDialog;
import com.yp.common.preferences.PreferencesUtils;
import com.yp.common.utils.BusinessUtils;
import com.yp.common.utils.CustomToast;

/**
 * 设置界面
 */
public class SettingAct extends BaseActivity implements QuitClearDialog.OnCall {

    @Override
    protected int getLayoutId() {
        return R.layout.agential_activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Title title = findViewById(R.id.title);
        title.setBackgroundColor(Color.WHITE);
        title.setTitleTextContent("设置");
        title.setBackOnClickListener(v -> finish());
        TextView tvVersionCode = findViewById(R.id.tv_version_code);
        // The label shows versionName, while the update check below compares versionCode; these
        // are separate values.
        tvVersionCode.setText(BusinessUtils.getVersionName(this));
        //修改登录密码
        findViewById(R.id.lin_up_pwd).setOnClickListener(v -> {
            startActivity(new Intent(this, UpPwdAct.class));
        });
        //代理意见反馈
        findViewById(R.id.lin_feeb_back).setOnClickListener(view -> {
            startActivity(new Intent(this, AgentialFeedBackAct.class));
        });
        //商务合作
        findViewById(R.id.lin_swhz).setOnClickListener(view -> {
            startActivity(new Intent(this, SwhzAct.class));
        });
        //常见问题
        findViewById(R.id.lin_issue).setOnClickListener(view -> {
            startActivity(new Intent(this, IssueAct.class));
        });
        //隐私政策
        findViewById(R.id.lin_xy_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web rows differ only in their title and type extras (2 here, then 20, 30 and
                // 3 below).
                Intent intent = new Intent();
                intent.setClassName("com.rendavel.hzyk", "com.rendavel.hzyk.ui.WebAct");
                intent.putExtra("title", "隐私政策");
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        //个人信息收集清单
        findViewById(R.id.lin_xy_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName("com.rendavel.hzyk", "com.rendavel.hzyk.ui.WebAct");
                intent.putExtra("title", "个人信息收集清单");
                intent.putExtra("type", 20);
                startActivity(intent);
            }
        });
        //SDK共享清单
        findViewById(R.id.lin_xy_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName("com.rendavel.hzyk", "com.rendavel.hzyk.ui.WebAct");
                intent.putExtra("title", "SDK共享清单");
                intent.putExtra("type", 30);
                startActivity(intent);
            }
        });


        //版本检查
        findViewById(R.id.tv_verc).setOnClickListener(view -> {
            // Nothing happens when no "httpVC" value has been cached. Otherwise the value is
            // parsed as an int and compared with getVersionCode: with "12" cached and 12
            // installed, the up-to-date toast shows, and any other value, higher or lower, opens
            // the store.
            if (!SPUtils.getInstance().getString("httpVC").isEmpty()) {
                if (getVersionCode() == Integer.parseInt(SPUtils.getInstance().getString("httpVC"))) {
                    ToastUtils.showShort("当前已经是最新版");
                } else {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // resolveActivity returns null when no installed app handles the market URI;
                    // in that case the user is asked to install a store.
                    if (goToMarket.resolveActivity(getPackageManager()) != null) {
                        startActivity(goToMarket);
                    } else {
                        ToastUtils.showShort("您的手机没有应用市场，请先下载应用市场");
                        if (goToMarket.resolveActivity(getPackageManager()) != null) {
                            startActivity(goToMarket);
                        }
                    }
                }
            }
        });


        //公司介绍
        findViewById(R.id.ll_company_intro).setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClassName("com.rendavel.hzyk", "com.rendavel.hzyk.ui.WebAct");
            intent.putExtra("title", "公司介绍");
            intent.putExtra("type", 3);
            startActivity(intent);
        });

        //清除缓存
        findViewById(R.id.ll_clear_cache).setOnClickListener(view -> {
            NextDialog dialog = DialogUtils.getNextDialog(this);
            dialog.show();
            dialog.setTvTitle("提示");
            dialog.setTvNavString("是否清除缓存？");
            dialog.setOnClick(view1 -> {
                CustomToast.showToast(SettingAct.this, "缓存已清除");
            });
        });
        //退出登录
        findViewById(R.id.ll_logout).setOnClickListener(view -> {
            NextDialog dialog = DialogUtils.getNextDialog(this);
            dialog.show();
            dialog.setTvTitle("提示");
            dialog.setTvNavString("是否退出登录？");
            dialog.setOnClick(view1 -> {
                logout();
            });

        });
    }

    /**
     * Reads the installed versionCode from PackageManager and returns 0 if the lookup throws
     * NameNotFoundException.
     */
    private int getVersionCode() {
        int versioncode = 0;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versioncode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versioncode;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter backs this screen; every action is handled directly in the click listeners.
        return null;
    }

    /**
     * Registers this activity as the dialog's OnCall listener, then edits the window attributes in
     * place to full width, content height and centred before showing it.
     */
    private void dialogShow() {
        QuitClearDialog quitClearDialog = new QuitClearDialog(this, R.style.HomeDialog, 4);
        quitClearDialog.setOnCall(this);
        Window window = quitClearDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
            }
        }
        quitClearDialog.show();
    }

    /**
     * The login flag is cleared before the login screen starts so that screen begins logged out.
     * The implicit intent carries the default category, which an activity must declare to receive
     * implicit startActivity calls. This activity is not finished here.
     */
    private void logout() {
        PreferencesUtils.setLogin(false);
        Intent intent = new Intent();
        intent.setAction("com.yp.action.login");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(intent);
    }


    /**
     * Callback from QuitClearDialog, registered in dialogShow; type is ignored and the work is
     * passed to uploadDown.
     */
    @Override
    public void setCall(int type) {
        uploadDown();
    }

    private void uploadDown(){
    }


}

package com.yp.agential.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.gyf.immersionbar.ImmersionBar;
import com.yp.agential.R;
import com.yp.agential.util.LogUtils;
import com.yp.agential.weight.Title;

/**
 * Extends AppCompatActivity directly, not BaseActivity, so it sets up the window, night mode and
 * bars itself.
 */
public class WithdrawResultAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.agential_activity_withdraw_result);
        initUIMode(getResources().getConfiguration());
        initImmersionBar();
        Title title = findViewById(R.id.title);
        title.setTitleTextContent("提现");
        title.setBackgroundColor(Color.WHITE);
        title.setBackOnClickListener(v -> finish());
        findViewById(R.id.good).setOnClickListener(v -> {
            finish();
        });
    }

    private void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
    }

    //关闭夜间模式，只使用亮色模式
    private void initUIMode(Configuration newConfig) {
        // Switches to light mode only when the current configuration is night. setDefaultNightMode
        // applies app-wide.
        if (Configuration.UI_MODE_NIGHT_YES == (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK)) {
            LogUtils.d("=======关闭夜间模式====");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        //强制竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}

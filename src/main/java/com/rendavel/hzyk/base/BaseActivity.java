/*
 * Base activity for the app's screens, covering status-bar styling, EventBus registration, forced
 * light theme and portrait lock, plus toast and loading-popup helpers for subclasses. onCreate
 * registers the instance with the default EventBus and onDestroy unregisters it, so subscriber
 * methods only receive events while the activity exists. When onCreate gets a saved-state bundle,
 * meaning the activity is being recreated, it starts SplashActivity in a fresh, cleared task.
 * initUIMode runs at creation and again on every configuration change, so night mode is switched
 * off and portrait is requested each time. The loading popup is built on first use and reused
 * afterwards.
 */
package com.rendavel.hzyk.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.xuexiang.xui.logs.UILog;
import com.rendavel.hzyk.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private LoadingPopupView loadingPopup;

    /**
     * Read once in onCreate, so setIsInitImmersionBar only has an effect when called before
     * BaseActivity.onCreate runs, for example in a subclass before its super.onCreate call.
     */
    boolean isInitImmersionBar = true;

    public void setIsInitImmersionBar(boolean isInitImmersionBar) {
        this.isInitImmersionBar = isInitImmersionBar;
    }

    @Subscribe
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isInitImmersionBar)
            ImmersionBar.with(this).transparentStatusBar().
                    statusBarDarkFont(true).fitsSystemWindows(true).init();

        Log.i("BaseActivity", "savedInstanceState:" + savedInstanceState);
        // A non-null bundle means the system is restoring this activity. NEW_TASK together with
        // CLEAR_TASK discards the whole existing task and starts again from SplashActivity.
        if (savedInstanceState != null) {
            Log.i("BaseActivity", "savedInstanceState111:" + savedInstanceState);
            Intent intent = new Intent(this, SplashActivity.class);
            //设置Flag Activity
            intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
            startActivity(intent);
        }

        mContext = this;
        // Window features must be requested before the content view is set, so this relies on
        // subclasses setting their layout after super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated onCreate on one instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initUIMode(getResources().getConfiguration());
    }

    /**
     * Starts the given activity class with an explicit intent that carries no extras or flags.
     */
    @Subscribe
    protected void jumpToNewPage(Class<?> c) {
        Intent it = new Intent();
        it.setClass(this, c);
        startActivity(it);
    }

    /**
     * Shows a short toast centred on screen rather than at the default bottom position.
     */
    @Subscribe
    public void toast(String message){
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Subscribe
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Once this has run, events posted to the default
        // bus no longer reach this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void showErrMsg(String message){
        toast(message);
    }

    /**
     * On the first call the XPopup builder creates and shows the popup and keeps it in
     * loadingPopup. Later calls show that same instance again, so settings applied on the first
     * build stay in force.
     */
    protected void showLoading() {
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                    .isLightNavigationBar(true).isViewMode(true)
                    .asLoading()
                    .show();
        } else {
            loadingPopup.show();
        }

    }

    protected void dismissLoading() {
        // Does nothing if showLoading was never called.
        if (loadingPopup != null)
            loadingPopup.smartDismiss();
    }

    private void initUIMode(Configuration config) {
        // Masking uiMode keeps only the night bits. If the device is in dark mode, the app-wide
        // default night mode is set to NO, which forces the light theme for every AppCompat
        // activity and not just this one.
        int nightModeFlags = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            UILog.w("=======关闭夜间模式====");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        UILog.w("=======强制竖屏====");
        lockScreenOrientation();
    }

    /**
     * 强制竖屏
     */
    public void lockScreenOrientation() {
        // While the static MyApplication.isFullPlay flag is true, no orientation is requested and
        // the current setting stays as it is.
        if (!MyApplication.isFullPlay) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the light-mode and portrait rules on each configuration change this activity
        // handles itself.
        initUIMode(newConfig);
    }

}

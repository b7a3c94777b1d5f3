/*
 * Base screen that wires a layout, ButterKnife views, EventBus and a presenter together in a fixed
 * order inside onCreate, and undoes them in onDestroy. Subclasses supply the layout id, the
 * presenter and their own setup in initView, which runs last so that views and mPresenter are
 * ready by then. Night mode is turned off and the screen is locked to portrait on creation and on
 * every configuration change. It also implements the loading popup of IBaseView and sets AutoSize
 * scaling to a 375-wide design based on width.
 */
package com.yp.agential.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.yp.agential.R;
import com.yp.agential.util.LogUtils;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<V extends IBaseView, P extends BasePresenter<V>> extends RxAppCompatActivity implements IBaseView, View.OnClickListener, CustomAdapt {

    /*布局资源View包装器*/
    Unbinder bind;

    protected String mTag = getClass().getSimpleName();

    /*Presenter对象*/
    protected P mPresenter;

    /*加载窗*/
    private LoadingPopupView loadingPopup;

    /*设置沉浸状态栏*/
    boolean isInitImmersionBar = true;

    public void setIsInitImmersionBar(boolean isInitImmersionBar) {
        this.isInitImmersionBar = isInitImmersionBar;
    }


    /**
     * supportRequestWindowFeature has to come before setContentView, and ButterKnife.bind after
     * it, because window features can't be requested once content is added and binding looks up
     * views in the inflated layout.
     */
    @Subscribe
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除ActionBar
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        /*初始化UI模式，比如横竖屏相关*/
        initUIMode(getResources().getConfiguration());

        /*高德地图相关设置*/
        initAMap(savedInstanceState);

        setContentView(getLayoutId());

        bind = ButterKnife.bind(this);

//        注册eventbus
        EventBus.getDefault().register(this);

        /*设置沉浸式*/
        initImmersionBar();

        /*初始化Presenter*/
        initPresenter();

        /*初始化其他*/
        initView(savedInstanceState);
    }

    @Subscribe
    private void initUIMode(Configuration newConfig) {
        // Keeps only the night bits of uiMode; setDefaultNightMode is process-wide, so one
        // night-mode check switches every AppCompat screen to day mode.
        int nightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            LogUtils.d("=======关闭夜间模式====");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        lockScreenOrientation();
    }

    private void lockScreenOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Subscribe
    protected abstract P createPresenter();

    /**
     * Hook that runs with savedInstanceState before setContentView; it does nothing unless
     * overridden.
     */
    public void initAMap(Bundle bundle){}

    /*获取布局layout资源*/
    @Subscribe
    protected abstract int getLayoutId();


    /*设置布局TextView内容*/
    public void setTextViewStr(@IdRes int id,String str){
        // The id must exist in the current layout; otherwise findViewById returns null and setText
        // throws.
        TextView textView = findViewById(id);
        textView.setText(str);
    }

    /*设置点击事件*/
    public void setOnClickListener(@IdRes int id){
        // Clicks go to onClick, which is empty here, so a subclass has to override it to react.
        findViewById(id).setOnClickListener(this);
    }


    @Subscribe
    @Override
    public void onClick(View view) {;
    }

    /*沉浸状态栏*/
    @Subscribe
    protected void initImmersionBar() {
        // The flag is read only here, during onCreate, so setIsInitImmersionBar must be called
        // before that to skip the status bar styling.
        if (isInitImmersionBar){
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .autoStatusBarDarkModeEnable(true, 0.2f)
                    .fitsSystemWindows(true)
                    .init();
        }
    }


    /*初始化Presenter*/
    @Subscribe
    protected void initPresenter() {
        // An existing presenter is kept; a null from createPresenter leaves mPresenter null and
        // skips attaching, so subclasses must null-check it.
        this.mPresenter = mPresenter != null ? mPresenter : createPresenter();
        if (mPresenter != null) {
            // Unchecked cast: the subclass has to implement V for the presenter's view calls to
            // work.
            mPresenter.attachView((V) this);
        }
    }

    /**
     * View额外配置
     */
    @Subscribe
    protected abstract void initView(Bundle savedInstanceState);

    /*处理APP内UI模式改变事件*/
    @Subscribe
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initUIMode(newConfig);
    }

    @Subscribe
    @Override
    public void showLoading() {
        if (loadingPopup == null) {
            // The popup is built once and then reused, and back presses don't close it.
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .isLightNavigationBar(true)
                    .isViewMode(true)
                    .asLoading().show();
        } else {
            loadingPopup.show();
        }
        // Closes the popup after 5000 ms even if cancelLoading is never called.
        loadingPopup.delayDismiss(5000);
    }


    @Subscribe
    @Override
    public void cancelLoading() {
        // Calling cancelLoading before any showLoading does nothing.
        if (loadingPopup != null) {
            loadingPopup.smartDismiss();
        }
    }

    @Subscribe
    @Override
    protected void onNewIntent(Intent intent) {
        LogUtils.d(mTag, "----------onNewIntent---------");
        super.onNewIntent(intent);
    }

    @Subscribe
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        LogUtils.d(mTag, "----------onSaveInstanceState---------");
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Subscribe
    @Override
    protected void onRestart() {
        LogUtils.d(mTag, "------[onRestart]---");
        super.onRestart();
    }

    @Subscribe
    @Override
    protected void onStart() {
        LogUtils.d(mTag, "-----[onStart]---");
        super.onStart();
    }

    @Subscribe
    @Override
    protected void onResume() {
        LogUtils.d(mTag, "-----[onResume]---");
        super.onResume();
    }

    @Subscribe
    @Override
    protected void onPause() {
        LogUtils.d(mTag, "----[onPause]---");
        super.onPause();
    }

    @Subscribe
    @Override
    protected void onStop() {
        LogUtils.d(mTag, "-----[onStop]---");
        super.onStop();
    }

    @Subscribe
    @Override
    protected void onDestroy() {
        LogUtils.d(mTag, "-----[onStop]---");
        super.onDestroy();
        bind.unbind();

        //注销eventbus
        EventBus.getDefault().unregister(this);
        //如果有对象切断与View的关联
        if (mPresenter != null) {
            // Drops the presenter's view so that later getView calls throw instead of reaching a
            // destroyed activity.
            mPresenter.detachView();
        }
    }

    //修改屏幕适配用的像素比基准 （适配屏幕左右痕迹）
    @Override
    public float getSizeInDp() {
        // With width as the base, the screen width counts as 375 design dp; a 1080 px wide screen
        // gets a density of 1080 / 375 = 2.88.
        return 375f;
    }

    //默认以宽作为像素比基准
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}

/*
 * Application class that initialises the app-wide libraries once per process and exposes itself
 * through a static getInstance. Its static block sets the default refresh header and footer when
 * the class loads. onCreate then sets sInstance before any other initialisation, and configures
 * popups, preferences, cache, HTTP, update checks, screen adaptation, sharing, crash reporting,
 * analytics pre-init and the video player. It ends by creating the Bluetooth-style multi service
 * held in btService. Full analytics collection is enabled separately through initUmeng, which
 * onCreate itself does not call.
 */
package com.rendavel.hzyk.base;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.util.Log;

import com.lorsano.yctc.HzhkYctcMultiService;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.kwai.auth.KwaiAuthAPI;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xupdate.XUpdate;
import com.yp.common.ForegroundCheck;
import com.yp.common.preferences.PreferenceTool;
import com.yp.common.utils.OKHttpUpdateHttpService;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.utils.CacheManager;
import com.rendavel.hzyk.utils.ConstantUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Locale;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;
import me.jessyan.autosize.utils.ScreenUtils;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 应用初始化
 */
public class MyApplication extends Application {
    private static final String DY_CLIENT_KEY = "YOUR_DOUYIN_CLIENT_KEY";
    /**
     * Assigned at the start of onCreate, so getInstance returns null if called before the
     * Application has been created.
     */
    private static MyApplication sInstance;
    /**
     * A process-wide static flag. While it is true, BaseActivity skips its portrait lock.
     */
    public static boolean isFullPlay = false;
    /**
     * Created at the end of onCreate and kept for the life of the process. It is public, so other
     * code reaches it through getInstance().btService.
     */
    public HzhkYctcMultiService btService;

    static {
        //使用内部实现的Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        //使用内部实现的Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        KwaiAuthAPI.init(this);
        // 修改全局弹窗背景色
        XPopup.setShadowBgColor(getColor(R.color.color_60000000));
        ConstantUtils.init(this);
        PreferenceTool.init(this);
        CacheManager.init(this);
        // 初始化
        OkHttpUtils.initClient(null);

        // xupdate
        initXUpdate();
        // autoSize
        initAutoSizeConfig();
        ForegroundCheck.init(this);
        //个人信息分享
        DouYinOpenApiFactory.init(new DouYinOpenConfig(DY_CLIENT_KEY));
        // The final true argument is Bugly's debug flag.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);//bugly注册
        UMConfigure.setLogEnabled(false);
        // preInit registers the key and channel without starting collection. Collection begins
        // only when initUmeng calls UMConfigure.init.
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","developer-default");
        // Makes GSYVideoPlayer use the ExoPlayer-based manager for every player instance.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        btService = new HzhkYctcMultiService(this);
    }

    private void initAutoSizeConfig() {
        // The listener runs before each activity or fragment is adapted, so the design size always
        // matches the current orientation.
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                // 更新横竖屏宽高
                AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
                // 识别横竖屏
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // 横屏
                    AutoSizeConfig.getInstance().setDesignWidthInDp(812);
                    AutoSizeConfig.getInstance().setDesignHeightInDp(375);
                } else {
                    // 竖屏
                    AutoSizeConfig.getInstance().setDesignWidthInDp(375);
                    AutoSizeConfig.getInstance().setDesignHeightInDp(812);
                }

                AutoSizeLog.d(String.format(Locale.getDefault(), "%s onAdaptBefore!", target.getClass().getName()));
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {
                AutoSizeLog.d(String.format(Locale.getDefault(), "%s onAdaptAfter!", target.getClass().getName()));
            }
        });
    }

    private void initXUpdate() {
        // Configures the update checker with a plain GET carrying the common parameter type=1 on
        // any network, no automatic mode and no silent install. Failures are only logged.
        XUpdate.get()
                .debug(false)
                .isWifiOnly(false)                                //设置不限于wifi下检查版本更新
                .isGet(true)                                     //设置使用get请求检查版本
                .isAutoMode(false)                                //设置非自动模式
                .param("type", 1)                     //设置默认公共请求参数

                .setOnUpdateFailureListener(e -> Log.d("[更新监听]", "onFailure: >>>>> " + e))
                .supportSilentInstall(false)                      //设置是否支持静默安装
                .setIUpdateHttpService(new OKHttpUpdateHttpService()) //这个必须设置！实现网络请求功能。
                .init(this);
    }

    /**
     * Starts Umeng analytics for a phone device type with automatic page collection. It is meant
     * to run after the preInit in onCreate, at whatever point the rest of the app calls it.
     */
    public void initUmeng(){
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "developer-default", UMConfigure.DEVICE_TYPE_PHONE, null);
        // 选用自动的统计页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}

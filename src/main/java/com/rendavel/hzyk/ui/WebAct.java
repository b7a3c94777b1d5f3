/*
 * Hosts a titled WebView that shows a bundled asset page, an HTML string passed in the Intent, or
 * agreement text fetched by type. initView configures the WebView, attaches a client and a
 * JavaScript bridge, then picks the source from the "type" extra. For fetched text, the observer
 * registered at the end loads the reply once the view model posts it. After each page finishes
 * loading, the client injects a script that fits images to the page width.
 */
package com.rendavel.hzyk.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.yp.agential.weight.Title;
import com.yp.common.Bean.AgreementBean;
import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityWebFontBinding;
import com.rendavel.hzyk.ui.login.LoginViewModel;
import com.rendavel.hzyk.utils.StatusBarUtil;

public class WebAct extends BaseActivity {
    LoginViewModel loginViewModel;
    ActivityWebFontBinding binding;
    WebView wb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, -1);
        binding = ActivityWebFontBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginViewModel = new LoginViewModel();
        initView();
    }

    protected void initView() {
        Title title = binding.title;
        title.setTitleTextContent(getIntent().getStringExtra("title"));
        title.setBackOnClickListener(v -> finish());
        wb = binding.wb;
        WebSettings mSettings = wb.getSettings();
        mSettings.setJavaScriptEnabled(true); //启用js
        // JavaScript has to stay enabled: imgReset and any bridge calls run as injected scripts.
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true); //js可以自动打开窗口

        mSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 缓存模式
        mSettings.setDomStorageEnabled(true); // 开启本地 DOM 存储缓存
        mSettings.setDatabaseEnabled(true); // 开启本地 DOM 数据库

        mSettings.setAllowFileAccess(false); // 不允许访问文件系统（android_asset 仍可加载）
        mSettings.setSavePassword(true); // 设置保存密码
        mSettings.setSupportZoom(false); // 不支持缩放
        mSettings.setBuiltInZoomControls(false); // 不显示页面缩放控件
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING); //设置WebView的页面布局
        mSettings.setUseWideViewPort(false);
        mSettings.setLoadWithOverviewMode(false);
        wb.setWebViewClient(new MyWebViewClient());
        // Page scripts reach JavaScriptInterface as window.imagelistner; this name must match the
        // one used in the script built by addImageClickListner.
        wb.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");

        // Type 0, which is also the default when the extra is absent, takes the HTML from the
        // "content" extra. Types 20 and 30 load bundled assets, and any other value is requested
        // through getByType on the login view model.
        int type = getIntent().getIntExtra("type", 0);
        if (type != 0) {
            if (type == 20) {
                // Passes the stored user's name and phone to the asset page as query parameters.
                String url = "file:///android_asset/userInfo.html?name="+PreferencesUtils.getUserInfo().getUsername()+"&phone="+PreferencesUtils.getUserInfo().getPhone();
                wb.loadUrl(url);
            } else if (type==30){
                wb.loadUrl("file:///android_asset/sdkInfo.html");
            }else {
                loginViewModel.getByType(String.valueOf(type));
            }
        } else {
            String content = getIntent().getStringExtra("content");
            // An empty or missing content extra leaves the WebView blank.
            if (!TextUtils.isEmpty(content)) {
                wb.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            }
        }

        // Registered after the load request; LiveData still delivers a value posted earlier once
        // this observer becomes active.
        loginViewModel.getGetXyResult().observe(this, new Observer<AgreementBean>() {
            @Override
            public void onChanged(AgreementBean agreementResult) {
                if (!TextUtils.isEmpty(agreementResult.getContent())) {
                    wb.loadDataWithBaseURL(null, agreementResult.getContent(), "text/html", "UTF-8", null);
                }
            }
        });
    }


    private static class JavaScriptInterface {
        private Context context;

        public JavaScriptInterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void openImage(String img) {
            Log.i("TAG", "响应点击事件!");
        }
    }

    private void imgReset() {
        // Runs a one-off script that sets every img to at most 100% width with auto height, so
        // large images fit the screen.
        wb.loadUrl("javascript:(function() {" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    private void addImageClickListner() {
        wb.loadUrl("javascript:(function() {" + "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " + "{" + "    objs[i].onclick=function()  " + "    {  " + "        window.imagelistner.openImage(this.src);  " + "    }  " + "}" + "})()");
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Every navigation is loaded in this same WebView; returning true tells WebView that
            // the load has been handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }
    }
}

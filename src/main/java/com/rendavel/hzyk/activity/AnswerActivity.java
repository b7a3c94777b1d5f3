/*
 * Shows one common-question record passed as a serializable extra. The question text goes into the
 * title bar and the HTML reply into a WebView. The WebView runs JavaScript, does not cache, and
 * cannot zoom. After each page load, MyWebViewClient calls imgReset, which injects scripts that
 * fit images to the width and space out paragraphs. A bridge object named "imagelistner" is
 * exposed to page scripts, and addImageClickListner can make image taps call its openImage method.
 */
package com.rendavel.hzyk.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.CommonProblemResponse;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityAnswerBinding;

public class AnswerActivity extends BaseActivity {

    /**
     * The value under this key must be a CommonProblemResponse.RecordsBean, or the cast in
     * onCreate throws ClassCastException.
     */
    public static final String ARG_ISSUE_INFO = "issue_info";

    ActivityAnswerBinding binding;

    private WebView wb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Null when the extra is absent; in that case the title and WebView are left unfilled.
        CommonProblemResponse.RecordsBean recordsBean = (CommonProblemResponse.RecordsBean) getIntent().getSerializableExtra(ARG_ISSUE_INFO);
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });

        // The shared title view holds the record's content text rather than a fixed heading.
        TextView textView = binding.getRoot().findViewById(R.id.title);

        wb = binding.wb;
        //声明WebSettings子类
        WebSettings webSettings = wb.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);

        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // DOM storage and the database are enabled so that scripts in the reply HTML can use web
        // storage even though HTTP caching is off.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);

        //支持缩放，默认为true。是下面那个的前提。
        webSettings.setSupportZoom(false);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(false);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        // The client is installed before anything is loaded, so onPageFinished also fires for the
        // reply loaded below.
        wb.setWebViewClient(new MyWebViewClient());
        // The name "imagelistner" must match the window.imagelistner object that the script in
        // addImageClickListner calls.
        wb.addJavascriptInterface(new AnswerActivity.JavaScriptInterface(AnswerActivity.this), "imagelistner");

        if (recordsBean != null) {
            textView.setText(recordsBean.getContent());
            if (!TextUtils.isEmpty(recordsBean.getReply())) {
                // The base URL is null, so the reply is rendered as standalone UTF-8 HTML; a null
                // or empty reply is never loaded.
                wb.loadDataWithBaseURL(null, recordsBean.getReply(), "text/html", "UTF-8", null);
            }
        }

    }

    //对图片进行重置大小，宽度就是手机屏幕宽度，高度根据宽度比便自动缩放
    private void imgReset() {
        // Caps every image at 100% of the page width and sets its height to auto, so images scale
        // down with their aspect ratio kept.
        wb.loadUrl("javascript:(function() {" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
        // A second injected script sets a 24px line height and 2px letter spacing on every
        // paragraph.
        wb.loadUrl("javascript:(function() {" +
                "var objs = document.getElementsByTagName('p'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var p = objs[i];       " +
                "p.style.lineHeight = '24px'; p.style.letterSpacing = '2px';  " +
                "}" +
                "})()");
    }

    /**
     * 遍历js得到所有img的url，并给每个img添加点击事件，截取img的url
     */
    private void addImageClickListner() {
        // Gives each img element an onclick handler that sends its src to the bridge's openImage.
        wb.loadUrl("javascript:(function() {" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    //js通信接口
    private static class JavaScriptInterface {

        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 点击事件响应
         */
        @JavascriptInterface
        public void openImage(String img) {
            // JavascriptInterface methods are called on a WebView background thread, not the UI
            // thread; this one only logs the tap.
            Log.i("TAG","响应点击事件!");
        }
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * Loads every navigation inside this WebView and returns true, so links never open in
         * another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * Re-applies the image and paragraph styles after each finished load, because the injected
         * scripts only affect elements already in the DOM.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 根据屏幕大小处理图片大小问题
            imgReset();
        }
    }
}

/*
 * Shows the privacy agreement by binding the views, then asking the settings view model for the
 * agreement of type "2" and writing its returned content into a text view.
 */
package com.rendavel.hzyk.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.viewmodel.SettingsViewModel;

public class PrivacyActivity extends BaseActivity {
    private SettingsViewModel viewModel;
    private TextView title;
    private ImageView back;
    private WebView mWebView;
    private TextView content;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        // initView must run first because the observer writes into content, which initView
        // assigns.
        initView();
        initData();
    }

    private void initData() {
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        viewModel.getAgreementResult().observe(this,bean -> {
            // A null bean or null content leaves the text view as it was instead of clearing it.
            if (bean != null && bean.getContent() != null){
                content.setText(bean.getContent());
            }
        });
        viewModel.agreementByType("2");
    }

    private void initView() {
        content = (TextView)findViewById(R.id.tv_content);
        back = (ImageView)findViewById(R.id.back);
        title=(TextView)findViewById(R.id.title);
        title.setText("隐私协议");

        back.setOnClickListener(v ->{ finish();});
    }
}

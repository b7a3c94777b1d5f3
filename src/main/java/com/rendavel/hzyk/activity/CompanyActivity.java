/*
 * Shows the static company introduction layout under the title "公司介绍".
 */
package com.rendavel.hzyk.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;

/**
 * @Description: 公司介绍
 */
public class CompanyActivity extends BaseActivity  {

    private ImageView back;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);

        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        title.setText("公司介绍");
        // Back simply finishes this activity.
        back.setOnClickListener(v -> finish());
    }
}

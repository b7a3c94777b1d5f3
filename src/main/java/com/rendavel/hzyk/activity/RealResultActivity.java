/*
 * Static screen for the real-name verification result that only sets the header title and makes
 * the back arrow close the activity.
 */
package com.rendavel.hzyk.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;

public class RealResultActivity extends BaseActivity {
    private TextView title;
    private ImageView back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_result);

        back = (ImageView)findViewById(R.id.back);
        title=(TextView)findViewById(R.id.title);
        title.setText("实名认证");

        // Back only finishes this activity; no result is set for the caller.
        back.setOnClickListener(v ->{ finish();});
    }
}

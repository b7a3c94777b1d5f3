/*
 * Shows the payment result screen, with a back button that finishes it and the amount from the
 * "money" extra shown as "￥" followed by the value.
 */
package com.rendavel.hzyk.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivitySuccessBinding;

public class SuccessActivity extends BaseActivity {
    ActivitySuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("支付结果");

        String money = getIntent().getStringExtra("money");

        // If the extra is missing, money is null and String.format renders "￥null".
        binding.successTv.setText(String.format("￥%s", money));
    }
}

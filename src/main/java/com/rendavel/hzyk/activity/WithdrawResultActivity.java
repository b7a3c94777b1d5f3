/*
 * Inflates its layout through view binding and installs the binding's root as the whole content
 * view.
 */
package com.rendavel.hzyk.activity;

import android.os.Bundle;

import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityWithdrawResultBinding;

/**
 * Shown after a withdrawal was submitted; the button closes it.
 */
public class WithdrawResultActivity extends BaseActivity {
    ActivityWithdrawResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come before setContentView and the click listener, since both read views
        // from the binding.
        binding = ActivityWithdrawResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.good.setOnClickListener(v -> finish());
    }
}

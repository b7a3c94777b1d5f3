package com.rendavel.hzyk.ui.homeshare;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rendavel.hzyk.databinding.ActivityTimeBillingBinding;

/**
 * Screen that only inflates its layout; no data or listeners are bound here.
 */
public class TimeBillingActivity extends AppCompatActivity {

    ActivityTimeBillingBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimeBillingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}

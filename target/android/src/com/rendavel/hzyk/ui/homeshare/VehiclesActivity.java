package com.rendavel.hzyk.ui.homeshare;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rendavel.hzyk.databinding.ActivityVehiclesBinding;

/**
 * Screen that only inflates its layout; no data or listeners are bound here.
 */
public class VehiclesActivity extends AppCompatActivity {
    ActivityVehiclesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVehiclesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}

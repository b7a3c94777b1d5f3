package com.rendavel.hzyk.ui.homeshare;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rendavel.hzyk.databinding.ActivityVenueBinding;

/**
 * Screen that only inflates its layout; no data or listeners are bound here.
 */
public class VenueActivity extends AppCompatActivity {
    ActivityVenueBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVenueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}

/*
 * Shows car details for the id passed as the "carId" extra. It sets the title and back button,
 * observes CarDetailsViewModel.getCarDetails, and then asks the view model to load that car.
 */
package com.rendavel.hzyk.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityCarDetailsBinding;
import com.rendavel.hzyk.viewmodel.CarDetailsViewModel;

/**
 * @Description: 车辆详情
 */
public class CarDetailsActivity extends BaseActivity {

    ActivityCarDetailsBinding binding;

    CarDetailsViewModel viewModel;

    private String carId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is obtained before initData, which both observes it and starts the
        // request.
        viewModel = new ViewModelProvider(this).get(CarDetailsViewModel.class);

        binding = ActivityCarDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null when the caller omits "carId"; the value is passed unchanged to getCarMsg.
        carId = getIntent().getStringExtra("carId");
        initView();

        initData();


    }

    private void initView() {
        TextView textView = binding.getRoot().findViewById(R.id.title);
        textView.setText("车辆详情");

        ImageView back = binding.getRoot().findViewById(R.id.back);
        back.setOnClickListener(v -> {
            finish();
        });
    }

    private void initData() {
        // The observer is attached before getCarMsg starts the load, so the result is delivered to
        // this screen as it arrives.
        viewModel.getCarDetails().observe(this, carInfoBean -> {
        });
        viewModel.getCarMsg(carId);
    }
}

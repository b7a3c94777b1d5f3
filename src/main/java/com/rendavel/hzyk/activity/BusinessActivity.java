/*
 * Shows business cooperation contact details. It sets a fixed title and a back button, then asks
 * MineViewModel for the business info and writes the returned phone and email into two labels.
 */
package com.rendavel.hzyk.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.viewmodel.MineViewModel;

/**
 * @Description: 商务合作
 */
public class BusinessActivity extends BaseActivity {
    private ImageView back;
    private TextView title, mPhone, mEmail;

    MineViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        mPhone = findViewById(R.id.tv_phone);
        mEmail = findViewById(R.id.tv_email);
        title.setText("商务合作");
        back.setOnClickListener(v -> finish());
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Requested on every onStart, so the contact details refresh each time the screen becomes
        // visible.
        viewModel.getBusinessInfo();
        // The phone label reads "商务合作：" plus the phone, and the email label reads "邮箱：" plus the
        // email.
        viewModel.getBusinessResult().observe(this, data -> {
            String email = data.getEmail();
            String phone = data.getPhone();
            mPhone.setText("商务合作：" + phone);
            mEmail.setText("邮箱：" + email);
        });
    }
}

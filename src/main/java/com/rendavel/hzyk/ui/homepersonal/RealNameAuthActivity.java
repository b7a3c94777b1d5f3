/*
 * Collects a real name and an ID number, checks that neither is empty, submits both through
 * MineViewModel, and closes the screen once the view model reports success. The submit button's
 * background is chosen from the stored user type when the screen is created.
 */
package com.rendavel.hzyk.ui.homepersonal;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityRealNameAuthBinding;
import com.rendavel.hzyk.viewmodel.MineViewModel;

public class RealNameAuthActivity extends BaseActivity {
    ActivityRealNameAuthBinding binding;
    private MineViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRealNameAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);

        Log.w("实名认证", "onCreate: 用户类型" + PreferencesUtils.getUserType());
        //切换背景颜色
        if (1 == PreferencesUtils.getUserType()) {
            binding.btnSubmit.setBackground(AppCompatResources.getDrawable(this, R.drawable.wallet_withdraw_80));
        } else {
            binding.btnSubmit.setBackground(AppCompatResources.getDrawable(this, R.drawable.sp_bg_0189e9_009fe9));
        }
        initListener();
    }

    private void initListener() {
        binding.ivArrowLeft.setOnClickListener(v -> onBackPressed());
        binding.btnSubmit.setOnClickListener(v -> {
            // The name is checked before the ID number, so only the first missing field is
            // reported. The text is not trimmed, so input made only of spaces passes.
            if (TextUtils.isEmpty(binding.edName.getText().toString())) {
                toast("请输入真实姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.edIdentifyNum.getText().toString())) {
                toast("请输入身份证号");
                return;
            }
            viewModel.submitRealName(binding.edName.getText().toString(), binding.edIdentifyNum.getText().toString());
        });

        // Only a true result finishes the activity; false leaves the form open for another try,
        // with no message from this screen.
        viewModel.getSubmitRealNameResultResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    toast("提交成功");
                    RealNameAuthActivity.this.finish();
                }
            }
        });
    }
}

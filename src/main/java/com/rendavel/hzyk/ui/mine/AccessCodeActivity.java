/*
 * Shows the access code screen with a back button and a link that opens ChangePasswordActivity
 * with argument 1 and then closes this screen.
 */
package com.rendavel.hzyk.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityAccessCodeBinding;

public class AccessCodeActivity extends BaseActivity {

    ActivityAccessCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccessCodeBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        //返回
        view.findViewById(R.id.back).setOnClickListener(v -> finish());
        //修改提现密码
        binding.tvChangeWithdrawPwd.setOnClickListener(v -> {
            ChangePasswordActivity.startAct(this, 1);
            // Because this screen finishes here, leaving the password screen does not return to
            // it.
            finish();
        });
    }
}

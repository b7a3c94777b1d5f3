/*
 * Shows the stored user's phone number with its middle digits masked and opens ChangePhoneActivity
 * to change it. onResume reads the number again, so a change made there shows on return.
 */
package com.rendavel.hzyk.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityPhoneBinding;

public class PhoneActivity extends BaseActivity {

    ActivityPhoneBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView(){
        setDisplayPhone();

        binding.getRoot().findViewById(R.id.back).setOnClickListener(view -> finish());
        TextView title = binding.getRoot().findViewById(R.id.title);
        title.setText("当前手机号");

        // The phone-change screen is opened without finishing this one, so onResume runs again on
        // return.
        binding.phoneChange.setOnClickListener(view -> jumpToNewPage(ChangePhoneActivity.class));

    }

    @Override
    protected void onResume() {
        super.onResume();
        setDisplayPhone();
    }

    private void setDisplayPhone(){
        String phone = PreferencesUtils.getUserInfo().getPhone();
        if(!TextUtils.isEmpty(phone)){
            // 隐藏第4到第7位
            String share = phone.substring(0, 3) + "****" + phone.substring(7);
            binding.sharePhone.setText(share);
        }
    }
}

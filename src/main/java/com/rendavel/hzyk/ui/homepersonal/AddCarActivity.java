/*
 * Screen for adding a vehicle. It inflates a view binding, sets up an embedded image picker for a
 * single image, and checks the name field when the confirm button is tapped. Every activity result
 * is handed to the picker so it can receive the images it requested.
 */
package com.rendavel.hzyk.ui.homepersonal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityAddCarBinding;

/**
 * Describe:添加车辆
 */
public class AddCarActivity extends BaseActivity {
    public static final String TAG = "AddCarActivity";
    ActivityAddCarBinding addCarBinding;
    private String carNameText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView, initData and initListener, because
        // all three use addCarBinding.
        addCarBinding = ActivityAddCarBinding.inflate(getLayoutInflater());
        setContentView(addCarBinding.getRoot());
        initData();
        initListener();
    }

    private void initData() {
        addCarBinding.seleImage.setLineNum(3);
        addCarBinding.seleImage.initView(this);
        // Allows only one image to be selected.
        addCarBinding.seleImage.setMaxSelect(1);
        addCarBinding.seleImage.setRequestCode(15151);
        addCarBinding.seleImage.setLinerLayoutVisibility(View.GONE);
    }

    private void initListener() {
        addCarBinding.ivArrowLeft.setOnClickListener(v -> onBackPressed());
        addCarBinding.btnConfirmAdd.setOnClickListener(v -> {
            carNameText = addCarBinding.edCarName.getText().toString();
            // isEmpty rejects only an empty field, so a name of only spaces such as " " still
            // passes this check.
            if (TextUtils.isEmpty(carNameText)) {
                this.toast("请填写车辆名称");
                return;
            }
            addCarBinding.seleImage.getSelectImageList().size();
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the picker, whatever its requestCode, after the superclass has
        // handled it.
        addCarBinding.seleImage.onActivityResult(requestCode, resultCode, data);
    }


}

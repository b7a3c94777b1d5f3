/*
 * Shows one vehicle's details, loaded by the id passed in the launching intent, and lets the user
 * edit or unbind it. onCreate binds the layout, reads the id, wires click listeners and view-model
 * observers, and registers with EventBus. onStart then requests the details, and onDestroy
 * unregisters. Results come back through the view model's LiveData: details refresh the binding
 * and the share label, unbind success closes the screen, and a non-empty start-drive result opens
 * the share screen.
 */
package com.rendavel.hzyk.ui.homepersonal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.activity.ShareCarActivity;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.databinding.ActivityCarInfoBinding;
import com.rendavel.hzyk.ui.view.RemoveBindingDialog;
import com.rendavel.hzyk.viewmodel.CarInfoViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人车辆信息
 */
public class CarInfoActivity extends BaseActivity {
    /**
     * Request code handed to the edit screen when it is launched.
     */
    private static final int RESULT = 110;
    public static final String TAG = "CarInfoActivity";
    public static final String ARG_CAR_ID = "CAR_ID";
    CarInfoViewModel viewModel;
    ActivityCarInfoBinding carInfoBinding;
    private RemoveBindingDialog removeCarDialog;
    private String carId;
    private CarInfoBean.InfoDTO carInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        carInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_car_info);
        viewModel = new ViewModelProvider(this).get(CarInfoViewModel.class);
        carId = getIntent().getStringExtra(ARG_CAR_ID);
        // finish() does not return from onCreate, so listeners and the EventBus registration below
        // still run and are undone by onDestroy.
        if (TextUtils.isEmpty(carId)) {
            toast("车辆详情有误");
            finish();
        }
        initListener();
        // The check keeps a second registration of the same subscriber from being attempted.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here rather than in onCreate reloads the details each time the screen returns
        // to view, such as after editing.
        viewModel.getCarInfo(carId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * 处理界面点击时间的监听器
     */
    private void initListener() {
        carInfoBinding.ivArrowLeft.setOnClickListener(v -> finish());
        viewModel.getUnbindResult().observe(this, isSuccess -> {
            if (isSuccess) {
                toast("解绑成功");
                finish();
            }
        });
        carInfoBinding.ivEdit.setOnClickListener(v -> {
            JumpActivity.jumpEditCarActivity((Activity) mContext, carId, RESULT);
        });
        carInfoBinding.btnRemoveBinding.setOnClickListener(v -> showRemoveCarDialog());
        viewModel.getStartDriveResult().observe(this, it -> {
            // Loading is dismissed before the check, so an empty result still clears it.
            dismissLoading();
            if (!TextUtils.isEmpty(it)) {
                Intent intent = new Intent();
                intent.setClass(this, ShareCarActivity.class);
                intent.putExtra("id", carId);
                startActivity(intent);
            }
        });
        carInfoBinding.btnShareCar.setOnClickListener(v -> CustomToast.showToast(this, "当前车辆不支持共享"));
        viewModel.getCarInfo().observe(this, info -> {
            carInfo = info.getInfo();
            carInfoBinding.setCarInfo(carInfo);
            // A share flag of 1 switches the label to editing an existing share.
            if (carInfo.getIsShare() == 1) {
                carInfoBinding.btnShareCar.setText("编辑共享");
            } else {
                carInfoBinding.btnShareCar.setText("共享车辆");
            }
        });
    }

    private void showRemoveCarDialog() {
        // The dialog is built once and reused, and its confirm action unbinds the current carId.
        if (removeCarDialog == null) {
            removeCarDialog = new RemoveBindingDialog(this);
            removeCarDialog.setClickListener(() -> {
                viewModel.unbindCar(carId);
            });
        }
        // Avoids calling show on a dialog that is already showing.
        if (!removeCarDialog.isShowing()) {
            removeCarDialog.show();
        }
    }
}

/*
 * Shows the result of a booking: queue number, the number of people waiting, the billing type and
 * the creation time. onCreate reads the booking in initdata; with none, it returns before initView
 * and initlistener, because both rely on the bean. While people are still queued, a dialog asks
 * for the overlay permission and, once it is granted, starts a fetch task on the shared thread
 * pool. The cancel button asks the view model to cancel, and the page closes only when the result
 * is true.
 */
package com.rendavel.hzyk.ui.discovery;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPermission;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.api.bean.ReservedBean;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.databinding.ActivityBookingInformationBinding;
import com.rendavel.hzyk.dialog.OverlayPermissionDialog;
import com.rendavel.hzyk.ui.mine.AppointmentActivity;
import com.rendavel.hzyk.utils.ThreadPoolManager;
import com.rendavel.hzyk.viewmodel.MineViewModel;

import java.util.Locale;

public class BookingInformationActivity extends BaseActivity {
    public static final String BEAN = "bean";
    ActivityBookingInformationBinding binding;
    private ReservedBean bean;
    MineViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookingInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        initdata();
        // without a booking the page is already closing
        if (bean == null) {
            return;
        }
        initView();
        initlistener();
    }


    private void initView() {
        GlideUtil.showCircular(mContext, bean.getImgStr(), binding.userHeadIv, 0);
        binding.tvReservationNumber.setText(String.format("%s 号", bean.getReservationNumber()));
        binding.tvReservationTip.setText(String.format(Locale.getDefault(), "当前还有%d人在排队，请耐心等待", bean.getPeopleNumber()));
        Log.w("[预约类型]", "initView: " + bean.getChargeMode());
        // Modes 1 and 2 match the billing types used when paying; any other mode, including 3, is
        // shown as 畅玩计费.
        if (1 == bean.getChargeMode()) {
            binding.typeTv.setText("按次计费");
        } else if (2 == bean.getChargeMode()) {
            binding.typeTv.setText("按时计费");
        } else {
            binding.typeTv.setText("畅玩计费");
        }
        binding.createDataTv.setText(bean.getCreateDate());
    }


    private void initdata() {
        bean = getIntent().getParcelableExtra(BEAN);
        if (bean == null) {
            JumpActivity.jumpMainActivity(mContext);
            finish();
        } else {
            // A queue count of 0 means nobody is waiting, so no permission prompt is shown.
            if (bean.getPeopleNumber() != 0) {
                OverlayPermissionDialog dialog = new OverlayPermissionDialog(this);
                // Touching outside cannot dismiss the dialog, so the user must answer through its
                // own buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.setOnConfirmClick(v -> checkPermission());
            }
        }
    }


    private void checkPermission() {
        XPopup.requestOverlayPermission(getApplicationContext(), new XPermission.SimpleCallback() {
            @Override
            public void onGranted() {
                // The detail-fetch task starts only when the permission is granted; on denial
                // nothing happens beyond the log.
                ThreadPoolManager.getInstance().handleFetchDetailTask();
            }

            @Override
            public void onDenied() {
                Log.w("[预约]", "权限拒绝需要申请悬浮窗权限！");
            }
        });
    }


    private void initlistener() {
        binding.ivArrowLeft.setOnClickListener(v -> {
            // Sets the same "isAShow" flag that the payment page sets when it is left.
            SPUtils.getInstance().put("isAShow", true);
            finish();
        });

        binding.okTv.setOnClickListener(v -> {
            // Opens the appointment list and closes this page, so pressing back from that list
            // does not return here.
            jumpToNewPage(AppointmentActivity.class);
            finish();
        });

        binding.cancelTv.setOnClickListener(v -> viewModel.cancelAppointment(bean.getId()));

        viewModel.getCancelAppointmentResult().observe(this, success -> {
            if (success) {
                toast("取消成功");
                finish();
            }
        });
    }
}

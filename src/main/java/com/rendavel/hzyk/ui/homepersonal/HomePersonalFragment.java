/*
 * Shows the user's own vehicles as a horizontal card list, refreshes their state from
 * HomePersonalViewModel, and opens a driving screen once a start-drive request succeeds. Data
 * moves from the view model's LiveData through observers set up in initData into the adapter or
 * the empty-card placeholder. Card clicks come back through the adapter's listener and lead to a
 * permission check, then startDrive, then a jump chosen by car type. While the fragment is
 * resumed, a CountDownTimer polls the car list, and an EventBus event forces a reload.
 */
package com.rendavel.hzyk.ui.homepersonal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.MainActivity;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.activity.DrivingExcavatorPersonActivity;
import com.rendavel.hzyk.activity.DrivingPageActivity;
import com.rendavel.hzyk.api.bean.CarInfoBean;
import com.rendavel.hzyk.api.bean.HomeCarInfoResponse;
import com.rendavel.hzyk.base.BaseFragment;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.databinding.FragmentHomePersonalBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePersonalFragment extends BaseFragment {
    public static final String TAG = "HomePersonalFragment";
    HomePersonalViewModel homeViewModel;
    private FragmentHomePersonalBinding binding;
    RvHomePersonalAdapter adapter;
    private HomeCarInfoResponse.PersonageDTO selectedInfo;
    private CountDownTimer timer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model and its LiveData survive as long as the
        // fragment does.
        homeViewModel = new ViewModelProvider(this).get(HomePersonalViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_personal, container, false);
        binding.setViewModel(homeViewModel);
        View root = binding.getRoot();
        // Only acts when the host is MainActivity; in any other host the tap does nothing.
        binding.textSwitchToShare.setOnClickListener(v -> {
            FragmentActivity activity = requireActivity();
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                // 切换到分享
                mainActivity.switchType(2);
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run before initView, because initView attaches the adapter that initData
        // creates; reversing them would attach a null adapter.
        initListener();
        initData();
        initView();
        // The guard prevents a second registration, which EventBus rejects with an exception, if
        // the view is created again while this fragment instance stays registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Counts down 10 s in 2 s steps. A tick fires on start and then roughly every 2 s, so each
        // start gives about five calls to carInfoHome.
        timer = new CountDownTimer(10000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                homeViewModel.carInfoHome();
            }

            @Override
            public void onFinish() {
                timer.cancel();
            }
        };
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvHomePersonal.setAdapter(adapter);
        binding.rvHomePersonal.setLayoutManager(layoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w(TAG, "onResume: >>>>>");
        // Fetches once right away, then restarts the polling window. Calling start again resets
        // the countdown, so each resume gets a fresh 10 s window.
        homeViewModel.carInfoHome();
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            // Stops polling while the fragment is not in the foreground; onResume starts it again.
            timer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Creates the adapter, wires its click callbacks, and observes the three view model streams.
     * The fragment itself is the lifecycle owner for all three observers.
     */
    private void initData() {
        adapter = new RvHomePersonalAdapter();
        adapter.setItemClickListener(new RvHomePersonalAdapter.IItemClickListener() {
            @Override
            public void onIvMoreClick(HomeCarInfoResponse.PersonageDTO info) {
                // The car id travels to CarInfoActivity under the key CAR_ID.
                Intent intent = new Intent(requireActivity(), CarInfoActivity.class);
                intent.putExtra("CAR_ID", info.getId());
                startActivity(intent);

            }

            @Override
            public void onStartDriveClick(HomeCarInfoResponse.PersonageDTO info) {
                Log.i(TAG, "onStartDriveClick: " + info.getCarName());
                // Only cars with isShare 0 can be driven. The card is kept in selectedInfo because
                // the permission flow and the start-drive observer read it later.
                if (info.getIsShare() == 0) {
                    selectedInfo = info;
                    checkPermission();
                } else {
                    CustomToast.showToast(requireContext(), "当前车辆共享中,请结束共享再驾驶");
                }
            }

            @Override
            public void onStopDriveClick(HomeCarInfoResponse.PersonageDTO info) {
                // The loading indicator appears only after the user confirms; the stopDriveResult
                // observer dismisses it.
                new XPopup.Builder(requireContext()).asConfirm("提示", "是否将车辆退出驾驶状态？", () -> {
                    showLoading();
                    homeViewModel.stopDrive(info.getId());
                })
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .show();

            }
        });
        homeViewModel.getInfoHomeData().observe(this, data -> {
            // A null response and an empty list both fall through to the empty-card placeholder.
            if (data != null && !data.getPersonage().isEmpty()) {
                adapter.setData(data.getPersonage());
                binding.llEmptyCard.setVisibility(View.GONE);
                binding.rvHomePersonal.setVisibility(View.VISIBLE);
                // Polling ends early based on the first card alone. For example, if the first car
                // reports status 2, the first response cancels the timer even if later cards still
                // have status 1.
                if (data.getPersonage().get(0).getStatus() != 1) {
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            } else {
                binding.llEmptyCard.setVisibility(View.VISIBLE);
                binding.rvHomePersonal.setVisibility(View.GONE);
            }
        });
        homeViewModel.getStartDriveResult().observe(this, result -> {
            // Loading is dismissed on both outcomes; a false result ends here without a message.
            dismissLoading();
            if (!result) {
                return;
            }
            // Checks RECORD_AUDIO again, because it may have been revoked since the request was
            // sent. Without it, no driving screen opens.
            List<String> permissionList = new ArrayList<>();
            if (requireActivity().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (permissionList.isEmpty()) {
                //已经授予
                switch (selectedInfo.getCarType()) {
                    case "301"://挖机
                        if (selectedInfo.getCarSubType().equals("301201")) {
                            //挖机液压
                            JumpActivity.jumpDrivingExcavatorHydraulicPersonActivity(requireContext(), selectedInfo.getId(), null);
                        } else {
                            DrivingExcavatorPersonActivity.jumpDrivingExcavatorPersonActivity(requireContext(), selectedInfo.getId(), null);
                        }
                        break;
                    case "401"://推土机
                        JumpActivity.jumpDrivingBulldozerPersonActivity(requireContext(), selectedInfo.getId(), null);
                        break;
                    case "901"://抓爪机
                        JumpActivity.jumpClawMachinePersonActivity(requireContext(), selectedInfo.getId(), null);
                        break;
                    default:
                        DrivingPageActivity.jumpDrivingPageActivity(requireContext(), selectedInfo.getId(), null);
                        break;
                }
            }
        });
        // Only success shows a toast; a failure just clears the loading indicator.
        homeViewModel.getStopDriveResult().observe(this, result -> {
            dismissLoading();
            if (result) {
                CustomToast.showToast(requireContext(), "结束驾驶成功！");
            }
        });

    }

    /**
     * If RECORD_AUDIO is already granted, goes straight to checkStartDrive. Otherwise it first
     * shows an explanation dialog: confirming calls checkStartDrive, and cancelling has no
     * listener, so nothing happens.
     */
    private void checkPermission() {
        List<String> permissionList = new ArrayList<>();
        if (requireActivity().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.RECORD_AUDIO);
        }
        if (permissionList.isEmpty()) {
            //已经授予
            checkStartDrive();
        } else {
            new XPopup.Builder(requireContext()).asConfirm("权限提示", "为了展示车载摄像头实时画面需要开启车载摄像头图传功能和实时对讲功能展示实时画面，需要访问您的手机存储权限和录音权限，您如果拒绝开启，将无法驾驶车辆", this::checkStartDrive, null)
                    .setConfirmText("允许")
                    .setCancelText("拒绝")
                    .show();
        }
    }

    private void checkStartDrive() {
        // Requests RECORD_AUDIO and MANAGE_EXTERNAL_STORAGE together, so the storage permission is
        // requested even when audio is already granted.
        XXPermissions.with(requireContext())
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant stops here with a toast; startDrive only runs when every
                        // requested permission is granted.
                        if (!allGranted) {
                            CustomToast.showToast(requireContext(), "请您授予\"始终允许\"权限");
                            return;
                        }
                        // startDrive only runs if a card has been chosen through
                        // onStartDriveClick.
                        if (selectedInfo != null) {
                            showLoading();
                            homeViewModel.startDrive(selectedInfo.getId());
                        }

                    }


                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // Both branches show the same toast, and no settings screen is opened
                        // here.
                        if (doNotAskAgain) {
                            CustomToast.showToast(requireContext(), "请您授予\"始终允许\"权限");
                        } else {
                            CustomToast.showToast(requireContext(), "请您授予\"始终允许\"权限");
                        }
                    }
                });

    }

    /**
     * The bind button and the bind-cars text both open BindDeviceActivity.
     */
    private void initListener() {
        binding.btnToBindCar.setOnClickListener(v -> {
            jumpToNewPage(BindDeviceActivity.class);
        });

        binding.tvBindCars.setOnClickListener(v -> {
            jumpToNewPage(BindDeviceActivity.class);
        });
    }

    /**
     * The car EditCarActivity posts after a save triggers a full reload of the list. The event's
     * contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCarInfo(CarInfoBean.InfoDTO result) {
        homeViewModel.carInfoHome();
    }

}

/*
 * Shows the user's appointments in a paged pull-to-refresh list and lets the user start or end
 * driving, cancel or appeal from each item. Each onStart triggers a refresh; onRefresh loads page
 * 1 through MineViewModel, and the appointment observer rebuilds the adapter list, appending to
 * the items already shown while a load-more is in progress. A start-drive tap stores the item in
 * selectedItem. When the view model reports success, the observer opens the driving screen that
 * matches that item's car type. Cancel and end-driving results reload the list, and a quick run of
 * refreshes is cut off after five.
 */
package com.rendavel.hzyk.ui.mine;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.activity.ShareDrivingActivity;
import com.rendavel.hzyk.api.bean.AppointmentBean;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.databinding.ActivityAppointmentBinding;
import com.rendavel.hzyk.ui.mine.adapter.AppointmentAdapter;
import com.rendavel.hzyk.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

public class AppointmentActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    ActivityAppointmentBinding binding;
    MineViewModel viewModel;
    AppointmentAdapter adapter;
    private int page = 1;//页码值
    private int totalPage;//总的页数
    /**
     * Counts completed refreshes. It resets at the limit in onRefresh, or when more than 5 s pass
     * between refreshes, so only rapid repeated pulls are refused.
     */
    private int flag = 0;
    /**
     * Holds the SystemClock.elapsedRealtime() of the last onRefresh call, refused ones included;
     * elapsed time keeps wall-clock changes out of the 5 s window.
     */
    private long lastRefreshTime = 0;
    private boolean isLoadMore = false;//是否加载更多
    /**
     * True until the first onStop; while it is true, refreshes run at once, and afterwards each
     * waits 1500 ms.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w("AppointmentActivity", "onCreate: >>>>>>>>>>>>");
        binding = ActivityAppointmentBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        initData();
        initView();
        initListener();
    }

    public void initData() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        TextView title = binding.getRoot().findViewById(R.id.title);
        title.setText("我的预约");
        ImageView back = binding.getRoot().findViewById(R.id.back);
        back.setOnClickListener(v -> {
            // onPause writes the same flag, and it also follows finish(), so the flag is set on
            // every way out.
            SPUtils.getInstance().put("isAShow",true);
            finish();
        });
    }

    private void initView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvList.setAdapter(adapter = new AppointmentAdapter());
        adapter.setListener(new AppointmentAdapter.OnItemclicklistener() {
            @Override
            public void startDriveClick(AppointmentBean.RecordsDTO selected) {
                if (selected != null) {
                    // The start-drive observer's delayed runnable reads selectedItem again later,
                    // so it holds the last tapped item.
                    selectedItem = selected;
                    showLoading();
                    if(selectedItem != null) {
                        viewModel.startDrive(selectedItem.getShareId(),selectedItem.getId());//开始驾驶
                        // id is the first record of the most recently received page, not
                        // necessarily the tapped item's id.
                        viewModel.getReservedDetail(id);
                    }
                }
            }

            @Override
            public void cancelclick(String appointmentId,int id) {
                // The second argument is not used here; a successful cancel reloads the list
                // through getCancelAppointmentResult.
                viewModel.cancelAppointment(appointmentId);
            }

            @Override
            public void endDriveClick(AppointmentBean.RecordsDTO recordsDTO) {
                viewModel.endDrive(recordsDTO.getShareId(),recordsDTO.getId(), true);
            }

            @Override
            public void appealClick(String id) {
                ReserveAppealActivity.startAct(AppointmentActivity.this, id);
            }
        });

        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    private void initListener() {
        //预约列表
        viewModel.getAppointmentData().observe(this, bean -> {
            // pages arrives as a string and is parsed on each response, so onLoadMore compares
            // against the latest count.
            totalPage = Integer.parseInt(bean.getPages());
            List<AppointmentBean.RecordsDTO> records = new ArrayList<>();
            // On load-more the current items are copied first and the new page is appended; on
            // refresh the page alone replaces the list. E.g. 10 shown plus 10 received gives 20
            // items.
            if (isLoadMore) {
                records.addAll(adapter.getData());
            }

            if (bean.getRecords() != null && !bean.getRecords().isEmpty()) {
                records.addAll(bean.getRecords());
            }
            // This runs on the merged list before it is shown, so during load-more the items from
            // earlier pages are checked as well.
            checkAppointment(records);
            adapter.setNewInstance(records);
            if(bean.getRecords() != null && !bean.getRecords().isEmpty()){
                // Kept for getReservedDetail when a drive is started.
                id = bean.getRecords().get(0).getId();
            }
        });
        //开始驾驶
        viewModel.getStartDriveResult().observe(this, success -> {
           // The loading shown by startDriveClick is dismissed whether or not the start succeeded.
           dismissLoading();
            if(success && selectedItem != null){
                // The 800 ms wait comes before navigation; selectedItem is read when the runnable
                // runs, so it uses whichever item was last tapped by then.
                new Handler().postDelayed(() -> {
                    // Routes on the car type string: "301" splits on sub type "301201", "401" and
                    // "901" have their own screens, and every other type opens
                    // ShareDrivingActivity. All of them get the same share id, appointment id,
                    // billing and currency arguments.
                    switch (selectedItem.getCarType()) {
                        case "301"://挖机
                            if("301201".equals(selectedItem.getCarSubType())){
                                //液压挖机
                                JumpActivity.jumpDrivingExcavatorHydraulicActivity(this,selectedItem.getShareId(),selectedItem.getId(),selectedItem.getBilling().getBillingType(),selectedItem.getBilling().getStartTime(),selectedItem.getBilling().getCell(),selectedItem.getPayCurrencyType());
                            }else{
                                JumpActivity.jumpDrivingExcavatorActivity(this,selectedItem.getShareId(),selectedItem.getId(),selectedItem.getBilling().getBillingType(),selectedItem.getBilling().getStartTime(),selectedItem.getBilling().getCell(),selectedItem.getPayCurrencyType());
                            }
                            break;
                        case "401"://推土机
                            JumpActivity.jumpDrivingBulldozerActivity(this,selectedItem.getShareId(),selectedItem.getId(),selectedItem.getBilling().getBillingType(),selectedItem.getBilling().getStartTime(),selectedItem.getBilling().getCell(),selectedItem.getPayCurrencyType());
                            break;
                        case "901"://娃娃机
                            JumpActivity.jumpClawMachineActivity(this,selectedItem.getShareId(),selectedItem.getId(),selectedItem.getBilling().getBillingType(),selectedItem.getBilling().getStartTime(),selectedItem.getBilling().getCell(),selectedItem.getPayCurrencyType());
                            break;
                        default:
                            ShareDrivingActivity.jumpDrivingPageActivity(this,selectedItem.getShareId(),selectedItem.getId(),selectedItem.getBilling().getBillingType(),selectedItem.getBilling().getStartTime(),selectedItem.getBilling().getCell(),selectedItem.getPayCurrencyType());
                            break;
                    }
                }, 800);
            }

        });

        viewModel.getCancelAppointmentResult().observe(this, success -> {
            if (success) {
                toast("取消成功");
                // autoRefresh goes through onRefresh, so this reload counts toward the
                // five-refresh limit.
                binding.smartRefreshLayout.autoRefresh();
            }
        });

        //结束驾驶
        viewModel.getEndDriving().observe(this, result -> {
            toast("结束成功！");
            // Reloads after ending so the changed status shows in the list.
            binding.smartRefreshLayout.autoRefresh();
        });
    }
    private String id;

    //状态为5的预约自动结束驾驶
    private void checkAppointment(List<AppointmentBean.RecordsDTO> list) {
        for (AppointmentBean.RecordsDTO item : list) {
            if (5 == item.getStatus()) {
                // Passes false, whereas the end-drive button passes true.
                viewModel.endDrive(item.getShareId(),item.getId(), false);
            }
        }

    }



    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, including on return from a driving screen, so
        // the list is reloaded.
        binding.smartRefreshLayout.autoRefresh();
    }

    private AppointmentBean.RecordsDTO selectedItem;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        long now = SystemClock.elapsedRealtime();
        // A gap of more than 5 s since the previous call resets the count. Example: six pulls 2 s
        // apart; the sixth finds flag at 5 and is refused.
        if (now - lastRefreshTime > 5 * 1000) {
            flag = 0;
        }
        lastRefreshTime = now;
        if (flag >= 5) {
            ToastUtils.showShort("刷新太频繁了，请稍后再刷新");
            binding.smartRefreshLayout.finishRefresh();
            flag = 0;
            // Refresh stays disabled for 5 s until the delayed runnable turns it back on; flag is
            // already zero, so counting starts over.
            binding.smartRefreshLayout.setEnableRefresh(false);
            new Handler().postDelayed(() -> binding.smartRefreshLayout.setEnableRefresh(true), 5 * 1000);
        } else {
            new Handler().postDelayed(() -> {
                // page and isLoadMore are reset inside the runnable, so the response that follows
                // is treated as a fresh first page.
                page = 1;
                flag++;
                isLoadMore = false;
                viewModel.requestAppointment(1);
                // finishRefresh is called right after the request is sent, not when the data
                // arrives.
                binding.smartRefreshLayout.finishRefresh();
            }, isFirst ? 0 : 1500);

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with totalPage 3, two pulls request pages 2 and 3; the next finds page equal to
        // totalPage and marks no more data.
        if (page < totalPage) {
            // isLoadMore stays true until the next refresh clears it, so every response until then
            // is appended.
            isLoadMore = true;
            page++;
            viewModel.requestAppointment(page);
            binding.smartRefreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    //请求授权
    private void checkPermission() {
        // Both permissions must be granted; only then is the drive started with selectedItem and
        // the latest id, through the same calls as startDriveClick.
        XXPermissions.with(AppointmentActivity.this)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some of the permissions were granted.
                        if (all) {
                            showLoading();
                            if(selectedItem != null) {
                                viewModel.startDrive(selectedItem.getShareId(),selectedItem.getId());//开始驾驶
                                viewModel.getReservedDetail(id);
                            }

                        } else {
                            CustomToast.showToast(AppointmentActivity.this, "请您授予\"始终允许\"权限");
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            CustomToast.showToast(AppointmentActivity.this, "请您授予\"始终允许\"权限");
                        } else {
                            CustomToast.showToast(AppointmentActivity.this, "请您授予\"始终允许\"权限");
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Written on every pause, so leaving the screen in any way sets isAShow.
        SPUtils.getInstance().put("isAShow",true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // From the first stop on, refreshes wait 1500 ms before requesting.
        isFirst = false;
    }
}

/*
 * Shows shared cars in a two-column pull-to-refresh list and leads the user from picking a car to
 * the payment screen. A row or its start-drive button records the car in selectedData. A car with
 * a password first goes through EntryPwdDialog and checkSharePwd; a passed check, like a car
 * without a password, calls getCarInfo. A successful share check opens the driving agreement
 * dialog. Confirming it opens ShareRuleDialog and loads rules for the car, and picking a rule
 * jumps to payment with the car id, password and deposit type. A refresh reloads page one,
 * load-more appends pages, and a counter limits how often refresh runs.
 */
package com.rendavel.hzyk.ui.discovery;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yp.common.utils.CustomToast;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.ShareCarListBean;
import com.rendavel.hzyk.base.BaseFragment;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.databinding.FragmentUserShareBinding;
import com.rendavel.hzyk.dialog.EntryPwdDialog;
import com.rendavel.hzyk.ui.view.DrivePrivacyDialog;
import com.rendavel.hzyk.ui.view.ShareRuleDialog;
import com.rendavel.hzyk.viewmodel.UserShareViewModel;

import java.util.ArrayList;
import java.util.List;

public class UserShareFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    public static final String TAG = "gww UserShareFragment";
    FragmentUserShareBinding userShareBinding;
    UserShareViewModel viewModel;
    private MyUserShareRecyclerViewAdapter adapter;

    DrivePrivacyDialog drivePrivacyDialog;
    private String agreementContent;
    //分享租车规则对话框
    ShareRuleDialog shareRuleDialog;
    /**
     * Page number sent to getShareCar; starts at 1 and goes back to 1 on each refresh.
     */
    private int page = 1;
    /**
     * Parsed from the list's total field and compared with page to decide whether load-more may
     * fetch again.
     */
    private int totalPage;
    /**
     * Counts refreshes since the last resume or throttle reset; at five the next pull is refused.
     */
    private int flag = 0;
    /**
     * Tells the list observer whether to keep the current rows and add new ones (true) or replace
     * them (false).
     */
    private boolean isLoadMore = false;

    /**
     * Set on every pick and cleared when the share check fails. The observers and the rule
     * dialog's callback skip their work while it is null.
     */
    private ShareCarListBean.RecordsDTO selectedData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
            userShareBinding = FragmentUserShareBinding.inflate(inflater, container, false);
        return userShareBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(UserShareViewModel.class);
        // Set the adapter
        RecyclerView recyclerView = userShareBinding.dateRecy;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new MyUserShareRecyclerViewAdapter();
        adapter.addChildClickViewIds(R.id.btn_start_drive);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        userShareBinding.refreshView.setOnRefreshLoadMoreListener(this);


        // Rules are applied only while the rule dialog is showing; data that arrives at any other
        // time is dropped.
        viewModel.getRuleData().observe(this, shareRuleBeanResponse -> {
            if (shareRuleDialog != null && shareRuleDialog.isShowing()){
                shareRuleDialog.setResponse(shareRuleBeanResponse);
            }
        });
        viewModel.getCarList().observe(this, data -> {
            // Integer.parseInt needs getTotal to be a decimal string.
            totalPage = Integer.parseInt(data.getTotal());
            List<ShareCarListBean.RecordsDTO> newData = new ArrayList<>();
            // On load-more the current rows are copied first and the new records added after them,
            // so 10 shown plus 10 received gives 20. On refresh only the new records remain.
            if (isLoadMore) {
                newData.addAll(adapter.getData());
            }
            if (data.getRecords() != null && !data.getRecords().isEmpty()) {
                newData.addAll(data.getRecords());
            }
            adapter.setNewInstance(newData);
            // The empty view is used only when the combined list has no rows at all.
            if (newData.isEmpty()){
                adapter.showEmpty();
            }
        });
        viewModel.checkShareResult().observe(this, isSuccess -> {
            dismissLoading();
            if (isSuccess){
                showDrivePrivacyDialog();
            }else{
                // A failed share check drops the selection and reloads the list.
                selectedData = null;
                userShareBinding.refreshView.autoRefresh();
            }
        });
        // On success the loading indicator stays up while car info is fetched; on failure it is
        // dismissed.
        viewModel.checkPwdResult().observe(this, success -> {
            if (success){
                if (selectedData != null){
                    viewModel.getCarInfo(selectedData.getId());
                }
            }else{
                dismissLoading();
            }
        });
        viewModel.getXyResult().observe(this, resultBean -> {
            agreementContent = resultBean.getContent();
        });
        // The agreement text is requested once per view creation and kept in agreementContent for
        // the privacy dialog.
        viewModel.getDriveAgreement();
    }

    private void showDrivePrivacyDialog(){
        // The dialog is built once with whatever agreementContent held at that moment; later
        // changes to the field are not passed to an existing dialog.
        if (drivePrivacyDialog == null){
            drivePrivacyDialog = new DrivePrivacyDialog(requireActivity(), agreementContent);
        }
        drivePrivacyDialog.show();
        drivePrivacyDialog.setClickListener(this::showChargeModeDialog);
    }

    private void showChargeModeDialog(){
        Log.i(TAG, "showChargeModeDialog: ");
        // A new rule dialog is made for each confirmation. Rules are requested after show() so the
        // getRuleData observer finds it showing.
        shareRuleDialog = new ShareRuleDialog(requireActivity());
        shareRuleDialog.setOnClickListener((shareRuleId, depositPaymentType) -> {
            if (selectedData != null) {
                // password is "" for cars without one, because every pick resets it before any
                // dialog opens.
                JumpActivity.jumpPayForSubscribeActivityActivity(getActivity(),shareRuleId, selectedData.getId(),null, password,depositPaymentType);
            }
        });
        shareRuleDialog.show();
        if (selectedData != null){
            viewModel.getShareRule(selectedData.getId());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a refresh and resets the throttle counter.
        userShareBinding.refreshView.autoRefresh();
        flag = 0;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // More pages are fetched only while page is below totalPage. For example, with totalPage
        // 3, loads from page 1 and 2 fetch pages 2 and 3, and at page 3 the footer shows no more
        // data.
        if (page < totalPage) {
            isLoadMore = true;
            page++;
            viewModel.getShareCar(page);
            userShareBinding.refreshView.finishLoadMore(200);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resume resets flag to 0 and each accepted refresh adds 1, so after five loads the next
        // pull shows a toast, resets the counter and disables pull-to-refresh for 5000 ms.
        if (flag >= 5){
            ToastUtils.showShort("刷新太频繁了，请稍后再刷新");
            userShareBinding.refreshView.finishRefresh();
            flag = 0;
            userShareBinding.refreshView.setEnableRefresh(false);
            // A Handler made with no arguments posts to the current thread's looper, here the main
            // thread that runs refresh callbacks.
            new Handler().postDelayed(() -> userShareBinding.refreshView.setEnableRefresh(true), 5000);
        }else{
            page = 1;
            flag++;
            isLoadMore = false;
            viewModel.getShareCar(page);
            userShareBinding.refreshView.finishRefresh(200);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Resetting password means an earlier car's password is never reused. An isSetPassword
        // value of 1 sends the user through the password dialog first.
        selectedData = (ShareCarListBean.RecordsDTO) adapter.getData().get(position);
        password = "";
        if (1 == selectedData.getIsSetPassword()){
            showEntryPwdDialog();
        }else{
            showLoading();
            viewModel.getCarInfo(selectedData.getId());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The start-drive button follows the same path as a row click; its id is registered
        // through addChildClickViewIds in onViewCreated.
        if (view.getId() == R.id.btn_start_drive){
            password = "";
            selectedData = (ShareCarListBean.RecordsDTO) adapter.getData().get(position);
            if (1 == selectedData.getIsSetPassword()){
                showEntryPwdDialog();
            }else{
                showLoading();
                viewModel.getCarInfo(selectedData.getId());
            }
        }
    }
    private EntryPwdDialog entryPwdDialog;
    private String password = "";

    private void showEntryPwdDialog(){
        // The dialog is created once and reused; clearContent wipes the previous entry each time
        // it is shown.
        if (entryPwdDialog == null) {
            entryPwdDialog = new EntryPwdDialog(requireContext(), R.style.HomeDialog);
        }

        entryPwdDialog.show();
        entryPwdDialog.clearContent();

        // The listener is set again on each show. Empty input only shows a toast and leaves the
        // dialog waiting; otherwise the password is kept for the payment jump and sent to
        // checkSharePwd.
        entryPwdDialog.setOnConfirmClick(pwd -> {
            if (TextUtils.isEmpty(pwd)){
                CustomToast.showToast(requireContext(), "请输入密码");
            }else {
                showLoading();
                password = pwd;
                viewModel.checkSharePwd(selectedData.getId(), password);

            }
        });
    }
}

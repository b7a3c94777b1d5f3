/*
 * Builds the battery-swap "mine" screen, whose entry rows share this fragment's onClick, routed by
 * view id and mostly through BaseFragment.jumpToNewPage. Two MineViewModel results feed the
 * header. User info is saved to the PreferencesUtils cache and then drawn by image(). The balance
 * result is shown as balance and energy text. onResume redraws from the cache and then requests
 * both user info and balance, so the header updates each time the fragment returns to the
 * foreground.
 */
package com.rendavel.hzyk.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.XPopup;
import com.yp.agential.util.AppKit;
import com.yp.common.preferences.PreferencesUtils;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.activity.BusinessActivity;
import com.rendavel.hzyk.activity.MyDrivingRecordActivity;
import com.rendavel.hzyk.activity.RealResultActivity;
import com.rendavel.hzyk.activity.SelectAgentActivity;
import com.rendavel.hzyk.activity.SettingActivity;
import com.rendavel.hzyk.base.BaseFragment;
import com.rendavel.hzyk.databinding.FragmentMineShareBinding;
import com.rendavel.hzyk.ui.homepersonal.RealNameAuthActivity;
import com.rendavel.hzyk.viewmodel.MineViewModel;

/**
 * 换电我的
 */
public class MineShareFragment extends BaseFragment implements View.OnClickListener   {
    /**
     * Created in onViewCreated with this fragment as owner; onResume can use it because onResume
     * always follows onViewCreated.
     */
    MineViewModel viewModel;
    private FragmentMineShareBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineShareBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        initView();
        // Observers are registered here, before the first onResume sends its requests, so the
        // first replies reach them.
        initListener();
    }

    private void initView() {
        binding.shareHeads.setOnClickListener(this);//头像
        binding.shareRecharge.setOnClickListener(this);//我的电池
        binding.shareChange.setOnClickListener(this);//个人信息
        binding.shareRecord.setOnClickListener(this);//换电记录
        binding.shareDriveRecord.setOnClickListener(this);//行驶记录
        binding.shareBusiness.setOnClickListener(this);//商户加盟
        binding.shareBooking.setOnClickListener(this);//我的预约
        binding.complaint.setOnClickListener(this);//换电申诉
        binding.shareDeposit.setOnClickListener(this);//我的押金
        binding.shareSet.setOnClickListener(this);//设置
        binding.shareOnline.setOnClickListener(this);//在线客服
        binding.shareRealNameAuth.setOnClickListener(this);//实名认证
        binding.updateAgent.setOnClickListener(this);//更换代理
    }

    private void initListener() {
        viewModel.getBalanceInfoResult().observe(this, bean -> {
            // Both numbers are shown through String.valueOf, so the text is their plain numeric
            // form with no unit or formatting.
            binding.shareBatteries.setText(String.valueOf(bean.getBalance()));
            binding.tvEnergy.setText(String.valueOf(bean.getEnergy()));
        });

        //个人资料
        viewModel.getUserData().observe(this, response -> {
            PreferencesUtils.setUserInfo(response);
            PreferencesUtils.setUserInfo(response);
            image();
        });
    }

    @Override
    public void onResume() {
        Log.w("Mine", "onResume: >>>>>>>>>>" );
        super.onResume();
        // Shows cached user data at once; the two requests that follow refresh user info and
        // balance through the observers set in initListener.
        image();
        viewModel.getUserInfo();
        viewModel.getBalanceInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shareHeads:  //头像
                break;
            case R.id.shareRecharge:  //我的电池
                jumpToNewPage(MyBatteryActivity.class);
                break;
            case R.id.shareChange:  //个人信息
                jumpToNewPage(PersonalDataActivity.class);
                break;
            case R.id.shareRecord:  //换电记录
                // The record and drive-record entries both open MyDrivingRecordActivity, passing 1
                // and 2 respectively.
                MyDrivingRecordActivity.startAct(requireContext(), 1);
                break;
            case R.id.shareBooking:  //我的预约
                jumpToNewPage(AppointmentActivity.class);
                break;
            case R.id.shareBusiness:  //商户加盟
                jumpToNewPage(BusinessActivity.class);
                break;
            case R.id.shareOnline:  //在线客服
                // Customer-service entry: AppKit.INSTANCE.jumpWxKf runs only if the user confirms
                // the dialog.
                new XPopup.Builder(requireContext()).asConfirm("提示", "是否打开微信联系在线客服？", () -> {
                    AppKit.INSTANCE.jumpWxKf(requireContext());
                }).setConfirmText("允许").setCancelText("拒绝").show();
                break;
            case R.id.shareSet:  //设置
                jumpToNewPage(SettingActivity.class);
                break;
            case R.id.shareDeposit:  //我的押金
                jumpToNewPage(DepositActivity.class);
                break;
            case R.id.complaint:  //换电申诉
                jumpToNewPage(RecordAppealActivity.class);
                break;
            case R.id.shareRealNameAuth: //实名认证
                // Only getIsAutonymVerify() == 1 goes to the result page; no cached user or any
                // other value opens RealNameAuthActivity.
                if (PreferencesUtils.getUserInfo() != null && PreferencesUtils.getUserInfo().getIsAutonymVerify()==1){
                    jumpToNewPage(RealResultActivity.class); //已认证
                }else {
                    jumpToNewPage(RealNameAuthActivity.class); //开始认证
                }

                break;
            // This entry starts the activity directly rather than through jumpToNewPage, since it
            // must add the extra "key" with value 1.
            case R.id.update_agent: //更换代理
                Intent intent = new Intent(getActivity(), SelectAgentActivity.class);
                intent.putExtra("key", 1);
                startActivity(intent);
                break;
            case R.id.shareDriveRecord: //行驶记录
                MyDrivingRecordActivity.startAct(requireContext(), 2);
                break;
            default:
                break;
        }
    }

    public void image(){
        // Skipped when nothing is cached; the binding must be live, which holds from onViewCreated
        // to onDestroyView.
        if (PreferencesUtils.getUserInfo() != null){
            binding.shareId.setText("ID:"+ PreferencesUtils.getUserInfo().getId());
            GlideUtil.showCircular(mContext,PreferencesUtils.getUserInfo().getAvatar(),binding.shareHeads,R.mipmap.ic_logo);
            binding.shareName.setText(PreferencesUtils.getUserInfo().getUsername());
        }
    }
}

/*
 * Builds the personal "mine" screen, where each entry row uses this fragment as its click listener
 * and onClick routes by view id to the matching activity. The user's ID, avatar and name come from
 * the user info cached in PreferencesUtils. onResume draws that cache at once, then calls
 * MineViewModel.getUserInfo for fresh data. The observer saves the reply back to the cache and
 * redraws. The customer-service row opens a confirmation dialog before calling AppKit.
 */
package com.rendavel.hzyk.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.XPopup;
import com.yp.agential.util.AppKit;
import com.yp.common.preferences.PreferencesUtils;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.activity.BusinessActivity;
import com.rendavel.hzyk.activity.CarManagementActivity;
import com.rendavel.hzyk.activity.MyDrivingRecordActivity;
import com.rendavel.hzyk.activity.MyWalletActivity;
import com.rendavel.hzyk.activity.RealResultActivity;
import com.rendavel.hzyk.activity.SelectAgentActivity;
import com.rendavel.hzyk.activity.SettingActivity;
import com.rendavel.hzyk.base.JumpActivity;
import com.rendavel.hzyk.databinding.FragmentMinePersonalBinding;
import com.rendavel.hzyk.ui.homepersonal.RealNameAuthActivity;
import com.rendavel.hzyk.viewmodel.MineViewModel;

/**
 * 个人认证我的
 */
public class MinePersonalFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; image() reads it, so image() must run only
     * between those two points.
     */
    private FragmentMinePersonalBinding binding;
    /**
     * Scoped to this fragment by ViewModelProvider(this), so its LiveData belongs to this instance
     * alone and not to other screens' MineViewModel objects.
     */
    private MineViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMinePersonalBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        // Listeners are attached before onViewCreated. Every row except the customer-service one
        // sends its clicks to the onClick switch below.
        binding.linerWallet.setOnClickListener(this);
        binding.myAppointment.setOnClickListener(this);
        binding.relativeRecord.setOnClickListener(this);
        binding.carManagement.setOnClickListener(this);
        binding.relativeReal.setOnClickListener(this);
        binding.relativeBusiness.setOnClickListener(this);
        binding.relativeSetting.setOnClickListener(this);
        binding.updateAgent.setOnClickListener(this);//更换代理
        binding.driveRecord.setOnClickListener(this);//行驶记录
        //个人信息编辑
        binding.imgCompile.setOnClickListener(this);
        binding.myComplaint.setOnClickListener(this);//订单申诉
        binding.rlKf.setOnClickListener(v -> {
            // Nothing is opened unless the user confirms; cancelling only closes the dialog.
            new XPopup.Builder(requireContext()).asConfirm("提示", "是否打开微信联系在线客服？", () -> {
                AppKit.INSTANCE.jumpWxKf(requireContext());
            }).setConfirmText("允许").setCancelText("拒绝").show();
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);

        //个人资料
        viewModel.getUserData().observe(this, response -> {
            PreferencesUtils.setUserInfo(response);
            PreferencesUtils.setUserInfo(response);
            image();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Draws cached data right away so the header is filled while getUserInfo is in flight; the
        // observer redraws when the reply comes.
        image();
        viewModel.getUserInfo();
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
            case R.id.liner_wallet:  //钱包
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            case R.id.my_appointment:  //我的预约
                startActivity(new Intent(requireContext(), AppointmentActivity.class));
                break;
            case R.id.relative_record:  //切换换电订单列表
                // relative_record and drive_record open the same activity and are told apart by
                // the second argument: 1 here, 2 for drive_record.
                MyDrivingRecordActivity.startAct(requireContext(), 1);
                break;
            case R.id.car_management:  //车辆管理
                startActivity(new Intent(getActivity(), CarManagementActivity.class));
                break;
            case R.id.relative_real:  //实名认证
                // A missing cache counts as unverified. Only getIsAutonymVerify() == 1 opens the
                // result page; 0, any other value, or no cached user leads to
                // RealNameAuthActivity.
                if (PreferencesUtils.getUserInfo() != null && PreferencesUtils.getUserInfo().getIsAutonymVerify()==1){
                    startActivity(new Intent(getActivity(), RealResultActivity.class)); //已认证
                }else {
                    startActivity(new Intent(getActivity(), RealNameAuthActivity.class)); //开始认证
                }
                break;
            case R.id.relative_business:  //商户加盟
                startActivity(new Intent(getActivity(), BusinessActivity.class));
                break;
            case R.id.relative_setting: //设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.update_agent: //更换代理
                Intent intent = new Intent(getActivity(), SelectAgentActivity.class);
                intent.putExtra("key", 1);
                startActivity(intent);
                break;
            case R.id.drive_record: //行驶记录
                MyDrivingRecordActivity.startAct(requireContext(), 2);
                break;
            case R.id.img_compile:  //编辑个人信息
                JumpActivity.jumpPersonalDataActivity(getActivity());
                break;
            case R.id.my_complaint: //订单申诉
                startActivity(new Intent(requireContext(), RecordAppealActivity.class));
                break;
            default:
                break;
        }
    }

    public void image(){
        // Does nothing when no user info is cached yet, leaving the layout as inflated; otherwise
        // the ID label becomes "ID:" followed by the cached id.
        if (PreferencesUtils.getUserInfo() != null){
            binding.id.setText("ID:"+ PreferencesUtils.getUserInfo().getId());
            GlideUtil.showCircular(getActivity(),PreferencesUtils.getUserInfo().getAvatar(),binding.mineHand,R.mipmap.ic_logo);
            binding.name.setText(PreferencesUtils.getUserInfo().getUsername());
        }
    }
}

/*
 * Builds the profile screen: the user's name, ID and round avatar, plus menu rows that each open
 * an activity. It has no presenter, since createPresenter returns null. The display is first
 * filled from stored user info and is redrawn when a non-null LoginResponse event arrives.
 */
package com.yp.agential.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.yp.agential.R;
import com.yp.agential.base.BaseFragment;
import com.yp.agential.base.BasePresenter;
import com.yp.agential.ui.activity.DrivingOnlineAct;
import com.yp.agential.ui.activity.DrivingRecordAct;
import com.yp.agential.ui.activity.LiveStreamingActivity;
import com.yp.agential.ui.activity.PacketAct;
import com.yp.agential.ui.activity.PersonInfoAct;
import com.yp.agential.ui.activity.SettingAct;
import com.yp.agential.ui.activity.YjAuditAct;
import com.yp.common.Bean.LoginResponse;
import com.yp.common.preferences.PreferencesUtils;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonFragment extends BaseFragment {
    private ImageView ivAvatar;
    private TextView tvUserName;
    private TextView tvUserID;

    @Override
    protected int getLayoutId() {
        return R.layout.agential_fragment_person;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each menu row and the edit icon route to onClick, which picks the activity by view id.
        rootView.findViewById(R.id.ll_driving_record).setOnClickListener(this);
        rootView.findViewById(R.id.lin_packet).setOnClickListener(this);
        rootView.findViewById(R.id.lin_yj_audit).setOnClickListener(this);
        rootView.findViewById(R.id.lin_setting).setOnClickListener(this);
        rootView.findViewById(R.id.iv_edit).setOnClickListener(this);
        rootView.findViewById(R.id.lin_live_streaming).setOnClickListener(this);
        rootView.findViewById(R.id.ll_driving_online).setOnClickListener(this);
        ivAvatar = rootView.findViewById(R.id.iv_avatar);
        tvUserName = rootView.findViewById(R.id.tv_user_name);
        tvUserID = rootView.findViewById(R.id.tv_user_id);

        initUserDisplay(PreferencesUtils.getUserInfo());
    }

    @Override
    public void onClick(View view) {
        // Ids not matched below start no activity here.
        super.onClick(view);
        if (view.getId() == R.id.lin_packet) {//钱包
            startActivity(new Intent(getContext(), PacketAct.class));
        } else if (view.getId() == R.id.lin_yj_audit) {//佣金审核
            startActivity(new Intent(getContext(), YjAuditAct.class));
        } else if (R.id.lin_setting == view.getId()) {//设置
            startActivity(new Intent(getContext(), SettingAct.class));
        } else if (R.id.ll_driving_record == view.getId()) {//行车记录
            startActivity(new Intent(getContext(), DrivingRecordAct.class));
        } else if (R.id.ll_driving_online == view.getId()) {//车辆在线
            startActivity(new Intent(getContext(), DrivingOnlineAct.class));
        } else if (R.id.iv_edit == view.getId()) {//编辑
            startActivity(new Intent(getContext(), PersonInfoAct.class));
        } else if (R.id.lin_live_streaming == view.getId()) {//直播
            startActivity(new Intent(getContext(), LiveStreamingActivity.class));
        }
    }

    private void initUserDisplay(LoginResponse response) {
        String userName = "";
        // With no user, the label shows a bare "ID:". With a user, it uses the format below with
        // its full-width colon, so an id of 42 shows as "ID：42".
        String userID = "ID:";
        String fileImg = "";
        if (response != null) {
            userName = response.getUsername();
            userID = String.format(Locale.getDefault(), "ID：%d", response.getId());
            if (response.getFileImg() != null) {
                fileImg = response.getFileImg().getAttDir();
            }
        }
        tvUserName.setText(userName);
        tvUserID.setText(userID);
        // As on the home screen, the avatar is circle-cropped and falls back to the agent logo
        // when the load fails, including when no image path exists.
        Glide.with(this).load(fileImg).error(R.mipmap.ic_agent_logo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivAvatar);
    }

    //获取用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(LoginResponse response) {
        // Null events are ignored, so the current display stays as it is.
        if (response != null) {
            initUserDisplay(response);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // With no presenter, nothing in this fragment may call mPresenter.
        return null;
    }
}

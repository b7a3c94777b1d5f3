/*
 * Edits the signed-in user's profile: the id, avatar and name are read from stored user info, and
 * the user can pick a new avatar and then save. Tapping the avatar checks the READ_MEDIA_IMAGES
 * permission, asking for it through a dialog if needed, and then opens a single-image picker whose
 * result is kept in imagePath. On save, imagePath decides the path: with no image the name goes
 * straight to MineViewModel.updateUserInfo; otherwise the image is first uploaded through
 * UploadModel and the returned file id is sent with the name. The update result observed in
 * initListener writes the name back to stored user info and closes the screen.
 */
package com.rendavel.hzyk.ui.mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.xuexiang.xui.logs.UILog;
import com.yp.common.Bean.LoginResponse;
import com.yp.common.picselector.PictureSelectorUtils;
import com.yp.common.preferences.PreferencesUtils;
import com.yp.common.utils.CustomToast;
import com.yp.common.utils.GlideUtil;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityPersonalDataBinding;
import com.rendavel.hzyk.model.UploadModel;
import com.rendavel.hzyk.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

public class PersonalDataActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "PersonalDataActivity";
    ActivityPersonalDataBinding binding;
    TextView titleTv;
    LoginResponse info;
    UploadModel model;
    MineViewModel viewModel;

    /**
     * Local path of the image chosen in the picker. It stays null until a pick, and while it is
     * empty, save skips the upload.
     */
    private String imagePath;

    /** True once the fields have been filled from stored user info. */
    private boolean fieldsFilled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonalDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        model = new UploadModel();
        // initData must run before initListener, because the observer is attached to the viewModel
        // that initData creates.
        initData();
        initView();
        initListener();
    }

    protected void initData() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        // Working copy of the stored user info. The update observer changes it and writes it back,
        // and the upload callback sets its file image.
        info = PreferencesUtils.getUserInfo();
    }

    private void initView() {
        binding.personaleHeads.setOnClickListener(this);
        binding.personalSave.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        titleTv = binding.getRoot().findViewById(R.id.title);
        titleTv.setText("个人资料");
    }

    private void initListener() {
        // On a true result, the trimmed name field is copied into info and persisted before the
        // screen closes. On false, the screen stays open with its edits.
        viewModel.getUpdateUserResult().observe(this, update -> {
            if (update) {
                info.setUsername(binding.personalName.getText().toString().trim());
                PreferencesUtils.setUserInfo(info);
                PreferencesUtils.setUserInfo(info);

                toast("修改成功");
                finish();
            } else {
                toast("修改失败！");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.personaleHeads:
                // 更改头像：申请权限，
                if (checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                    selectImage();
                    return;
                }
                new XPopup.Builder(this).asConfirm("申请照片权限提示", "为了实现设置上传个人自定义头像，展示您的头像功能，需要您的手机照片权限，您如果拒绝开启，将无法使用设置自定义头像",
                        () -> XXPermissions.with(this)
                                .permission("android.permission.READ_MEDIA_IMAGES")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // all is false when only some of the requested permissions
                                        // were granted. In that case the user is asked for full
                                        // access and the picker stays closed.
                                        if (!all) {
                                            CustomToast.showToast(PersonalDataActivity.this, "请您授予\"始终允许\"权限");
                                            return;
                                        }
                                        UILog.w("[---获取权限成功---]");
                                        selectImage();
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // A permanent denial (never == true) shows nothing. Only
                                        // an ordinary denial gets the failure toast.
                                        if (!never) {
                                            UILog.w("[---获取权限失败---]");
                                            CustomToast.showToast(PersonalDataActivity.this, "获取权限失败");
                                        }
                                    }
                                }), null).setConfirmText("允许").setCancelText("拒绝").show();
                break;
            // 更新信息
            case R.id.personalSave:
                // 上传文件，
                if (TextUtils.isEmpty(imagePath)) {
                    // 无图片，直接更新用户信息
                    viewModel.updateUserInfo(PreferencesUtils.getUserInfo().getId(), null, binding.personalName.getText().toString());
                    return;
                }
                // The upload API takes a list, so the single path is wrapped. Only the first
                // returned entry becomes the avatar, and its id is the file id sent with the name.
                ArrayList<String> images = new ArrayList<>();
                images.add(imagePath);
                Log.e(TAG, "onClick: " + imagePath);
                model.upload(images, data -> {
                    // A null or empty upload result stops the save, so the name is not sent
                    // either.
                    if (data == null || data.isEmpty()) {
                        toast("请查看是否已修改");
                        return;
                    }
                    // 只要第一张,头像：
                    info.setFileImg(data.get(0));
                    // The user id is read again from preferences rather than taken from info.
                    viewModel.updateUserInfo(PreferencesUtils.getUserInfo().getId(), data.get(0).getId(), binding.personalName.getText().toString());
                    Log.i(TAG, "onResponse: prespmaName：" + binding.personalName.getText().toString() + "。");

                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fields are filled from stored user info the first time the screen comes into view,
        // so edits in progress survive later resumes.
        if (!fieldsFilled) {
            // The flag is set before filling, so later resumes never overwrite what the user has
            // typed.
            fieldsFilled = true;
            image();
        }
    }

    /**
     * Fills the id, the circular avatar (ic_logo as fallback) and the name from stored user info.
     * It does nothing when no user info is stored.
     */
    public void image() {
        if (PreferencesUtils.getUserInfo() != null) {
            binding.personalId.setText(PreferencesUtils.getUserInfo().getId() + "");
            GlideUtil.showCircular(mContext, PreferencesUtils.getUserInfo().getAvatar(), binding.personaleHeads, R.mipmap.ic_logo);
            binding.personalName.setText(PreferencesUtils.getUserInfo().getUsername());
        }
    }


    /**
     * Opens the single-image picker. The chosen local path is stored in imagePath and previewed in
     * the avatar view, but nothing is uploaded until save. The multiple-selection callback is left
     * empty because only one image is picked.
     */
    public void selectImage() {
        PictureSelectorUtils.instance().chooseSingleImage(this, new PictureSelectorUtils.OnFinishListener() {

            @Override
            public void onLocalFinished(String localPath, String fileName) {
                Log.w(TAG, "onLocalFinished: >>>>>>path:  " + localPath);
                Log.w(TAG, "onLocalFinished: >>>>>>fileName:  " + fileName);
                imagePath = localPath;
                GlideUtil.showLocalImage(mContext, binding.personaleHeads, localPath);
            }

            @Override
            public void onLocalMultipleFinished(List<LocalMedia> mediaList) {

            }
        }, "为了实现设置上传个人自定义头像，展示您的头像功能");
    }
}

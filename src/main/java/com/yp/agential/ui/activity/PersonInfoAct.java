/*
 * Lets the stored user edit their nickname and avatar. initView reads the saved user from
 * preferences, shows the id, name and avatar, and puts the saved avatar into imageList when it has
 * both a path and an id. Picking a new image shows it at once and uploads it through the
 * presenter, and uploadImgSuccess swaps imageList to the upload result. Confirm needs a nickname
 * and an avatar entry before calling the presenter, which can read getId, getName and getFileId.
 * On success, updateSuccess writes the changes back to preferences, posts the user on EventBus and
 * closes the screen.
 */
package com.yp.agential.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.ui.presenter.PersonInfoPresenter;
import com.yp.agential.ui.view.IPersonInfoView;
import com.yp.agential.weight.Title;
import com.yp.common.Bean.ImageFile;
import com.yp.common.Bean.LoginResponse;
import com.yp.common.picselector.PictureSelectorUtils;
import com.yp.common.preferences.PreferencesUtils;
import com.yp.common.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoAct extends BaseActivity<IPersonInfoView, PersonInfoPresenter> implements IPersonInfoView {
    private ImageView ivAvatar;
    private EditText etUserName;
    /**
     * Avatar to submit; index 0 is the entry read by getFileId and saved by updateSuccess. Empty
     * means there is no uploaded avatar yet.
     */
    private final ArrayList<ImageFile> imageList = new ArrayList<>();
    /**
     * Read once in initView from preferences; stays null when no user is stored.
     */
    private LoginResponse userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.agential_activity_person_info;
    }

    @Override
    protected PersonInfoPresenter createPresenter() {
        return new PersonInfoPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Title title = (Title) findViewById(R.id.age_title);
        title.setBackOnClickListener(v -> finish());
        title.setTitleTextContent("个人资料");

        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        etUserName = (EditText) findViewById(R.id.et_user_name);
        TextView tvUserId = (TextView) findViewById(R.id.tv_user_id);
        // The activity itself listens for clicks; onClick branches on the view id.
        findViewById(R.id.rl_avatar).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        userInfo = PreferencesUtils.getUserInfo();
        String url = "";
        String name = "";
        if (userInfo != null) {
            tvUserId.setText(String.valueOf(userInfo.getId()));
            name = userInfo.getUsername();
            if (userInfo.getFileImg() != null) {
                url = userInfo.getFileImg().getAttDir();
                // Only an avatar with both a path and an id counts as uploaded; a path alone is
                // still displayed, but confirm will ask for an upload.
                if (!TextUtils.isEmpty(userInfo.getFileImg().getAttDir()) && !TextUtils.isEmpty(userInfo.getFileImg().getId()))
                    imageList.add(userInfo.getFileImg());
            }
        }
        etUserName.setText(name);
        // With an empty url the load fails and the error placeholder shows; either way the image
        // is cropped to a circle.
        Glide.with(this).load(url).error(R.mipmap.ic_agent_logo)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivAvatar);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.rl_avatar) {
            changeAvatar();
        } else if (view.getId() == R.id.tv_confirm) {
            if (TextUtils.isEmpty(etUserName.getText().toString())) {
                CustomToast.showToast(this, "请输入昵称");
                return;
            }

            // Blocks submission until imageList holds an avatar, either the saved one or a fresh
            // upload.
            if (imageList == null || imageList.size() <= 0) {
                CustomToast.showToast(this, "请上传头像");
                return;
            }
            mPresenter.confirm();
        }
    }

    private void changeAvatar() {
        // The trailing string is the reason shown with the image-selection request.
        PictureSelectorUtils.instance().chooseSingleImage(PersonInfoAct.this, new PictureSelectorUtils.OnFinishListener() {
            @Override
            public void onLocalFinished(String picPath, String uploadPath) {
                ArrayList<String> says = new ArrayList<>();
                // An empty path means nothing was picked, so nothing happens; otherwise the local
                // file is shown right away and uploaded as a one-element list.
                if (!TextUtils.isEmpty(picPath)) {
                    ivAvatar.setImageBitmap(BitmapFactory.decodeFile(picPath));
                    says.add(picPath);
                    mPresenter.uploadImg(says);
                }
            }

            @Override
            public void onLocalMultipleFinished(List<LocalMedia> resultList) {

            }
        }, "为了实现设置上传个人自定义头像，社区动态，展示您的头像功能");
    }

    @Override
    public void uploadImgSuccess(ArrayList<ImageFile> imgs) {
        // the newly uploaded avatar replaces the previous one
        if (imgs != null && !imgs.isEmpty()) {
            imageList.clear();
        }
        imageList.addAll(imgs);
        // Shows the first uploaded image, the same entry getFileId will submit.
        Glide.with(this).load(imageList.get(0).getAttDir()).error(R.mipmap.test_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivAvatar);
    }

    @Override
    public void updateSuccess() {
        // Copies the edited name and the chosen avatar into the stored user object before
        // persisting it.
        userInfo.setUsername(etUserName.getText().toString());
        userInfo.setFileImg(imageList.get(0));
        PreferencesUtils.setUserInfo(userInfo);
        PreferencesUtils.setUserInfo(userInfo);
        // Posts the updated user so that EventBus subscribers can refresh their copy.
        EventBus.getDefault().post(userInfo);
        CustomToast.showToast(PersonInfoAct.this, "修改成功");
        finish();
    }

    @Override
    public String getId() {
        return String.valueOf(userInfo.getId());
    }

    @Override
    public String getName() {
        return etUserName.getText().toString();
    }

    @Override
    public String getFileId() {
        // Reads index 0, which the confirm check ensures is present before the presenter is
        // called.
        return imageList.get(0).getId();
    }
}

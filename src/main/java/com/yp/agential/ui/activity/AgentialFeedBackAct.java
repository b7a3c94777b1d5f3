/*
 * Collects feedback text and up to nine images, then submits them through the presenter. On
 * submit, empty text is rejected. With no images selected, the image list is cleared and save runs
 * at once. Otherwise the presenter uploads the images first, and uploadImgSuccess stores the
 * returned files and then calls save. The presenter reads the text and images back through getNav
 * and getImages, and a live counter shows the text length against 1000.
 */
package com.yp.agential.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;
import com.yp.agential.bean.UploadFile;
import com.yp.agential.ui.presenter.FeedBackPresenter;
import com.yp.agential.ui.view.IFeedBackView;
import com.yp.agential.weight.Title;
import com.yp.common.picselector.SelectImageView;
import com.yp.common.utils.CustomToast;

import java.util.ArrayList;

public class AgentialFeedBackAct extends BaseActivity<IFeedBackView, FeedBackPresenter> implements IFeedBackView {

    SelectImageView selectIamgeVIew;
    EditText edNav;
    /**
     * Uploaded files that save sends along, handed to the presenter through getImages; each submit
     * path clears or replaces it before saving.
     */
    private ArrayList<UploadFile> images = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agential_feed_back;
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Title title = findViewById(R.id.title);
        title.setTitleTextContent("APP意见反馈");
        title.setBackOnClickListener(v -> finish());
        title.setRightTextContent("我的反馈");
        title.setRightTextColor("#FF00A0E9");
        title.setRightTextOnClickListener(v -> startActivity(new Intent(AgentialFeedBackAct.this, FeedBackRecordAct.class)));

        selectIamgeVIew = findViewById(R.id.selectiamge);
        selectIamgeVIew.initView(this);
        selectIamgeVIew.setMaxSelect(9);
        selectIamgeVIew.setLinerLayoutVisibility(View.GONE);
        // This request code must match the one checked in onActivityResult, or picker results
        // never reach the view.
        selectIamgeVIew.setRequestCode(5444);
        edNav = findViewById(R.id.ed_nav);
        TextView tvZS = findViewById(R.id.tv_zs);
        edNav.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text; 1000 characters shows "1000/1000" in grey, and 1001
                // shows "1001/1000" in red.
                int l = edNav.getText().length();
                tvZS.setText(l + "/1000");
                tvZS.setTextColor(l <= 1000 ? Color.parseColor("#FF999999") : Color.RED);
            }
        });

        // The activity itself is the listener, and onClick tells buttons apart by view id.
        findViewById(R.id.tv_car_saveedit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_car_saveedit) {
            // Returns before any presenter call, so nothing is sent while the box is empty.
            if (TextUtils.isEmpty(edNav.getText().toString())) {
                CustomToast.showToast(this, "请输入反馈内容");
                return;
            }
            // Without images, save runs straight away with an empty list; with images, save is
            // deferred until uploadImgSuccess.
            if (selectIamgeVIew.getSelectImagePath() == null || selectIamgeVIew.getSelectImagePath().isEmpty()) {
                images.clear();
                mPresenter.save();
            } else {
                mPresenter.uploadImg(selectIamgeVIew.getSelectImagePath());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for the selector's own code and for 188 are both handed to the selector view,
        // which handles them itself.
        if (requestCode == 5444 || requestCode == 188) {
            selectIamgeVIew.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void uploadImgSuccess(ArrayList<UploadFile> files) {
        // Replaces rather than appends, so a repeated submit does not carry duplicate files into
        // save.
        images.clear();
        images.addAll(files);
        mPresenter.save();
    }

    @Override
    public ArrayList<UploadFile> getImages() {
        return images;
    }

    @Override
    public String getNav() {
        return edNav.getText().toString().trim();
    }

    @Override
    public void submitSuccess() {
        // Only a toast is shown; the screen stays open after a successful submit.
        CustomToast.showToast(this, "意见提交成功");
    }
}

/*
 * Collects feedback text plus up to nine images and submits them. Submitting requires non-empty
 * text and at least one selected image. The image paths go to UploadModel.upload, and
 * FeedbackViewModel.submitFeedback runs only when the uploaded list is non-empty. The
 * submit-result observer then toasts and closes the screen. SelectImageView handles image picking
 * and receives picker results through onActivityResult, and the right-hand title text opens the
 * feedback records screen.
 */
package com.rendavel.hzyk.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;

import com.yp.common.picselector.SelectImageView;
import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityFeedbackBinding;
import com.rendavel.hzyk.model.UploadModel;
import com.rendavel.hzyk.viewmodel.FeedbackViewModel;

import java.util.ArrayList;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    FeedbackViewModel viewModel;
    ActivityFeedbackBinding binding;
    EditText feedbackEdit;
    RelativeLayout feedbackRela;
    TextView feedbackNum;
    SelectImageView selectIamgeVIew;
    private UploadModel uploadModel;
    private String edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        // initData binds feedbackEdit and feedbackNum, which the text watcher in initView uses, so
        // this order is required.
        initData();
        initView();
    }

    protected void initData() {
        ((TextView) binding.getRoot().findViewById(R.id.title)).setText("意见反馈");
        binding.getRoot().findViewById(R.id.back).setOnClickListener(view -> finish());
        // 标题栏右侧文字
        TextView rightTitleStr = binding.getRoot().findViewById(R.id.title_right);
        rightTitleStr.setText("反馈记录");
        rightTitleStr.setVisibility(View.VISIBLE);
        rightTitleStr.setOnClickListener(this);

        feedbackRela = binding.feedbackRela;
        feedbackRela.setOnClickListener(this);
        feedbackEdit = binding.feedbackEdit;
        feedbackNum = binding.feedbackNum;
        binding.feedbackSubmit.setOnClickListener(this);

        selectIamgeVIew = binding.feedbackSelect;
        // Three images per row, nine at most, with picker results tagged by request code 15151.
        selectIamgeVIew.setLineNum(3);
        selectIamgeVIew.initView(this);
        selectIamgeVIew.setMaxSelect(9);
        selectIamgeVIew.setRequestCode(15151);
        selectIamgeVIew.setLinerLayoutVisibility(View.GONE);

        uploadModel = new UploadModel();
        // Any emitted value, true or false, is shown as success and closes the screen.
        viewModel.getSubmitResult().observe(this, aBoolean -> {
            toast("发布成功");
            finish();
        });
    }

    protected void initView() {

        if (1 == PreferencesUtils.getUserType()) {
            binding.feedbackSubmit.setBackground(AppCompatResources.getDrawable(this, R.drawable.wallet_withdraw_80));
        } else {
            binding.feedbackSubmit.setBackground(AppCompatResources.getDrawable(this, R.drawable.sp_bg_0189e9_009fe9));
        }

        feedbackEdit.addTextChangedListener(new TextWatcher() {
            int tvLeng = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void afterTextChanged(Editable editable) {
                if (tvLeng < 1000) {
                    // Shows the current length over 1000, so 250 typed characters display
                    // "250/1000".
                    feedbackNum.setText(editable.length() + "/1000");
                }

            }
        });

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.feedbackSubmit) {
            edit = feedbackEdit.getText().toString();

            // Only completely empty text is rejected; whitespace-only text passes.
            if (TextUtils.isEmpty(edit)) {
                toast("请输入内容");
                return;
            }
            ArrayList<String> selectImagePath = selectIamgeVIew.getSelectImagePath();
            // Images are required: without any, the feedback is not sent.
            if (selectImagePath != null && !selectImagePath.isEmpty()) {
                Log.e("BOBO", "onClick: "+selectImagePath.get(0) );
                //拿到图片路径
                uploadModel.upload(selectImagePath, list -> {
                    // If the upload returns null or an empty list, nothing is submitted and no
                    // message is shown.
                    if (list != null && !list.isEmpty()) {
                        // 提交反馈
                        viewModel.submitFeedback(edit, list);
                    }
                });

            } else {
                toast("未选择图片");
            }

        } else if (id == R.id.feedbackRela) {
            //弹出输入法
            showSoftInputFromWindow(this, feedbackEdit);
        } else if (id == R.id.title_right) {
            jumpToNewPage(RecordFeedbackActivity.class);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to SelectImageView, which was given request code 15151 in
        // initData.
        selectIamgeVIew.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 强制弹出软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Makes the field focusable in touch mode and focuses it before asking the input method
        // service to show the keyboard for it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

}

/*
 * Provides the screen for appealing a reservation, whose id arrives in the "id" extra that
 * startAct puts on the intent. onCreate inflates the binding and gets the view model, then
 * initData wires the clicks, the image picker and two view-model observers, and asks for the list
 * of appeal reasons. The reasons come back as labels with a trailing "其他" entry, and picking that
 * entry shows a free-text box. On submit, any picked images are uploaded through UploadModel
 * first, and the appeal is sent with the upload result. A true submit result shows a toast and
 * closes the screen.
 */
package com.rendavel.hzyk.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;

import com.yp.common.picselector.SelectImageView;
import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.api.bean.AppealReason;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityReserveAppealBinding;
import com.rendavel.hzyk.model.UploadModel;
import com.rendavel.hzyk.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReserveAppealActivity extends BaseActivity implements View.OnClickListener {

    ActivityReserveAppealBinding binding;
    MineViewModel viewModel;
    SelectImageView selectImageView;
    private UploadModel uploadModel;
    private String id; //预约id
    /**
     * Title of the last label tapped. It stays null until a label is chosen, and submit refuses to
     * continue while it is null or empty.
     */
    private String reason = null;


    /**
     * The id passed here is the only source of the reservation id, which initData reads back into
     * the id field.
     */
    public static void startAct(Context context, String id) {
        Intent intent = new Intent(context, ReserveAppealActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReserveAppealBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The view model must exist before initData runs, because initData registers observers on
        // it and triggers the reason request.
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);

        initData();
        initView();
    }


    protected void initData() {
        id = getIntent().getStringExtra("id");
        TextView title = binding.getRoot().findViewById(R.id.title);
        title.setText("预约申诉");
        binding.getRoot().findViewById(R.id.back).setOnClickListener(v -> finish());


        binding.rlContainer.setOnClickListener(this);
        binding.submit.setOnClickListener(this);


        selectImageView = binding.imgSelect;
        // The picker shows 3 thumbnails per line and allows at most 9 images. Its result comes
        // back through onActivityResult, which hands every result to selectImageView.
        selectImageView.setLineNum(3);
        selectImageView.initView(ReserveAppealActivity.this);
        selectImageView.setMaxSelect(9);
        selectImageView.setRequestCode(15151);
        selectImageView.setLinerLayoutVisibility(View.GONE);

        uploadModel = new UploadModel();

        // Only a true result closes the screen. A false result is ignored, so the form stays
        // filled for another try.
        viewModel.getSubmitReserveAppealResult().observe(this, submit -> {
            if (submit) {
                toast("提交成功");
                finish();
            }
        });

        //标签选择
        binding.labels.setOnLabelClickListener((label, data, position) -> {
            // The label data is cast to String. An empty tag is ignored, so the previous reason
            // stays. Switching away from "其他" hides the text box but does not clear what was
            // typed.
            String tag = (String) data;
            if (!TextUtils.isEmpty(tag)) {
                reason = tag;
                if (TextUtils.equals("其他", tag)) {
                    binding.rlContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.rlContainer.setVisibility(View.GONE);
                }
            }
        });

        // Builds the labels from the reason titles in server order and always appends "其他" last.
        // For example, titles A and B give the labels [A, B, 其他].
        viewModel.getAppealReasonResult().observe(this, appealReasons -> {
            Log.w("[申诉原因]", "onCreate: " + appealReasons.size());
            List<String> reasons = new ArrayList<>();
            for (AppealReason appealReason : appealReasons) {
                reasons.add(appealReason.getTitle());
            }
            reasons.add("其他");
            binding.labels.setLabels(reasons);
        });
        // Starts the load. The list arrives in the observer registered just above.
        viewModel.getAppealReason();
    }

    protected void initView() {
        // A user type of 1 selects one submit background; every other type gets the other one.
        if (1 == PreferencesUtils.getUserType()) {
            binding.submit.setBackground(AppCompatResources.getDrawable(this, R.drawable.wallet_withdraw_80));
        } else {
            binding.submit.setBackground(AppCompatResources.getDrawable(this, R.drawable.sp_bg_0189e9_009fe9));
        }

        binding.etContent.addTextChangedListener(new TextWatcher() {
            int tvLeng = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Shows the current length over 100, for example 37 characters gives "37/100". This
            // watcher only displays the count and does not cut the text.
            @Override
            public void afterTextChanged(Editable s) {
                if (tvLeng < 100) {
                    binding.wordNum.setText(s.length() + "/100");
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_container:
                // Tapping the container focuses the input box and opens the keyboard for it.
                showSoftInputFromWindow(ReserveAppealActivity.this, binding.etContent);
                break;
            case R.id.submit:
                // Checks run in order: a label must be chosen, then for "其他" the typed text
                // replaces the label and must not be empty. For example, "其他" with the typed text
                // "x" submits "x".
                if (TextUtils.isEmpty(reason)) {
                    toast("请选择申诉原因");
                    return;
                }
                String submitReason = reason;
                if (TextUtils.equals("其他", reason)) {
                    String other = binding.etContent.getText().toString();
                    if (TextUtils.isEmpty(other)) {
                        toast("请输入申诉原因");
                        return;
                    }
                    submitReason = other;
                }
                // A final copy is needed so the upload callback lambda can capture it.
                final String finalReason = submitReason;

                ArrayList<String> selectImagePath = selectImageView.getSelectImagePath();
                // With images, the appeal is sent only from the upload callback, and only when it
                // returns non-empty data. If the data is null or empty, nothing is sent and no
                // message appears. Without images, the appeal is sent with null attachments.
                if (selectImagePath != null && !selectImagePath.isEmpty()){
                    Log.e("BOBO", "onClick: " + selectImagePath.get(0));
                    uploadModel.upload(selectImagePath, (data) -> {
                        if (data != null && !data.isEmpty()) {
                            viewModel.submitReserveAppeal(id, finalReason, data);
                        }
                    });
                } else {
                    Log.e("BOBO", "提交申诉: "  + finalReason);
                    viewModel.submitReserveAppeal(id, finalReason, null);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on so the picker can add the chosen images to its selection.
        selectImageView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 弹出软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The box is made focusable and given focus before showSoftInput, because the input method
        // is shown for the view that holds focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

}

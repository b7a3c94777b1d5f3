/*
 * Lets the user write a forum post, pick a content type and attach up to nine images, then saves
 * the post through ReleaseViewModel. The type button asks DiscoveryViewModel for a tab list. When
 * that list arrives, a bottom picker opens, and the picked value is stored in type. Submitting
 * checks the text and type, then either saves at once or first uploads the selected images through
 * UploadModel and saves with the returned files. A successful save posts a DeleteForumBean on the
 * default EventBus and closes the screen.
 */
package com.rendavel.hzyk.ui.discovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.XPopup;
import com.yp.agential.dialog.BottomCustomDialog;
import com.yp.common.Bean.ImageFile;
import com.yp.common.picselector.SelectImageView;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.base.BaseActivity;
import com.rendavel.hzyk.databinding.ActivityReleaseBinding;
import com.rendavel.hzyk.event.DeleteForumBean;
import com.rendavel.hzyk.model.IQueryCallback;
import com.rendavel.hzyk.model.UploadModel;
import com.rendavel.hzyk.viewmodel.ReleaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReleaseActivity extends BaseActivity implements View.OnClickListener{

    ActivityReleaseBinding binding;

    private SelectImageView releaseSelect;
    /**
     * Stays null until an item is picked in the type dialog; submit refuses to go on while it is
     * null or empty.
     */
    private String type = null;
    /**
     * Captured when submit is pressed; the upload callback reads this field rather than the edit
     * box, so it saves the text as it was at submit time.
     */
    private String editText;

    private ReleaseViewModel releaseViewModel;
    private DiscoveryViewModel discoveryViewModel;
    private UploadModel uploadModel;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityReleaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both view models are scoped to this activity, so their LiveData observers below live
        // only as long as it does.
        releaseViewModel = new ViewModelProvider(this).get(ReleaseViewModel.class);
        discoveryViewModel = new ViewModelProvider(this).get(DiscoveryViewModel.class);

        initView();

        initData();

    }

    private void initView() {

        releaseSelect = binding.releaseSelec;
        binding.releaseLinear.setOnClickListener(this);
        binding.submitTv.setOnClickListener(this);
        binding.finishIv.setOnClickListener(this);
        binding.btnType.setOnClickListener(this);
    }

    private void initData() {
        releaseSelect.setLineNum(3);
        releaseSelect.initView(this);
        releaseSelect.setMaxSelect(9);
        // Request code the selection view uses for its picker; every activity result is forwarded
        // to it from onActivityResult.
        releaseSelect.setRequestCode(15151);
        releaseSelect.setLinerLayoutVisibility(View.GONE);

        uploadModel = new UploadModel();

        // Only a true value acts; a false emission is ignored and the screen stays open.
        releaseViewModel.getIsSubmit().observe(this, aBoolean -> {
            if (aBoolean){
                toast("发布成功");
                EventBus.getDefault().post(new DeleteForumBean(null));
                finish();
            }
        });

        // Every emission builds and shows a new bottom dialog, so each tab list that arrives opens
        // its own picker.
        discoveryViewModel.getTabData().observe(this, homeClassificationBeans -> {
            new XPopup.Builder(this).
                    asCustom(new BottomCustomDialog<>(this, getString(2131952161),
                            homeClassificationBeans, data -> {
                        // The item value is what gets submitted; the item text is only shown on
                        // the button.
                        type = data.getItemValue();
                        binding.btnType.setText(data.getItemText());
                    }))
                    .show();
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_type:
                discoveryViewModel.getTab("community_forum_content_type");
                break;
            case R.id.releaseLinear:
                showSoftInputFromWindow(this, binding.releaseEdit);
                break;
            case R.id.submitTv:
                // Disabled at once to block double submits; each exit below re-enables it: both
                // validation returns, the no-image save, and both upload callbacks.
                binding.submitTv.setClickable(false);
                editText = binding.releaseEdit.getText().toString();
                // TextUtils.isEmpty only rejects null or "", so text made only of spaces passes.
                if(TextUtils.isEmpty(editText)){
                    toast("请输入标题");
                    binding.submitTv.setClickable(true);
                    return;
                }

                if (TextUtils.isEmpty(type)){
                    toast("请选择类型");
                    binding.submitTv.setClickable(true);
                    return;
                }

                ArrayList<String> selectImagePath = releaseSelect.getSelectImagePath();

                // With no images the post is saved with a null file list. The button is re-enabled
                // right after the call, without waiting for the save result.
                if (selectImagePath == null || selectImagePath.isEmpty()){
                    releaseViewModel.forumSave(type, editText, null);
                    binding.submitTv.setClickable(true);
                    return;
                }


                uploadModel.upload(selectImagePath, new IQueryCallback<List<ImageFile>>() {
                    @Override
                    public void onResponse(List<ImageFile> data) {

                        // A null or empty upload result saves nothing; the button is still
                        // re-enabled so the user can try again.
                        if (data != null && !data.isEmpty()){
                            releaseViewModel.forumSave(type, editText, data);
                        }

                        binding.submitTv.setClickable(true);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // The interface's default onError runs first, then the button is
                        // re-enabled.
                        IQueryCallback.super.onError(errorMsg);
                        binding.submitTv.setClickable(true);
                    }
                });
                break;
            case R.id.finishIv:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request and result code; the selection view decides what to do with
        // it.
        releaseSelect.onActivityResult(requestCode, resultCode, data);
    }

    /*** 显示输入法 ***/
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Making the field focusable in both modes lets requestFocus succeed, and showSoftInput
        // needs the focused view to open the keyboard for it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}

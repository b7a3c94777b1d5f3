/*
 * Shows a fixed-size dialog whose text is the HTML passed to the constructor, or a placeholder
 * when that text is empty. The close icon and the read button both write false under the "isAShow"
 * key of the default SPUtils store and then dismiss. Only the read button then calls onUserAgreed
 * on the registered OnViewClickListener. The window is sized in show() because its attributes can
 * only be changed after super.show() has created the window.
 */
package com.rendavel.hzyk.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.rendavel.hzyk.databinding.LayoutDialogDrivePravicyBinding;
import com.rendavel.hzyk.utils.DensityUtil;

import java.util.Objects;

public class DrivePrivacyDialog extends AlertDialog {

    public static final String TAG = "gww " + DrivePrivacyDialog.class.getSimpleName();
    LayoutDialogDrivePravicyBinding binding;
    OnViewClickListener clickListener;
    private String content;

    public DrivePrivacyDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content field is only read here, when the dialog is first created on show, so the
        // text has to come through the constructor.
        binding = LayoutDialogDrivePravicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder
        // instead of passing null to Html.fromHtml.
        if (TextUtils.isEmpty(content)) {
            binding.tvContent.setText("暂无");
        } else {
            binding.tvContent.setText(Html.fromHtml(content));
        }
        initEvent();
    }

    public OnViewClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void initEvent() {
        binding.icClose.setOnClickListener(view -> {
            SPUtils.getInstance().put("isAShow", false);
            dismiss();

        });
        binding.tvReaded.setOnClickListener(view -> {
            SPUtils.getInstance().put("isAShow", false);
            // The dialog is dismissed before the callback, so onUserAgreed runs while this dialog
            // is already closing.
            dismiss();
            clickListener.onUserAgreed();
        });
    }

    @Override
    public void show() {
        super.show();
        Log.i(TAG, "show: ");
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        // The 285 x 393 dp size is then converted to pixels for the device density.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DensityUtil.dp2px(getContext(), 285);
        layoutParams.height = DensityUtil.dp2px(getContext(), 393);
        getWindow().setAttributes(layoutParams);
    }

    public interface OnViewClickListener {
        void onUserAgreed();
    }

}

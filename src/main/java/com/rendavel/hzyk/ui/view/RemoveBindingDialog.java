/*
 * Unbind confirmation dialog with a confirm button and a cancel button. Each button dismisses the
 * dialog first and then calls the matching method of the optional OnViewClickListener. show()
 * makes the window background transparent and sizes the window to 285 x 167 dp after the window
 * exists.
 */
package com.rendavel.hzyk.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.rendavel.hzyk.databinding.DialogRemoveBindingBinding;
import com.rendavel.hzyk.utils.DensityUtil;

/**
 * 解绑
 */
public class RemoveBindingDialog extends AlertDialog {
    public static final String TAG = "RemoveBindingDialog";
    DialogRemoveBindingBinding binding;
    OnViewClickListener clickListener;

    public RemoveBindingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogRemoveBindingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initEvent();
    }

    public RemoveBindingDialog.OnViewClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(RemoveBindingDialog.OnViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void initEvent() {
        // Both handlers check for null, so the dialog can be used with no listener, and the
        // buttons then only close it.
        binding.sure.setOnClickListener(view -> {
            // 确定解绑
            dismiss();
            if (clickListener != null) {
                clickListener.onConfirm();
            }
        });
        binding.callOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消解绑
                dismiss();
                if (clickListener != null) {
                    clickListener.onCancel();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        Log.i(TAG, "show: ");
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is
        // visible around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DensityUtil.dp2px(getContext(), 285);
        layoutParams.height = DensityUtil.dp2px(getContext(), 167);
        getWindow().setAttributes(layoutParams);
    }

    public interface OnViewClickListener {
        void onConfirm();

        /**
         * Because onCancel has an empty default body, onConfirm is the only abstract method, and a
         * listener can be written as a lambda that handles confirm only.
         */
        default void onCancel() {}
    }
}

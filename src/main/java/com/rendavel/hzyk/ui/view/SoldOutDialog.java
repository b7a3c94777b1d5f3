/*
 * Fixed-size confirm/cancel dialog whose two buttons each dismiss it and then report to an
 * optional listener. onCreate inflates the layout and wires the buttons, and show() sizes the
 * window after it appears.
 */
package com.rendavel.hzyk.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.rendavel.hzyk.databinding.DialogSoldOutBinding;
import com.rendavel.hzyk.utils.DensityUtil;

public class SoldOutDialog extends AlertDialog {
    public static final String TAG = "SoldOutDialog";
    /**
     * May be null; both button handlers check it before calling.
     */
    OnViewClickListener clickListener;
    DialogSoldOutBinding binding;


    public SoldOutDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSoldOutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initEvent();
    }

    public void setClickListener(OnViewClickListener onClickListener) {
        clickListener = onClickListener;

    }

    private void initEvent() {
        // Dismissing comes first, so the listener runs after the dialog has started closing.
        binding.sure.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) clickListener.onConfirm();
        });
        binding.callOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) clickListener.onCancel();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        Log.i(TAG, "show: ");
        // Transparent background with a 285 by 167 dp window, converted to pixels for the current
        // screen density.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = DensityUtil.dp2px(getContext(), 285.0f);
        lp.height = DensityUtil.dp2px(getContext(), 167.0f);
        getWindow().setAttributes(lp);

    }

    public interface OnViewClickListener {
        void onConfirm();

        /**
         * Empty by default, so a listener only has to implement onConfirm.
         */
        default void onCancel() {

        }
    }

}

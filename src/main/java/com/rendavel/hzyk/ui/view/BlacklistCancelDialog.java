/*
 * Custom AlertDialog with close, confirm and cancel buttons. Each button calls dismiss() and then
 * notifies the optional listener, so callbacks run after the dismiss request. That is the reverse
 * of the order in the other confirmation dialogs here. The layout binding is inflated in onCreate,
 * and show() sizes the window to 285 by 164 dp.
 */
package com.rendavel.hzyk.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.rendavel.hzyk.databinding.LayoutDialogBlacklistCancelBinding;
import com.rendavel.hzyk.utils.DensityUtil;

public class BlacklistCancelDialog extends AlertDialog {
    private OnViewClickListener clickListener;
    /**
     * Set in onCreate, so it is null until the dialog is first shown.
     */
    LayoutDialogBlacklistCancelBinding blacklistCancelBinding;

    public BlacklistCancelDialog(Context context) {
        super(context);
    }

    public void setClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blacklistCancelBinding = LayoutDialogBlacklistCancelBinding.inflate(getLayoutInflater());
        setContentView(blacklistCancelBinding.getRoot());
        initEvent();
    }

    private void initEvent() {
        blacklistCancelBinding.icClose.setOnClickListener(v -> {
            // Dismiss first, then notify; the listener call is skipped when none was set.
            dismiss();
            if (null != clickListener) {
                clickListener.onCloseClick();
            }
        });

        blacklistCancelBinding.btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (null != clickListener) {
                clickListener.onConfirmClick();
            }
        });

        blacklistCancelBinding.btnCancel.setOnClickListener(v -> {
            dismiss();
            if (null != clickListener) {
                clickListener.onCancelClick();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show(): 285 by 164 dp, converted to pixels.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = DensityUtil.dp2px(getContext(), 285);
        lp.height = DensityUtil.dp2px(getContext(), 164);
        getWindow().setAttributes(lp);
    }

    public interface OnViewClickListener {

        /**
         * Only confirm is required; cancel and close default to no-ops.
         */
        void onConfirmClick();

        default void onCancelClick() {
            // do nothing
        }

        default void onCloseClick() {
            // do nothing
        }
    }

}

/*
 * Confirmation dialog built on the DialogTheme style, with close, confirm and cancel buttons. Each
 * button notifies the optional listener before dismissing. show() sizes the window to 285 by 240
 * dp after the base show has run. Unlike the other cancel dialogs, its listener has no default
 * methods.
 */
package com.rendavel.hzyk.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.databinding.LayoutDialogBlacklistSomeoneConfirmBinding;
import com.rendavel.hzyk.utils.DensityUtil;

public class BlacklistSomeoneConfirmDialog extends AlertDialog {
    private OnViewClickListener clickListener;
    LayoutDialogBlacklistSomeoneConfirmBinding blacklistSomeoneBinding;

    public BlacklistSomeoneConfirmDialog(Context context) {
        // The theme resource replaces the default AlertDialog theme for this window.
        super(context, R.style.DialogTheme);
    }

    public void setClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated here, so the binding and click handlers exist only once show() has created the
        // dialog.
        blacklistSomeoneBinding = LayoutDialogBlacklistSomeoneConfirmBinding.inflate(getLayoutInflater());
        setContentView(blacklistSomeoneBinding.getRoot());
        initEvent();
    }

    private void initEvent() {
        blacklistSomeoneBinding.icClose.setOnClickListener(v -> {
            if (null != clickListener) {
                clickListener.onCloseClick();
            }

            dismiss();
        });

        blacklistSomeoneBinding.btnConfirm.setOnClickListener(v -> {
            if (null != clickListener) {
                clickListener.onConfirmClick();
            }

            dismiss();
        });

        blacklistSomeoneBinding.btnCancel.setOnClickListener(v -> {
            if (null != clickListener) {
                clickListener.onCancelClick();
            }

            dismiss();
        });
    }


    @Override
    public void show() {
        super.show();
        // 285 by 240 dp, set after super.show() so the window already exists.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = DensityUtil.dp2px(getContext(), 285);
        lp.height = DensityUtil.dp2px(getContext(), 240);
        getWindow().setAttributes(lp);
    }


    public interface OnViewClickListener {

        void onConfirmClick();

        /**
         * Both of these are abstract as well, so every listener must handle cancel and close too.
         */
        void onCancelClick();
        void onCloseClick();
    }

}

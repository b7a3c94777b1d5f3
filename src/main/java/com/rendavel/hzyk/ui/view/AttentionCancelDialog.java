/*
 * Custom AlertDialog with a bound layout that holds a title, a content line and close, confirm and
 * cancel buttons. Each button first notifies the optional listener, then dismisses. The binding
 * exists only after onCreate, which runs when the dialog is first shown, and show() then sizes the
 * window to 285 by 200 dp.
 */
package com.rendavel.hzyk.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.rendavel.hzyk.databinding.LayoutDialogAttentionCancelBinding;
import com.rendavel.hzyk.utils.DensityUtil;

public class AttentionCancelDialog extends AlertDialog {
    /**
     * Optional; when it is null, every button just dismisses.
     */
    private OnViewClickListener clickListener;
    LayoutDialogAttentionCancelBinding attentionCancelBinding;

    public AttentionCancelDialog(Context context) {
        super(context);
    }

    public void setClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitleAndContent(String title, String content) {
        // Before the first show() the binding is still null and the texts are dropped without
        // error, so call this after showing.
        if (attentionCancelBinding != null) {
            attentionCancelBinding.tvTitle.setText(title);
            attentionCancelBinding.tvContent1.setText(content);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attentionCancelBinding = LayoutDialogAttentionCancelBinding.inflate(getLayoutInflater());
        setContentView(attentionCancelBinding.getRoot());
        initEvent();
    }

    private void initEvent() {
        attentionCancelBinding.icClose.setOnClickListener(v -> {
            if (null != clickListener) {
                clickListener.onCloseClick();
            }
            dismiss();
        });

        attentionCancelBinding.btnConfirm.setOnClickListener(v -> {
            if (null != clickListener) {
                clickListener.onConfirmClick();
            }
            dismiss();
        });

        attentionCancelBinding.btnCancel.setOnClickListener(v -> {
            if (null != clickListener) {
                clickListener.onCancelClick();
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        // Sizing runs after super.show(), once the window is set up; the dp values go through
        // DensityUtil.dp2px to pixels.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = DensityUtil.dp2px(getContext(), 285);
        lp.height = DensityUtil.dp2px(getContext(), 200);
        getWindow().setAttributes(lp);
    }


    public interface OnViewClickListener {

        void onConfirmClick();

        /**
         * The defaults let a caller implement only onConfirmClick.
         */
        default void onCancelClick() {
            // do nothing
        };
        default void onCloseClick() {
            // do nothing
        }
    }

}

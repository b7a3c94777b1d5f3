/*
 * A confirmation dialog whose message and confirm action the caller fills in through setTipText
 * and setOnConfirmClickListener; cancel only closes it. Both setters use views looked up in
 * onCreate, so they must be called after the dialog is created, for example after show(). The
 * constructors pass straight through to AlertDialog, and the cancel background follows the stored
 * user type.
 */
package com.rendavel.hzyk.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;

import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.R;

public class ReverseTipDialog extends AlertDialog {
    private TextView tvContent;
    private TextView tvSure;

    public ReverseTipDialog(@NonNull Context context) {
        super(context);
    }

    public ReverseTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ReverseTipDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reverse_tip);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        tvContent = (TextView) findViewById(R.id.content);
        tvSure = (TextView) findViewById(R.id.sure);

        TextView tvCancel = (TextView) findViewById(R.id.cancel);

        // Uses getContext() for the drawables, since no context is stored. User type 1 gets one
        // background and other values get the other.
        if (1 == PreferencesUtils.getUserType()) {
            tvCancel.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.wallet_withdraw_80));
        } else {
            tvCancel.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.sp_bg_0189e9_009fe9));
        }

        tvCancel.setOnClickListener(v -> dismiss());

    }

    public void setTipText(String tipText) {
        tvContent.setText(tipText);
    }

    /**
     * The listener must not be null, because it is invoked directly after the dialog closes.
     */
    public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        tvSure.setOnClickListener(v -> {
            dismiss();
            onConfirmClickListener.onClick(v);
        });

    }
}

/*
 * A text-entry dialog with confirm and cancel buttons. Confirm closes it and hands the typed text
 * to the listener registered through setOnConfirmClick, while cancel just closes it. The cancel
 * button's background depends on the stored user type. The listener is read at click time, so it
 * can be set before or after the dialog is shown, but clearContent needs onCreate to have run
 * first.
 */
package com.rendavel.hzyk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.R;

public class EntryPwdDialog extends Dialog {
    private OnConfirmClickListener onConfirmClickListener;
    private final Context mContext;
    private EditText etContent;

    public EntryPwdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_entry_pwd);
        // Colour value 0 is fully transparent, so only the layout's own shapes are visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        etContent = (EditText) findViewById(R.id.content);
        TextView tvSure = (TextView) findViewById(R.id.sure);
        TextView tvCancel = (TextView) findViewById(R.id.cancel);

        // User type 1 gets one cancel background and every other value gets the other.
        if (1 == PreferencesUtils.getUserType()) {
            tvCancel.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.wallet_withdraw_80));
        } else {
            tvCancel.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.sp_bg_0189e9_009fe9));
        }

        tvCancel.setOnClickListener(v -> dismiss());

        tvSure.setOnClickListener(v -> {
            dismiss();
            if (onConfirmClickListener != null) {
                // An empty field is delivered as an empty string.
                onConfirmClickListener.onConfirm(etContent.getText().toString());
            }
        });
    }

    public void clearContent() {
        etContent.setText("");
    }

    public void setOnConfirmClick(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirm(String content);
    }
}

/*
 * Asks the user to confirm logging off. Cancel simply closes it, while the confirm action is wired
 * only by setOnConfirmClick. That method attaches to the button found in onCreate, so it must be
 * called after the dialog has been created, for example after show().
 */
package com.rendavel.hzyk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.R;

public class LogoffTipDialog extends Dialog {
    private final Context mContext;
    private TextView tvSure;

    public LogoffTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logoff_tip);

        tvSure = (TextView) findViewById(R.id.sure);
        TextView tvCancel = (TextView) findViewById(R.id.cancel);

        // User type 1 picks one cancel-button background and any other value picks the other.
        if (1 == PreferencesUtils.getUserType()) {
            tvCancel.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.wallet_withdraw_80));
        } else {
            tvCancel.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.sp_bg_0189e9_009fe9));
        }

        tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnConfirmClick(View.OnClickListener onClickListener) {
        tvSure.setOnClickListener(v -> {
            // Closes the dialog first, then runs the caller's listener with the tapped view; a
            // null listener just closes.
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
    }
}

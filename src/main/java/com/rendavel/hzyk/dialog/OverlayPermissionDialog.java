/*
 * Shows the dialog_overlay_permission layout with the default AlertDialog theme and a transparent
 * window background. Cancel closes it. The confirm action comes only from setOnConfirmClick, which
 * closes the dialog and then runs the given listener. That method uses the button found in
 * onCreate, so it must run after the dialog is created, for example after show().
 */
package com.rendavel.hzyk.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;

import com.yp.common.preferences.PreferencesUtils;
import com.rendavel.hzyk.R;

public class OverlayPermissionDialog extends AlertDialog {
    private final Context mContext;
    private TextView tvSure;

    public OverlayPermissionDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_overlay_permission);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        tvSure = (TextView) findViewById(R.id.sure);
        TextView tvCancel = (TextView) findViewById(R.id.cancel);

        // User type 1 selects one cancel background and any other value selects the other.
        if (1 == PreferencesUtils.getUserType()) {
            tvCancel.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.wallet_withdraw_80));
        } else {
            tvCancel.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.sp_bg_0189e9_009fe9));
        }

        tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnConfirmClick(View.OnClickListener onClickListener) {
        tvSure.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
    }

}

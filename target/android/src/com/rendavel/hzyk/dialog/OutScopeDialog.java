package com.rendavel.hzyk.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.rendavel.hzyk.R;

/**
 * Tip dialog whose only button closes it.
 */
public class OutScopeDialog extends AlertDialog {

    private TextView tvCancel;

    public OutScopeDialog(@NonNull Context context) {
        super(context, R.style.HomeDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_out_scope_tip);
        // Color 0 is fully transparent, so only the layout's own background shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

}

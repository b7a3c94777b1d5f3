/*
 * Modal two-button dialog with a title and a message line. The touch-outside and back-key
 * dismissals are turned off, so only the two buttons close it. Views are looked up in onCreate, so
 * the text setters and click setters only work once the dialog has been created, for example after
 * show().
 */
package com.yp.agential.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yp.agential.R;
import com.yp.agential.base.BaseActivity;

public class NextDialog extends Dialog {
    private LinearLayout linNextTip;
    private TextView tvCannal, tvSure, tvTitle, tvNav;
    CheckBox checkBox;
    private BaseActivity baseActivity;

    public NextDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_next_step);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        tvTitle = findViewById(R.id.tv_title);
        tvNav = findViewById(R.id.tv_nav);
        tvCannal = findViewById(R.id.tv_cannal);
        tvSure = findViewById(R.id.tv_sure);

        // Default handlers only close the dialog. setOnClick and setCannalClick replace them.
        tvCannal.setOnClickListener((View v) -> {
            dismiss();
        });
        tvSure.setOnClickListener((View v) -> {
            dismiss();
        });
    }


    public void setLinNextTip(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        linNextTip.setVisibility(View.VISIBLE);
    }

    public void setTvCannalString(String string) {
        tvCannal.setText(string);
    }

    public void setTvSureString(String string) {
        tvSure.setText(string);
    }

    public void setTvTitleVisibility(int visibility) {
        tvTitle.setVisibility(visibility);
    }

    public void setTvTitle(String string) {
        tvTitle.setText(string);
    }

    public void setTvNavString(String string) {
        tvNav.setText(string);
    }

    /**
     * Replaces the confirm handler. The dialog is dismissed first and then the caller's listener
     * runs with the tapped view.
     */
    public void setOnClick(View.OnClickListener click) {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                click.onClick(v);
            }
        });
    }

    /**
     * Same pattern for the cancel button: dismiss, then call the caller's listener.
     */
    public void setCannalClick(View.OnClickListener click) {
        tvCannal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                click.onClick(v);
            }
        });
    }
}

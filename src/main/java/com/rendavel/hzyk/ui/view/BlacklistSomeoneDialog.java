/*
 * Action dialog on the DialogTheme style that offers blacklist and report buttons plus a close
 * icon. Blacklist and report notify the optional listener and then dismiss; close only dismisses
 * and never reaches the listener. show() sizes the window to 285 by 228 dp.
 */
package com.rendavel.hzyk.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.rendavel.hzyk.R;
import com.rendavel.hzyk.databinding.LayoutDialogBlacklistSomeoneBinding;
import com.rendavel.hzyk.utils.DensityUtil;

public class BlacklistSomeoneDialog extends AlertDialog {
    private OnViewClickListener clickListener;
    LayoutDialogBlacklistSomeoneBinding blacklistSomeoneBinding;

    public BlacklistSomeoneDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    public void setClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blacklistSomeoneBinding = LayoutDialogBlacklistSomeoneBinding.inflate(getLayoutInflater());
        setContentView(blacklistSomeoneBinding.getRoot());
        initEvent();
    }

    private void initEvent() {
        // Close reports nothing; callers see only the dismissal.
        blacklistSomeoneBinding.icClose.setOnClickListener(v -> {
            dismiss();
        });

        blacklistSomeoneBinding.btnBlacklist.setOnClickListener(v -> {
            // The listener is optional; without one, both action buttons just dismiss.
            if (null != clickListener) {
                clickListener.onBlacklistBtnClick();
            }

            dismiss();
        });

        blacklistSomeoneBinding.btnReport.setOnClickListener(v -> {
            if (null != clickListener) {
                clickListener.onReportBtnClick();
            }

            dismiss();
        });
    }


    @Override
    public void show() {
        super.show();
        // Sized after super.show(): 285 by 228 dp, converted to pixels.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = DensityUtil.dp2px(getContext(), 285);
        lp.height = DensityUtil.dp2px(getContext(), 228);
        getWindow().setAttributes(lp);
    }


    /**
     * Both methods are abstract, and there is no close callback.
     */
    public interface OnViewClickListener {

        void onBlacklistBtnClick();

        void onReportBtnClick();
    }

}

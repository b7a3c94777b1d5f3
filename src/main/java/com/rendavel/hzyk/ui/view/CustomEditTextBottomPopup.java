/*
 * An XPopup bottom sheet whose layout comes from getImplLayoutId and is bound in onCreate. Tapping
 * send reads the field: empty text shows a toast and keeps the sheet open, and anything else goes
 * to the callback before the sheet closes.
 */
package com.rendavel.hzyk.ui.view;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.databinding.DialogBottomInputBinding;

/**
 * Bottom input bar for a comment: send passes the text to the callback and closes the bar.
 */
public class CustomEditTextBottomPopup extends BottomPopupView {
    /**
     * Optional; when null the text is dropped but the sheet still closes.
     */
    private Callback callback;

    public CustomEditTextBottomPopup(@NonNull Context context) {
        super(context);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bottom_input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogBottomInputBinding binding = DialogBottomInputBinding.bind(getPopupImplView());
        binding.tvSend.setOnClickListener(v -> {
            String text = binding.edComm.getText().toString();
            // Only empty text is refused, so spaces alone are sent.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入评论");
                return;
            }
            if (callback != null) {
                callback.onConfirm(text);
            }
            dismiss();
        });
    }

    public interface Callback {
        void onConfirm(String text);
    }
}

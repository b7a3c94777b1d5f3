// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup): title, message and cancel/confirm buttons on a card.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private CharSequence cancelText = "取消";
    private CharSequence confirmText = "确定";
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    private TextView tvCancel;
    private TextView tvConfirm;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        if (confirmText != null) this.confirmText = confirmText;
        if (tvConfirm != null) tvConfirm.setText(this.confirmText);
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        if (cancelText != null) this.cancelText = cancelText;
        if (tvCancel != null) tvCancel.setText(this.cancelText);
        return this;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        LinearLayout card = PopupViews.card(context, Color.WHITE);
        card.setLayoutParams(PopupViews.cardParams(context));
        int pad = PopupViews.dp(context, 16);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = PopupViews.text(context, title, 17, PopupViews.textColor());
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setPadding(pad, pad, pad, 0);
            card.addView(tvTitle);
        }
        TextView tvContent = PopupViews.text(context, content, 15, Color.parseColor("#666666"));
        tvContent.setPadding(pad, pad, pad, pad);
        card.addView(tvContent);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int height = PopupViews.dp(context, 48);
        tvCancel = PopupViews.text(context, cancelText, 16, Color.parseColor("#999999"));
        tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        // Both buttons always dismiss after their listener runs, whereas XPopup skips the dismiss
        // when its autoDismiss option is off, and this stub has no such option.
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, height, 1));
        tvConfirm = PopupViews.text(context, confirmText, 16, Color.parseColor("#1677FF"));
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, height, 1));
        card.addView(buttons);
        return card;
    }
}

// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup): a spinner on a dark card.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final CharSequence title;

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    /**
     * The library's LoadingPopupView inflates a layout resource. Here the spinner and an optional
     * title are built in code.
     */
    @Override
    protected View createImplView() {
        Context context = getContext();
        LinearLayout card = PopupViews.card(context, Color.parseColor("#CC000000"));
        card.setGravity(Gravity.CENTER);
        int pad = PopupViews.dp(context, 20);
        card.setPadding(pad, pad, pad, pad);
        card.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(title)) {
            card.addView(PopupViews.text(context, title, 14, Color.WHITE));
        }
        return card;
    }
}

// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup): a titled list; a tap reports the item and closes.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public CenterListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        LinearLayout card = PopupViews.card(context, Color.WHITE);
        card.setLayoutParams(PopupViews.cardParams(context));
        int pad = PopupViews.dp(context, 14);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = PopupViews.text(context, title, 17, PopupViews.textColor());
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setPadding(pad, pad, pad, pad);
            card.addView(tvTitle);
        }
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // Rows have no icons and no check mark, unlike XPopup's list, which can show icons and
        // tick the checked position.
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            TextView row = PopupViews.text(context, data[i], 15, PopupViews.textColor());
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                dismiss();
            });
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        int maxHeight = Math.round(context.getResources().getDisplayMetrics().heightPixels * 0.6f);
        int rowHeight = PopupViews.dp(context, 48);
        int height = data == null ? 0 : Math.min(maxHeight, rowHeight * data.length);
        card.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        return card;
    }
}

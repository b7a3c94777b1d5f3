// Stand-in for XUI's TabSegment (com.xuexiang.xui): a row of text tabs with a line under the selected one, kept in step with a ViewPager.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final List<Tab> tabs = new ArrayList<>();
    private final LinearLayout container;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_FIXED;
    private int selectedIndex = -1;
    private ViewPager viewPager;
    private final int normalColor = Color.parseColor("#666666");
    private final int selectedColor = Color.parseColor("#299EE3");

    public TabSegment(Context context) {
        this(context, null);
    }

    /**
     * XML attributes are ignored: colours, text size and the indicator line are fixed here, while
     * XUI's TabSegment reads them from its styleable attributes.
     */
    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        container = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (selectedIndex < 0 || selectedIndex >= getChildCount()) return;
                View tab = getChildAt(selectedIndex);
                float height = 2 * getResources().getDisplayMetrics().density;
                canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicatorPaint);
            }
        };
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(selectedColor);
    }

    public TabSegment addTab(Tab tab) {
        tabs.add(tab);
        return this;
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataChanged();
    }

    /**
     * Tabs are built once from the adapter here; XUI's version also watches the adapter and
     * rebuilds the tabs when its pages change.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        this.viewPager = viewPager;
        if (viewPager == null) return;
        if (useAdapterTitle && viewPager.getAdapter() != null) {
            tabs.clear();
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                tabs.add(new Tab(viewPager.getAdapter().getPageTitle(i)));
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
        notifyDataChanged();
        showSelected(viewPager.getCurrentItem());
    }

    public void notifyDataChanged() {
        container.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView view = new TextView(getContext());
            view.setText(tabs.get(i).text);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = Math.round(12 * getResources().getDisplayMetrics().density);
            view.setPadding(padding, 0, padding, 0);
            view.setOnClickListener(v -> selectTab(index));
            LinearLayout.LayoutParams lp = mode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(view, lp);
        }
        showSelected(selectedIndex);
    }

    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) return;
        showSelected(index);
        if (viewPager != null && viewPager.getCurrentItem() != index) viewPager.setCurrentItem(index);
    }

    private void showSelected(int index) {
        selectedIndex = index;
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == index ? selectedColor : normalColor);
        }
        container.invalidate();
    }

    public static class Tab {
        private final CharSequence text;

        public Tab(CharSequence text) {
            this.text = text;
        }
    }
}

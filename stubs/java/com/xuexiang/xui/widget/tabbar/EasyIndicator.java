// Stand-in for XUI's EasyIndicator (com.xuexiang.xui): title tabs over a ViewPager with a line under the selected one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class EasyIndicator extends LinearLayout {
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor = Color.parseColor("#666666");
    private final int selectedColor = Color.parseColor("#299EE3");
    private int selectedIndex;
    private ViewPager viewPager;

    public EasyIndicator(Context context) {
        this(context, null);
    }

    /**
     * XML attributes are ignored: the colours and the line size are fixed here, while XUI's
     * EasyIndicator reads them from its styleable attributes.
     */
    public EasyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(selectedColor);
    }

    public void setTabTitles(String[] titles) {
        removeAllViews();
        for (int i = 0; titles != null && i < titles.length; i++) {
            final int index = i;
            TextView view = new TextView(getContext());
            view.setText(titles[i]);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setOnClickListener(v -> {
                if (viewPager != null) viewPager.setCurrentItem(index);
                else showSelected(index);
            });
            addView(view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        showSelected(selectedIndex);
    }

    public void setViewPager(ViewPager viewPager, PagerAdapter adapter) {
        this.viewPager = viewPager;
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
        showSelected(viewPager.getCurrentItem());
    }

    private void showSelected(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? selectedColor : normalColor);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selectedIndex < 0 || selectedIndex >= getChildCount()) return;
        View tab = getChildAt(selectedIndex);
        float height = 2 * getResources().getDisplayMetrics().density;
        float width = tab.getWidth() / 3f;
        float left = tab.getLeft() + (tab.getWidth() - width) / 2;
        canvas.drawRect(left, getHeight() - height, left + width, getHeight(), indicatorPaint);
    }
}

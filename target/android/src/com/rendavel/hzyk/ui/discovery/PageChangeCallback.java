package com.rendavel.hzyk.ui.discovery;

import androidx.viewpager2.widget.ViewPager2;

/**
 * On page selection it does nothing beyond the base call.
 */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback{
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

    }
}

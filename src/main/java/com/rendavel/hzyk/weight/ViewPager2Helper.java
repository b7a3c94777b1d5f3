/*
 * ViewPager2 has its own callback type, so bind registers an OnPageChangeCallback that passes
 * scroll progress, selection and scroll-state changes on to the MagicIndicator unchanged. No
 * reference to the callback is kept, so calling bind twice on one pager forwards every event
 * twice.
 */
package com.rendavel.hzyk.weight;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Passes a ViewPager2's page events on to a MagicIndicator.
 */
public class ViewPager2Helper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}

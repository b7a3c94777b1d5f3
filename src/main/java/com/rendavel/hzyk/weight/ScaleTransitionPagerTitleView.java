/*
 * Adds size and typeface changes on top of the colour blending that ColorTransitionPagerTitleView
 * already does. While a page is dragged, the indicator calls onEnter and onLeave, which scale the
 * title linearly between mMinScale and 1. When a page settles, onSelected and onDeselected snap
 * the scale, colour and typeface to their end values. setMinScale and setBold only store settings
 * that the next callback uses, except that setBold applies the normal typeface at once.
 */
package com.rendavel.hzyk.weight;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab title that blends its colour and grows from minScale to full size as its page comes in.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.75f;
    private boolean selectedBold;
    private boolean normalBold;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    /**
     * Bold text for the selected and for the other titles.
     */
    public void setBold(boolean selectedBold, boolean normalBold) {
        this.selectedBold = selectedBold;
        this.normalBold = normalBold;
        // Titles start out deselected, so the normal typeface is applied now and the selected one
        // waits for onSelected.
        setTypeface(normalBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextColor(mSelectedColor);
        setTypeface(selectedBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        setScaleX(1.0f);
        setScaleY(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextColor(mNormalColor);
        setTypeface(normalBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        setScaleX(mMinScale);
        setScaleY(mMinScale);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from mMinScale at enterPercent 0 to 1 at enterPercent 1: with 0.75 and the page
        // halfway in, the scale is 0.75 + 0.25 × 0.5 = 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter, going from 1 at leavePercent 0 down to mMinScale at 1, so a title half
        // gone with 0.75 also sits at 0.875.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }
}

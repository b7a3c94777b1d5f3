/*
 * A RelativeLayout that adds no behaviour; its three constructors pass straight through, so it can
 * be built in code or inflated from XML, with or without a default style.
 */
package com.rendavel.hzyk.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The container of a driving screen's small (picture-in-picture) camera view.
 */
public class CarVideoRl extends RelativeLayout {

    public CarVideoRl(Context context) {
        super(context);
    }

    public CarVideoRl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarVideoRl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * An immutable pair of a list cell's view type and its bitmap, both fixed in the constructor and
 * only read afterwards.
 */
package com.rendavel.hzyk.ui.homepersonal;

import android.graphics.Bitmap;

/**
 * One cell of the add-car picture list: its view type (2 = the "add picture" cell) and bitmap.
 */
public class AddCarPicAdapterBean {
    private final int type;
    private final Bitmap source;

    public AddCarPicAdapterBean(int type, Bitmap source) {
        this.type = type;
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public Bitmap getSource() {
        return source;
    }
}

/*
 * An XPopup image viewer that adds nothing; its one constructor passes the context through.
 */
package com.rendavel.hzyk.weight;

import android.content.Context;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * The full-screen picture viewer used for post pictures.
 */
public class CustomImageViewerPopup extends ImageViewerPopupView {

    public CustomImageViewerPopup(Context context) {
        super(context);
    }
}

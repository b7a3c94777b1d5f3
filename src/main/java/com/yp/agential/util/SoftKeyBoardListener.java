/*
 * Watches the window's visible height on every global layout pass. When the height shrinks or
 * grows by more than 200 px, it reports a keyboard show or hide with the size of the change. The
 * state it keeps is the last height it accepted, and changes are measured against that.
 */
package com.yp.agential.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard shows or hides, from the visible height of the activity's window.
 */
public class SoftKeyBoardListener {
    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // The first layout pass only records the baseline height, and no callback fires for
            // it.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // With no listener set, changes are skipped and the baseline does not move.
            if (rootViewVisibleHeight == visibleHeight || listener == null) return;
            // a change of more than 200 px is the keyboard coming or going
            if (rootViewVisibleHeight - visibleHeight > 200) {
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                // The baseline moves only after a reported change, so shifts of 200 px or less
                // never update it. For example, with a baseline of 1920 and a visible height of
                // 1100, keyBoardShow(820) fires and the baseline becomes 1100.
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // Each call builds a new instance with its own layout listener, and nothing here removes
        // it.
        new SoftKeyBoardListener(activity).listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}

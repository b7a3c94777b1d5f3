// Stand-in for the Xiongmai UI library's multi-window video layout (not served by any registry): a plain ViewGroup that splits itself into empty windows and reports taps, presses and flings to its listener.
package com.xm.ui.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiWinLayout extends ViewGroup {
    private ViewGroup[] windows = new ViewGroup[0];
    private OnMultiWndKeyListener listener;
    private final GestureDetector gestureDetector;
    private int touchedWnd;

    public MultiWinLayout(Context context) {
        this(context, null);
    }

    public MultiWinLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return listener != null && listener.onSingleTapUp(touchedWnd, windows.length == 1);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return listener != null && listener.onSingleTapConfirmed(touchedWnd, windows.length == 1);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return listener != null && listener.onDoubleTap(windowAt(touchedWnd), e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) {
                    listener.onLongPress(windowAt(touchedWnd), e);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (listener != null) {
                    listener.onFling(windowAt(touchedWnd), e1, e2, velocityX, velocityY);
                }
                return true;
            }
        });
    }

    /** Replaces the windows with {@code count} empty ones, laid out in a grid, and returns them. */
    public ViewGroup[] setViewCount(int count) {
        removeAllViews();
        windows = new ViewGroup[Math.max(count, 0)];
        for (int i = 0; i < windows.length; i++) {
            windows[i] = new FrameLayout(getContext());
            addView(windows[i]);
        }
        requestLayout();
        return windows;
    }

    public void setOnMultiWndListener(OnMultiWndKeyListener listener) {
        this.listener = listener;
    }

    private int columns() {
        return (int) Math.ceil(Math.sqrt(Math.max(windows.length, 1)));
    }

    private View windowAt(int index) {
        return index >= 0 && index < windows.length ? windows[index] : this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int cols = columns();
        int rows = (int) Math.ceil(windows.length / (double) cols);
        for (ViewGroup window : windows) {
            window.measure(MeasureSpec.makeMeasureSpec(width / cols, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rows == 0 ? 0 : height / rows, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = columns();
        for (int i = 0; i < windows.length; i++) {
            int w = windows[i].getMeasuredWidth();
            int h = windows[i].getMeasuredHeight();
            int left = (i % cols) * w;
            int top = (i / cols) * h;
            windows[i].layout(left, top, left + w, top + h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchedWnd = indexAt(event.getX(), event.getY());
        }
        boolean handled = listener.onTouchEvent(touchedWnd, event);
        return gestureDetector.onTouchEvent(event) || handled;
    }

    private int indexAt(float x, float y) {
        for (int i = 0; i < windows.length; i++) {
            View w = windows[i];
            if (x >= w.getLeft() && x < w.getRight() && y >= w.getTop() && y < w.getBottom()) {
                return i;
            }
        }
        return 0;
    }

    public interface OnMultiWndKeyListener {
        boolean onSingleTapUp(int index, boolean isSingleWnd);

        boolean onSingleTapConfirmed(int index, boolean isSingleWnd);

        boolean onSelectedWnd(int index, boolean isSelected);

        boolean onKey(int index, KeyEvent event, boolean isToTheBorder);

        void onLongPress(View view, MotionEvent e);

        void onFling(View view, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        boolean onDoubleTap(View view, MotionEvent e);

        boolean isDisableToChangeWndSize(int index);

        boolean onTouchEvent(int index, MotionEvent event);

        boolean onSingleWnd(int index, boolean isSingleWnd);
    }
}

package com.rendavel.hzyk.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar
        extends ProgressBar {
    private String text;
    private Paint mPaint;
    private float rate;

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextProgressBar(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLUE);
    }

    /**
     * The label is computed before the bar updates, so the next onDraw sees text and rate that
     * match.
     */
    @Override
    public synchronized void setProgress(int progress) {
        setText(progress);
        super.setProgress(progress);

    }

    /**
     * Example: progress 37 with max 200 gives rate 0.185 and text "18%", because the percentage is
     * truncated. A max of 0 makes rate non-finite.
     */
    private void setText(int progress) {
        rate = (1.0f * progress) / getMax();
        int i = (int) (rate * 100);
        text = String.valueOf(i) + "%";
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);
        // The label starts at the filled fraction of the width. At 100% it is moved left by its
        // own width so it stays inside the view.
        int x = (int) (getWidth() * rate);
        int y = getHeight() / 2 - rect.top;
        if (x == getWidth()) {
            x = getWidth() - rect.right;
        }
        mPaint.setTextSize(22);
        canvas.drawText(text, x, y, mPaint);
    }
}

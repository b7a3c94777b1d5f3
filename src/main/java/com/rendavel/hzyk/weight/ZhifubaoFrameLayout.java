/*
 * Paints filled circles that expand and fade behind the children while an animation runs.
 * startRippleAnimation creates a repeating linear 0…1 ValueAnimator that writes its value to
 * progress and triggers a redraw. onDraw turns progress into RING_COUNT rings spaced evenly in
 * time. stopAnimation cancels the animator and drops it, and onDraw then stops at once because
 * animator is null; detaching from the window calls stopAnimation.
 */
package com.rendavel.hzyk.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Draws rings that spread out from the centre and fade (the "talking" ripple) while the animation
 * runs.
 */
public class ZhifubaoFrameLayout extends FrameLayout {
    private static final int RING_COUNT = 3;
    private static final long DURATION = 2000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public ZhifubaoFrameLayout(Context context) {
        this(context, null);
    }

    public ZhifubaoFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZhifubaoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default, so without this call the rings would never be
        // painted.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#00A0E9"));
    }

    public void startRippleAnimation() {
        // A second start while the animation runs returns here instead of making a second animator
        // with its own listener.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < RING_COUNT; i++) {
            // Offsets the rings by a third of a cycle each: at progress 0.8 the fractions are 0.8,
            // 0.133 and 0.467. Each ring wraps back to radius 0 after it reaches the edge.
            float fraction = (progress + (float) i / RING_COUNT) % 1f;
            // Half opaque at the centre, fading to clear at the edge: fraction 0.5 gives 255 × 0.5
            // × 0.5 = 63.
            paint.setAlpha((int) (255 * (1f - fraction) * 0.5f));
            canvas.drawCircle(cx, cy, maxRadius * fraction, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}

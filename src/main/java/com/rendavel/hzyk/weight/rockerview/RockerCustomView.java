/*
 * A circular area sized to the smaller side of the view, with a knob that follows the finger but
 * stays within maxDistance of the centre. onTouchEvent sends down and move to moveRocker, and on
 * up or cancel recentres the knob and calls onFinish. moveRocker clamps the knob, redraws, and
 * turns the offset into a direction and two 0…1 deflections for the listener. Sizes come from
 * styled attributes, or from the view size when those are 0. The centre is set in onSizeChanged,
 * so touches only make sense after layout.
 */
package com.rendavel.hzyk.weight.rockerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rendavel.hzyk.R;

/**
 * A joystick: a round area with a knob that follows the finger. The listener gets the direction
 * (8 directions) and the knob's horizontal and vertical deflection, each 0…1.
 */
public class RockerCustomView extends View {
    /** Deflection below this share of the travel counts as the centre. */
    private static final float CENTER_ZONE = 0.1f;

    /**
     * Drawables from the RockerView attributes; when either is null, onDraw paints a translucent
     * circle in its place.
     */
    private Drawable areaBackground;
    private Drawable rockerBackground;
    /**
     * 0, the default, makes knobRadius and maxDistance derive the size from the view.
     */
    private int rockerRadius;
    private int rockerDistances;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private float rockerX;
    private float rockerY;

    /**
     * directionMode stays null until setOnShakeListener is called, and while it is null moveRocker
     * reports nothing.
     */
    private CallBackMode callBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    private DirectionMode directionMode;
    private OnShakeListener onShakeListener;
    private Direction lastDirection = Direction.DIRECTION_CENTER;

    public RockerCustomView(Context context) {
        this(context, null);
    }

    public RockerCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RockerView, defStyleAttr, 0);
        areaBackground = a.getDrawable(R.styleable.RockerView_areaBackground);
        rockerBackground = a.getDrawable(R.styleable.RockerView_rockerBackground);
        rockerRadius = a.getDimensionPixelSize(R.styleable.RockerView_rockerRadius, 0);
        rockerDistances = a.getDimensionPixelSize(R.styleable.RockerView_rockerDistances, 0);
        a.recycle();
    }

    public CallBackMode getCallBackMode() {
        return callBackMode;
    }

    public void setCallBackMode(CallBackMode callBackMode) {
        this.callBackMode = callBackMode;
    }

    public void setOnShakeListener(DirectionMode directionMode, OnShakeListener listener) {
        this.directionMode = directionMode;
        this.onShakeListener = listener;
    }

    private int knobRadius() {
        // For a 300 × 240 view without the attribute this gives 240 / 6 = 40 pixels.
        return rockerRadius > 0 ? rockerRadius : Math.min(getWidth(), getHeight()) / 6;
    }

    /** How far the knob centre may travel from the middle. */
    private float maxDistance() {
        if (rockerDistances > 0) {
            return rockerDistances;
        }
        // Lets the knob's edge reach the area's edge: for that 300 × 240 view, 120 − 40 = 80. The
        // floor of 1 keeps moveRocker from dividing by zero on a tiny or unmeasured view.
        return Math.max(1f, Math.min(getWidth(), getHeight()) / 2f - knobRadius());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change also recentres the knob, which drops any offset still in progress.
        centerX = w / 2f;
        centerY = h / 2f;
        rockerX = centerX;
        rockerY = centerY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int areaRadius = Math.min(getWidth(), getHeight()) / 2;
        if (areaBackground != null) {
            areaBackground.setBounds((int) (centerX - areaRadius), (int) (centerY - areaRadius),
                    (int) (centerX + areaRadius), (int) (centerY + areaRadius));
            areaBackground.draw(canvas);
        } else {
            paint.setColor(Color.parseColor("#33000000"));
            canvas.drawCircle(centerX, centerY, areaRadius, paint);
        }
        int r = knobRadius();
        if (rockerBackground != null) {
            rockerBackground.setBounds((int) (rockerX - r), (int) (rockerY - r), (int) (rockerX + r), (int) (rockerY + r));
            rockerBackground.draw(canvas);
        } else {
            paint.setColor(Color.parseColor("#99FFFFFF"));
            canvas.drawCircle(rockerX, rockerY, r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // null differs from every Direction, so in STATE_CHANGE mode the first move of a
                // gesture is always reported, even when it is CENTER.
                lastDirection = null;
                if (onShakeListener != null) {
                    onShakeListener.onStart();
                }
                moveRocker(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                moveRocker(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                rockerX = centerX;
                rockerY = centerY;
                // Reset without a report: on release a STATE_CHANGE listener gets onFinish, not a
                // CENTER direction.
                lastDirection = Direction.DIRECTION_CENTER;
                invalidate();
                if (onShakeListener != null) {
                    onShakeListener.onFinish();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void moveRocker(float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        float max = maxDistance();
        double length = Math.sqrt(dx * dx + dy * dy);
        // Clamps to the circle of radius max and keeps the angle: with max 80, an offset of (120,
        // 90), length 150, becomes (64, 48).
        if (length > max) {
            dx = (float) (dx * max / length);
            dy = (float) (dy * max / length);
            length = max;
        }
        rockerX = centerX + dx;
        rockerY = centerY + dy;
        invalidate();

        // Each axis is its share of max, so the clamped (64, 48) gives 0.8 and 0.6; a diagonal at
        // full travel gives about 0.707 on both, not 1.
        float xDistance = Math.min(1f, Math.abs(dx) / max);
        float yDistance = Math.min(1f, Math.abs(dy) / max);
        // With max 80, any offset under 8 pixels reports CENTER, so small wobbles near the middle
        // do not switch between directions.
        Direction direction = length / max < CENTER_ZONE ? Direction.DIRECTION_CENTER : directionOf(dx, dy);
        // Without a listener or mode the knob still moves and redraws; only the report is skipped,
        // and lastDirection stays as it was.
        if (onShakeListener == null || directionMode == null) {
            return;
        }
        // In STATE_CHANGE mode, deflection changes within one direction are never delivered, only
        // the values at the moment the direction changes.
        if (callBackMode == CallBackMode.CALL_BACK_MODE_MOVE || direction != lastDirection) {
            onShakeListener.direction(direction, xDistance, yDistance);
        }
        lastDirection = direction;
    }

    /**
     * One of 8 directions, each 45° wide around its axis; screen y grows downwards.
     */
    private static Direction directionOf(float dx, float dy) {
        // y is negated so that up on screen is 90°. For example dx 64, dy 48 (down-right on
        // screen) gives atan2(−48, 64) ≈ −36.9°, which becomes 323.1° and falls in DOWN_RIGHT
        // (292.5…337.5).
        double angle = Math.toDegrees(Math.atan2(-dy, dx));
        if (angle < 0) {
            angle += 360;
        }
        if (angle < 22.5 || angle >= 337.5) {
            return Direction.DIRECTION_RIGHT;
        } else if (angle < 67.5) {
            return Direction.DIRECTION_UP_RIGHT;
        } else if (angle < 112.5) {
            return Direction.DIRECTION_UP;
        } else if (angle < 157.5) {
            return Direction.DIRECTION_UP_LEFT;
        } else if (angle < 202.5) {
            return Direction.DIRECTION_LEFT;
        } else if (angle < 247.5) {
            return Direction.DIRECTION_DOWN_LEFT;
        } else if (angle < 292.5) {
            return Direction.DIRECTION_DOWN;
        } else {
            return Direction.DIRECTION_DOWN_RIGHT;
        }
    }

    /**
     * MOVE reports every movement; STATE_CHANGE only when the direction changes.
     */
    public enum CallBackMode {
        CALL_BACK_MODE_MOVE,
        CALL_BACK_MODE_STATE_CHANGE
    }

    public enum DirectionMode {
        DIRECTION_8
    }

    public enum Direction {
        DIRECTION_LEFT,
        DIRECTION_RIGHT,
        DIRECTION_UP,
        DIRECTION_DOWN,
        DIRECTION_UP_LEFT,
        DIRECTION_UP_RIGHT,
        DIRECTION_DOWN_LEFT,
        DIRECTION_DOWN_RIGHT,
        DIRECTION_CENTER
    }

    public interface OnShakeListener {
        void onStart();

        /**
         * @param xDistance horizontal deflection, 0…1
         * @param yDistance vertical deflection, 0…1
         */
        void direction(Direction direction, float xDistance, float yDistance);

        void onFinish();
    }
}

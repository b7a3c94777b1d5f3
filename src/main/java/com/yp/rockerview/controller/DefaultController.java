/*
 * Creates two JoystickTouchView instances in the given RelativeLayout, pinned to the bottom
 * corners, and keeps their listeners and pad style. Values set before createViews are stored and
 * copied onto the views when they are made. Values set afterwards go to the views directly.
 * showViews, showLocation and setPadStyle do nothing visible until createViews has run, because
 * they skip null views. Hiding the pads through showViews first ends any touch in progress.
 */
package com.yp.rockerview.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.yp.rockerview.R;
import com.yp.rockerview.listener.JoystickTouchViewListener;
import com.yp.rockerview.model.PadLocationType;
import com.yp.rockerview.model.PadStyle;

/**
 * The two driving pads placed in a RelativeLayout: the left touch view moves up and down (throttle),
 * the right one left and right (steering). Each reports its position through its
 * JoystickTouchViewListener as x and y from -1 to 1 (right and up positive), onActionDown when a
 * finger goes down, onActionUp when it lifts and onReset once the knob is back in the middle.
 * With PadStyle.FLOATING the pad centres itself where the finger goes down; with FIXED it stays in
 * the middle of its field. showLocation(true) swaps the two sides. User type 1 gets the "ui_" art,
 * the other types the "ic_" art.
 */
public class DefaultController implements IJoystickController {
    private final Context context;
    private final RelativeLayout parent;
    private final int userType;

    /**
     * Null until createViews; every method that uses them checks for null first.
     */
    private JoystickTouchView leftTouchView;
    private JoystickTouchView rightTouchView;
    /**
     * Stored here so a listener set before createViews reaches the view once it exists.
     */
    private JoystickTouchViewListener leftTouchViewListener;
    private JoystickTouchViewListener rightTouchViewListener;
    private PadStyle padStyle = PadStyle.FIXED;

    public DefaultController(Context context, RelativeLayout parent, int userType) {
        this.context = context;
        this.parent = parent;
        this.userType = userType;
    }

    @Override
    public void createViews() {
        // Only user type 1 uses the ui_ art; every other value uses the ic_ art, in which both
        // pads share the same background drawable.
        boolean uiArt = userType == 1;
        // The left view is vertical, for the throttle; the right view is horizontal, for steering.
        leftTouchView = new JoystickTouchView(context, true,
                uiArt ? R.drawable.ui_pic_joystick_left_pad : R.drawable.ic_drive_control,
                uiArt ? R.drawable.ui_drive_control_arrow_up_down : R.drawable.ic_drive_control_arrow_up_down,
                uiArt ? R.drawable.ui_pic_joystick_control_ball : R.drawable.ic_drive_control_center);
        rightTouchView = new JoystickTouchView(context, false,
                uiArt ? R.drawable.ui_pic_joystick_right_pad : R.drawable.ic_drive_control,
                uiArt ? R.drawable.ui_drive_control_arrow_left_right : R.drawable.ic_drive_control_arrow_left_right,
                uiArt ? R.drawable.ui_pic_joystick_control_ball : R.drawable.ic_drive_control_center);
        leftTouchView.listener = leftTouchViewListener;
        rightTouchView.listener = rightTouchViewListener;
        leftTouchView.padStyle = padStyle;
        rightTouchView.padStyle = padStyle;

        // Both views get the same field size from dimens; the pad and knob are drawn inside this
        // field.
        int fieldWidth = context.getResources().getDimensionPixelSize(R.dimen.ui_joystick_whole_field_wid);
        int fieldHeight = context.getResources().getDimensionPixelSize(R.dimen.ui_joystick_whole_field_height);
        parent.addView(leftTouchView, new RelativeLayout.LayoutParams(fieldWidth, fieldHeight));
        parent.addView(rightTouchView, new RelativeLayout.LayoutParams(fieldWidth, fieldHeight));
        // Must follow addView, because place casts the layout params the views received there and
        // would fail on null.
        showLocation(false);
    }

    public void setPadStyle(PadStyle padStyle) {
        this.padStyle = padStyle;
        if (leftTouchView != null) {
            leftTouchView.padStyle = padStyle;
            // resetPad recentres the pad, so switching from FLOATING to FIXED takes effect
            // immediately rather than on the next touch.
            leftTouchView.resetPad();
        }
        if (rightTouchView != null) {
            rightTouchView.padStyle = padStyle;
            rightTouchView.resetPad();
        }
    }

    @Override
    public void showViews(boolean isShow) {
        int visibility = isShow ? View.VISIBLE : View.GONE;
        if (leftTouchView != null) {
            if (!isShow) {
                // release ends the touch here, before the view is hidden, so the listener gets
                // onActionUp and onReset from this call.
                leftTouchView.release();
            }
            leftTouchView.setVisibility(visibility);
        }
        if (rightTouchView != null) {
            if (!isShow) {
                rightTouchView.release();
            }
            rightTouchView.setVisibility(visibility);
        }
    }

    /**
     * false: throttle pad bottom left, steering pad bottom right; true: the other way round.
     */
    public void showLocation(boolean isOperationReverse) {
        // There is nothing to place before createViews.
        if (leftTouchView == null || rightTouchView == null) {
            return;
        }
        place(leftTouchView, isOperationReverse ? PadLocationType.RIGHT_BOT : PadLocationType.LEFT_BOT);
        place(rightTouchView, isOperationReverse ? PadLocationType.LEFT_BOT : PadLocationType.RIGHT_BOT);
    }

    public void setLeftTouchViewListener(JoystickTouchViewListener listener) {
        this.leftTouchViewListener = listener;
        if (leftTouchView != null) {
            leftTouchView.listener = listener;
        }
    }

    public void setRightTouchViewListener(JoystickTouchViewListener listener) {
        this.rightTouchViewListener = listener;
        if (rightTouchView != null) {
            rightTouchView.listener = listener;
        }
    }

    private void place(JoystickTouchView view, PadLocationType location) {
        // This cast relies on the RelativeLayout.LayoutParams given to the view in createViews.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // All horizontal alignment rules are cleared first, so swapping sides never leaves LEFT
        // and RIGHT rules set together.
        lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.removeRule(RelativeLayout.ALIGN_PARENT_START);
        lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(location == PadLocationType.RIGHT_BOT ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
        view.setLayoutParams(lp);
    }

    /**
     * One pad: draws the pad, its arrows and the knob, and turns the finger's position into -1..1
     * along its one axis (vertical for the throttle pad, horizontal for the steering pad).
     */
    @SuppressLint("ViewConstructor")
    private static class JoystickTouchView extends View {
        /**
         * True for the up-down throttle pad, false for the left-right steering pad; it picks the
         * one axis the knob may move along.
         */
        private final boolean vertical;
        private final Drawable padDrawable;
        private final Drawable arrowDrawable;
        private final Drawable ballDrawable;
        /**
         * The knob is two fifths of the pad, but at least 1 px; for example, padSize 150 gives
         * ballSize 60.
         */
        private final int padSize;
        private final int ballSize;
        /**
         * The largest knob offset in px from the pad centre; it is also the divisor that maps an
         * offset to -1..1.
         */
        private final float travel;

        JoystickTouchViewListener listener;
        PadStyle padStyle = PadStyle.FIXED;

        /**
         * -1 until the first size change centres them in the field.
         */
        private float centerX = -1;
        private float centerY = -1;
        private float ballX;
        private float ballY;
        private boolean touching;

        JoystickTouchView(Context context, boolean vertical, int padRes, int arrowRes, int ballRes) {
            super(context);
            this.vertical = vertical;
            this.padDrawable = ContextCompat.getDrawable(context, padRes);
            this.arrowDrawable = ContextCompat.getDrawable(context, arrowRes);
            this.ballDrawable = ContextCompat.getDrawable(context, ballRes);
            this.padSize = context.getResources().getDimensionPixelSize(R.dimen.ui_joystick_pad_size);
            this.travel = context.getResources().getDimensionPixelSize(R.dimen.ui_joystick_round_bg_radius);
            this.ballSize = Math.max(1, padSize * 2 / 5);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The field size is first known here, so this is where the pad is first centred; any
            // later size change also drops a floating position.
            resetPad();
        }

        /** The pad back to the middle of its field, the knob to the middle of the pad. */
        void resetPad() {
            centerX = getWidth() / 2f;
            centerY = getHeight() / 2f;
            ballX = centerX;
            ballY = centerY;
            invalidate();
        }

        /** Ends a touch in progress as if the finger lifted. */
        void release() {
            // Acts only during a touch, so a second call, or a call on an idle pad, sends no extra
            // callbacks.
            if (touching) {
                touching = false;
                resetPad();
                if (listener != null) {
                    listener.onActionUp();
                    listener.onReset();
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touching = true;
                    if (padStyle == PadStyle.FLOATING) {
                        float half = padSize / 2f;
                        // The floating centre is clamped so the whole pad fits in the field.
                        // Example: width 400 and padSize 150 allow x from 75 to 325, so a touch at
                        // x 20 centres the pad at 75. If the field is smaller than the pad, min
                        // and max with the middle pin the centre to the middle.
                        centerX = clamp(x, Math.min(half, getWidth() / 2f), Math.max(getWidth() - half, getWidth() / 2f));
                        centerY = clamp(y, Math.min(half, getHeight() / 2f), Math.max(getHeight() - half, getHeight() / 2f));
                    }
                    if (listener != null) {
                        listener.onActionDown();
                    }
                    // The knob follows the finger from the first event, so a touch that starts
                    // off-centre already reports a non-zero value.
                    moveBall(x, y);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // A MOVE that did not follow a DOWN on this view is ignored.
                    if (touching) {
                        moveBall(x, y);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    release();
                    return true;
                default:
                    // Returning true for every action keeps the whole gesture on this view.
                    return true;
            }
        }

        private void moveBall(float x, float y) {
            // Only the pad's axis moves, and its offset is clamped to plus or minus travel; the
            // other offset is forced to 0. Example: travel 100, centerY 200 and a finger at y 120
            // give dy -80, reported as y 0.8. The sign flips because screen y grows downward.
            float dx = vertical ? 0 : clamp(x - centerX, -travel, travel);
            float dy = vertical ? clamp(y - centerY, -travel, travel) : 0;
            ballX = centerX + dx;
            ballY = centerY + dy;
            invalidate();
            // The travel > 0 check avoids dividing by zero when the dimen is 0.
            if (listener != null && travel > 0) {
                listener.onTouch(dx / travel, -dy / travel);
            }
        }

        private static float clamp(float v, float min, float max) {
            return Math.max(min, Math.min(max, v));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Pad and arrows share the pad-sized square around the pad centre; the knob's square
            // is drawn last, so it sits on top.
            int half = padSize / 2;
            int cx = (int) centerX;
            int cy = (int) centerY;
            if (padDrawable != null) {
                padDrawable.setBounds(cx - half, cy - half, cx + half, cy + half);
                padDrawable.draw(canvas);
            }
            if (arrowDrawable != null) {
                arrowDrawable.setBounds(cx - half, cy - half, cx + half, cy + half);
                arrowDrawable.draw(canvas);
            }
            if (ballDrawable != null) {
                int b = ballSize / 2;
                int bx = (int) ballX;
                int by = (int) ballY;
                ballDrawable.setBounds(bx - b, by - b, bx + b, by + b);
                ballDrawable.draw(canvas);
            }
        }
    }
}

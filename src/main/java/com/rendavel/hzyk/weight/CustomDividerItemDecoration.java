/*
 * getItemOffsets reserves room after every item except the last, and onDraw paints the divider
 * into that room; both find the last item as adapter position itemCount - 1. Any orientation other
 * than LinearLayoutManager.VERTICAL is laid out and drawn as horizontal. The divider's intrinsic
 * size sets both the room and the drawing, so a drawable from setDrawable must report one.
 */
package com.rendavel.hzyk.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list divider like DividerItemDecoration, but without a divider after the last item.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private final int mOrientation;
    private final Rect mBounds = new Rect();

    public CustomDividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // Null when the theme defines no listDivider; then nothing is reserved or drawn.
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        int itemCount = state.getItemCount();
        c.save();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // With 5 items, the child at position 4 gets no divider.
            if (parent.getChildAdapterPosition(child) == itemCount - 1) {
                continue;
            }
            // The bounds include offsets and margins, so their bottom edge is the bottom of the
            // reserved room.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Adding the translation keeps the divider with its item while it animates.
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                // With a bounds bottom of 300 and a 2 px divider, it spans 298 to 300, inside the
                // parent's horizontal padding.
                mDivider.setBounds(parent.getPaddingLeft(), bottom - mDivider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = mBounds.right + Math.round(child.getTranslationX());
                mDivider.setBounds(right - mDivider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}

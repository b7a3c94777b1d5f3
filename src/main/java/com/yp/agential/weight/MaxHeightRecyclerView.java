/*
 * Measures like a RecyclerView, but when the maxHeight attribute is positive it caps the height
 * spec before measuring. Content shorter than the cap wraps, and content taller than the cap
 * scrolls inside it.
 */
package com.yp.agential.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yp.agential.R;

/**
 * RecyclerView that grows with its content up to the maxHeight attribute (0 = no limit).
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The default of 0 turns the cap off. getDimensionPixelSize already returns whole pixels.
        mMaxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A smaller limit from the parent is kept.
        if (mMaxHeight > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightSpec) > mMaxHeight)) {
            // With maxHeight 300 px, an UNSPECIFIED spec, or an EXACTLY or AT_MOST spec of 500,
            // becomes AT_MOST 300. A spec of AT_MOST 200 passes through unchanged.
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}

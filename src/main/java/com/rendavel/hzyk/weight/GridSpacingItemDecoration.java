/*
 * Offsets come from the adapter position and spanCount only, so each item must take one column and
 * rows must fill left to right.
 */
package com.rendavel.hzyk.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between the cells of a grid.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final boolean includeTopBottom;

    /**
     * @param includeEdge      also space the left and right outer edges
     * @param includeTopBottom also space above the first row and below the last
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeTopBottom) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTopBottom = includeTopBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // With 3 columns and spacing 30, the columns get left/right 30/10, 20/20 and 10/30, so
            // every gap and both edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            // The same case without edges gives 0/20, 10/10 and 20/0, so the gaps stay 30 and the
            // edges get none.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
        if (includeTopBottom) {
            if (position < spanCount) {
                outRect.top = spacing;
            }
            // Every item gets room below, so rows sit spacing apart and the last row has spacing
            // under it.
            outRect.bottom = spacing;
        } else if (position >= spanCount) {
            // Only rows after the first get room above.
            outRect.top = spacing;
        }
    }
}

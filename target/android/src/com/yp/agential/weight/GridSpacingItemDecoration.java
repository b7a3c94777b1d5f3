package com.yp.agential.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mRowSpacing;
    private final int mColumnSpacing;

    /**
     * Uses the same spacing between rows and between columns.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing) {
        mSpanCount = spanCount;
        mRowSpacing = spacing;
        mColumnSpacing = spacing;
    }

    /**
     * 网格间隔
     *
     * @param spanCount     跨距
     * @param rowSpacing    行间距
     * @param columnSpacing 列间距
     */
    public GridSpacingItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        int column = position % mSpanCount; // 该项目位于列的位置

        outRect.left = mColumnSpacing * column / mSpanCount;
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;

        if (position >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}

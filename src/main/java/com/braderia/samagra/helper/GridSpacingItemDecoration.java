/*
 * RecyclerView decoration that adds the same pixel inset on all four sides of every item.
 */
package com.braderia.samagra.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given spacing, in pixels, around every grid cell.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets the full spacing, so two neighbouring cells are separated by twice the
        // spacing. For example, 8 gives 16 px between cells and 8 px at the outer edges.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}

/*
 * Adds the same inset, 4 dp converted to pixels, on all four sides of every item.
 */
package com.zentevex.zss.e_section_scan.view.recycler_view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An even gap around each item of a paged list.
 */
public class PagingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public PagingItemDecoration(Context context, HorizontalPageLayoutManager layoutManager) {
        // Computed once, at construction, from the display density: 4 dp at density 2.75 gives 11
        // px.
        space = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items therefore sit two insets apart, while page edges get one.
        outRect.set(space, space, space, space);
    }
}

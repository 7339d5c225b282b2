/*
 * Places a RecyclerView's items on pages of rows by columns that sit side by side, and scrolls
 * them horizontally by one pixel offset. onLayoutChildren and every scroll call fill, which scraps
 * all views and re-adds only those whose cell overlaps the visible width, computing each cell from
 * the item's index. offsetX is the shared state: scrolling clamps it to 0 through maxOffset,
 * layout clamps it again when the item count shrinks, and the scroll-range methods report it so a
 * scroll helper can snap to whole pages.
 */
package com.zentevex.zss.e_section_scan.view.recycler_view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns, filled row by row, with the pages side by side
 * horizontally; each item takes an equal share of the page.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {
    private final int rows;
    private final int columns;
    /**
     * Horizontal scroll in pixels from the start of the first page: 0 shows page 0, and k times
     * pageWidth shows page k.
     */
    private int offsetX = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        // Values below 1 are raised to 1, so itemsPerPage is never zero and the divisions in
        // getPageSize and fill stay defined.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Number of pages the current items fill. */
    public int getPageSize() {
        int perPage = itemsPerPage();
        // Rounds up: 13 items at 2 rows by 3 columns give (13 + 5) / 6 = 3 pages, and no items
        // give 0.
        return (getItemCount() + perPage - 1) / perPage;
    }

    int itemsPerPage() {
        return rows * columns;
    }

    private int maxOffset() {
        // With 3 pages of width 1000 the offset can reach 2000, the start of the last page. With 0
        // or 1 page it stays 0.
        return Math.max(0, (getPageSize() - 1) * pageWidth());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            // Reset so that items added later start on the first page.
            offsetX = 0;
            return;
        }
        // Pulls the offset back when items were removed, for example from a page that no longer
        // exists to the new last page.
        offsetX = Math.min(offsetX, maxOffset());
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = pageWidth();
        // Integer division, so the leftover pixels of width / columns stay unused at the page's
        // right edge.
        int itemWidth = width / columns;
        int itemHeight = pageHeight() / rows;
        int perPage = rows * columns;
        for (int i = 0; i < getItemCount(); i++) {
            // Example at 2 rows by 3 columns: index 8 lands on page 1, row (8 % 6) / 3 = 0, column
            // 8 % 3 = 2.
            int page = i / perPage;
            int row = (i % perPage) / columns;
            int column = i % columns;
            int left = getPaddingLeft() + page * width + column * itemWidth - offsetX;
            // Cells wholly left of the view, or starting past its right edge, are not created, so
            // only about one page of views exists at a time.
            if (left + itemWidth <= 0 || left >= getWidth()) {
                continue;
            }
            int top = getPaddingTop() + row * itemHeight;
            View view = recycler.getViewForPosition(i);
            addView(view);
            // Passing the unused space makes the child measure to its cell size minus margins and
            // decoration insets.
            measureChildWithMargins(view, width - itemWidth, pageHeight() - itemHeight);
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamped so the returned movement is what actually happened. Returning less than dx tells
        // RecyclerView the edge was reached.
        int target = Math.max(0, Math.min(maxOffset(), offsetX + dx));
        int moved = target - offsetX;
        offsetX = target;
        fill(recycler);
        return moved;
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps to the start of the position's page: position 8 at 6 per page goes to page 1.
        // requestLayout makes fill place the views for the new offset.
        offsetX = Math.min(maxOffset(), position / (rows * columns) * pageWidth());
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // The range covers all pages, the extent is one page and the offset is offsetX, so scroll
        // bars and the list's computeHorizontalScrollOffset use the same pixel units.
        return getPageSize() * pageWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }
}

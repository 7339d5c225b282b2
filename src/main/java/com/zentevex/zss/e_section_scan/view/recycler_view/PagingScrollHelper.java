/*
 * Snaps a horizontally scrolling RecyclerView to whole pages and tracks which page is shown.
 * attachToRecyclerView must come first: it keeps the list and hooks a scroll listener that runs
 * settle when scrolling goes idle. settle rounds the scroll offset to the nearest page,
 * smooth-scrolls there and reports the page to the listener when it changed. Programmatic jumps go
 * through the layout manager's scrollToPosition and always report the new page.
 */
package com.zentevex.zss.e_section_scan.view.recycler_view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontally paged RecyclerView settle on whole pages and reports the page shown.
 */
public class PagingScrollHelper {
    private RecyclerView recyclerView;
    private onPageChangeListener listener;
    /**
     * Last page reported to the listener. settle compares against it, so a snap that ends on the
     * same page reports nothing.
     */
    private int currentPage = 0;

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A snap scroll itself ends in the idle state, so settle runs a second time.
                    // The offset then matches a page exactly and nothing more happens.
                    settle();
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.listener = listener;
    }

    /** Takes up the (new) layout manager and list: back to the first page. */
    public void updateLayoutManager() {
        // Does not notify the listener; the shown page is only reported after the next jump or
        // snap.
        currentPage = 0;
    }

    public void refreshPages() {
        updateLayoutManager();
    }

    public void scrollToPosition(int position) {
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().scrollToPosition(position);
            // Example: position 14 with 6 items per page gives page 2.
            currentPage = position / Math.max(1, itemsPerPage());
            notifyPage();
        }
    }

    /**
     * Call after attachToRecyclerView, because the page size is read from the attached list's
     * layout manager.
     */
    public void scrollToPage(int page) {
        scrollToPosition(page * itemsPerPage());
    }

    private int itemsPerPage() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Other layout managers count as one item per page, so position and page coincide.
        return lm instanceof HorizontalPageLayoutManager ? ((HorizontalPageLayoutManager) lm).itemsPerPage() : 1;
    }

    private void settle() {
        int width = recyclerView.getWidth();
        if (width <= 0) {
            return;
        }
        int offset = recyclerView.computeHorizontalScrollOffset();
        // Rounds to the nearest page: width 1000 and offset 1600 give page 2, so the list scrolls
        // 400 px further.
        int page = (offset + width / 2) / width;
        if (page * width != offset) {
            recyclerView.smoothScrollBy(page * width - offset, 0);
        }
        if (page != currentPage) {
            currentPage = page;
            notifyPage();
        }
    }

    private void notifyPage() {
        if (listener != null) {
            listener.onPageChange(currentPage);
        }
    }
}

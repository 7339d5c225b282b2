/*
 * Keeps an array of follower scrollers that setSyncView fills. Whenever this view scrolls,
 * onScrollChanged pushes its horizontal offset to each follower and leaves the follower's vertical
 * offset unchanged.
 */
package com.zentevex.zss.a_community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.Arrays;

/**
 * A horizontal scroller that moves other scrollers along with it, so that a table's header and
 * its rows keep their columns lined up.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {
    private SyncHorizontalScrollView[] syncViews = new SyncHorizontalScrollView[0];

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes view follow this one; index is its place among count such views (a list's rows). */
    public void setSyncView(SyncHorizontalScrollView view, int index, int count) {
        if (syncViews.length != count) {
            // Resizing keeps the earlier entries up to the new length and pads with null: when
            // count goes from 3 to 5, slots 0 to 2 are kept and slots 3 and 4 stay null until they
            // are set.
            syncViews = Arrays.copyOf(syncViews, count);
        }
        // index must be below count, or the store throws ArrayIndexOutOfBoundsException.
        syncViews[index] = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (SyncHorizontalScrollView view : syncViews) {
            // Followers already at offset l are skipped, so two views that follow each other stop
            // after one exchange instead of scrolling each other without end.
            if (view != null && view != this && view.getScrollX() != l) {
                view.scrollTo(l, view.getScrollY());
            }
        }
    }
}

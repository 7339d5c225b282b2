/*
 * Every touch goes to a GestureDetector, whose long-press callback records the starting row and
 * dims its visible child. While dragFrom is set, onTouchEvent consumes all events instead of
 * letting the list scroll. On release it works out the target row and calls drop. endDrag restores
 * the row and clears the state on both release and cancel.
 */
package com.zentevex.zss.a_community.view.drag_sort_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * A list whose rows the user reorders: a long press picks a row up (it fades while carried), and
 * lifting the finger over another row drops it there; the screen moves its data in
 * DropListener.drop(from, to) and refreshes its adapter.
 */
public class DragSortListView extends ListView {
    public interface DropListener {
        void drop(int from, int to);
    }

    private DropListener dropListener;
    /**
     * INVALID_POSITION means no drag is in progress; any other value is the adapter position of
     * the carried row.
     */
    private int dragFrom = INVALID_POSITION;
    private View carried;
    private final GestureDetector detector;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                int position = pointToPosition((int) e.getX(), (int) e.getY());
                // Without a drop listener no drag starts, so drop is never called on null.
                if (position != INVALID_POSITION && dropListener != null) {
                    dragFrom = position;
                    // getChildAt takes an index among the visible children, so the position is
                    // offset by the first visible one: position 12 with row 10 at the top is child
                    // 2.
                    carried = getChildAt(position - getFirstVisiblePosition());
                    if (carried != null) {
                        carried.setAlpha(0.5f);
                    }
                }
            }
        });
    }

    public void setDropListener(DropListener dropListener) {
        this.dropListener = dropListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        if (dragFrom == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            int to = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (to == INVALID_POSITION) {
                // A release outside any row drops at an end: y below 0 means above the list, which
                // gives the first row; anything else gives the last row.
                to = ev.getY() < 0 ? 0 : getCount() - 1;
            }
            int from = dragFrom;
            // The carried row's alpha is restored before drop runs, so the listener's refresh
            // starts from rows in their normal state.
            endDrag();
            // to >= 0 covers an empty list, where getCount() - 1 is -1.
            if (to != from && to >= 0) {
                dropListener.drop(from, to);
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            endDrag();
        }
        // Every event during a drag is consumed, so the list neither scrolls nor clicks a row
        // while a row is carried.
        return true;
    }

    private void endDrag() {
        if (carried != null) {
            carried.setAlpha(1f);
        }
        carried = null;
        dragFrom = INVALID_POSITION;
    }
}

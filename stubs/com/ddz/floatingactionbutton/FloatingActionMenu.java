// Stand-in for the ddz FloatingActionMenu (com.ddz.materialdesign:FloatingActionButton), which no
// registry serves: only the members the app calls. A column of the buttons laid out in it, shown
// while expanded, with its own main button at the bottom that expands and collapses it.
package com.ddz.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class FloatingActionMenu extends LinearLayout {
    public interface OnFloatingActionsMenuUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }

    private final FloatingActionButton mainButton;
    private boolean expanded;
    private OnFloatingActionsMenuUpdateListener listener;

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.RIGHT);
        mainButton = new FloatingActionButton(context);
        mainButton.setImageResource(android.R.drawable.ic_input_add);
        mainButton.setOnClickListener(v -> {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(mainButton);
        showItems();
    }

    public void expand() {
        if (!expanded) {
            expanded = true;
            showItems();
            if (listener != null) {
                listener.onMenuExpanded();
            }
        }
    }

    public void collapse() {
        if (expanded) {
            expanded = false;
            showItems();
            if (listener != null) {
                listener.onMenuCollapsed();
            }
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setActionButtonVisibility(int visibility) {
        mainButton.setVisibility(visibility);
    }

    /** 0: labels to the left, buttons on the right edge; 1: the other way round. */
    public void setLabelPosition(int labelPosition) {
        setGravity(labelPosition == 0 ? Gravity.RIGHT : Gravity.LEFT);
    }

    public void setButtonIcon(int resId) {
        mainButton.setImageResource(resId);
    }

    public void setOnFloatingActionsMenuUpdateListener(OnFloatingActionsMenuUpdateListener listener) {
        this.listener = listener;
    }

    private void showItems() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mainButton) {
                child.setVisibility(expanded ? VISIBLE : GONE);
            }
        }
    }
}

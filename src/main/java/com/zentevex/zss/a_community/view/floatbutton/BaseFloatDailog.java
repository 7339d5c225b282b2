/*
 * The constructor asks the subclass for a handle view and a content view, stacks them in one
 * FrameLayout with the handle on top, and shows only the handle. Clicking the handle calls
 * expandWindow, which swaps in the content, and collapseWindow swaps back. Each of these then
 * calls the animation hook for the side that onLeft records. Both views share onDrag, which moves
 * the whole window through its layout params and records the edge where the finger is released.
 * FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the activity.
 */
package com.zentevex.zss.a_community.view.floatbutton;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A floating button over an activity: a small handle at a screen edge that expands into the
 * content view (the subclass's menu) and collapses back. The handle can be dragged up and down
 * and to the other edge; the subclass animates the views through the hooks. The window does not
 * block the screen under it.
 */
public abstract class BaseFloatDailog extends Dialog {
    private final Activity activity;
    private final int screenWidth;
    private final View handleView;
    private final View contentView;
    private boolean onLeft;
    private boolean expanded;
    private float downX, downY;
    /**
     * Holds the window's y when the drag began; each move sets y to this value plus the total
     * finger travel, so the offset is never added twice.
     */
    private int startY;

    /** Builds both views at once, so the subclass's fields are set when its constructor goes on. */
    public BaseFloatDailog(Activity activity, int screenWidth, int screenHeight) {
        super(activity);
        this.activity = activity;
        this.screenWidth = screenWidth;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout root = new FrameLayout(activity);
        handleView = createHandleView(inflater);
        // The drag listener is handed to the subclass, so the subclass can attach it to a part of
        // the expanded content as well.
        contentView = createContentView(inflater, this::onDrag);
        root.addView(contentView);
        root.addView(handleView);
        // Content starts hidden; the two states are switched only by visibility, never by adding
        // or removing views.
        contentView.setVisibility(View.GONE);
        // The handle gets both listeners. onDrag returns true on ACTION_UP only after a move
        // beyond the touch slop, which consumes the release so that a drag does not also count as
        // a click.
        handleView.setOnTouchListener(this::onDrag);
        handleView.setOnClickListener(v -> expandWindow());
        setContentView(root);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Starts docked at the end edge, which matches onLeft's default of false.
        window.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Clearing the dim flag keeps the activity behind the floating window undimmed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    public Activity getActivity() {
        return activity;
    }

    public void expandWindow() {
        expanded = true;
        resetView(0, handleView);
        handleView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        if (onLeft) onExpandLeft(handleView);
        else onExpandRight(handleView);
    }

    public void collapseWindow() {
        expanded = false;
        contentView.setVisibility(View.GONE);
        handleView.setVisibility(View.VISIBLE);
        // The transform is reset to rest (not dragging, closed, value 0) before the slide-out hook
        // runs.
        applyTransform(handleView, false, false, 0);
        if (onLeft) slideOutLeft(handleView);
        else slideOutRight(handleView);
    }

    /** Drags the handle: vertical moves follow the finger, a release snaps it to the nearer edge. */
    private boolean onDrag(View view, MotionEvent event) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Returning false on DOWN lets the view itself still see the press, so a tap can
                // become a click.
                startY = params.y;
                return false;
            case MotionEvent.ACTION_MOVE:
                params.y = startY + (int) (event.getRawY() - downY);
                // Horizontal travel is scaled by the screen width and capped at 1, so dragging 270
                // px on a 1080 px screen passes 0.25; max(1, ...) prevents division by zero when
                // the width is 0.
                applyTransform(view, true, expanded, Math.min(1f, Math.abs(event.getRawX() - downX) / Math.max(1, screenWidth)));
                getWindow().setAttributes(params);
                return false;
            case MotionEvent.ACTION_UP:
                // A release left of the screen's middle docks the window at the start edge: raw x
                // 400 on a 1080 px wide screen is below 540, so onLeft becomes true.
                onLeft = event.getRawX() < screenWidth / 2f;
                getWindow().setGravity((onLeft ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
                applyTransform(view, false, expanded, 0);
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                // True only when the finger moved beyond the touch slop on either axis, which
                // consumes the release so the click listener does not fire after a drag.
                return Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop;
            default:
                return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the expanded menu through the subclass's close hook; only a collapsed
        // window passes back on to dismissIfActivity.
        if (expanded) {
            onCloseClicked(handleView);
        } else {
            dismissIfActivity();
        }
    }

    protected abstract View createContentView(LayoutInflater inflater, View.OnTouchListener touchListener);

    protected abstract View createHandleView(LayoutInflater inflater);

    protected abstract void dismissIfActivity();

    /** value runs from 0 (at rest) to 1 (dragged a screen width). */
    protected abstract void applyTransform(View target, boolean canScroll, boolean isOpen, float value);

    protected abstract void resetView(int index, View view);

    public abstract void onExpandLeft(View expandButton);

    public abstract void onExpandRight(View expandButton);

    public abstract void onCloseClicked(View closeButton);

    public abstract void slideOutLeft(View bg);

    public abstract void slideOutRight(View bg);
}

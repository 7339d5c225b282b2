/*
 * Draws everything in onDraw from the current progress: a line down the centre, split at the thumb
 * into the unselected colour above and the selected colour below, plus an oval thumb. A touch maps
 * the finger's y directly to a progress value through setProgress, which clamps it and redraws;
 * thumbY is the inverse mapping.
 */
package com.zentevex.zss.b_alone_lofting.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical step slider of the remote-turn dialog (turn speed): progress 0..maxProgress, bottom to
 * top, set by dragging. The part below the thumb is drawn in the selected colour.
 */
public class VerticalSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxProgress = 100;
    private int progress;
    private int selectColor = 0xFF1E88E5;
    private int unSelectColor = 0xFFCCCCCC;
    /**
     * Thumb size in pixels; half the thumb height stays free at each end of the track, so the
     * thumb fits inside the view at both 0 and max.
     */
    private int thumbWidth = 25;
    private int thumbHeight = 25;
    private int innerProgressWidth = 3;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        // Kept at least 1 so thumbY and onTouchEvent never divide by zero; the current progress is
        // then clamped again to the new range.
        this.maxProgress = Math.max(1, maxProgress);
        setProgress(progress);
    }

    public void setSelectColor(int color) {
        selectColor = color;
        invalidate();
    }

    public void setUnSelectColor(int color) {
        unSelectColor = color;
        invalidate();
    }

    public void setThumbSize(int width, int height) {
        thumbWidth = width;
        thumbHeight = height;
        invalidate();
    }

    public void setmInnerProgressWidth(int width) {
        innerProgressWidth = width;
        invalidate();
    }

    private float thumbY() {
        float span = getHeight() - thumbHeight;
        // Max sits at the top of the track and 0 at the bottom: with height 225, thumb height 25
        // and progress 25 of 100, y is 12.5 + 200 * 75 / 100 = 162.5.
        return thumbHeight / 2f + span * (maxProgress - progress) / maxProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float y = thumbY();
        paint.setStrokeWidth(innerProgressWidth);
        paint.setColor(unSelectColor);
        canvas.drawLine(x, thumbHeight / 2f, x, y, paint);
        paint.setColor(selectColor);
        canvas.drawLine(x, y, x, getHeight() - thumbHeight / 2f, paint);
        canvas.drawOval(x - thumbWidth / 2f, y - thumbHeight / 2f, x + thumbWidth / 2f, y + thumbHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // max(1, ...) keeps a view no taller than the thumb from dividing by zero.
        float span = Math.max(1, getHeight() - thumbHeight);
        float fromBottom = getHeight() - thumbHeight / 2f - event.getY();
        // The inverse of thumbY: a touch at y 62.5 on height 225 is 150 px above the bottom of the
        // track, and 150 / 200 * 100 rounds to 75; touches past either end clamp to 0 or max.
        setProgress(Math.round(fromBottom / span * maxProgress));
        // Returns true for every event, DOWN included, so the view goes on receiving the moves of
        // the gesture.
        return true;
    }
}

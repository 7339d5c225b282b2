/*
 * Keeps its own double progress and max and maps them onto the platform bar, whose max is fixed at
 * STEPS, so fractional progress still moves the bar. setProgress clamps the value, redraws through
 * show, and fires the listener once each time progress moves up to max. setMax(int) is overridden
 * so that it changes only the double scale.
 */
package com.zentevex.zss.a_community.view.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar on a double scale (0 to max) that tells its listener when the
 * progress reaches the maximum. setProgressSmooth moves the bar on by a step.
 */
public class NumberProgressBar extends ProgressBar {
    /**
     * Resolution of the drawn bar: progress 37.5 of 100 is drawn as 3750 of 10000.
     */
    private static final int STEPS = 10000;
    private double max = 100;
    private double progress;
    private OnProgressBarListener listener;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        super.setMax(STEPS);
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void setMax(int max) {
        this.max = max;
        show();
    }

    public double getProgressValue() {
        return progress;
    }

    /** Sets the progress, kept between 0 and max; the listener hears when it reaches max. */
    public void setProgress(double value) {
        // Taken before the update, so the listener fires only on the call that brings progress up
        // to max, not on later calls while it stays there.
        boolean reached = progress < max;
        progress = Math.max(0, Math.min(max, value));
        show();
        if (listener != null && reached && progress >= max) {
            listener.onProgressChange(max, (int) Math.round(progress));
        }
    }

    /** Moves the progress on by step. */
    public void setProgressSmooth(double step) {
        setProgress(progress + step);
    }

    private void show() {
        // A max of zero or below draws an empty bar instead of dividing by zero.
        super.setProgress(max <= 0 ? 0 : (int) Math.round(progress / max * STEPS));
    }
}

/*
 * Horizontal bar whose changes through addProgress or animateTo report the clamped count and the
 * maximum to a listener.
 */
package com.zentevex.zss.f_traverse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar counting measured rounds. setProgress only draws; addProgress and animateTo also
 * tell the listener the new count and the maximum.
 */
public class TimesProgressBar extends ProgressBar {
    private TimesBarListener listener;

    public TimesProgressBar(Context context) {
        this(context, null);
    }

    public TimesProgressBar(Context context, AttributeSet attrs) {
        // Passing the horizontal style attribute gives the bar its horizontal look without any
        // style in the layout.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setOnProgressBarListener(TimesBarListener listener) {
        this.listener = listener;
    }

    public void addProgress(int change) {
        animateTo(getProgress() + change);
    }

    /**
     * Only the upper bound is clamped here: with max 4 and progress 3, addProgress(2) shows 4 and
     * the listener receives (4, 4).
     */
    public void animateTo(int progress) {
        setProgress(Math.min(progress, getMax()));
        if (listener != null) {
            listener.onProgressChange(getProgress(), getMax());
        }
    }
}

/*
 * Receives taps as the select listener does, plus the chart's line count. onViewportChanged fires
 * on pan and pinch zoom, not when code sets the viewport.
 */
package com.zentevex.zss.b_lofting.charts.listener;

import com.zentevex.zss.b_lofting.charts.model.PointValue;

/**
 * Told when a touch picks a point of the chart (with the number of lines the chart holds), picks
 * none, or moves or zooms the chart.
 */
public interface OnValueTouchListener {
    void onValueSelected(int lineIndex, int pointIndex, PointValue value, int lineCount);

    default void onValueDeselected() {
    }

    default void onViewportChanged() {
    }
}

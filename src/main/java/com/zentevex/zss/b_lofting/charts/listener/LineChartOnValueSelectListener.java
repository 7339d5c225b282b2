/*
 * Receives the indexes and value of a tapped point; the empty-tap callback does nothing unless
 * overridden.
 */
package com.zentevex.zss.b_lofting.charts.listener;

import com.zentevex.zss.b_lofting.charts.model.PointValue;

/** Told when a touch picks a point of the chart, or picks none. */
public interface LineChartOnValueSelectListener {
    void onValueSelected(int lineIndex, int pointIndex, PointValue value);

    default void onValueDeselected() {
    }
}

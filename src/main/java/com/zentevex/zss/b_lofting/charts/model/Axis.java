/*
 * Holds the switches LineChartView reads when drawing one axis; each setter returns the axis, so
 * calls can be chained. Labels, the edge line and visibility start on; grid lines and tilt start
 * off.
 */
package com.zentevex.zss.b_lofting.charts.model;

/** An axis of the chart: its value labels, its grid lines and the line along the plot's edge. */
public class Axis {
    private boolean hasLines;
    private boolean hasLabels = true;
    private boolean hasSeparationLine = true;
    private boolean hasTiltedLabels;
    private boolean visible = true;

    /** Grid lines across the plot at each labelled value. */
    public boolean hasLines() {
        return hasLines;
    }

    public Axis setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public boolean hasLabels() {
        return hasLabels;
    }

    public Axis setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        return this;
    }

    public boolean hasSeparationLine() {
        return hasSeparationLine;
    }

    public Axis setHasSeparationLine(boolean hasSeparationLine) {
        this.hasSeparationLine = hasSeparationLine;
        return this;
    }

    /**
     * Tilted labels are turned 45 degrees about the right end of their text.
     */
    public boolean hasTiltedLabels() {
        return hasTiltedLabels;
    }

    public Axis setHasTiltedLabels(boolean hasTiltedLabels) {
        this.hasTiltedLabels = hasTiltedLabels;
        return this;
    }

    /**
     * A hidden axis draws nothing, and its labels no longer widen the plot margin.
     */
    public boolean isVisible() {
        return visible;
    }

    public Axis setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }
}

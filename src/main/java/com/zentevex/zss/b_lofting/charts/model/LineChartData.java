/*
 * Holds what a line chart draws: the list of lines, which is never null, and an optional bottom X
 * axis and left Y axis; each setter returns the same object so calls chain, as in new
 * LineChartData(lines).setAxisYLeft(axis).
 */
package com.zentevex.zss.b_lofting.charts.model;

import java.util.ArrayList;
import java.util.List;

/** The lines of a chart and its two axes (either may be null: no axis). */
public class LineChartData {
    private List<Line> lines = new ArrayList<>();
    private Axis axisXBottom;
    private Axis axisYLeft;

    public LineChartData() {
    }

    public LineChartData(List<Line> lines) {
        setLines(lines);
    }

    public List<Line> getLines() {
        return lines;
    }

    public LineChartData setLines(List<Line> lines) {
        // A null argument becomes a fresh empty list, so getLines and addLine never meet null; a
        // non-null list is kept itself rather than copied.
        this.lines = lines == null ? new ArrayList<>() : lines;
        return this;
    }

    public LineChartData addLine(Line line) {
        lines.add(line);
        return this;
    }

    public Axis getAxisXBottom() {
        return axisXBottom;
    }

    public LineChartData setAxisXBottom(Axis axisXBottom) {
        this.axisXBottom = axisXBottom;
        return this;
    }

    public Axis getAxisYLeft() {
        return axisYLeft;
    }

    public LineChartData setAxisYLeft(Axis axisYLeft) {
        this.axisYLeft = axisYLeft;
        return this;
    }
}

/*
 * Holds one series for LineChartView: its points plus style flags that are read on every draw.
 * Every setter but setPathEffect returns the line, so calls can be chained. The chart builds the
 * fill, stroke, points and labels from these fields.
 */
package com.zentevex.zss.b_lofting.charts.model;

import android.graphics.PathEffect;

import com.zentevex.zss.b_lofting.charts.util.ChartColors;

import java.util.ArrayList;
import java.util.List;

/** A series of points drawn as a polyline, as points, or both. Widths and radii are in dp. */
public class Line {
    /**
     * The list passed in is stored as given, so later edits to it show on the next draw; null
     * becomes an empty list.
     */
    private List<PointValue> values = new ArrayList<>();
    /**
     * Also colours the points and labels whose own colour is 0.
     */
    private int color = ChartColors.DEFAULT_COLOR;
    private float strokeWidth = 3;
    /**
     * Grows by half when the line is highlighted or the point is picked.
     */
    private float pointRadius = 6;
    /**
     * Unlike widths and radii, not scaled by density.
     */
    private int labelTextSize = 30;
    private boolean hasPoints = true;
    private boolean hasLines = true;
    private boolean hasLabels;
    /**
     * Cubic lines run through midpoints between points instead of through each point.
     */
    private boolean cubic;
    /**
     * Filling also closes the outline, needs at least two points, and paints at a fixed alpha of
     * 64.
     */
    private boolean filled;
    private boolean closed;
    /**
     * Dashes are 10 dp on and 5 dp off, and are ignored when a path effect is set.
     */
    private boolean dashed;
    /**
     * Round caps are drawn only on stroked lines.
     */
    private boolean roundCap;
    private boolean highlighted;
    /**
     * IMAGE draws each point's image resource, and draws a circle where there is none.
     */
    private ValueShape shape = ValueShape.CIRCLE;
    /**
     * When set, it replaces the dash pattern on the stroke.
     */
    private PathEffect pathEffect;

    public Line() {
    }

    public Line(List<PointValue> values) {
        setValues(values);
    }

    public List<PointValue> getValues() {
        return values;
    }

    public Line setValues(List<PointValue> values) {
        this.values = values == null ? new ArrayList<>() : values;
        return this;
    }

    public int getColor() {
        return color;
    }

    public Line setColor(int color) {
        this.color = color;
        return this;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public Line setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public float getPointRadius() {
        return pointRadius;
    }

    public Line setPointRadius(float pointRadius) {
        this.pointRadius = pointRadius;
        return this;
    }

    /** In pixels. */
    public int getLabelTextSize() {
        return labelTextSize;
    }

    public Line setLabelTextSize(int labelTextSize) {
        this.labelTextSize = labelTextSize;
        return this;
    }

    public boolean hasPoints() {
        return hasPoints;
    }

    public Line setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
        return this;
    }

    public boolean hasLines() {
        return hasLines;
    }

    public Line setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public boolean hasLabels() {
        return hasLabels;
    }

    public Line setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        return this;
    }

    public boolean isCubic() {
        return cubic;
    }

    public Line setCubic(boolean cubic) {
        this.cubic = cubic;
        return this;
    }

    /** A filled line paints the polygon its points enclose. */
    public boolean isFilled() {
        return filled;
    }

    public Line setFilled(boolean filled) {
        this.filled = filled;
        return this;
    }

    /** A closed line also joins its last point to its first. */
    public boolean isClosed() {
        return closed;
    }

    public Line setClosed(boolean closed) {
        this.closed = closed;
        return this;
    }

    public boolean isDashed() {
        return dashed;
    }

    public Line setDashed(boolean dashed) {
        this.dashed = dashed;
        return this;
    }

    public boolean isRoundCap() {
        return roundCap;
    }

    public Line setRoundCap(boolean roundCap) {
        this.roundCap = roundCap;
        return this;
    }

    /** A highlighted line is drawn twice as wide, with its points half as large again. */
    public boolean isHighlighted() {
        return highlighted;
    }

    public Line setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        return this;
    }

    public ValueShape getShape() {
        return shape;
    }

    public Line setShape(ValueShape shape) {
        this.shape = shape;
        return this;
    }

    public PathEffect getPathEffect() {
        return pathEffect;
    }

    /**
     * Unlike the other setters, it returns nothing, so it ends a chain.
     */
    public void setPathEffect(PathEffect pathEffect) {
        this.pathEffect = pathEffect;
    }
}

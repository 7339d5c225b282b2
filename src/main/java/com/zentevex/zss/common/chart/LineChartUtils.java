/*
 * Builds chart Line objects for the charts model. Every factory ends in createLine or
 * createPointLine, and the others each add one setting (cubic, closed, filled) on top of a plain
 * line. Circles and arcs are sampled at fixed steps of 5 degrees, so their smoothness does not
 * depend on the radius.
 */
package com.zentevex.zss.common.chart;

import android.graphics.DashPathEffect;

import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.PointValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Ready-made chart lines: plain, point-only, curved, outlined and filled shapes, circles and arcs.
 * Points and labels are off unless the caller turns them on.
 */
public class LineChartUtils {
    /**
     * 72 points per full turn, one every 5 degrees; arcs use half of it, 36 steps for 180 degrees.
     */
    private static final int CIRCLE_STEPS = 72;

    public static Line createLine(List<PointValue> values, int color) {
        return new Line(values).setColor(color).setHasLines(true).setHasPoints(false).setHasLabels(false);
    }

    public static Line createPointLine(List<PointValue> values, int color) {
        return new Line(values).setColor(color).setHasLines(false).setHasPoints(true).setHasLabels(false);
    }

    public static Line createCurveLine(List<PointValue> values, int color) {
        return createLine(values, color).setCubic(true);
    }

    /** The closed outline of the points. */
    public static Line createPolygonLine(List<PointValue> values, int color) {
        return createLine(values, color).setClosed(true);
    }

    /** The polygon of the points, painted inside when filled. */
    public static Line createAreaLine(List<PointValue> values, boolean filled, int color) {
        return createPolygonLine(values, color).setFilled(filled);
    }

    public static Line createCircle(double cx, double cy, double radius, boolean filled, int color) {
        List<PointValue> values = new ArrayList<>();
        for (int i = 0; i < CIRCLE_STEPS; i++) {
            // i runs 0 to 71, so the last point is at 355 degrees. The gap back to the first point
            // is drawn because createAreaLine closes the line.
            double a = 2 * Math.PI * i / CIRCLE_STEPS;
            values.add(new PointValue(cx + radius * Math.cos(a), cy + radius * Math.sin(a)));
        }
        return createAreaLine(values, filled, color);
    }

    /**
     * Half a circle of the given radius round (cx, cy), starting at (x0, y0) and turning
     * counter-clockwise; angle (degrees from the x axis) gives the start direction when the start
     * point is the centre itself.
     */
    public static Line createArc(double x0, double y0, double cx, double cy, double radius, double angle, int color) {
        // Exact equality is tested, so a start point a tiny distance off the centre uses its own
        // direction, not the angle. Only the direction of the start point is used; the points all
        // lie at radius, so a start point at another distance is not itself on the arc.
        double start = x0 == cx && y0 == cy ? Math.toRadians(angle) : Math.atan2(y0 - cy, x0 - cx);
        List<PointValue> values = new ArrayList<>();
        // Inclusive bound: 37 points from 0 to 180 degrees past the start. For example, start (cx
        // + r, cy) gives start angle 0 and ends at (cx - r, cy), passing through (cx, cy + r).
        for (int i = 0; i <= CIRCLE_STEPS / 2; i++) {
            double a = start + Math.PI * i / (CIRCLE_STEPS / 2);
            values.add(new PointValue(cx + radius * Math.cos(a), cy + radius * Math.sin(a)));
        }
        return createLine(values, color);
    }

    /** Draws the line in dashes: intervals alternate dash and gap lengths in pixels. */
    public static void setDashEffect(Line line, float[] intervals) {
        // Phase 0 starts the pattern with a full dash at the first point.
        line.setPathEffect(new DashPathEffect(intervals, 0));
    }

    /**
     * A section arc: from the start point (sx, sy) round the centre (cx, cy) through the central
     * angle (radians); a positive angle turns clockwise, the way the section calculation sweeps
     * the left side, a negative one counter-clockwise (the mirrored right side).
     */
    public static Line createArcLine(double sx, double sy, double cx, double cy, double angle, double radius, int color) {
        double start = Math.atan2(sy - cy, sx - cx);
        // One step per 5 degrees or part of it, and at least 2. For example, angle π/2 is 90
        // degrees, giving 18 steps and 19 points; an angle of 0.01 rad still gets 2 steps.
        int steps = Math.max(2, (int) Math.ceil(Math.abs(angle) / (2 * Math.PI / CIRCLE_STEPS)));
        List<PointValue> values = new ArrayList<>();
        for (int i = 0; i <= steps; i++) {
            // The angle is subtracted, so a positive angle runs clockwise in the usual y-up chart
            // axes. The last point is the start direction minus the whole angle.
            double a = start - angle * i / steps;
            values.add(new PointValue(cx + radius * Math.cos(a), cy + radius * Math.sin(a)));
        }
        return createLine(values, color);
    }
}

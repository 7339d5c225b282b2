package com.zentevex.zss.section_chart;

import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.entity.MeasureBridgeResult;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.common.chart.LineChartUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The plan chart of the stakeout screens: points become chart values with the survey Y (east) on
 * the horizontal axis and X (north) on the vertical one, labelled with the point name; the lines
 * are styled by what they show (the task's points, the current point, the measured-to-design
 * segment, pier columns).
 */
public class ChartDataBuilder {

    private static PointValue value(double x, double y, String name) {
        return new PointValue(y, x).setLabel(name);
    }

    public static List<PointValue> toPointValues(List<MeasurePointResult> points) {
        List<PointValue> values = new ArrayList<>();
        for (MeasurePointResult p : points) {
            values.add(value(p.getSpX(), p.getSpY(), p.getSpName()));
        }
        return values;
    }

    public static List<PointValue> toDesignPointValues(List<NeedMeasurePoint> points) {
        List<PointValue> values = new ArrayList<>();
        for (NeedMeasurePoint p : points) {
            values.add(value(p.getPointX(), p.getPointY(), p.getPointName()));
        }
        return values;
    }

    public static List<PointValue> fromSurveyPoints(List<LoftSurveyPoint> points) {
        List<PointValue> values = new ArrayList<>();
        for (LoftSurveyPoint p : points) {
            values.add(value(p.getSpX(), p.getSpY(), p.getSpName()));
        }
        return values;
    }

    public static List<PointValue> buildResultPointValues(List<MeasureBridgeResult> results) {
        List<PointValue> values = new ArrayList<>();
        for (MeasureBridgeResult r : results) {
            values.add(value(r.getSpX(), r.getSpY(), r.getSpName()));
        }
        return values;
    }

    /** The pier columns: a circle of its diameter round each point that has one. */
    public static List<Line> buildResultLines(List<MeasureBridgeResult> results) {
        List<Line> lines = new ArrayList<>();
        for (MeasureBridgeResult r : results) {
            if (r.getPointDiameter() > 0) {
                lines.add(LineChartUtils.createCircle(r.getSpY(), r.getSpX(), r.getPointDiameter() / 2, false,
                        ChartColors.LINE_COLOR));
            }
        }
        return lines;
    }

    /** The task's points, unjoined and labelled. */
    public static Line buildPointLine(List<PointValue> values) {
        return LineChartUtils.createPointLine(values, ChartColors.LINE_COLOR).setHasLabels(true);
    }

    /** The current point, drawn with its own image. */
    public static Line createResultLine(List<PointValue> values) {
        return new Line(values).setShape(ValueShape.IMAGE).setHasLines(false).setHasLabels(true);
    }

    /** The measured point joined to its design point. */
    public static Line createDesignLine(List<PointValue> values) {
        return new Line(values).setColor(ChartColors.ACTUAL_COLOR).setHasLines(true).setHasLabels(true);
    }





















}

/*
 * Builds the stake-out chart's point series and styles them as unconnected markers. The from*
 * methods turn survey data into PointValues; the build* methods wrap such a list in a Line, so the
 * output of one is passed to the other. The file's points are grey labelled circles, the design
 * point a red square and the measured point a green diamond. Every list holds plain values; no
 * line joins them.
 */
package com.zentevex.zss.loft.chart;

import android.graphics.Color;

import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stake-out chart's lines: the file's points, the chosen design point and its measured point.
 * The chart's horizontal axis is Y (east) and its vertical axis X (north), so a point is (Y, X).
 */
public class LoftChartHelper {

    public static List<PointValue> fromSurveyPoints(List<LoftSurveyPoint> points) {
        List<PointValue> values = new ArrayList<>();
        for (LoftSurveyPoint p : points) {
            // Y goes first because it is the horizontal axis. Each point is labelled with its
            // name.
            values.add(new PointValue(p.getSpY(), p.getSpX()).setLabel(p.getSpName()));
        }
        return values;
    }

    public static List<PointValue> fromDesignPoint(MeasurePointResult result) {
        // A one-element list: only the chosen design point is drawn, labelled with its name.
        return Collections.singletonList(new PointValue(result.getSpY(), result.getSpX()).setLabel(result.getSpName()));
    }

    public static List<PointValue> fromMeasuredPoint(MeasurePointResult result) {
        // The measured point uses the actual result coordinates and gets no label.
        return Collections.singletonList(new PointValue(result.getResultActualY(), result.getResultActualX()));
    }

    public static Line buildSurveyLine(List<PointValue> values) {
        // Only the survey line turns labels on, so names appear for the file's points alone.
        return points(values, Color.GRAY, ValueShape.CIRCLE).setHasLabels(true);
    }

    public static Line buildDesignLine(List<PointValue> values) {
        return points(values, Color.RED, ValueShape.SQUARE);
    }

    public static Line buildMeasuredLine(List<PointValue> values) {
        return points(values, Color.GREEN, ValueShape.DIAMOND);
    }

    private static Line points(List<PointValue> values, int color, ValueShape shape) {
        // setHasLines(false) with setHasPoints(true) draws each value as a separate marker.
        return new Line(values).setColor(color).setShape(shape).setHasLines(false).setHasPoints(true);
    }
}

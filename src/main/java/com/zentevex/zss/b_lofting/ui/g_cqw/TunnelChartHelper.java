/*
 * Holds the chart's series between calls: the section outline, the reserve outline, the measured
 * point and the origin marker, each replaced by its own method. The template kept by
 * setSectionData supplies the centre offset for the point. buildPointData and buildReserveData
 * rebuild the whole chart from all stored series. setSectionData and resetChart return nothing, so
 * their changes appear only with the next build.
 */
package com.zentevex.zss.b_lofting.ui.g_cqw;

import android.content.Context;

import com.zentevex.zss.R;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.entity.MeasureTunnelResult;
import com.zentevex.zss.common.chart.LineChartUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The over/under-break chart: the design section outline, the reserve outline, the measured
 * point (coloured by over, under or normal) and, with no section, the origin. Offsets are drawn
 * as seen facing the mileage direction (bigMileage -1 mirrors them); each build returns the
 * whole chart.
 */
public class TunnelChartHelper {
    /**
     * Always a list, never null: it starts empty and outline returns an empty list for null input,
     * so build can iterate without checks.
     */
    private List<Line> sectionSeries = new ArrayList<>();
    private List<Line> reserveSeries = new ArrayList<>();
    private Line pointSeries;
    private Line originSeries;
    /**
     * Null until setSectionData is called; the point is then drawn with no centre shift.
     */
    private SectionModel sectionModel;

    /** The design outline of the section at the point's stake; null lines clear it. */
    public void setSectionData(List<SectionLine> lines, SectionModel model, int bigMileage, TunnelDesignSection section) {
        sectionModel = model;
        sectionSeries = outline(lines, bigMileage, ChartColors.LINE_COLOR);
    }

    /** Drops the point and the reserve outline; with showOrigin the origin is marked instead. */
    public void resetChart(boolean showOrigin, Context context) {
        pointSeries = null;
        reserveSeries = new ArrayList<>();
        originSeries = null;
        if (showOrigin) {
            List<PointValue> values = new ArrayList<>();
            // The origin is the section centre in this frame, where x is offset and y is height
            // difference.
            values.add(new PointValue(0, 0).setColor(context.getColor(R.color.md_yellow_850)));
            originSeries = points(values);
        }
    }

    /** The measured point, relative to the section centre; null removes it. */
    public LineChartData buildPointData(MeasureTunnelResult result, Context context, int bigMileage) {
        pointSeries = null;
        if (result != null) {
            // Worked example: DS 5.2 with a centre difference of 0.2 and bigMileage -1 gives x =
            // -(5.2 - 0.2) = -5.0, while y is the height difference DH unchanged.
            double centerDiff = sectionModel == null ? 0 : sectionModel.getSectionCenterDiff();
            // Flag 2 uses the normal colour, 1 uses the surplus colour, and any other value uses
            // the deficiency colour.
            int color = result.getCqwFlg() == 2 ? R.color.result_normal
                    : result.getCqwFlg() == 1 ? R.color.result_surplus : R.color.result_deficiency;
            List<PointValue> values = new ArrayList<>();
            values.add(new PointValue(mirror(result.getResultDS() - centerDiff, bigMileage), result.getResultDH())
                    .setColor(context.getColor(color)));
            pointSeries = points(values);
        }
        return build();
    }

    /** The outline widened by the reserve; null removes it. */
    public LineChartData buildReserveData(List<SectionLine> lines, int bigMileage) {
        reserveSeries = outline(lines, bigMileage, ChartColors.MARKER_COLOR);
        return build();
    }

    private LineChartData build() {
        LineChartData data = new LineChartData();
        for (Line line : sectionSeries) data.addLine(line);
        for (Line line : reserveSeries) data.addLine(line);
        if (pointSeries != null) data.addLine(pointSeries);
        if (originSeries != null) data.addLine(originSeries);
        return data;
    }

    private static List<Line> outline(List<SectionLine> lines, int bigMileage, int color) {
        List<Line> series = new ArrayList<>();
        if (lines == null) {
            return series;
        }
        for (SectionLine s : lines) {
            // Line types 1 and 2 are drawn as arcs from the start point and the angle point with
            // radius and sweep. Every other type is a straight segment from start to end.
            if (s.getSection_line_type() == 1 || s.getSection_line_type() == 2) {
                // createArcLine turns clockwise for a positive angle; deviation 1 and a mirror flip it
                double sweep = s.getAngle() * (s.getDeviation() == 1 ? -1 : 1) * (bigMileage == -1 ? -1 : 1);
                series.add(LineChartUtils.createArcLine(mirror(s.getStart_offset(), bigMileage), s.getStart_height_diff(),
                        mirror(s.getAngle_offset(), bigMileage), s.getAngle_height_diff(), sweep, s.getRadius(), color));
            } else {
                List<PointValue> values = new ArrayList<>();
                values.add(new PointValue(mirror(s.getStart_offset(), bigMileage), s.getStart_height_diff()));
                values.add(new PointValue(mirror(s.getEnd_offset(), bigMileage), s.getEnd_height_diff()));
                series.add(LineChartUtils.createLine(values, color));
            }
        }
        return series;
    }

    private static double mirror(double offset, int bigMileage) {
        // Only -1 mirrors; every other value, including 0, leaves the offset as it is.
        return bigMileage == -1 ? -offset : offset;
    }

    private static Line points(List<PointValue> values) {
        return LineChartUtils.createPointLine(values, ChartColors.COLOR_POINT).setPointRadius(3);
    }
}

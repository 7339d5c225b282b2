package com.zentevex.zss.tools.loft;

import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.charts.model.Axis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.common.chart.LineChartUtils;
import com.zentevex.zss.core.calc.section.SectionLineCalculator;

import java.util.ArrayList;
import java.util.List;

/**
 * The outline stakeout's section chart (offset across, height up, from the section centre): the
 * design section, the outline widened by the reserve, the point to stake and the measured point.
 * Each build call replaces its own layer and returns the whole chart.
 */
public class ChartDataBuilder {
    private List<Line> designLines = new ArrayList<>();
    private List<Line> measureLines = new ArrayList<>();
    private Line stakePoint;
    private Line nowPoint;
    private double centerDiff;

    public LineChartData buildDesignSection(List<SectionLine> lines, SectionModel model) {
        centerDiff = model == null ? 0 : model.getSectionCenterDiff();
        designLines = toLines(lines, ChartColors.LINE_COLOR);
        return build();
    }

    public LineChartData buildMeasureSection(List<SectionLine> lines) {
        measureLines = toLines(lines, ChartColors.COLOR_TUNNEL);
        return build();
    }

    /** The point to stake (design offset and height). */
    public LineChartData buildMeasurePoints(MeasurePointResult result) {
        stakePoint = result == null ? null : point(result.getSpDS(), result.getSpDH(), ChartColors.SP_COLOR);
        return build();
    }

    /** The measured point; null clears it. */
    public LineChartData buildNowPoint(MeasurePointResult result) {
        nowPoint = result == null ? null : point(result.getResultActualDS(), result.getResultActualDH(), ChartColors.ACTUAL_COLOR);
        return build();
    }

    private Line point(double ds, double dh, int color) {
        List<PointValue> values = new ArrayList<>();
        values.add(new PointValue(ds - centerDiff, dh));
        return LineChartUtils.createPointLine(values, color);
    }

    private static List<Line> toLines(List<SectionLine> lines, int color) {
        List<Line> result = new ArrayList<>();
        if (lines == null) return result;
        for (SectionLine line : lines) {
            List<PointValue> values = new ArrayList<>();
            int steps = line.getSection_line_type() == 0 ? 1 : 24;
            for (int i = 0; i <= steps; i++) {
                double[] p = SectionLineCalculator.pointAt(line, (double) i / steps);
                values.add(new PointValue(p[0], p[1]));
            }
            result.add(LineChartUtils.createLine(values, color));
        }
        return result;
    }

    private LineChartData build() {
        List<Line> all = new ArrayList<>(designLines);
        all.addAll(measureLines);
        if (stakePoint != null) all.add(stakePoint);
        if (nowPoint != null) all.add(nowPoint);
        LineChartData data = new LineChartData(all);
        Axis axisX = new Axis(), axisY = new Axis();
        axisX.setHasLines(true);
        axisY.setHasLines(true);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        return data;
    }
}

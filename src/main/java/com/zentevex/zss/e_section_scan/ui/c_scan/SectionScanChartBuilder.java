/*
 * Builds the line-chart data for a section scan screen. setSection turns the design section lines
 * into outline layers and stores the model whose centre difference is applied to every point added
 * afterwards. Each show method replaces one point layer. Every call ends in build, which assembles
 * a fresh LineChartData from all stored layers, so the caller must set the returned data on the
 * chart each time. Points are shifted when they are added, so setSection should come before them.
 */
package com.zentevex.zss.e_section_scan.ui.c_scan;

import android.content.Context;

import com.zentevex.zss.R;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.common.chart.LineChartUtils;
import com.zentevex.zss.e_section_scan.entity.ScanPoint;
import com.zentevex.zss.e_section_scan.entity.ScanPointOriginalData;
import com.zentevex.zss.e_section_scan.one_point_scan.OnePointResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The section chart of the scanning screens. It keeps its layers and rebuilds the whole chart on
 * each call, in a fixed order: 0 the alignment point, 1 the design point being aimed at, 2 the
 * measured point matched to it, 3 a single checked point, 4 the scanned points (the layer whose
 * point index is the index of the original data), then the design section outline. Points are
 * drawn in the outline's frame: offset minus the model's centre difference.
 */
public class SectionScanChartBuilder {
    /**
     * Kept across calls and rebuilt only by setSection; the point layers below are replaced by new
     * lists instead of being cleared.
     */
    private final List<Line> outline = new ArrayList<>();
    /**
     * Null until setSection; while it is null, shift leaves offsets unchanged and build draws no
     * alignment point.
     */
    private SectionModel model;
    private List<PointValue> designPoint = new ArrayList<>();
    private List<PointValue> measuredPoint = new ArrayList<>();
    private List<PointValue> checkedPoint = new ArrayList<>();
    private List<PointValue> scannedPoints = new ArrayList<>();

    public LineChartData setSection(List<SectionLine> lines, SectionModel model) {
        // Stored before build so the alignment point uses the new centre difference; points
        // already shown keep the shift they got from the previous model.
        this.model = model;
        outline.clear();
        if (lines != null) {
            for (SectionLine line : lines) {
                // Type 0 is a straight segment from start to end; every other type is drawn as an
                // arc through its angle point with the line's radius.
                if (line.getSection_line_type() == 0) {
                    List<PointValue> values = new ArrayList<>();
                    values.add(new PointValue(line.getStart_offset(), line.getStart_height_diff()));
                    values.add(new PointValue(line.getEnd_offset(), line.getEnd_height_diff()));
                    outline.add(LineChartUtils.createLine(values, ChartColors.COLOR_SECTION_LINE));
                } else {
                    // Deviation 1 reverses the arc's direction by negating the angle: for example,
                    // an angle of 30 with deviation 1 is passed on as -30.
                    double angle = line.getDeviation() == 1 ? -line.getAngle() : line.getAngle();
                    outline.add(LineChartUtils.createArcLine(line.getStart_offset(), line.getStart_height_diff(),
                            line.getAngle_offset(), line.getAngle_height_diff(), angle, line.getRadius(),
                            ChartColors.COLOR_SECTION_LINE));
                }
            }
        }
        return build();
    }

    public LineChartData showDesignPoint(ScanPoint point) {
        // A new list rather than a cleared one, so a null point simply empties this layer.
        designPoint = new ArrayList<>();
        if (point != null) {
            designPoint.add(new PointValue(shift(point.getDesignAngleOffset()), point.getDesignHeightDiff())
                    .setLabel(point.getScanPointName()));
        }
        return build();
    }

    public LineChartData showMeasureData(ScanPointOriginalData data) {
        measuredPoint = new ArrayList<>();
        if (data != null) {
            measuredPoint.add(new PointValue(shift(data.getMeasureOffset()), data.getMeasureHeightDiff()));
        }
        return build();
    }

    /** The scanned points, coloured by their state: 1 within limits, 2 over-break, 3 under-break. */
    public LineChartData showScanPoints(List<ScanPointOriginalData> list, Context context) {
        scannedPoints = new ArrayList<>();
        if (list != null) {
            for (ScanPointOriginalData data : list) {
                PointValue value = new PointValue(shift(data.getMeasureOffset()), data.getMeasureHeightDiff());
                value.setColor(stateColor(context, data.getMeasureStates()));
                scannedPoints.add(value);
            }
        }
        return build();
    }

    /** The point of a single-point check, coloured by its over/under flag (0 under, 1 over, 2 within). */
    public LineChartData showOnePointResult(OnePointResult result, Context context) {
        checkedPoint = new ArrayList<>();
        if (result != null) {
            PointValue value = new PointValue(shift(result.getMeasureOffset()), result.getMeasureHeightDiff());
            int flag = result.getOver_under_flg();
            // Maps the check's flag onto the scanned points' states so both share stateColor: flag
            // 0 becomes state 3 (colorError), flag 1 becomes 2 (colorWrong), and any other flag
            // becomes 1 (colorRight).
            value.setColor(stateColor(context, flag == 0 ? 3 : flag == 1 ? 2 : 1));
            checkedPoint.add(value);
        }
        return build();
    }

    /**
     * State 2 gives colorWrong and 3 gives colorError; 1 and every other value fall back to
     * colorRight.
     */
    private int stateColor(Context context, int state) {
        if (state == 2) {
            return context.getColor(R.color.colorWrong);
        } else if (state == 3) {
            return context.getColor(R.color.colorError);
        }
        return context.getColor(R.color.colorRight);
    }

    private double shift(double offset) {
        // Moves an offset into the outline's frame: with a centre difference of 0.5, an offset of
        // 2.5 is drawn at 2.0.
        return model == null ? offset : offset - model.getSectionCenterDiff();
    }

    private LineChartData build() {
        List<Line> lines = new ArrayList<>();
        List<PointValue> center = new ArrayList<>();
        if (model != null) {
            // The alignment point is offset 0 shifted the same way, so it sits at minus the centre
            // difference.
            center.add(new PointValue(-model.getSectionCenterDiff(), 0).setLabel("定线点"));
        }
        // Every point layer is added even when empty, so each one keeps its position in the list.
        lines.add(LineChartUtils.createPointLine(center, ChartColors.COLOR_CENTER));
        lines.add(LineChartUtils.createPointLine(designPoint, ChartColors.DESIGN_POINT_COLOR));
        lines.add(LineChartUtils.createPointLine(measuredPoint, ChartColors.COLOR_POINT));
        lines.add(LineChartUtils.createPointLine(checkedPoint, ChartColors.COLOR_POINT));
        lines.add(LineChartUtils.createPointLine(scannedPoints, ChartColors.COLOR_POINT));
        // Outline segments follow the point layers, one Line per section line.
        lines.addAll(outline);
        LineChartData data = new LineChartData(lines);
        ChartAxis axisX = new ChartAxis();
        ChartAxis axisY = new ChartAxis();
        // Both axes draw grid lines; no axis names or value ranges are set here.
        axisX.setHasLines(true);
        axisY.setHasLines(true);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        return data;
    }
}

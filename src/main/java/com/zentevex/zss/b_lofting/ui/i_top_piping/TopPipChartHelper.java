/*
 * Builds line-chart data for one pipe-jacking result. setSectionData first stores the section
 * outline as pairs of points. buildChartData then draws that outline if there is one, a labelled
 * design centre and, once measured, a labelled measured centre. Every offset is multiplied by
 * side, which is +1 unless bigMileage is negative, so the picture flips left to right. The outline
 * is kept between calls and reused by every later buildChartData until setSectionData replaces it.
 */
package com.zentevex.zss.b_lofting.ui.i_top_piping;

import android.content.Context;

import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.entity.MeasurePipResult;
import com.zentevex.zss.common.chart.LineChartUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pipe-jacking cross section as seen in the jacking direction (bigMileage 1 toward larger
 * stakes, -1 toward smaller, which mirrors left and right): the chosen section's outline, the
 * design pipe centre and the measured pipe centre (offset across, height up).
 */
public class TopPipChartHelper {
    /**
     * Each SectionLine adds its start point and then its end point, so consecutive pairs form the
     * segments.
     */
    private final List<PointValue> outline = new ArrayList<>();

    public void setSectionData(List<SectionLine> lines, SectionModel model, int bigMileage) {
        outline.clear();
        // A null list leaves the outline empty, so later charts show only the centre points.
        if (lines == null) {
            return;
        }
        // Zero counts as 1, so only a negative bigMileage mirrors: with bigMileage -1, a start
        // offset of 2.5 becomes x -2.5.
        int side = bigMileage < 0 ? -1 : 1;
        for (SectionLine line : lines) {
            outline.add(new PointValue(side * line.getStart_offset(), line.getStart_height_diff()));
            outline.add(new PointValue(side * line.getEnd_offset(), line.getEnd_height_diff()));
        }
    }

    /**
     * bigMileage should match the value given to setSectionData, or the outline and the centres
     * are mirrored differently.
     */
    public LineChartData buildChartData(MeasurePipResult result, Context context, int bigMileage) {
        int side = bigMileage < 0 ? -1 : 1;
        List<Line> lines = new ArrayList<>();
        if (!outline.isEmpty()) {
            lines.add(LineChartUtils.createLine(outline, ChartColors.LINE_COLOR));
        }
        List<PointValue> design = new ArrayList<>();
        design.add(new PointValue(side * result.getSpDs(), result.getSpDh()).setLabel("设计"));
        lines.add(LineChartUtils.createPointLine(design, ChartColors.LINE_COLOR).setHasLabels(true));
        // A result that is not yet measured (state 0 or less) shows only the design centre.
        if (result.getMeasureState() > 0) {
            List<PointValue> measured = new ArrayList<>();
            measured.add(new PointValue(side * result.getResultDs(), result.getResultDh()).setLabel("实测"));
            lines.add(LineChartUtils.createPointLine(measured, ChartColors.LINE_COLOR).setHasLabels(true));
        }
        return new LineChartData(lines);
    }
}

/*
 * Builds the data for the lofting cross-section chart from up to four series kept between calls:
 * the section outline, the design point, the measured or computed result point, and an origin
 * marker. Each public method replaces one series and then rebuilds the whole chart from every
 * series currently stored. A caller can update one layer without resending the others.
 * showSectionLines should come before showResultPoint, because the section model it stores shifts
 * the result point horizontally.
 */
package com.zentevex.zss.b_lofting.ui.g_arbitrarily;

import android.content.Context;

import com.zentevex.zss.R;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.ui.lofting_arbitrarily.LoftingAPointResult;
import com.zentevex.zss.common.chart.LineChartUtils;

import java.util.ArrayList;
import java.util.List;

public class LoftingArbitrarilyChartBuilder {

    /**
     * One series per straight segment or arc of the section outline; null when no section lines
     * are shown.
     */
    private List<Line> sectionLineSeries;
    private Line resultSeries;
    private Line originSeries;
    /**
     * Single-point series at the design position; set only when section lines and a section model
     * are both given.
     */
    private Line designPointSeries;

    /**
     * Kept from the last showSectionLines call and read by showResultPoint, so a result drawn
     * after the section model changes uses the new horizontal shift.
     */
    private SectionModel sectionModel = null;

    public LoftingArbitrarilyChartBuilder() {
    }

    /**
     * Returns null unless section lines or a result point are stored, so a call that only sets the
     * origin marker yields no chart data. Otherwise it adds layers in a fixed order: outline
     * first, then result, origin and design point.
     */
    private LineChartData buildChart() {
        if (sectionLineSeries == null && resultSeries == null) {
            return null;
        }

        LineChartData data = new LineChartData();

        ChartAxis axisY = new ChartAxis();
        ChartAxis axisX = new ChartAxis();

        axisY.setHasLines(true);
        axisX.setHasLines(true);

        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        if (sectionLineSeries != null && sectionLineSeries.size() > 0) {
            data.setLines(sectionLineSeries);
        }
        // Empty series are skipped so no point-less line is handed to the chart; the origin series
        // always holds one point and needs no size check.
        if (resultSeries != null && resultSeries.getValues().size() > 0) {
            data.addLine(resultSeries);
        }
        if (originSeries != null) {
            data.addLine(originSeries);
        }
        if (designPointSeries != null && designPointSeries.getValues().size() > 0) {
            data.addLine(designPointSeries);
        }

        return data;
    }

    /**
     * An empty or null list clears the outline but leaves the design point series as it was, while
     * the section model is stored in either case.
     */
    public LineChartData showSectionLines(List<SectionLine> sectionLines, SectionModel sectionModel) {
        this.sectionModel = sectionModel;

        if (sectionLines == null || sectionLines.isEmpty()) {
            sectionLineSeries = null;
        } else {
            if (sectionModel != null) {
                List<PointValue> values = new ArrayList<PointValue>();
                PointValue value = new PointValue();
                // The design point sits at minus the section centre difference on the horizontal
                // axis and zero height; a difference of 1.5 puts it at (-1.5, 0).
                value.set(-sectionModel.getSectionCenterDiff(), 0);
                value.setLabel("定线点");
                value.setImageResource(R.drawable.image_kingdivide);
                values.add(value);

                designPointSeries = new Line(values);
                designPointSeries.setColor(ChartColors.DESIGN_POINT_COLOR);
                designPointSeries.setShape(ValueShape.IMAGE);
                designPointSeries.setHasLines(false);
                designPointSeries.setHasPoints(true);
                designPointSeries.setPointRadius(2);
                designPointSeries.setHasLabels(false);
            } else {
                designPointSeries = null;
            }

            // A new list is built on every call, so outlines from earlier calls never accumulate.
            sectionLineSeries = new ArrayList<>();

            for (SectionLine sectionLine : sectionLines) {
                // Type 0 draws a straight two-point segment from the start offset and height
                // difference to the end ones; every other type is drawn as an arc.
                if (sectionLine.getSection_line_type() == 0) {
                    List<PointValue> values = new ArrayList<PointValue>();
                    PointValue point1 = new PointValue();
                    point1.set(sectionLine.getStart_offset(), sectionLine.getStart_height_diff());
                    PointValue point2 = new PointValue();
                    point2.set(sectionLine.getEnd_offset(), sectionLine.getEnd_height_diff());
                    values.add(point1);
                    values.add(point2);
                    Line line = new Line(values);
                    line.setColor(ChartColors.LINE_COLOR);
                    line.setHasLines(true);
                    line.setHasPoints(false);
                    line.setHasLabels(false);

                    sectionLineSeries.add(line);
                } else {
                    double sweepAngle = sectionLine.getAngle();
                    // A deviation of 1 reverses the arc's direction by negating the sweep; an
                    // angle of 30 then becomes -30, and any other deviation value keeps it as
                    // given.
                    if (sectionLine.getDeviation() == 1) {
                        sweepAngle *= -1;
                    }

                    Line arcLine = LineChartUtils.createArcLine(
                            sectionLine.getStart_offset(),
                            sectionLine.getStart_height_diff(),
                            sectionLine.getAngle_offset(),
                            sectionLine.getAngle_height_diff(),
                            sweepAngle,
                            sectionLine.getRadius(),
                            ChartColors.LINE_COLOR);
                    sectionLineSeries.add(arcLine);
                }
            }
        }

        return buildChart();
    }

    /**
     * A null result removes the result point but keeps the other layers.
     */
    public LineChartData showResultPoint(LoftingAPointResult result, Context context) {
        if (result == null) {
            resultSeries = null;
        } else {
            List<PointValue> values = new ArrayList<PointValue>();
            PointValue value = new PointValue();
            // Without a section model the point is drawn at its raw offset and height difference.
            // With one, it is shifted by the same centre difference as the design point: an actual
            // DS of 2.0 with a difference of 1.5 draws at x 0.5.
            if (sectionModel == null) {
                value.set(result.getResultActualDS(), result.getResultActualDH());
            } else {
                value.set(result.getResultActualDS() - sectionModel.getSectionCenterDiff(), result.getResultActualDH());
            }
            values.add(value);
            // Flag 2 colours the point yellow, 1 blue and 0 green. Any other value leaves the
            // point's default colour while the series colour stays LINE_COLOR.
            if (result.getOver_under_flg() == 2) {
                value.setColor(context.getColor(R.color.center_line_yellow));
            } else if (result.getOver_under_flg() == 1) {
                value.setColor(context.getColor(R.color.center_line_blue));
            } else if (result.getOver_under_flg() == 0) {
                value.setColor(context.getColor(R.color.center_line_green));
            }

            resultSeries = new Line(values);
            resultSeries.setColor(ChartColors.LINE_COLOR);
            resultSeries.setHasLines(false);
            resultSeries.setHasPoints(true);
            resultSeries.setPointRadius(3);
            resultSeries.setHasLabels(false);
        }

        return buildChart();
    }

    /**
     * Passing false hides the marker; passing true places a single yellow point at (0, 0), which
     * is not shifted by the section model.
     */
    public LineChartData showOriginPoint(boolean showOrigin, Context context) {
        if (!showOrigin) {
            originSeries = null;
        } else {
            List<PointValue> values = new ArrayList<PointValue>();
            PointValue value = new PointValue();
            value.set(0, 0);
            values.add(value);
            value.setColor(context.getColor(R.color.md_yellow_850));
            originSeries = new Line(values);
            originSeries.setColor(ChartColors.LINE_COLOR);
            originSeries.setHasLines(false);
            originSeries.setHasPoints(true);
            originSeries.setPointRadius(3);
            originSeries.setHasLabels(false);
        }

        return buildChart();
    }

}

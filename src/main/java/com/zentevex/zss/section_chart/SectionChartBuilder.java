/*
 * Builds LineChartData for a cross-section view in which X is horizontal offset and Y is height
 * difference. The series last built are kept in fields and recombined on every build call.
 * buildSectionChart stores the section model and the section-line series, while buildMeasureChart
 * and buildSpChart replace only their own point series, so each call returns a chart that holds
 * the latest of every series. Until buildSectionChart has produced section lines, every build
 * returns null. Measured and stake-out points are shifted by the section model's center difference
 * only if the model was already set when they were built.
 */
package com.zentevex.zss.section_chart;

import com.zentevex.zss.common.chart.LineChartUtils;
import com.zentevex.zss.R;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.charts.model.Axis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 断面线绘制图表构建者
 */
public class SectionChartBuilder {

    /**
     * One series per section line, in list order; null means no chart can be built.
     */
    private List<Line> sectionLineSeries; // 断面线series集合
    private Line designPointSeries; // 定线点series
    private Line measureSeries; // 测量点series
    /**
     * Read by the point builders to shift X, so it must be set before they run for the shift to
     * apply.
     */
    private SectionModel sectionModel = null; // 断面配置表model
    private Line spSeries; // 放样点series
    private Line extraSeries; // 额外线series

    /**
     * 创建图表
     *
     * @return 图表
     */
    private LineChartData buildChart() {
        // Without section lines no chart is produced, even if point series exist.
        if (sectionLineSeries == null || sectionLineSeries.size() <= 0) {
            return null;
        }

        List<Line> allSeries = new ArrayList<>();
        allSeries.addAll(sectionLineSeries);
        LineChartData lineChartData = new LineChartData(allSeries);

        Axis axisY = new Axis();
        Axis axisX = new Axis();
        axisY.setHasLines(true);
        axisX.setHasLines(true);
        lineChartData.setAxisXBottom(axisX);
        lineChartData.setAxisYLeft(axisY);

        // Point series are added after the section lines, in the order measured, stake-out, extra,
        // design point; empty series are left out.
        if (measureSeries != null) {
            if (measureSeries.getValues().size() > 0) {
                lineChartData.addLine(measureSeries);
            }
        }
        if (spSeries != null) {
            if (spSeries.getValues().size() > 0) {
                lineChartData.addLine(spSeries);
            }
        }
        if (extraSeries != null) {
            if (extraSeries.getValues().size() > 0) {
                lineChartData.addLine(extraSeries);
            }
        }
        if (designPointSeries != null) {
            if (designPointSeries.getValues().size() > 0) {
                lineChartData.addLine(designPointSeries);
            }
        }

        return lineChartData;
    }

    /**
     * 创建测量点series
     *
     * @param measurePointResult 测量点
     * @return 图表
     */
    public LineChartData buildMeasureChart(MeasurePointResult measurePointResult) {
        if (measurePointResult == null) {
            measureSeries = null;
        } else {
            List<PointValue> measureValues = new ArrayList<>();
            // Only measure state 1 contributes a point; other states keep an empty series, which
            // buildChart omits.
            if (measurePointResult.getMeasureState() == 1) {
                PointValue measurePointValue = new PointValue();
                if (sectionModel == null) {
                    measurePointValue.set(measurePointResult.getResultActualDS(),
                            measurePointResult.getResultActualDH());
                } else {
                    // Example: a center difference of 2.5 and a measured DS of 4.0 give X = 1.5,
                    // so DS 0 lands on the design point at −2.5.
                    measurePointValue
                            .set(measurePointResult.getResultActualDS() - sectionModel.getSectionCenterDiff(),
                                    measurePointResult.getResultActualDH());
                }
                measureValues.add(measurePointValue);
            }
            measureSeries = LineChartUtils.createPointLine(measureValues, ChartColors.ACTUAL_COLOR);
            measureSeries.setPointRadius(3);
        }

        return buildChart();
    }

    /**
     * 创建放样点series
     *
     * @param measurePointResult 放样点
     * @return 图表
     */
    public LineChartData buildSpChart(MeasurePointResult measurePointResult) {
        // Point type 4, like a null result, removes the stake-out point from the chart.
        if (measurePointResult == null || measurePointResult.getPointType() == 4) {
            spSeries = null;
        } else {
            List<PointValue> spValues = new ArrayList<>();
            PointValue spPointValue = new PointValue();
            if (sectionModel == null) {
                spPointValue.set(measurePointResult.getSpDS(),
                        measurePointResult.getSpDH());
            } else {
                spPointValue
                        .set(measurePointResult.getSpDS() - sectionModel.getSectionCenterDiff(),
                                measurePointResult.getSpDH());
            }
            spValues.add(spPointValue);
            spSeries = LineChartUtils.createPointLine(spValues, ChartColors.LINE_COLOR);
            spSeries.setPointRadius(3);
        }

        return buildChart();
    }

    /**
     * 创建断面线series
     *
     * @param sectionLineList 已组合断面线
     * @param sectionModel    断面配置表
     * @return 图表
     */
    public LineChartData buildSectionChart(List<SectionLine> sectionLineList,
                                           SectionModel sectionModel) {
        // Stored before the empty check, so later point builds use this model even when no lines
        // were given.
        this.sectionModel = sectionModel;
        if (sectionLineList == null || sectionLineList.isEmpty()) {
            sectionLineSeries = null;
        } else {
            // 创建定线点
            if (sectionModel == null) {
                designPointSeries = null;
            } else {
                List<PointValue> designPointValues = new ArrayList<>();
                PointValue designPointValue = new PointValue();
                // Placed at (−centerDiff, 0), where a DS of 0 lands after the shift applied to
                // measured and stake-out points.
                designPointValue.set(-sectionModel.getSectionCenterDiff(), 0);
                designPointValue.setLabel("定线点");
                designPointValue.setImageResource(R.mipmap.ic_section_attention);
                designPointValues.add(designPointValue);
                designPointSeries = new Line(designPointValues);
                designPointSeries.setColor(ChartColors.DESIGN_POINT_COLOR);
                designPointSeries.setShape(ValueShape.IMAGE);
                designPointSeries.setHasLines(false);
                designPointSeries.setHasPoints(true);
                designPointSeries.setPointRadius(2);
                designPointSeries.setHasLabels(false);
            }
            // 创建断面线
            sectionLineSeries = new ArrayList<>();
            for (SectionLine sectionLine : sectionLineList) {

                // Type 0 is drawn from its start and end points; any other type is drawn as an arc
                // from the start point through the angle point with the given radius, and its end
                // point is not used.
                if (sectionLine.getSection_line_type() == 0) {
                    // 直线

                    List<PointValue> lineValues = new ArrayList<>();
                    PointValue pointValue1 = new PointValue();
                    pointValue1.set(sectionLine.getStart_offset(),
                            sectionLine.getStart_height_diff());
                    PointValue pointValue2 = new PointValue();
                    pointValue2.set(sectionLine.getEnd_offset(),
                            sectionLine.getEnd_height_diff());
                    lineValues.add(pointValue1);
                    lineValues.add(pointValue2);

                    sectionLineSeries.add(
                            LineChartUtils.createLine(lineValues, ChartColors.LINE_COLOR));
                } else {
                    // 曲线

                    double startAngle = sectionLine.getAngle();
                    // Deviation 1 flips the sign of the angle passed to createArcLine, while the
                    // stored angle is left unchanged.
                    if (sectionLine.getDeviation() == 1) {
                        startAngle *= -1;
                    }

                    sectionLineSeries.add(LineChartUtils.createArcLine(
                            sectionLine.getStart_offset(),
                            sectionLine.getStart_height_diff(),
                            sectionLine.getAngle_offset(),
                            sectionLine.getAngle_height_diff(),
                            startAngle,
                            sectionLine.getRadius(), ChartColors.LINE_COLOR));
                }

            }
        }

        return buildChart();
    }
}

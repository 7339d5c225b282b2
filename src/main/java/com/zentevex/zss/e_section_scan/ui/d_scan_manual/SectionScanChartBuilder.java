/*
 * Turns section design geometry and manual scan measurements into line chart data for one section
 * view. buildSectionChart caches the section outline, a centre marker and the section model.
 * buildMeasureChart and buildPointChart cache the measured points and the current point. Each of
 * the three then calls buildChart, which merges everything cached so far into a new LineChartData.
 * buildSectionChart should run first, because the other two read the cached model to shift
 * offsets.
 */
package com.zentevex.zss.e_section_scan.ui.d_scan_manual;

import android.content.Context;

import com.zentevex.zss.R;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.e_section_scan.entity.ScanManualPoint;
import com.zentevex.zss.common.chart.LineChartUtils;

import java.util.ArrayList;
import java.util.List;

public class SectionScanChartBuilder {

    /**
     * Holds one chart line per SectionLine. It is null after buildSectionChart gets a null list;
     * that case, and an empty list, make buildChart return null.
     */
    private List<Line> sectionLines;//断面
    private Line measurePointLine;//测量点集合
    private Line sectionCenterLine;//断面中线
    private Line pointLine;//当前点测量结果
    /**
     * Set by buildSectionChart and read by the two point builders. While it is null, measured
     * offsets are plotted without any shift.
     */
    private SectionModel sectionModel = null;

    public SectionScanChartBuilder(){
    }

    /**
     * Replaces the cached outline and centre marker on every call, so a previous section never
     * lingers. The measured and current point lines are kept and reappear in the returned chart.
     */
    public LineChartData buildSectionChart(List<SectionLine> sectionLines, SectionModel sectionModel){
        this.sectionModel = sectionModel;
        this.sectionLines = new ArrayList<>();
        //添加断面中线数据
        if(sectionModel != null){
            List<PointValue> sectionValues = new ArrayList<>();
            PointValue sectionValue = new PointValue();
            // The marker sits at minus the centre difference on the x axis, at height zero. With a
            // difference of 1.5 it is drawn at (-1.5, 0), which is where an offset of 0 lands
            // after the shift applied to measured points.
            sectionValue.set(-sectionModel.getSectionCenterDiff(), 0);
            sectionValue.setLabel("定线点");
            sectionValue.setImageResource(R.drawable.ic_section_center);
            sectionValues.add(sectionValue);
            sectionCenterLine = new Line(sectionValues);
            sectionCenterLine.setColor(ChartColors.COLOR_CENTER);
            sectionCenterLine.setShape(ValueShape.IMAGE);
            sectionCenterLine.setHasLines(false);
            sectionCenterLine.setHasPoints(true);
            sectionCenterLine.setPointRadius(2);
            sectionCenterLine.setHasLabels(false);
        }else {
            sectionCenterLine = null;
        }
        if(sectionLines != null){
            for(SectionLine sectionLine : sectionLines){
                // Type 0 is drawn as one straight segment from its start point to its end point.
                // Every other type takes the arc branch.
                if(sectionLine.getSection_line_type() == 0){
                    //直线
                    List<PointValue> values = new ArrayList<>();
                    PointValue lineValueStart = new PointValue();
                    lineValueStart.set(sectionLine.getStart_offset(), sectionLine.getStart_height_diff());
                    PointValue lineValueEnd = new PointValue();
                    lineValueEnd.set(sectionLine.getEnd_offset(), sectionLine.getEnd_height_diff());
                    values.add(lineValueStart);
                    values.add(lineValueEnd);
                    Line line = new Line(values);
                    line.setColor(ChartColors.COLOR_SECTION_LINE);
                    line.setHasLines(true);
                    line.setHasPoints(false);
                    line.setHasLabels(false);
                    this.sectionLines.add(line);
                }else {
                    //圆弧
                    double angle = sectionLine.getAngle();
                    // A deviation of 1 flips the sign of the angle before the arc is built, so 30
                    // becomes -30. Any other deviation keeps the angle as given.
                    if(sectionLine.getDeviation() == 1){
                        angle = -angle;
                    }
                    Line line = LineChartUtils.createArcLine(sectionLine.getStart_offset(),
                            sectionLine.getStart_height_diff(), sectionLine.getAngle_offset(), sectionLine.getAngle_height_diff(),
                            angle, sectionLine.getRadius(), ChartColors.COLOR_SECTION_LINE);
                    this.sectionLines.add(line);
                }
            }
        }else {
            this.sectionLines = null;
        }
        return buildChart();
    }

    /**
     * A null or empty list clears the cached measured points. Otherwise each point becomes one
     * dot.
     */
    public LineChartData buildMeasureChart(List<ScanManualPoint> measureScanPoints, Context mContext){
        if(measureScanPoints != null && !measureScanPoints.isEmpty()){
            List<PointValue> values = new ArrayList<>();
            for(ScanManualPoint p : measureScanPoints){
                PointValue pointData = new PointValue();
                // States 1, 2 and 3 pick the right, wrong and error colours. Any other state sets
                // no colour on the point.
                if(p.getMeasureStates() == 1){
                    pointData.setColor(mContext.getColor(R.color.colorRight));
                }else if(p.getMeasureStates() == 2){
                    pointData.setColor(mContext.getColor(R.color.colorWrong));
                }else if(p.getMeasureStates() == 3){
                    pointData.setColor(mContext.getColor(R.color.colorError));
                }
                if(sectionModel == null){
                    pointData.set(p.getMeasureOffset(), p.getMeasureHeightDiff());
                }else {
                    double x = p.getMeasureOffset();
                    double y = p.getMeasureHeightDiff();
                    // Shifting by the centre difference lines offsets up with the centre marker.
                    // For example, offset 2.0 with a difference of 1.5 is drawn at x 0.5.
                    pointData.set(x - sectionModel.getSectionCenterDiff(), y);
                }
                values.add(pointData);
            }
            measurePointLine = new Line(values);
            measurePointLine.setColor(ChartColors.COLOR_POINT);
            measurePointLine.setHasLines(false);
            measurePointLine.setHasPoints(true);
            measurePointLine.setPointRadius(3);
            measurePointLine.setHasLabels(false);
        }else {
            measurePointLine = null;
        }
        return buildChart();
    }

    /**
     * Caches the point just measured as a single black dot, or clears it when given null, then
     * rebuilds the whole chart.
     */
    public LineChartData buildPointChart(ScanManualPoint nowPoint,Context context) {
        if(nowPoint == null){
            pointLine = null;
        }else {
            List<PointValue> values = new ArrayList<>();
            PointValue pointData = new PointValue();
            pointData.setColor(context.getColor(R.color.black));
            if(sectionModel == null){
                pointData.set(nowPoint.getMeasureOffset(), nowPoint.getMeasureHeightDiff());
            }else {
                double x = nowPoint.getMeasureOffset();
                double y = nowPoint.getMeasureHeightDiff();
                pointData.set(x - sectionModel.getSectionCenterDiff(), y);
            }
            values.add(pointData);
            pointLine = new Line(values);
            pointLine.setColor(ChartColors.COLOR_POINT);
            pointLine.setHasLines(false);
            pointLine.setHasPoints(true);
            pointLine.setPointRadius(3);
            pointLine.setHasLabels(false);
        }
        return buildChart();
    }

    /**
     * Builds a fresh chart with gridlines on both axes. It returns null whenever no section line
     * is cached, so points alone are never plotted.
     */
    private LineChartData buildChart(){
        if(sectionLines != null && sectionLines.size()>0){
            // A copy is handed over so that, whatever the chart does with its list, the addLine
            // calls below cannot grow the cached outline across rebuilds.
            LineChartData lineChartData = new LineChartData(new ArrayList<>(sectionLines));
            ChartAxis axisX = new ChartAxis();
            ChartAxis axisY = new ChartAxis();
            axisX.setHasLines(true);
            axisY.setHasLines(true);
            lineChartData.setAxisXBottom(axisX);
            lineChartData.setAxisYLeft(axisY);
            // Optional layers are appended after the outline in a fixed order: measured points,
            // then current point, then centre marker. Each is added only when it exists and holds
            // values.
            if(measurePointLine != null && measurePointLine.getValues().size() > 0){
                lineChartData.addLine(measurePointLine);
            }
            if(pointLine != null && pointLine.getValues().size() > 0){
                lineChartData.addLine(pointLine);
            }
            if(sectionCenterLine != null && sectionCenterLine.getValues().size() > 0){
                lineChartData.addLine(sectionCenterLine);
            }
            return lineChartData;
        }
        return null;
    }
}

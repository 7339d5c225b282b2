/*
 * Builds LineChartData for a shield cross-section from a model snapshot, its guide lines, and
 * design or measured points. createShieldChart has to run first: it stores the snapshot and fills
 * seriesList with the circle and guide lines, and buildChart returns null while that list is
 * empty. Until then, the two point methods give null. Each public method replaces only its own
 * series fields and then rebuilds the whole chart, so series kept from earlier calls are laid over
 * the circle and lines again. Point x values are shifted by the snapshot's tunnelCenterOffset,
 * while the circle and guide lines are raised by tunnelCenterLift instead.
 */
package com.zentevex.zss.shield.chart;

import com.zentevex.zss.R;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.charts.model.ChartAxis;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.LineChartData;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.common.chart.LineChartUtils;
import com.zentevex.zss.i_eight_point.entity.ShieldLineSnapshot;
import com.zentevex.zss.i_eight_point.entity.ShieldModelSnapshot;
import com.zentevex.zss.i_eight_point.entity.ShieldPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 盾构图表构建器 - 构建所有折线图
 */
public class ShieldChartBuilder {

    /** 设计点系列 */
    private Line pointSeries;
    /** 单点设计值系列 */
    private Line designSeries;
    /** 单点测量值系列 */
    private Line measureSeries;
    /** 盾构模型快照 */
    private ShieldModelSnapshot modelSnapshot;

    /** 圆弧线及比导线系列 */
    private List<Line> seriesList;
    /** 中心点系列 */
    private Line centerSeries;

    /**
     * modelSnapshot starts null, so point x values are not shifted until createShieldChart stores
     * a snapshot.
     */
    public ShieldChartBuilder() {
        modelSnapshot = null;
    }

    /**
     * 从系列列表构建图表数据
     */
    private LineChartData buildChart() {
        // seriesList is null before the first createShieldChart and empty when that call had no
        // snapshot. In both cases no chart is produced, even if point series exist.
        if (seriesList == null || seriesList.size() <= 0) {
            return null;
        }

        // A copy is handed over, so seriesList keeps only the circle and guide lines for the next
        // rebuild, whatever LineChartData does with its list.
        List<Line> lineList = new ArrayList<>(seriesList);
        LineChartData chartData = new LineChartData(lineList);

        ChartAxis xAxis = new ChartAxis();
        ChartAxis yAxis = new ChartAxis();
        xAxis.setHasLines(true);
        yAxis.setHasLines(true);
        chartData.setAxisXBottom(xAxis);
        chartData.setAxisYLeft(yAxis);

        // 添加各个点系列
        if (null != pointSeries && pointSeries.getValues().size() > 0)
            chartData.addLine(pointSeries);
        // Like pointSeries, each series is added only when it exists and holds at least one value.
        // An empty point list therefore adds nothing, and the center marker goes on last.
        if (null != designSeries && designSeries.getValues().size() > 0)
            chartData.addLine(designSeries);
        if (null != measureSeries && measureSeries.getValues().size() > 0)
            chartData.addLine(measureSeries);
        if (null != centerSeries && centerSeries.getValues().size() > 0)
            chartData.addLine(centerSeries);

        return chartData;
    }

    /**
     * 根据设计点列表创建设计点系列
     */
    public LineChartData createDesignChart(List<ShieldPoint> pointList) {
        // A null list clears the design points but still rebuilds the chart with the other series.
        if (pointList == null) {
            pointSeries = null;
            return buildChart();
        }

        List<PointValue> pointValueList = new ArrayList<>();
        for (ShieldPoint point : pointList) {
            PointValue pv = new PointValue();
            // With a snapshot, x is measured from the tunnel center. Example: designOffset 2.5
            // with tunnelCenterOffset 0.3 gives x = 2.2, and the height is used unchanged.
            if (modelSnapshot == null) {
                pv.set(point.getDesignOffset(), point.getDesignHeight());
            } else {
                pv.set(point.getDesignOffset() - modelSnapshot.getTunnelCenterOffset(), point.getDesignHeight());
            }
            pv.setLabel(point.getPointName());
            pointValueList.add(pv);
        }

        // Drawn as labelled dots without connecting lines, each label being the point's name.
        pointSeries = new Line(pointValueList);
        pointSeries.setColor(ChartColors.COLOR_PRIMARY);
        pointSeries.setHasLines(false);
        pointSeries.setHasPoints(true);
        pointSeries.setPointRadius(3);
        pointSeries.setStrokeWidth(28.0F);
        pointSeries.setHasLabels(true);

        return buildChart();
    }

    /**
     * 根据设计点和测量点创建点对比图
     */
    public LineChartData createPointChart(ShieldPoint shieldPoint) {
        // Cleared first, so a measured point from an earlier call does not remain when this point
        // is null or has no measurement.
        measureSeries = null;

        if (shieldPoint == null) {
            designSeries = null;
            return buildChart();
        }

        // 设计点系列
        List<PointValue> designDataList = new ArrayList<>();
        PointValue designPV = new PointValue();
        if (modelSnapshot == null) {
            designPV.set(shieldPoint.getDesignOffset(), shieldPoint.getDesignHeight());
        } else {
            designPV.set(shieldPoint.getDesignOffset() - modelSnapshot.getTunnelCenterOffset(), shieldPoint.getDesignHeight());
        }
        designDataList.add(designPV);

        designSeries = new Line(designDataList);
        designSeries.setColor(ChartColors.COLOR_SECONDARY);
        designSeries.setHasLines(false);
        designSeries.setHasPoints(true);
        designSeries.setPointRadius(3);
        designSeries.setHasLabels(false);

        // 测量点系列
        if (shieldPoint.getPointStatus() > 0) {
            // A measured point is drawn only when pointStatus is above 0, and it is shifted the
            // same way as the design point.
            List<PointValue> measureDataList = new ArrayList<>();
            PointValue measurePV = new PointValue();
            if (modelSnapshot == null) {
                measurePV.set(shieldPoint.getMeasureOffset(), shieldPoint.getMeasureHeight());
            } else {
                measurePV.set(shieldPoint.getMeasureOffset() - modelSnapshot.getTunnelCenterOffset(), shieldPoint.getMeasureHeight());
            }
            measureDataList.add(measurePV);

            measureSeries = new Line(measureDataList);
            measureSeries.setColor(ChartColors.COLOR_ACCENT);
            measureSeries.setHasLines(false);
            measureSeries.setHasPoints(true);
            measureSeries.setPointRadius(3);
            measureSeries.setHasLabels(false);
        }

        return buildChart();
    }

    /**
     * 创建盾构模型图表
     */
    public LineChartData createShieldChart(ShieldModelSnapshot shieldModelSnapshot, List<ShieldLineSnapshot> lineSnapshots) {
        // 设置相关数据
        modelSnapshot = shieldModelSnapshot;

        // Rebuilt on every call, so circle and guide lines from an earlier snapshot are dropped.
        seriesList = new ArrayList<>();

        // 添加中心点("定线点")
        if (null != shieldModelSnapshot) {
            List<PointValue> pointValueList = new ArrayList<>();
            PointValue pointValue = new PointValue();
            // The marker sits at x = -tunnelCenterOffset, so a point with designOffset 0 is drawn
            // exactly on it. Example: with offset 0.3 both land at x = -0.3.
            pointValue.set(-shieldModelSnapshot.getTunnelCenterOffset(), 0.0);
            pointValue.setLabel("定线点");
            pointValue.setImageResource(R.drawable.icon_type_center);
            pointValueList.add(pointValue);

            centerSeries = new Line(pointValueList);
            centerSeries.setColor(ChartColors.COLOR_ACCENT);
            centerSeries.setShape(ValueShape.IMAGE);
            centerSeries.setHasLines(false);
            centerSeries.setHasPoints(true);
            centerSeries.setPointRadius(2);
            centerSeries.setHasLabels(false);
        } else {
            // Without a snapshot the marker is removed and seriesList stays empty, so buildChart
            // returns null.
            centerSeries = null;
        }

        // 添加盾构圆弧线
        if (null != shieldModelSnapshot) {
            // The circle uses its own center offset without the tunnelCenterOffset shift, and its
            // center height is raised by tunnelCenterLift.
            seriesList.add(LineChartUtils.createCircle(shieldModelSnapshot.getCircleCenterOffset(),
                    shieldModelSnapshot.getCircleCenterHeight() + shieldModelSnapshot.getTunnelCenterLift(),
                    shieldModelSnapshot.getCircleRadius(), false, ChartColors.COLOR_PRIMARY));
        }

        // 添加比导线
        if (null != shieldModelSnapshot && lineSnapshots != null && !lineSnapshots.isEmpty()) {
            // Each guide line becomes a two-point series from its left end to its right end, both
            // raised by tunnelCenterLift. Example: a left height of -1.0 with lift 0.2 is plotted
            // at -0.8.
            for (ShieldLineSnapshot snapshot : lineSnapshots) {
                List<PointValue> pointValueList = new ArrayList<>();
                PointValue leftPointValue = new PointValue();
                leftPointValue.set(snapshot.getShieldLineLeftOffset(), snapshot.getShieldLineLeftHeight() + shieldModelSnapshot.getTunnelCenterLift());
                PointValue rightPointValue = new PointValue();
                rightPointValue.set(snapshot.getShieldLineRightOffset(), snapshot.getShieldLineRightHeight() + shieldModelSnapshot.getTunnelCenterLift());
                pointValueList.add(leftPointValue);
                pointValueList.add(rightPointValue);
                Line line = new Line(pointValueList);
                line.setColor(ChartColors.COLOR_PRIMARY);
                line.setHasLines(true);
                line.setHasPoints(false);
                line.setHasLabels(false);
                seriesList.add(line);
            }
        }

        // 生成图表内容
        return buildChart();
    }
    
}

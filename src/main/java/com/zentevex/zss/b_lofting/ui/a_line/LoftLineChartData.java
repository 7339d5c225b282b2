/*
 * Holds three kinds of chart series for the loft-line screen: alignment points, the actual
 * measured point and an sp point. The combined list is rebuilt whenever one of them changes. Each
 * update method replaces one series and returns collectSeries, so the caller gets the full list to
 * draw, or null while no alignment points are set.
 */
package com.zentevex.zss.b_lofting.ui.a_line;

import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.common.chart.LineChartUtils;

import java.util.ArrayList;
import java.util.List;

public class LoftLineChartData {
  private List<Line> alignmentSeries;

  private Line actualSeries;

  private Line spSeries;

  /**
   * Order is alignment, then actual, then sp. Actual and sp are left out when null or empty, and
   * with alignmentSeries null the result is null even if the other two exist.
   */
  private List<Line> collectSeries() {
    List<Line> series = null;

    if (alignmentSeries != null) {
      series = new ArrayList<>();

      series.addAll(alignmentSeries);

      if ((actualSeries != null) && (actualSeries.getValues().size() > 0)) {
        series.add(actualSeries);
      }

      if ((spSeries != null) && (spSeries.getValues().size() > 0)) {
        series.add(spSeries);
      }
    }

    return series;
  }

  public List<Line> updateActualSeries(MeasurePointResult result) {
    if (result == null) {
      actualSeries = null;
    } else {
      List<PointValue> pointValues = new ArrayList<>();

      // 测量状态为 1 时才加入实测点
      if (result.getMeasureState() == 1) {
        PointValue pointValue = new PointValue();

        // The Y result goes in as the first argument and X as the second; updateSpSeries uses the
        // same order.
        pointValue.set(result.getResultActualY(), result.getResultActualX());

        pointValues.add(pointValue);
      }

      // For any state other than 1 the line is built empty, and collectSeries then skips it, so no
      // actual point is drawn.
      actualSeries = LineChartUtils.createLine(pointValues, ChartColors.ACTUAL_COLOR);

      actualSeries.setStrokeWidth(3);
    }

    return collectSeries();
  }

  public List<Line> updateSpSeries(MeasurePointResult result) {
    if ((result == null) ||
        ((result.getResultActualX() == 0) && (result.getResultActualY() == 0))) {
      spSeries = null;
    } else {
      List<PointValue> pointValues = new ArrayList<>();

      PointValue pointValue = new PointValue();

      pointValue.set(result.getSpY(), result.getSpX());

      pointValues.add(pointValue);

      spSeries = LineChartUtils.createLine(pointValues, ChartColors.SP_COLOR);

      spSeries.setStrokeWidth(3);
    }

    return collectSeries();
  }

  public List<Line> updateAlignmentSeries(List<PointValue> pointValues) {
    // Null and empty lists both clear the alignment series, which makes collectSeries return null.
    if ((pointValues == null) || (pointValues.isEmpty())) {
      alignmentSeries = null;
    } else {
      alignmentSeries = new ArrayList<>();

      Line line = new Line(pointValues);

      line.setColor(ChartColors.SP_COLOR);

      line.setShape(ValueShape.DIAMOND);

      line.setHasPoints(true);

      line.setPointRadius(2);

      // Drawn as separate diamond markers of radius 2, with no connecting line and no fill.
      line.setHasLines(false);

      line.setFilled(false);

      alignmentSeries.add(line);
    }

    return collectSeries();
  }
}

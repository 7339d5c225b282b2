/*
 * Builds chart series for lofting points. Three factories wrap a PointValue list in a Line with a
 * fixed color and display flags. Two builders turn planned points and measured results into
 * labelled PointValue lists with icons for those factories. Both builders return null for null or
 * empty input.
 */
package com.zentevex.zss.common.utils;

import android.text.TextUtils;

import com.zentevex.zss.R;
import com.zentevex.zss.b_lofting.charts.util.ChartColors;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.charts.model.ValueShape;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表工厂
 */

public class ChartFactory {

    /**
     * @param values 数据源
     * @return 显示标签、点、线并填充区域的折线
     */
    public static Line createFullChart(List<PointValue> values) {
        Line line = new Line(values);
        // Differs from the other two factories by its color, labels and area fill.
        line.setColor(ChartColors.FULL);
        line.setShape(ValueShape.IMAGE);
        line.setHasLabels(true);
        line.setHasPoints(true);
        line.setHasLines(true);
        line.setFilled(true);
        return line;
    }

    /**
     * @param values 数据源
     * @return 不显示标签、显示点和线的折线
     */
    public static Line createBasicChart(List<PointValue> values) {
        Line line = new Line(values);
        line.setColor(ChartColors.BASIC);
        line.setShape(ValueShape.IMAGE);
        line.setHasLabels(false);
        line.setHasPoints(true);
        line.setHasLines(true);
        return line;
    }

    /**
     * @param values 数据源
     * @return 不显示标签、显示点和线的折线
     */
    public static Line createSimpleChart(List<PointValue> values) {
        Line line = new Line(values);
        // Same flags as createBasicChart; only the color differs.
        line.setColor(ChartColors.SIMPLE);
        line.setShape(ValueShape.IMAGE);
        line.setHasLabels(false);
        line.setHasPoints(true);
        line.setHasLines(true);
        return line;
    }

    /**
     * 得到需要测量的数据源
     */
    public static List<PointValue> buildPointItems(List<NeedMeasurePoint> needMeasurePoints) {
        // Returns null, not an empty list, for missing input.
        if (needMeasurePoints == null || needMeasurePoints.isEmpty()) {
            return null;
        }
        List<PointValue> pointValues = new ArrayList<>();
        for (NeedMeasurePoint point : needMeasurePoints) {
            PointValue value = new PointValue();
            // pointY is passed first and pointX second, the same order buildResultItems uses for
            // spY and spX.
            value.set(point.getPointY(), point.getPointX());
            // Points with an empty name stay unlabeled.
            if (!TextUtils.isEmpty(point.getPointName())) {
                value.setLabel(point.getPointName());
            }
            value.setImageResource(R.mipmap.point3);
            pointValues.add(value);
        }
        // The second point gets a different icon. For example, three points get point3, point4,
        // point3, while a single point keeps point3.
        if (pointValues.size() > 1) {
            pointValues.get(1).setImageResource(R.mipmap.point4);
        }
        return pointValues;
    }

    /**
     * 得到包含结果的数据源
     */
    public static List<PointValue> buildResultItems(List<MeasurePointResult> measurePointResults) {
        if (measurePointResults == null || measurePointResults.isEmpty()) {
            return null;
        }
        List<PointValue> pointValues = new ArrayList<>();
        for (MeasurePointResult point : measurePointResults) {
            // Results of type -1 are left out, so the list can be empty rather than null when
            // every result has that type.
            if (point.getPointType() == -1) {
                continue;
            }
            PointValue value = new PointValue();
            value.set(point.getSpY(), point.getSpX());
            if (!TextUtils.isEmpty(point.getSpName())) {
                value.setLabel(point.getSpName());
            }
            value.setImageResource(R.mipmap.point);
            pointValues.add(value);
        }
        return pointValues;
    }
}

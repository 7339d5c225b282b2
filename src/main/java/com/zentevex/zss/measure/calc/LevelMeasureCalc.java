/*
 * Fills in the result row for one front point of a levelling station from the back and front staff
 * readings, then adds line totals and settlement taken from other rows in LevelDataStore. An
 * existing row for the same task, station and point is reused, so a repeat call refreshes that row
 * instead of starting a new one. The row is returned without being saved. The line sums are only
 * right if the earlier stations' results are already stored. Every value is rounded to five
 * decimals before it is set.
 */
package com.zentevex.zss.measure.calc;

import com.zentevex.zss.a_community.utils.DateUtils;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.model.dao.LevelDataStore;
import com.zentevex.zss.q_level.entity.LevelMeasureData;
import com.zentevex.zss.q_level.entity.LevelStationData;
import com.zentevex.zss.q_level.entity.LevelTask;
import com.zentevex.zss.q_level.entity.LevelTemporaryPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Station results of one front point: mean back and front readings and sight lengths, the height
 * difference and the front point's elevation from the back point's height, the difference of the two
 * height differences (mm), the back-front sight difference and its sum over the line (m), the line
 * length, the closure on a benchmark (mm) and the settlement against the point's latest other task
 * (mm, and mm per day).
 */
public class LevelMeasureCalc {

    public static LevelMeasureData calculate(boolean isTypeTwo, boolean isSingleTask, boolean hasTwoReadings, LevelTask task,
                                             int stationNumber, LevelTemporaryPoint currentPoint, LevelDataStore dataStore,
                                             LevelStationData pointStation, LevelStationData baseStation) {
        // The front is averaged over two readings only when two readings exist and the task is
        // single, type two, or the point is on the main line (pointMainOrBranch 1). Otherwise the
        // first front reading is used alone.
        boolean twoFront = hasTwoReadings && (isSingleTask || isTypeTwo || pointStation.getPointMainOrBranch() == 1);
        double b1 = baseStation.getStationMeasureValue1(), f1 = pointStation.getStationMeasureValue1();
        // Back readings 1.2340 and 1.2360 average to 1.2350. Front readings 0.9870 and 0.9890
        // average to 0.9880, giving a height difference of 0.2470 m.
        double back = hasTwoReadings ? (b1 + baseStation.getStationMeasureValue2()) / 2 : b1;
        double front = twoFront ? (f1 + pointStation.getStationMeasureValue2()) / 2 : f1;
        double backDistance = hasTwoReadings ? (baseStation.getStationMeasureDistance1() + baseStation.getStationMeasureDistance2()) / 2
                : baseStation.getStationMeasureDistance1();
        double frontDistance = twoFront ? (pointStation.getStationMeasureDistance1() + pointStation.getStationMeasureDistance2()) / 2
                : pointStation.getStationMeasureDistance1();
        double heightDifference = back - front;

        // Looked up by task, station and point uuid; a new row is keyed the same way, so a later
        // call finds it.
        LevelMeasureData data = dataStore.getMeasureData(task.getUuid(), stationNumber, currentPoint.getUuid());
        if (data == null) {
            data = new LevelMeasureData();
            data.setTaskUuid(task.getUuid());
            data.setStationNO(stationNumber);
            data.setPointUuid(currentPoint.getUuid());
        }
        data.setPointType(currentPoint.getStationPointType());
        data.setCreateTime(DateUtils.getCurrentDateTime());
        data.setM_backPtnAvgDistance(round(backDistance));
        data.setM_frontPtnAvgDistance(round(frontDistance));
        data.setM_tempElevationDifferenceSum(round(heightDifference));
        // Elevation is carried from the back point's height: 100.000 + 0.247 = 100.247.
        double elevation = baseStation.getStationPointHeight() + heightDifference;
        data.setM_frontPtnElevation(round(elevation));
        // The first-set minus the second-set height difference, in mm, and only with two front
        // readings (else 0). Example: (1.234 − 0.987) − (1.2362 − 0.989) = −0.0002 m, stored as
        // −0.2 mm.
        data.setM_difBetweenElevationDifs(twoFront
                ? round(((b1 - f1) - (baseStation.getStationMeasureValue2() - pointStation.getStationMeasureValue2())) * 1000) : 0);
        data.setM_distanceDifference(round(backDistance - frontDistance));

        // sums over the earlier stations of the line
        double accumulated = backDistance - frontDistance;
        double length = backDistance + frontDistance;
        // Only rows of lower station numbers are added, so this station's own stored rows,
        // including an older copy of this result, are left out. Every earlier row counts, one per
        // front point.
        for (LevelMeasureData earlier : dataStore.getTaskMeasureData(task.getUuid())) {
            if (earlier.getStationNO() < stationNumber) {
                accumulated += earlier.getM_distanceDifference();
                length += earlier.getM_backPtnAvgDistance() + earlier.getM_frontPtnAvgDistance();
            }
        }
        data.setM_accumulatedDistanceDifference(round(accumulated));
        data.setM_allDistance(round(length));
        // A non-zero temporaryId marks a benchmark of known height. The closure is then the
        // computed elevation minus that height in mm: 100.247 against 100.250 gives −3 mm. Other
        // points get 0.
        data.setM_closureError(currentPoint.getTemporaryId() != 0 ? round((elevation - currentPoint.getTemporaryHeight()) * 1000) : 0);

        LevelMeasureData previous = dataStore.getPreviousMeasureData(task.getUuid(), currentPoint.getUuid());
        double settlement = 0, rate = 0;
        if (previous != null) {
            // Settlement in mm against the point's latest elevation in another task. Now 100.247
            // and before 100.252 gives −5 mm; over 10 days that is −0.5 mm per day.
            settlement = (elevation - previous.getM_frontPtnElevation()) * 1000;
            double days = daysBetween(previous.getCreateTime(), data.getCreateTime());
            // A zero or negative span, including the 0 returned for unreadable times, gives a rate
            // of 0 instead of a division by zero.
            rate = days > 0 ? settlement / days : 0;
        }
        data.setM_singleSettlement(round(settlement));
        data.setM_singleSettlementRate(round(rate));
        return data;
    }

    private static double round(double value) {
        return NumberFormatUtils.roundToFiveDecimals(value);
    }

    private static double daysBetween(String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            // 86,400,000 ms is one day, so the result is fractional days. A null or unparsable
            // time gives 0.
            return (format.parse(to).getTime() - format.parse(from).getTime()) / 86400000.0;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}

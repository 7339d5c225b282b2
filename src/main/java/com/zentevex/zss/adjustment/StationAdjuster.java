/*
 * Averages the matching raw observations of each station point and writes the means back into that
 * CpStation, overwriting both the current and the "first" angle and slope-distance fields. A
 * second pass reduces each averaged slope distance and vertical angle to a horizontal distance and
 * a height difference. It copies these into a CpForAdjustData for each point whose mean slope
 * distance is non-zero, and saves the batch through CpDao. The method always returns true.
 */
package com.zentevex.zss.adjustment;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.f_cp.entity.CpForAdjustData;
import com.zentevex.zss.f_cp.entity.CpRawData;
import com.zentevex.zss.f_cp.entity.CpStation;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * className: StationAdjuster
 * </p>
 * <p>
 * description : 观察点成果处理
 * </p>
 */
public class StationAdjuster {
    /**
     * Description 仅取平均值，未平差
     */
    public static boolean averageStations(List<CpStation> stations, List<CpRawData> rawDataList) {
        // 取观察点各个测量值的平均值
        for (int i = 0; i < stations.size(); i++) {
            // The sums and count are reset for each station, so a point's means draw only on its
            // own observations.
            double sumH = 0;
            double sumV = 0;
            double sumSD = 0;
            double sumFirstH = 0;
            double sumFirstV = 0;
            double sumFirstSD = 0;
            int sumNum = 0;
            CpStation station = stations.get(i);
            // 根据点号获取所有同名观测值求均值
            for (CpRawData cpRawData : rawDataList) {
                // Uses the same matching rule as ErrorEvaluator.computePointErrors: point UUID and
                // point type must match, and names containing "-闭合" are skipped.
                if (!cpRawData.getPointName().contains("-闭合") && cpRawData.getPointUuid().equals(station.getPointUuid()) && cpRawData.getPointType() == station.getPointType()) {
                    sumH += cpRawData.getAbsHAngle();
                    sumV += cpRawData.getAbsVAngle();
                    sumSD += cpRawData.getAbsSD();
                    sumFirstH += cpRawData.getAbsFirstHAngle();
                    sumFirstV += cpRawData.getAbsFirstVAngle();
                    sumFirstSD += cpRawData.getAbsFirstSD();
                    sumNum += 1;
                }
            }
            // A zero sum stores 0 directly, which also avoids 0/0 giving NaN when no observation
            // matched. Otherwise the field holds the mean; for example, 1.20 and 1.24 rad average
            // to 1.22.
            if (sumH == 0) {
                stations.get(i).sethAngle(0);
            } else {
                stations.get(i).sethAngle(NumberFormatUtils.roundToTwelveDecimals(sumH / sumNum));
            }
            if (sumV == 0) {
                stations.get(i).setvAngle(0);
            } else {
                stations.get(i).setvAngle(NumberFormatUtils.roundToTwelveDecimals(sumV / sumNum));
            }
            if (sumSD == 0) {
                stations.get(i).setSlopeDistance(0);
            } else {
                stations.get(i).setSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(sumSD / sumNum));
            }
            if (sumFirstH == 0) {
                stations.get(i).setFirstHAngle(0);
            } else {
                stations.get(i).setFirstHAngle(NumberFormatUtils.roundToTwelveDecimals(sumFirstH / sumNum));
            }
            if (sumFirstV == 0) {
                stations.get(i).setFirstVAngle(0);
            } else {
                stations.get(i).setFirstVAngle(NumberFormatUtils.roundToTwelveDecimals(sumFirstV / sumNum));
            }
            if (sumFirstSD == 0) {
                stations.get(i).setFirstSlopeDistance(0);
            } else {
                stations.get(i).setFirstSlopeDistance(NumberFormatUtils.roundToDefaultDecimals(sumFirstSD / sumNum));
            }
        }
        // This pass reads the means written above, so it must run after the averaging loop.
        List<CpForAdjustData> list = new ArrayList<>();
        for (CpStation cpStation : stations) {
            // A mean slope distance of 0 (for instance, no matching observations) leaves the
            // station out of the saved records.
            if (cpStation.getSlopeDistance() != 0) {
                CpForAdjustData cpForAdjust = new CpForAdjustData();

                // Distances come from the slope distance and vertical angle through AngleUtil. The
                // horizontal distance is taken as an absolute value, while the height difference
                // keeps its sign.
                double planeD = Math.abs(AngleUtil.offsetY(cpStation.getSlopeDistance(), cpStation.getvAngle()));
                double heightD = AngleUtil.offsetX(0.0, cpStation.getSlopeDistance(), cpStation.getvAngle());
                double planeFirstD = Math.abs(AngleUtil.offsetY(cpStation.getFirstSlopeDistance(), cpStation.getFirstVAngle()));
                double heightFirstD = AngleUtil.offsetX(0.0, cpStation.getFirstSlopeDistance(), cpStation.getFirstVAngle());

                cpForAdjust.setTaskUuid(cpStation.getTaskUuid());
                cpForAdjust.setStationNum(cpStation.getStationNum());
                cpForAdjust.setPointName(cpStation.getPointName());
                cpForAdjust.setPointUuid(cpStation.getPointUuid());
                cpForAdjust.sethAngle(cpStation.gethAngle());
                cpForAdjust.setvAngle(cpStation.getvAngle());
                cpForAdjust.setSlopeDistance(cpStation.getSlopeDistance());
                cpForAdjust.setPlainDistance(planeD);
                cpForAdjust.setHeightDifference(heightD);
                cpForAdjust.setPrismH(cpStation.getPrismH());
                cpForAdjust.setPrismC(cpStation.getPrismC());
                cpForAdjust.setFirstHAngle(cpStation.getFirstHAngle());
                cpForAdjust.setFirstVAngle(cpStation.getFirstVAngle());
                cpForAdjust.setFirstSlopeDistance(cpStation.getFirstSlopeDistance());
                cpForAdjust.setFirstPlainDistance(planeFirstD);
                cpForAdjust.setFirstHeightDifference(heightFirstD);

                list.add(cpForAdjust);
            }
        }
        CpDao cpDao = new CpDao();
        // All records are saved in one call; when no station qualifies, an empty list is passed.
        cpDao.saveAdjustData(list);
        return true;
    }


}

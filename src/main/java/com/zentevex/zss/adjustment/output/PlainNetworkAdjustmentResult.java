/*
 * Result of a plain control network adjustment: counts of points and observations, the unit-weight
 * mean error, a list of adjusted distances and directions with their precision, and a list of
 * per-point precision. Unlike the height result, it counts direction and distance observations
 * separately. Values are stored as set; none is computed from another or checked against list
 * sizes.
 */
package com.zentevex.zss.adjustment.output;

import java.io.Serializable;
import java.util.List;

public class PlainNetworkAdjustmentResult implements Serializable {
    /**
     * All five counts default to 0 and the mean error to 0.0, so an unset value looks the same as
     * a real zero.
     */
    private int DirectionValueCount;//方向值个数
    private List<PlainResult_DistanceAzimuth> DistanceAzimuthResultList;//计算结果》平面控制测区计算结果》平距和方向平差值和精度
    private int DistanceValueCount;//平距值个数
    private int ExtraValueCount;//多余观测数
    private int KnownPointCount;//已知点个数
    private double MeanError_UnitWeight;//单位权中误差，也称测量中误差（m）
    private List<PlainResult_Point> PointResultList;//计算结果》平面控制测区计算结果》平面点精度信息
    private int TotalPointCount;//总点数，即包含未知点及已知点的总个数

    public int getDirectionValueCount() {
        return DirectionValueCount;
    }

    public List<PlainResult_DistanceAzimuth> getDistanceAzimuthResultList() {
        return DistanceAzimuthResultList;
    }

    public int getDistanceValueCount() {
        return DistanceValueCount;
    }

    public int getExtraValueCount() {
        return ExtraValueCount;
    }

    public int getKnownPointCount() {
        return KnownPointCount;
    }

    public double getMeanError_UnitWeight() {
        return MeanError_UnitWeight;
    }

    public List<PlainResult_Point> getPointResultList() {
        return PointResultList;
    }

    public int getTotalPointCount() {
        return TotalPointCount;
    }

    public void setDirectionValueCount(int directionValueCount) {
        DirectionValueCount = directionValueCount;
    }

    public void setDistanceAzimuthResultList(List<PlainResult_DistanceAzimuth> distanceAzimuthResultList) {
        DistanceAzimuthResultList = distanceAzimuthResultList;
    }

    public void setDistanceValueCount(int distanceValueCount) {
        DistanceValueCount = distanceValueCount;
    }

    public void setExtraValueCount(int extraValueCount) {
        ExtraValueCount = extraValueCount;
    }

    public void setKnownPointCount(int knownPointCount) {
        KnownPointCount = knownPointCount;
    }

    public void setMeanError_UnitWeight(double meanError_UnitWeight) {
        MeanError_UnitWeight = meanError_UnitWeight;
    }

    public void setPointResultList(List<PlainResult_Point> pointResultList) {
        PointResultList = pointResultList;
    }

    public void setTotalPointCount(int totalPointCount) {
        TotalPointCount = totalPointCount;
    }

    /**
     * Prints the counts and the mean error but neither list.
     */
    @Override
    public String toString() {
        return "PlainNetworkAdjustmentResult{" +
                "TotalPointCount=" + TotalPointCount +
                ", KnownPointCount=" + KnownPointCount +
                ", DirectionValueCount=" + DirectionValueCount +
                ", DistanceValueCount=" + DistanceValueCount +
                ", ExtraValueCount=" + ExtraValueCount +
                ", MeanError_UnitWeight=" + MeanError_UnitWeight +
                '}';
    }
}

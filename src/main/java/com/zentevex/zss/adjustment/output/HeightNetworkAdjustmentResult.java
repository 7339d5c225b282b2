/*
 * Result of a height network adjustment: summary counts, the unit-weight mean error, a list of
 * adjusted height differences with their precision, and a list of adjusted point heights with
 * their precision. Every value is stored exactly as set. No count is derived from another count or
 * from the size of a list, so keeping them consistent is up to whoever fills the object.
 */
package com.zentevex.zss.adjustment.output;

import java.io.Serializable;
import java.util.List;

public class HeightNetworkAdjustmentResult implements Serializable {
    /**
     * All four counts default to 0 and the mean error to 0.0, so an unset value looks the same as
     * a real zero.
     */
    private int ExtraValueCount;//多余观测数
    private List<HeightResult_HeightDifference> HeightDiffResultList;//计算结果》高程测区计算结果》高差平差值和精度
    private int HeightDifferenceValueCount;//高差值个数
    private int KnownPointCount;//已知点个数
    private double MeanError_UnitWeight;//单位权中误差，也称测量中误差
    private List<HeightResult_Point> PointResultList;//计算结果》高程测区计算结果》高程平差值和精度
    private int TotalPointCount;//总点数，即包含未知点及已知点的总个数

    public int getExtraValueCount() {
        return ExtraValueCount;
    }

    public List<HeightResult_HeightDifference> getHeightDiffResultList() {
        return HeightDiffResultList;
    }

    public int getHeightDifferenceValueCount() {
        return HeightDifferenceValueCount;
    }

    public int getKnownPointCount() {
        return KnownPointCount;
    }

    public double getMeanError_UnitWeight() {
        return MeanError_UnitWeight;
    }

    public List<HeightResult_Point> getPointResultList() {
        return PointResultList;
    }

    public int getTotalPointCount() {
        return TotalPointCount;
    }

    public void setExtraValueCount(int extraValueCount) {
        ExtraValueCount = extraValueCount;
    }

    public void setHeightDiffResultList(List<HeightResult_HeightDifference> heightDiffResultList) {
        HeightDiffResultList = heightDiffResultList;
    }

    public void setHeightDifferenceValueCount(int heightDifferenceValueCount) {
        HeightDifferenceValueCount = heightDifferenceValueCount;
    }

    public void setKnownPointCount(int knownPointCount) {
        KnownPointCount = knownPointCount;
    }

    public void setMeanError_UnitWeight(double meanError_UnitWeight) {
        MeanError_UnitWeight = meanError_UnitWeight;
    }

    public void setPointResultList(List<HeightResult_Point> pointResultList) {
        PointResultList = pointResultList;
    }

    public void setTotalPointCount(int totalPointCount) {
        TotalPointCount = totalPointCount;
    }

    /**
     * Only the counts and the mean error are printed; both lists are left out, so a log line shows
     * the summary without any per-point or per-difference rows.
     */
    @Override
    public String toString() {
        return "HeightNetworkAdjustmentResult{" +
                "TotalPointCount=" + TotalPointCount +
                ", KnownPointCount=" + KnownPointCount +
                ", HeightDifferenceValueCount=" + HeightDifferenceValueCount +
                ", ExtraValueCount=" + ExtraValueCount +
                ", MeanError_UnitWeight=" + MeanError_UnitWeight +
                '}';
    }
}

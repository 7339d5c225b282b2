/*
 * One observation from a station to a named target, giving a horizontal direction and a horizontal
 * distance; the natural order of these objects is by direction only.
 */
package com.zentevex.zss.adjustment.input;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 输入数据模型》平面控制测区》平面控制网测量数据。
 */
public class PlainSurveyData implements Serializable,Comparable<PlainSurveyData> {


    private double HAngle;//方向（°)
    private double PlainDistance;//平距（m)
    private String TargetName;//目标点名称

    public double getHAngle() {
        return HAngle;
    }

    public double getPlainDistance() {
        return PlainDistance;
    }

    public String getTargetName() {
        return TargetName;
    }

    public void setHAngle(double HAngle) {
        this.HAngle = HAngle;
    }

    public void setPlainDistance(double plainDistance) {
        PlainDistance = plainDistance;
    }

    public void setTargetName(String targetName) {
        TargetName = targetName;
    }

    public PlainSurveyData() {
    }

    /**
     * The arguments come in the order target name, direction, distance, which differs from the
     * field order.
     */
    public PlainSurveyData(String targetName, double HAngle,double plainDistance) {
        this.HAngle = HAngle;
        PlainDistance = plainDistance;
        TargetName = targetName;

    }

    /**
     * Compares HAngle through BigDecimal.valueOf, so the result is only -1, 0 or 1; for example,
     * 30.5 against 120.25 gives -89.75 and so -1. Angles are not wrapped, so 359 sorts after 1.
     * Two different targets at the same angle compare as 0. A NaN or infinite angle makes valueOf
     * throw NumberFormatException.
     */
    @Override
    public int compareTo(@NonNull PlainSurveyData pd) {
        BigDecimal tmpM = BigDecimal.valueOf(getHAngle());
        BigDecimal tmpP = BigDecimal.valueOf(pd.getHAngle());
        BigDecimal bigDecimal = tmpM.subtract(tmpP);
        return bigDecimal.compareTo(BigDecimal.ZERO);
    }
}

/*
 * One entry in the height-difference list of a height adjustment result: the adjusted difference
 * and its mean error between a named start point and a named end point. The points are linked only
 * by name text, not by object reference, and no field is checked when set.
 */
package com.zentevex.zss.adjustment.output;

import java.io.Serializable;

public class HeightResult_HeightDifference implements Serializable {
    private String EndPointName;//终点名称
    private double HeightDifference_Adjusted;//高差平差值（m）
    private double MeanError_HeightDifference;//高差中误差
    private String StartPointName;//起点名称

    public String getEndPointName() {
        return EndPointName;
    }

    public double getHeightDifference_Adjusted() {
        return HeightDifference_Adjusted;
    }

    public double getMeanError_HeightDifference() {
        return MeanError_HeightDifference;
    }

    public String getStartPointName() {
        return StartPointName;
    }

    public void setEndPointName(String endPointName) {
        EndPointName = endPointName;
    }

    public void setHeightDifference_Adjusted(double heightDifference_Adjusted) {
        HeightDifference_Adjusted = heightDifference_Adjusted;
    }

    public void setMeanError_HeightDifference(double meanError_HeightDifference) {
        MeanError_HeightDifference = meanError_HeightDifference;
    }

    public void setStartPointName(String startPointName) {
        StartPointName = startPointName;
    }

    /**
     * Prints the start name, end name, adjusted difference and mean error in that order, which
     * differs from the field declaration order; the names appear in single quotes.
     */
    @Override
    public String toString() {
        return "HeightResult_HeightDifference{" +
                "StartPointName='" + StartPointName + '\'' +
                ", EndPointName='" + EndPointName + '\'' +
                ", HeightDifference_Adjusted=" + HeightDifference_Adjusted +
                ", MeanError_HeightDifference=" + MeanError_HeightDifference +
                '}';
    }
}

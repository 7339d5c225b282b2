/*
 * One entry in the point list of a height adjustment result, holding the point name, its
 * approximate height, its adjusted height and its mean error. All values are stored exactly as
 * set, with no checks.
 */
package com.zentevex.zss.adjustment.output;

import java.io.Serializable;

/**
 * 计算结果》高程测区计算结果》高程平差值和精度。
 */
public class HeightResult_Point implements Serializable {


    private double Height_Adjusted;//高程平差值(m)
    private double Height_Near;//高程近似值(m)
    private double MeanError_Point;//点中误差
    private String PointName;//点名

    public double getHeight_Adjusted() {
        return Height_Adjusted;
    }

    public double getHeight_Near() {
        return Height_Near;
    }

    public double getMeanError_Point() {
        return MeanError_Point;
    }

    public String getPointName() {
        return PointName;
    }

    public void setHeight_Adjusted(double height_Adjusted) {
        Height_Adjusted = height_Adjusted;
    }

    public void setHeight_Near(double height_Near) {
        Height_Near = height_Near;
    }

    public void setMeanError_Point(double meanError_Point) {
        MeanError_Point = meanError_Point;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }

    /**
     * Prints the name in single quotes, then the approximate height, the adjusted height and the
     * mean error, in that order.
     */
    @Override
    public String toString() {
        return "HeightResult_Point{" +
                "PointName='" + PointName + '\'' +
                ", Height_Near=" + Height_Near +
                ", Height_Adjusted=" + Height_Adjusted +
                ", MeanError_Point=" + MeanError_Point +
                '}';
    }
}

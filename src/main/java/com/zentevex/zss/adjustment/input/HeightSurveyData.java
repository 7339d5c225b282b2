/*
 * Holds one height observation between two named points: the measured height difference and the
 * length of the line it was measured along.
 */
package com.zentevex.zss.adjustment.input;

import java.io.Serializable;

/**
 * 输入数据模型》高程测区》高程测量数据。
 */
public class HeightSurveyData implements Serializable {

    private String StartPointName;//起始点名称
    private String EndPointName;//终止点名称
    private double HeightDifference;//高差（m）
    private double LineLength;//路线长度（km）

    public String getEndPointName() {
        return EndPointName;
    }

    public double getHeightDifference() {
        return HeightDifference;
    }

    public double getLineLength() {
        return LineLength;
    }

    public String getStartPointName() {
        return StartPointName;
    }

    public void setEndPointName(String endPointName) {
        EndPointName = endPointName;
    }

    public void setHeightDifference(double heightDifference) {
        HeightDifference = heightDifference;
    }

    public void setLineLength(double lineLength) {
        LineLength = lineLength;
    }

    public void setStartPointName(String startPointName) {
        StartPointName = startPointName;
    }

    /**
     * Arguments are taken in the order start name, end name, height difference, line length;
     * nothing is checked, so a zero or negative length is stored as given.
     */
    public HeightSurveyData(String startPointName, String endPointName, double heightDifference, double lineLength) {
        StartPointName = startPointName;
        EndPointName = endPointName;
        HeightDifference = heightDifference;
        LineLength = lineLength;
    }
    /**
     * Leaves both names null and both numbers at 0 until the setters fill them.
     */
    public  HeightSurveyData(){}
}

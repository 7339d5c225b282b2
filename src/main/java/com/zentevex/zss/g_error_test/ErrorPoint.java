/*
 * Holds one point's results from an error test: horizontal angle, vertical angle and slope
 * distance for the left and right faces, plus average, circle and "each" values, a C2 value and
 * standard deviations. The class computes nothing. Callers fill it through setters and read it
 * back through getters. Until a field is set, doubles read 0.0, surveyNum reads 0 and pointUuid
 * reads null. Because it is Serializable and no field is transient, every field is carried when an
 * instance is serialized.
 */
package com.zentevex.zss.g_error_test;

import java.io.Serializable;

//误差测试功能 ---- 点 ---- 保存每个点的误差项
public class ErrorPoint implements Serializable {

    private int surveyNum; // 测回次数

    /**
     * Left-face values. The Right*, avg*, circle* and each* groups below repeat the same
     * horizontal angle, vertical angle and slope distance triple. Nothing in this class ties one
     * group to another, so a caller that changes the face readings must also reset the averages
     * itself.
     */
    private double leftHAngle;
    private double leftVAngle;
    private double leftSlopeDistance;
    private double RightHAngle;
    private double RightVAngle;
    private double RightSlopeDistance;
    private double avgHAngle;
    private double avgVAngle;
    private double avgSlopeDistance;
    private double circleHAngle;
    private double circleVAngle;
    private double circleSlopeDistance;

    private double eachHAngle;
    private double eachVAngle;
    private double eachSlopeDistance;

    /**
     * C2 is stored as given; no method here derives it from the face readings.
     */
    private double C2;
    private double errorNormH;             // 标准差
    /**
     * Paired by suffix with the angle and distance triple: V for the vertical angle, D for the
     * slope distance.
     */
    private double errorNormV;
    private double errorNormD;

    private String pointUuid; //对应的点

    public int getSurveyNum() {
        return surveyNum;
    }

    public void setSurveyNum(int surveyNum) {
        this.surveyNum = surveyNum;
    }


    public double getLeftHAngle() {
        return leftHAngle;
    }

    public void setLeftHAngle(double leftHAngle) {
        this.leftHAngle = leftHAngle;
    }

    public double getLeftVAngle() {
        return leftVAngle;
    }

    public void setLeftVAngle(double leftVAngle) {
        this.leftVAngle = leftVAngle;
    }

    public double getLeftSlopeDistance() {
        return leftSlopeDistance;
    }

    public void setLeftSlopeDistance(double leftSlopeDistance) {
        this.leftSlopeDistance = leftSlopeDistance;
    }

    public double getRightHAngle() {
        return RightHAngle;
    }

    /**
     * The field name is capitalised and the parameter is not, so the plain assignment needs no
     * "this." qualifier. The same holds for the other Right* setters and setC2.
     */
    public void setRightHAngle(double rightHAngle) {
        RightHAngle = rightHAngle;
    }

    public double getRightVAngle() {
        return RightVAngle;
    }

    public void setRightVAngle(double rightVAngle) {
        RightVAngle = rightVAngle;
    }

    public double getRightSlopeDistance() {
        return RightSlopeDistance;
    }

    public void setRightSlopeDistance(double rightSlopeDistance) {
        RightSlopeDistance = rightSlopeDistance;
    }

    public double getAvgHAngle() {
        return avgHAngle;
    }

    public void setAvgHAngle(double avgHAngle) {
        this.avgHAngle = avgHAngle;
    }

    public double getAvgVAngle() {
        return avgVAngle;
    }

    public void setAvgVAngle(double avgVAngle) {
        this.avgVAngle = avgVAngle;
    }

    public double getAvgSlopeDistance() {
        return avgSlopeDistance;
    }

    public void setAvgSlopeDistance(double avgSlopeDistance) {
        this.avgSlopeDistance = avgSlopeDistance;
    }

    public double getCircleHAngle() {
        return circleHAngle;
    }

    public void setCircleHAngle(double circleHAngle) {
        this.circleHAngle = circleHAngle;
    }

    public double getCircleVAngle() {
        return circleVAngle;
    }

    public void setCircleVAngle(double circleVAngle) {
        this.circleVAngle = circleVAngle;
    }

    public double getCircleSlopeDistance() {
        return circleSlopeDistance;
    }

    public void setCircleSlopeDistance(double circleSlopeDistance) {
        this.circleSlopeDistance = circleSlopeDistance;
    }

    public String getPointUuid() {
        return pointUuid;
    }

    /**
     * The uuid is stored without any check that a matching point exists, and null is accepted.
     */
    public void setPointUuid(String pointUuid) {
        this.pointUuid = pointUuid;
    }

    public double getEachHAngle() {
        return eachHAngle;
    }

    public void setEachHAngle(double eachHAngle) {
        this.eachHAngle = eachHAngle;
    }

    public double getEachVAngle() {
        return eachVAngle;
    }

    public void setEachVAngle(double eachVAngle) {
        this.eachVAngle = eachVAngle;
    }

    public double getEachSlopeDistance() {
        return eachSlopeDistance;
    }

    public void setEachSlopeDistance(double eachSlopeDistance) {
        this.eachSlopeDistance = eachSlopeDistance;
    }

    public double getC2() {
        return C2;
    }

    public void setC2(double c2) {
        C2 = c2;
    }

    public double getErrorNormH() {
        return errorNormH;
    }

    public void setErrorNormH(double errorNormH) {
        this.errorNormH = errorNormH;
    }

    public double getErrorNormV() {
        return errorNormV;
    }

    public void setErrorNormV(double errorNormV) {
        this.errorNormV = errorNormV;
    }

    public double getErrorNormD() {
        return errorNormD;
    }

    public void setErrorNormD(double errorNormD) {
        this.errorNormD = errorNormD;
    }
}

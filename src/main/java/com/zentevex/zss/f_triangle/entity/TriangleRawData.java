package com.zentevex.zss.f_triangle.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "triangleRawData")
public class TriangleRawData extends BaseTableNoUuid implements Serializable {

    /**
     * With autoGen set, the database supplies this key on insert. An unsaved object holds 0.
     */
    @Column(name = "id", autoGen = true, isId = true)
    private int id;//主键，自增
    /**
     * The uuid strings are unchecked text and may be null. Nothing here confirms they match
     * existing rows.
     */
    @Column(name = "stationUuid")
    private String stationUuid;//测站uuid
    @Column(name = "taskUuid")
    private String taskUuid;//任务uuid
    @Column(name = "pointUuid")
    private String pointUuid;//点uuid

    @Column(name = "stationNum")
    private int stationNum;//站数
    @Column(name = "pointName")
    private String pointName;//点号
    @Column(name = "pointType")
    private int pointType;//点类型

    /**
     * surveyNum, backFrontType and errorType are int codes with no range check. Any value is
     * stored, including 0 from a field that was never set.
     */
    @Column(name = "surveyNum")
    private int surveyNum;//测量次数
    @Column(name = "backFrontType")
    private int backFrontType;//前后视类型
    @Column(name = "errorType")
    private int errorType;//上传错误类型

    /**
     * Each reading group is a left, right and absolute triple of slope distance, horizontal
     * distance and vertical angle. The abs fields are not computed from left and right. A caller
     * can therefore store an absHD that is not the absolute value of either side.
     */
    @Column(name = "leftSD")
    private double leftSD;//左斜距
    @Column(name = "leftHD")
    private double leftHD;//左水平距离
    @Column(name = "leftVAngle")
    private double leftVAngle;//左垂直角

    @Column(name = "rightSD")
    private double rightSD;//右斜距
    @Column(name = "rightHD")
    private double rightHD;//右水平距离
    @Column(name = "rightVAngle")
    private double rightVAngle;//右垂直角

    @Column(name = "absSD")
    private double absSD;//斜距绝对值
    @Column(name = "absHD")
    private double absHD;//水平距离绝对值
    @Column(name = "absVAngle")
    private double absVAngle;//垂直角绝对值

    /**
     * The Two fields repeat the first nine labels in separate columns. Nothing compares or copies
     * values between the two sets.
     */
    @Column(name = "leftSDTwo")
    private double leftSDTwo;//左斜距
    @Column(name = "leftHDTwo")
    private double leftHDTwo;//左水平距离
    @Column(name = "leftVAngleTwo")
    private double leftVAngleTwo;//左垂直角

    @Column(name = "rightSDTwo")
    private double rightSDTwo;//右斜距
    @Column(name = "rightHDTwo")
    private double rightHDTwo;//右水平距离
    @Column(name = "rightVAngleTwo")
    private double rightVAngleTwo;//右垂直角

    @Column(name = "absSDTwo")
    private double absSDTwo;//斜距绝对值
    @Column(name = "absHDTwo")
    private double absHDTwo;//水平距离绝对值
    @Column(name = "absVAngleTwo")
    private double absVAngleTwo;//垂直角绝对值

    /**
     * Despite its label, errorDistance is not derived here, and changing leftHD or rightHD through
     * their setters leaves it unchanged. For example, setting leftHD to 120.000 and rightHD to
     * 119.995 leaves errorDistance at whatever was last set until setErrorDistance is called.
     */
    @Column(name = "errorDistance")
    private double errorDistance;//垂距差(左右两边水平距离之差)
    /**
     * errorVAngle and errorNorm are likewise stored values only. Setting the angle or abs fields
     * never updates them.
     */
    @Column(name = "errorVAngle")
    private double errorVAngle;//归零差(左右两边垂直角之差)
    @Column(name = "errorNorm")
    private double errorNorm;//检核差(绝对值之差)


    public double getAbsHD() {
        return absHD;
    }

    public double getAbsHDTwo() {
        return absHDTwo;
    }

    public double getAbsSD() {
        return absSD;
    }

    public double getAbsSDTwo() {
        return absSDTwo;
    }

    public double getAbsVAngle() {
        return absVAngle;
    }

    public double getAbsVAngleTwo() {
        return absVAngleTwo;
    }

    public int getBackFrontType() {
        return backFrontType;
    }

    public double getErrorDistance() {
        return errorDistance;
    }

    public double getErrorNorm() {
        return errorNorm;
    }

    /**
     * Returns 0 when no error type was ever set, which cannot be told apart from an explicit 0
     * code.
     */
    public int getErrorType() {
        return errorType;
    }

    public double getErrorVAngle() {
        return errorVAngle;
    }

    public int getId() {
        return id;
    }

    public double getLeftHD() {
        return leftHD;
    }

    public double getLeftHDTwo() {
        return leftHDTwo;
    }

    public double getLeftSD() {
        return leftSD;
    }

    public double getLeftSDTwo() {
        return leftSDTwo;
    }

    public double getLeftVAngle() {
        return leftVAngle;
    }

    public double getLeftVAngleTwo() {
        return leftVAngleTwo;
    }

    public String getPointName() {
        return pointName;
    }

    public int getPointType() {
        return pointType;
    }

    public String getPointUuid() {
        return pointUuid;
    }

    public double getRightHD() {
        return rightHD;
    }

    public double getRightHDTwo() {
        return rightHDTwo;
    }

    public double getRightSD() {
        return rightSD;
    }

    public double getRightSDTwo() {
        return rightSDTwo;
    }

    public double getRightVAngle() {
        return rightVAngle;
    }

    public double getRightVAngleTwo() {
        return rightVAngleTwo;
    }

    public int getStationNum() {
        return stationNum;
    }

    public String getStationUuid() {
        return stationUuid;
    }

    /**
     * Each row records its own survey number. Nothing here prevents two rows with the same
     * station, point and survey number.
     */
    public int getSurveyNum() {
        return surveyNum;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setAbsHD(double absHD) {
        this.absHD = absHD;
    }

    public void setAbsHDTwo(double absHDTwo) {
        this.absHDTwo = absHDTwo;
    }

    public void setAbsSD(double absSD) {
        this.absSD = absSD;
    }

    public void setAbsSDTwo(double absSDTwo) {
        this.absSDTwo = absSDTwo;
    }

    public void setAbsVAngle(double absVAngle) {
        this.absVAngle = absVAngle;
    }

    public void setAbsVAngleTwo(double absVAngleTwo) {
        this.absVAngleTwo = absVAngleTwo;
    }

    public void setBackFrontType(int backFrontType) {
        this.backFrontType = backFrontType;
    }

    public void setErrorDistance(double errorDistance) {
        this.errorDistance = errorDistance;
    }

    public void setErrorNorm(double errorNorm) {
        this.errorNorm = errorNorm;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setErrorVAngle(double errorVAngle) {
        this.errorVAngle = errorVAngle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeftHD(double leftHD) {
        this.leftHD = leftHD;
    }

    public void setLeftHDTwo(double leftHDTwo) {
        this.leftHDTwo = leftHDTwo;
    }

    public void setLeftSD(double leftSD) {
        this.leftSD = leftSD;
    }

    public void setLeftSDTwo(double leftSDTwo) {
        this.leftSDTwo = leftSDTwo;
    }

    public void setLeftVAngle(double leftVAngle) {
        this.leftVAngle = leftVAngle;
    }

    public void setLeftVAngleTwo(double leftVAngleTwo) {
        this.leftVAngleTwo = leftVAngleTwo;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setPointUuid(String pointUuid) {
        this.pointUuid = pointUuid;
    }

    public void setRightHD(double rightHD) {
        this.rightHD = rightHD;
    }

    public void setRightHDTwo(double rightHDTwo) {
        this.rightHDTwo = rightHDTwo;
    }

    public void setRightSD(double rightSD) {
        this.rightSD = rightSD;
    }

    public void setRightSDTwo(double rightSDTwo) {
        this.rightSDTwo = rightSDTwo;
    }

    public void setRightVAngle(double rightVAngle) {
        this.rightVAngle = rightVAngle;
    }

    public void setRightVAngleTwo(double rightVAngleTwo) {
        this.rightVAngleTwo = rightVAngleTwo;
    }

    public void setStationNum(int stationNum) {
        this.stationNum = stationNum;
    }

    public void setStationUuid(String stationUuid) {
        this.stationUuid = stationUuid;
    }

    public void setSurveyNum(int surveyNum) {
        this.surveyNum = surveyNum;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }
}

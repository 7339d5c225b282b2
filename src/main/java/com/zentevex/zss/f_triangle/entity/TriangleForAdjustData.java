/*
 * Maps one row of the xUtils table triangleForAdjustData. Uuid strings tie the row to a station,
 * task, point-station and point, and it also holds a station count, type codes, the point's name
 * and the point-station name. It then holds two sets of distance, height-difference and
 * vertical-angle values, plus four further values under change names. Every member is a plain
 * stored field with a getter and setter, and nothing is computed or checked here. Keeping the
 * fields consistent with each other is left to the code that fills them.
 */
package com.zentevex.zss.f_triangle.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "triangleForAdjustData")
public class TriangleForAdjustData extends BaseTableNoUuid implements Serializable {

    /**
     * Because autoGen is set, the database generates this key on insert. An unsaved object holds
     * 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;//主键，自增
    /**
     * These four uuid strings are plain text columns, and any of them may be null. Nothing here
     * checks that they name existing rows.
     */
    @Column(name = "stationUuid")
    private String stationUuid;//测站uuid
    @Column(name = "taskUuid")
    private String taskUuid;//任务uuid
    @Column(name = "pointStationUuid")
    private String pointStationUuid;//测段uuid
    @Column(name = "pointUuid")
    private String pointUuid;//点uuid

    @Column(name = "stationNum")
    private int stationNum;//站数
    /**
     * backFrontType and pointType are int codes whose meanings are not defined in this class. Any
     * int is accepted, and an unset field reads as 0.
     */
    @Column(name = "backFrontType")
    private int backFrontType;//前后视类型
    @Column(name = "pointName")
    private String pointName;//点号
    @Column(name = "pointStationName")
    private String pointStationName;//测段名称
    @Column(name = "pointType")
    private int pointType;//点类型

    /**
     * The doubles default to 0.0, so an unfilled distance or angle reads the same as a measured
     * zero.
     */
    @Column(name = "plainDistance")
    private double plainDistance;//平距
    @Column(name = "slopeDistance")
    private double slopeDistance;//斜距
    @Column(name = "heightDiff")
    private double heightDiff;//高差
    @Column(name = "vAngle")
    private double vAngle;//垂直角
    /**
     * These Two columns repeat the labels of the four above but are stored in separate columns. No
     * setter copies or compares one set against the other.
     */
    @Column(name = "plainDistanceTwo")
    private double plainDistanceTwo;//平距
    @Column(name = "slopeDistanceTwo")
    private double slopeDistanceTwo;//斜距
    @Column(name = "heightDiffTwo")
    private double heightDiffTwo;//高差
    @Column(name = "vAngleTwo")
    private double vAngleTwo;//垂直角

    /**
     * changeHDiff is stored as given. It is not recomputed from heightDiff or from the three
     * change values below when any of those change. Code that updates one of them must update the
     * others itself.
     */
    @Column(name = "changeHDiff")
    private double changeHDiff;//改正后高差
    @Column(name = "changeRide")
    private double changeRide;//乘
    @Column(name = "changeAdd")
    private double changeAdd;//加
    @Column(name = "changeWeather")
    private double changeWeather;//气象


    public int getBackFrontType() {
        return backFrontType;
    }

    public double getChangeAdd() {
        return changeAdd;
    }

    public double getChangeHDiff() {
        return changeHDiff;
    }

    public double getChangeRide() {
        return changeRide;
    }

    public double getChangeWeather() {
        return changeWeather;
    }

    public double getHeightDiff() {
        return heightDiff;
    }

    public double getHeightDiffTwo() {
        return heightDiffTwo;
    }

    public int getId() {
        return id;
    }

    public double getPlainDistance() {
        return plainDistance;
    }

    public double getPlainDistanceTwo() {
        return plainDistanceTwo;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPointStationName() {
        return pointStationName;
    }

    public String getPointStationUuid() {
        return pointStationUuid;
    }

    public int getPointType() {
        return pointType;
    }

    public String getPointUuid() {
        return pointUuid;
    }

    public double getSlopeDistance() {
        return slopeDistance;
    }

    public double getSlopeDistanceTwo() {
        return slopeDistanceTwo;
    }

    public int getStationNum() {
        return stationNum;
    }

    public String getStationUuid() {
        return stationUuid;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    /**
     * The accessor names keep the field's lower-case v after get and set. Callers use getvAngle
     * and setvAngle, not getVAngle.
     */
    public double getvAngle() {
        return vAngle;
    }

    public double getvAngleTwo() {
        return vAngleTwo;
    }

    public void setBackFrontType(int backFrontType) {
        this.backFrontType = backFrontType;
    }

    public void setChangeAdd(double changeAdd) {
        this.changeAdd = changeAdd;
    }

    public void setChangeHDiff(double changeHDiff) {
        this.changeHDiff = changeHDiff;
    }

    public void setChangeRide(double changeRide) {
        this.changeRide = changeRide;
    }

    public void setChangeWeather(double changeWeather) {
        this.changeWeather = changeWeather;
    }

    public void setHeightDiff(double heightDiff) {
        this.heightDiff = heightDiff;
    }

    public void setHeightDiffTwo(double heightDiffTwo) {
        this.heightDiffTwo = heightDiffTwo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlainDistance(double plainDistance) {
        this.plainDistance = plainDistance;
    }

    public void setPlainDistanceTwo(double plainDistanceTwo) {
        this.plainDistanceTwo = plainDistanceTwo;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointStationName(String pointStationName) {
        this.pointStationName = pointStationName;
    }

    public void setPointStationUuid(String pointStationUuid) {
        this.pointStationUuid = pointStationUuid;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setPointUuid(String pointUuid) {
        this.pointUuid = pointUuid;
    }

    public void setSlopeDistance(double slopeDistance) {
        this.slopeDistance = slopeDistance;
    }

    public void setSlopeDistanceTwo(double slopeDistanceTwo) {
        this.slopeDistanceTwo = slopeDistanceTwo;
    }

    public void setStationNum(int stationNum) {
        this.stationNum = stationNum;
    }

    public void setStationUuid(String stationUuid) {
        this.stationUuid = stationUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void setvAngle(double vAngle) {
        this.vAngle = vAngle;
    }

    public void setvAngleTwo(double vAngleTwo) {
        this.vAngleTwo = vAngleTwo;
    }
}

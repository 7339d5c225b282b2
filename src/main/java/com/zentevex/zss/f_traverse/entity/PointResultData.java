/*
 * Defines the xUtils table of per-point results for a task. Each row has the point's identity
 * (uuid, name, task, station number and type), its adjusted X, Y and H coordinates with the error
 * for each axis, and a measurement state code. It extends BaseTable, and every column has a plain
 * getter and setter with no validation.
 */
package com.zentevex.zss.f_traverse.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "pointResultData")
public class PointResultData extends BaseTable implements Serializable {

    /**
     * Primary key generated by the database on insert; a new unsaved object holds the int default
     * 0.
     */
    @Column(name = "id",autoGen = true,isId = true)
    private int id;

    //点号
    @Column(name = "pointUuid")
    private String pointUuid;
    //点名
    @Column(name = "pointName")
    private String pointName;
    //任务编号
    @Column(name = "taskUuid")
    private String taskUuid;
    //站号
    @Column(name = "stationNum")
    private int stationNum;
    //点类型
    @Column(name = "pointType")
    private int pointType;

    /**
     * These three columns hold the adjusted coordinates, one per axis; errorX, errorY and errorH
     * below hold the matching error for each axis.
     */
    @Column(name = "adjustmentX")
    private double adjustmentX;

    @Column(name = "adjustmentY")
    private double adjustmentY;

    @Column(name = "adjustmentH")
    private double adjustmentH;

    @Column(name = "errorX")
    private double errorX;

    @Column(name = "errorY")
    private double errorY;

    @Column(name = "errorH")
    private double errorH;

    /**
     * measureState and pointType are bare int codes. This class defines no names or ranges for
     * them, so any int is stored as given.
     */
    @Column(name = "measureState")
    private int measureState;

    public double getAdjustmentH() {
        return adjustmentH;
    }

    public double getAdjustmentX() {
        return adjustmentX;
    }

    public double getAdjustmentY() {
        return adjustmentY;
    }

    public double getErrorH() {
        return errorH;
    }

    public double getErrorX() {
        return errorX;
    }

    public double getErrorY() {
        return errorY;
    }

    public int getId() {
        return id;
    }

    public int getMeasureState() {
        return measureState;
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

    public int getStationNum() {
        return stationNum;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setAdjustmentH(double adjustmentH) {
        this.adjustmentH = adjustmentH;
    }

    public void setAdjustmentX(double adjustmentX) {
        this.adjustmentX = adjustmentX;
    }

    public void setAdjustmentY(double adjustmentY) {
        this.adjustmentY = adjustmentY;
    }

    public void setErrorH(double errorH) {
        this.errorH = errorH;
    }

    public void setErrorX(double errorX) {
        this.errorX = errorX;
    }

    public void setErrorY(double errorY) {
        this.errorY = errorY;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasureState(int measureState) {
        this.measureState = measureState;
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

    public void setStationNum(int stationNum) {
        this.stationNum = stationNum;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }
}

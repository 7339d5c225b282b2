/*
 * Maps one row of the xUtils table tResultData, holding per-point results for a task. The task and
 * point are linked by the taskUuid and pointUuid strings, alongside a station number, point name
 * and point type. Error and adjustment values come in matching X, Y and H pairs stored as doubles,
 * plus an integer measureState. Getters and setters only copy fields, so no value is checked or
 * converted on the way in or out.
 */
package com.zentevex.zss.f_line.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "tResultData")
public class TResultData extends BaseTable implements Serializable {
    /**
     * Primary key whose value the database generates on insert because of autoGen; a row built in
     * code holds the Java default 0 until a value is set.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * Both uuid columns are plain strings with no link declared here, so matching rows to a task
     * or point is left to the code that queries this table.
     */
    @Column(name = "taskUuid")
    private String taskUuid;
    @Column(name = "pointUuid")
    private String pointUuid;
    @Column(name = "stationNum")
    private int stationNum;
    @Column(name = "pointName")
    private String pointName;
    @Column(name = "pointType")
    private int pointType;
    /**
     * Each error column has an adjustment column for the same axis; as primitive doubles, an unset
     * value reads 0.0, which cannot be told apart from a real zero.
     */
    @Column(name = "errorX")
    private double errorX;
    @Column(name = "errorY")
    private double errorY;
    @Column(name = "adjustmentX")
    private double adjustmentX;
    @Column(name = "adjustmentY")
    private double adjustmentY;
    @Column(name = "errorH")
    private double errorH;
    @Column(name = "adjustmentH")
    private double adjustmentH;
    /**
     * Stored as a raw int, with no range of allowed values enforced in this class.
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

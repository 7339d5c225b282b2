/*
 * LevelTemporaryPoint is one row of the xUtils table levelTemporaryPoint. Each row ties a point to
 * a task, either as a turning point or as the back or front point of one station. The class only
 * holds values; which fields matter depends on stationNO and stationPointType, as the class
 * comment lists. MeasurePointAdapter shows these rows, taking its label from temporaryName and
 * stationPointType.
 */
package com.zentevex.zss.q_level.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A point as a levelling station uses it. With stationNO -1 it is a turning point of the task; with a
 * station number it links the back (pointRole 1) or a front point (pointRole 0) of that station to the point pointUuid.
 * temporaryId is the benchmark's id for a benchmark (known height temporaryHeight) and 0 otherwise; stationPointType is
 * 0 for a measure point, 1 for a benchmark and 2 for a turning point.
 */
@Table(name = "levelTemporaryPoint")
public class LevelTemporaryPoint extends BaseTable implements Serializable {
    /**
     * The database assigns this key on insert.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "taskUuid")
    private String taskUuid;
    /**
     * -1 marks a turning point that belongs to the whole task rather than to one station.
     */
    @Column(name = "stationNO")
    private int stationNO;
    /**
     * pointRole is read only together with a real station number: 1 means back and 0 means front.
     */
    @Column(name = "pointRole")
    private int pointRole;
    @Column(name = "pointUuid")
    private String pointUuid;
    /**
     * MeasurePointAdapter uses this name as the list label, adding a turning-point suffix when
     * stationPointType is 2.
     */
    @Column(name = "temporaryName")
    private String temporaryName;
    /**
     * This height is a known value only for benchmark rows. For other rows it keeps whatever was
     * stored, 0 by default.
     */
    @Column(name = "temporaryHeight")
    private double temporaryHeight;
    @Column(name = "temporaryMileage")
    private double temporaryMileage;
    @Column(name = "temporaryId")
    private int temporaryId;
    /**
     * MeasurePointAdapter checks only the value 2 (turning point), which decides the label suffix.
     */
    @Column(name = "stationPointType")
    private int stationPointType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public int getStationNO() {
        return stationNO;
    }

    public void setStationNO(int stationNO) {
        this.stationNO = stationNO;
    }

    public int getPointRole() {
        return pointRole;
    }

    public void setPointRole(int pointRole) {
        this.pointRole = pointRole;
    }

    public String getPointUuid() {
        return pointUuid;
    }

    public void setPointUuid(String pointUuid) {
        this.pointUuid = pointUuid;
    }

    public String getTemporaryName() {
        return temporaryName;
    }

    public void setTemporaryName(String temporaryName) {
        this.temporaryName = temporaryName;
    }

    public double getTemporaryHeight() {
        return temporaryHeight;
    }

    public void setTemporaryHeight(double temporaryHeight) {
        this.temporaryHeight = temporaryHeight;
    }

    public double getTemporaryMileage() {
        return temporaryMileage;
    }

    public void setTemporaryMileage(double temporaryMileage) {
        this.temporaryMileage = temporaryMileage;
    }

    public int getTemporaryId() {
        return temporaryId;
    }

    public void setTemporaryId(int temporaryId) {
        this.temporaryId = temporaryId;
    }

    public int getStationPointType() {
        return stationPointType;
    }

    public void setStationPointType(int stationPointType) {
        this.stationPointType = stationPointType;
    }
}

/*
 * Maps one row of tAdjustPlainStation: for a station and target name pair it stores an adjusted
 * azimuth and an adjusted distance, each with its own error value, plus the taskUuid that groups
 * the rows of a task. It extends BaseTableNoUuid like TAdjustHeightStation, and its accessors copy
 * values with no unit conversion or validation.
 */
package com.zentevex.zss.f_line.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "tAdjustPlainStation")
public class TAdjustPlainStation extends BaseTableNoUuid implements Serializable {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "stationName")
    private String stationName;

    @Column(name = "targetName")
    private String targetName;

    /**
     * The azimuth and distance values and their errors are four independent doubles; a row filled
     * only in part keeps 0.0 in the rest, which is saved as a value rather than as missing.
     */
    @Column(name = "azimuthAdjusted")
    private double azimuthAdjusted;

    @Column(name = "distanceAdjusted")
    private double distanceAdjusted;

    @Column(name = "azimuthError")
    private double azimuthError;

    @Column(name = "distanceError")
    private double distanceError;

    @Column(name = "taskUuid")
    private String taskUuid;

    public double getAzimuthAdjusted() {
        return azimuthAdjusted;
    }

    public double getAzimuthError() {
        return azimuthError;
    }

    public double getDistanceAdjusted() {
        return distanceAdjusted;
    }

    public double getDistanceError() {
        return distanceError;
    }

    public int getId() {
        return id;
    }

    public String getStationName() {
        return stationName;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setAzimuthAdjusted(double azimuthAdjusted) {
        this.azimuthAdjusted = azimuthAdjusted;
    }

    public void setAzimuthError(double azimuthError) {
        this.azimuthError = azimuthError;
    }

    public void setDistanceAdjusted(double distanceAdjusted) {
        this.distanceAdjusted = distanceAdjusted;
    }

    public void setDistanceError(double distanceError) {
        this.distanceError = distanceError;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }
}

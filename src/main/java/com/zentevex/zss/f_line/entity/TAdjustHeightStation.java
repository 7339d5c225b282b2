/*
 * Maps one row of the tAdjustHeightStation table through xUtils annotations: a station name and
 * target name with an adjusted height value and its error, tagged with the taskUuid that groups
 * the rows of a task. Getters and setters copy values unchanged.
 */
package com.zentevex.zss.f_line.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "tAdjustHeightStation")
public class TAdjustHeightStation extends BaseTableNoUuid implements Serializable {

    /**
     * isId with autoGen makes id the primary key, and the database assigns it when a new row is
     * inserted.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "stationName")
    private String stationName;

    @Column(name = "targetName")
    private String targetName;

    @Column(name = "heightAdjusted")
    private double heightAdjusted;

    @Column(name = "heightError")
    private double heightError;

    /**
     * taskUuid is a plain String column with no declared constraint, so the rows of a task are
     * found only by matching this value.
     */
    @Column(name = "taskUuid")
    private String taskUuid;

    public double getHeightAdjusted() {
        return heightAdjusted;
    }

    public double getHeightError() {
        return heightError;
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

    public void setHeightAdjusted(double heightAdjusted) {
        this.heightAdjusted = heightAdjusted;
    }

    public void setHeightError(double heightError) {
        this.heightError = heightError;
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

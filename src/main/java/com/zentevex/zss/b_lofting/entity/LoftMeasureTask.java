/*
 * Holds one task record as a row of the loftMeasureTask table, mapped by the xUtils database layer
 * through its @Table and @Column annotations. The class only stores values: each getter returns
 * its field and each setter overwrites it with no check. Any consistency between fields is
 * therefore up to the code that fills the object. Related records are referenced through String
 * uuid fields rather than object links, so reaching a station, alignment, structure or tunnel
 * design needs a separate lookup by that key.
 */
package com.zentevex.zss.b_lofting.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * xUtils uses this table name in its SQL, so renaming the class leaves the stored table as it is,
 * while changing this string points the class at a different table.
 */
@Table(name = "loftMeasureTask")
public class LoftMeasureTask extends BaseTable implements Serializable {
    @Column(name = "alignmentUuid")
    private String alignmentUuid;
    /**
     * Only the path text is stored; the file is not opened or checked here, so the path may name a
     * file that no longer exists.
     */
    @Column(name = "cadFilePath")
    private String cadFilePath;
    @Column(name = "deviceName")
    private String deviceName;
    /**
     * The database generates this primary key on insert because of autoGen; a newly constructed
     * task holds 0 until the generated key is bound back to it, so it cannot serve as a lookup key
     * before saving.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "loftFileUuid")
    private String loftFileUuid;
    /**
     * The int codes here and in taskAgain, taskPre, taskState and taskTem are stored without any
     * range check and are 0 when never set.
     */
    @Column(name = "measureType")
    private int measureType;
    /**
     * A stored count only; nothing in this class keeps it in step with how many point records
     * actually reference the task.
     */
    @Column(name = "pointNum")
    private int pointNum;
    @Column(name = "stationName")
    private String stationName;
    @Column(name = "stationUuid")
    private String stationUuid;
    @Column(name = "structureinfoUuid")
    private String structureinfoUuid;
    @Column(name = "taskAgain")
    private int taskAgain;
    @Column(name = "taskMeasureComment")
    private String taskMeasureComment;
    @Column(name = "taskName")
    private String taskName;
    @Column(name = "taskPre")
    private int taskPre;
    @Column(name = "taskState")
    private int taskState;
    @Column(name = "taskTem")
    private int taskTem;
    /**
     * The name fields, here and in stationName, sit next to their uuid fields, but each setter
     * updates only its own field, so changing a uuid does not refresh the matching name.
     */
    @Column(name = "tunnelDesignName")
    private String tunnelDesignName;
    @Column(name = "tunnelDesignUuid")
    private String tunnelDesignUuid;

    public String getAlignmentUuid() {
        return this.alignmentUuid;
    }

    public String getCadFilePath() {
        return this.cadFilePath;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public int getId() {
        return this.id;
    }

    public String getLoftFileUuid() {
        return this.loftFileUuid;
    }

    public int getMeasureType() {
        return this.measureType;
    }

    public int getPointNum() {
        return this.pointNum;
    }

    public String getStationName() {
        return this.stationName;
    }

    public String getStationUuid() {
        return this.stationUuid;
    }

    public String getStructureinfoUuid() {
        return this.structureinfoUuid;
    }

    public int getTaskAgain() {
        return this.taskAgain;
    }

    public String getTaskMeasureComment() {
        return this.taskMeasureComment;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public int getTaskPre() {
        return this.taskPre;
    }

    public int getTaskState() {
        return this.taskState;
    }

    public int getTaskTem() {
        return this.taskTem;
    }

    public String getTunnelDesignName() {
        return this.tunnelDesignName;
    }

    public String getTunnelDesignUuid() {
        return this.tunnelDesignUuid;
    }

    public void setAlignmentUuid(String alignmentUuid) {
        this.alignmentUuid = alignmentUuid;
    }

    public void setCadFilePath(String cadFilePath) {
        this.cadFilePath = cadFilePath;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoftFileUuid(String loftFileUuid) {
        this.loftFileUuid = loftFileUuid;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationUuid(String stationUuid) {
        this.stationUuid = stationUuid;
    }

    public void setStructureinfoUuid(String structureinfoUuid) {
        this.structureinfoUuid = structureinfoUuid;
    }

    public void setTaskAgain(int taskAgain) {
        this.taskAgain = taskAgain;
    }

    public void setTaskMeasureComment(String taskMeasureComment) {
        this.taskMeasureComment = taskMeasureComment;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskPre(int taskPre) {
        this.taskPre = taskPre;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public void setTaskTem(int taskTem) {
        this.taskTem = taskTem;
    }

    public void setTunnelDesignName(String tunnelDesignName) {
        this.tunnelDesignName = tunnelDesignName;
    }

    public void setTunnelDesignUuid(String tunnelDesignUuid) {
        this.tunnelDesignUuid = tunnelDesignUuid;
    }
}

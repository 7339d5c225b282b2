/*
 * Maps one row of the segmentSection table, which ties a section to a task and a station by uuid
 * text. Each row also records a work name, measureType and workType codes, a ring number and a
 * remark. The accessors only copy values, and no ranges or links are checked.
 */
package com.zentevex.zss.i_segment_attitude.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "segmentSection")
public class SegmentSection extends BaseTable implements Serializable {

    /**
     * Database-generated key. A new object holds 0 until the row is inserted.
     */
    @Column(name = "id", autoGen = true, isId = true)
    private int    id;

    /**
     * Text references to the task and station. No foreign key is declared, so keeping them valid
     * is up to the code that writes the row.
     */
    @Column(name = "taskUuid")
    private String taskUuid;

    @Column(name = "segmentWorkName")
    private String segmentWorkName;

    @Column(name = "stationUuid")
    private String stationUuid;

    /**
     * measureType and workType are int codes with no range check. Both default to 0 when never
     * set.
     */
    @Column(name = "measureType")
    private int    measureType;

    @Column(name = "workType")
    private int    workType;

    /**
     * Held as a double, so ring 125 comes back as 125.0.
     */
    @Column(name = "ringNo")
    private double ringNo; // 环号
    
    @Column(name = "remark")
    private String remark;

    public int getId() {
        return id;
    }

    public int getMeasureType() {
        return measureType;
    }

    public String getRemark() {
        return remark;
    }

    public double getRingNo() {
        return ringNo;
    }

    public String getSegmentWorkName() {
        return segmentWorkName;
    }

    public String getStationUuid() {
        return stationUuid;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public int getWorkType() {
        return workType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRingNo(double ringNo) {
        this.ringNo = ringNo;
    }

    public void setSegmentWorkName(String segmentWorkName) {
        this.segmentWorkName = segmentWorkName;
    }

    public void setStationUuid(String stationUuid) {
        this.stationUuid = stationUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

}

/*
 * Maps the segmentModelSnapshot table, storing one copy of the circle and tunnel centre-line
 * geometry values plus shield identifiers against a section and task uuid. Unlike the other
 * entities here, it does not extend BaseTable, so it carries only the columns declared in this
 * class. The values are plain fields with no reference to where they were copied from. Editing the
 * source parameters later therefore leaves a stored snapshot row unchanged.
 */
package com.zentevex.zss.i_segment_attitude.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/** 隧道、管片参数的快照 */
@Table(name = "segmentModelSnapshot")
public class SegmentModelSnapshot implements Serializable {
    /**
     * Database-generated primary key. It is 0 on a new object until the row is inserted.
     */
    @Column(autoGen = true, name = "id", isId = true)
    private int  id;

    /**
     * sectionUuid and taskUuid are plain text columns with no declared foreign key. Matching them
     * to their section and task rows is left to the queries that read this table.
     */
    @Column(name = "sectionUuid")
    private String  sectionUuid;

    @Column(name = "taskUuid")
    private String  taskUuid;

    /**
     * The DEFAULT 1 clause belongs to the SQL column definition and applies only to inserts that
     * leave this column out. The Java field itself starts at 0, not 1.
     */
    @Column(name = "uploadState", property = "DEFAULT 1")
    private int  uploadState;

    /**
     * shieldType is an int code with no range check. shieldModelUuid and shieldName are stored
     * beside it as text, and this class does not keep the three consistent with each other.
     */
    @Column(name = "shieldType")
    private int  shieldType;

    @Column(name = "shieldModelUuid")
    private String  shieldModelUuid;

    @Column(name = "shieldName")
    private String  shieldName;

    /**
     * All five geometry values are doubles with no unit or sign enforced. Because each field
     * defaults to 0.0, a zero can mean either a real zero or a value that was never set.
     */
    @Column(name = "circleRadius")
    private double  circleRadius; // 管片所在圆形半径

    @Column(name = "circleCenterOffset")
    private double  circleCenterOffset; // 管片所在圆形偏距

    @Column(name = "circleCenterHeight")
    private double  circleCenterHeight; // 管片所在圆形中心高度

    @Column(name = "tunnelCenterOffset")
    private double  tunnelCenterOffset; // 隧道中线偏距

    @Column(name = "tunnelCenterLift")
    private double  tunnelCenterLift; // 隧道中线抬高

    public double getCircleCenterHeight() {
        return circleCenterHeight;
    }

    public double getCircleCenterOffset() {
        return circleCenterOffset;
    }

    public double getCircleRadius() {
        return circleRadius;
    }

    public int getId() {
        return id;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public String getShieldModelUuid() {
        return shieldModelUuid;
    }

    public String getShieldName() {
        return shieldName;
    }

    public int getShieldType() {
        return shieldType;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public double getTunnelCenterLift() {
        return tunnelCenterLift;
    }

    public double getTunnelCenterOffset() {
        return tunnelCenterOffset;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setCircleCenterHeight(double circleCenterHeight) {
        this.circleCenterHeight = circleCenterHeight;
    }

    public void setCircleCenterOffset(double circleCenterOffset) {
        this.circleCenterOffset = circleCenterOffset;
    }

    public void setCircleRadius(double circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public void setShieldModelUuid(String shieldModelUuid) {
        this.shieldModelUuid = shieldModelUuid;
    }

    public void setShieldName(String shieldName) {
        this.shieldName = shieldName;
    }

    public void setShieldType(int shieldType) {
        this.shieldType = shieldType;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void setTunnelCenterLift(double tunnelCenterLift) {
        this.tunnelCenterLift = tunnelCenterLift;
    }

    public void setTunnelCenterOffset(double tunnelCenterOffset) {
        this.tunnelCenterOffset = tunnelCenterOffset;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}

/*
 * Maps one row of the shieldModelSnapshot table through xUtils annotations, holding uuid strings
 * for a task, a section and a shield model, an int shield type, circle center offset and height,
 * tunnel center offset and lift, an outer radius, a name and an upload state. Only getters and
 * setters are present, with no validation or derived values.
 */
package com.zentevex.zss.i_eight_point.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 盾构模型数据快照数据库
 */
@Table(name = "shieldModelSnapshot")
public class ShieldModelSnapshot implements Serializable {
    /**id*/
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**所属任务的uuid快照*/
    @Column(name = "taskUuid")
    private String taskUuid;
    /**模型类型快照*/
    @Column(name = "shieldType")
    private int shieldType;
    /**所属断面的uuid快照*/
    @Column(name = "sectionUuid")
    private String sectionUuid;
    /**盾构模型的uuid快照*/
    @Column(name = "shieldModelUuid")
    private String shieldModelUuid;
    /**盾构圆心左右偏移快照*/
    @Column(name = "circleCenterOffset")
    private double circleCenterOffset;
    /**盾构中心的隧道中线左右偏移快照*/
    @Column(name = "tunnelCenterOffset ")
    private double tunnelCenterOffset;
    /**盾构圆心高程快照*/
    @Column(name = "circleCenterHeight")
    private double circleCenterHeight;
    /**盾构中心的隧道中线抬升快照*/
    @Column(name = "tunnelCenterLift")
    private double tunnelCenterLift;
    /**盾构的外圆半径快照*/
    @Column(name = "circleRadius")
    private double circleRadius;
    /**盾构的名称快照*/
    @Column(name = "shieldName")
    private String shieldName;
    /*上传状态*/
    @Column(name = "uploadState",property = "DEFAULT 1")
    private int uploadState;

    /**
     * The geometry values are doubles stored exactly as set; no unit or range, such as a zero or
     * negative circleRadius, is checked here.
     */
    public double getCircleCenterHeight() {
        return circleCenterHeight;
    }

    public double getCircleCenterOffset() {
        return circleCenterOffset;
    }

    public double getCircleRadius() {
        return circleRadius;
    }

    /**
     * id is declared isId and autoGen, so its value comes from the database on insert.
     */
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

    /**
     * shieldType is an int with no values defined in this class.
     */
    public int getShieldType() {
        return shieldType;
    }

    /**
     * taskUuid, sectionUuid and shieldModelUuid are plain strings; no link to other tables is
     * declared here.
     */
    public String getTaskUuid() {
        return taskUuid;
    }

    public double getTunnelCenterLift() {
        return tunnelCenterLift;
    }

    public double getTunnelCenterOffset() {
        return tunnelCenterOffset;
    }

    /**
     * The uploadState column is declared with a DEFAULT 1 clause, which applies in the table
     * definition, while the Java field itself starts at 0 until set.
     */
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

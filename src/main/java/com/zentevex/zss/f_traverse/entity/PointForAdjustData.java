/*
 * Defines an xUtils table row with one point's data for the adjustment computation: the task,
 * station and point it belongs to, plus its height difference, horizontal distance and horizontal
 * angle. Every field has a plain getter and setter, and the class holds no logic. It is
 * Serializable, so an instance can be passed whole between components.
 */
package com.zentevex.zss.f_traverse.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * <pre>
 *     Description: 存储用于平差计算的点位信息表
 * </pre>
 */
@Table(name = "pointForAdjustData")
public class PointForAdjustData implements Serializable {

    /**
     * autoGen together with isId makes id the primary key, assigned by the database on insert; a
     * new unsaved object holds the int default 0.
     */
    @Column(name = "id",autoGen = true,isId = true)
    private int id;

    //点号
    @Column(name = "pointUuid")
    private String pointUuid;
    //站号
    @Column(name = "stationNum")
    private int stationNum;
    //任务编号
    @Column(name = "taskUuid")
    private String taskUuid;
    //高差
    @Column(name = "heightDifference")
    private double heightDifference;
    //平距
    @Column(name = "plainDistance")
    private double plainDistance;
    //点名
    @Column(name = "pointName")
    private String pointName;

    @Column(name = "hAngle")
    private double hAngle;

    public double getHeightDifference() {
        return heightDifference;
    }

    public int getId() {
        return id;
    }

    public double getPlainDistance() {
        return plainDistance;
    }

    public String getPointName() {
        return pointName;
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

    /**
     * gethAngle and sethAngle keep the field's lowercase h right after get and set, so callers
     * must use this exact spelling.
     */
    public double gethAngle() {
        return hAngle;
    }

    public void setHeightDifference(double heightDifference) {
        this.heightDifference = heightDifference;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlainDistance(double plainDistance) {
        this.plainDistance = plainDistance;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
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

    public void sethAngle(double hAngle) {
        this.hAngle = hAngle;
    }
}

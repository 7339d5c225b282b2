/*
 * Defines the xUtils table of stations chosen for a task: for each station number, the name and
 * uuid of the station point and the instrument height. It holds no logic, only a generated id and
 * plain accessors.
 */
package com.zentevex.zss.f_traverse.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * <pre>
 *     Description: 存储选择的测站信息
 * </pre>
 */
@Table(name = "traverseChooseStation")
public class TraverseChooseStation implements Serializable {

    /**
     * Database-generated key; the pair of task and station number is not marked unique.
     */
    @Column(name = "id",autoGen = true,isId = true)
    private int id;

    //任务UUid
    @Column(name = "taskUuid")
    private String taskUuid;
    //测站编号
    @Column(name = "stationNum")
    private int stationNum;
    //测站点点名
    @Column(name = "stationPointName")
    private String stationPointName;
    //测站点编号
    @Column(name = "stationPointUuid")
    private String stationPointUuid;
    //设备高度
    @Column(name = "deviceHeight")
    private double deviceHeight;

    /**
     * The instrument height is stored as a raw double, and nothing here converts units or checks
     * its range.
     */
    public double getDeviceHeight() {
        return deviceHeight;
    }

    public int getId() {
        return id;
    }

    public int getStationNum() {
        return stationNum;
    }

    public String getStationPointName() {
        return stationPointName;
    }

    public String getStationPointUuid() {
        return stationPointUuid;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setDeviceHeight(double deviceHeight) {
        this.deviceHeight = deviceHeight;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStationNum(int stationNum) {
        this.stationNum = stationNum;
    }

    public void setStationPointName(String stationPointName) {
        this.stationPointName = stationPointName;
    }

    public void setStationPointUuid(String stationPointUuid) {
        this.stationPointUuid = stationPointUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }
}

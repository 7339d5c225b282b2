/*
 * Holds one stored station record per row of table stationInTask for the xUtils ORM, tied to a
 * task through the taskUuid string. It has only field accessors: no base class, no ordering and no
 * values computed from its fields.
 */
package com.zentevex.zss.b_lofting.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the field layout, and
 * any change to the fields prevents older serialized copies from being read.
 */
@Table(name = "stationInTask")
public class StationInTask implements Serializable {
    //独立属性
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "stationUuid")
    private String stationUuid;

    /**
     * Links to a task by value only; no foreign key is declared, and nothing stops several rows
     * from carrying the same taskUuid.
     */
    @Column(name = "taskUuid")
    private String taskUuid;

    @Column(name = "stationName")
    private String stationName;

    /**
     * The position and height values are primitive doubles stored as given; an unset one reads
     * 0.0, and no setter checks range or sign.
     */
    @Column(name = "stationX")
    private double stationX;

    @Column(name = "stationY")
    private double stationY;

    @Column(name = "stationH")
    private double stationH;

    @Column(name = "prismHeight")
    private double prismHeight;

    @Column(name = "deviceHeight")
    private double deviceHeight;

    @Column(name = "azimuthDiff")
    private double azimuthDiff;

    @Column(name = "heightDiff")
    private double heightDiff;

    public double getAzimuthDiff() {
        return azimuthDiff;
    }

    public double getDeviceHeight() {
        return deviceHeight;
    }

    public double getHeightDiff() {
        return heightDiff;
    }

    public int getId() {
        return id;
    }

    public double getPrismHeight() {
        return prismHeight;
    }

    public double getStationH() {
        return stationH;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationUuid() {
        return stationUuid;
    }

    public double getStationX() {
        return stationX;
    }

    public double getStationY() {
        return stationY;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setAzimuthDiff(double azimuthDiff) {
        this.azimuthDiff = azimuthDiff;
    }

    public void setDeviceHeight(double deviceHeight) {
        this.deviceHeight = deviceHeight;
    }

    public void setHeightDiff(double heightDiff) {
        this.heightDiff = heightDiff;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrismHeight(double prismHeight) {
        this.prismHeight = prismHeight;
    }

    public void setStationH(double stationH) {
        this.stationH = stationH;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationUuid(String stationUuid) {
        this.stationUuid = stationUuid;
    }

    public void setStationX(double stationX) {
        this.stationX = stationX;
    }

    public void setStationY(double stationY) {
        this.stationY = stationY;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }
}

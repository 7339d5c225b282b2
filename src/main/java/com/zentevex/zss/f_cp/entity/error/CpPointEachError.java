package com.zentevex.zss.f_cp.entity.error;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "cpPointEachError")
public class CpPointEachError implements Serializable {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "taskUuid")
    private String taskUuid;
    @Column(name = "stationNum")
    private int stationNum;//测站号

    /**
     * Both the point's uuid and its name are stored; nothing here keeps them in step, so renaming
     * a point leaves the name in rows already saved unchanged.
     */
    @Column(name = "pointUuid")
    private String pointUuid;
    @Column(name = "pointName")
    private String pointName;
    /**
     * Each of the three direction errors reads 0.0 until it is set.
     */
    @Column(name = "errorHEachDirection")
    private double errorHEachDirection;

    @Column(name = "errorVEachDirection")
    private double errorVEachDirection;

    @Column(name = "errorDEachDirection")
    private double errorDEachDirection;

    public double getErrorDEachDirection() {
        return errorDEachDirection;
    }

    public double getErrorHEachDirection() {
        return errorHEachDirection;
    }

    public double getErrorVEachDirection() {
        return errorVEachDirection;
    }

    public int getId() {
        return id;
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

    public void setErrorDEachDirection(double errorDEachDirection) {
        this.errorDEachDirection = errorDEachDirection;
    }

    public void setErrorHEachDirection(double errorHEachDirection) {
        this.errorHEachDirection = errorHEachDirection;
    }

    public void setErrorVEachDirection(double errorVEachDirection) {
        this.errorVEachDirection = errorVEachDirection;
    }

    public void setId(int id) {
        this.id = id;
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
}

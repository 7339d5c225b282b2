/*
 * Maps one row of the xUtils table cpZeroError, which holds the errorLeftHZero and errorRightHZero
 * values for one task, station and survey number. Field names match column names, so changing a
 * column name changes the stored schema. Instances are the elements of CpUpData's zeroErrorList.
 */
package com.zentevex.zss.f_cp.entity.error;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "cpZeroError")
public class CpZeroError implements Serializable {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "taskUuid")
    private String taskUuid;
    @Column(name = "stationNum")
    private int stationNum;
    @Column(name = "surveyNum")
    private int surveyNum;
    /**
     * The two values sit in separate columns, and each defaults to 0.0 when it is never set.
     */
    @Column(name = "errorLeftHZero")
    private double errorLeftHZero;
    @Column(name = "errorRightHZero")
    private double errorRightHZero;

    public double getErrorLeftHZero() {
        return errorLeftHZero;
    }

    public double getErrorRightHZero() {
        return errorRightHZero;
    }

    public int getId() {
        return id;
    }

    public int getStationNum() {
        return stationNum;
    }

    public int getSurveyNum() {
        return surveyNum;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setErrorLeftHZero(double errorLeftHZero) {
        this.errorLeftHZero = errorLeftHZero;
    }

    public void setErrorRightHZero(double errorRightHZero) {
        this.errorRightHZero = errorRightHZero;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStationNum(int stationNum) {
        this.stationNum = stationNum;
    }

    public void setSurveyNum(int surveyNum) {
        this.surveyNum = surveyNum;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }
}

/*
 * Maps one row of the xUtils table tZeroError: a left and a right zero-error value for one task,
 * survey and station number, with a database-generated integer key. Unlike TCircleEachError, both
 * values are real columns here, so they survive a save and reload.
 */
package com.zentevex.zss.f_line.entity.error;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "tZeroError")
public class TZeroError implements Serializable{
    /**
     * autoGen lets the database choose id on insert; rows with equal taskUuid, surveyNum and
     * stationNum are kept as separate records, since no unique constraint is declared.
     */
    @Column(name = "id",isId = true,autoGen = true)
    private int id;
    @Column(name = "taskUuid")
    private String taskUuid;
    @Column(name = "surveyNum")
    private int surveyNum;
    @Column(name = "stationNum")
    private int stationNum;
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

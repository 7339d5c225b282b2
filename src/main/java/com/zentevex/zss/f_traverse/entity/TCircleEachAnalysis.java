/*
 * Defines the xUtils table that holds the 2C difference and the errorNorm difference for one task,
 * one station and one survey round. Rows are identified only by a generated id. The task, station
 * and round are plain columns without a unique constraint, so one combination can appear in more
 * than one row.
 */
package com.zentevex.zss.f_traverse.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * <pre>
 *     Description: 单站单测回分析表
 * </pre>
 */
@Table(name = "tCircleEachAnalysis")
public class TCircleEachAnalysis implements Serializable {

    /**
     * Generated by the database on insert; a new unsaved object holds 0.
     */
    @Column(name = "id",autoGen = true,isId = true)
    private int id;
    //任务编号
    @Column(name = "taskUuid")
    private String taskUuid;
    //测站号
    @Column(name = "stationNum")
    private int stationNum;
    //测回号
    @Column(name = "surveyNum")
    private int surveyNum;
    //2C较差
    @Column(name = "errorEach2C")
    private double errorEach2C;
    //法较差
    @Column(name = "errorEachNorm")
    private double errorEachNorm;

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

    public double getErrorEach2C() {
        return errorEach2C;
    }

    public double getErrorEachNorm() {
        return errorEachNorm;
    }

    public void setErrorEach2C(double errorEach2C) {
        this.errorEach2C = errorEach2C;
    }

    public void setErrorEachNorm(double errorEachNorm) {
        this.errorEachNorm = errorEachNorm;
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

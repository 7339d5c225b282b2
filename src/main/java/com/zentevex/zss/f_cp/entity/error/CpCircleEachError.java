/*
 * Maps one row of the xUtils table cpCircleEachError, a set of single-reading errors linked to a
 * task by taskUuid and to a station and survey number. Each field is bound to a column of the same
 * name, so one class serves as both the database record and the element type of CpUpData's
 * circleEachErrorList. The getters and setters only read and write fields.
 */
package com.zentevex.zss.f_cp.entity.error;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "cpCircleEachError")
public class CpCircleEachError implements Serializable {
    /**
     * The table key; autoGen=true lets the database generate it on insert.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * Links the row to its task; nothing here checks that such a task exists.
     */
    @Column(name = "taskUuid")
    private String taskUuid;
    @Column(name = "stationNum")
    private int stationNum;

    /**
     * With stationNum, tells which round of which station the errors belong to; these annotations
     * declare no uniqueness, so duplicate rows can be stored.
     */
    @Column(name = "surveyNum")
    private int surveyNum;
    /**
     * Any error left unset reads as 0.0, which cannot be told apart from a computed zero.
     */
    @Column(name = "errorHEachRead")
    private double errorHEachRead;//零方向单次读数中误差

    @Column(name = "errorVEachRead")
    private double errorVEachRead;//竖直角单次读数中误差

    @Column(name = "errorEachH2C")
    private double errorEachH2C;//测回2C单次读数中误差

    @Column(name = "errorEachNorm")
    private double errorEachNorm;//测回竖直角归一化单次读数中误差

    @Column(name = "errorDEachRead")
    private double errorDEachRead;//距离单次读数中误差

    public double getErrorDEachRead() {
        return errorDEachRead;
    }

    public double getErrorEachH2C() {
        return errorEachH2C;
    }

    public double getErrorEachNorm() {
        return errorEachNorm;
    }

    public double getErrorHEachRead() {
        return errorHEachRead;
    }

    public double getErrorVEachRead() {
        return errorVEachRead;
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

    public void setErrorDEachRead(double errorDEachRead) {
        this.errorDEachRead = errorDEachRead;
    }

    public void setErrorEachH2C(double errorEachH2C) {
        this.errorEachH2C = errorEachH2C;
    }

    public void setErrorEachNorm(double errorEachNorm) {
        this.errorEachNorm = errorEachNorm;
    }

    public void setErrorHEachRead(double errorHEachRead) {
        this.errorHEachRead = errorHEachRead;
    }

    public void setErrorVEachRead(double errorVEachRead) {
        this.errorVEachRead = errorVEachRead;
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

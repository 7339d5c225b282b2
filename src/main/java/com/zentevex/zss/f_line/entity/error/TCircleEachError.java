/*
 * Maps one row of the xUtils table tCircleEachError: per-reading error values for one task, survey
 * and station number, held as doubles, plus an integer key. The xUtils ORM reads and writes only
 * the fields annotated with @Column. The getters and setters copy values and check nothing, so
 * range or null rules must be kept by callers.
 */
package com.zentevex.zss.f_line.entity.error;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "tCircleEachError")
public class TCircleEachError implements Serializable {
    /**
     * Because autoGen is true, the database chooses id when a row is inserted; a new object holds
     * Java's default 0 until then, so callers need not set it for new rows.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * Together with surveyNum and stationNum this tells which task, survey and station the row
     * belongs to; no unique constraint is declared here, so several rows may share the same three
     * values.
     */
    @Column(name = "taskUuid")
    private String taskUuid;
    @Column(name = "surveyNum")
    private int surveyNum;
    @Column(name = "stationNum")
    private int stationNum;
    @Column(name = "errorDEachRead")
    private double errorDEachRead;
    @Column(name = "errorEachH2C")
    private double errorEachH2C;
    @Column(name = "errorEachNorm")
    private double errorEachNorm;
    @Column(name = "errorHEachRead")
    private double errorHEachRead;
    private double errorLeftHZero;
    private double errorRightHZero;
    @Column(name = "errorVEachRead")
    private double errorVEachRead;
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

    public double getErrorLeftHZero() {
        return errorLeftHZero;
    }

    public double getErrorRightHZero() {
        return errorRightHZero;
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

    public void setErrorLeftHZero(double errorLeftHZero) {
        this.errorLeftHZero = errorLeftHZero;
    }

    public void setErrorRightHZero(double errorRightHZero) {
        this.errorRightHZero = errorRightHZero;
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

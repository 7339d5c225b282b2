package com.zentevex.zss.f_triangle.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * xUtils uses the annotation names, not the Java field names, for the table and each column below.
 * Renaming a field therefore does not rename its column, while changing an annotation name points
 * the field at a different column.
 */
@Table(name = "triangleError")
public class TriangleError extends BaseTable implements Serializable {

    /**
     * Because autoGen is set, the database supplies this key on insert. An object that was never
     * saved keeps the int default 0.
     */
    @Column(name = "id", autoGen = true, isId = true)
    private int id;//主键，自增
    @Column(name = "errorProjectName")
    private String errorProjectName;//项目名称
    @Column(name = "errorProjectType")
    private int errorProjectType;//工程类型
    /**
     * The thirteen double columns default to 0.0 when never set. A stored zero therefore cannot be
     * told apart from a value that was never filled in.
     */
    @Column(name = "errorLookLength")
    private double errorLookLength;//视线长
    @Column(name = "errorLookEachLength")
    private double errorLookEachLength;//各边长
    @Column(name = "errorLookV")
    private double errorLookV;//V直
    @Column(name = "errorEachHeightDiff")
    private double errorEachHeightDiff;//各高差
    @Column(name = "errorTwoHeightDiff")
    private double errorTwoHeightDiff;//返测高差之差
    @Column(name = "errorEachDeviceDiff")
    private double errorEachDeviceDiff;//各仪器高
    @Column(name = "errorEachPrismDiff")
    private double errorEachPrismDiff;//各棱镜高
    /**
     * This column carries the same label as errorDEachRead but is stored separately. The two are
     * set and read independently, and nothing copies one into the other.
     */
    @Column(name = "errorVEachRead")
    private double errorVEachRead;//每测回
    @Column(name = "errorNorm")
    private double errorNorm;//测回差
    @Column(name = "errorEachNorm")
    private double errorEachNorm;//测回间
    /**
     * This column shares its label with errorDEachDirection, yet each has its own column and
     * setter. Updating one leaves the other unchanged.
     */
    @Column(name = "errorVEachDirection")
    private double errorVEachDirection;//每方向
    @Column(name = "errorDEachRead")
    private double errorDEachRead;//每测回
    @Column(name = "errorDEachDirection")
    private double errorDEachDirection;//每方向
    /**
     * surveyTimes is a plain int with no range check. Zero or a negative count is stored as given.
     */
    @Column(name = "surveyTimes")
    private int surveyTimes;//测量次数

    /**
     * Leaves every field at its Java default: null name, 0 for the ints and 0.0 for the doubles.
     * xUtils builds objects this way when turning queried rows into instances.
     */
    public TriangleError() {
    }

    public double getErrorDEachDirection() {
        return errorDEachDirection;
    }

    public double getErrorDEachRead() {
        return errorDEachRead;
    }

    public double getErrorEachDeviceDiff() {
        return errorEachDeviceDiff;
    }

    public double getErrorEachHeightDiff() {
        return errorEachHeightDiff;
    }

    public double getErrorEachNorm() {
        return errorEachNorm;
    }

    public double getErrorEachPrismDiff() {
        return errorEachPrismDiff;
    }

    public double getErrorLookEachLength() {
        return errorLookEachLength;
    }

    public double getErrorLookLength() {
        return errorLookLength;
    }

    public double getErrorLookV() {
        return errorLookV;
    }

    public double getErrorNorm() {
        return errorNorm;
    }

    public String getErrorProjectName() {
        return errorProjectName;
    }

    public int getErrorProjectType() {
        return errorProjectType;
    }

    public double getErrorTwoHeightDiff() {
        return errorTwoHeightDiff;
    }

    public double getErrorVEachDirection() {
        return errorVEachDirection;
    }

    public double getErrorVEachRead() {
        return errorVEachRead;
    }

    /**
     * Returns 0 for an object that has not been given a database key.
     */
    public int getId() {
        return id;
    }

    public int getSurveyTimes() {
        return surveyTimes;
    }

    public void setErrorDEachDirection(double errorDEachDirection) {
        this.errorDEachDirection = errorDEachDirection;
    }

    public void setErrorDEachRead(double errorDEachRead) {
        this.errorDEachRead = errorDEachRead;
    }

    public void setErrorEachDeviceDiff(double errorEachDeviceDiff) {
        this.errorEachDeviceDiff = errorEachDeviceDiff;
    }

    public void setErrorEachHeightDiff(double errorEachHeightDiff) {
        this.errorEachHeightDiff = errorEachHeightDiff;
    }

    public void setErrorEachNorm(double errorEachNorm) {
        this.errorEachNorm = errorEachNorm;
    }

    public void setErrorEachPrismDiff(double errorEachPrismDiff) {
        this.errorEachPrismDiff = errorEachPrismDiff;
    }

    public void setErrorLookEachLength(double errorLookEachLength) {
        this.errorLookEachLength = errorLookEachLength;
    }

    public void setErrorLookLength(double errorLookLength) {
        this.errorLookLength = errorLookLength;
    }

    public void setErrorLookV(double errorLookV) {
        this.errorLookV = errorLookV;
    }

    public void setErrorNorm(double errorNorm) {
        this.errorNorm = errorNorm;
    }

    /**
     * The name is not checked, so null or an empty string is kept as given.
     */
    public void setErrorProjectName(String errorProjectName) {
        this.errorProjectName = errorProjectName;
    }

    /**
     * The project type is an int code with no check here, so any value is accepted.
     */
    public void setErrorProjectType(int errorProjectType) {
        this.errorProjectType = errorProjectType;
    }

    public void setErrorTwoHeightDiff(double errorTwoHeightDiff) {
        this.errorTwoHeightDiff = errorTwoHeightDiff;
    }

    public void setErrorVEachDirection(double errorVEachDirection) {
        this.errorVEachDirection = errorVEachDirection;
    }

    public void setErrorVEachRead(double errorVEachRead) {
        this.errorVEachRead = errorVEachRead;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSurveyTimes(int surveyTimes) {
        this.surveyTimes = surveyTimes;
    }

    /**
     * Fills every column except id, which stays 0 until the database assigns it. Arguments follow
     * the order of the field declarations. Because most of them are doubles, swapping two of them
     * still compiles and silently stores values in the wrong columns.
     */
    public TriangleError(String errorProjectName, int errorProjectType, double errorLookLength,
                         double errorLookEachLength, double errorLookV, double errorEachHeightDiff,
                         double errorTwoHeightDiff, double errorEachDeviceDiff,
                         double errorEachPrismDiff, double errorVEachRead, double errorNorm,
                         double errorEachNorm, double errorVEachDirection, double errorDEachRead,
                         double errorDEachDirection, int surveyTimes) {
        this.errorProjectName = errorProjectName;
        this.errorProjectType = errorProjectType;
        this.errorLookLength = errorLookLength;
        this.errorLookEachLength = errorLookEachLength;
        this.errorLookV = errorLookV;
        this.errorEachHeightDiff = errorEachHeightDiff;
        this.errorTwoHeightDiff = errorTwoHeightDiff;
        this.errorEachDeviceDiff = errorEachDeviceDiff;
        this.errorEachPrismDiff = errorEachPrismDiff;
        this.errorVEachRead = errorVEachRead;
        this.errorNorm = errorNorm;
        this.errorEachNorm = errorEachNorm;
        this.errorVEachDirection = errorVEachDirection;
        this.errorDEachRead = errorDEachRead;
        this.errorDEachDirection = errorDEachDirection;
        this.surveyTimes = surveyTimes;
    }

}

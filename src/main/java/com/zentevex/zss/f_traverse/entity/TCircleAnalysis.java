/*
 * Defines the xUtils table of differences found for each survey round of a task. Each row is keyed
 * by mappingUuid and surveyNum and stores the horizontal angle, horizontal distance, vertical
 * angle, 2C and errorNorm differences. The class only stores values through plain accessors and
 * computes nothing.
 */
package com.zentevex.zss.f_traverse.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * <pre>
 *     Description: 测回分析表
 * </pre>
 */
@Table(name = "tCircleAnalysis")
public class TCircleAnalysis implements Serializable {

    /**
     * Primary key generated on insert. The mappingUuid and surveyNum pair is not declared unique,
     * so several rows may share it.
     */
    @Column(name = "id",autoGen = true,isId = true)
    private int id;

    //关联任务ID mappingUuid
    @Column(name = "mappingUuid")
    private String mappingUuid;

    //关联测回表surveyNum
    @Column(name = "surveyNum")
    private int surveyNum;

    //水平角较差
    @Column(name = "errorHAngle")
    private double errorHAngle;

    //平距较差
    @Column(name = "errorDistance")
    private double errorDistance;

    //垂直角较差
    @Column(name = "errorVAngle")
    private double errorVAngle;

    //2C较差
    @Column(name = "circle2c")
    private double circle2c;

    //法较差
    @Column(name = "errorNorm")
    private double errorNorm;

    /**
     * The 2C difference is named circle2c in both field and column here, while TCircleEachAnalysis
     * names its 2C difference errorEach2C.
     */
    public double getCircle2c() {
        return circle2c;
    }

    public double getErrorDistance() {
        return errorDistance;
    }

    public double getErrorHAngle() {
        return errorHAngle;
    }

    public double getErrorNorm() {
        return errorNorm;
    }

    public double getErrorVAngle() {
        return errorVAngle;
    }

    public int getId() {
        return id;
    }

    public String getMappingUuid() {
        return mappingUuid;
    }

    public int getSurveyNum() {
        return surveyNum;
    }

    public void setCircle2c(double circle2c) {
        this.circle2c = circle2c;
    }

    public void setErrorDistance(double errorDistance) {
        this.errorDistance = errorDistance;
    }

    public void setErrorHAngle(double errorHAngle) {
        this.errorHAngle = errorHAngle;
    }

    public void setErrorNorm(double errorNorm) {
        this.errorNorm = errorNorm;
    }

    public void setErrorVAngle(double errorVAngle) {
        this.errorVAngle = errorVAngle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMappingUuid(String mappingUuid) {
        this.mappingUuid = mappingUuid;
    }

    public void setSurveyNum(int surveyNum) {
        this.surveyNum = surveyNum;
    }
}

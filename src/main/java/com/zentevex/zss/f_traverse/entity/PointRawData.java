/*
 * Defines the xUtils table of raw observations for one round of a task. Each row has the task link
 * through mappingUuid, the round number, the face type, the horizontal and vertical angles, and
 * the slope and horizontal distances. Five more values (the distance and angle differences, C2 and
 * errorNorm) have accessors but no column mapping, so they exist only on the object.
 */
package com.zentevex.zss.f_traverse.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "pointRawData")
public class PointRawData  extends BaseTable implements Serializable {

    /**
     * Primary key generated by the database on insert.
     */
    @Column(name = "id",autoGen = true,isId = true)
    private int id;

    //任务编号 mappingUuid
    @Column(name = "mappingUuid")
    private String mappingUuid;
    //测回数
    @Column(name = "surveyNum")
    private int surveyNum;
    //测回类型 0竖盘左   1竖盘右  2平均
    @Column(name = "circleType")
    private int circleType;
    //水平角
    @Column(name = "hAngle")
    private double hAngle;
    //垂直角
    @Column(name = "vAngle")
    private double vAngle;
    //斜距
    @Column(name = "slopeDistance")
    private double slopeDistance;
    //平距
    @Column(name = "hSlopeDistance")
    private double hSlopeDistance;
    private double errorDistance;
    private double errorHAngle;
    private double C2;
    private double errorVAngle;
    private double errorNorm;

    /**
     * getC2 and setC2 follow the field's capital C, while the accessors for hAngle, hSlopeDistance
     * and vAngle keep the field's lowercase first letter after get and set.
     */
    public double getC2() {
        return C2;
    }

    public int getCircleType() {
        return circleType;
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

    public double getSlopeDistance() {
        return slopeDistance;
    }

    public int getSurveyNum() {
        return surveyNum;
    }

    public double gethAngle() {
        return hAngle;
    }

    public double gethSlopeDistance() {
        return hSlopeDistance;
    }

    public double getvAngle() {
        return vAngle;
    }

    public void setC2(double c2) {
        this.C2 = c2;
    }

    public void setCircleType(int circleType) {
        this.circleType = circleType;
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

    public void setSlopeDistance(double slopeDistance) {
        this.slopeDistance = slopeDistance;
    }

    public void setSurveyNum(int surveyNum) {
        this.surveyNum = surveyNum;
    }

    public void sethAngle(double hAngle) {
        this.hAngle = hAngle;
    }

    public void sethSlopeDistance(double hSlopeDistance) {
        this.hSlopeDistance = hSlopeDistance;
    }

    public void setvAngle(double vAngle) {
        this.vAngle = vAngle;
    }
}

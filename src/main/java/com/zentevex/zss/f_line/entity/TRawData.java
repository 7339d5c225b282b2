/*
 * Maps one row of tRawData, a measurement record for a point at a numbered station within a task,
 * and extends BaseTable rather than the BaseTableNoUuid used by the TAdjust station tables. Beside
 * the basic slopeDistance, hAngle, vAngle, prismC and prismH, it keeps SD, HD, HAngle and VAngle
 * in three sets prefixed left, right and abs. Each set also has first-reading copies of SD, HAngle
 * and VAngle, and an error block holds an errorType code and its values. Every field is a private
 * column reached only through a getter and setter that pass the value through unchanged.
 */
package com.zentevex.zss.f_line.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "tRawData")
public class TRawData extends BaseTable implements Serializable {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    /**
     * 所属点ID（点表外键）
     */
    @Column(name = "pointUuid")
    private String pointUuid;

    /**
     * 所属点名称（冗余）
     */
    @Column(name = "pointName")
    private String pointName;

    /**
     * 所属任务ID（冗余）
     */
    @Column(name = "taskUuid")
    private String taskUuid;

    /**
     * 测站编号
     */
    @Column(name = "stationNum")
    private int stationNum;

    /**
     * measureOrder is an int kept apart from stationNum and surveyNum; the three are stored
     * independently and none is computed here, so ordering rows by measurement requires reading
     * measureOrder explicitly.
     */
    @Column(name = "measureOrder")
    private int measureOrder;

    /**
     * 斜距
     */
    @Column(name = "slopeDistance")
    private double slopeDistance;

    /**
     * hAngle and vAngle are plain doubles with no unit or range normalisation in this class;
     * whatever the caller passes, including negative values or values beyond one turn, is stored
     * as is.
     */
    @Column(name = "hAngle")
    private double hAngle;

    @Column(name = "vAngle")
    private double vAngle;

    @Column(name = "prismC")
    private double prismC;

    /**
     * prismC and prismH are copied into the row as given; none of the distance or angle fields
     * below is adjusted by them inside this class.
     */
    @Column(name = "prismH")
    private double prismH;

    /**
     * The left, right and abs sets each hold SD, HD, HAngle and VAngle in the same order; a
     * quantity added to one set needs matching fields, getters and setters in the others to keep
     * them aligned.
     */
    @Column(name = "leftSD")
    private double leftSD;

    @Column(name = "leftHD")
    private double leftHD;

    @Column(name = "leftHAngle")
    private double leftHAngle;

    @Column(name = "leftVAngle")
    private double leftVAngle;

    @Column(name = "rightSD")
    private double rightSD;

    @Column(name = "rightHD")
    private double rightHD;

    @Column(name = "rightHAngle")
    private double rightHAngle;

    @Column(name = "rightVAngle")
    private double rightVAngle;

    /**
     * The abs columns are filled only by their setters; nothing here derives them from the left
     * and right values, so they stay 0.0 until a caller sets them.
     */
    @Column(name = "absSD")
    private double absSD;

    @Column(name = "absHD")
    private double absHD;

    @Column(name = "absHAngle")
    private double absHAngle;

    @Column(name = "absVAngle")
    private double absVAngle;

    /**
     * 误差类型
     */
    @Column(name = "errorType")
    private int errorType;

    /**
     * errorDistance, errorHAngle, errorVAngle, errorNorm and errorC2 are independent doubles
     * stored beside errorType; no check here ties which of them are set to the errorType code.
     */
    @Column(name = "errorDistance")
    private double errorDistance;

    @Column(name = "errorHAngle")
    private double errorHAngle;

    @Column(name = "errorVAngle")
    private double errorVAngle;

    @Column(name = "errorNorm")
    private double errorNorm;

    @Column(name = "errorC2")
    private double errorC2;

    /**
     * The first* columns for abs, left and right cover SD, HAngle and VAngle but not HD, and each
     * is set independently of its counterpart without the first prefix.
     */
    @Column(name = "absFirstSD")
    private double absFirstSD;

    @Column(name = "absFirstHAngle")
    private double absFirstHAngle;

    @Column(name = "absFirstVAngle")
    private double absFirstVAngle;

    /**
     * absHAngleOri is a column separate from absHAngle, so writing one leaves the other unchanged.
     */
    @Column(name = "absHAngleOri")
    private double absHAngleOri;

    @Column(name = "leftFirstSD")
    private double leftFirstSD;

    @Column(name = "leftFirstHAngle")
    private double leftFirstHAngle;

    @Column(name = "leftFirstVAngle")
    private double leftFirstVAngle;

    @Column(name = "rightFirstSD")
    private double rightFirstSD;

    @Column(name = "rightFirstHAngle")
    private double rightFirstHAngle;

    @Column(name = "rightFirstVAngle")
    private double rightFirstVAngle;

    /**
     * 观测数据的组号
     */
    @Column(name = "surveyNum")
    private int surveyNum;

    /**
     * 点类型
     */
    @Column(name = "pointType")
    private int pointType;

    public double getAbsFirstHAngle() {
        return absFirstHAngle;
    }

    public double getAbsFirstSD() {
        return absFirstSD;
    }

    public double getAbsFirstVAngle() {
        return absFirstVAngle;
    }

    public double getAbsHAngle() {
        return absHAngle;
    }

    public double getAbsHAngleOri() {
        return absHAngleOri;
    }

    public double getAbsHD() {
        return absHD;
    }

    public double getAbsSD() {
        return absSD;
    }

    public double getAbsVAngle() {
        return absVAngle;
    }

    public double getErrorC2() {
        return errorC2;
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

    public int getErrorType() {
        return errorType;
    }

    public double getErrorVAngle() {
        return errorVAngle;
    }

    public int getId() {
        return id;
    }

    public double getLeftFirstHAngle() {
        return leftFirstHAngle;
    }

    public double getLeftFirstSD() {
        return leftFirstSD;
    }

    public double getLeftFirstVAngle() {
        return leftFirstVAngle;
    }

    public double getLeftHAngle() {
        return leftHAngle;
    }

    public double getLeftHD() {
        return leftHD;
    }

    public double getLeftSD() {
        return leftSD;
    }

    public double getLeftVAngle() {
        return leftVAngle;
    }

    public int getMeasureOrder() {
        return measureOrder;
    }

    public String getPointName() {
        return pointName;
    }

    public int getPointType() {
        return pointType;
    }

    public String getPointUuid() {
        return pointUuid;
    }

    public double getPrismC() {
        return prismC;
    }

    public double getPrismH() {
        return prismH;
    }

    public double getRightFirstHAngle() {
        return rightFirstHAngle;
    }

    public double getRightFirstSD() {
        return rightFirstSD;
    }

    public double getRightFirstVAngle() {
        return rightFirstVAngle;
    }

    public double getRightHAngle() {
        return rightHAngle;
    }

    public double getRightHD() {
        return rightHD;
    }

    public double getRightSD() {
        return rightSD;
    }

    public double getRightVAngle() {
        return rightVAngle;
    }

    public double getSlopeDistance() {
        return slopeDistance;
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

    /**
     * The accessors for hAngle and vAngle keep the lowercase h and v (gethAngle, getvAngle,
     * sethAngle, setvAngle), so callers must use these exact spellings.
     */
    public double gethAngle() {
        return hAngle;
    }

    public double getvAngle() {
        return vAngle;
    }

    public void setAbsFirstHAngle(double absFirstHAngle) {
        this.absFirstHAngle = absFirstHAngle;
    }

    public void setAbsFirstSD(double absFirstSD) {
        this.absFirstSD = absFirstSD;
    }

    public void setAbsFirstVAngle(double absFirstVAngle) {
        this.absFirstVAngle = absFirstVAngle;
    }

    public void setAbsHAngle(double absHAngle) {
        this.absHAngle = absHAngle;
    }

    /**
     * Writes only absHAngleOri even though its parameter is named absHAngle; the field absHAngle
     * is left unchanged and is set only through setAbsHAngle.
     */
    public void setAbsHAngleOri(double absHAngle) {
        this.absHAngleOri = absHAngle;
    }

    public void setAbsHD(double absHD) {
        this.absHD = absHD;
    }

    public void setAbsSD(double absSD) {
        this.absSD = absSD;
    }

    public void setAbsVAngle(double absVAngle) {
        this.absVAngle = absVAngle;
    }

    public void setErrorC2(double errorC2) {
        this.errorC2 = errorC2;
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

    /**
     * errorType is an int code whose values are not defined in this class; any int is accepted,
     * and a row holds 0 when it was never set.
     */
    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setErrorVAngle(double errorVAngle) {
        this.errorVAngle = errorVAngle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeftFirstHAngle(double leftFirstHAngle) {
        this.leftFirstHAngle = leftFirstHAngle;
    }

    public void setLeftFirstSD(double leftFirstSD) {
        this.leftFirstSD = leftFirstSD;
    }

    public void setLeftFirstVAngle(double leftFirstVAngle) {
        this.leftFirstVAngle = leftFirstVAngle;
    }

    public void setLeftHAngle(double leftHAngle) {
        this.leftHAngle = leftHAngle;
    }

    public void setLeftHD(double leftHD) {
        this.leftHD = leftHD;
    }

    public void setLeftSD(double leftSD) {
        this.leftSD = leftSD;
    }

    public void setLeftVAngle(double leftVAngle) {
        this.leftVAngle = leftVAngle;
    }

    public void setMeasureOrder(int measureOrder) {
        this.measureOrder = measureOrder;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setPointUuid(String pointUuid) {
        this.pointUuid = pointUuid;
    }

    public void setPrismC(double prismC) {
        this.prismC = prismC;
    }

    public void setPrismH(double prismH) {
        this.prismH = prismH;
    }

    public void setRightFirstHAngle(double rightFirstHAngle) {
        this.rightFirstHAngle = rightFirstHAngle;
    }

    public void setRightFirstSD(double rightFirstSD) {
        this.rightFirstSD = rightFirstSD;
    }

    public void setRightFirstVAngle(double rightFirstVAngle) {
        this.rightFirstVAngle = rightFirstVAngle;
    }

    public void setRightHAngle(double rightHAngle) {
        this.rightHAngle = rightHAngle;
    }

    public void setRightHD(double rightHD) {
        this.rightHD = rightHD;
    }

    public void setRightSD(double rightSD) {
        this.rightSD = rightSD;
    }

    public void setRightVAngle(double rightVAngle) {
        this.rightVAngle = rightVAngle;
    }

    public void setSlopeDistance(double slopeDistance) {
        this.slopeDistance = slopeDistance;
    }

    public void setStationNum(int stationNum) {
        this.stationNum = stationNum;
    }

    /**
     * surveyNum and pointType are stored as given with no range check, so both are 0 in rows built
     * without calling these setters.
     */
    public void setSurveyNum(int surveyNum) {
        this.surveyNum = surveyNum;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void sethAngle(double hAngle) {
        this.hAngle = hAngle;
    }

    public void setvAngle(double vAngle) {
        this.vAngle = vAngle;
    }
}

/*
 * Maps one row of the cpRawData table through xUtils, holding the readings and error figures for
 * one point observation within a task. Each row records its task, station number, round number
 * (surveyNum), measure order and point. Horizontal angle, vertical angle and slope distance each
 * appear as abs, left and right values, and each of those also has a First form. Horizontal
 * distance appears only as abs, left and right. needMeasureAgain is the one field with no column,
 * so it never reaches the database.
 */
package com.zentevex.zss.f_cp.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 控制测量的中原始数据表(cpRawData)
 */
@Table(name = "cpRawData")
public class CpRawData extends BaseTable implements Serializable {

	/**
	 * Each First field pairs with the same name without First, here absHAngle, absSD and
	 * absVAngle. The left and right groups follow the same pattern, and horizontal distance (HD)
	 * has no First form in any group.
	 */
	@Column(name = "absFirstHAngle")
	private double absFirstHAngle;
	@Column(name = "absFirstSD")
	private double absFirstSD;
	@Column(name = "absFirstVAngle")
	private double absFirstVAngle;
	@Column(name = "absHAngle")
	private double absHAngle;

	@Column(name = "absHD")
	private double absHD;
	@Column(name = "absSD")
	private double absSD;

	@Column(name = "absVAngle")
	private double absVAngle;
	/**
	 * The five error doubles are stored exactly as given. Nothing in this class computes them from
	 * the angle or distance fields, so they change only through their setters or when a row is
	 * loaded.
	 */
	@Column(name = "errorC2")
	private double errorC2;

	@Column(name = "errorDistance")
	private double errorDistance;
	@Column(name = "errorHAngle")
	private double errorHAngle;
	@Column(name = "errorNorm")
	private double errorNorm;
	/**
	 * Plain int with no constants defined here; an unset row reads 0.
	 */
	@Column(name = "errorType")
	private int errorType;
	@Column(name = "errorVAngle")
	private double errorVAngle;

	/**
	 * hAngle, vAngle and slopeDistance stand outside the abs, left and right groups. CpStation
	 * declares columns with these same three names.
	 */
	@Column(name = "hAngle")
	private double hAngle;

	@Column(name = "id", isId = true, autoGen = true)
	private int id;

	@Column(name = "leftFirstHAngle")
	private double leftFirstHAngle;
	@Column(name = "leftFirstSD")
	private double leftFirstSD;
	@Column(name = "leftFirstVAngle")
	private double leftFirstVAngle;

	@Column(name = "leftHAngle")
	private double leftHAngle;
	@Column(name = "leftHD")
	private double leftHD;
	@Column(name = "leftSD")
	private double leftSD;
	@Column(name = "leftVAngle")
	private double leftVAngle;

	/**
	 * measureOrder, stationNum and surveyNum are independent ints. No order or range among them is
	 * enforced here, and unset values read 0.
	 */
	@Column(name = "measureOrder")
	private int measureOrder;

	// 是否还需要测量这个点，临时值，不存入数据库
	private int needMeasureAgain;

	@Column(name = "pointName")
	private String pointName;

	// 数据类型
	@Column(name = "pointType")
	private int pointType;
	/**
	 * pointUuid, pointName and pointType are each stored as given; nothing in this class checks
	 * that they describe the same point.
	 */
	@Column(name = "pointUuid")
	private String pointUuid;
	/**
	 * prismC and prismH repeat column names found in CpStation. Each raw row keeps its own values,
	 * and this class never reads them from a station.
	 */
	@Column(name = "prismC")
	private double prismC;
	@Column(name = "prismH")
	private double prismH;
	@Column(name = "rightFirstHAngle")
	private double rightFirstHAngle;

	@Column(name = "rightFirstSD")
	private double rightFirstSD;

	@Column(name = "rightFirstVAngle")
	private double rightFirstVAngle;
	@Column(name = "rightHAngle")
	private double rightHAngle;
	@Column(name = "rightHD")
	private double rightHD;
	@Column(name = "rightSD")
	private double rightSD;

	@Column(name = "rightVAngle")
	private double rightVAngle;
	@Column(name = "slopeDistance")
	private double slopeDistance;
	/**
	 * Only an int; matching a raw row to its CpStation depends on callers keeping taskUuid and
	 * stationNum consistent.
	 */
	@Column(name = "stationNum")
	private int stationNum;

	// 测回序号
	@Column(name = "surveyNum")
	private int surveyNum;
	@Column(name = "taskUuid")
	private String taskUuid;
	@Column(name = "vAngle")
	private double vAngle;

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

	/**
	 * 绝对的平距
	 */
	public double getAbsHD() {
		return absHD;
	}

	/**
	 * 绝对的斜距
	 */
	public double getAbsSD() {
		return absSD;
	}

	public double getAbsVAngle() {
		return absVAngle;
	}

	public double getErrorC2() {
		return errorC2;
	}

	/**
	 * 距离误差
	 */
	public double getErrorDistance() {
		return errorDistance;
	}

	public double getErrorHAngle() {
		return errorHAngle;
	}

	/**
	 * 总误差
	 */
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

	/**
	 * Returns only what setNeedMeasureAgain stored on this instance. With no column behind it, an
	 * object loaded from cpRawData reads 0, and a value survives only in memory or through Java
	 * serialization.
	 */
	public int getNeedMeasureAgain() {
		return needMeasureAgain;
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
	 * The lowercase h keeps JavaBeans introspection reporting the property as hAngle. A getter
	 * named getHAngle would be reported as HAngle instead.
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

	/**
	 * Changes only the in-memory object; saving the row does not store it.
	 */
	public void setNeedMeasureAgain(int needMeasureAgain) {
		this.needMeasureAgain = needMeasureAgain;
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

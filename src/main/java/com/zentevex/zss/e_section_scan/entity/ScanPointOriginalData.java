/*
 * Maps one raw observation of a scanned point to the scanPointOriginalData table through xUtils
 * annotations, so the library can insert rows and read them back as instances of this class. Each
 * row is tied to its task, section and point by three uuid strings. It holds the polar reading
 * (slope distance, horizontal angle, vertical angle) next to mileage, offset, height and plane
 * coordinates. The class only stores what callers set: no method computes, checks or links one
 * field to another.
 */
package com.zentevex.zss.e_section_scan.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 *
 * 连续扫描点原始观测数据 表
 */
@Table(name = "scanPointOriginalData")
public class ScanPointOriginalData implements Serializable {

	/**
	 * The database fills this key on insert because autoGen is true; an instance built in Java
	 * keeps 0 here until a row is saved or read back.
	 */
	@Column(name = "id", isId = true, autoGen = true)// 自增
    private int id;//序号
	/**
	 * The three uuid strings are plain columns with no constraint declared here, so a row can name
	 * a task, section or point that has no matching record.
	 */
	@Column(name = "measureTaskUuid")
	private String measureTaskUuid;//任务uuid
	@Column(name = "scanSectionUuid")
	private String scanSectionUuid;//扫描断面uuid
	@Column(name = "scanPointUuid")
	private String scanPointUuid;//扫描某点uuid
	private int s;//点至测站距离（不入库）
	@Column(name = "slopeDistance")
	private double slopeDistance;//斜距
    @Column(name = "hAngle")
	private double hAngle;//水平角
    @Column(name = "vAngle")
	private double vAngle;//垂直角
    @Column(name = "surveyIndex")
	private int surveyIndex;//检测序号
    /**
     * Any int is accepted; this class defines no constants for its values.
     */
    @Column(name = "measureStates")
	private int measureStates;//测量准确性
    /**
     * These six values are stored as set and are not recomputed when slopeDistance, hAngle or
     * vAngle change, so callers must keep them consistent with the raw reading.
     */
    @Column(name = "measureMileage")
	private double measureMileage;//测量桩号
    @Column(name = "measureOffset")
	private double measureOffset;//偏移值
    @Column(name = "measureHeightDiff")
	private double measureHeightDiff;//高度差
    @Column(name = "measureH")
	private double measureH;//标高
    @Column(name = "measureX")
	private double measureX;//北坐标 X
    @Column(name = "measureY")
	private double measureY;//东坐标 Y

	public int getId() {
		return id;
	}
	
	public String getMeasureTaskUuid() {
		return measureTaskUuid;
	}

	public double getMeasureMileage() {
		return measureMileage;
	}
	public double getMeasureOffset() {
		return measureOffset;
	}
	public double getMeasureHeightDiff() {
		return measureHeightDiff;
	}
	public String getScanSectionUuid() {
		return scanSectionUuid;
	}
	public String getScanPointUuid() {
		return scanPointUuid;
	}
	public double getMeasureX() {
		return measureX;
	}
	public double getMeasureY() {
		return measureY;
	}
	public int getS() {
		return s;
	}
	public double getSlopeDistance() {
		return slopeDistance;
	}
	public double gethAngle() {
		return hAngle;
	}
	public double getvAngle() {
		return vAngle;
	}
	public int getSurveyIndex() {
		return surveyIndex;
	}
	public int getMeasureStates() {
		return measureStates;
	}
	public double getMeasureH() {
		return measureH;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMeasureTaskUuid(String measureTaskUuid) {
		this.measureTaskUuid = measureTaskUuid;
	}

	public void setMeasureMileage(double measureMileage) {
		this.measureMileage = measureMileage;
	}
	public void setMeasureOffset(double measureOffset) {
		this.measureOffset = measureOffset;
	}
	public void setMeasureHeightDiff(double measureHeightDiff) {
		this.measureHeightDiff = measureHeightDiff;
	}
	public void setScanSectionUuid(String scanSectionUuid) {
		this.scanSectionUuid = scanSectionUuid;
	}
	public void setScanPointUuid(String scanPointUuid) {
		this.scanPointUuid = scanPointUuid;
	}
	public void setMeasureX(double measureX) {
		this.measureX = measureX;
	}
	public void setMeasureY(double measureY) {
		this.measureY = measureY;
	}
	public void setS(int s) {
		this.s = s;
	}
	public void setSlopeDistance(double slopeDistance) {
		this.slopeDistance = slopeDistance;
	}
	public void sethAngle(double hAngle) {
		this.hAngle = hAngle;
	}
	public void setvAngle(double vAngle) {
		this.vAngle = vAngle;
	}
	public void setSurveyIndex(int surveyIndex) {
		this.surveyIndex = surveyIndex;
	}
	public void setMeasureStates(int measureStates) {
		this.measureStates = measureStates;
	}
	public void setMeasureH(double measureH) {
		this.measureH = measureH;
	}

}

/*
 * Collects everything known about one scanned point in memory: section uuid, point name, work
 * type, an observed position with two offsets, an over/underbreak flag and deviation, and
 * side-by-side design and measured values for mileage, offset, height difference, elevation and
 * plane coordinates. It has no table annotations, so xUtils does not store it, and it is
 * Serializable so a whole instance can be written with Java serialization. Setters only assign; no
 * method derives one value from another.
 */
package com.zentevex.zss.e_section_scan.entity.other;

import java.io.Serializable;

/**
 * 扫描点全部信息
 */
public class OnePointAllInfo implements Serializable {



	private  String scanSectionUuid;
	private  String scanPointName;
	private  int workType;
	/**
	 * point_northx, point_easty and point_elevation form a position separate from measureX,
	 * measureY and measureH; no code here keeps the two sets in step.
	 */
	private  double point_northx;
	private  double point_easty;
	private  double point_elevation;
	/**
	 * hz_offset and hv_offset are stored independently of the design and measured offsets below.
	 */
	private  double  hz_offset;
	private  double  hv_offset;
	
	/**
	 * Any int is accepted here; this class does not define what each flag value means.
	 */
	private  int over_underbreak_flg;//超，欠挖标识
	private  double delta;          //设计纵断面偏差
	
	private  double designMileage;	//设计桩号
	private  double measureMileage;	//测量桩号
	/**
	 * mileageError is not computed from designMileage and measureMileage. A caller that sets
	 * design 100.0 and measured 100.25 must also set the error itself, for example 0.25 if it
	 * takes measured minus design.
	 */
	private  double mileageError;	//桩号偏差值
	/**
	 * The design side holds an angle offset while the measured side holds measureOffset; the two
	 * are stored separately and nothing here converts between them.
	 */
	private  double designAngleOffset;	//扇形偏移量
	private  double measureOffset;	//测量偏移量
	private  double designHeightDiff;	//设计高程差
	private  double measureHeightDiff;	//测量高程差
	private  double designH;	//设计标高
	private  double measureH;	//测量标高
	private  double designX;	//设计北坐标 X
	private  double measureX;	//测量北坐标 X
	private  double designY;	//设计东坐标 Y
	private  double measureY;	//测量东坐标 Y


	public double getDelta() {
		return delta;
	}


	public double getDesignAngleOffset() {
		return designAngleOffset;
	}


	public double getDesignH() {
		return designH;
	}


	public double getDesignHeightDiff() {
		return designHeightDiff;
	}


	public double getDesignMileage() {
		return designMileage;
	}


	public double getDesignX() {
		return designX;
	}


	public double getDesignY() {
		return designY;
	}


	public double getHv_offset() {
		return hv_offset;
	}


	public double getHz_offset() {
		return hz_offset;
	}


	public double getMeasureH() {
		return measureH;
	}


	public double getMeasureHeightDiff() {
		return measureHeightDiff;
	}


	public double getMeasureMileage() {
		return measureMileage;
	}


	public double getMeasureOffset() {
		return measureOffset;
	}


	public double getMeasureX() {
		return measureX;
	}


	public double getMeasureY() {
		return measureY;
	}


	public double getMileageError() {
		return mileageError;
	}


	public int getOver_underbreak_flg() {
		return over_underbreak_flg;
	}


	public double getPoint_easty() {
		return point_easty;
	}


	public double getPoint_elevation() {
		return point_elevation;
	}


	public double getPoint_northx() {
		return point_northx;
	}


	public String getScanPointName() {
		return scanPointName;
	}


	public String getScanSectionUuid() {
		return scanSectionUuid;
	}


	public int getWorkType() {
		return workType;
	}


	public void setDelta(double delta) {
		this.delta = delta;
	}


	public void setDesignAngleOffset(double designAngleOffset) {
		this.designAngleOffset = designAngleOffset;
	}


	public void setDesignH(double designH) {
		this.designH = designH;
	}


	public void setDesignHeightDiff(double designHeightDiff) {
		this.designHeightDiff = designHeightDiff;
	}


	public void setDesignMileage(double designMileage) {
		this.designMileage = designMileage;
	}


	public void setDesignX(double designX) {
		this.designX = designX;
	}


	public void setDesignY(double designY) {
		this.designY = designY;
	}


	public void setHv_offset(double hv_offset) {
		this.hv_offset = hv_offset;
	}


	public void setHz_offset(double hz_offset) {
		this.hz_offset = hz_offset;
	}


	public void setMeasureH(double measureH) {
		this.measureH = measureH;
	}


	public void setMeasureHeightDiff(double measureHeightDiff) {
		this.measureHeightDiff = measureHeightDiff;
	}


	public void setMeasureMileage(double measureMileage) {
		this.measureMileage = measureMileage;
	}


	public void setMeasureOffset(double measureOffset) {
		this.measureOffset = measureOffset;
	}


	public void setMeasureX(double measureX) {
		this.measureX = measureX;
	}


	public void setMeasureY(double measureY) {
		this.measureY = measureY;
	}


	public void setMileageError(double mileageError) {
		this.mileageError = mileageError;
	}


	public void setOver_underbreak_flg(int over_underbreak_flg) {
		this.over_underbreak_flg = over_underbreak_flg;
	}


	public void setPoint_easty(double point_easty) {
		this.point_easty = point_easty;
	}


	public void setPoint_elevation(double point_elevation) {
		this.point_elevation = point_elevation;
	}


	public void setPoint_northx(double point_northx) {
		this.point_northx = point_northx;
	}


	public void setScanPointName(String scanPointName) {
		this.scanPointName = scanPointName;
	}


	public void setScanSectionUuid(String scanSectionUuid) {
		this.scanSectionUuid = scanSectionUuid;
	}


	public void setWorkType(int workType) {
		this.workType = workType;
	}

	
	

}

/*
 * Maps one row of the cpStation table through xUtils and orders stations by horizontal angle
 * through compareTo. It persists angle, distance, prism, device-height and learned-flag columns.
 * It also holds four First values (firstHAngle, firstHSlopeDistance, firstSlopeDistance,
 * firstVAngle) that carry no @Column, so they live only on the in-memory object and read 0.0 after
 * loading. Sorting stations uses hAngle alone, and no other field breaks ties.
 */
package com.zentevex.zss.f_cp.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 控制测量的测站表(cpStation)
 */
@Table(name = "cpStation")
public class CpStation extends BaseTable implements Serializable,
		Comparable<CpStation> {

	@Column(name = "deviceHeight")
	private double deviceHeight;
	/**
	 * Not a column, like the three First fields after it. It is reset to 0.0 whenever a station is
	 * loaded from the database, though Java serialization still carries it.
	 */
	private double firstHAngle;
	private double firstHSlopeDistance;

	private double firstSlopeDistance;
	private double firstVAngle;
	// 水平角
	@Column(name = "hAngle")
	private double hAngle;
	//水平斜距
	@Column(name = "hSlopeDistance")
	private double hSlopeDistance;
	/**
	 * 是否已经学习
	 */
	@Column(name = "hadLearn")
	private boolean hadLearn;
	/**
	 * Assigned by the database on insert because of autoGen; an unsaved station holds 0.
	 */
	@Column(name = "id", isId = true, autoGen = true)
	private int id;
	@Column(name = "pointName")
	private String pointName;
	// 数据类型
	@Column(name = "pointType")
	private int pointType;
	@Column(name = "pointUuid")
	private String pointUuid;
	@Column(name = "prismC")
	private double prismC;
	@Column(name = "prismH")
	private double prismH;
	/**
	 * Plain int with no constants defined here; an unset station reads 0.
	 */
	@Column(name = "prismType")
	private int prismType;
	@Column(name = "slopeDistance")
	private double slopeDistance;
	// 测站号
	@Column(name = "stationNum")
	private int stationNum;
	@Column(name = "taskUuid")
	private String taskUuid;
	// 垂直角
	@Column(name = "vAngle")
	private double vAngle;

	public double getDeviceHeight() {
		return deviceHeight;
	}

	public double getFirstHAngle() {
		return firstHAngle;
	}

	public double getFirstHSlopeDistance() {
		return firstHSlopeDistance;
	}

	public double getFirstSlopeDistance() {
		return firstSlopeDistance;
	}

	public double getFirstVAngle() {
		return firstVAngle;
	}

	public int getId() {
		return id;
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

	public int getPrismType() {
		return prismType;
	}

	public double getSlopeDistance() {
		return slopeDistance;
	}

	public int getStationNum() {
		return stationNum;
	}

	public String getTaskUuid() {
		return taskUuid;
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

	public boolean isHadLearn() {
		return hadLearn;
	}

	public void setDeviceHeight(double deviceHeight) {
		this.deviceHeight = deviceHeight;
	}

	public void setFirstHAngle(double firstHAngle) {
		this.firstHAngle = firstHAngle;
	}

	public void setFirstHSlopeDistance(double firstHSlopeDistance) {
		this.firstHSlopeDistance = firstHSlopeDistance;
	}

	public void setFirstSlopeDistance(double firstSlopeDistance) {
		this.firstSlopeDistance = firstSlopeDistance;
	}

	public void setFirstVAngle(double firstVAngle) {
		this.firstVAngle = firstVAngle;
	}

	public void setHadLearn(boolean hadLearn) {
		this.hadLearn = hadLearn;
	}

	public void setId(int id) {
		this.id = id;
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

	public void setPrismType(int prismType) {
		this.prismType = prismType;
	}

	public void setSlopeDistance(double slopeDistance) {
		this.slopeDistance = slopeDistance;
	}

	public void setStationNum(int stationNum) {
		this.stationNum = stationNum;
	}

	public void setTaskUuid(String taskUuid) {
		this.taskUuid = taskUuid;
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

	// 按水平角排序
	@Override
	public int compareTo(CpStation another) {
		// Builds both angles with BigDecimal.valueOf, which goes through Double.toString, then
		// returns the sign of their exact difference as -1, 0 or 1. For example, 30.5 against
		// 120.25 gives -89.75 and so -1. Equal angles return 0 and keep their relative order under
		// a stable sort such as Collections.sort, but a TreeSet or TreeMap treats them as the same
		// element. A NaN or infinite hAngle makes valueOf throw NumberFormatException, and a null
		// argument throws NullPointerException.
		return BigDecimal.valueOf(gethAngle())
				.subtract(BigDecimal.valueOf(another.gethAngle()))
				.compareTo(BigDecimal.ZERO);
	}

}

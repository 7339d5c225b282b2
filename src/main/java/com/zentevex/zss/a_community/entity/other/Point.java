/*
 * Describes a surveyed point: its name, comment, X/Y/H coordinates, prism type, prism height and
 * prism constant, point type and status. It also holds a horizontal angle, a vertical angle, a
 * slope distance and a UUID string. Every field is set and read through plain accessors, and the
 * only logic is compareTo, which orders points by horizontal angle.
 */
package com.zentevex.zss.a_community.entity.other;

import java.io.Serializable;
import java.math.BigDecimal;

public class Point implements Serializable, Comparable<Point> {

	// 点ID
	private int id;
	// 点名
	private String pointName;
	// 备注
	private String comment;
	// 点X
	private double pointX;
	// 点Y
	private double pointY;
	// 点H
	private double pointH;
	// 棱镜类型
	private int pointPrismType;
	// 棱镜高
	private double pointPrismH;
	// 棱镜常数
	private double pointPrismC;
	// 点类型
	private int pointType;
	// 点状态
	private int pointStatus;

	// 水平角
	private double HAngle;
	// 竖直角
	private double VAngle;
	// 斜距
	private double SlopeDistance;
	/**
	 * Kept as a plain string, with no format or uniqueness check here.
	 */
	private String pointUuid;

	// 按水平角排序
	@Override
	public int compareTo(Point another) {
		// Both angles pass through BigDecimal.valueOf, which uses each double's shortest decimal
		// text, so the subtraction is exact. A NaN or infinite angle makes valueOf throw
		// NumberFormatException.
		BigDecimal result = BigDecimal.valueOf(this.getHAngle()).subtract(
				BigDecimal.valueOf(another.getHAngle()));
		// Only the sign of the difference comes back, so a sort gives ascending horizontal angle.
		// For example, 90.5 against 30.25 leaves 60.25 and yields 1, while equal angles yield 0.
		return result.compareTo(BigDecimal.ZERO);
	}

	public String getComment() {
		return comment;
	}

	/**
	 * 水平角
	 *
	 * @return
	 */
	public double getHAngle() {
		// This is also the key compareTo sorts on, so changing it on a point already held in a
		// sorted collection leaves that collection out of order.
		return HAngle;
	}

	public int getId() {
		return id;
	}

	/**
	 * 点H
	 *
	 * @return
	 */
	public double getPointH() {
		return pointH;
	}

	public String getPointName() {
		return pointName;
	}

	/**
	 * 棱镜常数
	 *
	 * @return
	 */
	public double getPointPrismC() {
		return pointPrismC;
	}

	/**
	 * 棱镜高
	 *
	 * @return
	 */
	public double getPointPrismH() {
		return pointPrismH;
	}

	/**
	 * 棱镜类型
	 *
	 * @return
	 */
	public int getPointPrismType() {
		return pointPrismType;
	}

	public int getPointStatus() {
		return pointStatus;
	}

	public int getPointType() {
		return pointType;
	}

	public String getPointUuid() {
		return pointUuid;
	}

	/**
	 * 点X
	 *
	 * @return
	 */
	public double getPointX() {
		return pointX;
	}

	/**
	 * 点Y
	 *
	 * @return
	 */
	public double getPointY() {
		return pointY;
	}

	public double getSlopeDistance() {
		return SlopeDistance;
	}

	public double getVAngle() {
		return VAngle;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setHAngle(double hAngle) {
		HAngle = hAngle;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPointH(double pointH) {
		this.pointH = pointH;
	}

	public void setPointName(String pointName) {
		this.pointName = pointName;
	}

	public void setPointPrismC(double pointPrismC) {
		this.pointPrismC = pointPrismC;
	}

	public void setPointPrismH(double pointPrismH) {
		this.pointPrismH = pointPrismH;
	}

	public void setPointPrismType(int pointPrismType) {
		this.pointPrismType = pointPrismType;
	}

	public void setPointStatus(int pointStatus) {
		this.pointStatus = pointStatus;
	}

	public void setPointType(int pointType) {
		this.pointType = pointType;
	}

	public void setPointUuid(String pointUuid) {
		this.pointUuid = pointUuid;
	}

	public void setPointX(double pointX) {
		this.pointX = pointX;
	}

	public void setPointY(double pointY) {
		this.pointY = pointY;
	}

	public void setSlopeDistance(double slopeDistance) {
		SlopeDistance = slopeDistance;
	}

	public void setVAngle(double vAngle) {
		VAngle = vAngle;
	}

}

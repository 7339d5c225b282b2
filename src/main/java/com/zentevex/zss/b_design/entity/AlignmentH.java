/*
 * Holds one vertical-curve element of an alignment as a row of the alignmentH table, mapped by
 * xUtils annotations, with its mileage, slopes, tangent length, elevation, external distance, real
 * mileage and radius. Getters and setters pass values through unchanged. The only logic is
 * compareTo, which orders elements by mileage so that sorting a list of them gives ascending
 * mileage.
 */
package com.zentevex.zss.b_design.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 *
 * 链状线指标[竖曲线要素]对应的表
 *
 */
@Table(name = "alignmentH")
public class AlignmentH extends BaseTable implements Serializable, Comparable<AlignmentH> {

	@Column(name = "id", isId = true, autoGen = true)
	private int id;// 数据库自动生成
	@Column(name = "alignment_id")
	private String alignment_id;
	/**
	 * Set by callers, not generated, so duplicate or missing numbers are not prevented here.
	 */
	@Column(name = "serial_number")
	private int serial_number;
	@Column(name = "mileage")
	private double mileage;
	/**
	 * Int code stored as given; no values are checked here.
	 */
	@Column(name = "slope_point_type")
	private int slope_point_type;
	@Column(name = "slope")
	private double slope;
	@Column(name = "tangentLength")
	private double tangentLength;
	@Column(name = "elevation")
	private double elevation;
	@Column(name = "slopeLast")
	private double slopeLast;//上截线坡度
	@Column(name = "externalDistance")
	private double externalDistance;//外距
	@Column(name = "mileageReal")
	private double mileageReal;//实际里程
	@Column(name = "radius")
	private double radius;//半径
	/**
	 * Kept as an int rather than a boolean, so any int can be stored and nothing limits it to two
	 * values.
	 */
	@Column(name = "flag")
	private int flag;//是否禁用

	public String getAlignment_id() {
		return alignment_id;
	}

	public double getElevation() {
		return elevation;
	}

	public double getExternalDistance() {
		return externalDistance;
	}

	public int getFlag() {
		return flag;
	}

	public int getId() {
		return id;
	}

	public double getMileage() {
		return mileage;
	}

	public double getMileageReal() {
		return mileageReal;
	}

	public double getRadius() {
		return radius;
	}

	public int getSerial_number() {
		return serial_number;
	}

	public double getSlope() {
		return slope;
	}

	public double getSlopeLast() {
		return slopeLast;
	}

	public int getSlope_point_type() {
		return slope_point_type;
	}

	public double getTangentLength() {
		return tangentLength;
	}

	public void setAlignment_id(String alignment_id) {
		this.alignment_id = alignment_id;
	}

	public void setElevation(double elevation) {
		this.elevation = elevation;
	}

	public void setExternalDistance(double externalDistance) {
		this.externalDistance = externalDistance;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMileage(double mileage) {
		this.mileage = mileage;
	}

	public void setMileageReal(double mileageReal) {
		this.mileageReal = mileageReal;
	}

	public void setRadius(double radius) {
		this.radius = radius;
	}

	public void setSerial_number(int serial_number) {
		this.serial_number = serial_number;
	}

	public void setSlope(double slope) {
		this.slope = slope;
	}

	public void setSlopeLast(double slopeLast) {
		this.slopeLast = slopeLast;
	}

	public void setSlope_point_type(int slope_point_type) {
		this.slope_point_type = slope_point_type;
	}

	public void setTangentLength(double tangentLength) {
		this.tangentLength = tangentLength;
	}

	/**
	 * Compares by mileage alone, so two elements at the same mileage compare equal even when their
	 * other fields differ.
	 */
	@Override
	public int compareTo(AlignmentH another) {
		// BigDecimal.valueOf takes the double's shortest decimal form and the subtraction is
		// exact, so 100.5 against 100.25 gives 0.25 and the result is 1; a NaN or infinite mileage
		// makes valueOf throw NumberFormatException, and a null argument throws
		// NullPointerException.
		BigDecimal a = BigDecimal.valueOf(this.getMileage());
		BigDecimal b = BigDecimal.valueOf(another.getMileage());
		// Returns only -1, 0 or 1, never the size of the gap.
		return a.subtract(b).compareTo(BigDecimal.ZERO);
	}

}

/*
 * Holds one coordinate point of an alignment as a row of the alignmentXY table, mapped by xUtils
 * annotations, with its mileage, stake mileage, north and east coordinates, azimuth, radii, curve
 * length, a disable flag and a line type. Getters and setters pass values through unchanged. The
 * only logic is compareTo, which orders points by mileage so that sorting a list of them gives
 * ascending mileage.
 */
package com.zentevex.zss.b_design.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 链状线指标[坐标数据]对应的表
 *
 */
@Table(name = "alignmentXY")
public class AlignmentXY extends BaseTable implements Serializable,
		Comparable<AlignmentXY> {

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
	 * Kept apart from mileage; compareTo reads mileage only and never this value.
	 */
	@Column(name = "mileageStake")
	private double mileageStake;
	/**
	 * North and east are stored as plain doubles with no unit or range check here.
	 */
	@Column(name = "north")
	private double north;
	@Column(name = "east")
	private double east;
	@Column(name = "azimuth")
	private double azimuth;
	@Column(name = "turn_radius")
	private double turn_radius;// 拐弯半径
	/**
	 * Int code stored as given; no allowed directions are defined or checked in this class.
	 */
	@Column(name = "deflection_direction")
	private int deflection_direction;// 偏转方向
	@Column(name = "end_radius")
	private double end_radius;// 结束半径
	@Column(name = "long_curve")
	private double long_curve;// 长曲线
	@Column(name = "flag")
	private int flag;// 是否禁用
	/**
	 * Nothing here rejects ints other than the two described, and no field is cleared or checked
	 * to match the chosen type.
	 */
	@Column(name = "lineType")
	private int lineType;//1表示直线,0表示曲线

	public String getAlignment_id() {
		return alignment_id;
	}

	public double getAzimuth() {
		return azimuth;
	}

	public int getDeflection_direction() {
		return deflection_direction;
	}

	public double getEast() {
		return east;
	}

	public double getEnd_radius() {
		return end_radius;
	}

	public int getFlag() {
		return flag;
	}

	public int getId() {
		return id;
	}

	public int getLineType() {
		return lineType;
	}

	public double getLong_curve() {
		return long_curve;
	}

	public double getMileage() {
		return mileage;
	}

	public double getMileageStake() {
		return mileageStake;
	}

	public double getNorth() {
		return north;
	}

	public int getSerial_number() {
		return serial_number;
	}

	public double getTurn_radius() {
		return turn_radius;
	}

	public void setAlignment_id(String alignment_id) {
		this.alignment_id = alignment_id;
	}

	public void setAzimuth(double azimuth) {
		this.azimuth = azimuth;
	}

	public void setDeflection_direction(int deflection_direction) {
		this.deflection_direction = deflection_direction;
	}

	public void setEast(double east) {
		this.east = east;
	}

	public void setEnd_radius(double end_radius) {
		this.end_radius = end_radius;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLineType(int lineType) {
		this.lineType = lineType;
	}

	public void setLong_curve(double long_curve) {
		this.long_curve = long_curve;
	}

	public void setMileage(double mileage) {
		this.mileage = mileage;
	}

	public void setMileageStake(double mileageStake) {
		this.mileageStake = mileageStake;
	}

	public void setNorth(double north) {
		this.north = north;
	}

	public void setSerial_number(int serial_number) {
		this.serial_number = serial_number;
	}

	public void setTurn_radius(double turn_radius) {
		this.turn_radius = turn_radius;
	}

	/**
	 * Compares by mileage alone, so two points at the same mileage compare equal even when their
	 * coordinates differ.
	 */
	@Override
	public int compareTo(AlignmentXY another) {
		// BigDecimal.valueOf takes the double's shortest decimal form and the subtraction is
		// exact, so 250.0 against 250.75 gives -0.75 and the result is -1; a NaN or infinite
		// mileage makes valueOf throw NumberFormatException, and a null argument throws
		// NullPointerException.
		BigDecimal a = BigDecimal.valueOf(this.getMileage());
		BigDecimal b = BigDecimal.valueOf(another.getMileage());
		// Returns only -1, 0 or 1, never the size of the gap.
		return a.subtract(b).compareTo(BigDecimal.ZERO);
	}

}

/*
 * Holds one node of a downloaded alignment as a plain value object. It carries an alignment
 * identifier, a sequence number, a point type code, a radius, two transition-curve lengths and
 * radii, an intersection stake string, and start, end and actual coordinates. It has no
 * persistence annotations, so none of it maps to a table. Callers fill and read it only through
 * paired getters and setters, which store and return values unchanged, with no validation and no
 * computed fields. Since every field is non-transient and Serializable is implemented, standard
 * Java serialization writes all of them.
 */
package com.zentevex.zss.b_design.entity.download;

import java.io.Serializable;

/**
 * Fields start at Java defaults, so a node whose setters were never called reads 0 for every
 * number and null for both strings.
 */
public class DownloadXYNode implements Serializable{

	private String alignment_id;
	/**
	 * 序列号
	 */
	private int serial_number;
	/**
	 * 点类型
	 */
	private int pointType;	
	/**
	 * 半径
	 */
	private double radius;
	/**
	 * 第一缓和曲线长度
	 * */
	private double first_curve_length;
	/**
	 * 第二缓和曲线长度
	 * */
	private double second_curve_length;

	private double first_curve_radius; //第一缓合曲线半径
	private double second_curve_radius; //第二缓合曲线半径
	
	/**
	 * 交点桩号
	 */
	private String intersection_point;
	/**
	 * 起点坐标
	 */
	private double ax;
	private double ay;
	/**
	 * 终点坐标
	 */
	private double bx;
	private double by;
	/**
	 * 点真实坐标
	 */
	private double coordinate_x;
	/**
	 * The actual position is stored apart from the start and end points, and no method derives it
	 * from them, so a caller must set both axes explicitly.
	 */
	private double coordinate_y;
	
	public String getAlignment_id() {
		return alignment_id;
	}
	public double getAx() {
		return ax;
	}
	public double getAy() {
		return ay;
	}
	public double getBx() {
		return bx;
	}
	public double getBy() {
		return by;
	}
	public double getCoordinate_x() {
		return coordinate_x;
	}
	public double getCoordinate_y() {
		return coordinate_y;
	}
	public double getFirst_curve_length() {
		return first_curve_length;
	}
	public double getFirst_curve_radius() {
		return first_curve_radius;
	}
	public String getIntersection_point() {
		return intersection_point;
	}
	public int getPointType() {
		return pointType;
	}
	public double getRadius() {
		return radius;
	}
	public double getSecond_curve_length() {
		return second_curve_length;
	}
	public double getSecond_curve_radius() {
		return second_curve_radius;
	}
	public int getSerial_number() {
		return serial_number;
	}
	public void setAlignment_id(String alignment_id) {
		this.alignment_id = alignment_id;
	}
	public void setAx(double ax) {
		this.ax = ax;
	}
	public void setAy(double ay) {
		this.ay = ay;
	}
	public void setBx(double bx) {
		this.bx = bx;
	}
	public void setBy(double by) {
		this.by = by;
	}
	public void setCoordinate_x(double coordinate_x) {
		this.coordinate_x = coordinate_x;
	}
	public void setCoordinate_y(double coordinate_y) {
		this.coordinate_y = coordinate_y;
	}
	public void setFirst_curve_length(double first_curve_length) {
		this.first_curve_length = first_curve_length;
	}
	public void setFirst_curve_radius(double first_curve_radius) {
		this.first_curve_radius = first_curve_radius;
	}
	public void setIntersection_point(String intersection_point) {
		this.intersection_point = intersection_point;
	}
	public void setPointType(int pointType) {
		this.pointType = pointType;
	}
	public void setRadius(double radius) {
		this.radius = radius;
	}
	public void setSecond_curve_length(double second_curve_length) {
		this.second_curve_length = second_curve_length;
	}
	public void setSecond_curve_radius(double second_curve_radius) {
		this.second_curve_radius = second_curve_radius;
	}
	public void setSerial_number(int serial_number) {
		this.serial_number = serial_number;
	}
	
	
}

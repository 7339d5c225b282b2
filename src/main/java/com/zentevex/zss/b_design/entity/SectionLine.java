/*
 * Holds one line of a cross-section as a row of the sectionLine table, mapped by xUtils
 * annotations and tied to its section by section_id and serial_number. Each line has a type code,
 * start and end point names, a length, start and end offsets and height differences, an angle with
 * its own offset and height difference, and circle, radius and deviation values. All methods are
 * plain getters and setters with no checks or computed values. inputType is the only field without
 * a @Column annotation, so it lives only in memory.
 */
package com.zentevex.zss.b_design.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 断面线对应的表
 *
 */
@Table(name = "sectionLine")
public class SectionLine extends BaseTable implements Serializable {

	/**
	 * Primary key generated by the database on insert; an object not yet saved holds the int
	 * default 0.
	 */
	@Column(name = "id", isId = true, autoGen = true)
	private int id;// 数据库自动生成
	/**
	 * Links the line to its section; nothing here makes it unique, so many lines share one value.
	 */
	@Column(name = "section_id")
	private String section_id;
	/**
	 * Set by callers, not generated, so duplicate or missing numbers are not prevented here.
	 */
	@Column(name = "serial_number")
	private int serial_number;
	/**
	 * Int code stored as given; no check here ties this code to which of the other fields are
	 * filled.
	 */
	@Column(name = "section_line_type")
	private int section_line_type;
	/**
	 * Point names are stored as text; they are not looked up or validated here and may be null.
	 */
	@Column(name = "start_point_name")
	private String start_point_name;
	@Column(name = "end_point_name")
    private String end_point_name;
	/**
	 * Stored as given, not derived from the offsets or height differences in this class.
	 */
	@Column(name = "line_length")
	private double line_length;
	/**
	 * Start and end offsets and height differences are independent columns; nothing here relates
	 * them to each other or to line_length.
	 */
	@Column(name = "start_offset")
	private double start_offset;
	@Column(name = "end_offset")
	private double end_offset;
	@Column(name = "start_height_diff")
	private double start_height_diff;
	@Column(name = "end_height_diff")
	private double end_height_diff;
	/**
	 * Stored in whatever unit the caller uses; no conversion happens in this class.
	 */
	@Column(name = "angle")
	private double angle;
	@Column(name = "angle_offset")
	private double angle_offset;
	@Column(name = "angle_height_diff")
	private double angle_height_diff;
	/**
	 * Circle and radius are both stored as given; nothing here derives one from the other.
	 */
	@Column(name = "circle")
	private double circle;
	@Column(name = "radius")
	private double radius;
	/**
	 * Declared int, unlike the double fields around it, so a fractional value cannot be held.
	 */
	@Column(name = "deviation")
	private int deviation;
	/**
	 * Because xUtils maps only annotated fields, a SectionLine read back from the table has
	 * inputType 0 until a caller sets it again; it is not transient, so Java serialization still
	 * carries it.
	 */
	private int inputType;// 输入方式,不入库

	public double getAngle() {
		return angle;
	}

	public double getAngle_height_diff() {
		return angle_height_diff;
	}

	public double getAngle_offset() {
		return angle_offset;
	}

	public double getCircle() {
		return circle;
	}

	public int getDeviation() {
		return deviation;
	}

	public double getEnd_height_diff() {
		return end_height_diff;
	}

	public double getEnd_offset() {
		return end_offset;
	}

	public String getEnd_point_name() {
		return end_point_name;
	}

	public int getId() {
		return id;
	}

	public int getInputType() {
		return inputType;
	}

	public double getLine_length() {
		return line_length;
	}

	public double getRadius() {
		return radius;
	}

	public String getSection_id() {
		return section_id;
	}

	public int getSection_line_type() {
		return section_line_type;
	}

	public int getSerial_number() {
		return serial_number;
	}

	public double getStart_height_diff() {
		return start_height_diff;
	}

	public double getStart_offset() {
		return start_offset;
	}

	public String getStart_point_name() {
		return start_point_name;
	}

	public void setAngle(double angle) {
		this.angle = angle;
	}

	public void setAngle_height_diff(double angle_height_diff) {
		this.angle_height_diff = angle_height_diff;
	}

	public void setAngle_offset(double angle_offset) {
		this.angle_offset = angle_offset;
	}

	public void setCircle(double circle) {
		this.circle = circle;
	}

	public void setDeviation(int deviation) {
		this.deviation = deviation;
	}

	public void setEnd_height_diff(double end_height_diff) {
		this.end_height_diff = end_height_diff;
	}

	public void setEnd_offset(double end_offset) {
		this.end_offset = end_offset;
	}

	public void setEnd_point_name(String end_point_name) {
		this.end_point_name = end_point_name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInputType(int inputType) {
		this.inputType = inputType;
	}

	public void setLine_length(double line_length) {
		this.line_length = line_length;
	}

	public void setRadius(double radius) {
		this.radius = radius;
	}

	public void setSection_id(String section_id) {
		this.section_id = section_id;
	}

	public void setSection_line_type(int section_line_type) {
		this.section_line_type = section_line_type;
	}

	public void setSerial_number(int serial_number) {
		this.serial_number = serial_number;
	}

	public void setStart_height_diff(double start_height_diff) {
		this.start_height_diff = start_height_diff;
	}

	public void setStart_offset(double start_offset) {
		this.start_offset = start_offset;
	}

	public void setStart_point_name(String start_point_name) {
		this.start_point_name = start_point_name;
	}

}

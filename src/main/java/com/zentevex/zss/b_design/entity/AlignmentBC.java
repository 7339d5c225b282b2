/*
 * Holds one broken-chain entry of an alignment as a row of the alignmentBC table, with each field
 * mapped to its column by the xUtils @Table and @Column annotations. Rows are tied to an alignment
 * through alignment_id and placed within it by serial_number. Every getter and setter passes its
 * value through unchanged, so no rule linking the mileages, type and length is enforced here, and
 * the code that fills the object must keep them consistent.
 */
package com.zentevex.zss.b_design.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 链状线断链BC
 *
 */
@Table(name = "alignmentBC")
public class AlignmentBC extends BaseTable implements Serializable {

    /**
     * Primary key generated by the database on insert; an object not yet saved holds the int
     * default 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * Links the row to its alignment; nothing here makes it unique, so many rows can share one
     * value.
     */
    @Column(name = "alignment_id")
    private String alignment_id;
    /**
     * The number and its prefix string sit in separate columns and are never combined or checked
     * in this class; the same holds for the broken mileage pair below.
     */
    @Column(name = "mileage")
    private double mileage;
    @Column(name = "mileage_prefix")
    private String mileage_prefix;
    @Column(name = "broken_mileage")
    private double broken_mileage;
    @Column(name = "broken_mileage_prefix")
    private String broken_mileage_prefix;
    /**
     * Stored as a bare int code; no allowed values are defined or checked here.
     */
    @Column(name = "broken_chain_type")
    private int broken_chain_type;
    @Column(name = "broken_chain_length")
    private double broken_chain_length;
    /**
     * Set by callers, not generated, so duplicate or missing numbers are not prevented here.
     */
    @Column(name = "serial_number")
    private int serial_number;
    @Column(name = "continuous_mileage")
    private double continuous_mileage;
    
	public String getAlignment_id() {
		return alignment_id;
	}
	public double getBroken_chain_length() {
		return broken_chain_length;
	}
	public int getBroken_chain_type() {
		return broken_chain_type;
	}
	public double getBroken_mileage() {
		return broken_mileage;
	}
	public String getBroken_mileage_prefix() {
		return broken_mileage_prefix;
	}
	public double getContinuous_mileage() {
		return continuous_mileage;
	}
	public int getId() {
		return id;
	}
	public double getMileage() {
		return mileage;
	}
	public String getMileage_prefix() {
		return mileage_prefix;
	}
	public int getSerial_number() {
		return serial_number;
	}
	public void setAlignment_id(String alignment_id) {
		this.alignment_id = alignment_id;
	}
	public void setBroken_chain_length(double broken_chain_length) {
		this.broken_chain_length = broken_chain_length;
	}
	public void setBroken_chain_type(int broken_chain_type) {
		this.broken_chain_type = broken_chain_type;
	}
	public void setBroken_mileage(double broken_mileage) {
		this.broken_mileage = broken_mileage;
	}
	public void setBroken_mileage_prefix(String broken_mileage_prefix) {
		this.broken_mileage_prefix = broken_mileage_prefix;
	}
	public void setContinuous_mileage(double continuous_mileage) {
		this.continuous_mileage = continuous_mileage;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setMileage(double mileage) {
		this.mileage = mileage;
	}
	public void setMileage_prefix(String mileage_prefix) {
		this.mileage_prefix = mileage_prefix;
	}
	public void setSerial_number(int serial_number) {
		this.serial_number = serial_number;
	}

    
}

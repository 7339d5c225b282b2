/*
 * Carries one vertical curve design row for a centre line as a serializable bean of ten fields
 * with plain getters and setters. Rows are collected in the vle_data list of DownloadAData.
 * serial_number is the only field that can order them, and nothing here sorts or checks them.
 */
package com.zentevex.zss.b_design.entity.download;

import java.io.Serializable;

/**
 * 竖曲线设计表
 */
public class DownloadAH implements Serializable{

    /**
     * alignment_id : A94E61D7150A4216AC6CFC88DC877F46
     * elevation : 0
     * flag : 0
     * mileage : 0
     * mileageReal : 0
     * radius : 0
     * serial_number : 0
     * slope : 0
     * slope_point_type : 0
     * update_time :
     */

    private String alignment_id;
    /**
     * None of these fields has a note. Every numeric field starts at 0, which is also the value
     * each one holds in the sample record.
     */
    private double elevation;
    private int flag;
    private double mileage;
    /**
     * mileageReal breaks the snake_case naming of its siblings and matches the key spelled the
     * same way in the sample record, so renaming it would separate it from that key.
     */
    private double mileageReal;
    private double radius;
    /**
     * Not checked for uniqueness, so two rows can share a number.
     */
    private int serial_number;
    private double slope;
    private int slope_point_type;
    /**
     * Held as plain text; it is null when never set.
     */
    private String update_time;

    public String getAlignment_id() {
        return alignment_id;
    }

    public double getElevation() {
        return elevation;
    }

    public int getFlag() {
        return flag;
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

    public int getSlope_point_type() {
        return slope_point_type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAlignment_id(String alignment_id) {
        this.alignment_id = alignment_id;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    public void setFlag(int flag) {
        this.flag = flag;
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

    public void setSlope_point_type(int slope_point_type) {
        this.slope_point_type = slope_point_type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}

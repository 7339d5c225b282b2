/*
 * Holds one tunnel design row: a start and an end, each given as both a mileage and a station, a
 * line length, a rock grade, a remark, a section_id, start and end flags, and a serial number.
 * Nothing is derived here, so line_length is not computed from the two ends and need not equal
 * their difference. In the sample, start_station is 272552 while end_station and line_length are
 * both 0.
 */
package com.zentevex.zss.b_design.entity.download;

import java.io.Serializable;

/**
 * 隧道设计数据表
 */
public class DownloadTunnelDesignSection implements Serializable{

    /**
     * end_flag : 0
     * end_mileage : 0
     * end_station : 0
     * line_length : 0
     * remark :
     * rock_grade : 0
     * section_id : 042D9FDB9399469ABBD0905E5D1408BB
     * serial_number : 0
     * start_flag : 0
     * start_mileage : 0
     * start_station : 272552
     */

    private int end_flag;
    private double end_mileage;
    private double end_station;
    /**
     * Stored as given and never checked against the mileage or station ends.
     */
    private double line_length;
    private String remark;
    /**
     * Typed as String even though the sample shows a bare number, so callers compare it as text,
     * not numerically.
     */
    private String rock_grade;
    private String section_id;
    /**
     * Defaults to 0, and nothing here checks it for uniqueness.
     */
    private int serial_number;
    private int start_flag;
    private double start_mileage;
    /**
     * Kept apart from start_mileage; the sample gives them different values, 272552 and 0.
     */
    private double start_station;

    public int getEnd_flag() {
        return end_flag;
    }

    public double getEnd_mileage() {
        return end_mileage;
    }

    public double getEnd_station() {
        return end_station;
    }

    public double getLine_length() {
        return line_length;
    }

    public String getRemark() {
        return remark;
    }

    public String getRock_grade() {
        return rock_grade;
    }

    public String getSection_id() {
        return section_id;
    }

    public int getSerial_number() {
        return serial_number;
    }

    public int getStart_flag() {
        return start_flag;
    }

    public double getStart_mileage() {
        return start_mileage;
    }

    public double getStart_station() {
        return start_station;
    }

    public void setEnd_flag(int end_flag) {
        this.end_flag = end_flag;
    }

    public void setEnd_mileage(double end_mileage) {
        this.end_mileage = end_mileage;
    }

    public void setEnd_station(double end_station) {
        this.end_station = end_station;
    }

    public void setLine_length(double line_length) {
        this.line_length = line_length;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRock_grade(String rock_grade) {
        this.rock_grade = rock_grade;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setSerial_number(int serial_number) {
        this.serial_number = serial_number;
    }

    public void setStart_flag(int start_flag) {
        this.start_flag = start_flag;
    }

    public void setStart_mileage(double start_mileage) {
        this.start_mileage = start_mileage;
    }

    public void setStart_station(double start_station) {
        this.start_station = start_station;
    }
}

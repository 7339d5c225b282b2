/*
 * Maps a row of the tunnelDesignSection table: one stretch of a tunnel design, tied to it by
 * tunnelDesignUuid and to a section model by sectionModelUuid. Each row holds start and end
 * stations and mileages, a length, a rock grade, boundary flags and a gradient type. Rows are
 * plain data with getters and setters, so keeping start before end and line_length consistent is
 * up to the code that fills them.
 */
package com.zentevex.zss.b_design.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "tunnelDesignSection")
public class TunnelDesignSection extends BaseTable implements Serializable {
    @Column(name = "id", autoGen = true, isId = true)
    private int id;
    @Column(name = "tunnelDesignUuid")
    private String tunnelDesignUuid;
    @Column(name = "remark")
    private String remark;
    /**
     * Plain int column with no unique constraint, so two sections of the same design can share a
     * serial number unless callers prevent it.
     */
    @Column(name = "serial_number")
    private int serial_number;
    @Column(name = "sectionModelUuid")
    private String sectionModelUuid;
    @Column(name = "rock_grade")
    private String rock_grade;
    /**
     * Stations and mileages are stored as separate double pairs, and the class never derives one
     * pair from the other, so callers must set both.
     */
    @Column(name = "startStation")
    private double startStation;
    @Column(name = "endStation")
    private double endStation;
    @Column(name = "startMileage")
    private double startMileage;
    @Column(name = "endMileage")
    private double endMileage;
    /**
     * The length is stored rather than computed from the station or mileage range, so it goes
     * stale if those change without a matching setLine_length call.
     */
    @Column(name = "line_length")
    private double line_length;
    /**
     * start_flag and end_flag are raw int columns with no declared SQL default, so both are 0 on a
     * new object.
     */
    @Column(name = "start_flag")
    private int start_flag;
    @Column(name = "end_flag")
    private int end_flag;
    /** 0 不渐变, 1 两模板线性渐变, other values a thickness change (the over/under-break screen shows it). */
    @Column(name = "gradientType")
    private int gradientType;

    /**
     * Values other than 0 and 1 pass through unchanged, because neither the getter nor the setter
     * restricts the range.
     */
    public int getGradientType() {
        return gradientType;
    }

    public double getEndMileage() {
        return endMileage;
    }

    public double getEndStation() {
        return endStation;
    }

    public int getEnd_flag() {
        return end_flag;
    }

    public int getId() {
        return id;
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

    public String getSectionModelUuid() {
        return sectionModelUuid;
    }

    public int getSerial_number() {
        return serial_number;
    }

    public double getStartMileage() {
        return startMileage;
    }

    public double getStartStation() {
        return startStation;
    }

    public int getStart_flag() {
        return start_flag;
    }

    public String getTunnelDesignUuid() {
        return tunnelDesignUuid;
    }

    public void setEndMileage(double endMileage) {
        this.endMileage = endMileage;
    }

    public void setEndStation(double endStation) {
        this.endStation = endStation;
    }

    public void setEnd_flag(int end_flag) {
        this.end_flag = end_flag;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setSectionModelUuid(String sectionModelUuid) {
        this.sectionModelUuid = sectionModelUuid;
    }

    public void setSerial_number(int serial_number) {
        this.serial_number = serial_number;
    }

    public void setStartMileage(double startMileage) {
        this.startMileage = startMileage;
    }

    public void setStartStation(double startStation) {
        this.startStation = startStation;
    }

    public void setStart_flag(int start_flag) {
        this.start_flag = start_flag;
    }

    public void setTunnelDesignUuid(String tunnelDesignUuid) {
        this.tunnelDesignUuid = tunnelDesignUuid;
    }
}

/*
 * Holds one plane alignment element row: an east/north coordinate pair, an azimuth in radians, a
 * line type and length, radii, a deflection direction, two mileage values and an ordering number.
 * Rows go into the hle_data list of DownloadAData, where serial_number is meant to fix their
 * order, but this class never sorts or checks them. Values pass through plain accessors without
 * conversion, so azimuth stays in radians.
 */
package com.zentevex.zss.b_design.entity.download;

import java.io.Serializable;

/**
 * 平面坐标表
 */
public class DownloadXY implements Serializable{

    /**
     * alignment_id : 2D1320CD096C45C0BCDCA65E09E3E6AD
     * azimuth : 0
     * deflection_direction : 0
     * east : -490984.76721696134
     * end_radius : 0
     * flag : 0
     * line_type : 0
     * long_curve : 0
     * mileage : 0
     * north : 2881779.3988820342
     * serial_number : 0
     * turn_radius : 0
     * update_time :
     */

    private String alignment_id;               // 中线id
    /**
     * No normalisation is applied, so values outside 0 to 2π are kept as given; the sample holds
     * 0.
     */
    private double azimuth;                    // 方位角（弧度）
    /**
     * The sample row holds 0, which is neither code, so readers must accept it.
     */
    private int deflection_direction;          // 偏角方向(1左偏,2右偏)
    /**
     * east is the X value and north the Y value; swapping them places a point reflected across the
     * line y = x.
     */
    private double east;                       // X坐标
    /**
     * Because 0 stands for an infinite radius, code that divides by this value must test for 0
     * first; for example, the curvature 1/end_radius has no value at the sample's 0.
     */
    private double end_radius;                 // 终点半径（0无穷大）
    private int flag;                          // 入库的时候存0(前端不用)
    private int line_type;                     // 0、直线;1、圆弧;2、缓和曲线
    private double long_curve;                 // 长度
    private double mileage;                    // 桩号
    /**
     * Absent from the sample record, so it stays 0 unless the source supplies it, even where
     * mileage is set.
     */
    private double mileageStake;               // 桩号(小桩号)
    private double north;                      // Y坐标
    private int serial_number;                 // 定义平面坐标列表的排列顺序
    /**
     * Plain double; it is 0 in the sample, and nothing ties it to end_radius.
     */
    private double turn_radius;                // 转点半径
    /**
     * Held as text and never parsed here.
     */
    private String update_time;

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

    public int getLine_type() {
        return line_type;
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

    public String getUpdate_time() {
        return update_time;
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

    public void setLine_type(int line_type) {
        this.line_type = line_type;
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

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}

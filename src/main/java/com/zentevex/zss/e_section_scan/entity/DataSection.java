/*
 * Holds the computed results of one scanned section as a row of the xUtils table dataSection.
 * These cover the design section and template, the design coordinates and chainage, and how the
 * fitted axis is offset and rotated against the design axis. They also cover designed and measured
 * area and circumference, point spacing and counts, and over- and underbreak areas and distances.
 * The class only stores these values through plain getters and setters; it computes nothing and
 * checks no relation between them, so whoever fills a row decides their consistency.
 */
package com.zentevex.zss.e_section_scan.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 这是每一个断面对象的计算数据
 */
@Table(name = "dataSection")
public class DataSection implements Serializable {
    /**
     * autoGen is true, so the database generates the key on insert; a new instance holds 0 until a
     * value is set from a stored row.
     */
    @Column(name = "id", isId = true, autoGen = true)//主键id
    private int id;
    //断面的id:存的是设计断面的uuid
    @Column(name = "section_id")
    private String section_id;
    @Column(name = "section_prefix")
    private String section_prefix;//断面的前缀
    @Column(name = "section_template_id")
    private String section_template_id;//断面模板id
    /**
     * Design north and east are separate columns, paired the same way as point_northx and
     * point_easty in DataPoint.
     */
    @Column(name = "section_footage_northx")
    private double section_footage_northx;//断面对应设计的北向
    @Column(name = "section_footage_easty")
    private double section_footage_easty;//断面对应设计的东向
    @Column(name = "section_footage_elevation")
    private double section_footage_elevation;//断面对应设计的h值
    /**
     * offset_h, offset_v and rotation_angle are three independent columns; none of them is derived
     * from another in this class.
     */
    @Column(name = "offset_h")
    private double offset_h;//拟合出来的中轴线与设计中轴线的水平偏差
    @Column(name = "offset_v")
    private double offset_v;//拟合出来的中轴线与设计中轴线的垂直偏差
    @Column(name = "rotation_angle")
    private double rotation_angle;//拟合出来的中轴线与设计中轴线的旋转角
    /**
     * Designed and measured values are kept side by side instead of as a difference, so a reader
     * compares designed_area with measured_area, or the two circumferences, itself.
     */
    @Column(name = "designed_area")
    private double designed_area;//设计面积
    @Column(name = "measured_area")
    private double measured_area;//测量面积
    @Column(name = "designed_circumference")
    private double designed_circumference;//设计周长
    @Column(name = "measured_circumference")
    private double measured_circumference;//测量周长
    /**
     * Underbreak and overbreak areas are separate columns rather than signed parts of one value,
     * so each is read on its own.
     */
    @Column(name = "underbreak_area")
    private double underbreak_area;//欠挖面积
    @Column(name = "overbreak_area")
    private double overbreak_area;//超挖面积
    @Column(name = "point_avg_distance")
    private double point_avg_distance;//点的平均间距
    /**
     * Nothing in this class ties point_count to overbreak_point_count and underbreak_point_count,
     * so their sum is not checked against it.
     */
    @Column(name = "point_count")
    private int point_count;//点的数量
    @Column(name = "overbreak_point_count")
    private int overbreak_point_count;//超挖点
    @Column(name = "underbreak_point_count")
    private int underbreak_point_count;//欠挖点
    /**
     * Each average and maximum is its own column; nothing here keeps an average at or below the
     * matching maximum.
     */
    @Column(name = "avg_underbreak_dist")
    private double avg_underbreak_dist;//平均欠挖
    @Column(name = "max_underbreak_dist")
    private double max_underbreak_dist;//最大欠挖
    @Column(name = "avg_overbreak_dist")
    private double avg_overbreak_dist;//平均超挖
    @Column(name = "max_overbreak_dist")
    private double max_overbreak_dist;//最大超挖
    /**
     * Chainage of the section as a double; section_prefix is a separate string column and is not
     * combined with it here.
     */
    @Column(name = "section_footage")
    private double section_footage;//断面的里程

    /**
     * Getters return the stored fields unchanged, with no rounding or unit conversion.
     */
    public double getAvg_overbreak_dist() {
        return avg_overbreak_dist;
    }

    public double getAvg_underbreak_dist() {
        return avg_underbreak_dist;
    }

    public double getDesigned_area() {
        return designed_area;
    }

    public double getDesigned_circumference() {
        return designed_circumference;
    }

    public int getId() {
        return id;
    }

    public double getMax_overbreak_dist() {
        return max_overbreak_dist;
    }

    public double getMax_underbreak_dist() {
        return max_underbreak_dist;
    }

    public double getMeasured_area() {
        return measured_area;
    }

    public double getMeasured_circumference() {
        return measured_circumference;
    }

    public double getOffset_h() {
        return offset_h;
    }

    public double getOffset_v() {
        return offset_v;
    }

    public double getOverbreak_area() {
        return overbreak_area;
    }

    public int getOverbreak_point_count() {
        return overbreak_point_count;
    }

    public double getPoint_avg_distance() {
        return point_avg_distance;
    }

    public int getPoint_count() {
        return point_count;
    }

    public double getRotation_angle() {
        return rotation_angle;
    }

    public double getSection_footage() {
        return section_footage;
    }

    public double getSection_footage_easty() {
        return section_footage_easty;
    }

    public double getSection_footage_elevation() {
        return section_footage_elevation;
    }

    public double getSection_footage_northx() {
        return section_footage_northx;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getSection_prefix() {
        return section_prefix;
    }

    public String getSection_template_id() {
        return section_template_id;
    }

    public double getUnderbreak_area() {
        return underbreak_area;
    }

    public int getUnderbreak_point_count() {
        return underbreak_point_count;
    }

    /**
     * Setters store values as given, without range checks, so a negative distance or count is kept
     * unchanged.
     */
    public void setAvg_overbreak_dist(double avg_overbreak_dist) {
        this.avg_overbreak_dist = avg_overbreak_dist;
    }

    public void setAvg_underbreak_dist(double avg_underbreak_dist) {
        this.avg_underbreak_dist = avg_underbreak_dist;
    }

    public void setDesigned_area(double designed_area) {
        this.designed_area = designed_area;
    }

    public void setDesigned_circumference(double designed_circumference) {
        this.designed_circumference = designed_circumference;
    }

    /**
     * setId replaces the key that xUtils uses to address this row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setMax_overbreak_dist(double max_overbreak_dist) {
        this.max_overbreak_dist = max_overbreak_dist;
    }

    public void setMax_underbreak_dist(double max_underbreak_dist) {
        this.max_underbreak_dist = max_underbreak_dist;
    }

    public void setMeasured_area(double measured_area) {
        this.measured_area = measured_area;
    }

    public void setMeasured_circumference(double measured_circumference) {
        this.measured_circumference = measured_circumference;
    }

    public void setOffset_h(double offset_h) {
        this.offset_h = offset_h;
    }

    public void setOffset_v(double offset_v) {
        this.offset_v = offset_v;
    }

    public void setOverbreak_area(double overbreak_area) {
        this.overbreak_area = overbreak_area;
    }

    public void setOverbreak_point_count(int overbreak_point_count) {
        this.overbreak_point_count = overbreak_point_count;
    }

    public void setPoint_avg_distance(double point_avg_distance) {
        this.point_avg_distance = point_avg_distance;
    }

    public void setPoint_count(int point_count) {
        this.point_count = point_count;
    }

    public void setRotation_angle(double rotation_angle) {
        this.rotation_angle = rotation_angle;
    }

    public void setSection_footage(double section_footage) {
        this.section_footage = section_footage;
    }

    public void setSection_footage_easty(double section_footage_easty) {
        this.section_footage_easty = section_footage_easty;
    }

    public void setSection_footage_elevation(double section_footage_elevation) {
        this.section_footage_elevation = section_footage_elevation;
    }

    public void setSection_footage_northx(double section_footage_northx) {
        this.section_footage_northx = section_footage_northx;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setSection_prefix(String section_prefix) {
        this.section_prefix = section_prefix;
    }

    public void setSection_template_id(String section_template_id) {
        this.section_template_id = section_template_id;
    }

    public void setUnderbreak_area(double underbreak_area) {
        this.underbreak_area = underbreak_area;
    }

    public void setUnderbreak_point_count(int underbreak_point_count) {
        this.underbreak_point_count = underbreak_point_count;
    }
}

/*
 * Maps one raw measurement to the segmenttRawData table; any query must use that exact table name
 * string. A row carries the section and task uuids it belongs to, a measureType code, two
 * three-component points, and radius and ruler values. The accessors only copy these values, with
 * no validation and no derived results.
 */
package com.zentevex.zss.i_segment_attitude.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "segmenttRawData")
public class SegmentRawData extends BaseTable implements Serializable {
    /**
     * Generated by the database on insert, so it reads 0 on an object that has not been saved.
     */
    @Column(name = "id", autoGen = true, isId = true)
    private int    id; // 主键

    /**
     * Text links to the owning section and task. No foreign key is declared, so the schema itself
     * does not remove these rows when a section or task is deleted.
     */
    @Column(name = "sectionUuid")
    private String sectionUuid;

    @Column(name = "taskUuid")
    private String taskUuid;

    /**
     * An int code with no range check. No method in this class reads it, so it changes nothing
     * here.
     */
    @Column(name = "measureType")
    private int    measureType;

    /**
     * pointX, pointY and pointH form the first point, and pointXone, pointYone and pointHone form
     * a second one in separate columns. Nothing here requires both points to be filled.
     */
    @Column(name = "pointX")
    private double pointX;

    @Column(name = "pointY")
    private double pointY;

    @Column(name = "pointH")
    private double pointH; // 高度

    @Column(name = "pointXone")
    private double pointXone;

    @Column(name = "pointYone")
    private double pointYone;

    @Column(name = "pointHone")
    private double pointHone; // 高度

    /**
     * radius, rulerLength and rulerH are independent doubles. All default to 0.0, so an unset
     * value cannot be told apart from a measured zero.
     */
    @Column(name = "radius")
    private double radius; // 半径

    @Column(name = "rulerLength")
    private double rulerLength; // 规尺长度

    @Column(name = "rulerH")
    private double rulerH;

    public int getId() {
        return id;
    }

    public int getMeasureType() {
        return measureType;
    }

    public double getPointH() {
        return pointH;
    }

    public double getPointHone() {
        return pointHone;
    }

    public double getPointX() {
        return pointX;
    }

    public double getPointXone() {
        return pointXone;
    }

    public double getPointY() {
        return pointY;
    }

    public double getPointYone() {
        return pointYone;
    }

    public double getRadius() {
        return radius;
    }

    public double getRulerH() {
        return rulerH;
    }

    public double getRulerLength() {
        return rulerLength;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public void setPointH(double pointH) {
        this.pointH = pointH;
    }

    public void setPointHone(double pointHone) {
        this.pointHone = pointHone;
    }

    public void setPointX(double pointX) {
        this.pointX = pointX;
    }

    public void setPointXone(double pointXone) {
        this.pointXone = pointXone;
    }

    public void setPointY(double pointY) {
        this.pointY = pointY;
    }

    public void setPointYone(double pointYone) {
        this.pointYone = pointYone;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setRulerH(double rulerH) {
        this.rulerH = rulerH;
    }

    public void setRulerLength(double rulerLength) {
        this.rulerLength = rulerLength;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }


}

/*
 * Maps one computed result to the segmenttResultData table, keyed back to its section, task and
 * raw data row by uuid text. It stores actual and design values side by side in two forms: offset
 * and height, and X, Y and H coordinates. It also holds vertical and horizontal deviation, a ring
 * number, and mileage both as a number and as text. No arithmetic happens here: every value,
 * including the deviations, is set from outside, and changing one field never updates another.
 */
package com.zentevex.zss.i_segment_attitude.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "segmenttResultData")
public class SegmentResultData extends BaseTable implements Serializable {
    /**
     * Database-generated key, 0 until the row is inserted.
     */
    @Column(autoGen = true, isId = true, name = "id")
    private int    id;

    @Column(name = "sectionUuid")
    private String sectionUuid;

    @Column(name = "taskUuid")
    private String taskUuid;

    /**
     * Names the raw data row this result came from. There is no declared foreign key, so the link
     * holds only if the writer fills in a matching value.
     */
    @Column(name = "rawDataUuid")
    private String rawDataUuid;

    /**
     * mileage and mileageStr are separate columns, and setMileage does not refresh mileageStr. A
     * caller changing one must also update the other, or the numeric and displayed mileage will
     * differ.
     */
    @Column(name = "mileage")
    private double mileage;

    @Column(name = "mileageStr")
    private String mileageStr; // 格式化的里程

    /**
     * Stored as a double, so ring 125 is read back as 125.0, and a fractional value is accepted
     * without complaint.
     */
    @Column(name = "ringNo")
    private double ringNo; // 环号

    /**
     * resultActualOffset and resultActualHeight are separate columns from resultActualX,
     * resultActualY and resultActualH. The class keeps no link between the two forms, so each must
     * be written explicitly.
     */
    @Column(name = "resultActualOffset")
    private double resultActualOffset; // 实际值--偏距

    @Column(name = "resultActualHeight")
    private double resultActualHeight; // 实际值--高程

    /**
     * The design values spOffset, spHeight, spX, spY and spH mirror the actual ones. They default
     * to 0.0 like every double here, so a design value never set reads the same as a real zero.
     */
    @Column(name = "spOffset")
    private double spOffset; // 设计偏距

    @Column(name = "spHeight")
    private double spHeight; // 设计值--高程

    @Column(name = "resultActualX")
    private double resultActualX; // 实际值X坐标

    @Column(name = "resultActualY")
    private double resultActualY; // 实际值Y坐标

    @Column(name = "resultActualH")
    private double resultActualH; // 实际值H高程

    @Column(name = "spX")
    private double spX; // 设计值X坐标

    @Column(name = "spY")
    private double spY; // 设计值Y坐标

    @Column(name = "spH")
    private double spH; // 设计值H高程

    /**
     * Both deviations are stored values, not computed from the actual and design fields. If either
     * side changes after the deviations are set, they go stale until they are recomputed and set
     * again.
     */
    @Column(name = "verticalDeviation")
    private double verticalDeviation; // 垂直偏差

    @Column(name = "levelDeviation")
    private double levelDeviation; // 水平偏差

    @Column(name = "comment")
    private String comment; // 备注

    public String getComment() {
        return comment;
    }

    public int getId() {
        return id;
    }

    public double getLevelDeviation() {
        return levelDeviation;
    }

    public double getMileage() {
        return mileage;
    }

    public String getMileageStr() {
        return mileageStr;
    }

    public String getRawDataUuid() {
        return rawDataUuid;
    }

    public double getResultActualH() {
        return resultActualH;
    }

    public double getResultActualHeight() {
        return resultActualHeight;
    }

    public double getResultActualOffset() {
        return resultActualOffset;
    }

    public double getResultActualX() {
        return resultActualX;
    }

    public double getResultActualY() {
        return resultActualY;
    }

    public double getRingNo() {
        return ringNo;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public double getSpH() {
        return spH;
    }

    public double getSpHeight() {
        return spHeight;
    }

    public double getSpOffset() {
        return spOffset;
    }

    public double getSpX() {
        return spX;
    }

    public double getSpY() {
        return spY;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public double getVerticalDeviation() {
        return verticalDeviation;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelDeviation(double levelDeviation) {
        this.levelDeviation = levelDeviation;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setMileageStr(String mileageStr) {
        this.mileageStr = mileageStr;
    }

    public void setRawDataUuid(String rawDataUuid) {
        this.rawDataUuid = rawDataUuid;
    }

    public void setResultActualH(double resultActualH) {
        this.resultActualH = resultActualH;
    }

    public void setResultActualHeight(double resultActualHeight) {
        this.resultActualHeight = resultActualHeight;
    }

    public void setResultActualOffset(double resultActualOffset) {
        this.resultActualOffset = resultActualOffset;
    }

    public void setResultActualX(double resultActualX) {
        this.resultActualX = resultActualX;
    }

    public void setResultActualY(double resultActualY) {
        this.resultActualY = resultActualY;
    }

    public void setRingNo(double ringNo) {
        this.ringNo = ringNo;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public void setSpH(double spH) {
        this.spH = spH;
    }

    public void setSpHeight(double spHeight) {
        this.spHeight = spHeight;
    }

    public void setSpOffset(double spOffset) {
        this.spOffset = spOffset;
    }

    public void setSpX(double spX) {
        this.spX = spX;
    }

    public void setSpY(double spY) {
        this.spY = spY;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void setVerticalDeviation(double verticalDeviation) {
        this.verticalDeviation = verticalDeviation;
    }
}

/*
 * Stores one design scan point as a row of the xUtils table scanPoint, linked to its scan section
 * by a UUID string. It carries the point's name, the design coordinates designX, designY and
 * designH, a design angle offset, a design height difference, and int task and measurement states,
 * all set through plain setters.
 */
package com.zentevex.zss.e_section_scan.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "scanPoint")
public class ScanPoint extends BaseTable implements Serializable {
    /**
     * autoGen is true, so the database generates this key; a new instance holds 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "scanSectionUuid")
    private String scanSectionUuid;
    @Column(name = "scanPointName")
    private String scanPointName;
    private int s;
    @Column(name = "taskState")
    private int taskState;
    @Column(name = "measureStates")
    private int measureStates;
    /**
     * The design values are stored as given, with no rounding; nothing here derives designH from
     * designHeightDiff or the reverse.
     */
    @Column(name = "designAngleOffset")
    private double designAngleOffset;
    @Column(name = "designX")
    private double designX;
    @Column(name = "designY")
    private double designY;
    @Column(name = "designH")
    private double designH;
    @Column(name = "designHeightDiff")
    private double designHeightDiff;
    /**
     * Kept as a no-argument constructor so reflection-based mappers such as xUtils can build
     * instances from rows.
     */
    public ScanPoint(){}

    public double getDesignAngleOffset() {
        return designAngleOffset;
    }

    public double getDesignH() {
        return designH;
    }

    public double getDesignHeightDiff() {
        return designHeightDiff;
    }

    public double getDesignX() {
        return designX;
    }

    public double getDesignY() {
        return designY;
    }

    public int getId() {
        return id;
    }

    public int getMeasureStates() {
        return measureStates;
    }

    public int getS() {
        return s;
    }

    public String getScanPointName() {
        return scanPointName;
    }

    public String getScanSectionUuid() {
        return scanSectionUuid;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setDesignAngleOffset(double designAngleOffset) {
        this.designAngleOffset = designAngleOffset;
    }

    public void setDesignH(double designH) {
        this.designH = designH;
    }

    public void setDesignHeightDiff(double designHeightDiff) {
        this.designHeightDiff = designHeightDiff;
    }

    public void setDesignX(double designX) {
        this.designX = designX;
    }

    public void setDesignY(double designY) {
        this.designY = designY;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasureStates(int measureStates) {
        this.measureStates = measureStates;
    }

    public void setS(int s) {
        this.s = s;
    }

    public void setScanPointName(String scanPointName) {
        this.scanPointName = scanPointName;
    }

    public void setScanSectionUuid(String scanSectionUuid) {
        this.scanSectionUuid = scanSectionUuid;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

}

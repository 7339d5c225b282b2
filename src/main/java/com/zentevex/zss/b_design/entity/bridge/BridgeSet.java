/*
 * Maps a row of bridgeSet: a named bridge placed on an alignment through alignmentUuid, spanning a
 * start and an end mileage, with a pier count, a flag and an upload state. Pier rows point back to
 * a set through bridgeSetUuid, and this bean neither holds those piers nor counts them.
 */
package com.zentevex.zss.b_design.entity.bridge;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "bridgeSet")
public class BridgeSet extends BaseTable implements Serializable{
    @Column(name = "id",isId = true,autoGen = true)
    private int id;
    @Column(name = "alignmentUuid")
    private String alignmentUuid;
    @Column(name = "bridgeSetName")
    private String bridgeSetName;
    /**
     * The pier count is stored separately from the bridgeSetPier rows, so it stays correct only if
     * callers update it when piers are added or removed.
     */
    @Column(name = "bridgePierNum")
    private int bridgePierNum;

    /**
     * Mileages are doubles with no order check, so a set whose start exceeds its end is stored
     * unchanged.
     */
    @Column(name = "startMileage ")
    private double startMileage;
    @Column(name = "endMileage ")
    private double endMileage;
    @Column(name = "flag")
    private int flag;
    @Column(name = "uploadState")
    private int uploadState;

    public String getAlignmentUuid() {
        return alignmentUuid;
    }

    public int getBridgePierNum() {
        return bridgePierNum;
    }

    public String getBridgeSetName() {
        return bridgeSetName;
    }

    public double getEndMileage() {
        return endMileage;
    }

    public int getFlag() {
        return flag;
    }

    public int getId() {
        return id;
    }

    public double getStartMileage() {
        return startMileage;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setAlignmentUuid(String alignmentUuid) {
        this.alignmentUuid = alignmentUuid;
    }

    public void setBridgePierNum(int bridgePierNum) {
        this.bridgePierNum = bridgePierNum;
    }

    public void setBridgeSetName(String bridgeSetName) {
        this.bridgeSetName = bridgeSetName;
    }

    public void setEndMileage(double endMileage) {
        this.endMileage = endMileage;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartMileage(double startMileage) {
        this.startMileage = startMileage;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}

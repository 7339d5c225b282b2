/*
 * Records one slope sight line for an alignment as a name, a uuid and its SlopeLineSet points. In
 * the sample, the points fall into groups by lineUuid and are numbered 1 to 3 by viewNum within
 * each group. Only the first group's lineUuid equals this line's uuid, and nothing in this class
 * filters the list down to its own line.
 */
package com.zentevex.zss.b_design.entity.download;

import com.zentevex.zss.b_design.entity.side_slope.SlopeLineSet;

import java.io.Serializable;
import java.util.List;

/**
 * 边坡仰视线
 */
public class DownloadSlopeLine implements Serializable{

    /**
     * alignmentUuid : CAF8EDD65BB34A7686D7AD2BD6E66BBA
     * dataStatus : 0
     * lineName : 13
     * slopeLineSets : [{"dataStatus":0,"elevation":54,"flag":1,"viewNum":1,"uuid":"F6779E25584D4412BA50BCBE1AAAF6BC","lineUuid":"2E9B5859E0AA4934F4D5FC3E9BA5E2B9"},{"dataStatus":0,"elevation":64,"flag":1,"viewNum":2,"uuid":"A940E1F234D44552BEB49FE231656067","lineUuid":"2E9B5859E0AA4934F4D5FC3E9BA5E2B9"},{"dataStatus":0,"elevation":54,"flag":1,"viewNum":3,"uuid":"D56820BA95524791AC0B6D8F465DFB84","lineUuid":"2E9B5859E0AA4934F4D5FC3E9BA5E2B9"},{"dataStatus":0,"elevation":54,"flag":1,"mileage":0,"viewNum":1,"uuid":"65B6AE2613DB4310AE58CDB82742F1DC","lineUuid":"1675558CDD4A4231E45CDF2218501C96"},{"dataStatus":0,"elevation":64,"flag":1,"mileage":0,"viewNum":2,"uuid":"11B0A72D623D4C7B6922E6CBD96F7E93","lineUuid":"1675558CDD4A4231E45CDF2218501C96"},{"dataStatus":0,"elevation":54,"flag":1,"mileage":0,"viewNum":3,"uuid":"58C9B4261A0653669115B05E21ED7320","lineUuid":"1675558CDD4A4231E45CDF2218501C96"}]
     * uuid : 2E9B5859E0AA4934F4D5FC3E9BA5E2B9
     */

    private String alignmentUuid;                     // 中线Uuid
    /**
     * Has no note; it is 0 in the sample and 0 by default.
     */
    private int dataStatus;
    /**
     * Held as text even when it looks numeric, as with the sample's 13.
     */
    private String lineName;                         // 名称
    /**
     * Returned as the stored list itself, so it is null until set and shared with the caller.
     */
    private List<SlopeLineSet> slopeLineSets;         // 仰视线点
    /**
     * In the sample, this matches the lineUuid of only the first three points.
     */
    private String uuid;

    public String getAlignmentUuid() {
        return alignmentUuid;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public String getLineName() {
        return lineName;
    }

    public List<SlopeLineSet> getSlopeLineSets() {
        return slopeLineSets;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAlignmentUuid(String alignmentUuid) {
        this.alignmentUuid = alignmentUuid;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setSlopeLineSets(List<SlopeLineSet> slopeLineSets) {
        this.slopeLineSets = slopeLineSets;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

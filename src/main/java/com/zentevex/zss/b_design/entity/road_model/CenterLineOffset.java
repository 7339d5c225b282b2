/*
 * Maps one row of the xUtils table centerLineOffset to a Serializable object. It mirrors the lift
 * record in the same package field for field, with offsetStake, offsetType and offsetValue in
 * place of the lift fields. Column annotations bind each field to a column of the same name, and
 * the accessors copy values without checks.
 */
package com.zentevex.zss.b_design.entity.road_model;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "centerLineOffset")
public class CenterLineOffset extends BaseTable implements Serializable {

    /**
     * isId and autoGen make id the database-generated primary key, so a new object reads 0 here
     * until an id is set.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    // 线路ID
    @Column(name = "alignmentUuid")
    private String alignmentUuid;
    // 线路名称
    @Column(name = "alignmentName")
    private String alignmentName;
    // 桩号
    @Column(name = "offsetStake")
    private double offsetStake;
    // 标桩
    @Column(name = "stakeFlag")
    private int stakeFlag;
    // 偏移
    @Column(name = "offsetType")
    private int offsetType;
    // 偏移值
    @Column(name = "offsetValue")
    private double offsetValue;
    /**
     * The upload state has no field comment. As an int it defaults to 0, and its setter accepts
     * any value, so the meaning of each code lives outside this class.
     */
    @Column(name = "uploadState")
    private int uploadState;

    public String getAlignmentName() {
        return alignmentName;
    }

    public String getAlignmentUuid() {
        return alignmentUuid;
    }

    public int getId() {
        return id;
    }

    public double getOffsetStake() {
        return offsetStake;
    }

    public int getOffsetType() {
        return offsetType;
    }

    public double getOffsetValue() {
        return offsetValue;
    }

    public int getStakeFlag() {
        return stakeFlag;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setAlignmentName(String alignmentName) {
        this.alignmentName = alignmentName;
    }

    public void setAlignmentUuid(String alignmentUuid) {
        this.alignmentUuid = alignmentUuid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOffsetStake(double offsetStake) {
        this.offsetStake = offsetStake;
    }

    public void setOffsetType(int offsetType) {
        this.offsetType = offsetType;
    }

    public void setOffsetValue(double offsetValue) {
        this.offsetValue = offsetValue;
    }

    public void setStakeFlag(int stakeFlag) {
        this.stakeFlag = stakeFlag;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

}

/*
 * Maps one row of the xUtils table centerLineLift to a Serializable object. Each row is a lift
 * entry tied to a line by its uuid and name, placed at a numeric stake, with a stake flag, a lift
 * type code, a lift amount and an upload state. Each column annotation names the column its field
 * is read from and written to, and the accessors only copy values in and out.
 */
package com.zentevex.zss.b_design.entity.road_model;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "centerLineLift")
public class CenterLineLift extends BaseTable implements Serializable {

    /**
     * isId and autoGen make id the primary key whose value the database generates, so a newly
     * built object holds the default 0 until an id is set on it.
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
    @Column(name = "liftStake")
    private double liftStake;
    // 标桩
    @Column(name = "stakeFlag")
    private int stakeFlag;
    // 抬高
    @Column(name = "liftType")
    private int liftType;
    // 抬高值
    @Column(name = "liftValue")
    private double liftValue;
    /**
     * Being an int, the upload state starts at 0 on a new object, and setUploadState stores any
     * value it is given.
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

    public double getLiftStake() {
        return liftStake;
    }

    public int getLiftType() {
        return liftType;
    }

    public double getLiftValue() {
        return liftValue;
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

    public void setLiftStake(double liftStake) {
        this.liftStake = liftStake;
    }

    public void setLiftType(int liftType) {
        this.liftType = liftType;
    }

    public void setLiftValue(double liftValue) {
        this.liftValue = liftValue;
    }

    public void setStakeFlag(int stakeFlag) {
        this.stakeFlag = stakeFlag;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

}

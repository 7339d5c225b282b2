/*
 * Maps rows of the xUtils table superHighLine to a Serializable object tied to a road line by
 * uuid. It holds a stake, a stake flag, a type code, a slope ratio and an upload state, plus an
 * extra mileage value. The accessors copy values in and out unchanged.
 */
package com.zentevex.zss.b_design.entity.road_model;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "superHighLine")
public class SuperHighLine extends BaseTable implements Serializable {

    /**
     * isId and autoGen make id the database-generated primary key, which reads 0 until set.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    // 线路ID
    @Column(name = "roadLineUuid")
    private String roadLineUuid;
    // 桩号
    @Column(name = "superStake")
    private double superStake;
    // 标桩
    @Column(name = "stakeFlag")
    private int stakeFlag;
    /**
     * superType has no field comment; it is an int code stored as given, and no constants for its
     * values appear here.
     */
    @Column(name = "superType")
    private int superType;
    /**
     * mileage has no column annotation, so this class does not write it to or read it from the
     * superHighLine table. It is kept only on the object and in its Java serialization.
     */
    private double mileage; // 里程
    @Column(name = "ratio")
    private double ratio; // 坡比
    @Column(name = "uploadState")
    private int uploadState;

    public int getId() {
        return id;
    }

    public double getMileage() {
        return mileage;
    }

    public double getRatio() {
        return ratio;
    }

    public String getRoadLineUuid() {
        return roadLineUuid;
    }

    public int getStakeFlag() {
        return stakeFlag;
    }

    public double getSuperStake() {
        return superStake;
    }

    public int getSuperType() {
        return superType;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setRoadLineUuid(String roadLineUuid) {
        this.roadLineUuid = roadLineUuid;
    }

    public void setStakeFlag(int stakeFlag) {
        this.stakeFlag = stakeFlag;
    }

    public void setSuperStake(double superStake) {
        this.superStake = superStake;
    }

    public void setSuperType(int superType) {
        this.superType = superType;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

}

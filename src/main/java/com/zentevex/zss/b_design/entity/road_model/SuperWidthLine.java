/*
 * Maps rows of the xUtils table superWidthLine to a Serializable object tied to a road line by
 * uuid. Each row holds a stake, a stake flag, a type code, a width and an upload state. Unlike the
 * height record, every field here has a column annotation, so all of them are stored.
 */
package com.zentevex.zss.b_design.entity.road_model;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "superWidthLine")
public class SuperWidthLine extends BaseTable implements Serializable {

    /**
     * id is the primary key the database generates, and it reads 0 on a new object until set.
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
     * superType is an int code stored as given, with no range check.
     */
    @Column(name = "superType")
    private int superType;
    // 宽度
    @Column(name = "width")
    private double width;
    /**
     * The upload state defaults to 0, and its setter stores any value.
     */
    @Column(name = "uploadState")
    private int uploadState;

    public int getId() {
        return id;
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

    public double getWidth() {
        return width;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setWidth(double width) {
        this.width = width;
    }
}

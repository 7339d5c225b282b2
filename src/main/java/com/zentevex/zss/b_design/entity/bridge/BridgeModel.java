/*
 * Maps a row of the bridgeModel table holding one bridge model's name, type, count, included
 * angle, flag and upload state. Type and point rows refer back to a model by a UUID string, which
 * makes this bean the parent of those records, though nothing here loads or holds them.
 */
package com.zentevex.zss.b_design.entity.bridge;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 桥型参数实体类
 */
@Table(name = "bridgeModel")
public class BridgeModel extends BaseTable implements Serializable{
    @Column(name = "id",isId = true,autoGen = true)
    private int id;
    @Column(name = "bridgeModelName")
    private String bridgeModelName;
    /**
     * bridgeModelType, bridgeModelNum and flag are plain ints with no SQL default, so an unset
     * field holds 0.
     */
    @Column(name = "bridgeModelType")
    private int bridgeModelType;
    @Column(name = "bridgeModelNum")
    private int bridgeModelNum;
    @Column(name = "includedAngle ")
    private double includedAngle;
    @Column(name = "flag")
    private int flag;
    /**
     * No SQL default is declared here, unlike the uploadState column in tunnelDesign, so 0 from
     * the Java field is the only starting value.
     */
    @Column(name = "uploadState")
    private int uploadState;

    public String getBridgeModelName() {
        return bridgeModelName;
    }

    public int getBridgeModelNum() {
        return bridgeModelNum;
    }

    public int getBridgeModelType() {
        return bridgeModelType;
    }

    public int getFlag() {
        return flag;
    }

    public int getId() {
        return id;
    }

    public double getIncludedAngle() {
        return includedAngle;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setBridgeModelName(String bridgeModelName) {
        this.bridgeModelName = bridgeModelName;
    }

    public void setBridgeModelNum(int bridgeModelNum) {
        this.bridgeModelNum = bridgeModelNum;
    }

    public void setBridgeModelType(int bridgeModelType) {
        this.bridgeModelType = bridgeModelType;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncludedAngle(double includedAngle) {
        this.includedAngle = includedAngle;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}

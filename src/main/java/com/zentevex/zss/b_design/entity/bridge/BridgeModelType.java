/*
 * Maps a row of bridgeModelType: a named type under a bridge model, linked by bridgeModelUuid,
 * with a height difference and an upload state. Point rows name a type through their
 * bridgeTypeUuid, and this bean only stores values and computes nothing.
 */
package com.zentevex.zss.b_design.entity.bridge;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "bridgeModelType")
public class BridgeModelType extends BaseTable implements Serializable{
    @Column(name = "id",isId = true,autoGen = true)
    private int id;
    @Column(name = "bridgeModelUuid")
    private String bridgeModelUuid;
    @Column(name = "bridgeTypeName")
    private String bridgeTypeName;
    /**
     * This is a raw double with no unit or sign check, so whatever callers set is persisted as is.
     */
    @Column(name = "bridgeTypeHDiff")
    private double bridgeTypeHDiff;
    /**
     * Plain int with no SQL default, so a new object starts at 0.
     */
    @Column(name = "uploadState")
    private int uploadState;

    public String getBridgeModelUuid() {
        return bridgeModelUuid;
    }

    public double getBridgeTypeHDiff() {
        return bridgeTypeHDiff;
    }

    public String getBridgeTypeName() {
        return bridgeTypeName;
    }

    public int getId() {
        return id;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setBridgeModelUuid(String bridgeModelUuid) {
        this.bridgeModelUuid = bridgeModelUuid;
    }

    public void setBridgeTypeHDiff(double bridgeTypeHDiff) {
        this.bridgeTypeHDiff = bridgeTypeHDiff;
    }

    public void setBridgeTypeName(String bridgeTypeName) {
        this.bridgeTypeName = bridgeTypeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }
}

/*
 * Records how a pier belongs to a bridge set as a row of the xUtils table nbSetPier, keyed to the
 * set through bridgeSetUuid. It holds the pier's name, stake, offset, spacing, angle and
 * eccentricities, plus int type and flag codes. Every field but modelRelation maps to a column of
 * the same name. Because modelRelation is attached in memory only, code that loads a row must set
 * it again before reading it.
 */
package com.zentevex.zss.b_design.entity.bridge_new;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 联与墩关联表
 */
@Table(name="nbSetPier")
public class NbSetPier extends BaseTable implements Serializable{
    @Column(name="id",isId = true,autoGen = true)
    private int id;
    @Column(name="bridgeSetUuid")
    private String bridgeSetUuid;
    @Column(name="pierInputType")
    private int pierInputType;
    @Column(name="pierName")
    private String pierName;
    @Column(name="pierStake")
    private double pierStake;
    @Column(name="pierOffset")
    private double pierOffset;
    @Column(name="pierSpacing")
    private double pierSpacing;
    @Column(name="pierAngle")
    private double pierAngle;
    @Column(name="pierE")
    private double pierE;
    @Column(name="verticalEcc")
    private double verticalEcc;
    @Column(name="horizontalEcc")
    private double horizontalEcc;
    /**
     * Stored as an int code with no listed values; a new object reads 0 until it is set.
     */
    @Column(name="stakeFlag")
    private int stakeFlag;
    @Column(name="pierType")
    private int pierType;

    private NbModelRelation modelRelation;

    @Column(name="uploadState")
    private int uploadState;//是否上传云服务器

    public String getBridgeSetUuid() {
        return bridgeSetUuid;
    }

    public double getHorizontalEcc() {
        return horizontalEcc;
    }

    public int getId() {
        return id;
    }

    public NbModelRelation getModelRelation() {
        return modelRelation;
    }

    public double getPierAngle() {
        return pierAngle;
    }

    public double getPierE() {
        return pierE;
    }

    public int getPierInputType() {
        return pierInputType;
    }

    public String getPierName() {
        return pierName;
    }

    public double getPierOffset() {
        return pierOffset;
    }

    public double getPierSpacing() {
        return pierSpacing;
    }

    public double getPierStake() {
        return pierStake;
    }

    public int getPierType() {
        return pierType;
    }

    public int getStakeFlag() {
        return stakeFlag;
    }

    public int getUploadState() {
        return uploadState;
    }

    public double getVerticalEcc() {
        return verticalEcc;
    }

    public void setBridgeSetUuid(String bridgeSetUuid) {
        this.bridgeSetUuid = bridgeSetUuid;
    }

    public void setHorizontalEcc(double horizontalEcc) {
        this.horizontalEcc = horizontalEcc;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the given reference as is, without copying it, so later changes to that
     * NbModelRelation show through this pier.
     */
    public void setModelRelation(NbModelRelation modelRelation) {
        this.modelRelation = modelRelation;
    }

    public void setPierAngle(double pierAngle) {
        this.pierAngle = pierAngle;
    }

    public void setPierE(double pierE) {
        this.pierE = pierE;
    }

    public void setPierInputType(int pierInputType) {
        this.pierInputType = pierInputType;
    }

    public void setPierName(String pierName) {
        this.pierName = pierName;
    }

    public void setPierOffset(double pierOffset) {
        this.pierOffset = pierOffset;
    }

    public void setPierSpacing(double pierSpacing) {
        this.pierSpacing = pierSpacing;
    }

    public void setPierStake(double pierStake) {
        this.pierStake = pierStake;
    }

    public void setPierType(int pierType) {
        this.pierType = pierType;
    }

    public void setStakeFlag(int stakeFlag) {
        this.stakeFlag = stakeFlag;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public void setVerticalEcc(double verticalEcc) {
        this.verticalEcc = verticalEcc;
    }
}

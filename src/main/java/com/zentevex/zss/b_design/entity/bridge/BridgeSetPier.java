/*
 * Maps a row of bridgeSetPier: one pier of a bridge set, placed by stake and offset, with a
 * height, an angle, and horizontal and vertical eccentricities. It is tied to its set by
 * bridgeSetUuid and to a bridge model by bridgeModelUuid, and keeps its own copy of the model's
 * name, so reading the name needs no lookup of the model row. All members are plain accessors with
 * no validation.
 */
package com.zentevex.zss.b_design.entity.bridge;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "bridgeSetPier")
public class BridgeSetPier extends BaseTable implements Serializable{
    @Column(name = "id",isId = true,autoGen = true)
    private int id;

    /**
     * pierStake and pierOffset are doubles stored as given, and the class does not check them
     * against the set's start and end mileage.
     */
    @Column(name = "pierStake")
    private double pierStake;

    @Column(name = "pierOffset")
    private double pierOffset;
    /**
     * 墩高
     */
     @Column(name = "pierHeight")
    private double pierHeight;
     @Column(name = "pierAngle ")
    private double pierAngle;
     @Column(name = "bridgeSetUuid")
    private String bridgeSetUuid;
    @Column(name = "bridgeModelUuid")
    private String bridgeModelUuid;
    /**
     * This name is stored separately from BridgeModel.bridgeModelName, so renaming the model
     * leaves this column unchanged unless callers rewrite it.
     */
    @Column(name = "bridgeModelName")
    private String bridgeModelName;

    @Column(name = "pierName")
    private String pierName;
    /**
     * pierInputType and brokenFlag are plain ints with no SQL default, so a new object holds 0 for
     * each until they are set.
     */
    @Column(name = "pierInputType")
    private int pierInputType;
    @Column(name = "brokenFlag")
    private int brokenFlag;
    /**
     * Eccentricities are stored as raw doubles, and any sign convention is left to the code that
     * reads them.
     */
    @Column(name = "horizontalEcc")
    private double horizontalEcc;
    @Column(name = "verticalEcc")
    private double verticalEcc;

    public String getBridgeModelName() {
        return bridgeModelName;
    }

    public String getBridgeModelUuid() {
        return bridgeModelUuid;
    }

    public String getBridgeSetUuid() {
        return bridgeSetUuid;
    }

    public int getBrokenFlag() {
        return brokenFlag;
    }

    public double getHorizontalEcc() {
        return horizontalEcc;
    }

    public int getId() {
        return id;
    }

    public double getPierAngle() {
        return pierAngle;
    }

    public double getPierHeight() {
        return pierHeight;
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

    public double getPierStake() {
        return pierStake;
    }

    public double getVerticalEcc() {
        return verticalEcc;
    }

    public void setBridgeModelName(String bridgeModelName) {
        this.bridgeModelName = bridgeModelName;
    }

    public void setBridgeModelUuid(String bridgeModelUuid) {
        this.bridgeModelUuid = bridgeModelUuid;
    }

    public void setBridgeSetUuid(String bridgeSetUuid) {
        this.bridgeSetUuid = bridgeSetUuid;
    }

    public void setBrokenFlag(int brokenFlag) {
        this.brokenFlag = brokenFlag;
    }

    public void setHorizontalEcc(double horizontalEcc) {
        this.horizontalEcc = horizontalEcc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPierAngle(double pierAngle) {
        this.pierAngle = pierAngle;
    }

    public void setPierHeight(double pierHeight) {
        this.pierHeight = pierHeight;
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

    public void setPierStake(double pierStake) {
        this.pierStake = pierStake;
    }

    public void setVerticalEcc(double verticalEcc) {
        this.verticalEcc = verticalEcc;
    }
}

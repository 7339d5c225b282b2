/*
 * Maps a row of bridgeModelPoint: a named point of a bridge model and type, given by an input
 * type, X, Y and a diameter. It also carries a runtime-only horizontal angle, and its natural
 * ordering sorts points by that angle, so lists of points can be put in angular order with
 * Collections.sort.
 */
package com.zentevex.zss.b_design.entity.bridge;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "bridgeModelPoint")
public class BridgeModelPoint extends BaseTable implements Serializable,Comparable<BridgeModelPoint> {
    @Column(name = "id",isId = true,autoGen = true)
    private int id;
    @Column(name = "bridgeTypeUuid")
    private String bridgeTypeUuid;
    @Column(name = "bridgeModelUuid")
    private String bridgeModelUuid;
    @Column(name = "pointInputType")
    private int pointInputType;//点的输入方式
    @Column(name = "pointName")
    private String pointName;
    @Column(name = "pointInputX")
    private double pointInputX;
    @Column(name = "pointInputY")
    private double pointInputY;
    @Column(name = "pointInputDiameter")
    private double pointInputDiameter;
    private double hAngle;

    public String getBridgeModelUuid() {
        return bridgeModelUuid;
    }

    public String getBridgeTypeUuid() {
        return bridgeTypeUuid;
    }

    public int getId() {
        return id;
    }

    public double getPointInputDiameter() {
        return pointInputDiameter;
    }

    public int getPointInputType() {
        return pointInputType;
    }

    public double getPointInputX() {
        return pointInputX;
    }

    public double getPointInputY() {
        return pointInputY;
    }

    public String getPointName() {
        return pointName;
    }

    public double gethAngle() {
        return hAngle;
    }

    public void setBridgeModelUuid(String bridgeModelUuid) {
        this.bridgeModelUuid = bridgeModelUuid;
    }

    public void setBridgeTypeUuid(String bridgeTypeUuid) {
        this.bridgeTypeUuid = bridgeTypeUuid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPointInputDiameter(double pointInputDiameter) {
        this.pointInputDiameter = pointInputDiameter;
    }

    public void setPointInputType(int pointInputType) {
        this.pointInputType = pointInputType;
    }

    public void setPointInputX(double pointInputX) {
        this.pointInputX = pointInputX;
    }

    public void setPointInputY(double pointInputY) {
        this.pointInputY = pointInputY;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void sethAngle(double hAngle) {
        this.hAngle = hAngle;
    }

    /**
     * Returns the sign of this hAngle minus the other's: 30.5 against 10 gives 20.5 and so 1.
     * Using BigDecimal keeps a fractional difference such as 0.1 from being cast to int 0. Equal
     * angles compare as 0, so a TreeSet keeps only one of them. A NaN or infinite angle makes
     * BigDecimal.valueOf throw NumberFormatException.
     */
    @Override
    public int compareTo(BridgeModelPoint o) {

        return (BigDecimal.valueOf(gethAngle())).subtract( BigDecimal.valueOf(o.gethAngle())).compareTo(BigDecimal.ZERO);
    }
}

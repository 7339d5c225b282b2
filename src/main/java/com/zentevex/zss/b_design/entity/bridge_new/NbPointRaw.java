/*
 * Holds one raw design point as a row of the xUtils table nbPointRaw, tied to a pier and a set by
 * the two UUID strings and carrying design coordinates, heights and point attributes. Every field
 * except ai maps to a column of the same name, so xUtils saves and loads them; ai lives only in
 * memory. Points sort by ai in ascending order through compareTo, so a caller must fill ai on each
 * point before sorting a list of them.
 */
package com.zentevex.zss.b_design.entity.bridge_new;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 原始数据模型
 */
@Table(name="nbPointRaw")
public class NbPointRaw extends BaseTable implements Serializable,Comparable<NbPointRaw>{
    /**
     * Marked isId with autoGen, so the database generates the key on insert and a new object keeps
     * the int default 0 until then.
     */
    @Column(name="id",isId = true,autoGen = true)
    private int id;
    @Column(name="bridgePierUuid")
    private String bridgePierUuid;
    @Column(name="bridgeSetUuid")
    private String bridgeSetUuid;
    @Column(name="bridgeModelType")
    private int bridgeModelType;
    @Column(name="designStake")
    private double designStake;
    @Column(name="designH")
    private double designH;
    private double ai;
    @Column(name="designDS")
    private double designDS;
    @Column(name="designC")
    private double designC;
    @Column(name="designDH")
    private double designDH;
    @Column(name="designX")
    private double designX;
    @Column(name="designY")
    private double designY;
    @Column(name="pointType")
    private int pointType;
    @Column(name="pointName")
    private String pointName;
    @Column(name="measureState")
    private int measureState;
    @Column(name="pointDiameter")
    private double pointDiameter;
    @Column(name="pointInputType")
    private int pointInputType;
    @Column(name="pointDszHeight")
    private double pointDszHeight;

    public double getAi() {
        return ai;
    }

    public int getBridgeModelType() {
        return bridgeModelType;
    }

    public String getBridgePierUuid() {
        return bridgePierUuid;
    }

    public String getBridgeSetUuid() {
        return bridgeSetUuid;
    }

    public double getDesignC() {
        return designC;
    }

    public double getDesignDH() {
        return designDH;
    }

    public double getDesignDS() {
        return designDS;
    }

    public double getDesignH() {
        return designH;
    }

    public double getDesignStake() {
        return designStake;
    }

    public double getDesignX() {
        return designX;
    }

    public double getDesignY() {
        return designY;
    }

    public int getId() {
        return id;
    }

    public int getMeasureState() {
        return measureState;
    }

    public double getPointDiameter() {
        return pointDiameter;
    }

    public double getPointDszHeight() {
        return pointDszHeight;
    }

    public int getPointInputType() {
        return pointInputType;
    }

    public String getPointName() {
        return pointName;
    }

    public int getPointType() {
        return pointType;
    }

    public void setAi(double ai) {
        this.ai = ai;
    }

    public void setBridgeModelType(int bridgeModelType) {
        this.bridgeModelType = bridgeModelType;
    }

    public void setBridgePierUuid(String bridgePierUuid) {
        this.bridgePierUuid = bridgePierUuid;
    }

    public void setBridgeSetUuid(String bridgeSetUuid) {
        this.bridgeSetUuid = bridgeSetUuid;
    }

    public void setDesignC(double designC) {
        this.designC = designC;
    }

    public void setDesignDH(double designDH) {
        this.designDH = designDH;
    }

    public void setDesignDS(double designDS) {
        this.designDS = designDS;
    }

    public void setDesignH(double designH) {
        this.designH = designH;
    }

    public void setDesignStake(double designStake) {
        this.designStake = designStake;
    }

    public void setDesignX(double designX) {
        this.designX = designX;
    }

    public void setDesignY(double designY) {
        this.designY = designY;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasureState(int measureState) {
        this.measureState = measureState;
    }

    public void setPointDiameter(double pointDiameter) {
        this.pointDiameter = pointDiameter;
    }

    public void setPointDszHeight(double pointDszHeight) {
        this.pointDszHeight = pointDszHeight;
    }

    public void setPointInputType(int pointInputType) {
        this.pointInputType = pointInputType;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    /**
     * Orders points by ai alone and returns -1, 0 or 1, as BigDecimal.compareTo does; for example
     * ai 1.2 against 3.5 gives a difference of -2.3 and so -1, which places the first point
     * earlier in an ascending sort.
     */
    @Override
    public int compareTo(NbPointRaw o) {
        // BigDecimal.valueOf goes through Double.toString, so -0.0 and 0.0 compare equal here,
        // while a NaN or infinite ai makes it throw NumberFormatException; a null argument fails
        // with NullPointerException on o.getAi().
        BigDecimal bi1=BigDecimal.valueOf(getAi());
        BigDecimal bi2=BigDecimal.valueOf(o.getAi());

        // The subtraction in BigDecimal is exact, so close values such as 0.1 and 0.1000001 still
        // give a nonzero difference and a definite order. Equal values return 0, and a stable sort
        // such as Collections.sort keeps those points in their original order.
        return bi1.subtract(bi2).compareTo(BigDecimal.ZERO);
    }
}

/*
 * Stores one lofting result row in the measureNbResult table through xUtils. A row holds the
 * lofted point's design stake, offsets and coordinates, an auxiliary point, the bridge model type,
 * pier and set it belongs to, the pier diameter and section design height, and change values for
 * X, Y, H, DS, DH and stake. Every field except ai and hadChoose has @Column and maps to a column;
 * those two exist only on the object. Rows compare by ai, and each other method reads or writes a
 * single field.
 */
package com.zentevex.zss.b_lofting.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 放样结果数据表
 */
@Table(name = "measureNbResult")
public class MeasureNbResult extends BaseTableNoUuid implements Serializable, Comparable<MeasureNbResult> {
    /**
     * measureState and deviceType are int codes with no values defined in this class; both start
     * at 0 on a new object.
     */
    @Column(name = "measureState")
    private int measureState;
    @Column(name = "deviceType")
    private int deviceType;
    /**
     * Primary key that the database generates (autoGen = true); an object built in code holds 0
     * here until a value is set or it is read from a row.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    private double ai;
    /**
     * 放样点设计里程
     */
    @Column(name = "resultStake")
    private double resultStake;
    /**
     * 放样点横向偏移量
     */
    @Column(name = "resultDS")
    private double resultDS;
    /**
     * 放样点纵向偏移量
     */
    @Column(name = "resultDH")
    private double resultDH;
    /**
     * 放样点X
     */
    @Column(name = "resultX")
    private double resultX;
    /**
     * 放样点Y
     */
    @Column(name = "resultY")
    private double resultY;
    /**
     * 放样点H
     */
    @Column(name = "resultH")
    private double resultH;
    /**
     * 放样点辅助点桩号
     */
    @Column(name = "spStake")
    private double spStake;
    /**
     * 放样点辅助点名称
     */
    @Column(name = "spName")
    private String spName;
    /**
     * bridgeModelType, pointInputType and pointType are int codes whose meanings this class does
     * not define; each defaults to 0 on a new object.
     */
    @Column(name = "bridgeModelType")
    private int bridgeModelType;
    /**
     * Pier and set are each stored both by name and by uuid; the setters are independent, so
     * nothing here keeps a name and its uuid in step.
     */
    @Column(name = "bridgePierName")
    private String bridgePierName;
    @Column(name = "bridgePierUuid")
    private String bridgePierUuid;
    @Column(name = "bridgeSetName")
    private String bridgeSetName;
    @Column(name = "bridgeSetUuid")
    private String bridgeSetUuid;
    @Column(name = "pointInputType")
    private int pointInputType;
    @Column(name = "pointType")
    private int pointType;
    @Column(name = "pointDiameter")
    private double pointDiameter;//墩柱直径

    /**
     * Here spDS, spDH, spX, spY and spH are persisted together with spStake and spName, whereas in
     * MeasureConicalResult only spName has a column.
     */
    @Column(name = "spDS")
    private double spDS;
    @Column(name = "spDH")
    private double spDH;
    @Column(name = "spX")
    private double spX;
    @Column(name = "spY")
    private double spY;
    @Column(name = "spH")
    private double spH;
    @Column(name = "pointDszHeight")
    private double pointDszHeight;//墩柱横断面设计高程
    /**
     * changeX through changeStake are six independent stored values; this class derives none of
     * them from the result or auxiliary-point fields, so callers must fill them.
     */
    @Column(name = "changeX")
    private double changeX;
    @Column(name = "changeY")
    private double changeY;
    @Column(name = "changeH")
    private double changeH;
    @Column(name = "changeDS")
    private double changeDS;
    @Column(name = "changeDH")
    private double changeDH;
    @Column(name = "changeStake")
    private double changeStake;


    private boolean hadChoose;

    public double getAi() {
        return ai;
    }

    public int getBridgeModelType() {
        return bridgeModelType;
    }

    public String getBridgePierName() {
        return bridgePierName;
    }

    public String getBridgePierUuid() {
        return bridgePierUuid;
    }

    public String getBridgeSetName() {
        return bridgeSetName;
    }

    public String getBridgeSetUuid() {
        return bridgeSetUuid;
    }

    public double getChangeDH() {
        return changeDH;
    }

    public double getChangeDS() {
        return changeDS;
    }

    public double getChangeH() {
        return changeH;
    }

    public double getChangeStake() {
        return changeStake;
    }

    public double getChangeX() {
        return changeX;
    }

    public double getChangeY() {
        return changeY;
    }

    public int getDeviceType() {
        return deviceType;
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

    public int getPointType() {
        return pointType;
    }

    public double getResultDH() {
        return resultDH;
    }

    public double getResultDS() {
        return resultDS;
    }

    public double getResultH() {
        return resultH;
    }

    public double getResultStake() {
        return resultStake;
    }

    public double getResultX() {
        return resultX;
    }

    public double getResultY() {
        return resultY;
    }

    public double getSpDH() {
        return spDH;
    }

    public double getSpDS() {
        return spDS;
    }

    public double getSpH() {
        return spH;
    }

    public String getSpName() {
        return spName;
    }

    public double getSpStake() {
        return spStake;
    }

    public double getSpX() {
        return spX;
    }

    public double getSpY() {
        return spY;
    }

    public boolean isHadChoose() {
        return hadChoose;
    }

    public void setAi(double ai) {
        this.ai = ai;
    }

    public void setBridgeModelType(int bridgeModelType) {
        this.bridgeModelType = bridgeModelType;
    }

    public void setBridgePierName(String bridgePierName) {
        this.bridgePierName = bridgePierName;
    }

    public void setBridgePierUuid(String bridgePierUuid) {
        this.bridgePierUuid = bridgePierUuid;
    }

    public void setBridgeSetName(String bridgeSetName) {
        this.bridgeSetName = bridgeSetName;
    }

    public void setBridgeSetUuid(String bridgeSetUuid) {
        this.bridgeSetUuid = bridgeSetUuid;
    }

    public void setChangeDH(double changeDH) {
        this.changeDH = changeDH;
    }

    public void setChangeDS(double changeDS) {
        this.changeDS = changeDS;
    }

    public void setChangeH(double changeH) {
        this.changeH = changeH;
    }

    public void setChangeStake(double changeStake) {
        this.changeStake = changeStake;
    }

    public void setChangeX(double changeX) {
        this.changeX = changeX;
    }

    public void setChangeY(double changeY) {
        this.changeY = changeY;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setHadChoose(boolean hadChoose) {
        this.hadChoose = hadChoose;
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

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setResultDH(double resultDH) {
        this.resultDH = resultDH;
    }

    public void setResultDS(double resultDS) {
        this.resultDS = resultDS;
    }

    public void setResultH(double resultH) {
        this.resultH = resultH;
    }

    public void setResultStake(double resultStake) {
        this.resultStake = resultStake;
    }

    public void setResultX(double resultX) {
        this.resultX = resultX;
    }

    public void setResultY(double resultY) {
        this.resultY = resultY;
    }

    public void setSpDH(double spDH) {
        this.spDH = spDH;
    }

    public void setSpDS(double spDS) {
        this.spDS = spDS;
    }

    public void setSpH(double spH) {
        this.spH = spH;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public void setSpStake(double spStake) {
        this.spStake = spStake;
    }

    public void setSpX(double spX) {
        this.spX = spX;
    }

    public void setSpY(double spY) {
        this.spY = spY;
    }

    /**
     * Compares this row's ai with the ai of another MeasureNbResult.
     * For example, 3.0 against 2.5 returns 1. A NaN or infinite ai on either side throws
     * NumberFormatException from BigDecimal.valueOf.
     */
    @Override
    public int compareTo(MeasureNbResult another) {
        BigDecimal num1 = BigDecimal.valueOf(getAi());
        // A null argument throws NullPointerException here, at another.getAi().
        BigDecimal num2 = BigDecimal.valueOf(another.getAi());
        // Comparing the exact difference with zero yields only -1, 0 or 1, so two rows whose ai is
        // 0.1 return 0 without any floating-point rounding.
        return num1.subtract(num2).compareTo(BigDecimal.ZERO);

    }
}

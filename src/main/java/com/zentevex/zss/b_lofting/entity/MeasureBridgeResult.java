/*
 * Stores one bridge staking observation as a row of the measureBridgeResult table mapped by
 * xUtils. Coordinate values come in parallel groups with the sp, resultActual and change prefixes,
 * each with X, Y, H, C, DS and DH. Beside them sit HAngle, VAngle and slopeDistance, plus pier and
 * bridge-type references held as uuid and name pairs. The class keeps these values side by side
 * but computes none of them, so whoever fills a record must set every group. It also implements
 * Comparable over the in-memory ai field, so a list of results can be sorted once ai has been
 * assigned.
 */
package com.zentevex.zss.b_lofting.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 桥梁放样观测记录表
 *
 */
@Table(name = "measureBridgeResult")
public class MeasureBridgeResult extends BaseTableNoUuid implements Serializable, Comparable<MeasureBridgeResult> {
    @Column(name = "HAngle")
    private double HAngle;
    @Column(name = "VAngle")
    private double VAngle;
    private double ai;
    @Column(name = "bridgePierName")
    private String bridgePierName;
    /**
     * Pier and bridge type each appear as a uuid and a name whose setters act independently, so a
     * pier renamed elsewhere shows its old name here until bridgePierName is set again.
     */
    @Column(name = "bridgePierUuid")
    private String bridgePierUuid;
    @Column(name = "bridgeTypeName")
    private String bridgeTypeName;
    @Column(name = "bridgeTypeUuid")
    private String bridgeTypeUuid;
    /**
     * The change fields are stored exactly as given; no setter derives them from the sp or
     * resultActual values, so editing one group leaves the others untouched.
     */
    @Column(name = "changeC")
    private double changeC;
    @Column(name = "changeDH")
    private double changeDH;
    @Column(name = "changeDS")
    private double changeDS;
    @Column(name = "changeH")
    private double changeH;
    @Column(name = "changeX")
    private double changeX;
    @Column(name = "changeY")
    private double changeY;
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * An int state code with no range check; it defaults to 0 when never set.
     */
    @Column(name = "measureState")
    private int measureState;
    @Column(name = "pointDiameter")
    private double pointDiameter;
    @Column(name = "pointType")
    private int pointType;
    @Column(name = "resultActualC")
    private double resultActualC;
    @Column(name = "resultActualDH")
    private double resultActualDH;
    @Column(name = "resultActualDS")
    private double resultActualDS;
    @Column(name = "resultActualH")
    private double resultActualH;
    @Column(name = "resultActualX")
    private double resultActualX;
    @Column(name = "resultActualY")
    private double resultActualY;
    @Column(name = "slopeDistance")
    private double slopeDistance;
    @Column(name = "spC")
    private double spC;
    @Column(name = "spDH")
    private double spDH;
    @Column(name = "spDS")
    private double spDS;
    @Column(name = "spH")
    private double spH;
    @Column(name = "spName")
    private String spName;
    /**
     * spUuid and spName are separate Strings, and nothing here checks that they belong together.
     */
    @Column(name = "spUuid")
    private String spUuid;
    @Column(name = "spX")
    private double spX;
    @Column(name = "spY")
    private double spY;
    /**
     * This String key is the only link from the record to its task.
     */
    @Column(name = "taskUuid")
    private String taskUuid;
    /**
     * tw and twFlg are stored independently; nothing in this class ties the flag to the value.
     */
    @Column(name = "tw")
    private double tw;
    @Column(name = "twFlg")
    private int twFlg;

    public double getAi() {
        return this.ai;
    }

    public String getBridgePierName() {
        return this.bridgePierName;
    }

    public String getBridgePierUuid() {
        return this.bridgePierUuid;
    }

    public String getBridgeTypeName() {
        return this.bridgeTypeName;
    }

    public String getBridgeTypeUuid() {
        return this.bridgeTypeUuid;
    }

    public double getChangeC() {
        return this.changeC;
    }

    public double getChangeDH() {
        return this.changeDH;
    }

    public double getChangeDS() {
        return this.changeDS;
    }

    public double getChangeH() {
        return this.changeH;
    }

    public double getChangeX() {
        return this.changeX;
    }

    public double getChangeY() {
        return this.changeY;
    }

    public double getHAngle() {
        return this.HAngle;
    }

    public int getId() {
        return this.id;
    }

    public int getMeasureState() {
        return this.measureState;
    }

    public double getPointDiameter() {
        return this.pointDiameter;
    }

    public int getPointType() {
        return this.pointType;
    }

    public double getResultActualC() {
        return this.resultActualC;
    }

    public double getResultActualDH() {
        return this.resultActualDH;
    }

    public double getResultActualDS() {
        return this.resultActualDS;
    }

    public double getResultActualH() {
        return this.resultActualH;
    }

    public double getResultActualX() {
        return this.resultActualX;
    }

    public double getResultActualY() {
        return this.resultActualY;
    }

    public double getSlopeDistance() {
        return this.slopeDistance;
    }

    public double getSpC() {
        return this.spC;
    }

    public double getSpDH() {
        return this.spDH;
    }

    public double getSpDS() {
        return this.spDS;
    }

    public double getSpH() {
        return this.spH;
    }

    public String getSpName() {
        return this.spName;
    }

    public String getSpUuid() {
        return this.spUuid;
    }

    public double getSpX() {
        return this.spX;
    }

    public double getSpY() {
        return this.spY;
    }

    public String getTaskUuid() {
        return this.taskUuid;
    }

    public double getTw() {
        return this.tw;
    }

    public int getTwFlg() {
        return this.twFlg;
    }

    public double getVAngle() {
        return this.VAngle;
    }

    public void setAi(double ai) {
        this.ai = ai;
    }

    public void setBridgePierName(String bridgePierName) {
        this.bridgePierName = bridgePierName;
    }

    public void setBridgePierUuid(String bridgePierUuid) {
        this.bridgePierUuid = bridgePierUuid;
    }

    public void setBridgeTypeName(String bridgeTypeName) {
        this.bridgeTypeName = bridgeTypeName;
    }

    public void setBridgeTypeUuid(String bridgeTypeUuid) {
        this.bridgeTypeUuid = bridgeTypeUuid;
    }

    public void setChangeC(double changeC) {
        this.changeC = changeC;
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

    public void setChangeX(double changeX) {
        this.changeX = changeX;
    }

    public void setChangeY(double changeY) {
        this.changeY = changeY;
    }

    public void setHAngle(double HAngle) {
        this.HAngle = HAngle;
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

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setResultActualC(double resultActualC) {
        this.resultActualC = resultActualC;
    }

    public void setResultActualDH(double resultActualDH) {
        this.resultActualDH = resultActualDH;
    }

    public void setResultActualDS(double resultActualDS) {
        this.resultActualDS = resultActualDS;
    }

    public void setResultActualH(double resultActualH) {
        this.resultActualH = resultActualH;
    }

    public void setResultActualX(double resultActualX) {
        this.resultActualX = resultActualX;
    }

    public void setResultActualY(double resultActualY) {
        this.resultActualY = resultActualY;
    }

    public void setSlopeDistance(double slopeDistance) {
        this.slopeDistance = slopeDistance;
    }

    public void setSpC(double spC) {
        this.spC = spC;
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

    public void setSpUuid(String spUuid) {
        this.spUuid = spUuid;
    }

    public void setSpX(double spX) {
        this.spX = spX;
    }

    public void setSpY(double spY) {
        this.spY = spY;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void setTw(double tw) {
        this.tw = tw;
    }

    public void setTwFlg(int twFlg) {
        this.twFlg = twFlg;
    }

    public void setVAngle(double VAngle) {
        this.VAngle = VAngle;
    }

    /**
     * Orders records by ai alone. Both values go through BigDecimal.valueOf, the difference is
     * exact, and comparing it with zero gives -1, 0 or 1. For example, ai 1.25 against 0.75 gives
     * 0.50 and returns 1, whereas casting a double difference to int would have truncated 0.5 to
     * 0.
     */
    @Override
    public int compareTo(MeasureBridgeResult other) {
        // BigDecimal.valueOf throws NumberFormatException when either ai is NaN or infinite, and a
        // null other throws NullPointerException.
        return BigDecimal.valueOf(getAi()).subtract(BigDecimal.valueOf(other.getAi())).compareTo(BigDecimal.ZERO);
    }
}

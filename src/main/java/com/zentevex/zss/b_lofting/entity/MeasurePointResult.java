/*
 * Stores the measured result for one point as a row of the measurePointResult table mapped by
 * xUtils. Like the bridge record, it keeps sp, resultActual and change groups for X, Y, H, C, DS
 * and DH next to HAngle, VAngle and slopeDistance. It adds selection, device and measure-type
 * codes plus qcw and cqwFlg. The fields ai and resultReserve have no @Column, so they exist only
 * in memory and must be set again after loading. compareTo sorts records by ai, which makes that
 * in-memory value the order key.
 */
package com.zentevex.zss.b_lofting.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 设计点结果表
 *
 */
@Table(name = "measurePointResult")
public class MeasurePointResult extends BaseTable implements Serializable, Comparable<MeasurePointResult> {
    /**
     * HAngle, VAngle and slopeDistance are kept as raw doubles, with no unit conversion or range
     * check in this class.
     */
    @Column(name = "HAngle")
    private double HAngle;
    @Column(name = "VAngle")
    private double VAngle;
    /**
     * Set this on every record of a list before sorting it; records left at 0.0 compare equal, and
     * a stable sort such as Collections.sort keeps them in their loaded order.
     */
    private double ai;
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
    /**
     * An int code stored as given; it is 0 for a record where it was never set.
     */
    @Column(name = "chooseStatus")
    private int chooseStatus;
    /**
     * cqwFlg and qcw are set independently; nothing in this class ties one to the other.
     */
    @Column(name = "cqwFlg")
    private int cqwFlg;
    /**
     * This database-generated key stays 0 on an object until an insert binds the generated key to
     * it.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "measureState")
    private int measureState;
    /**
     * The instrument that measured it: 1 for the RTK receiver.
     */
    @Column(name = "deviceType")
    private int deviceType;
    /**
     * What was staked out with the RTK receiver: 0 a coordinate point, 1 a CAD point.
     */
    @Column(name = "measureType")
    private int measureType;
    /**
     * An int code with no range check; 0 on a record where it was never set, which cannot be told
     * apart from a deliberate 0.
     */
    @Column(name = "pointType")
    private int pointType;
    @Column(name = "qcw")
    private double qcw;
    /**
     * The reserve (metres) by which the staked outline lies outside the design section; not a
     * column, it is set while staking.
     */
    private double resultReserve;
    /**
     * The resultActual fields are independent of the sp and change fields: no setter updates
     * another, so recomputing a change after editing a coordinate falls to the caller.
     */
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
     * spUuid and spName are stored separately, with no check that they agree.
     */
    @Column(name = "spUuid")
    private String spUuid;
    @Column(name = "spX")
    private double spX;
    @Column(name = "spY")
    private double spY;
    /**
     * This String key ties the result to a task, with no check that the task exists.
     */
    @Column(name = "taskUuid")
    private String taskUuid;

    public double getAi() {
        return this.ai;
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

    public int getChooseStatus() {
        return this.chooseStatus;
    }

    public int getCqwFlg() {
        return this.cqwFlg;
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

    public int getPointType() {
        return this.pointType;
    }

    /**
     * Because this value is not persisted, a record read back from the table returns 0.0 here,
     * which looks the same as a real zero reserve.
     */
    public double getResultReserve() {
        return resultReserve;
    }

    public void setResultReserve(double resultReserve) {
        this.resultReserve = resultReserve;
    }

    public double getQcw() {
        return this.qcw;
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

    public double getVAngle() {
        return this.VAngle;
    }

    public void setAi(double ai) {
        this.ai = ai;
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

    public void setChooseStatus(int chooseStatus) {
        this.chooseStatus = chooseStatus;
    }

    public void setCqwFlg(int cqwFlg) {
        this.cqwFlg = cqwFlg;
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

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setQcw(double qcw) {
        this.qcw = qcw;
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

    public void setVAngle(double VAngle) {
        this.VAngle = VAngle;
    }

    /**
     * Uses the same rule as the bridge record: the sign of the exact BigDecimal difference of the
     * two ai values decides the result. So 2.0 against 2.0 returns 0, and 0.3 against 0.1 returns
     * 1 with no truncation of a difference below 1. NaN or infinite ai throws
     * NumberFormatException.
     */
    @Override
    public int compareTo(MeasurePointResult other) {
        return BigDecimal.valueOf(getAi()).subtract(BigDecimal.valueOf(other.getAi())).compareTo(BigDecimal.ZERO);
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getMeasureType() {
        return measureType;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }
}

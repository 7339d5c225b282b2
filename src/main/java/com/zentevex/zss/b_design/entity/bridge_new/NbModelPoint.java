/*
 * Describes one point of an abutment or pier model as an xUtils row of nbModelPoint, tied to its
 * model by bridgeModelUuid and holding a name, type, input X/Y, input type and diameter. Two
 * further fields, a side flag and an angle, are not mapped columns and live only on the object.
 * The angle is the sort key: compareTo orders points by it in ascending order, so a list of points
 * can be sorted around the model once every angle is set.
 */
package com.zentevex.zss.b_design.entity.bridge_new;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 新桥-桥台桥墩模型-点
 */
@Table(name = "nbModelPoint")
public class NbModelPoint extends BaseTable implements Serializable, Comparable<NbModelPoint> {
    /**
     * 自增id
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * 点所属的桥台桥墩模型uuid
     */
    @Column(name = "bridgeModelUuid")
    private String bridgeModelUuid;

    /**
     * 点的编号
     */
    @Column(name = "pointName")
    private String pointName;

    /**
     * 点的类型
     */
    @Column(name = "pointType")
    private int pointType;

    /**
     * 点的x坐标
     */
    @Column(name = "pointInputX")
    private double pointInputX;

    /**
     * 点的y坐标
     */
    @Column(name = "pointInputY")
    private double pointInputY;

    /**
     * 点的输入类型 0坐标输入 默认坐标输入
     */
    @Column(name = "pointInputType")
    private int pointInputType;

    /**
     * 桩径
     */
    @Column(name = "pointInputDiameter")
    private double pointInputDiameter;

    /**
     * Not a mapped column, so the side flag is kept only in memory or in serialized form and reads
     * false by default.
     */
    private boolean isLeft; //是否是左侧点

    /**
     * Also unmapped; this angle is the only value compareTo reads, so points left at the default 0
     * all compare as equal.
     */
    private double hAngle;//角度

    /**
     * Leaves every field at its Java default: 0 for numbers, null for strings and false for the
     * side flag.
     */
    public NbModelPoint() {
    }

    /**
     * Fills every persisted column except id, which stays 0 for the autoGen key, and leaves isLeft
     * false and hAngle 0 until their setters run.
     */
    public NbModelPoint(String bridgeModelUuid, String pointName, int pointType, double pointInputX, double pointInputY, int pointInputType, double pointInputDiameter) {
        this.bridgeModelUuid = bridgeModelUuid;
        this.pointName = pointName;
        this.pointType = pointType;
        this.pointInputX = pointInputX;
        this.pointInputY = pointInputY;
        this.pointInputType = pointInputType;
        this.pointInputDiameter = pointInputDiameter;
    }

    /*  ------------------------------- 各种get -------------------------------  */

    public String getBridgeModelUuid() {
        return bridgeModelUuid;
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

    /**
     * 点名称
     */
    public String getPointName() {
        return pointName;
    }

    public int getPointType() {
        return pointType;
    }

    public double gethAngle() {
        return hAngle;
    }

    public boolean isLeft() {
        return isLeft;
    }

    /*  ------------------------------- 各种set -------------------------------  */

    public void setBridgeModelUuid(String bridgeModelUuid) {
        this.bridgeModelUuid = bridgeModelUuid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeft(boolean left) {
        isLeft = left;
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

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void sethAngle(double hAngle) {
        this.hAngle = hAngle;
    }

    @Override
    public int compareTo(NbModelPoint o) {

        // Subtracts the two angles as BigDecimal values built from their decimal string form and
        // returns the sign of the difference. For example, 30.5 against 120.0 gives -89.5, so the
        // result is -1 and this point sorts first. BigDecimal.valueOf throws NumberFormatException
        // for a NaN or infinite angle.
        return BigDecimal.valueOf(gethAngle()).subtract(BigDecimal.valueOf(o.gethAngle())).compareTo(BigDecimal.ZERO);
    }
}

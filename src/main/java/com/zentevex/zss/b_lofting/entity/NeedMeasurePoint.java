/*
 * Holds one stored point record in table needMeasurePoint for the xUtils ORM, with each @Column
 * field mapped to the same-named column and plain accessors around them. compareTo orders points
 * by HAngle, so lists of them can be sorted with Collections.sort or kept in a sorted collection.
 */
package com.zentevex.zss.b_lofting.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Extends BaseTable rather than BaseTableNoUuid and declares no serialVersionUID, so adding or
 * changing fields alters the serialization id Java computes.
 */
@Table(name = "needMeasurePoint")
public class NeedMeasurePoint extends BaseTable implements Serializable,Comparable<NeedMeasurePoint> {
    //独立属性
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "pointUuid")
    private String pointUuid;

    @Column(name = "pointName")
    private String pointName;

    @Column(name = "pointType")
    private int pointType;

    @Column(name = "displayState")
    private int displayState;

    @Column(name = "chooseStatus")
    private int chooseStatus;

    /**
     * The coordinate and angle fields are primitive doubles, so an unset value reads 0.0; the type
     * has no separate unset marker.
     */
    @Column(name = "pointX")
    private double pointX;

    @Column(name = "pointY")
    private double pointY;

    @Column(name = "pointH")
    private double pointH;

    @Column(name = "HAngle")
    private double HAngle;

    @Column(name = "VAngle")
    private double VAngle;

    @Column(name = "spC")
    private double spC;

    @Column(name = "spDS")
    private double spDS;

    @Column(name = "spDH")
    private double spDH;

    @Column(name = "longBroken")
    private boolean longBroken;

    @Column(name = "comment")
    private String comment;


    public int getChooseStatus() {
        return chooseStatus;
    }

    public String getComment() {
        return comment;
    }

    public int getDisplayState() {
        return displayState;
    }

    public double getHAngle() {
        return HAngle;
    }

    public int getId() {
        return id;
    }

    public double getPointH() {
        return pointH;
    }

    public String getPointName() {
        return pointName;
    }

    public int getPointType() {
        return pointType;
    }

    public String getPointUuid() {
        return pointUuid;
    }

    public double getPointX() {
        return pointX;
    }

    public double getPointY() {
        return pointY;
    }

    public double getSpC() {
        return spC;
    }

    public double getSpDH() {
        return spDH;
    }

    public double getSpDS() {
        return spDS;
    }

    public double getVAngle() {
        return VAngle;
    }

    public boolean isLongBroken() {
        return longBroken;
    }

    public void setChooseStatus(int chooseStatus) {
        this.chooseStatus = chooseStatus;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDisplayState(int displayState) {
        this.displayState = displayState;
    }

    public void setHAngle(double HAngle) {
        this.HAngle = HAngle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLongBroken(boolean longBroken) {
        this.longBroken = longBroken;
    }

    public void setPointH(double pointH) {
        this.pointH = pointH;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setPointUuid(String pointUuid) {
        this.pointUuid = pointUuid;
    }

    public void setPointX(double pointX) {
        this.pointX = pointX;
    }

    public void setPointY(double pointY) {
        this.pointY = pointY;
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

    public void setVAngle(double VAngle) {
        this.VAngle = VAngle;
    }

    /**
     * Sorts by HAngle ascending using an exact BigDecimal difference and returns -1, 0 or 1.
     * Values are compared as plain numbers with no wrap-around: 359.5 against 0.5 gives 359.0, so
     * 1, and the 0.5 point sorts first. A NaN or infinite HAngle throws NumberFormatException, and
     * a null other throws NullPointerException. Points with equal HAngle compare as 0 even when
     * their other fields differ.
     */
    @Override
    public int compareTo(NeedMeasurePoint other) {
        BigDecimal thisHAngle = BigDecimal.valueOf(this.getHAngle());
        BigDecimal otherHAngle = BigDecimal.valueOf(other.getHAngle());

        return thisHAngle.subtract(otherHAngle).compareTo(BigDecimal.ZERO);
    }
}

/*
 * Holds one stored row of slope-measurement output for the xUtils ORM. Each @Column field maps to
 * the same-named column of table measureSlopeResult, and the getters and setters only read and
 * write those fields, with no checks and no derived values. compareTo, which orders instances by
 * the in-memory ai value, is the only method with logic.
 */
package com.zentevex.zss.b_lofting.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Extends BaseTableNoUuid and declares no serialVersionUID, so Java serialization derives one from
 * the class shape. Adding, removing or retyping a field then makes earlier serialized instances
 * fail to deserialize.
 */
@Table(name = "measureSlopeResult")
public class MeasureSlopeResult  extends BaseTableNoUuid implements Serializable,Comparable<MeasureSlopeResult> {
    //独立属性
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    /**
     * A plain string matched by value against a task. The annotations declare no foreign key, so
     * nothing here stops a row from pointing at a task that does not exist.
     */
    @Column(name = "taskUuid")
    private String taskUuid;

    @Column(name = "spName")
    private String spName;

    /**
     * Stored as given; setMeasureState accepts any int, and the column carries no range rule.
     */
    @Column(name = "measureState")
    private int measureState;

    @Column(name = "slopeModelType")
    private int slopeModelType;

    @Column(name = "slopeModelFillUuid")
    private String slopeModelFillUuid;

    /**
     * The name is stored in this row next to slopeModelFillUuid rather than looked up, so this
     * copy keeps its old text until setSlopeModelFillName runs again.
     */
    @Column(name = "slopeModelFillName")
    private String slopeModelFillName;

    @Column(name = "slopeModelGrubUuid")
    private String slopeModelGrubUuid;

    @Column(name = "slopeModelGrubName")
    private String slopeModelGrubName;

    /**
     * These fields are primitive doubles, so a value that was never set reads 0.0 in memory and,
     * once saved, in the column; the type keeps no separate "not set" state.
     */
    @Column(name = "HAngle")
    private double HAngle;

    @Column(name = "VAngle")
    private double VAngle;

    @Column(name = "slopeDistance")
    private double slopeDistance;

    /**
     * property gives the column's SQL DEFAULT. The value "1" applies only when the
     * database fills the column. A new instance built in Java still starts at 0 until a setter
     * runs.
     */
    @Column(name = "bigMileage", property = "DEFAULT 1")
    private int bigMileage;

    private double ai;

    /**
     * Carries the same SQL DEFAULT 1 as bigMileage, with the same split between rows the database
     * fills and new Java objects.
     */
    @Column(name = "chooseLeftAndRight", property = "DEFAULT 1")
    private int chooseLeftAndRight;

    @Column(name = "leftOrRight")
    private double leftOrRight;

    @Column(name = "leftOrRightToP")
    private double leftOrRightToP;

    @Column(name = "upOrDown")
    private double upOrDown;

    @Column(name = "upOrDownToP")
    private double upOrDownToP;

    /**
     * Kept as a separate int next to cqw; nothing in this class ties the two together, so calling
     * the setter on one leaves the other unchanged.
     */
    @Column(name = "cqwFlg")
    private int cqwFlg;

    @Column(name = "cqw")
    private double cqw;

    @Column(name = "resultThickness")
    private double resultThickness;

    @Column(name = "resultDesignH")
    private double resultDesignH;

    @Column(name = "resultActualDS")
    private double resultActualDS;

    @Column(name = "resultActualDH")
    private double resultActualDH;

    @Column(name = "resultActualC")
    private double resultActualC;

    @Column(name = "resultActualX")
    private double resultActualX;

    @Column(name = "resultActualY")
    private double resultActualY;

    @Column(name = "resultActualH")
    private double resultActualH;

    public double getAi() {
        return ai;
    }

    public int getBigMileage() {
        return bigMileage;
    }

    public int getChooseLeftAndRight() {
        return chooseLeftAndRight;
    }

    public double getCqw() {
        return cqw;
    }

    public int getCqwFlg() {
        return cqwFlg;
    }

    public double getHAngle() {
        return HAngle;
    }

    public int getId() {
        return id;
    }

    public double getLeftOrRight() {
        return leftOrRight;
    }

    public double getLeftOrRightToP() {
        return leftOrRightToP;
    }

    public int getMeasureState() {
        return measureState;
    }

    public double getResultActualC() {
        return resultActualC;
    }

    public double getResultActualDH() {
        return resultActualDH;
    }

    public double getResultActualDS() {
        return resultActualDS;
    }

    public double getResultActualH() {
        return resultActualH;
    }

    public double getResultActualX() {
        return resultActualX;
    }

    public double getResultActualY() {
        return resultActualY;
    }

    public double getResultDesignH() {
        return resultDesignH;
    }

    public double getResultThickness() {
        return resultThickness;
    }

    public double getSlopeDistance() {
        return slopeDistance;
    }

    public String getSlopeModelFillName() {
        return slopeModelFillName;
    }

    public String getSlopeModelFillUuid() {
        return slopeModelFillUuid;
    }

    public String getSlopeModelGrubName() {
        return slopeModelGrubName;
    }

    public String getSlopeModelGrubUuid() {
        return slopeModelGrubUuid;
    }

    public int getSlopeModelType() {
        return slopeModelType;
    }

    public String getSpName() {
        return spName;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public double getUpOrDown() {
        return upOrDown;
    }

    public double getUpOrDownToP() {
        return upOrDownToP;
    }

    public double getVAngle() {
        return VAngle;
    }

    public void setAi(double ai) {
        this.ai = ai;
    }

    public void setBigMileage(int bigMileage) {
        this.bigMileage = bigMileage;
    }

    public void setChooseLeftAndRight(int chooseLeftAndRight) {
        this.chooseLeftAndRight = chooseLeftAndRight;
    }

    public void setCqw(double cqw) {
        this.cqw = cqw;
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

    public void setLeftOrRight(double leftOrRight) {
        this.leftOrRight = leftOrRight;
    }

    public void setLeftOrRightToP(double leftOrRightToP) {
        this.leftOrRightToP = leftOrRightToP;
    }

    public void setMeasureState(int measureState) {
        this.measureState = measureState;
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

    public void setResultDesignH(double resultDesignH) {
        this.resultDesignH = resultDesignH;
    }

    public void setResultThickness(double resultThickness) {
        this.resultThickness = resultThickness;
    }

    public void setSlopeDistance(double slopeDistance) {
        this.slopeDistance = slopeDistance;
    }

    public void setSlopeModelFillName(String slopeModelFillName) {
        this.slopeModelFillName = slopeModelFillName;
    }

    public void setSlopeModelFillUuid(String slopeModelFillUuid) {
        this.slopeModelFillUuid = slopeModelFillUuid;
    }

    public void setSlopeModelGrubName(String slopeModelGrubName) {
        this.slopeModelGrubName = slopeModelGrubName;
    }

    public void setSlopeModelGrubUuid(String slopeModelGrubUuid) {
        this.slopeModelGrubUuid = slopeModelGrubUuid;
    }

    public void setSlopeModelType(int slopeModelType) {
        this.slopeModelType = slopeModelType;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void setUpOrDown(double upOrDown) {
        this.upOrDown = upOrDown;
    }

    public void setUpOrDownToP(double upOrDownToP) {
        this.upOrDownToP = upOrDownToP;
    }

    public void setVAngle(double VAngle) {
        this.VAngle = VAngle;
    }

    /**
     * Orders by ai ascending. BigDecimal.valueOf goes through Double.toString, so the difference
     * is exact for the printed values, and the result is -1, 0 or 1; for example, ai 2.5 against
     * 10.0 gives -7.5, so -1. An ai of NaN or infinity makes BigDecimal.valueOf throw
     * NumberFormatException, and a null other throws NullPointerException. Rows loaded from the
     * database all compare equal because ai is not stored.
     */
    @Override
    public int compareTo(MeasureSlopeResult other) {
        BigDecimal myAi = BigDecimal.valueOf(this.getAi());
        BigDecimal otherAi = BigDecimal.valueOf(other.getAi());
        return myAi.subtract(otherAi).compareTo(BigDecimal.ZERO);
    }
}

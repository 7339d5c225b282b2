/*
 * Persists one surveyed point of a shield section as a row of the xUtils table shieldPoint. Each
 * row carries three parallel coordinate groups, design, change and measured, each in
 * mileage/offset/height and X/Y/H form, plus a vertical angle, a horizontal angle and a slope
 * distance. The class holds data only: every setter stores its argument unchanged, and no field is
 * derived from another, so whoever fills in these values must keep them consistent. A point refers
 * to its section by sectionUuid and to its shield line by shieldLineUuid and shieldLineNum, which
 * are set independently and never checked against each other.
 */
package com.zentevex.zss.i_eight_point.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Each column name matches its field name, so renaming a field alone leaves the stored column
 * unchanged, while editing a name value changes the schema that xUtils expects.
 */
@Table(name = "shieldPoint")
public class ShieldPoint extends BaseTable implements Serializable {

    /**
     * The database generates this primary key (autoGen), and as a primitive int it reads 0 until a
     * value is assigned.
     */
    @Column(autoGen = true, isId = true, name = "id")
    private int id;
    /**
     * Links the point to a section by a UUID string rather than an integer id; ShieldSectionResult
     * uses the same column name. It is null until set.
     */
    @Column(name = "sectionUuid")
    private String sectionUuid;

    /**
     * 结果状态(0:已输入,1:超限复测,2:更改复测,3:正常)
     */
    @Column(name = "pointStatus")
    private int pointStatus;

    /**
     * 盾构坐标点编号
     */
    @Column(name = "shieldPointNum")
    private int shieldPointNum;

    /**
     * 所属盾构工序编号
     */
    @Column(name = "shieldLineNum")
    private int shieldLineNum;

    /**
     * 所属盾构工序Uuid
     */
    @Column(name = "shieldLineUuid")
    private String shieldLineUuid;

    /**
     * 设计里程
     */
    @Column(name = "designMileage")
    private double designMileage;

    /**
     * 设计偏距
     */
    @Column(name = "designOffset")
    private double designOffset;

    /**
     * 设计高程
     */
    @Column(name = "designHeight")
    private double designHeight;

    /**
     * 设计X分量
     */
    @Column(name = "designX")
    private double designX;

    /**
     * 设计Y分量
     */
    @Column(name = "designY")
    private double designY;

    /**
     * 设计H分量
     */
    @Column(name = "designH")
    private double designH;

    /**
     * 偏移量里程
     */
    @Column(name = "changeMileage")
    private double changeMileage;

    /**
     * 偏移量偏距
     */
    @Column(name = "changeOffset")
    private double changeOffset;

    /**
     * 偏移量高程
     */
    @Column(name = "changeHeight")
    private double changeHeight;

    /**
     * 偏移量X分量
     */
    @Column(name = "changeX")
    private double changeX;

    /**
     * 偏移量Y分量
     */
    @Column(name = "changeY")
    private double changeY;

    /**
     * 偏移量H分量
     */
    @Column(name = "changeH")
    private double changeH;


    /**
     * 测量的里程
     */
    @Column(name = "measureMileage")
    private double measureMileage;

    /**
     * 测量的偏距
     */
    @Column(name = "measureOffset")
    private double measureOffset;

    /**
     * 测量高程
     */
    @Column(name = "measureHeight")
    private double measureHeight;

    /**
     * 测量X分量
     */
    @Column(name = "measureX")
    private double measureX;

    /**
     * 测量Y分量
     */
    @Column(name = "measureY")
    private double measureY;

    /**
     * 测量H分量
     */
    @Column(name = "measureH")
    private double measureH;

    /**
     * 坐标点名称
     */
    @Column(name = "pointName")
    private String pointName;


    /**
     * 竖向角度
     */
    @Column(name = "vAngle")
    private double vAngle;

    /**
     * 横向角度
     */
    @Column(name = "hAngle")
    private double hAngle;

    /**
     * 斜距
     */
    @Column(name = "slopeDistance")
    private double slopeDistance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPointStatus() {
        return pointStatus;
    }

    /**
     * Stores any int without a range check; the field comment gives 0 to 3 as meaningful, and
     * ShieldSectionResult.resultStatus reuses those codes and adds 4 and 5.
     */
    public void setPointStatus(int pointStatus) {
        this.pointStatus = pointStatus;
    }

    public int getShieldPointNum() {
        return shieldPointNum;
    }

    public void setShieldPointNum(int shieldPointNum) {
        this.shieldPointNum = shieldPointNum;
    }

    /**
     * Nothing in this class converts between the mileage/offset/height form and the X/Y/H form, so
     * each of the six design values must be supplied on its own.
     */
    public double getDesignMileage() {
        return designMileage;
    }

    public void setDesignMileage(double designMileage) {
        this.designMileage = designMileage;
    }

    public double getDesignOffset() {
        return designOffset;
    }

    public void setDesignOffset(double designOffset) {
        this.designOffset = designOffset;
    }

    public double getDesignHeight() {
        return designHeight;
    }

    public void setDesignHeight(double designHeight) {
        this.designHeight = designHeight;
    }

    public double getDesignX() {
        return designX;
    }

    public void setDesignX(double designX) {
        this.designX = designX;
    }

    public double getDesignY() {
        return designY;
    }

    public void setDesignY(double designY) {
        this.designY = designY;
    }

    public double getDesignH() {
        return designH;
    }

    public void setDesignH(double designH) {
        this.designH = designH;
    }

    /**
     * Change values are stored exactly as given; no accessor computes them from the design and
     * measured groups.
     */
    public double getChangeMileage() {
        return changeMileage;
    }

    public void setChangeMileage(double changeMileage) {
        this.changeMileage = changeMileage;
    }

    public double getChangeOffset() {
        return changeOffset;
    }

    public void setChangeOffset(double changeOffset) {
        this.changeOffset = changeOffset;
    }

    public double getChangeHeight() {
        return changeHeight;
    }

    public void setChangeHeight(double changeHeight) {
        this.changeHeight = changeHeight;
    }

    public double getChangeX() {
        return changeX;
    }

    public void setChangeX(double changeX) {
        this.changeX = changeX;
    }

    public double getChangeY() {
        return changeY;
    }

    public void setChangeY(double changeY) {
        this.changeY = changeY;
    }

    public double getChangeH() {
        return changeH;
    }

    public void setChangeH(double changeH) {
        this.changeH = changeH;
    }

    /**
     * All measured values are primitive doubles, so an unmeasured point reads 0.0 rather than
     * null, and this class cannot tell it apart from a real zero.
     */
    public double getMeasureMileage() {
        return measureMileage;
    }

    public void setMeasureMileage(double measureMileage) {
        this.measureMileage = measureMileage;
    }

    public double getMeasureOffset() {
        return measureOffset;
    }

    public void setMeasureOffset(double measureOffset) {
        this.measureOffset = measureOffset;
    }

    public double getMeasureHeight() {
        return measureHeight;
    }

    public void setMeasureHeight(double measureHeight) {
        this.measureHeight = measureHeight;
    }

    public double getMeasureX() {
        return measureX;
    }

    public void setMeasureX(double measureX) {
        this.measureX = measureX;
    }

    public double getMeasureY() {
        return measureY;
    }

    public void setMeasureY(double measureY) {
        this.measureY = measureY;
    }

    public double getMeasureH() {
        return measureH;
    }

    public void setMeasureH(double measureH) {
        this.measureH = measureH;
    }

    /**
     * The line number and the line UUID have separate setters, and updating one leaves the other
     * as it was.
     */
    public int getShieldLineNum() {
        return shieldLineNum;
    }

    public void setShieldLineNum(int shieldLineNum) {
        this.shieldLineNum = shieldLineNum;
    }

    public String getShieldLineUuid() {
        return shieldLineUuid;
    }

    public void setShieldLineUuid(String shieldLineUuid) {
        this.shieldLineUuid = shieldLineUuid;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    /**
     * A JavaBeans introspector derives the property name vAngle from this accessor name, whereas
     * getVAngle would give VAngle. The same applies to gethAngle.
     */
    public double getvAngle() {
        return vAngle;
    }

    public void setvAngle(double vAngle) {
        this.vAngle = vAngle;
    }

    public double gethAngle() {
        return hAngle;
    }

    public void sethAngle(double hAngle) {
        this.hAngle = hAngle;
    }

    public double getSlopeDistance() {
        return slopeDistance;
    }

    /**
     * Angles and distance are kept as raw numbers with no unit conversion, in whatever unit the
     * caller supplies.
     */
    public void setSlopeDistance(double slopeDistance) {
        this.slopeDistance = slopeDistance;
    }
}

/*
 * Maps one row of the shieldLineSnapshot table through xUtils @Table and @Column annotations, with
 * a getter and setter per column and no other logic. It stores uuid strings for a shield line, a
 * shield model and a section, two int type codes, and an offset and a height for each of a left
 * and a right point.
 */
package com.zentevex.zss.i_eight_point.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 盾构轴线信息数据库快照
 */
@Table(name = "shieldLineSnapshot")
public class ShieldLineSnapshot implements Serializable {
    /**
     * 序号id，int自增*
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * 盾构轴线UUID快照*
     */
    @Column(name = "shieldLineUuid")
    private String shieldLineUuid;
    /**
     * 盾构模型UUID快照*
     */
    @Column(name = "shieldModelUuid")
    private String shieldModelUuid;
    /**
     * 断面UUID快照*
     */
    @Column(name = "sectionUuid")
    private String sectionUuid;
    /**
     * 盾构轴线的点的类型快照*
     */
    @Column(name = "choosePointType")
    private int choosePointType;

    /**
     * 盾构线类型快照*
     */
    @Column(name = "shieldLineType")
    private int shieldLineType;

    /**
     * 盾构线左点左/右偏移*
     */
    @Column(name = "shieldLineLeftOffset")
    private double shieldLineLeftOffset;

    /**
     * 盾构线左点高程*
     */
    @Column(name = "shieldLineLeftHeight")
    private double shieldLineLeftHeight;

    /**
     * 盾构线右点左/右偏移*
     */
    @Column(name = "shieldLineRightOffset")
    private double shieldLineRightOffset;

    /**
     * 盾构线右点高程*
     */
    @Column(name = "shieldLineRightHeight")
    private double shieldLineRightHeight;

    /**
     * No values for this code or for shieldLineType are defined in this class; both stay 0 until
     * set.
     */
    public int getChoosePointType() {
        return choosePointType;
    }

    /**
     * The id column is declared isId and autoGen, so the database supplies its value and callers
     * normally read it rather than set it.
     */
    public int getId() {
        return id;
    }

    /**
     * The left and right points each pair an offset with a height, all doubles that stay 0.0 until
     * set and are stored without any range check.
     */
    public double getShieldLineLeftHeight() {
        return shieldLineLeftHeight;
    }

    public double getShieldLineLeftOffset() {
        return shieldLineLeftOffset;
    }

    public double getShieldLineRightHeight() {
        return shieldLineRightHeight;
    }

    public double getShieldLineRightOffset() {
        return shieldLineRightOffset;
    }

    public int getShieldLineType() {
        return shieldLineType;
    }

    public String getShieldLineUuid() {
        return shieldLineUuid;
    }

    /**
     * shieldModelUuid and sectionUuid are plain string columns that also appear in
     * ShieldModelSnapshot, with no relation between the two tables declared here.
     */
    public String getShieldModelUuid() {
        return shieldModelUuid;
    }

    public void setChoosePointType(int choosePointType) {
        this.choosePointType = choosePointType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShieldLineLeftHeight(double shieldLineLeftHeight) {
        this.shieldLineLeftHeight = shieldLineLeftHeight;
    }

    public void setShieldLineLeftOffset(double shieldLineLeftOffset) {
        this.shieldLineLeftOffset = shieldLineLeftOffset;
    }

    public void setShieldLineRightHeight(double shieldLineRightHeight) {
        this.shieldLineRightHeight = shieldLineRightHeight;
    }

    public void setShieldLineRightOffset(double shieldLineRightOffset) {
        this.shieldLineRightOffset = shieldLineRightOffset;
    }

    public void setShieldLineType(int shieldLineType) {
        this.shieldLineType = shieldLineType;
    }

    public void setShieldLineUuid(String shieldLineUuid) {
        this.shieldLineUuid = shieldLineUuid;
    }

    public void setShieldModelUuid(String shieldModelUuid) {
        this.shieldModelUuid = shieldModelUuid;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }
}

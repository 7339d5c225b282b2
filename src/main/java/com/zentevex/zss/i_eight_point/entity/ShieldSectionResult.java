/*
 * Holds the outcome for one section as a row of the xUtils table shieldSectionResult. The row has
 * a status code plus design and measured values for center offset, center height and radius, and
 * it is keyed to its section by sectionUuid, as ShieldPoint rows are. Nothing here compares the
 * design values with the measured ones, so the status is whatever the caller sets.
 */
package com.zentevex.zss.i_eight_point.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 8点法结果实体
 */
@Table(name = "shieldSectionResult")
public class ShieldSectionResult extends BaseTable implements Serializable {

    /**
     * This generated key is independent of sectionUuid, and no uniqueness is declared on
     * sectionUuid, so several result rows can share one section unless callers prevent it.
     */
    @Column(autoGen = true, isId = true, name = "id")
    private int id;

    @Column(name = "sectionUuid")
    private String sectionUuid;
    /**
     * 结果状态
     * （0:已输入,1:超限复测,2:更改复测,3:正常,4:超限通过,5:等待修正）
     */
    @Column(name = "resultStatus")
    private int resultStatus;
    /**
     * 设计中心偏
     */
    @Column(name = "designCenterOffset")
    private double designCenterOffset;
    /**
     * 设计中心高
     */
    @Column(name = "designCenterHeight")
    private double designCenterHeight;
    /**
     * 设计半径
     */
    @Column(name = "designRadius")
    private double designRadius;
    /**
     * 测量中心偏
     */
    @Column(name = "measureCenterOffset")
    private double measureCenterOffset;
    /**
     * 测量中心高
     */
    @Column(name = "measureCenterHeight")
    private double measureCenterHeight;

    /**
     * 测量半径
     */
    @Column(name = "measureRadius")
    private double measureRadius;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    /**
     * Accepts any int; only codes 4 and 5 are listed here and not in ShieldPoint.pointStatus.
     */
    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public double getDesignCenterOffset() {
        return designCenterOffset;
    }

    public void setDesignCenterOffset(double designCenterOffset) {
        this.designCenterOffset = designCenterOffset;
    }

    public double getDesignCenterHeight() {
        return designCenterHeight;
    }

    public void setDesignCenterHeight(double designCenterHeight) {
        this.designCenterHeight = designCenterHeight;
    }

    public double getDesignRadius() {
        return designRadius;
    }

    public void setDesignRadius(double designRadius) {
        this.designRadius = designRadius;
    }

    public double getMeasureCenterOffset() {
        return measureCenterOffset;
    }

    public void setMeasureCenterOffset(double measureCenterOffset) {
        this.measureCenterOffset = measureCenterOffset;
    }

    public double getMeasureCenterHeight() {
        return measureCenterHeight;
    }

    public void setMeasureCenterHeight(double measureCenterHeight) {
        this.measureCenterHeight = measureCenterHeight;
    }

    public double getMeasureRadius() {
        return measureRadius;
    }

    /**
     * No tolerance or difference is stored beside the two radii, and resultStatus is not derived
     * from them in this class.
     */
    public void setMeasureRadius(double measureRadius) {
        this.measureRadius = measureRadius;
    }
}

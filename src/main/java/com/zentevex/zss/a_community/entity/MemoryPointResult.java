/*
 * Persisted xUtils row for one memory-point measurement result. It keeps the vertical and
 * horizontal angles and the slope and horizontal distances from the original-value screen, a
 * second pair of distances, the computed X, Y and H, the actual round angles, the point's type,
 * name and linked id, and an upload flag. measureNum has no column and lives only in memory.
 */
package com.zentevex.zss.a_community.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * @ClassName: MemoryPointResult
 * @Description: 保存测量结果 记忆点测量结果
 */
@Table(name = "memoryPointResult")
public class MemoryPointResult extends BaseTable implements Serializable {

    /**
     * Fixed serialization version for Java serialization of this entity.
     */
    private static final long serialVersionUID = -523621084372843170L;
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    /**
     * The original-value fields are stored separately from the distance pair below, and this class
     * never derives one from the other.
     */
    @Column(name = "originalVAngle")//原始值界面测量的垂直角
    private double originalVAngle;

    @Column(name = "originalHAngle")//原始值界面测量的水平角
    private double originalHAngle;

    @Column(name = "originalDistance")//原始值界面测量的斜距
    private double originalDistance;

    @Column(name = "hOriginalDistance")//原始值界面测量的平距
    private double hOriginalDistance;

    @Column(name = "slopeDistance")//斜距
    private double slopeDistance;

    @Column(name = "hSlopeDistance")//平距
    private double hSlopeDistance;

    /**
     * Computed coordinates are stored as set; no method here computes them from the angles and
     * distances.
     */
    @Column(name = "resultX")//计算结果的x坐标
    private double resultX;

    @Column(name = "resultY")//计算结果的y坐标
    private double resultY;

    @Column(name = "resultH")//计算结果的H坐标
    private double resultH;

    /**
     * Type code with no values defined in this class; a new object holds 0.
     */
    @Column(name = "pointType")
    private int pointType;//测量点类型
    @Column(name = "pointName")
    private String pointName;//名称
    /**
     * String link to the measured point; nothing here checks that it exists.
     */
    @Column(name = "pointUuid")
    private String pointUuid;//测量点关联的id

    /**
     * Actual round angles, kept apart from the original angles above.
     */
    @Column(name = "resultVAngle")
    private double resultVAngle;//实际测回垂直角
    @Column(name = "resultHAngle")
    private double resultHAngle;//实际测回水平角

    /**
     * Upload flag as an int, 0 in a new object.
     */
    @Column(name = "uploadState")//是否上传成功
    private int uploadState;

    private int measureNum;//当前的测量次数

    public int getId() {
        return id;
    }

    public int getMeasureNum() {
        return measureNum;
    }

    public double getOriginalDistance() {
        return originalDistance;
    }

    public double getOriginalHAngle() {
        return originalHAngle;
    }

    public double getOriginalVAngle() {
        return originalVAngle;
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

    public double getResultH() {
        return resultH;
    }

    public double getResultHAngle() {
        return resultHAngle;
    }

    public double getResultVAngle() {
        return resultVAngle;
    }

    public double getResultX() {
        return resultX;
    }

    public double getResultY() {
        return resultY;
    }

    public double getSlopeDistance() {
        return slopeDistance;
    }

    public int getUploadState() {
        return uploadState;
    }

    /**
     * Accessor names keep the lower-case h of the field, giving gethOriginalDistance rather than
     * getHOriginalDistance; renaming them would break any callers using these names.
     */
    public double gethOriginalDistance() {
        return hOriginalDistance;
    }

    public double gethSlopeDistance() {
        return hSlopeDistance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasureNum(int measureNum) {
        this.measureNum = measureNum;
    }

    public void setOriginalDistance(double originalDistance) {
        this.originalDistance = originalDistance;
    }

    public void setOriginalHAngle(double originalHAngle) {
        this.originalHAngle = originalHAngle;
    }

    public void setOriginalVAngle(double originalVAngle) {
        this.originalVAngle = originalVAngle;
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

    public void setResultH(double resultH) {
        this.resultH = resultH;
    }

    public void setResultHAngle(double resultHAngle) {
        this.resultHAngle = resultHAngle;
    }

    public void setResultVAngle(double resultVAngle) {
        this.resultVAngle = resultVAngle;
    }

    public void setResultX(double resultX) {
        this.resultX = resultX;
    }

    public void setResultY(double resultY) {
        this.resultY = resultY;
    }

    public void setSlopeDistance(double slopeDistance) {
        this.slopeDistance = slopeDistance;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public void sethOriginalDistance(double hOriginalDistance) {
        this.hOriginalDistance = hOriginalDistance;
    }

    public void sethSlopeDistance(double hSlopeDistance) {
        this.hSlopeDistance = hSlopeDistance;
    }


}

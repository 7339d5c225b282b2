/*
 * Stores the computed results of one station of a leveling task as a row of levelMeasureData:
 * foresight elevation, average sight distances, height differences, distance differences and their
 * running total, route length, closure error and four accuracy figures. It links to its task
 * through taskUuid and to the station data it belongs to through pointUuid. Every value is passed
 * in by a caller; the class does no arithmetic, so any relation between fields, such as an
 * accumulated distance difference matching the sum of earlier stations, is kept only by whoever
 * fills it.
 */
package com.zentevex.zss.q_level.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 水准测量任务数据结构
 */
@Table(name = "levelMeasureData")
public class LevelMeasureData extends BaseTable {
    /**
     * Key generated by the database on insert; it is separate from stationNO, which the caller
     * sets.
     */
    @Column(name = "measureTaskDataId", isId = true, autoGen = true)
    private int measureTaskDataId;
    /**
     * 测站编号
     */
    @Column(name = "stationNO")
    private int stationNO;
    /**
     * 点类型
     */
    @Column(name = "pointType")
    private int pointType;
    /**
     * 前视点高程
     */
    @Column(name = "m_frontPtnElevation")
    private double m_frontPtnElevation;
    /**
     * 前视平均测距
     */
    @Column(name = "m_frontPtnAvgDistance")
    private double m_frontPtnAvgDistance;
    /**
     * 后视平均测距
     */
    @Column(name = "m_backPtnAvgDistance")
    private double m_backPtnAvgDistance;
    /**
     * 后前前后视差值求和
     */
    @Column(name = "m_tempElevationDifferenceSum")
    private double m_tempElevationDifferenceSum;
    /**
     * 高差之差
     */
    @Column(name = "m_difBetweenElevationDifs")
    private double m_difBetweenElevationDifs;
    /**
     * 测站高差
     */
    @Column(name = "m_singleSettlement")
    private double m_singleSettlement;
    /**
     * 下沉值
     */
    @Column(name = "m_singleSettlementRate")
    private double m_singleSettlementRate;

    /**
     * 距离差
     */
    @Column(name = "m_distanceDifference")
    private double m_distanceDifference;
    /**
     * 累积距离差
     */
    @Column(name = "m_accumulatedDistanceDifference")
    private double m_accumulatedDistanceDifference;
    /**
     * 单程长度
     */
    @Column(name = "m_allDistance")
    private double m_allDistance;
    /**
     * 闭合差
     */
    @Column(name = "m_closureError")
    private double m_closureError;
    /**
     * 内符合精度
     */
    @Column(name = "errorLCEC")
    private double errorLCEC;
    /**
     * 观测高差中误差
     */
    @Column(name = "errorLDD")
    private double errorLDD;
    /**
     * 每公里水准测量往返测单程高差中误差
     */
    @Column(name = "errorLHD")
    private double errorLHD;
    /**
     * 每站观测高差中误差
     */
    @Column(name = "errorLADD")
    private double errorLADD;
    //测站对应的任务的UUID
    @Column(name = "taskUuid")
    private String taskUuid;
    //对应站数据的UUID
    @Column(name = "pointUuid")
    private String pointUuid;


    /**
     * The four error fields are independent doubles; the class does not compare them against any
     * LevelGrade limit, so checking a station against its grade happens outside this class.
     */
    public double getErrorLADD() {
        return errorLADD;
    }

    public double getErrorLCEC() {
        return errorLCEC;
    }

    public double getErrorLDD() {
        return errorLDD;
    }

    public double getErrorLHD() {
        return errorLHD;
    }

    /**
     * Returned as stored; this class does not add the current distance difference to the previous
     * station's total, so the caller keeps the running sum.
     */
    public double getM_accumulatedDistanceDifference() {
        return m_accumulatedDistanceDifference;
    }

    public double getM_allDistance() {
        return m_allDistance;
    }

    public double getM_backPtnAvgDistance() {
        return m_backPtnAvgDistance;
    }

    /**
     * Stored as a plain double with no sign or unit fixed here; a value of 0 cannot be told apart
     * from one never set, since the field defaults to 0.
     */
    public double getM_closureError() {
        return m_closureError;
    }

    public double getM_difBetweenElevationDifs() {
        return m_difBetweenElevationDifs;
    }

    public double getM_distanceDifference() {
        return m_distanceDifference;
    }

    public double getM_frontPtnAvgDistance() {
        return m_frontPtnAvgDistance;
    }

    public double getM_frontPtnElevation() {
        return m_frontPtnElevation;
    }

    public double getM_singleSettlement() {
        return m_singleSettlement;
    }

    /**
     * Stored separately from m_singleSettlement; nothing here derives one from the other, so both
     * must be set when a station's height difference changes.
     */
    public double getM_singleSettlementRate() {
        return m_singleSettlementRate;
    }

    public double getM_tempElevationDifferenceSum() {
        return m_tempElevationDifferenceSum;
    }

    public int getMeasureTaskDataId() {
        return measureTaskDataId;
    }

    /**
     * pointType is a plain int with no values defined in this class; read it with the same codes
     * the caller used to write it.
     */
    public int getPointType() {
        return pointType;
    }

    /**
     * UUID of the station data row these results belong to; nothing here checks that such a row
     * exists.
     */
    public String getPointUuid() {
        return pointUuid;
    }

    public int getStationNO() {
        return stationNO;
    }

    /**
     * Together with pointUuid, this links a result row back to its task and station; both stay
     * null if never set.
     */
    public String getTaskUuid() {
        return taskUuid;
    }

    public void setErrorLADD(double errorLADD) {
        this.errorLADD = errorLADD;
    }

    public void setErrorLCEC(double errorLCEC) {
        this.errorLCEC = errorLCEC;
    }

    public void setErrorLDD(double errorLDD) {
        this.errorLDD = errorLDD;
    }

    public void setErrorLHD(double errorLHD) {
        this.errorLHD = errorLHD;
    }

    public void setM_accumulatedDistanceDifference(double m_accumulatedDistanceDifference) {
        this.m_accumulatedDistanceDifference = m_accumulatedDistanceDifference;
    }

    public void setM_allDistance(double m_allDistance) {
        this.m_allDistance = m_allDistance;
    }

    public void setM_backPtnAvgDistance(double m_backPtnAvgDistance) {
        this.m_backPtnAvgDistance = m_backPtnAvgDistance;
    }

    public void setM_closureError(double m_closureError) {
        this.m_closureError = m_closureError;
    }

    public void setM_difBetweenElevationDifs(double m_difBetweenElevationDifs) {
        this.m_difBetweenElevationDifs = m_difBetweenElevationDifs;
    }

    public void setM_distanceDifference(double m_distanceDifference) {
        this.m_distanceDifference = m_distanceDifference;
    }

    public void setM_frontPtnAvgDistance(double m_frontPtnAvgDistance) {
        this.m_frontPtnAvgDistance = m_frontPtnAvgDistance;
    }

    public void setM_frontPtnElevation(double m_frontPtnElevation) {
        this.m_frontPtnElevation = m_frontPtnElevation;
    }

    public void setM_singleSettlement(double m_singleSettlement) {
        this.m_singleSettlement = m_singleSettlement;
    }

    public void setM_singleSettlementRate(double m_singleSettlementRate) {
        this.m_singleSettlementRate = m_singleSettlementRate;
    }

    public void setM_tempElevationDifferenceSum(double m_tempElevationDifferenceSum) {
        this.m_tempElevationDifferenceSum = m_tempElevationDifferenceSum;
    }

    public void setMeasureTaskDataId(int measureTaskDataId) {
        this.measureTaskDataId = measureTaskDataId;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setPointUuid(String pointUuid) {
        this.pointUuid = pointUuid;
    }

    public void setStationNO(int stationNO) {
        this.stationNO = stationNO;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }
}

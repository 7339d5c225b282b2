/*
 * Holds one leveling adjustment summary as a row of the adjustmentOverview table through xUtils
 * annotations: the unit-weight RMSE, the sum of squared residuals, and the counts of known points,
 * unknown points and redundant observations. The row is tied to its measurement task only by
 * taskUuid. The class just stores these values; nothing here derives them or checks that they
 * agree with one another.
 */
package com.zentevex.zss.q_level.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 水准平差综述
 */
@Table(name = "adjustmentOverview")
public class AdjustmentOverview extends BaseTable {
    //平差综述的编号
    @Column(name = "overviewId", isId = true, autoGen = true)
    private int overviewId;
    //可靠性面板中单位权中误差
    @Column(name = "overviewUnitRMSE")
    private double overviewUnitRMSE;
    //可靠性面板中误差（平方和）
    @Column(name = "overviewPVV")
    private double overviewPVV;
    //可靠性面板，已知点个数
    @Column(name = "overviewKnownPoint")
    private int overviewKnownPoint;
    //可靠性面板，未知点个数
    @Column(name = "overviewUnknownPoint")
    private int overviewUnknownPoint;
    //可靠性面板，多余观测个数
    @Column(name = "overviewRedundantPoint")
    private int overviewRedundantPoint;
    /**
     * UUID of the measurement task this summary belongs to; the same taskUuid column appears in
     * LevelMeasureData and LevelStationData, so it is the value to match when reading one task's
     * rows together.
     */
    @Column(name = "taskUuid")
    private String taskUuid;


    public int getOverviewId() {
        return overviewId;
    }

    public int getOverviewKnownPoint() {
        return overviewKnownPoint;
    }

    public double getOverviewPVV() {
        return overviewPVV;
    }

    public int getOverviewRedundantPoint() {
        return overviewRedundantPoint;
    }

    public double getOverviewUnitRMSE() {
        return overviewUnitRMSE;
    }

    public int getOverviewUnknownPoint() {
        return overviewUnknownPoint;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    /**
     * overviewId is marked isId and autoGen, so it is the key the database fills in on insert; set
     * it by hand only to refer to an existing row.
     */
    public void setOverviewId(int overviewId) {
        this.overviewId = overviewId;
    }

    public void setOverviewKnownPoint(int overviewKnownPoint) {
        this.overviewKnownPoint = overviewKnownPoint;
    }

    public void setOverviewPVV(double overviewPVV) {
        this.overviewPVV = overviewPVV;
    }

    public void setOverviewRedundantPoint(int overviewRedundantPoint) {
        this.overviewRedundantPoint = overviewRedundantPoint;
    }

    public void setOverviewUnitRMSE(double overviewUnitRMSE) {
        this.overviewUnitRMSE = overviewUnitRMSE;
    }

    public void setOverviewUnknownPoint(int overviewUnknownPoint) {
        this.overviewUnknownPoint = overviewUnknownPoint;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }
}

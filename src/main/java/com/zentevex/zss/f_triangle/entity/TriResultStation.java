/*
 * xUtils table row for one adjusted height difference of a task, linked to the task by taskUuid.
 * TriangleAdjuster builds one row per station observation and replaces the task's rows on every
 * run.
 */
package com.zentevex.zss.f_triangle.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One adjusted height difference of a trigonometric levelling task: observed value, correction and
 * adjusted value (m) and its mean error (mm).
 */
@Table(name = "triResultStation")
public class TriResultStation extends BaseTableNoUuid implements Serializable {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "taskUuid")
    private String taskUuid;
    /**
     * The start point is the back sight, or the station point in a one-way survey, and the end
     * point is the front sight, so every height difference runs from start to end.
     */
    @Column(name = "startPointName")
    private String startPointName;
    @Column(name = "endPointName")
    private String endPointName;
    /**
     * Holds the horizontal distance in the same units as the corrected rows: for a midpoint
     * station it is the sum of the back and front distances, and the adjuster's division by 1000
     * for weighting is undone.
     */
    @Column(name = "distance")
    private double distance;
    @Column(name = "hDiff")
    private double hDiff;
    /**
     * The correction in mm, adjusted minus observed: an observed 1.23456 with an adjusted 1.23500
     * stores 0.44.
     */
    @Column(name = "changeVi")
    private double changeVi;
    @Column(name = "hDiffResult")
    private double hDiffResult;
    /**
     * Mean error of the adjusted difference, taken from the calculator for the start and end pair
     * and rounded to two decimals.
     */
    @Column(name = "errorHDiff")
    private double errorHDiff;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public String getStartPointName() {
        return startPointName;
    }

    public void setStartPointName(String startPointName) {
        this.startPointName = startPointName;
    }

    public String getEndPointName() {
        return endPointName;
    }

    public void setEndPointName(String endPointName) {
        this.endPointName = endPointName;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double gethDiff() {
        return hDiff;
    }

    public void sethDiff(double hDiff) {
        this.hDiff = hDiff;
    }

    public double getChangeVi() {
        return changeVi;
    }

    public void setChangeVi(double changeVi) {
        this.changeVi = changeVi;
    }

    public double gethDiffResult() {
        return hDiffResult;
    }

    public void sethDiffResult(double hDiffResult) {
        this.hDiffResult = hDiffResult;
    }

    public double getErrorHDiff() {
        return errorHDiff;
    }

    public void setErrorHDiff(double errorHDiff) {
        this.errorHDiff = errorHDiff;
    }
}

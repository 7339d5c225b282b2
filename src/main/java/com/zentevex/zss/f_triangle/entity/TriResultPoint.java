/*
 * xUtils table row holding one adjusted point height of a task. TriangleAdjuster deletes a task's
 * rows and writes them again on each run, so the set for a taskUuid always comes from the latest
 * adjustment.
 */
package com.zentevex.zss.f_triangle.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Adjusted height (m) of one unknown point of a trigonometric levelling task and its mean error (mm).
 */
@Table(name = "triResultPoint")
public class TriResultPoint extends BaseTableNoUuid implements Serializable {
    /**
     * The database generates the id, so a new object keeps 0 until it is saved.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "taskUuid")
    private String taskUuid;
    @Column(name = "pointName")
    private String pointName;
    /**
     * The adjuster rounds adjustmentH to five decimals (0.01 mm) and errorH to two decimals.
     */
    @Column(name = "adjustmentH")
    private double adjustmentH;
    @Column(name = "errorH")
    private double errorH;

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

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public double getAdjustmentH() {
        return adjustmentH;
    }

    public void setAdjustmentH(double adjustmentH) {
        this.adjustmentH = adjustmentH;
    }

    public double getErrorH() {
        return errorH;
    }

    public void setErrorH(double errorH) {
        this.errorH = errorH;
    }
}

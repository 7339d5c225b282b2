/*
 * Stores one bridge-deck flatness result through xUtils' table mapping. Each annotated field is a
 * column, and the row is found by taskUuid, the uuid of the task it belongs to, as
 * FbResultActivity does through DataStore.
 */
package com.zentevex.zss.h_flatness_bridge.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The result of a bridge-deck flatness task: the plane fitted through its measured grid points
 * (a·x + b·y + c·h + d = 0) and the flatness (the points' standard error from that plane, mm).
 */
@Table(name = "fbResultData")
public class FbResultData extends BaseTableNoUuid implements Serializable {
    /**
     * Generated by the database on insert. It has no accessor, so code outside the table reaches
     * the row through taskUuid.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "taskUuid")
    private String taskUuid;
    /**
     * Only the ratios of a, b, c and d fix the plane: multiplying all four by the same nonzero
     * number gives the same plane.
     */
    @Column(name = "a")
    private double a;
    @Column(name = "b")
    private double b;
    @Column(name = "c")
    private double c;
    @Column(name = "d")
    private double d;
    /**
     * Kept as text, so FbResultActivity shows it exactly as stored, without number formatting.
     */
    @Column(name = "flatness")
    private String flatness;

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public double getA() {
        return a;
    }

    public void setA(double a) {
        this.a = a;
    }

    public double getB() {
        return b;
    }

    public void setB(double b) {
        this.b = b;
    }

    public double getC() {
        return c;
    }

    public void setC(double c) {
        this.c = c;
    }

    public double getD() {
        return d;
    }

    public void setD(double d) {
        this.d = d;
    }

    public String getFlatness() {
        return flatness;
    }

    public void setFlatness(String flatness) {
        this.flatness = flatness;
    }
}

/*
 * Stores one already-measured point of a task's preparation step as a row in the xUtils table
 * "fbReadyMeasure", holding its sequence number and its X, Y and H coordinates. The row is linked
 * to its task only by the taskUuid string, and the database generates id. The accessors are plain
 * getters and setters.
 */
package com.zentevex.zss.h_flatness_bridge.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

//任务准备已测点
@Table(name = "fbReadyMeasure")
public class FbReadyMeasure extends BaseTableNoUuid implements Serializable{

    @Column(name = "id", isId = true, autoGen = true)
    private int id;               //编号

    @Column(name = "taskUuid")
    private String taskUuid;      //任务Uuid

    /**
     * Gives the point's order within its task. Nothing here enforces uniqueness, so the same
     * number can appear twice for one task.
     */
    @Column(name = "pointNum")
    private int pointNum;         //点序号

    /**
     * The field and column names are uppercase X, Y and H, and the setters assign them without
     * "this." because their lowercase parameters do not hide the fields.
     */
    @Column(name = "X")
    private double X;             //已测点X坐标

    @Column(name = "Y")
    private double Y;             //已测点Y坐标

    @Column(name = "H")
    private double H;             //已测点H坐标

    public double getH() {
        return H;
    }

    public int getId() {
        return id;
    }

    public int getPointNum() {
        return pointNum;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public double getX() {
        return X;
    }

    public double getY() {
        return Y;
    }

    public void setH(double h) {
        H = h;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void setX(double x) {
        X = x;
    }

    public void setY(double y) {
        Y = y;
    }
}

/*
 * Stores the preparation figures for one task as a row in the xUtils table "fbReadyData". Each
 * figure comes as an area plus a vertical and horizontal extent, for the chosen scheme (match),
 * for the points measured so far (measure) and for the model. The class also keeps the highest
 * measured elevation. The row is linked to its task by the taskUuid string. FbTask carries one of
 * these in an unmapped field, so loading a task row does not fill it in. No value is derived here:
 * each area and its V/H extents are stored as supplied, with no check that they agree.
 */
package com.zentevex.zss.h_flatness_bridge.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

//任务准备数据结果
@Table(name = "fbReadyData")
public class FbReadyData extends BaseTableNoUuid implements Serializable{

    /**
     * The database generates this key on insert, and an unsaved object reads 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;             //编号

    /**
     * A plain string match to the owning task. Nothing here stops two rows from sharing one
     * taskUuid, so a lookup may return more than one.
     */
    @Column(name = "taskUuid")
    private String taskUuid;    //任务Uuid

    @Column(name = "matchArea")
    private double matchArea;   //方案面积

    @Column(name = "measureArea")
    private double measureArea;  //测量面积

    @Column(name = "modelArea")
    private double modelArea;    //模型面积

    @Column(name = "matchV")
    private double matchV;       //对应的竖直距离

    @Column(name = "matchH")
    private double matchH;       //对应的水平距离

    /**
     * The measureV/measureH pair describes the farthest point measured so far, so it has to be
     * rewritten whenever new measured points extend the covered area.
     */
    @Column(name = "measureV")
    private double measureV;     //已测量的最远点竖直距离

    @Column(name = "measureH")
    private double measureH;     //已测量的最远点水平距离

    @Column(name = "modelV")
    private double modelV;       //模型的竖直距离

    @Column(name = "modelH")
    private double modelH;       //模型的水平距离

    /**
     * measureHigh is an elevation, unlike the horizontal and vertical distances above it that
     * share the V/H naming.
     */
    @Column(name = "measureHigh")
    private double measureHigh;  //已测量的最高点高程

    public int getId() {
        return id;
    }

    public double getMatchArea() {
        return matchArea;
    }

    public double getMatchH() {
        return matchH;
    }

    public double getMatchV() {
        return matchV;
    }

    public double getMeasureArea() {
        return measureArea;
    }

    public double getMeasureH() {
        return measureH;
    }

    public double getMeasureHigh() {
        return measureHigh;
    }

    public double getMeasureV() {
        return measureV;
    }

    public double getModelArea() {
        return modelArea;
    }

    public double getModelH() {
        return modelH;
    }

    public double getModelV() {
        return modelV;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMatchArea(double matchArea) {
        this.matchArea = matchArea;
    }

    public void setMatchH(double matchH) {
        this.matchH = matchH;
    }

    public void setMatchV(double matchV) {
        this.matchV = matchV;
    }

    public void setMeasureArea(double measureArea) {
        this.measureArea = measureArea;
    }

    public void setMeasureH(double measureH) {
        this.measureH = measureH;
    }

    public void setMeasureHigh(double measureHigh) {
        this.measureHigh = measureHigh;
    }

    public void setMeasureV(double measureV) {
        this.measureV = measureV;
    }

    public void setModelArea(double modelArea) {
        this.modelArea = modelArea;
    }

    public void setModelH(double modelH) {
        this.modelH = modelH;
    }

    public void setModelV(double modelV) {
        this.modelV = modelV;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }
}

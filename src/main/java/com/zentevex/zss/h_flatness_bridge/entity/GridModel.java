/*
 * Stores one grid model as a row in the xUtils table "gridModel", recording its name, area,
 * horizontal and vertical side lengths, a remark and a flag that separates built-in models from
 * user-defined ones. The row is identified by a generated id. Its lines live in the separate
 * GridModelLine table, each linked back to the model by a modelUuid string.
 */
package com.zentevex.zss.h_flatness_bridge.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

//网格模型
@Table(name = "gridModel")
public class GridModel extends BaseTable implements Serializable{

    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "modelName")
    private String modelName;  //模型名称

    /**
     * Stored as supplied. Nothing here computes it from hLength and vLength or checks that it
     * agrees with them.
     */
    @Column(name = "modelArea")
    private double modelArea;  //模型面积

    /**
     * The accessors are named gethLength/sethLength after the field, so bean-style tools map them
     * to the property hLength.
     */
    @Column(name = "hLength")
    private double hLength;    //模型水平边长

    @Column(name = "vLength")
    private double vLength;    //模型竖直边长

    @Column(name = "comment")  //备注
    private String comment;

    /**
     * 0 marks a user-defined model, and this class does not name the other values.
     */
    @Column(name = "modelMark") //是否为常规模型 0：不是（用户自定义）
    private int modelMark;

    public String getComment() {
        return comment;
    }

    public int getId() {
        return id;
    }

    public double getModelArea() {
        return modelArea;
    }

    public int getModelMark() {
        return modelMark;
    }

    public String getModelName() {
        return modelName;
    }

    public double gethLength() {
        return hLength;
    }

    public double getvLength() {
        return vLength;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModelArea(double modelArea) {
        this.modelArea = modelArea;
    }

    public void setModelMark(int modelMark) {
        this.modelMark = modelMark;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void sethLength(double hLength) {
        this.hLength = hLength;
    }

    public void setvLength(double vLength) {
        this.vLength = vLength;
    }
}

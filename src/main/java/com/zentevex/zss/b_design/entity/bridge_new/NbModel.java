/*
 * Describes one abutment or pier model as an xUtils-mapped row of the nbModel table, tied to its
 * parent set by bridgeSetUuid and carrying a type, name, angle and input, calculation and upload
 * flags. Its point list and point relation have no @Column annotation, so the table mapping does
 * not store them; they exist only on the in-memory or serialized object and are attached through
 * their setters. Every accessor reads or overwrites one field directly, with no validation.
 */
package com.zentevex.zss.b_design.entity.bridge_new;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 新桥-桥台桥墩模型
 * 继承序列化接口
 * 加入数据库表
 */
@Table(name = "nbModel")
public class NbModel extends BaseTable implements Serializable {
    /**
     * 主键id
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * 所属的桥台桥墩信息的uuid
     */
    @Column(name = "bridgeSetUuid")
    private String bridgeSetUuid;
    /**
     * 桥台桥墩类型 0桥台
     */
    @Column(name = "bridgeModelType")
    private int bridgeModelType;
    /**
     * 桥台桥墩名称
     */
    @Column(name = "bridgeModelName")
    private String bridgeModelName;
    /**
     * 辅助线左右夹角
     */
    @Column(name = "includedAngle ")
    private double includedAngle;
    /**
     * 输入类型 0点号输入
     */
    @Column(name = "inputFlag")
    private int inputFlag;
    /**
     * 计算标识
     */
    @Column(name = "calculatorFlag")
    private int calculatorFlag;
    /**
     * 上传标识
     */
    @Column(name = "uploadState")
    private int uploadState;
    /**
     * 各点集合
     */
    private List<NbModelPoint> modelPointList;
    /**
     * 各转点之间的关系
     */
    private NbPointRelation pointRelation;

    /*  ------------------------------- 各种get -------------------------------  */

    public String getBridgeModelName() {
        return bridgeModelName;
    }

    public int getBridgeModelType() {
        // Returns the stored code as it was set; nothing here rejects values other than the one
        // noted on the field.
        return bridgeModelType;
    }

    public String getBridgeSetUuid() {
        return bridgeSetUuid;
    }

    public int getCalculatorFlag() {
        return calculatorFlag;
    }

    public int getId() {
        // A model built in memory reads 0 here until an id is set; the column is marked autoGen,
        // so the database supplies the real key.
        return id;
    }

    public double getIncludedAngle() {
        return includedAngle;
    }

    public int getInputFlag() {
        return inputFlag;
    }

    public List<NbModelPoint> getModelPointList() {
        // Returns the list reference itself, not a copy, so a caller's edits change this model; it
        // is null until setModelPointList runs.
        return modelPointList;
    }

    public NbPointRelation getPointRelation() {
        // Like the point list, the relation is not a mapped column, and nothing in this class
        // fills it when a row is read, so it stays null until assigned.
        return pointRelation;
    }

    public int getUploadState() {
        return uploadState;
    }

    /*  ------------------------------- 各种set -------------------------------  */

    public void setBridgeModelName(String bridgeModelName) {
        this.bridgeModelName = bridgeModelName;
    }

    public void setBridgeModelType(int bridgeModelType) {
        this.bridgeModelType = bridgeModelType;
    }

    public void setBridgeSetUuid(String bridgeSetUuid) {
        this.bridgeSetUuid = bridgeSetUuid;
    }

    public void setCalculatorFlag(int calculatorFlag) {
        this.calculatorFlag = calculatorFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIncludedAngle(double includedAngle) {
        this.includedAngle = includedAngle;
    }

    public void setInputFlag(int inputFlag) {
        this.inputFlag = inputFlag;
    }

    public void setModelPointList(List<NbModelPoint> modelPointList) {
        // Keeps the caller's list reference, so later changes to that list show through
        // getModelPointList.
        this.modelPointList = modelPointList;
    }

    public void setPointRelation(NbPointRelation pointRelation) {
        this.pointRelation = pointRelation;
    }

    public void setUploadState(int uploadState) {
        // Stores the flag as given; nothing in this class changes it when the row is saved.
        this.uploadState = uploadState;
    }

}

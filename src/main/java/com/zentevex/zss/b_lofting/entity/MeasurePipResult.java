/*
 * Stores one pipe-jacking lofting row in the measurePipResult table through xUtils, linked to a
 * section and an alignment by both uuid and name. A row keeps the manually measured values (stake,
 * X, Y, H, offsets and coefficient) and the values entered from the jacking machine (offsets and
 * push length). It also holds the result coordinates and offsets, an auxiliary point, coordinate
 * and offset changes, first-pipe deviations and remaining lengths. Every field except hadChoose
 * maps to a column, and every method only reads or writes one field. Unlike the other two result
 * tables, this class has no ai field and no ordering.
 */
package com.zentevex.zss.b_lofting.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 顶管放样数据表
 */
@Table(name = "measurePipResult")
public class MeasurePipResult extends BaseTableNoUuid implements Serializable {
    /**
     * Primary key that the database generates (autoGen = true); an object built in code holds 0
     * here until a value is set or it is read from a row.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    /**
     * Section and alignment are each kept both by uuid and by name; the setters are independent,
     * so nothing here keeps each pair in step.
     */
    @Column(name = "sectionUuid")
    private String sectionUuid;// 标段ID
    @Column(name = "sectionName")
    private String sectionName;// 标段名称

    @Column(name = "alignmentUuid")
    private String alignmentUuid;// 线路uuid
    @Column(name = "alignmentName")
    private String alignmentName;// 对应线路名称

    @Column(name = "spName")
    private String spName;
    /**
     * By the field comments, 1 matches the manual measure* values and 2 the machine input* values;
     * both groups exist on every row, and a new object starts at 0, which matches neither.
     */
    @Column(name = "measureType")
    private int measureType;//1,人工测量结果.2.顶管机测量
    /**
     * A new object holds 0 here, outside the listed 1–3, until a caller sets one of the display
     * choices.
     */
    @Column(name = "chooseType")
    private int chooseType;//1,显示横单元.2,显示中单元.3,显示竖单元
    /**
     * 放样点设计里程
     */
    @Column(name ="measureStake")
    private double measureStake;
    //人工测量测量结果X
    @Column(name ="measureX")
    private double measureX;
    //人工测量测量结果Y
    @Column(name ="measureY")
    private double measureY;
    //人工测量测量结果H
    @Column(name ="measureH")
    private double measureH;
    //人工测量测量横向偏移
    @Column(name ="measureDs")
    private double measureDs;
    //人工测量测量竖向偏移
    @Column(name ="measureDh")
    private double measureDh;
    //人工测量测量比例系数
    @Column(name ="measureC")
    private double measureC;

    //顶管机输入横偏
    @Column(name ="inputDs")
    private double inputDs;
    //顶管机输入竖向偏移
    @Column(name ="inputDh")
    private double inputDh;
    //顶管机输入推进长度
    @Column(name ="inputLength")
    private double inputLength;

    /**
     * 放样点横向偏移量
     */
    @Column(name = "resultDs")
    private double resultDs;
    /**
     * 放样点纵向偏移量
     */
    @Column(name = "resultDh")
    private double resultDh;

    /**
     * spX through spDh are stored columns for the auxiliary point; unlike the other result tables,
     * this one has no auxiliary-point stake field.
     */
    @Column(name = "spX")
    private double spX;
    @Column(name = "spY")
    private double spY;
    @Column(name = "spH")
    private double spH;
    @Column(name = "spDs")
    private double spDs;
    @Column(name = "spDh")
    private double spDh;
    /**
     * The property string adds DEFAULT 1 to the column definition, so the default applies at the
     * database level. A Java object created in code still starts with 0 in this field until
     * setBigMileage is called.
     */
    @Column(name = "bigMileage", property = "DEFAULT 1")
    private int bigMileage;//规格换成千米

    //坐标差X
    @Column(name ="changeX")
    private double changeX;
    //坐标差Y
    @Column(name ="changeY")
    private double changeY;
    //坐标差H
    @Column(name ="changeH")
    private double changeH;
    //变化量:左或右(正值是左偏,负值是右偏)
    @Column(name ="changeDs")
    private double changeDs;
    @Column(name ="changeDh")
    private double changeDh;
    /**
     * A new object starts at 0, the not-yet-lofted state by the comment, until a caller marks it
     * as 1.
     */
    @Column(name ="measureState")
    private int measureState;//0未放样,1已放样
    /**
     * resultX, resultY and resultH are stored apart from resultDs and resultDh above; all five are
     * independent columns, and this class never derives one from another.
     */
    @Column(name ="resultX")
    private double resultX;
    @Column(name ="resultY")
    private double resultY;
    @Column(name ="resultH")
    private double resultH;
    @Column(name ="topPipDh")
    private double topPipDh;//顶管第一个结果点.首个管道的底部的高出设计管底的高程
    @Column(name ="topPipDs")
    private double topPipDs;//顶管第一个结果点.首个管道的底部的偏离中心的水平偏差量
    @Column(name ="overLength")
    private double overLength;//首环点到未推管头的长度
    @Column(name ="residueLength")
    private double residueLength;//推管还差的长度

    private boolean hadChoose;

    public String getAlignmentName() {
        return alignmentName;
    }

    public String getAlignmentUuid() {
        return alignmentUuid;
    }

    public int getBigMileage() {
        return bigMileage;
    }

    public double getChangeDh() {
        return changeDh;
    }

    public double getChangeDs() {
        return changeDs;
    }

    public double getChangeH() {
        return changeH;
    }

    public double getChangeX() {
        return changeX;
    }

    public double getChangeY() {
        return changeY;
    }

    public int getChooseType() {
        return chooseType;
    }

    public int getId() {
        return id;
    }

    public double getInputDh() {
        return inputDh;
    }

    public double getInputDs() {
        return inputDs;
    }

    public double getInputLength() {
        return inputLength;
    }

    public double getMeasureC() {
        return measureC;
    }

    public double getMeasureDh() {
        return measureDh;
    }

    public double getMeasureDs() {
        return measureDs;
    }

    public double getMeasureH() {
        return measureH;
    }

    public double getMeasureStake() {
        return measureStake;
    }

    public int getMeasureState() {
        return measureState;
    }

    public int getMeasureType() {
        return measureType;
    }

    public double getMeasureX() {
        return measureX;
    }

    public double getMeasureY() {
        return measureY;
    }

    public double getOverLength() {
        return overLength;
    }

    public double getResidueLength() {
        return residueLength;
    }

    public double getResultDh() {
        return resultDh;
    }

    public double getResultDs() {
        return resultDs;
    }

    public double getResultH() {
        return resultH;
    }

    public double getResultX() {
        return resultX;
    }

    public double getResultY() {
        return resultY;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public double getSpDh() {
        return spDh;
    }

    public double getSpDs() {
        return spDs;
    }

    public double getSpH() {
        return spH;
    }

    public String getSpName() {
        return spName;
    }

    public double getSpX() {
        return spX;
    }

    public double getSpY() {
        return spY;
    }

    public double getTopPipDh() {
        return topPipDh;
    }

    public double getTopPipDs() {
        return topPipDs;
    }

    public boolean isHadChoose() {
        return hadChoose;
    }

    public void setAlignmentName(String alignmentName) {
        this.alignmentName = alignmentName;
    }

    public void setAlignmentUuid(String alignmentUuid) {
        this.alignmentUuid = alignmentUuid;
    }

    public void setBigMileage(int bigMileage) {
        this.bigMileage = bigMileage;
    }

    public void setChangeDh(double changeDh) {
        this.changeDh = changeDh;
    }

    public void setChangeDs(double changeDs) {
        this.changeDs = changeDs;
    }

    public void setChangeH(double changeH) {
        this.changeH = changeH;
    }

    public void setChangeX(double changeX) {
        this.changeX = changeX;
    }

    public void setChangeY(double changeY) {
        this.changeY = changeY;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public void setHadChoose(boolean hadChoose) {
        this.hadChoose = hadChoose;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInputDh(double inputDh) {
        this.inputDh = inputDh;
    }

    public void setInputDs(double inputDs) {
        this.inputDs = inputDs;
    }

    public void setInputLength(double inputLength) {
        this.inputLength = inputLength;
    }

    public void setMeasureC(double measureC) {
        this.measureC = measureC;
    }

    public void setMeasureDh(double measureDh) {
        this.measureDh = measureDh;
    }

    public void setMeasureDs(double measureDs) {
        this.measureDs = measureDs;
    }

    public void setMeasureH(double measureH) {
        this.measureH = measureH;
    }

    public void setMeasureStake(double measureStake) {
        this.measureStake = measureStake;
    }

    public void setMeasureState(int measureState) {
        this.measureState = measureState;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public void setMeasureX(double measureX) {
        this.measureX = measureX;
    }

    public void setMeasureY(double measureY) {
        this.measureY = measureY;
    }

    public void setOverLength(double overLength) {
        this.overLength = overLength;
    }

    public void setResidueLength(double residueLength) {
        this.residueLength = residueLength;
    }

    public void setResultDh(double resultDh) {
        this.resultDh = resultDh;
    }

    public void setResultDs(double resultDs) {
        this.resultDs = resultDs;
    }

    public void setResultH(double resultH) {
        this.resultH = resultH;
    }

    public void setResultX(double resultX) {
        this.resultX = resultX;
    }

    public void setResultY(double resultY) {
        this.resultY = resultY;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public void setSpDh(double spDh) {
        this.spDh = spDh;
    }

    public void setSpDs(double spDs) {
        this.spDs = spDs;
    }

    public void setSpH(double spH) {
        this.spH = spH;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public void setSpX(double spX) {
        this.spX = spX;
    }

    public void setSpY(double spY) {
        this.spY = spY;
    }

    public void setTopPipDh(double topPipDh) {
        this.topPipDh = topPipDh;
    }

    public void setTopPipDs(double topPipDs) {
        this.topPipDs = topPipDs;
    }
}

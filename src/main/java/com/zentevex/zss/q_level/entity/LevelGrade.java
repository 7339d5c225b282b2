/*
 * Holds the accuracy and tolerance figures of one grade (1 to 5) of a leveling error standard as a
 * row of leveGrade. Each row names its error standard by errorUuid and errorName, gives the
 * per-kilometre height-difference RMSE range and the sight-length range, and then four tolerances
 * in millimetres. It can be built empty and filled by setters, or filled at once by the full
 * constructor.
 */
package com.zentevex.zss.q_level.entity;

import com.zentevex.zss.a_community.entity.BaseTableNoUuid;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 水准误差等级和限差
 */
@Table(name = "leveGrade")
public class LevelGrade extends BaseTableNoUuid implements Serializable {
    /**
     * Generated by the database on insert; the full constructor does not set it, so a freshly
     * built grade has id 0.
     */
    @Column(autoGen = true, isId = true, name = "id")
    private int id;
    //误差等级的UUID
    @Column(name = "errorUuid")
    private String errorUuid;
    // 误差名称
    @Column(name = "errorName")
    private String errorName;
    // 误差等级 ----  --  1-5分别为1-5等
    @Column(name = "grade")
    private int grade;
    //每公里往返测高差中误差最小值    单位：毫米
    @Column(name = "minValue")
    private double minValue;
    // 每公里往返测高差中误差最大值   单位：毫米
    @Column(name = "maxValue")
    private double maxValue;
    // 最小视线长  单位：米
    @Column(name = "minDistance")
    private double minDistance;
    // 最大视线长  单位：米
    @Column(name = "maxDistance")
    private double maxDistance;

//    下面为限差     全部的单位均为毫米
    // 往返较差 ---- --单位为毫米
    @Column(name = "limitDistanceDifference")
    private double limitDistanceDifference;
    // 环线或附合路线误差 ---- --单位为毫米
    @Column(name = "limitAllDistanceDifference")
    private double limitAllDistanceDifference;
    // 单位 ---- --单位为毫米
    @Column(name = "limitHeightDifference")
    private double limitHeightDifference;
    // 闭合路线限差限差常数 ---- --单位为毫米
    @Column(name = "limitClosureErrorConstant")
    private int limitClosureErrorConstant;

    /**
     * Leaves every number at 0 and both strings null; the caller or the database mapping must fill
     * them.
     */
    public LevelGrade() {
    }


    public String getErrorName() {
        return errorName;
    }

    public String getErrorUuid() {
        return errorUuid;
    }

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public double getLimitAllDistanceDifference() {
        return limitAllDistanceDifference;
    }

    /**
     * Unlike the other limits this constant is an int, so a fractional constant cannot be stored
     * here.
     */
    public int getLimitClosureErrorConstant() {
        return limitClosureErrorConstant;
    }

    public double getLimitDistanceDifference() {
        return limitDistanceDifference;
    }

    public double getLimitHeightDifference() {
        return limitHeightDifference;
    }

    public double getMaxDistance() {
        return maxDistance;
    }

    /**
     * Nothing here checks that minValue does not exceed maxValue, nor the same for the two
     * distances; the caller keeps that order.
     */
    public double getMaxValue() {
        return maxValue;
    }

    public double getMinDistance() {
        return minDistance;
    }

    public double getMinValue() {
        return minValue;
    }

    public void setErrorName(String errorName) {
        this.errorName = errorName;
    }

    public void setErrorUuid(String errorUuid) {
        this.errorUuid = errorUuid;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimitAllDistanceDifference(double limitAllDistanceDifference) {
        this.limitAllDistanceDifference = limitAllDistanceDifference;
    }

    public void setLimitClosureErrorConstant(int limitClosureErrorConstant) {
        this.limitClosureErrorConstant = limitClosureErrorConstant;
    }

    public void setLimitDistanceDifference(double limitDistanceDifference) {
        this.limitDistanceDifference = limitDistanceDifference;
    }

    public void setLimitHeightDifference(double limitHeightDifference) {
        this.limitHeightDifference = limitHeightDifference;
    }

    public void setMaxDistance(double maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinDistance(double minDistance) {
        this.minDistance = minDistance;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    /**
     * Sets every mapped column except id in argument order, with the two ranges before the four
     * trailing limits; most neighbouring parameters share the type double, so passing values out
     * of order swaps them without any error. For example, new LevelGrade(uuid, name, 2, ...)
     * records grade 2 of that standard.
     */
    public LevelGrade(String errorUuid, String errorName, int grade, double minValue, double maxValue, double minDistance, double maxDistance, double limitDistanceDifference, double limitAllDistanceDifference, double limitHeightDifference, int limitClosureErrorConstant) {
        this.errorUuid = errorUuid;
        this.errorName = errorName;
        this.grade = grade;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.limitDistanceDifference = limitDistanceDifference;
        this.limitAllDistanceDifference = limitAllDistanceDifference;
        this.limitHeightDifference = limitHeightDifference;
        this.limitClosureErrorConstant = limitClosureErrorConstant;
    }
}

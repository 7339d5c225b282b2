package com.zentevex.zss.j_tools.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "verticalityPoint")
public class VerticalityPoint extends BaseTable implements Serializable{

    @Column(isId = true, autoGen = true, name = "id")
    private int id;

    @Column(name = "X")
    private double X ;

    @Column(name = "Y")
    private double Y ;

    @Column(name = "H")
    private double H ;

    @Column(name = "pointType")
    private int pointType; // 点类型 0代表上口点，1代表下口点

    @Column(name = "resultUuid")
    private String resultUuid;

    /**
     * This empty no-argument constructor leaves every coordinate at 0.0, pointType at 0 and
     * resultUuid at null until the setters run.
     */
    public VerticalityPoint() {

    }

    public double getH() {
        return H;
    }

    public int getPointType() {
        return pointType;
    }

    public String getResultUuid() {
        return resultUuid;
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

    /**
     * Any int is accepted, not only the two codes noted on the field.
     */
    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setResultUuid(String resultUuid) {
        this.resultUuid = resultUuid;
    }

    public void setX(double x) {
        X = x;
    }

    public void setY(double y) {
        Y = y;
    }
}

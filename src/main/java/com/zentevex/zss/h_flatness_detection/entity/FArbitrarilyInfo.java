/*
 * Holds one point of an arbitrary flatness measurement as a row of table fArbitrarilyInfo, mapped
 * by the xUtils column annotations. A row has a name, a measure type, a north/east/elevation
 * triple, a distance, north and east deviations, and an actual north/east/elevation triple. The
 * class only stores and returns values through plain getters and setters. No field is computed
 * from another here, so dx, dy and distance stay whatever the caller last set.
 */
package com.zentevex.zss.h_flatness_detection.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The table and column names form the database schema, so renaming one stops existing rows from
 * mapping onto this class.
 */
@Table(name = "fArbitrarilyInfo")
public class FArbitrarilyInfo extends BaseTable implements Serializable {
    /**
     * The database fills in this primary key on insert; an unsaved instance keeps the int default
     * 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "name")
    private String name;
    /**
     * An int whose values are not defined in this class; an instance never set reports 0.
     */
    @Column(name = "measureType")
    private int measureType;
    @Column(name = "x") //北坐标
    private double x;
    @Column(name = "y") //东坐标
    private double y;
    @Column(name = "h") //高程
    private double h;
    @Column(name = "distance") //距离
    private double distance;
    @Column(name = "dx") //北坐标偏差值
    private double dx;
    @Column(name = "dy") //东坐标偏差值
    private double dy;
    /**
     * The actual* triple is a second north, east and elevation set stored beside x, y and h, not
     * derived from them.
     */
    @Column(name = "actualX") //北坐标
    private double actualX;
    @Column(name = "actualY") //东坐标
    private double actualY;
    @Column(name = "actualH") //高程
    private double actualH;

    public double getActualH() {
        return actualH;
    }

    public double getActualX() {
        return actualX;
    }

    public double getActualY() {
        return actualY;
    }

    public double getDistance() {
        return distance;
    }

    public double getDx() {
        return dx;
    }

    public double getDy() {
        return dy;
    }

    public double getH() {
        return h;
    }

    public int getMeasureType() {
        return measureType;
    }

    public String getName() {
        return name;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setActualH(double actualH) {
        this.actualH = actualH;
    }

    public void setActualX(double actualX) {
        this.actualX = actualX;
    }

    public void setActualY(double actualY) {
        this.actualY = actualY;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDx(double dx) {
        this.dx = dx;
    }

    public void setDy(double dy) {
        this.dy = dy;
    }

    public void setH(double h) {
        this.h = h;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }
}

/*
 * Persists one grid point of a flatness check through xUtils' table mapping; each annotated field
 * is a column, and the getters and setters are its only behaviour.
 */
package com.zentevex.zss.h_flatness_detection.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One grid point of a flatness check: its planned position (x, y, h), the measured position
 * (actualX, actualY, actualH), its distance to the fitted plane in millimetres, and its state
 * (measureType: 0 planned, 1 measured, 2 being measured, 3 evaluated against the plane). The last
 * check is kept in the "flatnessDetectionInfo" table.
 */
@Table(name = "flatnessDetectionInfo")
public class FlatnessDetectionInfo implements Serializable {
    /**
     * Generated by the database on insert (autoGen), so a new point needs no id set before saving.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "measureType")
    private int measureType;
    /**
     * x, y and h are the planned point. actualX, actualY and actualH hold the measured one, so the
     * two can be compared per point.
     */
    @Column(name = "x")
    private double x;
    @Column(name = "y")
    private double y;
    @Column(name = "h")
    private double h;
    @Column(name = "actualX")
    private double actualX;
    @Column(name = "actualY")
    private double actualY;
    @Column(name = "actualH")
    private double actualH;
    /**
     * In millimetres. It holds a result once the point has been evaluated against the plane
     * (measureType 3).
     */
    @Column(name = "distance")
    private double distance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMeasureType() {
        return measureType;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getH() {
        return h;
    }

    public void setH(double h) {
        this.h = h;
    }

    public double getActualX() {
        return actualX;
    }

    public void setActualX(double actualX) {
        this.actualX = actualX;
    }

    public double getActualY() {
        return actualY;
    }

    public void setActualY(double actualY) {
        this.actualY = actualY;
    }

    public double getActualH() {
        return actualH;
    }

    public void setActualH(double actualH) {
        this.actualH = actualH;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}

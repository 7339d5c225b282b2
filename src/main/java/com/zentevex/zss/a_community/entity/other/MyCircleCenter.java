/*
 * A plain mutable holder with no constructor that takes values. The centre coordinates and the
 * radius are set one at a time, and each reads 0.0 until it is set. For a circle fitted in the
 * plane, centerH is whatever was set, or 0.0 if it was never set.
 */
package com.zentevex.zss.a_community.entity.other;

import java.io.Serializable;

/**
 * Centre and radius of a fitted circle or sphere.
 */
public class MyCircleCenter implements Serializable {
    private double centerX;
    private double centerY;
    private double centerH;
    private double radius;

    public double getCenterX() {
        return centerX;
    }

    public void setCenterX(double centerX) {
        this.centerX = centerX;
    }

    public double getCenterY() {
        return centerY;
    }

    public void setCenterY(double centerY) {
        this.centerY = centerY;
    }

    public double getCenterH() {
        return centerH;
    }

    public void setCenterH(double centerH) {
        this.centerH = centerH;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}

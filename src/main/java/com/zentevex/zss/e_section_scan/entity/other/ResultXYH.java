/*
 * Mutable holder for a computed position's X, Y and H as doubles, each 0 until its setter is
 * called, and Serializable.
 */
package com.zentevex.zss.e_section_scan.entity.other;

import java.io.Serializable;

/**
 * A computed point: X (north), Y (east) and height H, in metres.
 */
public class ResultXYH implements Serializable {
    private double x;
    private double y;
    private double h;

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
}

/*
 * Mutable pair of plane coordinates with getters and setters, both 0 until set, and Serializable.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.use_entity;

import java.io.Serializable;

/**
 * A plane point, as the geometry helpers return intersections and feet of perpendiculars.
 */
public class XY implements Serializable {
    private double x;
    private double y;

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
}

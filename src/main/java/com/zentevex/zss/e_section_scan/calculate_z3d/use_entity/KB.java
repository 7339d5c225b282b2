/*
 * Mutable carrier of two doubles and an int serial number; it only has getters and setters and is
 * Serializable. All values are 0 until set.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.use_entity;

import java.io.Serializable;

/**
 * A point on a split section line: k the offset, b the height difference, s the serial number of
 * the section line it lies on (the chord slope and intercept when a solver builds a line).
 */
public class KB implements Serializable {
    private double k;
    private double b;
    private int s;

    public double getK() {
        return k;
    }

    public void setK(double k) {
        this.k = k;
    }

    public double getB() {
        return b;
    }

    public void setB(double b) {
        this.b = b;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }
}

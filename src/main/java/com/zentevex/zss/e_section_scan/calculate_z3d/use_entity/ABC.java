/*
 * Holds the three coefficients of a straight line in general form; it is mutable, with plain
 * getters and setters, and Serializable.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.use_entity;

import java.io.Serializable;

/**
 * Coefficients of the line A*x + B*y + C = 0.
 */
public class ABC implements Serializable {
    private double A;
    private double B;
    private double C;

    public double getA() {
        return A;
    }

    public void setA(double a) {
        A = a;
    }

    public double getB() {
        return B;
    }

    public void setB(double b) {
        B = b;
    }

    public double getC() {
        return C;
    }

    public void setC(double c) {
        C = c;
    }
}

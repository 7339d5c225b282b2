/*
 * Holds the four coefficients of a fitted plane. They are set only by the constructor and exposed
 * only through getters, so this class gives no way to change a result once it is built.
 */
package com.zentevex.zss.a_community.entity;

/**
 * The plane fitted through a set of measured points, a·x + b·y + c·h + d = 0 (x north, y east,
 * h height), with (a, b, c) its unit normal.
 */
public class MeasureStats {
    private double a;
    private double b;
    private double c;
    private double d;

    public MeasureStats(double a, double b, double c, double d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public double getA() {
        return a;
    }

    public double getB() {
        return b;
    }

    public double getC() {
        return c;
    }

    public double getD() {
        return d;
    }
}

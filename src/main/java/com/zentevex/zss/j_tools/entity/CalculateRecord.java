/*
 * Holds one calculation's inputs and results as text that is already formatted, set once through
 * the constructor and read back through getters. With no setters, a new record is built for each
 * calculation, and being Serializable it can be stored or passed whole.
 */
package com.zentevex.zss.j_tools.entity;

import java.io.Serializable;

/**
 * The last alignment forward or inverse calculation, as the text of its fields: the alignment's
 * name, the stake (c), offset (ds) and height difference (dh), and the point's X, Y and H.
 */
public class CalculateRecord implements Serializable {
    private String alignmentName;
    private String c;
    private String ds;
    private String dh;
    private String x;
    private String y;
    private String h;

    /**
     * Takes the values in the order name, stake, offset, height difference, X, Y, H; because every
     * one is a String, two swapped arguments are not caught.
     */
    public CalculateRecord(String alignmentName, String c, String ds, String dh, String x, String y, String h) {
        this.alignmentName = alignmentName;
        this.c = c;
        this.ds = ds;
        this.dh = dh;
        this.x = x;
        this.y = y;
        this.h = h;
    }

    public String getAlignmentName() {
        return alignmentName;
    }

    public String getC() {
        return c;
    }

    public String getDs() {
        return ds;
    }

    public String getDh() {
        return dh;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getH() {
        return h;
    }
}

/*
 * Holds a model code and three adjustment values (dx_x, dy_y, dh), and compares two such records
 * within a fixed tolerance.
 */
package com.cyroto.coordlib.data;

public class PointAdj {
    private short transModel;
    private double dx_x;
    private double dy_y;
    private double dh;

    /**
     * Absolute tolerance used by equals; a difference must be strictly smaller than this value to
     * count as a match.
     */
    public static final double TOLERANCE_CRD = 1e-5;   //精度

    public boolean equals(PointAdj item) {
        if (item == null) {
            return false;
        }
        // transModel must match exactly, and each double may differ by less than 1e-5. For
        // example, dx_x values of 2.000001 and 2.000009 (a difference of 8e-6) match, while a
        // difference of exactly 1e-5 or any NaN does not.
        if (this.transModel == item.transModel &&
                Math.abs(this.dx_x - item.dx_x) < TOLERANCE_CRD &&
                Math.abs(this.dy_y -item.dy_y) < TOLERANCE_CRD &&
                Math.abs(this.dh -item.dh) < TOLERANCE_CRD) {
            return true;
        } else {
            return false;
        }
    }

    public double getDh() {
        return dh;
    }

    public double getDx_x() {
        return dx_x;
    }

    public double getDy_y() {
        return dy_y;
    }

    public short getTransModel() {
        return transModel;
    }

    public void setDh(double dh) {
        this.dh = dh;
    }

    public void setDx_x(double dx_x) {
        this.dx_x = dx_x;
    }

    public void setDy_y(double dy_y) {
        this.dy_y = dy_y;
    }

    public void setField(short transModel, double dx_x, double dy_y, double dh) {
        this.transModel = transModel;
        this.dx_x = dx_x;
        this.dy_y = dy_y;
        this.dh = dh;
    }

    public void setTransModel(short transModel) {
        this.transModel = transModel;
    }

    public PointAdj() {
    }

    /**
     * Sends any PointAdj argument to the tolerance comparison; null and other types fail the
     * instanceof test and give false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PointAdj)) {
            return false;
        } else {
            return equals((PointAdj) obj);
        }
    }
}

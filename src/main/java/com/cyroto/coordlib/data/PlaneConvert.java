/*
 * Holds one planar transformation: a model code, x/y shifts, a rotation dr in radians, a scale
 * ratio, and false easting/northing offsets. Callers fill it through either constructor, setField,
 * or the setters. The degree accessors convert dr at the boundary. equals compares every field,
 * using a separate tolerance for coordinates, rotation and scale.
 */
package com.cyroto.coordlib.data;

import java.io.Serializable;

/**
 * 说明：平面参数的拟合基类。包含于控制点类中。
 *
 */

public class PlaneConvert implements Serializable {

    public static final int PRECISION = 12;
    private static final long serialVersionUID = 1L;
    private static final double TOLERANCE = 1e-12;
    private static final double coorChangeTolerance = 1e-05;
    /**
     * Tolerance for dr, which is kept in radians as getDrDegree's conversion shows.
     */
    private static final double scaleChangeTolerance = UtilErr.TOLERANCE_RAD;
    /**
     * 平面参数转换类型。
     */
    private short transModel;
    /**
     * 平面上的平移量
     */
    private double dx_x;
    private double dy_y;
    private double dr;
    private double dRatio;
    /**
     * 目标系下平面直角坐标系统的横坐标轴的偏移量，即东向偏移量(假东)
     */
    private double x0;
    /**
     * 目标系下平面直角坐标系统的纵坐标轴的偏移量，即北向偏移量(假北)
     */
    private double y0;

    public PlaneConvert() {
        super();
    }

    /**
     * A ratio whose magnitude is below 1e-10 is replaced by 1.0. For example, the 0.0 left by the
     * no-argument constructor becomes a scale of 1.
     */
    public void checkScaleValue() {
        if (Math.abs(getdRatio()) < 1e-10) {
            setdRatio(1.0);
        };

    }

    /**
     * 平面转换参数的比较
     */
    public boolean equals(PlaneConvert objP7) {
        // transModel must match exactly. The shifts dx_x/dy_y and offsets x0/y0 may differ by less
        // than 1e-5, dr by less than UtilErr.TOLERANCE_RAD, and dRatio by less than 1e-12. The
        // first field out of range returns false.
        if (objP7 == null) {
            return false;
        };

        if (this.transModel != objP7.transModel) {
            return false;
        };

        if (!(Math.abs(dx_x - objP7.dx_x) < coorChangeTolerance)) {
            return false;
        };

        if (!(Math.abs(dy_y - objP7.dy_y) < coorChangeTolerance)) {
            return false;
        };


        if (!(Math.abs(dr - objP7.dr) < scaleChangeTolerance)) {
            return false;
        };


        if (!(Math.abs(dRatio - objP7.dRatio) < TOLERANCE)) {
            return false;
        };


        if (!(Math.abs(x0 - objP7.x0) < coorChangeTolerance)) {
            return false;
        };

        if (!(Math.abs(y0 - objP7.y0) < coorChangeTolerance)) {
            return false;
        };

        return true;
    }

    public double getDr() {
        return dr;
    }

    /**
     * 说明：旋转角，单位为度
     */
    public double getDrDegree() {
        // For example, dr = π/2 gives 90.0.
        return Math.toDegrees(dr);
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

    public double getX0() {
        return x0;
    }

    public double getY0() {
        return y0;
    }

    public double getdRatio() {
        return dRatio;
    }

    public void setDr(double dr) {
        this.dr = dr;
    }

    /**
     * 说明：以度为单位设置旋转角
     */
    public void setDrDegree(double drDegree) {
        this.dr = Math.toRadians(drDegree);
    }

    public void setDx_x(double dx_x) {
        this.dx_x = dx_x;
    }

    public void setDy_y(double dy_y) {
        this.dy_y = dy_y;
    }

    public void setField(short ppType, double dx_x, double dy_y, double dr, double dRatio, double x0, double y0) {
        this.transModel = ppType;
        this.dx_x = dx_x;
        this.dy_y = dy_y;
        this.dr = dr;
        this.dRatio = dRatio;
        this.x0 = x0;
        this.y0 = y0;
    }

    public void setTransModel(short transModel) {
        this.transModel = transModel;
    }

    public void setX0(double x0) {
        this.x0 = x0;
    }

    public void setY0(double y0) {
        this.y0 = y0;
    }

    public void setdRatio(double ratio) {
        this.dRatio = ratio;
    }

    /**
     * Copies every field by value. A null para throws NullPointerException.
     */
    public PlaneConvert(PlaneConvert para) {
        this();
        this.transModel = para.transModel;
        this.dx_x = para.dx_x;
        this.dy_y = para.dy_y;
        this.dr = para.dr;
        this.dRatio = para.dRatio;
        this.x0 = para.x0;
        this.y0 = para.y0;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument casts without error and gives false through the null check. Any other
        // non-PlaneConvert type throws ClassCastException, which is printed and turned into false.
        try {
            return this.equals((PlaneConvert) obj);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public PlaneConvert(short transModel, double dx_x, double dy_y, double dr, double dRatio, double x0, double y0) {
        super();
        this.transModel = transModel;
        this.dx_x = dx_x;
        this.dy_y = dy_y;
        this.dr = dr;
        this.dRatio = dRatio;
        this.x0 = x0;
        this.y0 = y0;
    }
}

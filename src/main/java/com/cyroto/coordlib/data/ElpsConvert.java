/*
 * Holds one set of datum transformation parameters: a model code, three translations in metres,
 * three rotations in radians, a unitless scale ratio and three further values in metres. Rotations
 * and scale are kept internally in radians and as a plain ratio. The Sec and Ppm setters and the
 * RTCM1021/1022 setters convert arc-seconds and ppm on the way in, and the Sec and Ppm getters
 * convert back on the way out. Equality compares field by field within per-unit tolerances rather
 * than exactly.
 */
package com.cyroto.coordlib.data;

import java.io.Serializable;

public class ElpsConvert implements Serializable {
    /**
     * Used only for the scale-ratio comparison in equals; 1e-12 as a ratio is 1e-6 ppm. PRECISION
     * below is derived from it: |log10(1e-12)| rounds to 12.
     */
    public static final double TOLERANCE = 1e-12;
    // 浮点精度
    public static final int PRECISION = (int) (Math.round(Math.abs(Math.log10(TOLERANCE))));
    private static final int Num = 12;
    private static final long serialVersionUID = 1L;

    private short transModel;
    private double dx_x; // 单位米
    private double dy_y; // 单位米
    private double dz_z; // 单位米
    private double dx_rx; // 单位弧度
    private double dy_ry; // 单位弧度
    private double dz_rz; // 单位弧度
    private double dRatio; // 尺度比例
    private double xp; // 单位米
    private double yp; // 单位米
    private double zp; // 单位米

    /**
     * Divides by 3600 to get degrees, then converts to radians; for example, 1" gives 1/3600° ≈
     * 4.8481e-6 rad.
     */
    private static double secToRadian(double sec) {
        //1 second = 1/3600 degree = pi / (3600 * 180) radian;
        // 1 弧度到秒的换算: (180*3600)/pi = 206264.8"
        return (Math.toRadians(sec / 3600));
    }

    public ElpsConvert() {
    }

    /**
     * Dereferences value directly, so a null argument throws NullPointerException;
     * setElpsConvertValue, by contrast, ignores null.
     */
    public ElpsConvert(ElpsConvert value) {
        this();

        transModel = value.transModel;
        dx_x = value.dx_x;
        dy_y = value.dy_y;
        dz_z = value.dz_z;
        dx_rx = value.dx_rx;
        dy_ry = value.dy_ry;
        dz_rz = value.dz_rz;
        dRatio = value.dRatio;
        xp = value.xp;
        yp = value.yp;
        zp = value.zp;
    }

    public ElpsConvert(short transModel, double dx_x, double dy_y, double dz_z,
                       double dx_rx, double dy_ry, double dz_rz, double dRatio, double xp, double yp, double zp) {
        this.transModel = transModel;
        this.dx_x = dx_x;
        this.dy_y = dy_y;
        this.dz_z = dz_z;
        this.dx_rx = dx_rx;
        this.dy_ry = dy_ry;
        this.dz_rz = dz_rz;
        this.dRatio = dRatio;
        this.xp = xp;
        this.yp = yp;
        this.zp = zp;
    }

    public boolean equals(ElpsConvert other) {
        if (other == null) {
            return false;
        }

        // transModel must match exactly. Translations and xp/yp/zp must agree within 1e-5 m,
        // rotations within UtilErr.TOLERANCE_RAD, and the ratio within TOLERANCE. Each test uses
        // strict less-than, so a difference exactly equal to a tolerance counts as unequal.
        if (
                (transModel == other.transModel)

                        && (Math.abs(dx_x - other.dx_x) < 1e-5)
                        && (Math.abs(dy_y - other.dy_y) < 1e-5)
                        && (Math.abs(dz_z - other.dz_z) < 1e-5)

                        && (Math.abs(dx_rx - other.dx_rx) < UtilErr.TOLERANCE_RAD)
                        && (Math.abs(dy_ry - other.dy_ry) < UtilErr.TOLERANCE_RAD)
                        && (Math.abs(dz_rz - other.dz_rz) < UtilErr.TOLERANCE_RAD)

                        && (Math.abs(dRatio - other.dRatio) < TOLERANCE)

                        && (Math.abs(xp - other.xp) < 1e-5)
                        && (Math.abs(yp - other.yp) < 1e-5)
                        && (Math.abs(zp - other.zp) < 1e-5)
        ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @return 弧度
     */
    public double getDx_rx() {
        return dx_rx;
    }

    /**
     * @return 秒
     */
    public double getDx_rxSec() {
        // Inverts secToRadian: 4.8481e-6 rad × 57.2958 × 3600 ≈ 1.0".
        return Math.toDegrees(dx_rx) * 3600;
    }

    public double getDx_x() {
        return dx_x;
    }

    /**
     * @return 弧度
     */
    public double getDy_ry() {
        return dy_ry;
    }

    /**
     * @return 秒
     */
    public double getDy_rySec() {
        return Math.toDegrees(dy_ry) * 3600;
    }

    public double getDy_y() {
        return dy_y;
    }

    /**
     * @return 弧度
     */
    public double getDz_rz() {
        return dz_rz;
    }

    /**
     * @return 秒
     */
    public double getDz_rzSec() {
        return Math.toDegrees(dz_rz) * 3600;
    }

    public double getDz_z() {
        return dz_z;
    }

    public short getTransModel() {
        return transModel;
    }

    public double getdRatio() {
        return dRatio;
    }

    /**
     * @return ppm
     */
    public double getdRatioPpm() {
        // A stored ratio of 2.5e-6 returns 2.5.
        return dRatio * 1E6;
    }

    public double getxp() {
        return xp;
    }

    public double getyp() {
        return yp;
    }

    public double getzp() {
        return zp;
    }

    /**
     * 按 RTCM1021 顺序，秒单位
     */
    public void setByRTCM1021(short modelValue, double x, double y, double z,
                              double rxSec, double rySec, double rzSec, double ppm) {
        // Unlike setByRTCM1022, this leaves xp, yp and zp at their previous values.
        transModel = modelValue;
        dx_x = x;
        dy_y = y;
        dz_z = z;
        // Rotations arrive in arc-seconds; 1.0 becomes about 4.8481e-6 rad.
        dx_rx = secToRadian(rxSec);
        dy_ry = secToRadian(rySec);
        dz_rz = secToRadian(rzSec);
        // 3 ppm is stored as 3e-6.
        dRatio = ppm * 1E-6;
    }

    /**
     * 按 RTCM1022 顺序，秒单位
     */
    public void setByRTCM1022(short modelValue, double x, double y, double z,
                              double rxSec, double rySec, double rzSec, double ppm, double xPole, double yPole, double zPole) {
        transModel = modelValue;
        dx_x = x;
        dy_y = y;
        dz_z = z;
        dx_rx = secToRadian(rxSec);
        dy_ry = secToRadian(rySec);
        dz_rz = secToRadian(rzSec);
        dRatio = ppm * 1E-6;

        xp = xPole;
        yp = yPole;
        zp = zPole;
    }

    /**
     * @param value 弧度
     */
    public void setDx_rx(double value) {
        dx_rx = value;
    }

    /**
     * @param value 秒
     */
    public void setDx_rxSec(double value) {
        // Converts in the opposite order from secToRadian, degrees-to-radians first and then
        // divides by 3600, with the same result up to rounding; 3600" gives about 0.01745 rad,
        // which is 1°.
        dx_rx = Math.toRadians(value) * (1.0 / 3600);
    }

    public void setDx_x(double x_tx) {
        dx_x = x_tx;
    }

    /**
     * @param value 弧度
     */
    public void setDy_ry(double value) {
        dy_ry = value;
    }

    /**
     * @param value 秒
     */
    public void setDy_rySec(double value) {
        dy_ry = Math.toRadians(value) * (1.0 / 3600);
    }

    public void setDy_y(double dy_y) {
        this.dy_y = dy_y;
    }

    /**
     * @param value 弧度
     */
    public void setDz_rz(double value) {
        dz_rz = value;
    }

    /**
     * @param value 秒
     */
    public void setDz_rzSec(double value) {
        dz_rz = Math.toRadians(value) * (1.0 / 3600);
    }

    public void setDz_z(double dz_z) {
        this.dz_z = dz_z;
    }

    /**
     * Copies the same eleven fields as the copy constructor, but returns without change when value
     * is null.
     */
    public void setElpsConvertValue(ElpsConvert value) {
        if (value == null) {
            return;
        }

        transModel = value.transModel;
        dx_x = value.dx_x;
        dy_y = value.dy_y;
        dz_z = value.dz_z;
        dx_rx = value.dx_rx;
        dy_ry = value.dy_ry;
        dz_rz = value.dz_rz;
        dRatio = value.dRatio;
        xp = value.xp;
        yp = value.yp;
        zp = value.zp;
    }

    /**
     * Stores all values as given, with no unit conversion: rotations must already be in radians
     * and ratio a plain ratio, not ppm.
     */
    public void setField(short modelValue, double x, double y, double z,
                         double rx, double ry, double rz, double ratio, double xp, double yp, double zp) {
        this.transModel = modelValue;
        this.dx_x = x;
        this.dy_y = y;
        this.dz_z = z;

        this.dx_rx = rx;
        this.dy_ry = ry;
        this.dz_rz = rz;
        this.dRatio = ratio;

        this.xp = xp;
        this.yp = yp;
        this.zp = zp;
    }

    public void setTransModel(short transModel) {
        this.transModel = transModel;
    }

    public void setdRatio(double value) {
        this.dRatio = value;
    }

    /**
     * @param value ppm
     */
    public void setdRatioPpm(double value) {
        // 0.5 ppm is stored as 5e-7.
        double valueTemp = value * 1E-6;
        this.dRatio = valueTemp;
    }

    public void setxp(double xp) {
        this.xp = xp;
    }

    public void setyp(double yp) {
        this.yp = yp;
    }

    public void setzp(double zp) {
        this.zp = zp;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so a null argument returns false here before the typed
        // overload runs.
        if (!(o instanceof ElpsConvert)) {
            return false;
        }

        ElpsConvert other = (ElpsConvert) o;
        return equals(other);
    }
}

/*
 * Plane and space distances, azimuths, point rotation and angle wrapping for radian values.
 * Distances turn each double into its String.valueOf text and then a BigDecimal, so differences
 * and squares are exact and only the final sum becomes a double for Math.sqrt. The 2D form reuses
 * the 3D one with both z values set to the shared ZERO.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.input_line;

import java.math.BigDecimal;

public class GeometryUtil {

    /** 求两点的平面距离 */
    public static double distance2d(double x1, double y1, double x2, double y2) {
        // NaN or infinite inputs produce text that the BigDecimal constructor rejects with
        // NumberFormatException.
        return distance2dFromStrings(String.valueOf(x1), String.valueOf(y1), String.valueOf(x2), String.valueOf(y2));
    }

    /** 求两点的空间距离 */
    public static double distance3d(double x1, double y1, double z1, double x2, double y2, double z2) {
        return distance3dFromStrings(String.valueOf(x1), String.valueOf(y1), String.valueOf(z1), String.valueOf(x2), String.valueOf(y2), String.valueOf(z2));
    }

    /** 求两点的平面距离 */
    public static double distance2dFromStrings(String x1, String y1, String x2, String y2) {
        return distance2dExact(new BigDecimal(x1), new BigDecimal(y1), new BigDecimal(x2), new BigDecimal(y2));
    }

    /** 求两点的空间距离 */
    public static double distance3dFromStrings(String x1, String y1, String z1, String x2, String y2, String z2) {
        return distance3dExact(new BigDecimal(x1), new BigDecimal(y1), new BigDecimal(z1), new BigDecimal(x2), new BigDecimal(y2), new BigDecimal(z2));
    }

    /** 求两点的平面距离( 使用 BigDecimal  精确) */
    public static double distance2dExact(BigDecimal x1, BigDecimal y1, BigDecimal x2, BigDecimal y2) {
        return distance3dExact(x1, y1, ZERO, x2, y2, ZERO);
    }

    /** 求两点的空间距离( 使用 BigDecimal 精确 ) */
    public static double distance3dExact(BigDecimal x1, BigDecimal y1, BigDecimal z1, BigDecimal x2, BigDecimal y2, BigDecimal z2) {
        BigDecimal dx = x2.subtract(x1);
        BigDecimal dy = y2.subtract(y1);
        BigDecimal dz = z2.subtract(z1);
        return Math.sqrt(dx.pow(2).add(dy.pow(2)).add(dz.pow(2)).doubleValue());
    }

    /** 北坐标与X轴的夹角为正起始方向角 (弧度值) */
    public static double azimuth(double x, double y, double x2, double y2) {
        double tem = x2 - x;
        double tem1 = y2 - y;
        // A near-zero north difference is resolved by sign alone: a positive east difference gives
        // π/2, anything else, including two coincident points, gives 3π/2.
        if (Math.abs(tem) < 0.00000001) {
            if (tem1 > 0) {
                tem = 1.5707963267948966;   // PI / 2
            } else {
                tem = 4.71238898038469;     // PI * 3 / 2
            }
        } else {
            tem = Math.atan2(tem1, tem);
        }
        return normalizeAngle(tem);
    }

    /**
     * 将点[ x2, y2 ]绕 [ x1, y1 ] 逆时针旋转alpha
     * @param x1    中心点
     * @param y1
     * @param x2    原始点
     * @param y2
     * @param alpha 逆时针旋转弧度值
     * @return 旋转后新点相对中心点的 [ x, y ]
     */
    public static double[] rotatePoint(double x1, double y1, double x2, double y2, double alpha) {
        double[] ret = new double[2];
        x2 = x2 - x1;
        y2 = y2 - y1;
        // The result is an offset from the centre, not absolute coordinates: centre (0, 0), point
        // (1, 0) and alpha π/2 give [0, -1].
        ret[0] = Math.cos(alpha) * x2 + Math.sin(alpha) * y2;
        ret[1] = y2 * Math.cos(alpha) - x2 * Math.sin(alpha);
        return ret;
    }

    /**
     * 计算角值差，结果落在 -PI--PI 之间
     */
    public static double angleDelta(double angle1, double angle2) {
        double ret = angle2 - angle1;
        // Each bound is corrected once, which is enough while the raw difference lies within (-3π,
        // 3π); angle1 350° and angle2 10° give -340°, then 20°.
        if (ret < -Math.PI) ret += Math.PI * 2;
        if (ret >= Math.PI) ret -= Math.PI * 2;
        return ret;
    }

    /** 将弧度值归一至 0 - TWO_PI 之间*/
    public static double normalizeAngle(double angle) {
        while (angle < 0) angle += Math.PI * 2;
        while (angle > Math.PI * 2) angle -= Math.PI * 2;
        // The loops leave the result in [0, 2π]; exactly 2π comes back unchanged because the upper
        // test is strict.
        return angle;
    }

    private static BigDecimal ZERO = new BigDecimal(0);
}

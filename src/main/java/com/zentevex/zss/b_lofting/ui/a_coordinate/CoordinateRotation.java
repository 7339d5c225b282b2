package com.zentevex.zss.b_lofting.ui.a_coordinate;

/**
 * Computes plane offsets in a local frame whose y axis points from P1 to P2 and whose origin is at
 * P2.
 */
public class CoordinateRotation {
    /**
     * 以P1→P2方向为纵轴，计算T点相对于P2的XY坐标
     *
     * @param x1 P1的X坐标
     * @param y1 P1的Y坐标
     * @param x2 P2的X坐标
     * @param y2 P2的Y坐标
     * @param xT T点X坐标
     * @param yT T点Y坐标
     * @return 数组 {x, y}
     */
    public static double[] rotateOffset(double x1, double y1,
                                        double x2, double y2,
                                        double xT, double yT) {
        // P1P2的方向角
        double dy2 = y2 - y1;
        double dx2 = x2 - x1;
        double angleP1P2 = Math.atan2(dy2, dx2);

        // P1T的方向角
        double dyT = yT - y1;
        double dxT = xT - x1;
        double angleP1T = Math.atan2(dyT, dxT);

        // P2在自身方向上的夹角恒为0
        double lengthP1P2 = Math.hypot(dy2, dx2);
        // This is always zero, so P2 lies on the axis with across = 0 and along = |P1P2|.
        double angleP2 = angleP1P2 - angleP1P2;
        double alongP2 = lengthP1P2 * Math.cos(angleP2);
        double acrossP2 = Math.hypot(dy2, dx2) * Math.sin(angleP2);

        // T相对于P1P2方向的夹角
        double lengthP1T = Math.hypot(dyT, dxT);
        double angleT = angleP1T - angleP1P2;
        double alongT = lengthP1T * Math.cos(angleT);
        // The result is {across, along} relative to P2, with positive across on the right of the
        // P1→P2 direction. For example, with P1 (0,0), P2 (0,10) and T (1,12), the result is {1,
        // 2}. If P1 equals P2, atan2 gives 0 and the axis falls back to the +x direction.
        return new double[]{Math.hypot(dyT, dxT) * Math.sin(angleT) - acrossP2, alongT - alongP2};
    }
}

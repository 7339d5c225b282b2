/*
 * Turns north/east coordinate differences into stake-out offsets. The offset is either a plain
 * east/north step or one turned into the line of sight from the station.
 */
package com.zentevex.zss.loft.chart;

/**
 * Where the stake-out point lies from the current position.
 */
public class LoftCalculator {

    /**
     * The way from the current position (x north, y east) to the point (spX, spY): [east, north]
     * in metres; positive means east or north.
     */
    public static double[] computeOffset(double x, double y, double spX, double spY) {
        // The coordinate order is swapped: index 0 is the east difference (y), index 1 the north
        // (x). From (100, 200) to (103, 198) this gives [-2, 3].
        return new double[]{spY - y, spX - x};
    }

    /**
     * The way from the measured point to the design point, seen from the station along the line
     * of sight to the measured point: [right, forward] in metres (negative: left, back). The
     * coordinates are x north, y east.
     */
    public static double[] calculateVisualOffset(double stationX, double stationY, double x, double y, double spX, double spY) {
        // Unit vector along the sight line from the station to the measured point. len is 0 when
        // the measured point lies on the station.
        double n = x - stationX, e = y - stationY, len = Math.hypot(n, e);
        // With no sight direction there is nothing to turn by, so the plain [east, north] offset
        // is returned.
        if (len == 0) return computeOffset(x, y, spX, spY);
        n /= len;
        e /= len;
        double dn = spX - x, de = spY - y;
        // Right is the cross product with the sight direction, forward the dot product. Station
        // (0,0), measured (10,0) (facing north), design (12,1): dn 2, de 1 gives [1, 2], one metre
        // right and two forward.
        return new double[]{de * n - dn * e, dn * n + de * e};
    }
}

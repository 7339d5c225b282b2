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
        return new double[]{spY - y, spX - x};
    }
}

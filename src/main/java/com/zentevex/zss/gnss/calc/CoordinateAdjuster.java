/*
 * Fits the transforms from measured to known coordinates for a site calibration with Jama
 * matrices: a plane similarity transform and three height models of rising order. Each fit first
 * centres the coordinates on the points' centroid, which keeps the squared terms of the height
 * surface small. It then solves and returns the parameters packed into the library's result types
 * together with the residuals. tgoHeightFit falls back to fitHeight below three points.
 */
package com.zentevex.zss.gnss.calc;

import android.os.RemoteException;

import com.cyroto.gnssserver.gnss.data.coordinate.HeightFittingData;
import com.cyroto.gnssserver.gnss.data.coordinate.HorizAdjResult;
import com.cyroto.gnssserver.gnss.data.coordinate.PlaneConvertData;
import com.cyroto.gnssserver.gnss.data.coordinate.VerticalAdjResult;
import com.zentevex.zss.a_community.entity.CoordConfigModel;

import Jama.Matrix;

/**
 * Site calibration by least squares. Points come as flat arrays: plane coordinates as x0, y0, x1,
 * y1, ... (x north, y east), heights one per point. Each fit returns its parameters with the
 * residuals (observed minus fitted, in the same layout), or null when there are too few points.
 */
public class CoordinateAdjuster {
    private CoordConfigModel config;

    /**
     * The template the measured (source) coordinates were computed with.
     */
    public void applyConfig(CoordConfigModel config) {
        this.config = config;
    }

    /**
     * TGO horizontal adjustment: a shift, a rotation dr and a scale ratio about the source
     * points' centroid (x0, y0), so that dst = (x0, y0) + (dxX, dyY) + ratio * R(dr) * (src - (x0,
     * y0)). One pair gives a pure shift.
     */
    public HorizAdjResult horizontalAdjust(double[] src, double[] dst) throws RemoteException {
        // An odd-length src drops its last value; an empty src, or a dst of another length,
        // returns null.
        int n = src.length / 2;
        if (n < 1 || dst.length != src.length) {
            return null;
        }
        double x0 = 0, y0 = 0;
        for (int i = 0; i < n; i++) {
            x0 += src[2 * i] / n;
            y0 += src[2 * i + 1] / n;
        }
        // With one pair, c = 1 and s = 0, so ratio is 1, dr is 0 and only the shift remains.
        double c = 1, s = 0, tx, ty;
        if (n == 1) {
            tx = dst[0] - src[0];
            ty = dst[1] - src[1];
        } else {
            // The unknowns are tx, ty, c = ratio·cos dr and s = ratio·sin dr, which makes the
            // rotation linear; each point gives an x row and a y row.
            Matrix a = new Matrix(2 * n, 4);
            Matrix l = new Matrix(2 * n, 1);
            for (int i = 0; i < n; i++) {
                double dx = src[2 * i] - x0;
                double dy = src[2 * i + 1] - y0;
                a.set(2 * i, 0, 1);
                a.set(2 * i, 2, dx);
                a.set(2 * i, 3, -dy);
                a.set(2 * i + 1, 1, 1);
                a.set(2 * i + 1, 2, dy);
                a.set(2 * i + 1, 3, dx);
                l.set(2 * i, 0, dst[2 * i] - x0);
                l.set(2 * i + 1, 0, dst[2 * i + 1] - y0);
            }
            // Jama's solve gives the exact answer for a square system (two points) and the
            // least-squares one for more rows; if every point sits at the centroid, the system is
            // singular and it throws.
            Matrix p = a.solve(l);
            tx = p.get(0, 0);
            ty = p.get(1, 0);
            c = p.get(2, 0);
            s = p.get(3, 0);
        }
        // Ratio and angle are read back from c and s: c = 0.6 and s = 0.8 give ratio 1 and dr ≈
        // 0.927 rad.
        double ratio = Math.hypot(c, s);
        double dr = Math.atan2(s, c);
        double[] residual = new double[2 * n];
        for (int i = 0; i < n; i++) {
            double dx = src[2 * i] - x0;
            double dy = src[2 * i + 1] - y0;
            // Residuals use the same centred form, so they are zero when the fit is exact, as with
            // one or two points.
            residual[2 * i] = dst[2 * i] - (x0 + tx + c * dx - s * dy);
            residual[2 * i + 1] = dst[2 * i + 1] - (y0 + ty + s * dx + c * dy);
        }
        return new HorizAdjResult(new PlaneConvertData((short) 2, tx, ty, dr, ratio, x0, y0), residual);
    }

    /**
     * Fixed height difference: the mean of the differences.
     */
    public VerticalAdjResult fitHeight(double[] dh) throws RemoteException {
        if (dh.length < 1) {
            return null;
        }
        double mean = 0;
        for (double d : dh) {
            // dh {1, 2, 3} gives mean 2 and residuals {-1, 0, 1}.
            mean += d / dh.length;
        }
        double[] residual = new double[dh.length];
        for (int i = 0; i < dh.length; i++) {
            residual[i] = dh[i] - mean;
        }
        HeightFittingData data = new HeightFittingData();
        data.setFittingAlgorithm((short) 1);
        data.setCoeffA(mean);
        return new VerticalAdjResult(data, residual);
    }

    /**
     * TGO vertical adjustment: a height shift deltH with slopes in x and y about the points'
     * centroid; with fewer than three points the slopes stay 0.
     */
    public VerticalAdjResult tgoHeightFit(double[] srcXY, double[] dh) throws RemoteException {
        int n = dh.length;
        if (n < 1 || srcXY.length != 2 * n) {
            return null;
        }
        double[] c = centroid(srcXY);
        double shift, sx = 0, sy = 0;
        // One or two points cannot fix two slopes, so only the mean shift is kept.
        if (n < 3) {
            shift = fitHeight(dh).getHeightFittingData().getCoeffA();
        } else {
            // count 3 takes the terms 1, dx and dy, so the parameters are the shift, slope x and
            // slope y; three points on one line leave the matrix rank deficient and the solve
            // throws.
            Matrix p = leastSquares(srcXY, dh, c, 3);
            shift = p.get(0, 0);
            sx = p.get(1, 0);
            sy = p.get(2, 0);
        }
        double[] residual = new double[n];
        for (int i = 0; i < n; i++) {
            residual[i] = dh[i] - (shift + sx * (srcXY[2 * i] - c[0]) + sy * (srcXY[2 * i + 1] - c[1]));
        }
        HeightFittingData data = new HeightFittingData();
        data.setFittingAlgorithm((short) 4);
        data.setOrgX(c[0]);
        data.setOrgY(c[1]);
        data.setDeltH(shift);
        data.setSlopeX(sx);
        data.setSlopeY(sy);
        return new VerticalAdjResult(data, residual);
    }

    /**
     * Quadratic surface: dh = A + B dx + C dy + D dx^2 + E dy^2 + F dx dy about the points'
     * centroid (x0, y0); needs six points.
     */
    public VerticalAdjResult surfaceFit(double[] srcXY, double[] dh) throws RemoteException {
        int n = dh.length;
        // Six terms need at least six points, and srcXY must hold two values per height.
        if (n < 6 || srcXY.length != 2 * n) {
            return null;
        }
        double[] c = centroid(srcXY);
        Matrix p = leastSquares(srcXY, dh, c, 6);
        double[] residual = new double[n];
        for (int i = 0; i < n; i++) {
            double[] row = terms(srcXY[2 * i] - c[0], srcXY[2 * i + 1] - c[1]);
            double fitted = 0;
            for (int j = 0; j < 6; j++) {
                fitted += row[j] * p.get(j, 0);
            }
            residual[i] = dh[i] - fitted;
        }
        HeightFittingData data = new HeightFittingData();
        data.setFittingAlgorithm((short) 3);
        data.setX0(c[0]);
        data.setY0(c[1]);
        data.setCoeffA(p.get(0, 0));
        data.setCoeffB(p.get(1, 0));
        data.setCoeffC(p.get(2, 0));
        data.setCoeffD(p.get(3, 0));
        data.setCoeffE(p.get(4, 0));
        data.setCoeffF(p.get(5, 0));
        return new VerticalAdjResult(data, residual);
    }

    private static double[] centroid(double[] xy) {
        int n = xy.length / 2;
        double[] c = new double[2];
        for (int i = 0; i < n; i++) {
            c[0] += xy[2 * i] / n;
            c[1] += xy[2 * i + 1] / n;
        }
        return c;
    }

    /**
     * This order fixes the coefficient order A to F used by surfaceFit and leastSquares.
     */
    private static double[] terms(double dx, double dy) {
        return new double[]{1, dx, dy, dx * dx, dy * dy, dx * dy};
    }

    /**
     * Least squares of dh on the first count surface terms about the centroid.
     */
    private static Matrix leastSquares(double[] xy, double[] dh, double[] c, int count) {
        // One row per point; Jama solves it by least squares when there are more points than
        // terms.
        int n = dh.length;
        Matrix a = new Matrix(n, count);
        Matrix l = new Matrix(n, 1);
        for (int i = 0; i < n; i++) {
            double[] row = terms(xy[2 * i] - c[0], xy[2 * i + 1] - c[1]);
            for (int j = 0; j < count; j++) {
                a.set(i, j, row[j]);
            }
            l.set(i, 0, dh[i]);
        }
        return a.solve(l);
    }
}

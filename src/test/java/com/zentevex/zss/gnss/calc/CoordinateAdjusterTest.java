/*
 * Builds exact data for the coordinate adjuster's two site-calibration fits and checks that the
 * parameters used to build it come back. Each test works out the centroid of its source points
 * itself. It applies the shift, rotation and scale, or the height surface, about that centroid,
 * which is the form in which the fitted results are compared.
 */
package com.zentevex.zss.gnss.calc;

import static org.junit.Assert.assertEquals;

import com.cyroto.gnssserver.gnss.data.coordinate.HeightFittingData;
import com.cyroto.gnssserver.gnss.data.coordinate.HorizAdjResult;
import com.cyroto.gnssserver.gnss.data.coordinate.PlaneConvertData;
import com.cyroto.gnssserver.gnss.data.coordinate.VerticalAdjResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Site calibration fits: measured points moved by a known shift, rotation and scale about their
 * centroid give those parameters back, and heights on a known quadratic surface give its
 * coefficients, each with no residual.
 */
@RunWith(RobolectricTestRunner.class)
public class CoordinateAdjusterTest {
    /**
     * Seven source points stored as interleaved X, Y pairs, the layout both fits take.
     */
    private static final double[] SRC = {
            3453256.272, 547652.461,
            3453410.105, 547700.880,
            3453333.500, 547901.250,
            3453180.040, 547820.660,
            3453300.000, 547760.000,
            3453220.500, 547710.300,
            3453390.750, 547850.125,
    };

    @Test
    public void horizontalAdjustmentRecoversShiftRotationAndScale() throws Exception {
        // 30 arcseconds in radians, about 1.454e-4.
        double dr = Math.toRadians(30.0 / 3600);
        double ratio = 1.00002;
        double tx = 12.3, ty = -4.5;
        // Only the first four points are used, giving 8 equations for the 4 unknowns: two shifts,
        // rotation and scale.
        int n = 4;
        double[] src = new double[2 * n];
        System.arraycopy(SRC, 0, src, 0, 2 * n);
        double x0 = 0, y0 = 0;
        for (int i = 0; i < n; i++) {
            x0 += src[2 * i] / n;
            y0 += src[2 * i + 1] / n;
        }
        double[] dst = new double[2 * n];
        for (int i = 0; i < n; i++) {
            double dx = src[2 * i] - x0, dy = src[2 * i + 1] - y0;
            // Rotate by dr and scale by ratio about the centroid, then shift; dst uses the same
            // interleaved layout.
            dst[2 * i] = x0 + tx + ratio * (Math.cos(dr) * dx - Math.sin(dr) * dy);
            dst[2 * i + 1] = y0 + ty + ratio * (Math.sin(dr) * dx + Math.cos(dr) * dy);
        }
        HorizAdjResult fit = new CoordinateAdjuster().horizontalAdjust(src, dst);
        PlaneConvertData p = fit.getPlaneConvertData();
        assertEquals(tx, p.getDxX(), 1e-6);
        assertEquals(ty, p.getDyY(), 1e-6);
        assertEquals(dr, p.getDr(), 1e-10);
        assertEquals(ratio, p.getRatio(), 1e-10);
        for (double r : fit.getResidual()) {
            assertEquals(0, r, 1e-6);
        }
    }

    @Test
    public void surfaceFitRecoversAQuadraticSurface() throws Exception {
        int n = SRC.length / 2;
        double x0 = 0, y0 = 0;
        for (int i = 0; i < n; i++) {
            x0 += SRC[2 * i] / n;
            y0 += SRC[2 * i + 1] / n;
        }
        // Coefficients of k0 + k1·dx + k2·dy + k3·dx² + k4·dy² + k5·dx·dy about the centroid; all
        // seven points give 7 heights for 6 unknowns.
        double[] k = {0.35, 2e-4, -1e-4, 3e-7, -2e-7, 1e-7};
        double[] dh = new double[n];
        for (int i = 0; i < n; i++) {
            double dx = SRC[2 * i] - x0, dy = SRC[2 * i + 1] - y0;
            dh[i] = k[0] + k[1] * dx + k[2] * dy + k[3] * dx * dx + k[4] * dy * dy + k[5] * dx * dy;
        }
        VerticalAdjResult fit = new CoordinateAdjuster().surfaceFit(SRC, dh);
        HeightFittingData d = fit.getHeightFittingData();
        // Tolerances tighten as the term's order rises because points lie up to about 130 m from
        // the centroid: an error of 1e-13 on a squared term is under 2e-9 m of height.
        assertEquals(k[0], d.getCoeffA(), 1e-9);
        assertEquals(k[1], d.getCoeffB(), 1e-11);
        assertEquals(k[2], d.getCoeffC(), 1e-11);
        assertEquals(k[3], d.getCoeffD(), 1e-13);
        assertEquals(k[4], d.getCoeffE(), 1e-13);
        assertEquals(k[5], d.getCoeffF(), 1e-13);
        for (double r : fit.getResidual()) {
            assertEquals(0, r, 1e-9);
        }
    }
}

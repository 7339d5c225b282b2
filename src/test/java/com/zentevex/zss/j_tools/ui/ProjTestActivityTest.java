/*
 * Checks the projection test screen, which is built directly with Robolectric. Each button writes
 * its results as newline-separated lines into a text view, and lines splits that text so single
 * values can be parsed by index. The Krassovsky-to-Krassovsky projection is compared to 1 cm. The
 * results from WGS84 are compared only to 5 m, since the ellipsoids differ, and the earth-centred
 * line is compared exactly as text.
 */
package com.zentevex.zss.j_tools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zentevex.zss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The projection test screen (a developer screen nothing in the app starts): the test
 * point 113°E 23°N, 10 m, on its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjTestActivityTest {

    /**
     * In every result read here, indexes 0 and 1 hold the projected coordinates.
     */
    private static String[] lines(ProjTestActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString().split("\n");
    }

    @Test
    public void testPointProjectsAndConvertsToEarthCentredCoordinates() {
        ProjTestActivity screen = Robolectric.buildActivity(ProjTestActivity.class).setup().get();

        // Gauss-Krueger on Krassovsky, central meridian 114°E, from Krassovsky geodetic
        // coordinates: the easting falls a degree west of the meridian's 500 km
        screen.findViewById(R.id.btnCalcFileWgs84).performClick();
        String[] krass = lines(screen, R.id.wgs84Result);
        assertEquals(2544932.551, Double.parseDouble(krass[0]), 0.01);
        assertEquals(397472.095, Double.parseDouble(krass[1]), 0.01);
        // The height comes back formatted to three decimals.
        assertEquals("10.000", krass[2]);

        // from WGS84 (towgs84 zero, so only the ellipsoid differs): proj4j's transform and the
        // geodetic transform from the same parameters agree
        screen.findViewById(R.id.btnCalcProj).performClick();
        screen.findViewById(R.id.btnCalcParamCrs).performClick();
        String[] proj = lines(screen, R.id.crsResult);
        String[] blh = lines(screen, R.id.paramResult);
        // These are string comparisons, so both paths must agree to the last printed digit, not
        // just within a tolerance.
        assertEquals(proj[0], blh[0]);
        assertEquals(proj[1], blh[1]);
        assertEquals(2544932.551, Double.parseDouble(proj[0]), 5);
        assertEquals(397472.095, Double.parseDouble(proj[1]), 5);

        // WGS84 earth-centred coordinates of the point, then the seven parameters to the targets
        screen.findViewById(R.id.btnCalcGauss).performClick();
        String[] gauss = lines(screen, R.id.gaussResult);
        // The whole line is compared, so the label, the tab separators and the three decimals are
        // all fixed.
        assertEquals("pointS XYH:-2295200.682\t5407153.957\t2476723.237", gauss[0]);
        // Only the start of the seven-parameter line is fixed. The line itself is the failure
        // message, so a mismatch shows what was printed.
        assertTrue(gauss[3], gauss[3].startsWith("sevenPara :{\"deltaX\":"));
    }
}

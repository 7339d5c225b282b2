/*
 * Drives the back-sight screen through its text fields and checks every result view after a
 * calculation. The points helper types a station and a back sight, then each case taps Calculate
 * and parses the shown text. Distances are compared numerically within a millimetre, while angles
 * and ratios are compared as exact strings, so any change in their formatting fails the test.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zentevex.zss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From station to back sight, the slope and horizontal distances, the azimuth, the zenith
 * angle, the slope ratio HD : |dH| and the cross slope |dH| / HD (worked out by hand).
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancedBackCalculateActivityTest {

    /**
     * Types all six coordinates in a fixed order; a caller that wants one field blank overwrites
     * it afterwards.
     */
    private static void points(Activity a, double sx, double sy, double sh, double bx, double by, double bh) {
        type(a, R.id.advancedBackStationX, sx);
        type(a, R.id.advancedBackStationY, sy);
        type(a, R.id.advancedBackStationH, sh);
        type(a, R.id.advancedBackBackX, bx);
        type(a, R.id.advancedBackBackY, by);
        type(a, R.id.advancedBackBackH, bh);
    }

    @Test
    public void backSightDistanceAzimuthAndSlopes() {
        AdvancedBackCalculateActivity a = ToolScreens.start(R.id.tools_main_advanced_back, AdvancedBackCalculateActivity.class);
        points(a, 100, 200, 10, 160, 280, 14);
        // Blanks only the back-sight height after points has filled it, so the error toast shows
        // that one missing value is enough to stop the calculation.
        type(a, R.id.advancedBackBackH, "");
        tap(a, R.id.advancedBackCalculateBut);
        assertEquals(a.getString(R.string.informationError), toast());

        type(a, R.id.advancedBackBackH, 14);
        tap(a, R.id.advancedBackCalculateBut);
        // dX 60 and dY 80 give HD 100 and dH 4, so SD = sqrt(10000 + 16) = 100.0800.
        assertEquals(100.0800, Double.parseDouble(text(a, R.id.advancedBackSDTV)), 1e-3);
        assertEquals(100.0, Double.parseDouble(text(a, R.id.advancedBackHDTV)), 1e-3);
        // The azimuth is atan(80 / 60) = 53.1301°, and the zenith is 90° - atan(4 / 100) =
        // 87.7094°.
        assertEquals("53°7'48.37\"", text(a, R.id.advancedBackAzimuthTV));
        assertEquals("87°42'33.8\"", text(a, R.id.advancedBackVangleTV));
        // HD 100 over |dH| 4 gives 25, and 4 / 100 gives 4.0 %.
        assertEquals("1:25.0", text(a, R.id.advancedBackSlopeRatioTV));
        assertEquals("4.0%", text(a, R.id.advancedBackCrossSlopeTV));

        // Both offsets of -50 give HD 70.7107 with dH -2, so SD = sqrt(5000 + 4) = 70.7390. The
        // azimuth falls in the third quadrant at 225°, and the falling sight puts the zenith above
        // 90° at 90° + atan(2 / 70.7107).
        points(a, 100, 200, 10, 50, 150, 8);
        tap(a, R.id.advancedBackCalculateBut);
        assertEquals(70.7390, Double.parseDouble(text(a, R.id.advancedBackSDTV)), 1e-3);
        assertEquals("225°0'0.0\"", text(a, R.id.advancedBackAzimuthTV));
        assertEquals("91°37'12.49\"", text(a, R.id.advancedBackVangleTV));
    }
}

/*
 * Checks the front-sight screen, which places a front point from a back-sight azimuth, a left
 * angle, a zenith angle and a slope distance. observe types the angle and distance fields, and
 * assertFront compares the three shown coordinates within 2 mm. The same activity instance serves
 * all three taps, so every field that is not retyped keeps its previous value between cases.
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
 * Azimuth = back-sight azimuth + left angle; front point = station + SD sin z along it,
 * H = station H + instrument height + SD cos z - prism height (worked out by hand).
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancedFrontCalculateActivityTest {

    /**
     * No seconds field is ever typed, so every angle here is whole degrees and minutes.
     */
    private static void observe(Activity a, int back, int left, int leftM, int zenith, int zenithM, double sd) {
        type(a, R.id.advancedFrontBackAngleDegree, back);
        type(a, R.id.advancedFrontLAngleDegree, left);
        type(a, R.id.advancedFrontLAngleMinute, leftM);
        type(a, R.id.advancedFrontVAngleDegree, zenith);
        type(a, R.id.advancedFrontVAngleMinute, zenithM);
        type(a, R.id.advancedFrontSD, sd);
    }

    private static void assertFront(Activity a, double x, double y, double h) {
        assertEquals(x, Double.parseDouble(text(a, R.id.advancedFrontFrontX)), 2e-3);
        assertEquals(y, Double.parseDouble(text(a, R.id.advancedFrontFrontY)), 2e-3);
        assertEquals(h, Double.parseDouble(text(a, R.id.advancedFrontFrontH)), 2e-3);
    }

    @Test
    public void frontPointFromBackAzimuthLeftAngleAndSlopeDistance() {
        AdvancedFrontCalculateActivity a = ToolScreens.start(R.id.tools_main_advanced_front, AdvancedFrontCalculateActivity.class);
        // The station and height fields are still empty, so the first tap must stop with the
        // station toast.
        observe(a, 45, 90, 0, 88, 0, 100);
        tap(a, R.id.advancedFrontCalculateBut);
        assertEquals(a.getString(R.string.station_coordinates_empty), toast());

        type(a, R.id.advancedFrontStationX, 1000);
        type(a, R.id.advancedFrontStationY, 1000);
        type(a, R.id.advancedFrontStationH, 50);
        type(a, R.id.advancedFrontInstrumentHeight, 1.5);
        type(a, R.id.advancedFrontPrismH, 1.8);
        tap(a, R.id.advancedFrontCalculateBut);
        // The azimuth is 45° + 90° = 135°, and HD = 100 sin 88° = 99.939 splits into 70.6676 along
        // each axis. H = 50 + 1.5 + 100 cos 88° (3.4899) - 1.8.
        assertFront(a, 929.3324, 1070.6676, 53.1899);

        type(a, R.id.advancedFrontStationX, 2000);
        type(a, R.id.advancedFrontStationY, 3000);
        type(a, R.id.advancedFrontStationH, 20);
        type(a, R.id.advancedFrontInstrumentHeight, 1.6);
        // The prism height is blanked, and the expected H only matches when it counts as 0.
        type(a, R.id.advancedFrontPrismH, "");
        observe(a, 300, 350, 15, 93, 30, 62.5);
        // HD = 62.5 sin 93.5° = 62.3834 along 290°15' gives dX +21.592 and dY -58.527. H = 20 +
        // 1.6 + 62.5 cos 93.5° (-3.8156), with no prism height taken off.
        tap(a, R.id.advancedFrontCalculateBut);
        // azimuth 300° + 350°15' = 290°15'
        assertFront(a, 2021.5920, 2941.4724, 17.7845);
    }
}

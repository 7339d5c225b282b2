/*
 * Checks the inverse calculation on the simple back-sight tool. From a typed station and back
 * sight, it expects the horizontal distance and an azimuth in degrees, minutes and seconds. It
 * also expects a toast while the back sight is still empty.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;

import com.zentevex.zss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Distance and azimuth (from X north toward Y east) from the station to the back sight. */
@RunWith(RobolectricTestRunner.class)
public class SimpleBackCalculateActivityTest {

    @Test
    public void distanceAndAzimuthToTheBackSight() {
        SimpleBackCalculateActivity a = ToolScreens.start(R.id.tools_main_simple_back, SimpleBackCalculateActivity.class);
        type(a, R.id.simpleBackStationX, 100);
        type(a, R.id.simpleBackStationY, 100);
        tap(a, R.id.simpleBackComputeBut);
        // Only the station is filled, so Compute stops with the incomplete-input toast instead of
        // writing a result.
        assertEquals("请先完善输入数据", toast());

        type(a, R.id.simpleBackBackX, 50);
        // dX = -50 and dY = 86.60254, so the distance is sqrt(2500 + 7500) = 100 and the direction
        // lies in the second quadrant at 120°.
        type(a, R.id.simpleBackBackY, 186.60254);
        tap(a, R.id.simpleBackComputeBut);
        assertEquals(100.0, Double.parseDouble(text(a, R.id.simpleBackHDTV)), 1e-4);
        assertEquals("120°0'0.0\"", text(a, R.id.simpleBackAzimuthTV));

        // Here dX = 0 and dY = -50, due west of the station: 270° at a distance of 50.
        type(a, R.id.simpleBackBackX, 100);
        type(a, R.id.simpleBackBackY, 50);
        tap(a, R.id.simpleBackComputeBut);
        assertEquals(50.0, Double.parseDouble(text(a, R.id.simpleBackHDTV)), 1e-4);
        assertEquals("270°0'0.0\"", text(a, R.id.simpleBackAzimuthTV));
    }
}

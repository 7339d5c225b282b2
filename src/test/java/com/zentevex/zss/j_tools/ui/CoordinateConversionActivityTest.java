/*
 * Checks the coordinate conversion screen from two kinds of input. The first test converts
 * latitude, longitude and height to Gauss x/y, then switches the target radio and converts the
 * same input to earth-centred X/Y/Z. The second test starts from that Gauss result and expects the
 * same X/Y/Z. Radio buttons are set with setChecked rather than tapped, number parses the result
 * views, and all coordinates are compared within 2 mm.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.number;
import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import com.zentevex.zss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * B/L/H on WGS84 to Gauss x/y (3-degree zone, zone number in the easting) and to X/Y/Z.
 * Expected values worked out separately (Krueger series; N = a / sqrt(1 - e2 sin2 B)).
 */
@RunWith(RobolectricTestRunner.class)
public class CoordinateConversionActivityTest {

    @Test
    public void convertsLatitudeLongitudeToGaussAndToCartesian() {
        CoordinateConversionActivity a = ToolScreens.start(R.id.tools_main_coordinate_conversion, CoordinateConversionActivity.class);
        // With every field empty, the screen answers with its input-error toast.
        tap(a, R.id.coordinate_bt_calculate);
        assertEquals("Input error", toast());

        type(a, R.id.coordinate_et_source_b_d, 30);
        type(a, R.id.coordinate_et_source_b_m, 30);
        type(a, R.id.coordinate_et_source_b_s, 15);
        type(a, R.id.coordinate_et_source_l_d, 114);
        type(a, R.id.coordinate_et_source_l_m, 20);
        type(a, R.id.coordinate_et_source_l_s, 30);
        type(a, R.id.coordinate_et_source_h, 100);
        tap(a, R.id.coordinate_bt_calculate);
        // 114°20'30" lies in the 3-degree zone whose central meridian is 114° (38 × 3). The
        // easting is therefore 500 km plus about 32.8 km, prefixed with zone 38.
        assertEquals(3376053.293, number(a, R.id.coordinate_tv_target_0), 0.002);
        assertEquals(38532798.330, number(a, R.id.coordinate_tv_target_1), 0.002);
        // The zone number is shown as text with its decimal part.
        assertEquals("38.0", text(a, R.id.coordinate_tv_with_number));

        ((RadioButton) a.findViewById(R.id.coordinate_rb_target_1)).setChecked(true);
        // The source fields are untouched, so this recomputes the same point as X/Y/Z.
        tap(a, R.id.coordinate_bt_calculate);
        // X is negative and Y positive because longitude 114° lies in the second quadrant, where
        // cos L < 0 and sin L > 0.
        assertEquals(-2267050.009, number(a, R.id.coordinate_tv_target_0), 0.002);
        assertEquals(5011239.379, number(a, R.id.coordinate_tv_target_1), 0.002);
        assertEquals(3218703.302, number(a, R.id.coordinate_tv_target_2), 0.002);
    }

    /** The same point given as Gauss x/y with its height 100 m comes back to the same X/Y/Z. */
    @Test
    public void gaussWithHeightToCartesianKeepsTheHeight() {
        CoordinateConversionActivity a = ToolScreens.start(R.id.tools_main_coordinate_conversion, CoordinateConversionActivity.class);
        ((RadioButton) a.findViewById(R.id.coordinate_rb_source_2)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.coordinate_rb_target_1)).setChecked(true);
        // The x/y typed here are the Gauss results of the first test, zone prefix included, so the
        // round trip must land on the same X/Y/Z.
        type(a, R.id.coordinate_et_source_x, 3376053.293);
        type(a, R.id.coordinate_et_source_y, 38532798.330);
        type(a, R.id.coordinate_et_source_h, 100);
        tap(a, R.id.coordinate_bt_calculate);
        assertEquals(-2267050.009, number(a, R.id.coordinate_tv_target_0), 0.002);
        assertEquals(5011239.379, number(a, R.id.coordinate_tv_target_1), 0.002);
        assertEquals(3218703.302, number(a, R.id.coordinate_tv_target_2), 0.002);
    }
}

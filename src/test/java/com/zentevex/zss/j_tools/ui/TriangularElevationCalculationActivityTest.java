/*
 * Checks the trigonometric height tool in two station modes with typed inputs. In one the station
 * elevation is typed directly; in the other it is carried from a back sight and the distance
 * counts as horizontal. A last test takes a zenith through ShadowInstrumentLink, splits it into
 * degree, minute and second fields, and computes from it.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * H = station elevation + instrument height + SD cos(zenith) - target height, the
 * station elevation typed or carried from a back sight (back elevation - height difference).
 */
@RunWith(RobolectricTestRunner.class)
public class TriangularElevationCalculationActivityTest {

    @Test
    public void heightFromTypedStationAndFromBackSight() {
        TriangularElevationCalculationActivity a = ToolScreens.start(R.id.tools_main_triangular_elevation, TriangularElevationCalculationActivity.class);
        type(a, R.id.triangularElevation_frontAngleD, 80);
        tap(a, R.id.triangularElevation_calculation);
        // Only the front zenith is filled, so Calculate shows toast_14 instead of a height.
        assertEquals(a.getString(R.string.toast_14), toast());

        type(a, R.id.triangularElevation_stationDH, 100);
        type(a, R.id.triangularElevation_stationH, 1.5);
        type(a, R.id.triangularElevation_frontDistance, 50);
        type(a, R.id.triangularElevation_frontTargetH, 1.8);
        // 50 cos 80° = 8.6824, so 100 + 1.5 + 8.6824 - 1.8 = 108.3824.
        tap(a, R.id.triangularElevation_calculation);
        // 100 + 1.5 + 50 cos 80° - 1.8
        assertEquals(108.3824, Double.parseDouble(text(a, R.id.triangularElevation_frontH)), 1e-3);

        ((RadioButton) a.findViewById(R.id.triangularElevation_stationTwo)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.triangularElevation_frontHDRb)).setChecked(true);
        // The radio buttons are checked directly rather than tapped. The station elevation now
        // comes from the back sight, and the front distance is taken as horizontal.
        type(a, R.id.triangularElevation_rearDH, 120);
        type(a, R.id.triangularElevation_rearHD, 18.5);
        type(a, R.id.triangularElevation_frontDistance, 40);
        type(a, R.id.triangularElevation_frontAngleD, 85);
        // 120 - 18.5 = 101.5 and 40 / tan 85° = 3.4995, so the result is 101.5 + 3.4995 - 1.8. The
        // instrument height of 1.5 still in its field is not part of this sum.
        tap(a, R.id.triangularElevation_calculation);
        // 120 - 18.5 + 40 / tan 85° - 1.8
        assertEquals(103.1995, Double.parseDouble(text(a, R.id.triangularElevation_frontH)), 1e-3);
    }

    /**
     * A zenith of 10° that the instrument reads as 9.99999999° fills 10 | 0 | 0.0 (not 9 | 59 |
     * 60.0, which Calculate refuses); 30 m horizontal gives 30 / tan 10° above the station.
     */
    @Test
    @Config(shadows = ShadowInstrumentLink.class)
    public void wholeZenithAngleMeasuredFillsZeroSeconds() {
        BasicFixture.openProject();
        // The target sits 30 m away horizontally and 170.1384 m higher, which is a zenith of 10°
        // from the instrument.
        BasicFixture.defaultInstrument(100, 200, 50).setTarget(100, 230, 50 + 30 / Math.tan(Math.toRadians(10)));
        BasicFixture.reflectorTarget();
        TriangularElevationCalculationActivity a = ToolScreens.start(R.id.tools_main_triangular_elevation, TriangularElevationCalculationActivity.class);
        tap(a, R.id.triangularElevation_frontMeasure);
        // The measured zenith arrives after the tap, so the test waits until the degrees field has
        // text.
        BasicFixture.waitFor(() -> !text(a, R.id.triangularElevation_frontAngleD).isEmpty());
        assertEquals("10 | 0 | 0.0", text(a, R.id.triangularElevation_frontAngleD) + " | "
                + text(a, R.id.triangularElevation_frontAngleM) + " | " + text(a, R.id.triangularElevation_frontAngleS));
        tap(a, R.id.triangularElevation_calculation);
        // Only 30 / tan 10° = 170.1384 remains, with no station elevation or heights added.
        assertEquals(170.1384, Double.parseDouble(text(a, R.id.triangularElevation_frontH)), 1e-3);
        // The tool keeps its last inputs in this run's settings: cleared, the other test opens it empty.
        tap(a, R.id.triangularElevation_ClearButton);
    }
}

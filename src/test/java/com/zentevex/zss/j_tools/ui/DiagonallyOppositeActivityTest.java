/*
 * Checks the two-sight distance tool. Each sight gives a target height, a slope distance, a zenith
 * angle and a horizontal angle, and Calculate reports the horizontal distance, slope distance and
 * height difference between the marks, plus the angle between the sights. The first test types
 * both sights by hand. The second fills them from the instrument through ShadowInstrumentLink and
 * BasicFixture, waits for each sight's seconds field, and then calculates.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.instrument.MazTotalStation;

/**
 * Distance and height difference between two sighted marks. Horizontal distances
 * SD sin z close the triangle with the angle between the sights; each mark lies SD cos z - target
 * height above the instrument (worked out by hand).
 */
@RunWith(RobolectricTestRunner.class)
public class DiagonallyOppositeActivityTest {

    /**
     * front selects the front-sight field ids and otherwise the rear ones. Only the degrees and
     * minutes of the zenith and the degrees of the horizontal angle are typed.
     */
    private static void sight(Activity a, boolean front, double targetH, double sd, int v, int vm, int h) {
        type(a, front ? R.id.diagonallyOpposite_frontTargetH : R.id.diagonallyOpposite_rearTargetH, targetH);
        type(a, front ? R.id.diagonallyOpposite_frontSD : R.id.diagonallyOpposite_rearSD, sd);
        type(a, front ? R.id.diagonallyOpposite_frontVAngleD : R.id.diagonallyOpposite_rearVAngleD, v);
        type(a, front ? R.id.diagonallyOpposite_frontVAngleM : R.id.diagonallyOpposite_rearVAngleM, vm);
        type(a, front ? R.id.diagonallyOpposite_frontHAngleD : R.id.diagonallyOpposite_rearHAngleD, h);
    }

    @Test
    public void distanceAndHeightDifferenceBetweenTwoSightedMarks() {
        DiagonallyOppositeActivity a = ToolScreens.start(R.id.tools_main_diagonally_opposite, DiagonallyOppositeActivity.class);
        sight(a, false, 1.6, 30, 92, 0, 10);
        tap(a, R.id.diagonallyOpposite_calculation);
        // Only the rear sight is filled, so the screen asks for the missing data.
        assertEquals(a.getString(R.string.commitDataSign), toast());

        sight(a, true, 1.3, 45, 85, 0, 70);
        tap(a, R.id.diagonallyOpposite_calculation);
        // The horizontal distances are 30 sin 92° = 29.9817 and 45 sin 85° = 44.8288, with 70° -
        // 10° = 60° between them: sqrt(898.90 + 2009.62 - 1344.08) = 39.5535.
        assertEquals(39.5535, Double.parseDouble(text(a, R.id.diagonallyOpposite_HD)), 1e-3);
        // The rear mark sits at 30 cos 92° - 1.6 = -2.6470 and the front at 45 cos 85° - 1.3 =
        // 2.6220, so the front is 5.2690 higher. SD = sqrt(39.5535² + 5.2690²).
        assertEquals(5.2690, Double.parseDouble(text(a, R.id.diagonallyOpposite_H)), 1e-3);
        assertEquals(39.9029, Double.parseDouble(text(a, R.id.diagonallyOpposite_SD)), 1e-3);
        assertEquals("60°0′0.0″", text(a, R.id.diagonallyOpposite_HAngle));

        sight(a, false, 1.5, 25, 90, 15, 20);
        sight(a, true, 2, 60, 88, 30, 135);
        tap(a, R.id.diagonallyOpposite_calculation);
        // The angle is 135° - 20° = 115°, and the horizontal distances are 24.9998 and 59.9794.
        // With cos 115° = -0.42262, the third side is 74.0941.
        assertEquals(74.0941, Double.parseDouble(text(a, R.id.diagonallyOpposite_HD)), 1e-3);
        // The front mark sits at 60 cos 88.5° - 2 = -0.4294 and the rear at 25 cos 90.25° - 1.5 =
        // -1.6091, a difference of 1.1797.
        assertEquals(1.1797, Double.parseDouble(text(a, R.id.diagonallyOpposite_H)), 1e-3);
        assertEquals(74.1034, Double.parseDouble(text(a, R.id.diagonallyOpposite_SD)), 1e-3);
    }

    /** Marks 30 m away at azimuths 10° and 70°: the measured angles fill whole minutes, not 60 seconds. */
    @Test
    @Config(shadows = ShadowInstrumentLink.class)
    public void wholeAngleMeasuredFillsZeroSeconds() {
        BasicFixture.openProject();
        // The instrument stands at 100, 200, height 50, and setTarget changes what it sights
        // before each measure tap.
        MazTotalStation instrument = BasicFixture.defaultInstrument(100, 200, 50);
        BasicFixture.reflectorTarget();
        DiagonallyOppositeActivity a = ToolScreens.start(R.id.tools_main_diagonally_opposite, DiagonallyOppositeActivity.class);
        // Both marks are 30 m from the instrument, and their azimuths are 10° and 70°, so the
        // sights span 60°.
        instrument.setTarget(100 + 30 * Math.sin(Math.toRadians(10)), 200 + 30 * Math.cos(Math.toRadians(10)), 51);
        tap(a, R.id.diagonallyOpposite_rearMeasure);
        // waitFor polls until the seconds field is filled, and only then does the test move on to
        // the next sight.
        BasicFixture.waitFor(() -> !text(a, R.id.diagonallyOpposite_rearHAngleS).isEmpty());
        instrument.setTarget(100 + 30 * Math.sin(Math.toRadians(70)), 200 + 30 * Math.cos(Math.toRadians(70)), 49);
        tap(a, R.id.diagonallyOpposite_frontMeasure);
        BasicFixture.waitFor(() -> !text(a, R.id.diagonallyOpposite_frontHAngleS).isEmpty());
        assertEquals("10|0|0.0", text(a, R.id.diagonallyOpposite_rearHAngleD) + "|" + text(a, R.id.diagonallyOpposite_rearHAngleM)
                + "|" + text(a, R.id.diagonallyOpposite_rearHAngleS));
        tap(a, R.id.diagonallyOpposite_calculation);
        // Two marks 30 m from the station with 60° between them form an equilateral triangle, so
        // they are also 30 m apart.
        assertEquals(30.0, Double.parseDouble(text(a, R.id.diagonallyOpposite_HD)), 1e-3);
        assertEquals("60°0′0.0″", text(a, R.id.diagonallyOpposite_HAngle));
    }
}

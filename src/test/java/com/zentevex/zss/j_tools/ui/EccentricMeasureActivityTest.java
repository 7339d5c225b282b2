/*
 * Checks the eccentric measurement tool in its distance mode and its angle mode. The distance mode
 * takes the station, the adjacent point and offsets forward/back, left/right and up/down. The
 * angle mode, chosen by checking the angle radio button, turns the station-to-adjacent distance
 * onto a typed or measured horizontal angle. Fields persist on the one activity between cases, so
 * each later case retypes only what changes.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.RadioButton;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The target lies along the sight to the adjacent point, moved forward/back by the
 * offset (and up/down), or at the adjacent point's distance along a typed horizontal angle.
 */
@RunWith(RobolectricTestRunner.class)
public class EccentricMeasureActivityTest {

    /**
     * Compares the three target views within a millimetre.
     */
    private static void assertTarget(Activity a, double x, double y, double h) {
        assertEquals(x, Double.parseDouble(text(a, R.id.eccentricTargetX)), 1e-3);
        assertEquals(y, Double.parseDouble(text(a, R.id.eccentricTargetY)), 1e-3);
        assertEquals(h, Double.parseDouble(text(a, R.id.eccentricTargetH)), 1e-3);
    }

    private static void adjacent(Activity a, double x, double y, double h) {
        type(a, R.id.eccentricAdjacentX, x);
        type(a, R.id.eccentricAdjacentY, y);
        type(a, R.id.eccentricAdjacentH, h);
    }

    @Test
    public void targetFromDistanceOffsetsAndFromAnAngle() {
        EccentricMeasureActivity a = ToolScreens.start(R.id.tools_main_eccentric_measure, EccentricMeasureActivity.class);
        adjacent(a, 1030, 2040, 52);
        tap(a, R.id.eccentricCalculation);
        // The station is still empty, so only the toast is expected.
        assertEquals(a.getString(R.string.alert_eccentric_zbys), toast());

        type(a, R.id.eccentricStationX, 1000);
        type(a, R.id.eccentricStationY, 2000);
        type(a, R.id.eccentricStationH, 50);
        type(a, R.id.eccentricDisBeforeOrAfter, 5);
        type(a, R.id.eccentricDisUpOrDown, 0.8);
        // sqrt(30² + 40²) = 50, and adding 5 gives a factor of 1.1, so X = 1000 + 33 and Y = 2000
        // + 44. H is the adjacent 52 plus 0.8 up.
        tap(a, R.id.eccentricCalculation);
        // 50 m at azimuth atan(40/30), lengthened to 55 m
        assertTarget(a, 1033, 2044, 52.8);

        adjacent(a, 1060, 2080, 55);
        type(a, R.id.eccentricDisBeforeOrAfter, -3);
        type(a, R.id.eccentricDisUpOrDown, "");
        tap(a, R.id.eccentricCalculation);
        // The adjacent point is now 100 m away, so -3 m scales the offsets 60 and 80 by 0.97. The
        // blank up/down leaves H at the adjacent 55.
        assertTarget(a, 1058.2, 2077.6, 55);

        adjacent(a, 1030, 2040, 52);
        ((RadioButton) a.findViewById(R.id.eccentricAngleCheck)).setChecked(true);
        type(a, R.id.eccentricAngleDegree, 60);
        // The before/after field still holds -3, yet the expected target keeps the full 50 m and
        // the adjacent height, so the angle mode uses neither offset. X = 1000 + 50 cos 60° and Y
        // = 2000 + 50 sin 60°.
        tap(a, R.id.eccentricCalculation);
        // 50 m along 60°, at the adjacent point's height
        assertTarget(a, 1025, 2043.3013, 52);
    }

    /**
     * The adjacent point 50 m away, 30 m to the right of the target and 5 m before it: the target
     * lies 40 + 5 = 45 m from the station, atan(30/40) left of the sight to the adjacent point.
     */
    @Test
    public void targetFromSideAndFrontOffsetsTogether() {
        EccentricMeasureActivity a = ToolScreens.start(R.id.tools_main_eccentric_measure, EccentricMeasureActivity.class);
        type(a, R.id.eccentricStationX, 1000);
        type(a, R.id.eccentricStationY, 2000);
        type(a, R.id.eccentricStationH, 50);
        adjacent(a, 1030, 2040, 52);
        type(a, R.id.eccentricDisLeftOrRight, 30);
        type(a, R.id.eccentricDisBeforeOrAfter, 5);
        // The sight to the adjacent point runs sqrt(50² - 30²) = 40 m before the side offset. 45 ×
        // 0.96 = 43.2 and 45 × 0.28 = 12.6, and H stays at the adjacent 52 because no up/down is
        // typed.
        tap(a, R.id.eccentricCalculation);
        // azimuth atan(40/30) - atan(30/40), so cos 0.96 and sin 0.28
        assertTarget(a, 1043.2, 2012.6, 52);
    }

    /** The telescope on a target at azimuth 70° fills 70°0'0.0", which Calculate takes. */
    @Test
    @Config(shadows = ShadowInstrumentLink.class)
    public void wholeAngleMeasuredFillsZeroSeconds() {
        BasicFixture.openProject();
        // The instrument at 100, 200 sights a mark at azimuth 70°. Only the angle it returns is
        // used, because the station typed below is at another place.
        BasicFixture.defaultInstrument(100, 200, 50).setTarget(100 + 30 * Math.sin(Math.toRadians(70)), 200 + 30 * Math.cos(Math.toRadians(70)), 51);
        BasicFixture.reflectorTarget();
        EccentricMeasureActivity a = ToolScreens.start(R.id.tools_main_eccentric_measure, EccentricMeasureActivity.class);
        type(a, R.id.eccentricStationX, 200);
        type(a, R.id.eccentricStationY, 100);
        type(a, R.id.eccentricStationH, 50);
        // The adjacent point is 30 m from the typed station along X, and that distance is turned
        // onto the measured angle.
        adjacent(a, 230, 100, 51);
        ((RadioButton) a.findViewById(R.id.eccentricAngleCheck)).setChecked(true);
        tap(a, R.id.eccentricAngleMeasure);
        // The test waits until the seconds field is filled before it reads all three angle fields.
        BasicFixture.waitFor(() -> !text(a, R.id.eccentricAngleSecond).isEmpty());
        assertEquals("70|0|0.0", text(a, R.id.eccentricAngleDegree) + "|" + text(a, R.id.eccentricAngleMinute)
                + "|" + text(a, R.id.eccentricAngleSecond));
        // 200 + 30 cos 70° = 210.2606 and 100 + 30 sin 70° = 128.1908, and H is the adjacent 51.
        tap(a, R.id.eccentricCalculation);
        // 30 m along 70°
        assertTarget(a, 210.2606, 128.1908, 51);
        // Clear drops the saved record, which the preferences would carry into the next test.
        tap(a, R.id.eccentricAdjacentClearBut);
    }
}

/*
 * Checks the suspended-height tool. A missing front zenith gives a toast, and typed angles give
 * the hanging point's height. A rear zenith read through ShadowInstrumentLink is split into
 * degree, minute and second fields and then used in the same formula.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Height of a hanging point = HD / tan(front zenith) - HD / tan(rear zenith) + rear
 * target height (worked out by hand for each case).
 */
@RunWith(RobolectricTestRunner.class)
public class SuspendedHeightMeasureActivityTest {

    @Test
    public void heightOfTheHangingPointFollowsTheTwoZenithAngles() {
        SuspendedHeightMeasureActivity a = ToolScreens.start(R.id.tools_main_suspended_height, SuspendedHeightMeasureActivity.class);
        type(a, R.id.suspendedHeight_rearTargetH, 1.5);
        type(a, R.id.suspendedHeight_rearHD, 20);
        type(a, R.id.suspendedHeight_rearAngleD, 95);
        tap(a, R.id.suspendedHeight_calculation);
        // Only the rear side is filled and the front zenith is empty, so no height is computed.
        assertEquals(a.getString(R.string.angle_empty), toast());

        type(a, R.id.suspendedHeight_frontAngleD, 60);
        tap(a, R.id.suspendedHeight_calculation);
        // 20 / tan 60° = 11.5470 and 20 / tan 95° = -1.7498, so 11.5470 + 1.7498 + 1.5 = 14.7968.
        assertEquals(14.7968, Double.parseDouble(text(a, R.id.suspendedHeight_frontH)), 1e-3);

        type(a, R.id.suspendedHeight_rearTargetH, 1.2);
        type(a, R.id.suspendedHeight_rearHD, 35);
        type(a, R.id.suspendedHeight_rearAngleD, 91);
        // The rear zenith becomes 91°30' and the front one 60°10'; the front degree field stays at
        // 60 and both seconds fields stay empty.
        type(a, R.id.suspendedHeight_rearAngleM, 30);
        type(a, R.id.suspendedHeight_frontAngleM, 10);
        tap(a, R.id.suspendedHeight_calculation);
        assertEquals(35 / Math.tan(Math.toRadians(60 + 10 / 60.0)) - 35 / Math.tan(Math.toRadians(91.5)) + 1.2,
                Double.parseDouble(text(a, R.id.suspendedHeight_frontH)), 1e-3);
    }

    /**
     * A back zenith of 100° that the instrument reads as 99.99999999° fills 100 | 0 | 0.0 (not
     * 99 | 59 | 60.0, which Calculate refuses); HD 30 and a front zenith of 60° give
     * 30 / tan 60° - 30 / tan 100°.
     */
    @Test
    @Config(shadows = ShadowInstrumentLink.class)
    public void wholeZenithAngleMeasuredFillsZeroSeconds() {
        BasicFixture.openProject();
        // The target lies 30 m from the instrument horizontally and 30 / tan 100° (about -5.29) in
        // height, which is a zenith of 100°.
        BasicFixture.defaultInstrument(100, 200, 50).setTarget(100, 230, 50 + 30 / Math.tan(Math.toRadians(100)));
        BasicFixture.reflectorTarget();
        SuspendedHeightMeasureActivity a = ToolScreens.start(R.id.tools_main_suspended_height, SuspendedHeightMeasureActivity.class);
        tap(a, R.id.suspendedHeight_rearMeasure);
        // The measurement fills the angle fields some time after the tap, so the test waits until
        // the degrees field has text.
        BasicFixture.waitFor(() -> !text(a, R.id.suspendedHeight_rearAngleD).isEmpty());
        assertEquals("100 | 0 | 0.0", text(a, R.id.suspendedHeight_rearAngleD) + " | "
                + text(a, R.id.suspendedHeight_rearAngleM) + " | " + text(a, R.id.suspendedHeight_rearAngleS));
        type(a, R.id.suspendedHeight_frontAngleD, 60);
        tap(a, R.id.suspendedHeight_calculation);
        // 17.3205 + 5.2898 = 22.6103, with nothing added for a rear target height.
        assertEquals(22.6103, Double.parseDouble(text(a, R.id.suspendedHeight_frontH)), 1e-3);
    }
}

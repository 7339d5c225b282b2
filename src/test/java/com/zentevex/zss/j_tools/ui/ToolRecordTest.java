/*
 * Computes once on the simple front tool, closes it, and reopens it to find the inputs and the
 * result restored. It then resets the tool and checks that a third opening starts empty. The
 * record therefore outlives each activity instance.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;

import com.zentevex.zss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tool opens again with its last calculation, until its reset forgets it. */
@RunWith(RobolectricTestRunner.class)
public class ToolRecordTest {

    @Test
    public void lastCalculationComesBackUntilReset() {
        SimpleFrontCalculateActivity first = ToolScreens.start(R.id.tools_main_simple_front, SimpleFrontCalculateActivity.class);
        type(first, R.id.simpleFrontStationX, 10);
        type(first, R.id.simpleFrontStationY, 20);
        type(first, R.id.simpleFrontDegree, 90);
        type(first, R.id.simpleFrontDistance, 5);
        // Azimuth 90° and distance 5 put the front point at Y = 20 + 5 = 25 with X unchanged.
        tap(first, R.id.simpleFrontComputeBut);
        first.finish();

        SimpleFrontCalculateActivity again = ToolScreens.start(R.id.tools_main_simple_front, SimpleFrontCalculateActivity.class);
        assertEquals("10", text(again, R.id.simpleFrontStationX));
        assertEquals("90", text(again, R.id.simpleFrontDegree));
        // The 25 comes back on reopening without a new Compute.
        assertEquals(25.0, Double.parseDouble(text(again, R.id.simpleFrontFrontYTV)), 1e-6);
        // Reset runs before finish, so the cleared state is what the next opening loads.
        tap(again, R.id.simpleFrontClearBut);
        again.finish();

        SimpleFrontCalculateActivity cleared = ToolScreens.start(R.id.tools_main_simple_front, SimpleFrontCalculateActivity.class);
        assertEquals("", text(cleared, R.id.simpleFrontStationX));
        assertEquals("", text(cleared, R.id.simpleFrontFrontYTV));
    }
}

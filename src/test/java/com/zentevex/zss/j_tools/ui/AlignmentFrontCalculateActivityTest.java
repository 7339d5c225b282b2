/*
 * Checks the reverse of the back calculation: a stake, an offset and a height difference on the
 * current alignment give X, Y and H. The straight alignment is set up in a freshly opened project
 * before the screen starts, and the screen must show it selected by name. Each case types three
 * values, taps Compute and parses the result views.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_lofting.LoftFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Stake, offset and height difference on the current alignment give X/Y/H (the straight
 * alignment of LoftFixture: due north from X 900, Y 510, H 20 at stake 0 rising 1 %).
 */
@RunWith(RobolectricTestRunner.class)
public class AlignmentFrontCalculateActivityTest {

    @Test
    public void pointFromStakeOffsetAndHeightDifference() throws Exception {
        BasicFixture.openProject();
        LoftFixture.straightAlignment();
        AlignmentFrontCalculateActivity a = ToolScreens.start(R.id.tools_main_alignment_front_calculate, AlignmentFrontCalculateActivity.class);
        // L1 is the name the alignment chooser shows on start, before anything is tapped.
        assertEquals("L1", text(a, R.id.alignmentFrontChooseAlignment));

        type(a, R.id.alignmentFrontC, 60);
        tap(a, R.id.alignmentFrontCompute);
        // The offset and height difference are still empty, so only the toast is expected.
        assertEquals(a.getString(R.string.fill_in_all_values), toast());

        type(a, R.id.alignmentFrontDS, 2);
        type(a, R.id.alignmentFrontDH, 0.5);
        tap(a, R.id.alignmentFrontCompute);
        // Stake 60 moves X from 900 to 960, offset +2 moves Y to 512, and H = 20 + 0.6 + 0.5.
        assertEquals(960.0, Double.parseDouble(text(a, R.id.alignmentFrontX)), 1e-3);
        assertEquals(512.0, Double.parseDouble(text(a, R.id.alignmentFrontY)), 1e-3);
        assertEquals(21.1, Double.parseDouble(text(a, R.id.alignmentFrontH)), 1e-3);

        type(a, R.id.alignmentFrontC, 150.5);
        type(a, R.id.alignmentFrontDS, -4);
        type(a, R.id.alignmentFrontDH, 0);
        tap(a, R.id.alignmentFrontCompute);
        // Offset -4 brings Y to 506, and with dH 0 the height is the design level 20 + 150.5 × 1 %
        // = 21.505.
        assertEquals(1050.5, Double.parseDouble(text(a, R.id.alignmentFrontX)), 1e-3);
        assertEquals(506.0, Double.parseDouble(text(a, R.id.alignmentFrontY)), 1e-3);
        assertEquals(21.505, Double.parseDouble(text(a, R.id.alignmentFrontH)), 1e-3);
    }
}

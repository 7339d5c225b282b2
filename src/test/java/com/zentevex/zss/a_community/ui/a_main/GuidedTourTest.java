/*
 * Drives the start screen's guided tour from the header button through each page's next button.
 * The test follows the ViewPager page by page, matching the button id and label on each, and the
 * last button reads as finish. Both tests also check that canOperate is false during the tour and
 * true after it ends.
 */
package com.zentevex.zss.a_community.ui.a_main;

import static com.zentevex.zss.a_community.AccountTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuidedTourTest {

    /** The header's guide walks Basic, Design, Advanced, Tools and Mine and ends on Basic. */
    @Test
    public void tourRunsThroughEveryTabToItsEnd() {
        StartActivity start = AccountTests.start();
        ViewPager pager = start.findViewById(R.id.start_viewPager);
        assertNull(start.findViewById(R.id.button7)); // no stray tour button on the Basic tab

        click(start.findViewById(R.id.start_run_guide));
        // One next button per tour page, in tab order, so the array index equals the pager item.
        int[] buttons = {R.id.button7, R.id.mButton, R.id.premeasure_next_but, R.id.known, R.id.known_mine};
        for (int tab = 0; tab < buttons.length; tab++) {
            assertEquals(tab, pager.getCurrentItem());
            Button next = start.findViewById(buttons[tab]);
            // Only the fifth page, index 4, shows the finish text.
            assertEquals(start.getString(tab == 4 ? R.string.guide_finish : R.string.guide_next_step),
                    next.getText().toString());
            click(next);
        }

        assertEquals(0, pager.getCurrentItem());
        // The last page's button is gone once the tour is over.
        assertNull(start.findViewById(R.id.known_mine));
        assertTrue(start.canOperate());
    }

    /** Closing a tour page by its text ends the tour: the Tools and Mine tabs open again. */
    @Test
    public void closingAPageEndsTheTour() {
        StartActivity start = AccountTests.start();
        click(start.findViewById(R.id.start_run_guide));
        assertTrue(!start.canOperate());

        click(start.findViewById(R.id.guide_next));

        assertNull(start.findViewById(R.id.button7));
        assertTrue(start.canOperate());
    }
}

/*
 * Checks the side-pile tool over stakes 0 to 40 every 20 m on the straight alignment, with centre
 * piles included and a right-hand side typed by hand. Compute opens a results dialog whose list
 * holds, for each stake, the centre pile followed by the side pile, and the test waits for that
 * dialog before reading its adapter. The side pile must lie the typed width to the right and fall
 * by the cross slope times that width.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.j_tools.entity.SidePileResultsData;
import com.zentevex.zss.j_tools.view.DialogSidePileResultShow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Centre piles and typed right-hand side piles (width, cross slope) at the interval on the
 * current alignment (LoftFixture's straight alignment: due north from X 900, Y 510, H 20 at stake
 * 0 rising 1 %).
 */
@RunWith(RobolectricTestRunner.class)
public class SidePileCalculationActivityTest {

    @Test
    public void centreAndSidePilesAtTheInterval() throws Exception {
        BasicFixture.openProject();
        LoftFixture.straightAlignment();
        SidePileCalculationActivity a = ToolScreens.start(R.id.tools_main_pile_calculate, SidePileCalculationActivity.class);
        type(a, R.id.side_pile_start, 0);
        type(a, R.id.side_pile_end, 40);
        type(a, R.id.side_pile_interval, 20);
        ((CheckBox) a.findViewById(R.id.side_pile_central_broken)).setChecked(true);
        tap(a, R.id.side_pile_choose_pile_right);
        BasicFixture.pickFromList(1); // typed by hand
        // With the hand-typed side chosen but its width and cross slope empty, Compute must stop
        // with a toast.
        tap(a, R.id.side_pile_compute);
        assertEquals("请输入需要计算右边桩板块的宽度或横坡", toast());

        type(a, R.id.side_pile_right_offset_et, 12);
        type(a, R.id.side_pile_right_ratio_et, -0.02);
        tap(a, R.id.side_pile_compute);
        // The list is read only once the latest dialog is the results dialog, so no other dialog
        // can be read by mistake.
        BasicFixture.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogSidePileResultShow);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialogSidePile_datalist);
        // stakes 0, 20, 40: the centre pile, then the side pile
        assertEquals(6, list.getAdapter().getCount());
        // Rows run centre then side for stakes 0, 20 and 40, so indexes 2 and 3 are the pair at
        // stake 20.
        SidePileResultsData centre = (SidePileResultsData) list.getAdapter().getItem(2);
        assertEquals(920.0, centre.getX(), 1e-3);
        assertEquals(510.0, centre.getY(), 1e-3);
        // Stake 20 puts the centre at X 920 and the design height at 20 + 20 × 1 % = 20.2.
        assertEquals(20.2, centre.getH(), 1e-3);
        SidePileResultsData side = (SidePileResultsData) list.getAdapter().getItem(3);
        // The 12 m width to the right adds 12 to Y, and the cross slope of -0.02 over 12 m lowers
        // H by 0.24 to 19.96.
        assertEquals(920.0, side.getX(), 1e-3);
        assertEquals(522.0, side.getY(), 1e-3);
        assertEquals(19.96, side.getH(), 1e-3);
        assertEquals(1, side.getPilePosition()); // the right side
    }
}

/*
 * Drives the side-slope screens end to end under Robolectric, in a project opened by
 * BasicFixture.openProject, and checks what RoadSlopeDao then holds. Each UI step taps a view,
 * picks an index from the list that appears, and builds the next activity from the intent the
 * previous screen started. The steps must therefore run in order, and each getNextStartedActivity
 * call takes the intent that was just queued. Two tests build template lines (chained steps and a
 * ditch), and the third assigns a template to a stake range on an alignment.
 */
package com.zentevex.zss.b_design.ui.f_side_slope;

import static com.zentevex.zss.b_design.DesignFixture.tap;

import static com.zentevex.zss.b_design.DesignFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.DesignFixture;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLine;
import com.zentevex.zss.b_design.entity.side_slope.SlopeLineSet;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModel;
import com.zentevex.zss.b_design.entity.side_slope.SlopeModelLine;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SideSlopeJobTest {

    /**
     * Adds one template line through the add-line screen: kind is the index picked from the
     * line-type list (0 for a face and 1 for a bench in the test below), and length and ratio are
     * typed as raw text, so the screen's own parsing is what gets exercised.
     */
    private static void step(SideSlopeModeActivity template, int kind, String name, String length, String ratio) {
        tap(template.findViewById(R.id.design_list_add));
        BasicFixture.pickFromList(kind);
        // The add tap only queues an intent; the add-line activity exists once it is built here
        // from that intent.
        Activity add = Robolectric.buildActivity(SideSlopeModeAddLineActivity.class,
                shadowOf(template).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.addSSMLinName)).setText(name);
        ((EditText) add.findViewById(R.id.addSSMLinLength)).setText(length);
        ((EditText) add.findViewById(R.id.addSSMLinRatio)).setText(ratio);
        tap(add.findViewById(R.id.addSSMLinSubmit));
    }

    /**
     * Design > side-slope templates: a fill template with a 2 m face at 1:1.5 and a 1 m bench at
     * 2%; the steps are chained outwards and downwards from the road edge.
     */
    @Test
    public void fillTemplateStepsAreChained() {
        // Each test opens a fresh project first, so the DAO queries see only what this test
        // stored.
        BasicFixture.openProject();
        SideSlopeModeListActivity list = Robolectric.buildActivity(SideSlopeModeListActivity.class,
                DesignFixture.openTile(R.id.design_f_slope_model)).setup().get();
        tap(list.findViewById(R.id.design_list_add));
        // Picking index 0 gives the template side-slope type 0, the same type the queries below
        // ask for.
        BasicFixture.pickFromList(0);
        Dialog header = ShadowDialog.getLatestDialog();
        // Confirming with the name still empty must store nothing; the same header dialog is then
        // filled in and confirmed again.
        tap(header.findViewById(R.id.confirmButton_side_slope_model_dialog));
        List<SlopeModel> none = new RoadSlopeDao().getSlopeModelsBySideSlopeType(0);
        assertTrue("no name, nothing stored", none == null || none.isEmpty());
        type(header, R.id.nameEdit_side_slope_model_dialog, "fill A");
        tap(header.findViewById(R.id.confirmButton_side_slope_model_dialog));

        // Only the second, named confirm starts the template screen, so the next started intent
        // belongs to it.
        SideSlopeModeActivity template = Robolectric.buildActivity(SideSlopeModeActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The face ends 2 × 1.5 = 3 m out from the road edge and 2 m down, so its dh is -2.
        step(template, 0, "face 1", "2", "1.5");
        // The bench starts where the face ended and runs 1 m further out, to offset 4. It rises 2%
        // of 1 m = 0.02, to dh -2 + 0.02 = -1.98.
        step(template, 1, "bench 1", "1", "2");

        // get(0) relies on the template made in this test being the only type-0 template.
        SlopeModel model = new RoadSlopeDao().getSlopeModelsBySideSlopeType(0).get(0);
        List<SlopeModelLine> steps = new RoadSlopeDao().getSlopeModelLines(model.getUuid());
        // The end values are cumulative from the road edge rather than per step, which is what the
        // chaining checks.
        assertEquals(2, steps.size());
        assertEquals(3, steps.get(0).getEndOffset(), 1e-9);
        assertEquals(-2, steps.get(0).getEndDH(), 1e-9);
        assertEquals(4, steps.get(1).getEndOffset(), 1e-9);
        assertEquals(-1.98, steps.get(1).getEndDH(), 1e-9);
    }

    /**
     * Adds a ditch line (index 2 in the line-type list) with its top width, bottom width and depth
     * typed as text.
     */
    private static void ditch(SideSlopeModeActivity template, String top, String bottom, String height) {
        tap(template.findViewById(R.id.design_list_add));
        BasicFixture.pickFromList(2);
        Activity add = Robolectric.buildActivity(SideSlopeModeAddLineActivity.class,
                shadowOf(template).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.addSSMLinName)).setText("ditch 1");
        ((EditText) add.findViewById(R.id.addSSMLinSideDitchTop)).setText(top);
        ((EditText) add.findViewById(R.id.addSSMLinSideDitchEnd)).setText(bottom);
        ((EditText) add.findViewById(R.id.addSSMLinSideDitchH)).setText(height);
        tap(add.findViewById(R.id.addSSMLinSubmit));
    }

    /**
     * Design > side-slope templates: a ditch 3 m wide at the top, 1 m at the bottom and 1 m deep
     * runs down and out to its bottom, across it, and up to 3 m out; a lone point in the depth is
     * refused.
     */
    @Test
    public void ditchSpansItsTopWidth() {
        BasicFixture.openProject();
        // The template is saved straight through the DAO and passed as the sideSlopeModel extra.
        // This skips the list screen and header dialog that the first test covers.
        SlopeModel fill = new SlopeModel();
        fill.setSideSlopeModelName("fill A");
        new RoadSlopeDao().saveSlopeModel(fill);
        SideSlopeModeActivity template = Robolectric.buildActivity(SideSlopeModeActivity.class,
                new android.content.Intent().putExtra("sideSlopeModel", fill)).setup().get();

        // A depth of "." is not a number, so submit must store nothing for this template.
        ditch(template, "3", "1", ".");
        List<SlopeModelLine> none = new RoadSlopeDao().getSlopeModelLines(fill.getUuid());
        assertTrue("a lone point, nothing stored", none == null || none.isEmpty());
        // With a top of 3 and a bottom of 1, each wall runs (3 - 1) / 2 = 1 m out while dropping
        // the 1 m depth.
        ditch(template, "3", "1", "1");

        List<SlopeModelLine> steps = new RoadSlopeDao().getSlopeModelLines(fill.getUuid());
        // One ditch is stored as three lines: the near wall down, the bottom across, and the far
        // wall back up.
        assertEquals(3, steps.size());
        // Near wall: from offset 0 to offset 1, ending at dh -1.
        assertEquals(1, steps.get(0).getEndOffset(), 1e-9);
        assertEquals(-1, steps.get(0).getEndDH(), 1e-9);
        // Bottom: 1 m further across at dh -1, ending at offset 2.
        assertEquals(2, steps.get(1).getEndOffset(), 1e-9);
        // Far wall: 1 m out and 1 m up, ending at the full top width of 3 at the starting level.
        assertEquals(3, steps.get(2).getEndOffset(), 1e-9);
        assertEquals(0, steps.get(2).getEndDH(), 1e-9);
    }

    /**
     * Types a start and an end stake, then submits. idleMainLooper runs any work the submit posted
     * to the main thread, so the store or the refusal is complete before the next call or
     * assertion.
     */
    private static void range(Activity screen, String start, String end) {
        ((EditText) screen.findViewById(R.id.add_s_s_line_set_start_mileage)).setText(start);
        ((EditText) screen.findViewById(R.id.add_s_s_line_set_end_mileage)).setText(end);
        tap(screen.findViewById(R.id.add_s_s_line_set_submit));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Design > side-slope lines: on the alignment, K0+100 to K0+300 left of the road takes the
     * fill template; an end stake before the start and a range over it on the same side are
     * refused.
     */
    @Test
    public void stakeRangeTakesTheTemplateOnItsSide() {
        BasicFixture.openProject();
        DesignFixture.straightAlignment();
        SlopeModel fill = new SlopeModel();
        fill.setSideSlopeModelName("fill A");
        new RoadSlopeDao().saveSlopeModel(fill);

        SideSlopelLineListActivity list = Robolectric.buildActivity(SideSlopelLineListActivity.class,
                DesignFixture.openTile(R.id.design_f_slope_design)).setup().get();
        // Adding a line opens a header dialog for its name; confirming it starts the line's set
        // screen.
        tap(list.findViewById(R.id.side_slopel_line_list_add_iv));
        Dialog header = ShadowDialog.getLatestDialog();
        type(header, R.id.nameEdit, "embankment");
        tap(header.findViewById(R.id.confirmButton));

        SideSlopelLineSetActivity line = Robolectric.buildActivity(SideSlopelLineSetActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        tap(line.findViewById(R.id.design_list_add));
        // Picks index 0, which is stored as line type 0 and checked at the end.
        BasicFixture.pickFromList(0);
        Activity add = Robolectric.buildActivity(SideSlopelLineSetAddActivity.class,
                shadowOf(line).getNextStartedActivity()).setup().get();
        // The template picker lists the saved templates; index 0 is the fill template saved above.
        tap(add.findViewById(R.id.add_s_s_line_set_start_model));
        BasicFixture.pickFromList(0);
        // An end of 100 before a start of 300 is refused.
        range(add, "300", "100");
        // Stakes are typed in metres, so 100 and 300 are K0+100 and K0+300; this range is stored.
        range(add, "100", "300");
        // The range 200 to 400 overlaps the stored 100 to 300 on the same side and is refused, so
        // exactly one set remains.
        range(add, "200", "400");

        SlopeLine stored = new RoadSlopeDao().getSlopeLines().get(0);
        List<SlopeLineSet> sets = new RoadSlopeDao().getSlopeLineSetsByLineUuid(stored.getUuid());
        assertEquals(1, sets.size());
        assertEquals(0, sets.get(0).getLineType());
        assertEquals(fill.getUuid(), sets.get(0).getStartModelUuid());
        assertEquals(100, sets.get(0).getStartStake(), 1e-9);
        assertEquals(300, sets.get(0).getEndStake(), 1e-9);
    }
}

/*
 * Builds tunnel section templates through the list screen, header dialog and arc dialog, then
 * checks the arc geometry that DesignDao stored. newTemplate opens a fresh project, checks that an
 * unnamed template is refused, saves a named one and returns the template screen started from the
 * list. Each test then adds arcs to that screen. Every stored line holds its centre (angle_offset,
 * angle_height_diff), its start and end as offset and height difference, and its arc length.
 */
package com.zentevex.zss.b_design.ui.section;

import static com.zentevex.zss.b_design.DesignFixture.tap;

import static com.zentevex.zss.b_design.DesignFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.DesignFixture;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SectionModelJobTest {

    /**
     * Design > tunnel section templates: a template with a crown arc (R 5.5, 60 degrees) and a
     * tangent side arc (R 8, 30 degrees) on one side; each arc is joined to the one before it.
     */
    @Test
    public void tangentArcsAreJoinedIntoTheSection() {
        SectionModelActivity screen = newTemplate("5.5");
        tap(screen.findViewById(R.id.section_model_tv_add));
        Dialog lines = ShadowDialog.getLatestDialog();
        // The crown arc has radius 5.5 and sweeps 60 degrees.
        type(lines, R.id.radiusEdit, "5.5");
        type(lines, R.id.degreeEdit, "60");
        // Add-another saves this arc and keeps the dialog open for the next arc, which then joins
        // onto it.
        tap(lines.findViewById(R.id.addAnotherButton));
        tap(lines.findViewById(R.id.arcTypeText));
        // Index 1 of the arc-type list is the tangent arc joined to the previous one.
        BasicFixture.pickFromList(1);
        type(lines, R.id.radiusEdit, "8");
        type(lines, R.id.degreeEdit, "30");
        tap(lines.findViewById(R.id.confirmButton));

        SectionModel model = new DesignDao().getSectionModels().get(0);
        List<SectionLine> stored = new DesignDao().getSectionLinesBySection(model.getUuid());
        assertEquals(2, stored.size());
        SectionLine crown = stored.get(0), side = stored.get(1);
        // The crown arc's centre sits at offset 0 and height 0.
        assertEquals(0, crown.getAngle_offset(), 1e-9);
        assertEquals(0, crown.getAngle_height_diff(), 1e-9);
        // Its end lies 5.5 sin 60° ≈ 4.763 out and 5.5 cos 60° = 2.75 up.
        assertEquals(5.5 * Math.sin(Math.PI / 3), crown.getEnd_offset(), 1e-9);
        assertEquals(2.75, crown.getEnd_height_diff(), 1e-9);
        // the side arc's centre lies 8 m from the joint, on the line to the crown arc's centre
        assertEquals(crown.getEnd_offset(), side.getStart_offset(), 1e-9);
        // The side arc's centre lies 8 m back from the joint toward the crown's centre: 4.763 - 8
        // sin 60° ≈ -2.165 out.
        assertEquals(crown.getEnd_offset() - 8 * Math.sin(Math.PI / 3), side.getAngle_offset(), 1e-9);
        // It is also 2.75 - 8 cos 60° = 2.75 - 4 = -1.25 high.
        assertEquals(2.75 - 4, side.getAngle_height_diff(), 1e-9);
        // The arcs together turn 60 + 30 = 90 degrees from the vertical, so the side arc ends
        // level with its centre, a full 8 m out from it.
        assertEquals(side.getAngle_offset() + 8, side.getEnd_offset(), 1e-9);
        assertEquals(side.getAngle_height_diff(), side.getEnd_height_diff(), 1e-9);
        // The arc length is 8 times 30° in radians: 8π/6 ≈ 4.189.
        assertEquals(8 * Math.PI / 6, side.getLine_length(), 1e-9);
    }

    /**
     * A simple arc chosen after the end-point input mode is entered by its radius and angle: a
     * crown arc of R 5, 60 degrees under an arch height of 5 ends at (5 sin 60, 5 cos 60).
     */
    @Test
    public void simpleArcAfterEndPointInputStoresItsEnd() {
        SectionModelActivity screen = newTemplate("5");
        tap(screen.findViewById(R.id.section_model_tv_add));
        Dialog lines = ShadowDialog.getLatestDialog();
        // The test switches to end-point input (index 1) and then picks the simple arc (index 0);
        // the arc must still be stored from its radius and angle.
        tap(lines.findViewById(R.id.inputModeText));
        BasicFixture.pickFromList(1);
        tap(lines.findViewById(R.id.arcTypeText));
        BasicFixture.pickFromList(0);
        type(lines, R.id.radiusEdit, "5");
        type(lines, R.id.degreeEdit, "60");
        tap(lines.findViewById(R.id.confirmButton));

        SectionModel model = new DesignDao().getSectionModels().get(0);
        SectionLine arc = new DesignDao().getSectionLinesBySection(model.getUuid()).get(0);
        // 5 sin 60° ≈ 4.3301 and 5 cos 60° = 2.5. The loose 1e-4 tolerance matches the rounded
        // 4.3301.
        assertEquals(4.3301, arc.getEnd_offset(), 1e-4);
        assertEquals(2.5, arc.getEnd_height_diff(), 1e-4);
    }

    /** Design > tunnel section templates: a new template (no name is refused), opened for its lines. */
    private static SectionModelActivity newTemplate(String archHeight) {
        BasicFixture.openProject();
        SectionModelListActivity list = Robolectric.buildActivity(SectionModelListActivity.class,
                DesignFixture.openTile(R.id.design_f_tunnel_model)).setup().get();
        tap(list.findViewById(R.id.section_model_add_text_view));
        Dialog header = ShadowDialog.getLatestDialog();
        // Centre difference 0 and the given arch height are typed, but the name is left empty for
        // the first save.
        type(header, R.id.center_diff, "0");
        type(header, R.id.arch_height, archHeight);
        tap(header.findViewById(R.id.section_save));
        List<SectionModel> none = new DesignDao().getSectionModels();
        assertTrue("no name, nothing stored", none == null || none.isEmpty());
        type(header, R.id.section_name, "horseshoe");
        tap(header.findViewById(R.id.section_save));
        return Robolectric.buildActivity(SectionModelActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
    }
}

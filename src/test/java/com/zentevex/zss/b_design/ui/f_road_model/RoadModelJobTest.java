/*
 * Builds a road cross-section on the left side from two chained panels through
 * CrossSectionActivity and checks their end offsets and height drops. It then adds a
 * superelevation point to the first panel, twice at the same stake, and checks that only one is
 * stored. Panels are stored in the order they are added, and the superelevation screen works on
 * the panel picked from its panel list.
 */
package com.zentevex.zss.b_design.ui.f_road_model;

import static com.zentevex.zss.b_design.DesignFixture.tap;

import static com.zentevex.zss.b_design.DesignFixture.type;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.DesignFixture;
import com.zentevex.zss.b_design.entity.road_model.RoadModelLine;
import com.zentevex.zss.b_design.entity.road_model.SuperHighLine;
import com.zentevex.zss.bridge.dao.RoadSlopeDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RoadModelJobTest {

    /**
     * Adds one panel: taps add, picks the side from the list (0 is the left), fills name, width
     * and slope in percent, and saves.
     */
    private static void panel(CrossSectionActivity screen, int side, String name, String width, String slope) {
        tap(screen.findViewById(R.id.design_list_add));
        BasicFixture.pickFromList(side);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.etRoadName, name);
        type(dialog, R.id.etRoadWidth, width);
        type(dialog, R.id.etRatio, slope);
        tap(dialog.findViewById(R.id.btnSave));
    }

    /**
     * Design > road model: a 3.75 m lane at -2% and a 0.75 m shoulder at -4% on the left are
     * chained out from the centre line; the lane then gets a superelevation point at K0+200 (a
     * second point at the same stake is refused).
     */
    @Test
    public void panelsAreChainedAndTakeSuperelevation() {
        BasicFixture.openProject();
        CrossSectionActivity section = Robolectric.buildActivity(CrossSectionActivity.class,
                DesignFixture.openTile(R.id.design_f_road_model_line)).setup().get();
        // A 3.75 m lane at −2% ends at offset −3.75 (negative on the left) with a drop of 3.75 ·
        // 0.02 = 0.075 m.
        panel(section, 0, "lane", "3.75", "-2");
        // The shoulder starts where the lane ends. It reaches −3.75 − 0.75 = −4.5 and a drop of
        // −0.075 − 0.75 · 0.04 = −0.105.
        panel(section, 0, "shoulder", "0.75", "-4");

        // The lane must come back first, in the order the panels were added.
        List<RoadModelLine> left = new RoadSlopeDao().getRoadModelLinesBySide(0);
        assertEquals(2, left.size());
        RoadModelLine lane = left.get(0), shoulder = left.get(1);
        assertEquals(-3.75, lane.getEndOffset(), 1e-9);
        assertEquals(-0.075, lane.getEndDH(), 1e-9);
        assertEquals(-4.5, shoulder.getEndOffset(), 1e-9);
        assertEquals(-0.105, shoulder.getEndDH(), 1e-9);

        SuperHighActivity superHigh = Robolectric.buildActivity(SuperHighActivity.class,
                DesignFixture.openTile(R.id.design_f_road_super_height)).setup().get();
        tap(superHigh.findViewById(R.id.design_super_panel));
        // Picks panel entry 1, which the assertions below expect to be the lane.
        BasicFixture.pickFromList(1);
        // The same stake is entered twice. The second point must be refused, leaving a single
        // stored point.
        for (int i = 0; i < 2; i++) {
            tap(superHigh.findViewById(R.id.design_list_add));
            Dialog point = ShadowDialog.getLatestDialog();
            type(point, R.id.stakeEdit, "200");
            type(point, R.id.ratioEdit, "4");
            tap(point.findViewById(R.id.confirmButton_super_high_dialog));
        }
        // The points are looked up by the lane's uuid, which shows they were attached to the lane
        // panel.
        List<SuperHighLine> points = new RoadSlopeDao().getSuperHighLinesByRoadLine(lane.getUuid());
        assertEquals(1, points.size());
        assertEquals(200, points.get(0).getSuperStake(), 1e-9);
        assertEquals(4, points.get(0).getRatio(), 1e-9);
    }
}

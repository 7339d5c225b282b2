/*
 * Checks the tunnel design flow. A section template with one arc is seeded through DesignDao, then
 * a named design is created from the list, and a stake range is added on the range screen. The
 * range screen's picks and typed stakes decide what DesignDao stores as a design section. fill is
 * called three times on one range screen, so refused input must leave the screen usable for the
 * next attempt.
 */
package com.zentevex.zss.b_design.ui.tunneldesign;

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
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.bridge.dao.DesignDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TunnelDesignJobTest {

    /**
     * Types the start and end stakes as text and taps submit-next.
     */
    private static void fill(Activity screen, String start, String end) {
        ((EditText) screen.findViewById(R.id.add_tunnel_line_start_mileage)).setText(start);
        ((EditText) screen.findViewById(R.id.add_tunnel_line_end_mileage)).setText(end);
        tap(screen.findViewById(R.id.add_tunnel_line_submit_next));
    }

    /**
     * Design > tunnel design: a design on the alignment whose stake range K0+100 to K0+600 uses
     * the section template with rock grade III; an end stake before the start, or a lone point as
     * the start stake, is refused.
     */
    @Test
    public void stakeRangeIsMatchedToTheTemplate() {
        BasicFixture.openProject();
        DesignFixture.straightAlignment();
        DesignDao dao = new DesignDao();
        // The template and its one arc are stored directly so that the range screen's section
        // picker has an entry; setSection_id links the arc to the template's uuid.
        SectionModel model = new SectionModel();
        model.setSection_name("horseshoe");
        model.setSectionArchHeight(5.5);
        dao.saveSectionModel(model);
        SectionLine arc = new SectionLine();
        arc.setSection_id(model.getUuid());
        arc.setSection_line_type(1);
        arc.setRadius(5.5);
        dao.saveSectionLine(arc);

        TunnelDesignListActivity list = Robolectric.buildActivity(TunnelDesignListActivity.class,
                DesignFixture.openTile(R.id.design_f_tunnel_design)).setup().get();
        tap(list.findViewById(R.id.tunnel_design_add_iv));
        Dialog header = ShadowDialog.getLatestDialog();
        type(header, R.id.et_name, "left bore");
        tap(header.findViewById(R.id.btn_confirm));

        TunnelDesignActivity design = Robolectric.buildActivity(TunnelDesignActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        tap(design.findViewById(R.id.design_list_add));
        AddTunnelLineActivity range = Robolectric.buildActivity(AddTunnelLineActivity.class,
                shadowOf(design).getNextStartedActivity()).setup().get();
        tap(range.findViewById(R.id.add_tunnel_line_section));
        // Index 0 is the one seeded template.
        BasicFixture.pickFromList(0);
        tap(range.findViewById(R.id.add_tunnel_line_grade));
        // Index 2 of the rock-grade list is stored as grade Ⅲ, which is checked below.
        BasicFixture.pickFromList(2);
        // An end of 100 before a start of 600 is refused.
        fill(range, "600", "100");
        // The design row already exists from the header dialog, so its uuid can be used to query
        // sections.
        TunnelDesign stored = dao.getTunnelDesignsByType(0).get(0);
        List<TunnelDesignSection> none = dao.getTunnelDesignSections(stored.getUuid());
        assertTrue("end before start, nothing stored", none == null || none.isEmpty());
        // "." is not a number, so this start stake is refused.
        fill(range, ".", "600");
        none = dao.getTunnelDesignSections(stored.getUuid());
        assertTrue("a lone point as start stake is refused, nothing stored", none == null || none.isEmpty());
        // The range 100 to 600 is accepted.
        fill(range, "100", "600");

        List<TunnelDesignSection> sections = dao.getTunnelDesignSections(stored.getUuid());
        assertEquals(1, sections.size());
        TunnelDesignSection section = sections.get(0);
        assertEquals(model.getUuid(), section.getSectionModelUuid());
        assertEquals("Ⅲ", section.getRock_grade());
        assertEquals(100, section.getStartStation(), 1e-9);
        assertEquals(600, section.getEndStation(), 1e-9);
        // The line length is end minus start: 600 - 100 = 500.
        assertEquals(500, section.getLine_length(), 1e-9);
    }
}

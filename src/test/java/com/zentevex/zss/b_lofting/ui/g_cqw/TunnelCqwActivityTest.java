/*
 * Robolectric test of the tunnel over/under-break screen, fed only through the current database.
 * It saves a tunnel design bound to the straight alignment, a section model with one arc and a
 * design section spanning stakes 0 to 200 that links the two. The screen is built without an
 * intent and finds these records by itself, so all of them are saved before buildActivity. A
 * single measurement is then taken and saved, and its MeasureTunnelResult is read back for stake,
 * offset and break figures.
 */
package com.zentevex.zss.b_lofting.ui.g_cqw;

import static org.junit.Assert.assertEquals;

import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.entity.MeasureTunnelResult;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class TunnelCqwActivityTest {

    /**
     * Over/under-break check (nothing starts the screen; it opens on the marked alignment and its
     * tunnel design): a wall point 4 cm outside a circular profile of radius 5 at stake 60 is
     * measured through the instrument and saved as 4 cm over-break, 4 cm to the left of the line.
     */
    @Test
    public void wallPointOutsideProfileIsOverBreak() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite();
        TunnelDesign design = new TunnelDesign();
        design.setTunnelDesignName("T1");
        design.setAlignmentUuid(LoftFixture.straightAlignment().getUuid());
        DatabaseManager.getCurrentDb().save(design);
        SectionModel model = new SectionModel();
        model.setSection_name("R5");
        DatabaseManager.getCurrentDb().save(model);
        SectionLine arc = new SectionLine();
        arc.setSection_id(model.getUuid());
        arc.setSerial_number(1);
        arc.setSection_line_type(1);
        // One arc of radius 5 starting 5 m from the line and turning through π radians forms a
        // half circle, giving the circular profile of radius 5 about the design point.
        arc.setRadius(5);
        arc.setStart_offset(5);
        arc.setAngle(Math.PI);
        arc.setDeviation(1);
        DatabaseManager.getCurrentDb().save(arc);
        TunnelDesignSection section = new TunnelDesignSection();
        section.setTunnelDesignUuid(design.getUuid());
        section.setSectionModelUuid(model.getUuid());
        // The section covers stakes 0 to 200, so the measured stake 60 falls inside it.
        section.setStartStation(0);
        section.setEndStation(200);
        DatabaseManager.getCurrentDb().save(section);
        // The target is at stake 960 - 900 = 60, 515.04 - 510 = 5.04 m right, at that stake's
        // design height 20 + 0.6 = 20.6. It is therefore 5.04 m from the profile centre, 0.04
        // beyond radius 5.
        instrument.setTarget(515.04, 960.0, 20.6);

        TunnelCqwActivity screen = Robolectric.buildActivity(TunnelCqwActivity.class).setup().get();
        BasicFixture.click(screen.tunnelCqwMeasureBT);
        // The wait ends when the result title changes to the label the screen shows once the
        // measurement has been evaluated.
        LoftFixture.waitFor(() -> "超:".contentEquals(screen.tunnelCqwResultCQWTitle.getText()));
        BasicFixture.click(screen.tunnelCqwSaveBT);

        // findFirst is enough because the save is the only MeasureTunnelResult written in this
        // test.
        MeasureTunnelResult saved = DatabaseManager.getCurrentDb().selector(MeasureTunnelResult.class).findFirst();
        assertEquals(60, saved.getResultC(), 1e-6);
        assertEquals(5.04, saved.getResultDS(), 1e-6);
        // Flag 1 marks over-break. The value 0.04 is the radial excess 5.04 - 5, and it shows as
        // 0.04 horizontally and 0 vertically because the point lies level with the profile centre.
        assertEquals(1, saved.getCqwFlg());
        assertEquals(0.04, saved.getCqw(), 1e-9);
        assertEquals(0.04, saved.getLrToLine(), 1e-9);
        assertEquals(0, saved.getUdToLine(), 1e-9);
    }
}

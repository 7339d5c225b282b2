/*
 * Builds a tunnel design in the current database: a design on the straight alignment, a section
 * model with one arc line, and a section for stakes 0 to 200 that ties them together. It then adds
 * a type-3 task with one chosen wall point. Tapping the automatic measure button measures that
 * point. The test polls until the point's measure state turns 1, then checks the stake, offset and
 * over-break stored on the row.
 */
package com.zentevex.zss.b_lofting.ui.b_tunnel;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class LoftAutoActivityTest {

    /**
     * Tunnel stakeout (Advanced > tunnel loft, a normal-mode task on a tunnel design): a wall
     * point 5 m right of stake 60 on a circular profile of radius 5 is measured 4 cm outside the
     * profile: its stake, offset and over-break follow.
     */
    @Test
    public void wallPointGivesOffsetsAndOverBreak() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss11");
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
        // Radius 5, start offset 5 and angle pi make the half circle of radius 5 named in the
        // test's description.
        arc.setRadius(5);
        arc.setStart_offset(5);
        arc.setAngle(Math.PI);
        arc.setDeviation(1);
        DatabaseManager.getCurrentDb().save(arc);
        TunnelDesignSection section = new TunnelDesignSection();
        section.setTunnelDesignUuid(design.getUuid());
        section.setSectionModelUuid(model.getUuid());
        // The section spans stakes 0 to 200, so the wall point's stake 60 falls inside it.
        section.setStartStation(0);
        section.setEndStation(200);
        DatabaseManager.getCurrentDb().save(section);
        LoftMeasureTask task = LoftFixture.task(3);
        task.setTunnelDesignUuid(design.getUuid());
        new LoftDao().saveLoftMeasureTask(task);
        MeasurePointResult wall = new MeasurePointResult();
        wall.setTaskUuid(task.getUuid());
        wall.setSpName("W60");
        wall.setChooseStatus(1);
        // Design point: stake 60, offset 5, i.e. X 960, Y 515 on the alignment, height 20.6.
        wall.setSpC(60);
        wall.setSpDS(5);
        wall.setSpX(960);
        wall.setSpY(515);
        wall.setSpH(20.6);
        new LoftDao().saveMeasurePointResults(Collections.singletonList(wall));
        // Prism 4 cm further right (east 515.04), at the same stake and height.
        instrument.setTarget(515.04, 960.0, 20.6);

        Intent intent = LoftFixture.openTask(R.id.advanced_loft_tunnel, task);
        LoftAutoActivity screen = Robolectric.buildActivity(LoftAutoActivity.class, intent).setup().get();
        BasicFixture.click(screen.autoLoftMeasureBut);
        // Each poll queries LoftDao afresh; get(0) is the only chosen point, W60.
        LoftFixture.waitFor(() -> new LoftDao().findChosenMeasurePointResults(task.getUuid()).get(0).getMeasureState() == 1);

        MeasurePointResult measured = new LoftDao().findChosenMeasurePointResults(task.getUuid()).get(0);
        assertEquals(60, measured.getResultActualC(), 1e-6);
        // Offset 5.04 gives a change of 5 - 5.04 = -0.04; the over-break is the 0.04 m by which
        // the point lies outside the radius-5 profile, with CqwFlg 1.
        assertEquals(5.04, measured.getResultActualDS(), 1e-6);
        assertEquals(-0.04, measured.getChangeDS(), 1e-9);
        assertEquals(0.04, measured.getQcw(), 1e-9);
        assertEquals(1, measured.getCqwFlg());
    }
}

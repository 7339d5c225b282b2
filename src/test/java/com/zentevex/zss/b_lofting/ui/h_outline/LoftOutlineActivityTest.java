/*
 * Robolectric test of the tunnel outline stakeout screen, from setup through to the record list.
 * It saves a tunnel design on the straight alignment with a radius-5 half-circle section over
 * stakes 0 to 200. It also sets a 0.1 m tunnel reserve in the loft settings and stores two reserve
 * markers, only one flagged to remind. Measuring the crown first lays out the outline points and
 * raises the reminder dialog. A second shot against point P1 is then saved as a MeasurePointResult
 * under device 0 and measure type 11, and the menu's record entry must list it in
 * PointResultActivity.
 */
package com.zentevex.zss.b_lofting.ui.h_outline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.settings.SettingLoft;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.road_model.TunnelReserve;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.ui.a_coor_loft.PointResultActivity;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class LoftOutlineActivityTest {

    /**
     * Tunnel outline stakeout (nothing starts the screen; it opens on the marked alignment and its
     * tunnel design): the crown at stake 60 is measured as the first point, which lays out the
     * outline of the radius-5 section widened by the 0.1 m reserve, and reminds of the tunnel
     * reserve set to remind in that design section (N1 at 150), not of one not set (N2 at 61); its first point (5.1 m right)
     * is measured 3 cm outside and saved: offset deviation -0.03, over-break 0.13; the menu's record
     * list shows it.
     */
    @Test
    public void firstPointLaysOutOutlineAndMeasuredPointIsCompared() throws Exception {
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
        arc.setRadius(5);
        arc.setStart_offset(5);
        arc.setAngle(Math.PI);
        arc.setDeviation(1);
        DatabaseManager.getCurrentDb().save(arc);
        TunnelDesignSection section = new TunnelDesignSection();
        section.setTunnelDesignUuid(design.getUuid());
        section.setSectionModelUuid(model.getUuid());
        section.setStartStation(0);
        section.setEndStation(200);
        DatabaseManager.getCurrentDb().save(section);
        ProjectStore store = new ProjectStore();
        SettingLoft setting = store.getSettingLoft();
        // The 0.1 m reserve widens the laid-out outline from radius 5 to 5.1, so P1 sits at offset
        // 5.1 (Y 515.1) rather than 5.
        setting.setLoftTunnelReserve(0.1);
        store.saveSettingLoft(setting);
        // Two passes: remind 0 makes N2 at stake 61 and remind 1 makes N1 at stake 150. N2 lies
        // nearer the crown at 60, so a dialog listing N1 alone shows it goes by the flag, not by
        // nearness.
        for (int remind = 0; remind <= 1; remind++) {
            TunnelReserve reserve = new TunnelReserve();
            reserve.setAlignmentUuid(design.getAlignmentUuid());
            reserve.setReserveName("N" + (2 - remind));
            reserve.setReserveStake(remind == 1 ? 150 : 61);
            reserve.setRemind(remind);
            DatabaseManager.getCurrentDb().save(reserve);
        }

        // The screen is built first; the crown shot is placed just before the first-measure click.
        LoftOutlineActivity screen = Robolectric.buildActivity(LoftOutlineActivity.class).setup().get();
        // Stake 960 - 900 = 60, on the line (Y 510), at H 25.6: the design height 20.6 plus radius
        // 5, the crown of the unwidened profile.
        instrument.setTarget(510, 960, 25.6);
        BasicFixture.click(screen.outlineFirstMeasure);
        // The point name switches to P1 once the outline is laid out, and by then the reminder
        // dialog is the latest one shown.
        LoftFixture.waitFor(() -> screen.outlinePointName.getText().toString().equals("P1"));
        ListView reminded = ShadowDialog.getLatestDialog().findViewById(R.id.tunnel_reserve_list);
        assertEquals(1, reminded.getAdapter().getCount());
        // Each reminder row starts with the marker name followed by its stake; only that prefix is
        // checked.
        assertTrue(reminded.getAdapter().getItem(0).toString().startsWith("N1  里程:150"));
        // The second shot is at stake 60, 5.13 m right, at the centre height 20.6, that is 3 cm
        // beyond P1's 5.1 m.
        instrument.setTarget(515.13, 960, 20.6);
        BasicFixture.click(screen.outlineMeasureBut);
        LoftFixture.waitFor(() -> !screen.measureDs.getText().toString().equals("--"));
        BasicFixture.click(screen.outlineSaveBT);

        // Device 0 and measure type 11 are the same pair the record list below shows.
        List<MeasurePointResult> saved = new LoftDao().findMeasurePointResultsByDevice(0, 11);
        assertEquals(1, saved.size());
        MeasurePointResult p1 = saved.get(0);
        assertEquals("P1", p1.getSpName());
        assertEquals(60, p1.getSpC(), 1e-6);
        assertEquals(5.1, p1.getSpDS(), 1e-6);
        assertEquals(515.1, p1.getSpY(), 1e-6);
        assertEquals(5.13, p1.getResultActualDS(), 1e-6);
        // The change is design minus actual offset, 5.1 - 5.13 = -0.03. The over-break 0.13 is
        // 5.13 measured against the bare radius 5, not against the widened 5.1.
        assertEquals(-0.03, p1.getChangeDS(), 1e-9);
        assertEquals(0.13, p1.getQcw(), 1e-9);
        assertEquals(1, p1.getCqwFlg());

        // The menu's record list (measureType 11) lists the saved point.
        BasicFixture.click(screen.topMoreWork);
        // Item 1 of the popup menu's list is the record entry.
        shadowOf((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.spinner_list_view)).performItemClick(1);
        // The screen only starts the record activity, so the test builds it from the captured
        // intent to inspect its list.
        PointResultActivity records = Robolectric.buildActivity(PointResultActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView list = records.findViewById(R.id.rtk_result_lv);
        assertEquals(1, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, whose name field must read P1.
        assertEquals("P1", ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.item_rtk_result_name)).getText().toString());
    }
}

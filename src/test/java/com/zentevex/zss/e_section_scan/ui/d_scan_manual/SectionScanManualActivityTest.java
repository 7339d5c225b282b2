/*
 * Drives the manual section scan in Robolectric, from start to finish. A scan task is created in
 * the task list's dialog, its row opens the manual screen, a section is defined, two points are
 * measured against the simulated total station, and a report is computed. Saving and reporting
 * finish after the tapped step returns, so each stage polls ScanDataDao until its rows appear. The
 * section uuid found after the first wait is the key for every later query.
 */
package com.zentevex.zss.e_section_scan.ui.d_scan_manual;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.e_section_scan.entity.DataSection;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.ui.a_task.ScanTaskListActivity;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import standin.instrument.MazTotalStation;

/**
 * The section scan's manual mode from the Advanced tab: a scan task of the task dialog's second survey mode
 * opens the manual screen; two points measured one by one 0.1 m outside the design circle (crown
 * and right spring line at stake 110), and the report finds both over-broken by 0.1 m.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class SectionScanManualActivityTest {

    private static void fill(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void manualPointsAreMeasuredOneByOneAndReported() throws Exception {
        MazTotalStation instrument = ScanFixture.openSite("zss12");
        ScanFixture.tunnelDesign();
        ScanTaskListActivity list = Robolectric.buildActivity(ScanTaskListActivity.class,
                ScanFixture.tapAdvanced(R.id.advanced_sectionscanningTV)).setup().get();
        ScanFixture.tap(list.findViewById(R.id.scan_task_add));
        Dialog taskDialog = ShadowDialog.getLatestDialog();
        ScanFixture.tap(taskDialog.findViewById(R.id.arch_model_name_text));
        BasicFixture.pickFromList(0);
        ScanFixture.tap(taskDialog.findViewById(R.id.survey_mode_text));
        BasicFixture.pickFromList(1);
        ScanFixture.tap(taskDialog.findViewById(R.id.scan_task_save));
        ListView tasks = list.findViewById(R.id.scan_task_lv);
        // The freshly saved task is the list's first row. The click only records the next
        // activity, so the manual screen is built from that intent below.
        tasks.performItemClick(tasks.getChildAt(0), 0, 0);
        Intent manualIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(SectionScanManualActivity.class.getName(), manualIntent.getComponent().getClassName());

        SectionScanManualActivity manual = Robolectric.buildActivity(SectionScanManualActivity.class, manualIntent).setup().get();
        // Setting up the manual screen shows the section dialog, which is then the latest dialog.
        Dialog section = ShadowDialog.getLatestDialog();
        fill(section, R.id.edit_stake, "110");
        fill(section, R.id.edit_set_space, "2");
        // Both limits are 0.05, so the 0.1 m offsets of the targets below lie beyond them.
        fill(section, R.id.edit_set_over_limit, "0.05");
        fill(section, R.id.edit_set_under_limit, "0.05");
        ScanFixture.tap(section.findViewById(R.id.but_ok));
        // The task travels in the intent's extra, and its uuid keys the sections stored for it.
        ScanMeasureTask task = (ScanMeasureTask) manualIntent.getSerializableExtra("measureTask");
        ScanFixture.waitFor(() -> !new ScanDataDao().getSectionsSorted(task.getUuid(), false).isEmpty());
        // Only stake 110 was entered, so the first of the sorted sections is the one being
        // measured.
        String sectionUuid = new ScanDataDao().getSectionsSorted(task.getUuid(), false).get(0).getUuid();

        // Each row holds a target's first and third coordinates. Both targets lie 5.1 m from (510,
        // 21.1), one straight above it and one to its side.
        double[][] targets = {{510, 21.1 + 5.1}, {510 + 5.1, 21.1}};
        for (int i = 0; i < targets.length; i++) {
            instrument.setTarget(targets[i][0], 1010, targets[i][1]);
            // Moves the Robolectric clock a second forward so each tap comes later than the one
            // before.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            ScanFixture.tap(manual.findViewById(R.id.work_scan_m_measure_b_t));
            // A final copy of the count is needed because the lambda can't capture the changing
            // loop index. It waits until the (i + 1)th point is stored before moving on.
            final int measured = i + 1;
            ScanFixture.waitFor(() -> manualPoints(sectionUuid) >= measured);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            ScanFixture.tap(manual.findViewById(R.id.work_scan_m_next_t_v));
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ScanFixture.tap(manual.findViewById(R.id.work_scan_m_report_t_v));
        // The report is computed after the tap returns, so the test waits until its result row
        // exists.
        ScanFixture.waitFor(() -> new ScanDataDao().getResultData(sectionUuid) != null);

        DataSection result = new ScanDataDao().getResultData(sectionUuid).getDataSection();
        assertEquals(2, result.getOverbreak_point_count());
        assertEquals(0, result.getUnderbreak_point_count());
        // Both points sit 0.1 m out, so the largest over-break is 0.1 within 1e-3.
        assertEquals(0.1, result.getMax_overbreak_dist(), 1e-3);
    }

    private static int manualPoints(String sectionUuid) {
        List<?> points = new ScanDataDao().getManualPoints(sectionUuid);
        // A null list counts as no points, which keeps the poll above running until the first
        // point is stored.
        return points == null ? 0 : points.size();
    }
}

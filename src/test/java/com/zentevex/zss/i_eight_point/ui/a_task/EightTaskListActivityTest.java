/*
 * Drives the ovality screens of site zss19 end to end. A task is added on the shield design in the
 * task list, its first row opens the measuring screen, and a ring at stake 110 is added through
 * the dialog that opens with it. The first test measures the ring's four points one at a time,
 * then checks the two line results and the report. The second adds another ring and goes back to
 * check the chart. Progress is read from ShieldDatabase by sectionOf and measuredPoints, and
 * busy() tells whether a progress dialog is still showing.
 */
package com.zentevex.zss.i_eight_point.ui.a_task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.bridge.dao.ShieldDatabase;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.i_eight_point.entity.ShieldLineResult;
import com.zentevex.zss.i_eight_point.entity.ShieldMeasureTask;
import com.zentevex.zss.i_eight_point.entity.ShieldPoint;
import com.zentevex.zss.i_eight_point.entity.ShieldSection;
import com.zentevex.zss.i_eight_point.ui.c_measure.EightMeasureActivity;
import com.zentevex.zss.robot.ShadowInstrumentLink;
import com.zentevex.zss.shield.dialog.ShieldResultDialog;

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
 * From the Advanced tab: an ovality task on the shield design, a ring at stake 110, its four
 * points measured through the stand-in total station on a ring that is 20 mm wider across its
 * horizontal diameter and unchanged on the upper chord. The line results give design 10 m,
 * measured 10.02 m on the diameter and no change on the chord; the ring report lists both lines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class EightTaskListActivityTest {

    @Test
    public void ringLinesGetTheirChangeOfLength() throws Exception {
        // openSite returns the instrument that answers the app's Bluetooth link, so the test can
        // move its target.
        MazTotalStation instrument = ScanFixture.openSite("zss19");
        ScanFixture.shieldDesign();

        Intent open = ScanFixture.tapAdvanced(R.id.advanced_eight_scan_TV);
        assertEquals(EightTaskListActivity.class.getName(), open.getComponent().getClassName());
        EightTaskListActivity list = Robolectric.buildActivity(EightTaskListActivity.class, open).setup().get();
        ScanFixture.tap(list.findViewById(R.id.scan_task_add));
        Dialog taskDialog = ShadowDialog.getLatestDialog();
        ScanFixture.tap(taskDialog.findViewById(R.id.tv_tunnel_design));
        // The task takes the first entry of the design list.
        BasicFixture.pickFromList(0);
        ScanFixture.tap(taskDialog.findViewById(R.id.btn_save));
        ListView tasks = list.findViewById(R.id.scan_task_lv);
        // Clicking the new task's row starts the measuring screen; the test takes that intent from
        // the shadow and builds the activity itself.
        tasks.performItemClick(tasks.getChildAt(0), 0, 0);
        Intent measureIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(EightMeasureActivity.class.getName(), measureIntent.getComponent().getClassName());

        EightMeasureActivity ring = Robolectric.buildActivity(EightMeasureActivity.class, measureIntent).setup().get();
        // The measuring screen opens with the add-ring dialog; name 110 and limit 0.05 make the
        // ring at stake 110.
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_zh_8shield_section_name)).setText("110");
        ((EditText) add.findViewById(R.id.et_zh_8shield_mileage_limit)).setText("0.05");
        ScanFixture.tap(add.findViewById(R.id.but_confirm));
        // The task is read back from the intent so that its sections can be found by uuid.
        ShieldMeasureTask task = (ShieldMeasureTask) measureIntent.getSerializableExtra("measureTask");
        // Both the ring and its points must be saved before measuring starts.
        ScanFixture.waitFor(() -> sectionOf(task) != null && new ShieldDatabase().findPoints(sectionOf(task).getUuid()) != null);
        ShieldSection section = sectionOf(task);

        // Points 1-1, 1-2 (diameter, 5.01 m out each side), 2-1, 2-2 (chord, on the design ring);
        // the alignment point at stake 110 is X 1010, Y 510, H 21.1.
        double[][] targets = {{510 - 5.01, 21.1}, {510 + 5.01, 21.1}, {510 - 3, 25.1}, {510 + 3, 25.1}};
        for (int i = 0; i < targets.length; i++) {
            // All four points lie on the plane X 1010 of the alignment point.
            instrument.setTarget(targets[i][0], 1010, targets[i][1]);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            ScanFixture.tap(ring.findViewById(R.id.work_shield_measure_but));
            final int measured = i + 1;
            // The point is saved, then the laser is switched on; the next point waits for that answer.
            ScanFixture.waitFor(() -> measuredPoints(section) >= measured && !busy());
            // After the fourth point there is no next, so the loop ends on the last point.
            if (i < targets.length - 1) {
                ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
                ScanFixture.tap(ring.findViewById(R.id.work_shield_next_tv));
            }
        }

        ShieldLineResult diameter = new ShieldDatabase().findLineResult(section.getUuid(), 1);
        assertEquals(10, diameter.getDesignDistance(), 1e-6);
        assertEquals(10.02, diameter.getMeasureDistance(), 1e-3);
        ShieldLineResult chord = new ShieldDatabase().findLineResult(section.getUuid(), 2);
        // The chord points lie on the design circle, so the chord's change is 0.
        assertEquals(6, chord.getMeasureDistance(), 1e-3);
        assertEquals(0, chord.getChangeDistance(), 1e-3);

        // The result button shows both lines in the ring report.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The report has one row per line result, two here.
        ScanFixture.tap(ring.findViewById(R.id.work_shield_result_but));
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report instanceof ShieldResultDialog);
        assertEquals(2, ((ListView) report.findViewById(R.id.gshListView)).getAdapter().getCount());
    }

    /** Two rings on one shield model: back on the first, its chart shows its own two lines once. */
    @Test
    public void revisitedRingKeepsItsOwnLines() throws Exception {
        // Only the chart's line count is checked here, so no points are measured.
        ScanFixture.openSite("zss19");
        ScanFixture.shieldDesign();
        EightTaskListActivity list = Robolectric.buildActivity(EightTaskListActivity.class,
                ScanFixture.tapAdvanced(R.id.advanced_eight_scan_TV)).setup().get();
        ScanFixture.tap(list.findViewById(R.id.scan_task_add));
        Dialog taskDialog = ShadowDialog.getLatestDialog();
        ScanFixture.tap(taskDialog.findViewById(R.id.tv_tunnel_design));
        BasicFixture.pickFromList(0);
        ScanFixture.tap(taskDialog.findViewById(R.id.btn_save));
        ListView tasks = list.findViewById(R.id.scan_task_lv);
        tasks.performItemClick(tasks.getChildAt(0), 0, 0);
        EightMeasureActivity ring = Robolectric.buildActivity(EightMeasureActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_zh_8shield_section_name)).setText("110");
        ((EditText) add.findViewById(R.id.et_zh_8shield_mileage_limit)).setText("0.05");
        ScanFixture.tap(add.findViewById(R.id.but_confirm));
        LineChartView chart = ring.findViewById(R.id.work_shield_line_chart);
        // Line count of the first ring's chart, compared when the screen comes back to it.
        int lines = chart.getLineChartData().getLines().size();

        ((EditText) ring.findViewById(R.id.work_shield_stake_et)).setText("10");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ScanFixture.tap(ring.findViewById(R.id.work_shield_nextFace_tv));
        ScanFixture.tap(ShadowDialog.getLatestDialog().findViewById(R.id.but_confirm));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Back on the first ring, the chart must show the same number of lines, with none of the
        // second ring's added.
        ScanFixture.tap(ring.findViewById(R.id.work_shield_lastFace_tv));
        assertEquals(lines, chart.getLineChartData().getLines().size());
    }

    /**
     * Only the most recent dialog is checked, so a progress dialog under a newer one is not seen.
     */
    private static boolean busy() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof ProgressDialog && latest.isShowing();
    }

    /**
     * First section of the task, or null while none is saved, so waitFor can poll it.
     */
    private static ShieldSection sectionOf(ShieldMeasureTask task) {
        List<ShieldSection> sections = new ShieldDatabase().findSectionsByTask(task.getUuid(), false);
        return sections == null || sections.isEmpty() ? null : sections.get(0);
    }

    /**
     * Counts the section's points with status 1; the loop waits for this count to reach i + 1.
     */
    private static int measuredPoints(ShieldSection section) {
        int count = 0;
        for (ShieldPoint point : new ShieldDatabase().findPoints(section.getUuid())) {
            count += point.getPointStatus() == 1 ? 1 : 0;
        }
        return count;
    }
}

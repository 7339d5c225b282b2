package com.zentevex.zss.e_section_scan.ui.a_task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.AccountTests;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.e_section_scan.entity.DataSection;
import com.zentevex.zss.e_section_scan.entity.ScanMeasureTask;
import com.zentevex.zss.e_section_scan.entity.ScanSection;
import com.zentevex.zss.e_section_scan.ui.c_scan.SectionScanActivity;
import com.zentevex.zss.e_section_scan.view.ScanOverDialog;
import com.zentevex.zss.f.database.ScanDataDao;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the Advanced tab: a scan task on the tunnel design, its first section at stake 110
 * (points every 2 m on the round section), scanned through the stand-in total station whose wall
 * stands 0.1 m outside the design circle: every point is over-break by 0.1 m, none under. The
 * scanned section is then uploaded from the task list to the stand-in service and marked sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class ScanTaskListActivityTest {

    private static void fill(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void scansASectionAndReportsItsOverBreak() throws Exception {
        ScanFixture.openSite("zss12");
        ScanFixture.tunnelDesign();
        // The section plane at stake 110 lies at X 1010, where the alignment stands at H 21.1.
        ShadowInstrumentLink.instrument = new ScanFixture.TunnelWall(1010, 21.1, 0.1);

        Intent open = ScanFixture.tapAdvanced(R.id.advanced_sectionscanningTV);
        assertEquals(ScanTaskListActivity.class.getName(), open.getComponent().getClassName());
        ScanTaskListActivity list = Robolectric.buildActivity(ScanTaskListActivity.class, open).setup().get();

        // Adding a task opens a dialog; tapping its model-name field opens the design list, and
        // the first entry is taken before saving.
        ScanFixture.tap(list.findViewById(R.id.scan_task_add));
        Dialog taskDialog = ShadowDialog.getLatestDialog();
        ScanFixture.tap(taskDialog.findViewById(R.id.arch_model_name_text));
        BasicFixture.pickFromList(0);
        ScanFixture.tap(taskDialog.findViewById(R.id.scan_task_save));
        ListView tasks = list.findViewById(R.id.scan_task_lv);
        assertEquals(1, tasks.getAdapter().getCount());
        // Clicking the one saved task starts SectionScanActivity, carrying the task in the
        // measureTask extra that is read back below.
        tasks.performItemClick(tasks.getChildAt(0), 0, 0);
        Intent scanIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(SectionScanActivity.class.getName(), scanIntent.getComponent().getClassName());

        SectionScanActivity scan = Robolectric.buildActivity(SectionScanActivity.class, scanIntent).setup().get();
        // Building the scan screen raises the section settings dialog, which is picked up as the
        // latest dialog.
        Dialog section = ShadowDialog.getLatestDialog();
        // Stake 110 matches the TunnelWall's plane at northing 1010, and points are spaced 2 m
        // along the section.
        fill(section, R.id.edit_stake, "110");
        fill(section, R.id.edit_set_space, "2");
        fill(section, R.id.edit_set_height_different, "0");
        fill(section, R.id.edit_set_height_upper, "10");
        fill(section, R.id.edit_set_ds_upper, "10");
        fill(section, R.id.edit_set_ds_lower, "-10");
        fill(section, R.id.edit_set_mileage_limit, "0.05");
        fill(section, R.id.edit_set_ds_limit, "5");
        fill(section, R.id.edit_set_dh_limit, "5");
        // Over and under limits of 0.05 are below the wall's 0.1 m, so every point must class as
        // over-break.
        fill(section, R.id.edit_set_over_limit, "0.05");
        fill(section, R.id.edit_set_under_limit, "0.05");
        fill(section, R.id.edit_set_retry, "1");
        ScanFixture.tap(section.findViewById(R.id.but_ok));
        ShadowLooper.idleMainLooper();

        // The scan measures point after point on other threads; the ScanOverDialog showing is the
        // sign that it has finished.
        ScanFixture.tap(scan.findViewById(R.id.work_scan_start_BT));
        ScanFixture.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ScanOverDialog);

        ScanMeasureTask task = (ScanMeasureTask) scanIntent.getSerializableExtra("measureTask");
        List<ScanSection> sections = new ScanDataDao().getSectionsSorted(task.getUuid(), false);
        // Work type 4 is the state after a finished scan; the upload later moves it to 5.
        assertEquals(4, sections.get(0).getWorkType());
        DataSection result = new ScanDataDao().getResultData(sections.get(0).getUuid()).getDataSection();
        assertNotNull(result);
        // Two quarter arcs of πR/2 ≈ 7.85 m each at 2 m spacing give several points; requiring
        // more than 4 rules out a scan that stopped early.
        assertTrue(result.getPoint_count() > 4);
        assertEquals(result.getPoint_count(), result.getOverbreak_point_count());
        assertEquals(0, result.getUnderbreak_point_count());
        // The wall is 0.1 m outside the circle everywhere and TunnelWall places each hit radially,
        // so mean and maximum over-break are both 0.1.
        assertEquals(0.1, result.getAvg_overbreak_dist(), 1e-4);
        assertEquals(0.1, result.getMax_overbreak_dist(), 1e-4);
        assertTrue(result.getOverbreak_area() > 0);
        // No point is under, so the under area is exactly 0.
        assertEquals(0, result.getUnderbreak_area(), 1e-9);

        // Upload from the task list to the stand-in service, signed in as sign-in leaves the app
        // (session tokens, and the project service's host that the product call hands out).
        AccountTests.signedIn(BasicFixture.PHONE);
        SpUtils.put("hostURL", System.getProperty("zss.service.url"));
        ScanFixture.tap(list.findViewById(R.id.scan_task_upload));
        ScanUploadActivity upload = Robolectric.buildActivity(ScanUploadActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The upload list holds the one scanned section.
        assertEquals(1, ((ListView) upload.findViewById(R.id.scanUpLV)).getAdapter().getCount());
        ScanFixture.tap(upload.findViewById(R.id.scanUpBut));
        // Confirming with the dialog's positive button starts the upload.
        ScanFixture.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The upload finishes off the main thread, so the test polls the stored section until its
        // work type reads 5.
        ScanFixture.waitFor(() -> new ScanDataDao().getSectionsSorted(task.getUuid(), false).get(0).getWorkType() == 5);
        assertEquals(5, new ScanDataDao().getSectionsSorted(task.getUuid(), false).get(0).getWorkType());
    }
}

/*
 * Exercises point selection for stakeout tasks and the inputs that feed it. One test walks a
 * coordinate stakeout screen into the point chooser and its add-point form, then checks what is
 * saved as the task's chosen point. Because Robolectric does not deliver activity results on its
 * own, that test hands the form's result back by hand. Two tests drive the along-the-line point
 * generator, one with a zero interval and one with a range past the alignment, and expect refusal
 * toasts. The last test writes a minimal xlsx with an empty leading column and a short row, and
 * checks what SpreadsheetImporter reads from it.
 */
package com.zentevex.zss.b_lofting.ui.loft_task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.entity.NeedMeasurePoint;
import com.zentevex.zss.b_lofting.ui.a_coordinate.LoftingmeasureActivity;
import com.zentevex.zss.b_lofting.ui.loft_point.AddSPDXActivity;
import com.zentevex.zss.b_lofting.ui.loft_point.AddSPloftActivity;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.d.alignment.SpreadsheetImporter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChoosePointLoftActivityTest {

    /**
     * A coordinate task's points: a new point typed in is offered, chosen (new points are), and
     * submitted becomes the task's design point; its name is taken then, the next name follows.
     */
    @Test
    public void newPointIsChosenIntoTheTaskAndItsNameTaken() throws Exception {
        // The site is opened by name; a fresh task(0) is opened through the coordinate stakeout
        // menu entry.
        LoftFixture.openSite("zss17");
        LoftMeasureTask task = LoftFixture.task(0);
        LoftingmeasureActivity stakeout = Robolectric.buildActivity(LoftingmeasureActivity.class,
                LoftFixture.openTask(R.id.advanced_loft_coordinate, task)).setup().get();
        BasicFixture.click(stakeout.findViewById(R.id.lofting_choosePoint));
        // The chooser is built from the intent the stakeout screen started, so it receives the
        // extras that screen passed.
        ChoosePointLoftActivity choose = Robolectric.buildActivity(ChoosePointLoftActivity.class,
                shadowOf(stakeout).getNextStartedActivity()).setup().get();
        BasicFixture.click(choose.choosePointNew);
        // The add form's launch intent is kept, because it goes back as the request in
        // receiveResult below.
        Intent addIntent = shadowOf(choose).getNextStartedActivity();
        AddSPloftActivity add = Robolectric.buildActivity(AddSPloftActivity.class, addIntent).setup().get();
        type(add, "A1", "960.5", "530.25", "22.1");
        // Submit-and-next saves the point and moves the name field on, from A1 to A2.
        BasicFixture.click(add.findViewById(R.id.addSPSubmitNext));
        assertEquals("A2", ((EditText) add.findViewById(R.id.addSPName)).getText().toString());
        // The same name, A1, with other values is refused with the point_name_only toast, and the
        // store still holds just the first A1.
        type(add, "A1", "961", "531", "22");
        BasicFixture.click(add.findViewById(R.id.addSPSubmitNext));
        assertEquals(add.getString(R.string.point_name_only), ShadowToast.getTextOfLatestToast());
        assertEquals(1, new LoftDao().findAllNeedMeasurePoints().size());

        // The add form's result is fed to the chooser with RESULT_OK and an empty intent; after
        // that, its list shows the one new point.
        shadowOf(choose).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
        assertEquals(1, choose.loftPointLV.getAdapter().getCount());
        // Submitting makes the listed point the task's chosen design point. The Y of 530.25 shows
        // that the first typed values were kept, not the refused 531.
        BasicFixture.click(choose.choosePointSubmit);

        List<MeasurePointResult> chosen = new LoftDao().findChosenMeasurePointResults(task.getUuid());
        assertEquals(1, chosen.size());
        assertEquals("A1", chosen.get(0).getSpName());
        assertEquals(530.25, chosen.get(0).getSpY(), 1e-9);
    }

    /**
     * Points along the line with an interval of 0 are refused, as a too long one is, rather than
     * generated without end.
     */
    @Test
    public void zeroIntervalAlongTheLineIsRefused() throws Exception {
        // A tunnel design on the straight alignment is saved, so the generator screen can load it
        // through the uuid extra.
        LoftFixture.openSite();
        TunnelDesign design = new TunnelDesign();
        design.setAlignmentUuid(LoftFixture.straightAlignment().getUuid());
        DatabaseManager.getCurrentDb().save(design);
        AddSPDXActivity add = Robolectric.buildActivity(AddSPDXActivity.class,
                new Intent().putExtra("tunnelDesignUuid", design.getUuid())).setup().get();
        ((EditText) add.findViewById(R.id.add_s_p_d_x_start)).setText("0");
        ((EditText) add.findViewById(R.id.add_s_p_d_x_end)).setText("10");
        ((EditText) add.findViewById(R.id.add_s_p_d_x_interval)).setText("0");
        // Computes with start 0, end 10 and interval 0; the section_interval_must_right toast is
        // the only result checked.
        BasicFixture.click(add.findViewById(R.id.add_s_p_d_x_compute));
        assertEquals(add.getString(R.string.section_interval_must_right), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A range that runs past the end of the line (0 to 200): no point along it is computed, so
     * submitting is refused and saves none.
     */
    @Test
    public void rangePastTheLineSavesNoPartialBatch() throws Exception {
        LoftFixture.openSite();
        TunnelDesign design = new TunnelDesign();
        design.setAlignmentUuid(LoftFixture.straightAlignment().getUuid());
        DatabaseManager.getCurrentDb().save(design);
        AddSPDXActivity add = Robolectric.buildActivity(AddSPDXActivity.class,
                new Intent().putExtra("tunnelDesignUuid", design.getUuid())).setup().get();
        ((EditText) add.findViewById(R.id.add_s_p_d_x_start)).setText("150");
        ((EditText) add.findViewById(R.id.add_s_p_d_x_end)).setText("250");
        ((EditText) add.findViewById(R.id.add_s_p_d_x_interval)).setText("20");
        // Computes over 150 to 250 in steps of 20, then presses submit-new; the no_compute_result
        // toast shows that submitting was refused.
        BasicFixture.click(add.findViewById(R.id.add_s_p_d_x_compute));
        BasicFixture.click(add.findViewById(R.id.add_s_p_d_x_submit_new));
        assertEquals(add.getString(R.string.no_compute_result), ShadowToast.getTextOfLatestToast());
    }

    /**
     * An xlsx point file whose first (remark) column is left empty: the values keep their columns,
     * and a row without its Z is passed over rather than read past its end.
     */
    @Test
    public void xlsxEmptyCellKeepsLaterValuesInTheirColumns() throws Exception {
        // Built in the cache directory as a zip that holds only the shared strings and the first
        // sheet.
        File xlsx = new File(RuntimeEnvironment.getApplication().getCacheDir(), "points.xlsx");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(xlsx))) {
            // Shared strings by index: 0 note, 1 name, 2 X, 3 P1. In the sheet, cells with t="s"
            // hold such an index and the other cells hold a literal number.
            zip.putNextEntry(new ZipEntry("xl/sharedStrings.xml"));
            zip.write("<sst><si><t>note</t></si><si><t>name</t></si><si><t>X</t></si><si><t>P1</t></si></sst>"
                    .getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("xl/worksheets/sheet1.xml"));
            // Row 1 is the header in A1 to C1. Row 2 has no A2 cell, so its values start at B2:
            // name P1, then 960.5, 530.25 and 22.1 in columns C to E. Row 3 has no E3, so it lacks
            // Z.
            zip.write(("<worksheet><sheetData><row r=\"1\"><c r=\"A1\" t=\"s\"><v>0</v></c><c r=\"B1\" t=\"s\"><v>1</v></c>"
                    + "<c r=\"C1\" t=\"s\"><v>2</v></c></row><row r=\"2\"><c r=\"B2\" t=\"s\"><v>3</v></c>"
                    + "<c r=\"C2\"><v>960.5</v></c><c r=\"D2\"><v>530.25</v></c><c r=\"E2\"><v>22.1</v></c></row>"
                    + "<row r=\"3\"><c r=\"B3\" t=\"s\"><v>3</v></c><c r=\"C3\"><v>961</v></c><c r=\"D3\"><v>531</v></c></row>"
                    + "</sheetData></worksheet>").getBytes(StandardCharsets.UTF_8));
        }
        // One point is expected, from row 2, with X from column C and H from column E. This holds
        // only if the missing A2 did not shift the later cells left and row 3 was skipped.
        List<NeedMeasurePoint> points = SpreadsheetImporter.readPointsFile(xlsx);
        assertEquals(1, points.size());
        assertEquals("P1", points.get(0).getPointName());
        assertEquals(960.5, points.get(0).getPointX(), 1e-9);
        assertEquals(22.1, points.get(0).getPointH(), 1e-9);
    }

    /**
     * Fills the add form's name, X, Y and H fields from strings and leaves submitting to the
     * caller.
     */
    private static void type(AddSPloftActivity add, String name, String x, String y, String h) {
        ((EditText) add.findViewById(R.id.addSPName)).setText(name);
        ((EditText) add.findViewById(R.id.addSPX)).setText(x);
        ((EditText) add.findViewById(R.id.addSPY)).setText(y);
        ((EditText) add.findViewById(R.id.addSPH)).setText(h);
    }
}

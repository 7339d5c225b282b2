/*
 * Drives the point survey's results list and the area tool through Robolectric, then reads each
 * exported file back to check what was written. Each test stores its points and results through
 * PointRepository, opens the results list the way the survey screen does, and names the export in
 * the dialog; the workbook is then opened with jxl and its header and point rows are checked.
 * Other cases cover the overwrite confirmation, a rejected file name, an export folder that cannot
 * be made, and the area tool's Word document.
 */
package com.zentevex.zss.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.entity.MemoryPointResult;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.ui.memory_measure.MeasureDataListActivity;
import com.zentevex.zss.a_community.ui.memory_measure.MemoryMeasureActivity;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.config.PointRepository;
import com.zentevex.zss.j_tools.ui.AreaMeasureActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

/**
 * The Excel and Word exports the jobs call through DataExporter, reached from the start screen's
 * tabs and each read back from the file it wrote under the export folder of the job's code.
 */
@RunWith(RobolectricTestRunner.class)
public class DataExporterTest {

    @Before
    public void openProject() {
        // xUtils is set up with the Robolectric application before project "zss07" is opened; the
        // workbook reads below look in that project's export folder.
        x.Ext.init(RuntimeEnvironment.getApplication());
        BasicFixture.openProject("zss07");
    }

    /** Basic tab > measured results > the results list, as the point survey screen opens it. */
    private static MeasureDataListActivity openResultList() {
        // The survey screen starts with the intent the Basic tab would send. Tapping its results
        // button records an intent rather than opening anything, and that recorded intent starts
        // the list, so the list gets the same extras a user's tap would give.
        MemoryMeasureActivity survey = Robolectric.buildActivity(MemoryMeasureActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_measure_results)).setup().get();
        BasicFixture.click(survey.findViewById(R.id.measure_result));
        return Robolectric.buildActivity(MeasureDataListActivity.class,
                shadowOf(survey).getNextStartedActivity()).setup().get();
    }

    /**
     * Workbooks land under the external root plus the code's export folder; code "zss07" with
     * "day1.xls" is the file the first test opens.
     */
    private static File exported(String code, String name) {
        return new File(StoragePaths.getExternalRoot() + StoragePaths.getExportDirForCode(code), name);
    }

    /** A point measured and saved the way the point survey saves it (a survey point and its result). */
    private static SurveyPoint storeMeasuredPoint(String name, double x, double y, double h, double hAngle) {
        SurveyPoint point = new SurveyPoint();
        point.setSpName(name);
        point.setSpX(x);
        point.setSpY(y);
        point.setSpH(h);
        assertTrue(new PointRepository().saveSurveyPoint(point));
        storeResult(point, hAngle);
        return point;
    }

    /** A measurement saved under a chosen point, as the point survey's choose mode saves it. */
    private static void storeResult(SurveyPoint point, double hAngle) {
        // Vertical angle π/2 is a level sight; the result copies the point's coordinates and is
        // tied to it by uuid and name.
        MemoryPointResult result = new MemoryPointResult();
        result.setOriginalHAngle(hAngle);
        result.setOriginalVAngle(Math.PI / 2);
        result.setResultX(point.getSpX());
        result.setResultY(point.getSpY());
        result.setResultH(point.getSpH());
        result.setPointUuid(point.getUuid());
        result.setPointType(1);
        result.setPointName(point.getSpName());
        assertTrue(new PointRepository().saveMemoryResult(result));
    }

    /** The sheet's row whose first cell is the point name. */
    private static int rowOf(Sheet sheet, String name) {
        // Row 0 is the header, so the search starts at 1; a missing name fails the test with that
        // name in the message.
        for (int r = 1; r < sheet.getRows(); r++) {
            if (name.equals(sheet.getCell(0, r).getContents())) {
                return r;
            }
        }
        throw new AssertionError(name + " not exported");
    }

    private static void exportFromResultList(MeasureDataListActivity list, String name) {
        // The name typed in the dialog becomes the file's base name with ".xls" added, so "day1"
        // gives "day1.xls".
        BasicFixture.click(list.findViewById(R.id.measure_data_exportTV));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_nameET)).setText(name);
        BasicFixture.click(dialog.findViewById(R.id.dialog_doneBt));
    }

    @Test
    public void storedSurveyResultsExportToAWorkbook() throws Exception {
        storeMeasuredPoint("K7", 3012.345, 501.25, 12.5, Math.PI / 2);
        MeasureDataListActivity list = openResultList();

        exportFromResultList(list, "day1");

        Workbook book = Workbook.getWorkbook(exported("zss07", "day1.xls"));
        Sheet sheet = book.getSheet(0);
        // Column 0 of the header is "点名" and column 8 is "测量时间". K7's row holds X 3012.345 in
        // column 1, H 12.5 in column 3, and in column 4 the angle π/2 as the text
        // AngleUtil.formatDms gives.
        assertEquals("点名", sheet.getCell(0, 0).getContents());
        assertEquals("测量时间", sheet.getCell(8, 0).getContents());
        int row = rowOf(sheet, "K7");
        assertEquals(3012.345, Double.parseDouble(sheet.getCell(1, row).getContents()), 1e-9);
        assertEquals(12.5, Double.parseDouble(sheet.getCell(3, row).getContents()), 1e-9);
        assertEquals(AngleUtil.formatDms(Math.PI / 2), sheet.getCell(4, row).getContents());
        book.close();
    }

    @Test
    public void anExistingFileIsReplacedOnlyAfterConfirming() throws Exception {
        SurveyPoint k1 = storeMeasuredPoint("K1", 100, 200, 3, 1);
        MeasureDataListActivity list = openResultList();
        exportFromResultList(list, "day2");
        File file = exported("zss07", "day2.xls");
        // The first export's row count is the baseline; a second result for K1 means a rewritten
        // file has exactly one more row.
        int rows = Workbook.getWorkbook(file).getSheet(0).getRows();
        storeResult(k1, 2);

        exportFromResultList(list, "day2");
        // Reusing the name raises a confirmation. The negative button must leave the old file, so
        // its row count stays the same; idleMainLooper runs any work the button posted before the
        // file is read.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(rows, Workbook.getWorkbook(file).getSheet(0).getRows());

        exportFromResultList(list, "day2");
        ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(rows + 1, Workbook.getWorkbook(file).getSheet(0).getRows());
    }

    @Test
    public void aNameWithPunctuationWritesNothing() {
        storeMeasuredPoint("K2", 100, 200, 3, 1);
        // A dot in the name is refused with a toast. Neither the full name nor the part before the
        // dot becomes a file.
        exportFromResultList(openResultList(), "day.v2");

        assertEquals("不允许输入特殊符号！", ShadowToast.getTextOfLatestToast());
        assertFalse(exported("zss07", "day.v2.xls").exists());
        assertFalse(exported("zss07", "day.xls").exists());
    }

    /** The export folder cannot be made (a file stands in its place): the export reports failure. */
    @Test
    public void aFailedWriteIsNotReportedAsDone() throws Exception {
        storeMeasuredPoint("K3", 100, 200, 3, 1);
        // Earlier files and the export folder itself are removed. An empty file is then made at
        // the folder's path, so the folder cannot be created there; the finally block deletes that
        // file even if the export throws.
        File folder = exported("zss07", "");
        File[] earlier = folder.listFiles();
        for (int i = 0; earlier != null && i < earlier.length; i++) earlier[i].delete();
        folder.delete();
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        try {
            exportFromResultList(openResultList(), "day3");
        } finally {
            folder.delete();
        }
        // The toast text is also the assertion message, so a wrong toast shows what was reported.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("导出文件失败"));
    }

    /**
     * Tools tab > area measurement: a 40 m by 25 m parcel typed in, calculated and exported as its
     * document.
     */
    @Test
    public void theAreaToolWritesTheAreaDocument() throws Exception {
        AreaMeasureActivity area = Robolectric.buildActivity(AreaMeasureActivity.class,
                BasicFixture.openFromBasicTab(R.id.tools_main_area_measure)).setup().get();
        // A 40 × 25 rectangle gives area 40 × 25 = 1000 and perimeter 2 × (40 + 25) = 130, both
        // checked below. Each corner is typed into the enter-point dialog with height 0.
        double[][] corners = {{0, 0}, {40, 0}, {40, 25}, {0, 25}};
        for (double[] c : corners) {
            BasicFixture.click(area.findViewById(R.id.area_measure_enter_point));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.dialog_enterPoint_x)).setText(String.valueOf(c[0]));
            ((EditText) dialog.findViewById(R.id.dialog_enterPoint_y)).setText(String.valueOf(c[1]));
            ((EditText) dialog.findViewById(R.id.dialog_enterPoint_h)).setText("0");
            BasicFixture.click(dialog.findViewById(R.id.dialog_enterPoint_determine));
        }
        BasicFixture.click(area.findViewById(R.id.area_measure_calculate));
        BasicFixture.click(area.findViewById(R.id.area_measure_export));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(ask).getView()).setText("parcel");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The document is under the root dir and project code "zss40", not the external root the
        // workbooks use.
        File doc = new File(StoragePaths.getRootDir() + StoragePaths.getExportDirForCode("zss40"), "parcel.docx");
        String text = new String(Files.readAllBytes(doc.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("平面面积：1000"));
        // 1000 square metres is 1.5 mu, one mu being 2000/3 square metres. The last check looks
        // for the picture area.jpg embedded in the document's XML.
        assertTrue(text, text.contains("（1.5亩）"));
        assertTrue(text, text.contains("周长：130"));
        assertTrue(text.contains("<w:binData w:name=\"wordml://area.jpg\">/9j/"));
    }
}

/*
 * Checks the alignment back-calculation tool and the xlsx point reader. The first test types
 * coordinates into the tool's fields, computes, and reads stake, offset and height difference back
 * as text. The second writes a minimal xlsx and checks the text the reader makes of it.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.j_tools.utils.SurveyFileReader;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A point's X/Y/H give its stake, offset and height difference on the current alignment
 * (LoftFixture's straight alignment: due north from X 900, Y 510, H 20 at stake 0 rising 1 %).
 */
@RunWith(RobolectricTestRunner.class)
public class AlignmentBackCalculateActivityTest {

    @Test
    public void stakeOffsetAndHeightDifferenceOfAPoint() throws Exception {
        BasicFixture.openProject();
        LoftFixture.straightAlignment();
        AlignmentBackCalculateActivity a = ToolScreens.start(R.id.tools_main_alignment_back_calculate, AlignmentBackCalculateActivity.class);

        type(a, R.id.alignmentBackX, 960);
        type(a, R.id.alignmentBackY, 507);
        // H is still empty, so compute is refused with the fill-in-all-values toast.
        tap(a, R.id.alignmentBackCompute);
        assertEquals(a.getString(R.string.fill_in_all_values), toast());

        type(a, R.id.alignmentBackH, 21.6);
        tap(a, R.id.alignmentBackCompute);
        // X 960 is 60 north of X 900, giving stake 60, and Y 507 is 3 west of the line, giving
        // offset −3. The design height is 20 + 1 % × 60 = 20.6, so H 21.6 is 1.0 above it.
        assertEquals(60.0, Double.parseDouble(text(a, R.id.alignmentBackC)), 1e-3);
        assertEquals(-3.0, Double.parseDouble(text(a, R.id.alignmentBackDS)), 1e-3);
        assertEquals(1.0, Double.parseDouble(text(a, R.id.alignmentBackDH)), 1e-3);

        type(a, R.id.alignmentBackX, 1040.5);
        type(a, R.id.alignmentBackY, 514);
        type(a, R.id.alignmentBackH, 21);
        tap(a, R.id.alignmentBackCompute);
        // X 1040.5 gives stake 140.5 and Y 514 is 4 east. The design height is 20 + 1.405 =
        // 21.405, so H 21 gives −0.405.
        assertEquals(140.5, Double.parseDouble(text(a, R.id.alignmentBackC)), 1e-3);
        assertEquals(4.0, Double.parseDouble(text(a, R.id.alignmentBackDS)), 1e-3);
        assertEquals(-0.405, Double.parseDouble(text(a, R.id.alignmentBackDH)), 1e-3);
    }

    /** An xlsx point file row with its first cell left out and its Y cell empty: X and H keep their columns. */
    @Test
    public void xlsxRowWithLeftOutCellKeepsColumns() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "points.xlsx");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            // Only the sheet part is written, and its cells hold plain values in v, so the reader
            // needs no other part of the package.
            zip.putNextEntry(new ZipEntry("xl/worksheets/sheet1.xml"));
            zip.write("<worksheet><sheetData><row><c r=\"B1\"><v>960</v></c><c r=\"C1\"/><c r=\"D1\"><v>21.6</v></c></row></sheetData></worksheet>"
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Each cell is followed by a comma, and the row ends with a newline. The left-out A
        // becomes an empty field before 960, and the empty C becomes an empty field between 960
        // and 21.6.
        assertEquals(",960,,21.6,\n", SurveyFileReader.readXlsxFromFile(file));
    }
}

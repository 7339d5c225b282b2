package com.zentevex.zss.a_community.ui.c_point;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.SurveyPoint;
import com.zentevex.zss.a_community.ui.choose_file.FileChooser;
import com.zentevex.zss.config.UploadPointStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PointListActivityTest {

    /** Basic tab > known points > import: the base points of a point file are stored. */
    @Test
    public void basePointsImportedFromAFile() throws IOException {
        importPointFile("name,X,Y,H\nK9,3051.125,512.5,48.25\n");

        List<BasePoint> stored = new UploadPointStore().findUnuploadedBasePoints();
        assertEquals(1, stored.size());
        assertEquals("K9", stored.get(0).getBpName());
        assertEquals(3051.125, stored.get(0).getBpX(), 0);
        assertEquals(512.5, stored.get(0).getBpY(), 0);
        assertEquals(48.25, stored.get(0).getBpH(), 0);
    }

    /**
     * A file with a number column before the name, whose last row has no height: the full row
     * is stored, the one without a height is left out.
     */
    @Test
    public void rowWithoutHeightIsLeftOutOfImport() throws IOException {
        importPointFile("no,name,X,Y,H\n1,K9,3051.125,512.5,48.25\n2,K10,3060.5,520.25,\n");

        List<BasePoint> stored = new UploadPointStore().findUnuploadedBasePoints();
        assertEquals(1, stored.size());
        assertEquals("K9", stored.get(0).getBpName());
        assertEquals(48.25, stored.get(0).getBpH(), 0);
    }

    /** An xlsx file whose data row leaves its number cell out: the point keeps its columns. */
    @Test
    public void xlsxRowWithoutNumberCellImported() throws IOException {
        BasicFixture.openProject("zss05");
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "points.xlsx");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("xl/sharedStrings.xml"));
            zip.write("<sst><si><t>no</t></si><si><t>name</t></si><si><t>X</t></si><si><t>K9</t></si></sst>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("xl/worksheets/sheet1.xml"));
            zip.write(("<worksheet><sheetData><row><c r=\"A1\" t=\"s\"><v>0</v></c><c r=\"B1\" t=\"s\"><v>1</v></c><c r=\"C1\" t=\"s\"><v>2</v></c></row><row>"
                    + "<c r=\"B2\" t=\"s\"><v>3</v></c><c r=\"C2\"><v>3051.125</v></c><c r=\"D2\"><v>512.5</v></c><c r=\"E2\"><v>48.25</v></c></row></sheetData></worksheet>").getBytes(StandardCharsets.UTF_8));
        }
        // the answer of the folder chooser before Android 10: the picked file itself
        open().get().onActivityResult(FileChooser.FILE_REQUEST, Activity.RESULT_OK, new Intent().putExtra("file_path", file));

        List<BasePoint> stored = new UploadPointStore().findUnuploadedBasePoints();
        assertEquals(1, stored.size());
        assertEquals("K9", stored.get(0).getBpName());
        assertEquals(48.25, stored.get(0).getBpH(), 0);
    }

    /** A second point list open over the first shows the stored base point in its own list. */
    @Test
    public void secondScreenListsBasePoints() {
        BasicFixture.openProject("zss05");
        savedBasePoint();
        open();
        ListView list = open().get().findViewById(R.id.BasePointLV);
        assertEquals(1, list.getAdapter().getCount());
    }

    /** After a rotation, a base point added meanwhile shows when the screen comes back. */
    @Test
    public void rotatedScreenListsAddedBasePoint() {
        BasicFixture.openProject("zss05");
        ActivityController<PointListActivity> controller = open().recreate();
        savedBasePoint();
        controller.pause().resume();
        ListView list = controller.get().findViewById(R.id.BasePointLV);
        assertEquals(1, list.getAdapter().getCount());
    }

    /** Leaving the base point tab while its batch update runs: the late result is taken quietly. */
    @Test
    public void baseBatchUpdateFinishingAfterLeaving() {
        BasicFixture.openProject("zss05");
        savedBasePoint();
        deleteFirstRowThenLeave(open(), R.id.BasePointListItemLayout, R.id.pointDeleteSubmit);
    }

    /** Leaving the survey point tab while its batch delete runs: the late result is taken quietly. */
    @Test
    public void surveyBatchDeleteFinishingAfterLeaving() {
        BasicFixture.openProject("zss05");
        SurveyPoint point = new SurveyPoint();
        point.setSpName("P1");
        new UploadPointStore().saveSurveyPoints(Collections.singletonList(point));
        ActivityController<PointListActivity> controller = open();
        ((TabLayout) controller.get().findViewById(R.id.point_manage_tab_layout)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        deleteFirstRowThenLeave(controller, R.id.sp_list_layout, R.id.point_delete_submit);
    }

    private static void savedBasePoint() {
        BasePoint point = new BasePoint();
        point.setBpName("K1");
        new UploadPointStore().saveBasePoints(Collections.singletonList(point));
    }

    private static ActivityController<PointListActivity> open() {
        return Robolectric.buildActivity(PointListActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_knownpoint)).setup();
    }

    /**
     * Long-presses the first row into delete mode, picks it, submits and confirms, then leaves the
     * screen before the store's answer is handled, and waits for that answer.
     */
    private static void deleteFirstRowThenLeave(ActivityController<PointListActivity> controller, int rowId, int submitId) {
        View row = controller.get().findViewById(rowId);
        row.performLongClick();
        BasicFixture.click(row);
        BasicFixture.click(controller.get().findViewById(submitId));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // runs the confirmation only, so the answer of the store is handled after the leaving
        shadowOf(Looper.getMainLooper()).runOneTask();
        Dialog loading = ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();
        BasicFixture.waitFor(() -> !loading.isShowing());
    }

    private static void importPointFile(String text) throws IOException {
        BasicFixture.openProject("zss05");
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "points.csv");
        try (FileWriter out = new FileWriter(file)) {
            out.write(text);
        }
        PointListActivity screen = Robolectric.buildActivity(PointListActivity.class,
                BasicFixture.openFromBasicTab(R.id.basic_knownpoint)).setup().get();

        BasicFixture.click(screen.findViewById(R.id.point_manage_input_iv));
        BasicFixture.pickFromList(2);
        ShadowActivity shadow = shadowOf(screen);
        // the folder the user grants, then the file picked in it
        Intent grant = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(grant, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getParentFile())));
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("file_path", Uri.fromFile(file).toString()));
    }
}

/*
 * Drives the grid-model editor in Robolectric. One test goes from the model list's add button
 * through the size and split dialogs to submit, then reads the saved model and lines back from
 * DataStore. The other seeds a model that a task already uses, opens the editor on it, and checks
 * that deleting a line is refused. Dialogs are found with ShadowDialog.getLatestDialog, so the tap
 * that opens one must come right before it is read.
 */
package com.zentevex.zss.h_flatness_bridge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.flatness.data.DataStore;
import com.zentevex.zss.h_flatness_bridge.entity.FbTask;
import com.zentevex.zss.h_flatness_bridge.entity.GridModel;
import com.zentevex.zss.h_flatness_bridge.entity.GridModelLine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The bridge-deck checks' grid model, made in the editor that the model list opens: a
 * 4 m × 6 m deck split evenly in two along and in three across, saved as the default model with
 * its bound and dividing lines.
 */
@RunWith(RobolectricTestRunner.class)
public class GridModelAddActivityTest {

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Opens the even-split dialog from an editor button, enters the number of parts and saves it.
     */
    private static void split(GridModelAddActivity editor, int button, String parts) {
        ScanFixture.tap(editor.findViewById(button));
        Dialog batch = ShadowDialog.getLatestDialog();
        type(batch, R.id.alert_add_line_count, parts);
        ScanFixture.tap(batch.findViewById(R.id.alert_add_line_save));
    }

    private static double[] lengths(List<GridModelLine> lines) {
        double[] lengths = new double[lines.size()];
        for (int i = 0; i < lengths.length; i++) {
            lengths[i] = lines.get(i).getLineLength();
        }
        return lengths;
    }

    @Test
    public void deckModelIsSplitEvenlyAndSaved() throws Exception {
        ScanFixture.openSite("zss16");
        GridModelListActivity list = Robolectric.buildActivity(GridModelListActivity.class).setup().get();
        // The editor is started from the intent the list actually sent, taken from the list's
        // shadow.
        ScanFixture.tap(list.findViewById(R.id.scan_task_add));
        GridModelAddActivity editor = Robolectric.buildActivity(GridModelAddActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        ScanFixture.tap(editor.findViewById(R.id.add_grid_model_change_length));
        Dialog size = ShadowDialog.getLatestDialog();
        // 4 is the length the first split button divides (type 0 lines) and 6 the one the second
        // divides (type 1), as the stored lines show.
        type(size, R.id.alert_add_model_h_length, "4");
        type(size, R.id.alert_add_model_v_length, "6");
        ScanFixture.tap(size.findViewById(R.id.alert_add_model_h_save));
        split(editor, R.id.add_grid_model_h_bisection, "2");
        // Two parts of 4 m put lines at 0, 2 and 4; three parts of 6 m put them at 0, 2, 4 and 6.
        split(editor, R.id.add_grid_model_v_bisection, "3");
        ((EditText) editor.findViewById(R.id.add_grid_model_name)).setText("G1");
        ((CheckBox) editor.findViewById(R.id.add_grid_model_default)).setChecked(true);
        ScanFixture.tap(editor.findViewById(R.id.add_grid_model_submit));

        GridModel model = new DataStore().getDefaultGridModel();
        assertEquals("G1", model.getModelName());
        // 4 × 6 = 24.
        assertEquals(24, model.getModelArea(), 1e-9);
        DataStore store = new DataStore();
        assertEquals("[0.0, 2.0, 4.0]", java.util.Arrays.toString(lengths(store.getLines(model.getUuid(), 0))));
        assertEquals("[0.0, 2.0, 4.0, 6.0]", java.util.Arrays.toString(lengths(store.getLines(model.getUuid(), 1))));
        // Submit also closes the editor.
        assertTrue(editor.isFinishing());
    }

    /**
     * A 4 m × 6 m model with a line at 2 m along, used by a task: in the editor, deleting that
     * line is refused with the in-use warning, and the stored model keeps its three lines.
     */
    @Test
    public void lineOfAModelInUseIsNotDeleted() throws Exception {
        ScanFixture.openSite("zss16");
        GridModel model = new GridModel();
        model.setModelName("G1");
        model.sethLength(4);
        model.setvLength(6);
        List<GridModelLine> along = new ArrayList<>();
        List<GridModelLine> across = new ArrayList<>();
        // Three along-lines at 0, 2 and 4 and two across-lines at 0 and 6.
        for (double d : new double[]{0, 2, 4}) along.add(line(0, d));
        for (double d : new double[]{0, 6}) across.add(line(1, d));
        DataStore store = new DataStore();
        store.saveModel(model, along, across);
        FbTask task = new FbTask();
        task.setTaskName("T1");
        // Binding the task to the model's uuid is what puts the model in use.
        task.setGridUuid(model.getUuid());
        store.saveTask(task);

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), GridModelAddActivity.class);
        edit.putExtra("workType", 1);
        edit.putExtra("gridModel", model);
        GridModelAddActivity editor = Robolectric.buildActivity(GridModelAddActivity.class, edit).setup().get();
        ListView lines = editor.findViewById(R.id.add_grid_model_h_list);
        // Row 1 of the along list is the 2 m line; its delete button is found on a row view built
        // fresh from the adapter.
        ScanFixture.tap(lines.getAdapter().getView(1, null, lines).findViewById(R.id.item_fb_line_delete));

        assertEquals("本模板已有任务已使用，请删除该任务或新建模板", ShadowToast.getTextOfLatestToast());
        // Reads the type 0 lines back from the store, so the count checks the saved model rather
        // than the list on screen.
        assertEquals(3, store.getLines(model.getUuid(), 0).size());
    }

    private static GridModelLine line(int type, double length) {
        GridModelLine line = new GridModelLine();
        line.setLineType(type);
        line.setLineLength(length);
        return line;
    }
}

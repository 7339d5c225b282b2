/*
 * Tests the loft task list reached from the Advanced tab. It covers creating a line task through
 * the new-task dialog, refusing a task when no station exists, and deleting a task together with
 * its point results. Each test sets up the store through LoftFixture or BasicFixture, opens the
 * list via LoftFixture.taskList, and then checks the outcome through both LoftDao and the list
 * adapter.
 */
package com.zentevex.zss.b_lofting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.ui.a_line.LoftLineActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskLoftmainActivityTest {

    /**
     * Advanced > line loft (measureType 8): a task made in the new-task dialog takes the current
     * alignment and the station, is listed, and opens the line stakeout with itself.
     */
    @Test
    public void newLineTaskIsListedAndOpensTheLineStakeout() throws Exception {
        // openSite saves station S1, which the new task is expected to take as its station name.
        LoftFixture.openSite("zss11");
        Alignment alignment = LoftFixture.straightAlignment();
        TaskLoftmainActivity screen = LoftFixture.taskList(R.id.advanced_loft_line);

        BasicFixture.click(screen.findViewById(R.id.task_loft_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.task_create_et_name)).setText("north ramp");
        // The dialog's start button both saves the task and refreshes the list, as the adapter
        // count checked below shows.
        BasicFixture.click(dialog.findViewById(R.id.task_create_btn_start_task));

        // Exactly one stored task is expected. It must link to the alignment saved above and carry
        // the station name "S1" from openSite.
        List<LoftMeasureTask> tasks = new LoftDao().findLoftMeasureTasksByType(1);
        assertEquals(1, tasks.size());
        assertEquals(alignment.getUuid(), tasks.get(0).getAlignmentUuid());
        assertEquals("S1", tasks.get(0).getStationName());
        assertEquals(1, screen.taskListView.getAdapter().getCount());
        // Clicking row 0 opens the only task. The started intent carries the task as the
        // Serializable extra "measureTask", with the name typed into the dialog.
        screen.taskListView.performItemClick(null, 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoftLineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("north ramp", ((LoftMeasureTask) next.getSerializableExtra("measureTask")).getTaskName());
    }

    /** Without a station set up the dialog refuses to make the task. */
    @Test
    public void taskIsRefusedWithoutAStation() {
        // Only a project is opened, with no openSite, so no station record exists.
        BasicFixture.openProject("zss17");
        TaskLoftmainActivity screen = LoftFixture.taskList(R.id.advanced_loft_coordinate);

        BasicFixture.click(screen.findViewById(R.id.task_loft_add));
        BasicFixture.click(ShadowDialog.getLatestDialog().findViewById(R.id.task_create_btn_start_task));

        // The refusal is seen as the select-station toast; the dialog is not asked about.
        assertEquals(screen.getString(R.string.select_station_please), ShadowToast.getTextOfLatestToast());
        // With nothing saved, the type query is asserted to return null here, whereas after a
        // deletion the same query is asserted empty.
        assertNull(new LoftDao().findLoftMeasureTasksByType(0));
        assertEquals(0, screen.taskListView.getAdapter().getCount());
    }

    /** A long tap deletes the task together with its point results. */
    @Test
    public void deletedTaskTakesItsResultsAlong() throws Exception {
        LoftFixture.openSite("zss17");
        // One stored task and one point result linked by its UUID, so the delete can be checked on
        // both tables.
        LoftMeasureTask task = LoftFixture.task(0);
        MeasurePointResult point = new MeasurePointResult();
        point.setTaskUuid(task.getUuid());
        point.setChooseStatus(1);
        new LoftDao().saveMeasurePointResults(java.util.Collections.singletonList(point));
        TaskLoftmainActivity screen = LoftFixture.taskList(R.id.advanced_loft_coordinate);
        assertEquals(1, screen.taskListView.getAdapter().getCount());

        // The long-click listener is called directly with a null view, standing for a long press
        // on row 0.
        screen.taskListView.getOnItemLongClickListener().onItemLongClick(screen.taskListView, null, 0, 0);
        // The positive button of the confirmation dialog is what performs the delete.
        BasicFixture.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(0, screen.taskListView.getAdapter().getCount());
        assertTrue(new LoftDao().findLoftMeasureTasksByType(0).isEmpty());
        // The result saved for the task must be gone too, not just the task row.
        assertEquals(0, new LoftDao().findTaskMeasurePointResults(task.getUuid()).size());
    }
}

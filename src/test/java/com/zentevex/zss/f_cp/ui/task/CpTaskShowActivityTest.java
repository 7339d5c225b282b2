/*
 * Drives the CP network task flow end to end under Robolectric, then checks one input rule of the
 * batch point add. The first test opens a project and follows the intents each screen starts. It
 * goes from the task list to the add form, then to the tolerance picker and back into the form,
 * and it checks the saved task through CpDao. It then reopens the list and taps the new task. The
 * second test starts the batch-add screen directly and checks that a step of 0 stops the preview.
 * Both tests drive their screens only through the shared click helper, so pending main-looper work
 * runs around every click.
 */
package com.zentevex.zss.f_cp.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.f_cp.entity.CpTask;
import com.zentevex.zss.f_cp.ui.error.CpAddErrorActivity;
import com.zentevex.zss.f_cp.ui.measure.CpFreeReadyActivity;
import com.zentevex.zss.f_cp.ui.point_manager.CpAddAutoActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The CP network job opened from the start screen's Advanced tab: a new task gets its name, a tolerance template
 * picked from the presets and a prism-lock limit; saved, it is listed, and a tap on it opens the
 * station preparation of its first station.
 */
@RunWith(RobolectricTestRunner.class)
public class CpTaskShowActivityTest {

    @Test
    public void createsATaskAndOpensItsFirstStation() {
        BasicFixture.openProject("zss18");
        // tapAdvanced hands back the intent that the Advanced tab entry started, so the list
        // screen is built from the same extras the app would pass.
        Intent open = ScanFixture.tapAdvanced(R.id.advanced_cp_scan_TV);
        assertEquals(CpTaskShowActivity.class.getName(), open.getComponent().getClassName());
        // setup() takes the screen through create, start and resume, so its views and the add
        // button's listener exist before the first click.
        ActivityController<CpTaskShowActivity> list = Robolectric.buildActivity(CpTaskShowActivity.class, open).setup();
        click(list.get(), R.id.cp_task_show_add);
        // getNextStartedActivity takes the oldest start off the shadow's queue, so each call
        // returns the next start not yet read.
        Intent addIntent = shadowOf(list.get()).getNextStartedActivity();
        CpTaskAddActivity add = Robolectric.buildActivity(CpTaskAddActivity.class, addIntent).setup().get();

        // the tolerance template: the first preset type
        click(add, R.id.cpAddTModel);
        // The picker is started for a result, so the test takes it from the for-result queue and
        // keeps the intent, which receiveResult needs below to match the request.
        Intent pickIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        CpAddErrorActivity pick = Robolectric.buildActivity(CpAddErrorActivity.class, pickIntent).setup().get();
        click(pick, R.id.cp_add_error_type);
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list);
        // The type menu is a dialog list, clicked at position and id 1; the looper is idled next
        // so the choice is applied before submit is pressed.
        types.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        click(pick, R.id.cp_add_error_submit);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // Separately built activities do not pass results to each other, so the picker's result
        // intent is delivered to the form by hand; without it the task is saved with no template
        // and the errorUuid check fails.
        shadowOf(add).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());

        ((EditText) add.findViewById(R.id.cpAddTName)).setText("CPIII K12");
        ((EditText) add.findViewById(R.id.cpAddTDistanceLimit)).setText("0.05");
        // Submit has to see the name and limit already typed, which is why the text is set before
        // this click.
        click(add, R.id.cpAddTSubmit);

        List<CpTask> tasks = new CpDao().findAllTasks();
        assertEquals(1, tasks.size());
        CpTask task = tasks.get(0);
        assertEquals("CPIII K12", task.getTaskName());
        // The text "0.05" is parsed into a double, so the test compares it within 1e-9 and not
        // exactly.
        assertEquals(0.05, task.getTaskDistanceLimit(), 1e-9);
        assertFalse(task.getErrorUuid() == null || task.getErrorUuid().isEmpty());

        // back on the list: the task is shown and opens its first station
        list.pause().resume();
        ListView tasksView = list.get().findViewById(R.id.cp_task_show_lv);
        assertEquals(1, tasksView.getAdapter().getCount());
        tasksView.performItemClick(null, 0, 0);
        Intent station = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(CpFreeReadyActivity.class.getName(), station.getComponent().getClassName());
        // Stations are counted from 1; the default of 0 would show that the extra is missing.
        assertEquals(1, station.getIntExtra("nowStationNum", 0));
        // The serialized extra is a separate object from the one read from the DAO, so only the
        // uuids are compared.
        assertEquals(task.getUuid(), ((CpTask) station.getSerializableExtra("measureTask")).getUuid());
    }

    /**
     * The point manager's batch add, as its menu opens it: a step of 0 is refused before any name
     * is built.
     */
    @Test
    public void batchAddRefusesAStepOfZero() {
        BasicFixture.openProject("zss18");
        // The extras tag 2 and addType 1 are the ones the point manager's menu passes when it
        // opens the batch add.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CpAddAutoActivity.class)
                .putExtra("tag", 2).putExtra("addType", 1);
        CpAddAutoActivity add = Robolectric.buildActivity(CpAddAutoActivity.class, open).setup().get();
        ((EditText) add.findViewById(R.id.cpPointAddAutoSuffixStart)).setText("1");
        ((EditText) add.findViewById(R.id.cpPointAddAutoSuffixEnd)).setText("5");
        ((EditText) add.findViewById(R.id.cpPointAddAutoAdvance)).setText("0");
        // Start 1 and end 5 are valid, so only the step of 0 can set off the toast, and the
        // preview field must stay empty.
        click(add, R.id.cpPointAddAutoGetPreviewBut);
        assertEquals("步长不能为0", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) add.findViewById(R.id.cpPointAddAutoPreview)).getText().toString());
    }

    /**
     * The looper is idled before the click so posted layout and dialog work is done, and after it
     * so that work posted by the click handler has run before the caller asserts.
     */
    private static void click(Activity screen, int id) {
        ShadowLooper.idleMainLooper();
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}

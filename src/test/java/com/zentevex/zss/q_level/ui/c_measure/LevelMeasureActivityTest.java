/*
 * Drives the levelling screens as a user would. It stores a default Bluetooth level and the line's
 * points, then starts LevelMeasureActivity on a task. It connects, takes three stations of
 * readings from the DigitalLevel behind ShadowLevelLink, submits, and runs the adjustment on
 * LevelSubmitActivity. The level answers from its line of sight and the staff height set before
 * each tap, so every height the screen shows follows from the test's numbers. The level's answers
 * arrive on other threads, so each tap is followed by idling the main looper or by polling.
 */
package com.zentevex.zss.q_level.ui.c_measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.base.BaseLevelActivity;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.MachineLevel;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.model.dao.LevelDataStore;
import com.zentevex.zss.q_level.ShadowLevelLink;
import com.zentevex.zss.q_level.entity.Adjustment;
import com.zentevex.zss.q_level.entity.LevelTask;
import com.zentevex.zss.q_level.entity.MeasurePoint;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.xutils.DbManager;
import org.xutils.x;

import custom.f_level.b_provider.LevelDeviceType;
import standin.instrument.DigitalLevel;

/**
 * The levelling job: a line BM1 - P1 - turning point - BM2 levelled in three stations with the paired
 * digital level over Bluetooth, then adjusted. BM1 is 100.000 and BM2 100.504 while the ground truth
 * puts BM2 at 100.500, so the line closes 4 mm short and P1 (true 100.200, halfway) is corrected by +2 mm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLevelLink.class)
public class LevelMeasureActivityTest {
    /**
     * The level the shadow forwards to; measure sets its staff before each tap.
     */
    private DigitalLevel level;

    @Test
    public void levelsALineWithTheDigitalLevelAndAdjustsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        x.Ext.init(app);
        HandlerUtil.stopTimeout();   // no request left waiting by an earlier test
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Bluetooth permissions and an enabled adapter are needed before the screen can open the
        // socket that ShadowLevelLink answers.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        DatabaseManager.markPermissionGranted();
        DatabaseManager.getZssDb();
        Project project = new Project();
        project.setProjectName("level");
        DbManager db = DatabaseManager.selectProject(project);

        level = new DigitalLevel("LS15", "700123");
        // Set before any connect, since the shadow reads this static when the socket is made.
        ShadowLevelLink.level = level;
        MachineLevel machine = new MachineLevel();
        machine.setMachineName("L1");
        machine.setProtocol(LevelDeviceType.LEICA_LS15.getCode());
        machine.setBluetooth("00:11:22:33:44:55");
        machine.setBlueName("LS15-700123");
        machine.setIsdefault(true);
        // Marked default and saved through ProjectStore, so the machine appears in the connect
        // list that pick searches.
        assertTrue(new ProjectStore().saveMachineLevel(machine));

        // BM2's stored 100.504 is 4 mm above the 100.500 the readings will give it.
        db.saveOrUpdate(benchmark("BM1", 100.000));
        db.saveOrUpdate(benchmark("BM2", 100.504));
        MeasurePoint p1 = new MeasurePoint();
        p1.setSpName("P1");
        db.saveOrUpdate(p1);
        LevelTask task = new LevelTask();
        task.setTaskName("Line 1");
        task.setTaskType("BF");
        task.setTaskTypeHead(0);
        task.setTaskStationNumber(1);
        db.saveOrUpdate(task);

        Intent intent = new Intent(app, LevelMeasureActivity.class);
        intent.putExtra("measureTask", task);
        intent.putExtra("position", 0);
        // The task and the list position travel in the intent; setup() takes the activity through
        // create, start and resume.
        ActivityController<LevelMeasureActivity> controller = Robolectric.buildActivity(LevelMeasureActivity.class, intent).setup();
        final LevelMeasureActivity screen = controller.get();

        // connect the level chosen from the stored ones
        click(screen, R.id.measure_connect_bluetooth);
        // The entry text joins the machine name, its protocol label and its Bluetooth name, so
        // changing any of those fields changes this string.
        pick("L1/Leica LS15/LS15-700123");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Reads BaseLevelActivity's private connected flag by reflection; renaming that
                // field breaks this wait.
                Field connected = BaseLevelActivity.class.getDeclaredField("connected");
                connected.setAccessible(true);
                return connected.getBoolean(screen);
            }
        });

        // station 1: back on BM1, front on P1 (line of sight at 101.500)
        level.setCollimation(101.5);
        click(screen, R.id.btn_measure);
        pick("BM1");
        click(screen, R.id.measure_btn_point);
        // Position 1 leads on to the point list, where P1 is chosen. At station 2, position 0
        // instead makes a new turning point with no list.
        pickPosition(1);
        pick("P1");
        // Back sight first, then front, each 30 m. The stations' sights total 60 + 30 + 30 = 120
        // m, with P1 after the first 60.
        measure(screen, R.id.base_point_measure_one, R.id.base_point_value_one, 100.000, 30.0);
        measure(screen, R.id.point_measure_one, R.id.point_value_one, 100.200, 30.0);

        // station 2: P1 is carried over as back, front on a new turning point (line of sight at 101.600)
        click(screen, R.id.measure_next_station);
        assertEquals("P1", text(screen, R.id.measure_b_point));
        // Back 101.600 - 100.200 = 1.400, front 101.600 - 100.350 = 1.250, so the turning point is
        // 100.200 + 1.400 - 1.250 = 100.350.
        level.setCollimation(101.6);
        click(screen, R.id.measure_btn_point);
        pickPosition(0);
        measure(screen, R.id.base_point_measure_one, R.id.base_point_value_one, 100.200, 15.0);
        measure(screen, R.id.point_measure_one, R.id.point_value_one, 100.350, 15.0);

        // station 3: the turning point is carried over as back at the 100.350 found for it, front on
        // BM2 (line of sight at 101.700): 100.350 + 1.350 - 1.200 = 100.500, closing -4 mm on BM2
        click(screen, R.id.measure_next_station);
        // The screen names the new turning point itself, so only its ZD- prefix is checked.
        assertTrue(text(screen, R.id.measure_b_point).startsWith("ZD-"));
        level.setCollimation(101.7);
        click(screen, R.id.measure_btn_point);
        pickPosition(1);
        pick("BM2");
        measure(screen, R.id.base_point_measure_one, R.id.base_point_value_one, 100.350, 15.0);
        measure(screen, R.id.point_measure_one, R.id.point_value_one, 100.500, 15.0);
        // The shown texts are parsed as numbers. The front height must match 100.500 within half a
        // millimetre. The closure is in millimetres, 100.500 - 100.504 = -4, within 0.5.
        assertEquals(100.500, Double.parseDouble(text(screen, R.id.measure_fpe)), 0.0005);
        assertEquals(-4.0, Double.parseDouble(text(screen, R.id.measure_ce)), 0.5);

        // submit, then adjust on the submit screen
        click(screen, R.id.measure_submit);
        // The submit asks for confirmation. Robolectric records, rather than runs, the activity
        // the positive button starts, so the test builds LevelSubmitActivity from the recorded
        // intent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent submit = shadowOf(screen).getNextStartedActivity();
        assertEquals(LevelSubmitActivity.class.getName(), submit.getComponent().getClassName());
        final LevelSubmitActivity adjust = Robolectric.buildActivity(LevelSubmitActivity.class, submit).setup().get();
        click(adjust, R.id.button);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final String taskUuid = task.getUuid();
        // The adjustment results are not there at once, so the store is polled until some exist
        // for the task.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<Adjustment> stored = new LevelDataStore().getAdjustments(taskUuid);
                return stored != null && !stored.isEmpty();
            }
        });

        Adjustment adjusted = null;
        // If several adjustments are named P1, the last one wins.
        for (Adjustment a : new LevelDataStore().getAdjustments(taskUuid)) {
            if (a.getName().equals("P1")) {
                adjusted = a;
            }
        }
        assertNotNull(adjusted);
        // The 4 mm misclosure spread over 120 m puts 60/120 × 4 = +2 mm on P1: 100.200 becomes
        // 100.202.
        assertEquals(100.202, adjusted.getLevel(), 0.0005);
        // The stored task's state reads 1 once the adjustment has run.
        assertEquals(1, new LevelDataStore().getTask(taskUuid).getTaskState());
    }

    /**
     * A named base point with a known height, saved so the screens can offer it as a benchmark.
     */
    private static BasePoint benchmark(String name, double height) {
        BasePoint bp = new BasePoint();
        bp.setBpName(name);
        bp.setBpH(height);
        return bp;
    }

    /** The staff on a point of this height; a tap on the measure button stores the level's reading. */
    private void measure(final Activity screen, int button, final int valueView, double pointHeight, double distance) throws Exception {
        // The value text appears only after the level's answer comes back over the socket, so an
        // empty view means the test is still waiting. A view already filled ends the wait at once.
        level.setStaff(pointHeight, distance);
        click(screen, button);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !text(screen, valueView).isEmpty();
            }
        });
    }

    private static String text(Activity screen, int id) {
        // The view must be a TextView or a subclass; the cast fails otherwise.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void click(Activity screen, int id) {
        // Idling before the click runs anything already posted, so the view is in its current
        // state. Idling after runs what the click posted.
        ShadowLooper.idleMainLooper();
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks the entry with this text in the list dialog on top. */
    private static void pick(String entry) {
        // Only the newest dialog is searched, and items are compared with equals, so the adapter
        // must hold these exact strings.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    private static void pickPosition(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.context_menu_list);
        // The count is not checked; the click goes to the given row of the newest dialog's list.
        list.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // A ten-second wall-clock limit. Each round idles the main looper so posted UI updates
        // land, then sleeps 10 ms to let the Bluetooth and worker threads run. A condition already
        // true returns without idling.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}

/*
 * Measures one trigonometric-levelling station with the MazTotalStation instrument over a shadowed
 * Bluetooth link, then adjusts the task. The test sets up storage, the database and a project, a
 * default machine, an empty limit set, a one-station task and its station row. It opens the
 * measuring screen from the station list and aims the instrument by hand before each automatic
 * measurement. It waits first for the back sight's raw data and then for the station state 2. It
 * then returns to the list, runs the adjustment screen and checks B's adjusted height and the task
 * state.
 */
package com.zentevex.zss.f_triangle.ui.c_station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.data.dao.PointDao;
import com.zentevex.zss.f_triangle.entity.TriResultPoint;
import com.zentevex.zss.f_triangle.entity.TriangleError;
import com.zentevex.zss.f_triangle.entity.TriangleStation;
import com.zentevex.zss.f_triangle.entity.TriangleTask;
import com.zentevex.zss.f_triangle.ui.d_measure.TriangleAdjustActivity;
import com.zentevex.zss.f_triangle.ui.d_measure.TriangleMeasureActivity;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

import custom.e_root.a_type.DeviceType;
import standin.instrument.MazTotalStation;

/**
 * The trigonometric levelling job, midpoint method: the station list opens the station, the
 * stand-in total station (over Bluetooth) measures back to benchmark A (100.000) and front to B,
 * 50 m either side; back on the list the task counts as measured and the adjustment gives B's
 * height (true 100.800).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class TriangleStationListActivityTest {
    /**
     * Instrument height used for both readings of the station.
     */
    private static final double INSTRUMENT = 1.5;
    /**
     * Prism height for both back and front sights; equal prism heights cancel out of the height
     * difference.
     */
    private static final double PRISM = 1.6;

    @Test
    public void measuresAStationWithTheTotalStationAndAdjustsTheTask() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        x.Ext.init(app);
        HandlerUtil.stopTimeout();   // no request left waiting by an earlier test
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        // Mounted external storage, the permission flag, the main database and a selected project
        // are needed before any project DAO call.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DatabaseManager.markPermissionGranted();
        DatabaseManager.getZssDb();
        Project project = new Project();
        project.setProjectName("trig");
        DatabaseManager.selectProject(project);

        Machine machine = new Machine();
        machine.setMachineName("TS");
        machine.setDevice(DeviceType.values()[0].getCode());
        machine.setBluetooth("00:11:22:33:44:55");
        machine.setIsNoBond(1);
        machine.setMyDeviceType(1);
        machine.setIsdefault(true);
        new ProjectStore().saveMachine(machine);
        MazTotalStation instrument = new MazTotalStation();
        // The instrument's centre is at 101.0. The back prism is at 101.6, a rise of 0.6, and the
        // front prism at 102.4, a rise of 1.4. B = 100.000 + (1.4 − 0.6) = 100.800.
        instrument.setPosition(1000, 1000, 101.0);
        ShadowInstrumentLink.instrument = instrument;

        PointDao dao = new PointDao();
        TriangleError limits = new TriangleError();   // no limit set: every check passes
        dao.saveError(limits);
        TriangleTask task = new TriangleTask();
        task.setTaskName("Trig 1");
        // Survey type 0 and station type 0, with one survey and one station, make up the
        // single-station midpoint job.
        task.setSurveyType(0);
        task.setStationType(0);
        task.setTaskSurveyNum(1);
        task.setTaskStationNum(1);
        task.setErrorUuid(limits.getUuid());
        dao.saveTriangleTask(task);
        TriangleStation station = new TriangleStation();
        station.setTaskUuid(task.getUuid());
        station.setStationNum(1);
        station.setStationLR(1);
        station.setPointStationName("S1");
        station.setPointStationUuid("s1");
        // The station and the front point B have type 2 and no known height, while the back point
        // A has type 0 with its height 100.000 given.
        station.setPointStationType(2);
        station.setPointBackName("A");
        station.setPointBackUuid("a");
        station.setPointBackH(100.000);
        station.setPointBackType(0);
        station.setPointFrontName("B");
        station.setPointFrontUuid("b");
        station.setPointFrontType(2);
        station.setDeviceHeightOne(INSTRUMENT);
        station.setDeviceHeightTwo(INSTRUMENT);
        station.setPrismHBackOne(PRISM);
        station.setPrismHBackTwo(PRISM);
        station.setPrismHFrontOne(PRISM);
        station.setPrismHFrontTwo(PRISM);
        dao.saveOrUpdateStation(station);
        // The station's points are saved after the station row so that both ends exist when the
        // list loads.
        dao.saveStationPoints(station);

        // the station list as the task screen opens it; a tap on the station opens its measuring
        Intent open = new Intent(app, TriangleStationListActivity.class);
        open.putExtra("measureTask", task);
        ActivityController<TriangleStationListActivity> list = Robolectric.buildActivity(TriangleStationListActivity.class, open).setup();
        ListView stations = list.get().findViewById(R.id.triangle_station_lv);
        stations.performItemClick(null, 0, 0);
        Intent measureIntent = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(TriangleMeasureActivity.class.getName(), measureIntent.getComponent().getClassName());
        final TriangleMeasureActivity measure = Robolectric.buildActivity(TriangleMeasureActivity.class, measureIntent).setup().get();

        // back sight: prism on A, 50 m north
        instrument.setTarget(1000, 1050, 100.000 + PRISM);
        // rise = 101.6 − 101.0 = 0.6, so the zenith sent is atan2(50, 0.6), just under π/2, facing
        // azimuth 0 toward A.
        aim(instrument, 0, 50, 100.000 + PRISM - 101.0);
        click(measure, R.id.tri_measure_auto_but);
        final PointDao reader = new PointDao();
        final TriangleStation stored = station;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Raw data for sight 0 means the back measurement is stored, so the screen can
                // move on to the front sight.
                return reader.hasRawData(stored, 0);
            }
        });
        // front sight: prism on B, 50 m south
        ((TabLayout) measure.findViewById(R.id.tri_measure_tab_layout)).getTabAt(1).select();
        instrument.setTarget(1000, 950, 100.800 + PRISM);
        // Azimuth π faces south toward B, with rise 100.8 + 1.6 − 101.0 = 1.4 m.
        aim(instrument, Math.PI, 50, 100.800 + PRISM - 101.0);
        click(measure, R.id.tri_measure_auto_but);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TriangleStation s = reader.findStation(stored.getUuid());
                // Station state 2 is set once both sights are done.
                return s != null && s.getStationState() == 2;
            }
        });
        // The measuring screen is closed so the list, on resume, reloads the station's new state.
        measure.finish();

        // back on the list the task is measured; the adjustment screen adjusts it
        list.pause().resume();
        // The all-adjust button only leads to the adjustment screen once the list counts the task
        // as measured, so it comes after the resume.
        click(list.get(), R.id.triangle_all_adjust);
        Intent adjustIntent = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(TriangleAdjustActivity.class.getName(), adjustIntent.getComponent().getClassName());
        TriangleAdjustActivity adjust = Robolectric.buildActivity(TriangleAdjustActivity.class, adjustIntent).setup().get();
        click(adjust, R.id.triangleAdjustSubmit);
        final String taskUuid = task.getUuid();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<TriResultPoint> points = reader.queryPointResults(taskUuid);
                return points != null && !points.isEmpty();
            }
        });
        TriResultPoint b = null;
        for (TriResultPoint p : reader.queryPointResults(taskUuid)) {
            if (p.getPointName().equals("B")) {
                b = p;
            }
        }
        assertNotNull(b);
        // With no noise in the instrument the adjusted height must match 100.800 within 1 mm.
        assertEquals(100.800, b.getAdjustmentH(), 0.001);
        assertEquals(2, reader.queryTask(taskUuid).getTaskState());
    }

    /** The observer points the telescope, face left, at the prism (the instrument searches from there). */
    private static void aim(MazTotalStation instrument, double azimuth, double distance, double rise) {
        // The face is set to face 1 first, so TurnTo is read as a face-left pointing and the
        // search starts from it.
        instrument.answer("MAZ-REQ:ChangeFaceTo(Face1)");
        // The zenith angle is atan2(horizontal distance, rise), measured down from vertical.
        instrument.answer("MAZ-REQ:TurnTo(" + azimuth + "," + Math.atan2(distance, rise) + ")");
    }

    /**
     * Idling before and after the click lets earlier posted work and the click handler's own posts
     * finish.
     */
    private static void click(Activity screen, int id) {
        ShadowLooper.idleMainLooper();
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls the condition every 20 ms for up to 60 s while idling the main looper; on timeout the
     * last toast text goes into the assertion message.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}

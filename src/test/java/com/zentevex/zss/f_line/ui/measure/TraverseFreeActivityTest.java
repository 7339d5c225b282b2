/*
 * Measures a full traverse station with the MazTotalStation instrument over a shadowed Bluetooth
 * link. Project, default machine, template, task, the set-up row and two learned target rows are
 * saved first, and generateRoundRawData prepares the round rows. Then the task list opens
 * TraverseFreeActivity for station 1. The test picks the machine and waits until the screen's
 * private connected flag is set, then starts measuring and polls the DAO until adjustment data for
 * station 1 exists. TwoPrismStation answers each turn request with the prism closest to the
 * direction asked for. The test then checks the stored plain distances and the 90° angle between
 * the two targets.
 */
package com.zentevex.zss.f_line.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.a_community.utils.HandlerUtil;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.f_line.entity.TForAdjustData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseError;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.ui.task.TraverseTaskShowActivity;
import com.zentevex.zss.robot.ShadowInstrumentLink;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.xutils.DbManager;

import custom.e_root.a_type.DeviceType;
import standin.instrument.MazTotalStation;

/**
 * The traverse job from the start screen's Advanced tab: the task list resumes a task whose station
 * preparation is done at its measuring screen. Station B sights back
 * to A (100 m north) and forward to P1 (150 m east), both learned; two rounds are measured face left
 * and right through the stand-in total station over Bluetooth, and the station's averaged
 * directions and distances are stored for the adjustment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class TraverseFreeActivityTest {

    /** The stand-in with two prisms: a turn picks the prism nearest the direction asked for. */
    static class TwoPrismStation extends MazTotalStation {
        /**
         * Each entry is {x, y, h} of one prism; the instrument sits at (1000, 1000), and the
         * azimuth in answer is measured from there.
         */
        private final double[][] prisms;

        TwoPrismStation(double[]... prisms) {
            this.prisms = prisms;
        }

        @Override
        public synchronized String answer(String request) {
            if (request.startsWith("MAZ-REQ:TurnTo(")) {
                // "MAZ-REQ:TurnTo(" is 15 characters, so the substring leaves "h,v" without the
                // closing bracket; both values are radians.
                String[] args = request.substring(15, request.length() - 1).split(",");
                double h = Double.parseDouble(args[0]);
                double v = Double.parseDouble(args[1]);
                // A vertical angle over π means the telescope is in face right, where the
                // horizontal reading is 180° off the real direction, so π is taken off.
                double azimuth = v > Math.PI ? h - Math.PI : h;   // face right reads the reverse
                double[] best = prisms[0];
                double bestGap = Double.MAX_VALUE;
                for (double[] p : prisms) {
                    // atan2(dx, dy) gives the azimuth from the y axis: the prism at (1000, 1100)
                    // gives 0 and the one at (1150, 1000) gives π/2, which match the hAngle 0 and
                    // π/2 of targets A and P1. IEEEremainder wraps the gap into [−π, π], so a turn
                    // to 359° still picks the prism at 0°.
                    double gap = Math.abs(Math.IEEEremainder(Math.atan2(p[0] - 1000, p[1] - 1000) - azimuth, 2 * Math.PI));
                    if (gap < bestGap) {
                        bestGap = gap;
                        best = p;
                    }
                }
                // The target is set before the request reaches the base class, so the turn and any
                // later measurement see the chosen prism.
                setTarget(best[0], best[1], best[2]);
            }
            return super.answer(request);
        }
    }

    @Test
    public void twoRoundsAtAStationGiveItsAdjustmentData() throws Exception {
        BasicFixture.openProject("zss14");
        Application app = RuntimeEnvironment.getApplication();
        HandlerUtil.stopTimeout();
        // Granted Bluetooth permissions and an adapter set to on let the screen's connect path go
        // ahead.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        DbManager db = DatabaseManager.getCurrentDb();

        Machine machine = new Machine();
        machine.setMachineName("TS");
        machine.setDevice(DeviceType.values()[0].getCode());
        machine.setBluetooth("00:11:22:33:44:55");
        // The machine is flagged as not needing a bond and is made the default, so it is the first
        // row in the machine menu.
        machine.setIsNoBond(1);
        machine.setMyDeviceType(1);
        machine.setIsdefault(true);
        new ProjectStore().saveMachine(machine);
        // instrument and prisms 1.5 m above marks that all lie at 50 m
        ShadowInstrumentLink.instrument = new TwoPrismStation(new double[]{1000, 1100, 51.5}, new double[]{1150, 1000, 51.5});
        ShadowInstrumentLink.instrument.setPosition(1000, 1000, 51.5);

        // surveyTimes 2 is what makes the screen measure two rounds before it writes adjustment
        // data.
        TraverseError template = new TraverseError();   // no limits: every check passes
        template.setSurveyTimes(2);
        new TraverseDao().saveTraverseError(template);
        TraverseTask task = new TraverseTask();
        task.setTaskName("line");
        task.setTaskStationNum(1);
        task.setTaskZero(1);
        task.setErrorUuid(template.getUuid());
        db.save(task);
        // Point type 3 marks the set-up row, and its device height of 1.5 matches the 1.5 m the
        // instrument stands above its mark.
        TStation setup = station(task, "B", 3, 0, 0);
        setup.setDeviceHeight(1.5);
        db.save(setup);
        List<TStation> targets = new ArrayList<>();
        targets.add(station(task, "A", 0, 0, 100));
        targets.add(station(task, "P1", 2, Math.PI / 2, 150));
        for (TStation t : targets) {
            db.save(t);
        }
        // Raw-data rows for the rounds are made from the target rows before the screen opens,
        // which is why the targets are saved first.
        new TraverseDao().generateRoundRawData(targets, task, true);

        // the Advanced tab's traverse entry lists the task; a tap resumes its first station
        Intent open = ScanFixture.tapAdvanced(R.id.advanced_traverse_new_tv);
        assertEquals(TraverseTaskShowActivity.class.getName(), open.getComponent().getClassName());
        TraverseTaskShowActivity list = Robolectric.buildActivity(TraverseTaskShowActivity.class, open).setup().get();
        ListView tasks = list.findViewById(R.id.traverse_task_show_LV);
        // The first row's view is passed so the list's click handler gets a real child.
        tasks.performItemClick(tasks.getChildAt(0), 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(TraverseFreeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("nowStationNum", 0));
        final TraverseFreeActivity screen = Robolectric.buildActivity(TraverseFreeActivity.class, intent).setup().get();
        click(screen, R.id.free_measure_machine);
        ListView machines = ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list);
        machines.performItemClick(null, 0, 0);
        // Connecting goes on off the main looper, and the private connected field is read through
        // reflection because the screen has no public getter for it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                java.lang.reflect.Field f = com.zentevex.zss.a_community.base.BaseStationActivity.class.getDeclaredField("connected");
                f.setAccessible(true);
                return f.getBoolean(screen);
            }
        });

        click(screen, R.id.free_measure_start_measure_but);
        final TraverseDao dao = new TraverseDao();
        final String taskUuid = task.getUuid();
        // hasForAdjustData turns true only when both rounds at station 1 are reduced and stored,
        // so it marks the end of the measuring.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dao.hasForAdjustData(taskUuid, 1);
            }
        });

        TForAdjustData a = null;
        TForAdjustData p1 = null;
        for (TForAdjustData d : dao.findForAdjustDataByStation(taskUuid, 1)) {
            if ("A".equals(d.getPointName())) {
                a = d;
            } else if ("P1".equals(d.getPointName())) {
                p1 = d;
            }
        }
        assertEquals(100.0, a.getPlainDistance(), 0.001);
        assertEquals(150.0, p1.getPlainDistance(), 0.001);
        // The difference of the two stored directions is wrapped into [−π, π]; the true bearings 0
        // and π/2 give 90°, and the tolerance is 1″.
        double angle = Math.IEEEremainder(p1.gethAngle() - a.gethAngle(), 2 * Math.PI);
        assertEquals(90.0, Math.toDegrees(angle), 1.0 / 3600);
    }

    /**
     * Builds a learned station-1 row with a horizontal sight (v = π/2), a 1.5 m prism, and a uuid
     * made from the lower-cased name, so "P1" becomes "p1".
     */
    private static TStation station(TraverseTask task, String name, int type, double hAngle, double distance) {
        TStation s = new TStation();
        s.setTaskUuid(task.getUuid());
        s.setStationNum(1);
        s.setPointName(name);
        s.setPointUuid(name.toLowerCase());
        s.setPointType(type);
        s.sethAngle(hAngle);
        s.setvAngle(Math.PI / 2);
        s.setSlopeDistance(distance);
        s.setPrismH(1.5);
        s.setHadLearn(true);
        return s;
    }

    /**
     * The looper is idled on both sides of the click, so work queued before it and work posted by
     * its handler have both run.
     */
    private static void click(Activity screen, int id) {
        ShadowLooper.idleMainLooper();
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls every 20 ms for up to 60 s, idling the main looper on each pass so callbacks posted by
     * background work get delivered; a timeout puts the last toast in the failure message.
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

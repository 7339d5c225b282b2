/*
 * Builds a fully measured annexed traverse in the database and checks that opening the result form
 * adjusts it. Known points A, B, C and D are saved as base points and the new points P1 and P2 as
 * task points. station() then writes, for each of the four stations, a set-up row, target rows and
 * averaged observations taken from the true coordinates plus small errors. The form is reached
 * from the task list through the last station's data button. The test waits for the form's
 * adapter, then checks that the task state moved to 2 and that P1 and P2 come back within 1 cm of
 * their true coordinates and heights.
 */
package com.zentevex.zss.f_line.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Machine;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.f_line.entity.TForAdjustData;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.f_line.entity.TResultData;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.entity.TraverseError;
import com.zentevex.zss.f_line.entity.TraverseTask;
import com.zentevex.zss.f_line.ui.measure.TraverseFreeActivity;
import com.zentevex.zss.f_line.ui.task.TraverseTaskShowActivity;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.xutils.DbManager;

/**
 * The traverse result form reached from the start screen (Advanced tab, task list, the measuring
 * screen's data button), for a task whose four stations are measured: annexed traverse A-B-P1-P2-C-D with B and C occupied, averaged directions and
 * distances carrying a few seconds and millimetres of error. Opening the form adjusts the network
 * and stores the new points' coordinates and heights.
 */
@RunWith(RobolectricTestRunner.class)
public class TResultFormActivityTest {
    /**
     * True x, y and height of every point, the source both of the known coordinates and of the
     * simulated observations.
     */
    private static final Map<String, double[]> TRUE = new HashMap<>();
    /**
     * Filled while the test runs with the uuids the saved points get; station() reads it, so the
     * points must be saved before any station is built.
     */
    private static final Map<String, String> UUID = new HashMap<>();

    static {
        TRUE.put("A", new double[]{1000, 1000, 50.000});
        TRUE.put("B", new double[]{1000, 1300, 51.000});
        TRUE.put("P1", new double[]{1150, 1450, 52.300});
        TRUE.put("P2", new double[]{1300, 1500, 51.800});
        TRUE.put("C", new double[]{1400, 1600, 53.000});
        TRUE.put("D", new double[]{1400, 1900, 54.000});
    }

    private DbManager db;
    private TraverseTask task;

    /**
     * saveOrUpdate lets an object that is already stored, such as the task, be written again
     * without a duplicate-key failure.
     */
    private void save(Object o) throws Exception {
        db.saveOrUpdate(o);
    }

    /**
     * One station: its set-up row, and per target a target row and the averaged observation; gives
     * the target rows.
     */
    private List<TStation> station(int num, String at, String[] targets, int[] types, double[] errSeconds, double[] errMm) throws Exception {
        TStation setup = new TStation();
        setup.setTaskUuid(task.getUuid());
        setup.setStationNum(num);
        // Type 3 marks the set-up row, as opposed to the target rows that follow it.
        setup.setPointType(3);
        setup.setPointName(at);
        setup.setPointUuid(UUID.get(at));
        setup.setDeviceHeight(1.5);
        save(setup);
        List<TStation> rows = new ArrayList<>();
        for (int i = 0; i < targets.length; i++) {
            TStation target = new TStation();
            target.setTaskUuid(task.getUuid());
            target.setStationNum(num);
            target.setPointType(types[i]);
            target.setPointName(targets[i]);
            target.setPointUuid(UUID.get(targets[i]));
            save(target);
            rows.add(target);
            double[] a = TRUE.get(at), b = TRUE.get(targets[i]);
            // atan2(dy, dx) gives the true bearing from x toward y. Subtracting 0.3 rad puts the
            // same orientation unknown on every direction at the station, and
            // errSeconds/206264.806 adds the error in radians. B→A has dx 0 and dy −300, so π/2 is
            // taken off, leaving −1.5708 − 0.3 = −1.8708 rad.
            double dir = Math.atan2(b[1] - a[1], b[0] - a[0]) - 0.3 + errSeconds[i] / 206264.806;
            TForAdjustData data = new TForAdjustData();
            data.setTaskUuid(task.getUuid());
            data.setStationNum(num);
            data.setPointName(targets[i]);
            data.setPointUuid(UUID.get(targets[i]));
            // Negative directions are moved into [0, 2π): the −1.8708 rad of B→A is stored as
            // 4.4124 rad.
            data.sethAngle(dir < 0 ? dir + 2 * Math.PI : dir);
            // The plain distance is the true horizontal length plus errMm in metres: B→P1 is
            // hypot(150, 150) = 212.132 m plus 0.004 m.
            data.setPlainDistance(Math.hypot(b[1] - a[1], b[0] - a[0]) + errMm[i] / 1000);
            // The same millimetre error goes on the height difference: B→P1 is 52.300 − 51.000 =
            // 1.300, stored as 1.304.
            data.setHeightDifference(b[2] - a[2] + errMm[i] / 1000);
            save(data);
        }
        return rows;
    }

    @Test
    public void openingTheFormAdjustsTheMeasuredTraverse() throws Exception {
        BasicFixture.openProject("zss14");
        db = DatabaseManager.getCurrentDb();
        // One round and no limits, so no tolerance check can hold up the adjustment.
        TraverseError template = new TraverseError();   // one round, no limits
        template.setSurveyTimes(1);
        new TraverseDao().saveTraverseError(template);
        task = new TraverseTask();
        task.setTaskName("line");
        task.setTaskStationNum(4);
        // The task starts in state 1; reaching state 2 is how the test knows the adjustment ran.
        task.setTaskState(1);
        task.setTaskZero(1);
        task.setErrorUuid(template.getUuid());
        save(task);
        // A, B, C and D are base points with known coordinates; saving them fills UUID for the
        // station rows.
        for (String k : new String[]{"A", "B", "C", "D"}) {
            BasePoint bp = new BasePoint();
            bp.setBpName(k);
            bp.setBpX(TRUE.get(k)[0]);
            bp.setBpY(TRUE.get(k)[1]);
            bp.setBpH(TRUE.get(k)[2]);
            save(bp);
            UUID.put(k, bp.getUuid());
        }
        // P1 and P2 have type 2 and no coordinates; these are the points the adjustment must
        // solve.
        for (String k : new String[]{"P1", "P2"}) {
            TPoint p = new TPoint();
            p.setTaskUuid(task.getUuid());
            p.setPointName(k);
            p.setPointType(2);
            save(p);
            UUID.put(k, p.getUuid());
        }
        // Stations 1–4 go B, P1, P2, C, each sighting back to the point before it and ahead to the
        // next, from A to D; the arrays give per-target type, seconds error and millimetre error.
        station(1, "B", new String[]{"A", "P1"}, new int[]{0, 2}, new double[]{0, 3}, new double[]{0, 4});
        station(2, "P1", new String[]{"B", "P2"}, new int[]{0, 2}, new double[]{-2, 2}, new double[]{-3, 2});
        station(3, "P2", new String[]{"P1", "C"}, new int[]{2, 0}, new double[]{1, -3}, new double[]{3, -4});
        List<TStation> last = station(4, "C", new String[]{"P2", "D"}, new int[]{2, 0}, new double[]{2, 0}, new double[]{-2, 0});
        // Round raw data is made only for the last station's targets; the earlier stations carry
        // only their averaged observations.
        new TraverseDao().generateRoundRawData(last, task, true);
        Machine machine = new Machine();
        machine.setMachineName("TS");
        machine.setDirectionSquareError(2);
        machine.setDistanceStaticError(2);
        machine.setDistanceRatioError(2);
        // The machine is made the default, with its direction and distance error values set to 2,
        // before the result form opens.
        machine.setIsdefault(true);
        new ProjectStore().saveMachine(machine);

        // from the Advanced tab: the task list reopens the last station, whose data button opens
        // the result form
        Intent open = ScanFixture.tapAdvanced(R.id.advanced_traverse_new_tv);
        TraverseTaskShowActivity list = Robolectric.buildActivity(TraverseTaskShowActivity.class, open).setup().get();
        ListView tasks = list.findViewById(R.id.traverse_task_show_LV);
        tasks.performItemClick(tasks.getChildAt(0), 0, 0);
        Intent measure = shadowOf(list).getNextStartedActivity();
        assertEquals(TraverseFreeActivity.class.getName(), measure.getComponent().getClassName());
        // With all four stations done, the list resumes at station 4 and not station 1.
        assertEquals(4, measure.getIntExtra("nowStationNum", 0));
        TraverseFreeActivity station = Robolectric.buildActivity(TraverseFreeActivity.class, measure).setup().get();
        BasicFixture.click(station.findViewById(R.id.free_measure_look_data_but));
        Intent intent = shadowOf(station).getNextStartedActivity();
        assertEquals(TResultFormActivity.class.getName(), intent.getComponent().getClassName());
        TResultFormActivity activity = Robolectric.buildActivity(TResultFormActivity.class, intent).setup().get();
        ListView form = activity.findViewById(R.id.tAdjustmentFormLV);
        // The adjustment is done away from the main looper, so the test waits up to 100 × 100 ms =
        // 10 s for the form's adapter to appear.
        for (int i = 0; i < 100 && form.getAdapter() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(2, new TraverseDao().findTraverseTask(task.getUuid()).getTaskState());
        int checked = 0;
        for (TResultData r : new TraverseDao().findAllResultData(task.getUuid())) {
            if (r.getPointType() == 2) {
                checked++;
                // Each coordinate and height must come within 0.01 m, which the few millimetres
                // and seconds of error allow.
                assertEquals(r.getPointName(), TRUE.get(r.getPointName())[0], r.getAdjustmentX(), 0.01);
                assertEquals(r.getPointName(), TRUE.get(r.getPointName())[1], r.getAdjustmentY(), 0.01);
                assertEquals(r.getPointName(), TRUE.get(r.getPointName())[2], r.getAdjustmentH(), 0.01);
            }
        }
        // Exactly two type-2 results must be checked, P1 and P2, so a missing point fails here and
        // not silently.
        assertEquals(2, checked);
        assertTrue(form.getAdapter().getCount() >= 2);
    }
}

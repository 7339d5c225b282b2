/*
 * Runs the CP free station flow against a scripted total station. The Prisms instrument holds two
 * prisms and, whenever the app turns the telescope, points its target at the prism closest to the
 * new direction. openFreeStation stores the task and two coordinate-less points, goes through the
 * task list, point chooser and setup screen, and learns each point by aiming by hand. The tests
 * then either start the measurement or check the idle screen.
 */
package com.zentevex.zss.f_cp.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.cp.dao.CpDao;
import com.zentevex.zss.f_cp.entity.CpForAdjustData;
import com.zentevex.zss.f_cp.entity.CpPoint;
import com.zentevex.zss.f_cp.entity.CpTask;
import com.zentevex.zss.f_cp.ui.point_manager.CpPointChooseActivity;
import com.zentevex.zss.f_cp.ui.task.CpTaskShowActivity;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.instrument.MazTotalStation;

/**
 * The instrument link is replaced by ShadowInstrumentLink, whose instrument field openFreeStation
 * sets to the Prisms instance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class CpFreeActivityTest {

    /** Two CPIII prisms around the instrument at (E 500, N 1000, H 20); a turn sights the nearer. */
    static class Prisms extends MazTotalStation {
        /**
         * Each prism is given as east, north and height. Seen from the station, prism 0 lies 30 E,
         * 40 N and 1 up; prism 1 lies 30 W, 45 N and 0.5 up.
         */
        final double[][] prisms = {{530, 1040, 21}, {470, 1045, 20.5}};

        Prisms() {
            setPosition(500, 1000, 20);
        }

        /** The user turns the telescope onto prism i by hand. */
        synchronized void aimAt(int i) {
            setTarget(prisms[i][0], prisms[i][1], prisms[i][2]);
            sightTarget();
        }

        @Override
        public synchronized String answer(String request) {
            String reply = super.answer(request);
            // On a turn the reply is computed first, then the target moves to the prism nearest
            // the new sight, so later measurements see that prism.
            if (request.contains("TurnTo")) {
                // In face 2 the horizontal reading is half a turn off the sight line, so pi is
                // taken off.
                double sight = getFace() == 2 ? getHorizontalAngle() - Math.PI : getHorizontalAngle();
                double[] nearest = prisms[0];
                for (double[] p : prisms) {
                    if (off(p, sight) < off(nearest, sight)) {
                        nearest = p;
                    }
                }
                setTarget(nearest[0], nearest[1], nearest[2]);
            }
            return reply;
        }

        private double off(double[] p, double sight) {
            // Takes the azimuth from the station, clockwise from north as atan2(dE, dN), minus the
            // sight, wrapped into -pi..pi. For example, prism 0 is at 36.87° and prism 1 at
            // -33.69°, so a sight at 30° picks prism 0.
            return Math.abs(Math.IEEEremainder(Math.atan2(p[0] - 500, p[1] - 1000) - sight, 2 * Math.PI));
        }
    }

    /**
     * A CP task's first station: two CPIII points are chosen and learned, then the free station
     * measures them in both faces over the template's rounds: its list shows the mean readings and
     * the station's means are stored for the adjustment.
     */
    @Test
    public void firstFreeStationIsMeasuredInBothFaces() throws Exception {
        CpDao dao = new CpDao();
        CpTask task = new CpTask();
        CpFreeActivity free = openFreeStation(dao, task);
        BasicFixture.click(free.findViewById(R.id.free_cp_measure_start_measure_but));
        // Measuring finishes after the tapped step returns, so the test waits until station 1's
        // means are stored.
        BasicFixture.waitFor(() -> dao.hasAdjustData(task.getUuid(), 1));
        assertEquals(free.getString(R.string.task_finished), ShadowToast.getTextOfLatestToast());
        assertFalse(free.findViewById(R.id.free_cp_measure_suspend_BT).isShown()); // idle: the start bar only
        ListView measured = free.findViewById(R.id.free_cp_measure_list_view);
        assertEquals("C302", ((TextView) row(measured, 1).findViewById(R.id.item_cp_free_measure_point_name)).getText().toString());
        // Row 1 is C302, whose slope distance is √(30² + 45² + 0.5²) = 54.08558.
        assertEquals("54.08558", ((TextView) row(measured, 1).findViewById(R.id.item_cp_free_measure_abs_SD)).getText().toString());

        List<CpForAdjustData> stored = dao.findAdjustData(task.getUuid());
        assertEquals(2, stored.size());
        // The stored order isn't relied on, so the points are told apart by name.
        CpForAdjustData c301 = stored.get(0).getPointName().equals("C301") ? stored.get(0) : stored.get(1);
        CpForAdjustData c302 = stored.get(0) == c301 ? stored.get(1) : stored.get(0);
        assertEquals(50.0, c301.getPlainDistance(), 0.001);
        assertEquals(Math.hypot(30, 45), c302.getPlainDistance(), 0.001);
        // The angle between the two sights is 36.87° + 33.69° = 70.56°, checked to one arc second
        // after wrapping the difference.
        assertEquals(Math.toDegrees(Math.atan2(30, 40) + Math.atan2(30, 45)),
                Math.toDegrees(Math.IEEEremainder(c301.gethAngle() - c302.gethAngle(), 2 * Math.PI)), 1.0 / 3600);
    }

    /**
     * A new free station opens idle: only its start bar shows, the suspend and stop bar comes with
     * a run.
     */
    @Test
    public void freeStationOpensWithOnlyItsStartBar() throws Exception {
        CpFreeActivity free = openFreeStation(new CpDao(), new CpTask());
        assertTrue(free.findViewById(R.id.free_cp_measure_start_measure_but).isShown());
        assertFalse(free.findViewById(R.id.free_cp_measure_suspend_BT).isShown());
        assertFalse(free.findViewById(R.id.free_cp_measure_stop_BT).isShown());
    }

    /**
     * Through the task list and the setup screen: two CPIII points are chosen and learned, then
     * next opens the free station.
     */
    private static CpFreeActivity openFreeStation(CpDao dao, CpTask task) throws Exception {
        BasicFixture.openProject("zss18");
        // The default instrument is set at the same (500, 1000, 20) that the Prisms constructor
        // uses.
        BasicFixture.defaultInstrument(500, 1000, 20);
        Prisms instrument = new Prisms();
        // Installed before any screen opens, so every request the screens make reaches these
        // prisms.
        ShadowInstrumentLink.instrument = instrument;
        dao.savePoints(Arrays.asList(cpIII("C301"), cpIII("C302")));
        task.setTaskName("K1");
        task.setTaskStationNum(1);
        task.setTaskDistanceLimit(0.05);
        task.setErrorUuid(dao.findOrCreateDefaultTemplates().get(0).getUuid());
        dao.saveTask(task);

        Activity list = Robolectric.buildActivity(CpTaskShowActivity.class).setup().get();
        ((ListView) list.findViewById(R.id.cp_task_show_lv)).performItemClick(null, 0, 0);
        CpFreeReadyActivity ready = Robolectric.buildActivity(CpFreeReadyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        BasicFixture.click(ready.findViewById(R.id.free_ready_choose_point_but));
        // The chooser is started for a result, which Robolectric doesn't deliver by itself, so
        // receiveResult hands it to the setup screen after the chooser finishes.
        Intent chooseIntent = shadowOf(ready).getNextStartedActivityForResult().intent;
        CpPointChooseActivity choose = Robolectric.buildActivity(CpPointChooseActivity.class, chooseIntent).setup().get();
        ListView points = choose.findViewById(R.id.cp_point_choose_lv);
        points.setItemChecked(0, true);
        points.setItemChecked(1, true);
        BasicFixture.click(choose.findViewById(R.id.cp_point_choose_submit));
        // Waits until submitting has finished the chooser before its result is delivered.
        BasicFixture.waitFor(choose::isFinishing);
        shadowOf(ready).receiveResult(chooseIntent, Activity.RESULT_OK, new Intent());

        ListView rows = ready.findViewById(R.id.free_ready_list_view);
        for (int i = 0; i < 2; i++) {
            // The telescope must be on prism i before its row's learn button is pressed.
            instrument.aimAt(i);
            final int row = i;
            BasicFixture.click(row(rows, row).findViewById(R.id.item_free_station_learn));
            // Learning is done once the row's slope distance shows something other than --.
            BasicFixture.waitFor(() -> !((TextView) row(rows, row).findViewById(R.id.item_free_station_s_d)).getText().toString().equals("--"));
        }
        BasicFixture.click(ready.findViewById(R.id.free_ready_next_but));

        return Robolectric.buildActivity(CpFreeActivity.class,
                shadowOf(ready).getNextStartedActivity()).setup().get();
    }

    private static View row(ListView rows, int i) {
        // Builds a fresh row view from the adapter, so it reflects the current data even when the
        // ListView hasn't laid out its children.
        return rows.getAdapter().getView(i, null, rows);
    }

    /** A CPIII point as the point manager makes one by hand: a name, no coordinates. */
    private static CpPoint cpIII(String name) {
        CpPoint p = new CpPoint();
        p.setPointName(name);
        p.setPointType(2);
        return p;
    }
}

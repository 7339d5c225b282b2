/*
 * Runs the bridge-deck flatness workflow from start to finish against a scripted total station
 * linked through ShadowInstrumentLink. Each test opens site "zss16", stores a grid model, adds a
 * task and opens FbReadyActivity from the task list's first row; there measure takes three
 * boundary readings, from which the deck's size and area are derived. The first test submits,
 * starts the grid run in FbMeasureActivity, waits for a stored result, checks the distances and
 * the flatness, then opens the result screen. The second test derives the boundary from other
 * points and resubmits a reopened task.
 */
package com.zentevex.zss.h_flatness_bridge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.flatness.data.DataStore;
import com.zentevex.zss.h_flatness_bridge.entity.FbMeasureResult;
import com.zentevex.zss.h_flatness_bridge.entity.FbTask;
import com.zentevex.zss.h_flatness_bridge.entity.GridModel;
import com.zentevex.zss.h_flatness_bridge.entity.GridModelLine;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import standin.instrument.MazTotalStation;

/**
 * Bridge-deck flatness (no menu reaches it, so its task list is opened directly): a 4 m × 6 m deck 1 m below
 * the instrument, north of the station, measured at three boundary corners (big left, big middle,
 * small left) against a 2 × 3 grid model; the six grid points are measured through the stand-in
 * total station and the deck rises 4 mm at the first one. That point ends farthest from the
 * fitted plane, the distances balance about it and the flatness is stored and shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class TaskFlatnessBridgeActivityTest {

    /** The deck H 19; a sight turned to a point finds the deck there, 4 mm higher at the first. */
    static class Deck extends MazTotalStation {
        /**
         * A TurnTo request sets aimed and the next measurement clears it, so only a measurement
         * that follows a turn is moved onto the deck. raised limits the 4 mm rise to the first
         * such measurement.
         */
        private boolean aimed;
        private boolean raised;

        Deck() {
            setPosition(LoftFixture.STATION_Y, LoftFixture.STATION_X, LoftFixture.STATION_H);
        }

        @Override
        public synchronized String answer(String request) {
            if (request.contains("TurnTo")) {
                aimed = true;
            } else if (request.contains("Measure(AnglesAndDistance)") && aimed) {
                aimed = false;
                double h = getHorizontalAngle();
                double v = getVerticalAngle();
                // t is chosen so that t·cos v = −1. A downward sight, where cos v is negative,
                // gets a positive distance, and its horizontal part t·sin v is split into Y and X
                // by the horizontal angle. The height is set separately, to 19 plus the rise.
                double t = -1 / Math.cos(v);
                double rise = raised ? 0 : 0.004;
                raised = true;
                setTarget(LoftFixture.STATION_Y + t * Math.sin(h) * Math.sin(v),
                        LoftFixture.STATION_X + t * Math.cos(h) * Math.sin(v), 19 + rise);
            }
            return super.answer(request);
        }
    }

    private static GridModelLine line(int type, double length) {
        GridModelLine line = new GridModelLine();
        line.setLineType(type);
        line.setLineLength(length);
        return line;
    }

    /**
     * The target is given as Y, X, height, the same order setPosition uses. The wait ends when the
     * chosen point's text shows the new X, for example "X:1009.0" for x 1009.
     */
    private static void measure(FbReadyActivity ready, Deck deck, int radio, double x, double y) throws Exception {
        deck.setTarget(y, x, 19);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ScanFixture.tap(ready.findViewById(radio));
        ScanFixture.tap(ready.findViewById(R.id.fbReadyMeasureData));
        ScanFixture.waitFor(() -> ((TextView) ready.findViewById(radio)).getText().toString().contains("X:" + x));
    }

    @Test
    public void deckGridIsMeasuredAndItsFlatnessComputed() throws Exception {
        ScanFixture.openSite("zss16");
        Deck deck = new Deck();
        ShadowInstrumentLink.instrument = deck;
        GridModel model = new GridModel();
        model.setModelName("G1");
        model.sethLength(4);
        model.setvLength(6);
        model.setModelArea(24);
        model.setModelMark(1);
        List<GridModelLine> along = new ArrayList<>();
        List<GridModelLine> across = new ArrayList<>();
        // Three lines along the 4 m side (at 0, 2 and 4) and four across the 6 m side (at 0, 2, 4
        // and 6) divide the deck into 2 × 3 cells.
        for (double d : new double[]{0, 2, 4}) along.add(line(0, d));
        for (double d : new double[]{0, 2, 4, 6}) across.add(line(1, d));
        new DataStore().saveModel(model, along, across);

        TaskFlatnessBridgeActivity tasks = Robolectric.buildActivity(TaskFlatnessBridgeActivity.class).setup().get();
        ScanFixture.tap(tasks.findViewById(R.id.fbTaskAddTV));
        // Confirming the add dialog creates the task; clicking its row must start FbReadyActivity.
        ScanFixture.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        ListView list = tasks.findViewById(R.id.fbTaskLV);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent readyIntent = shadowOf(tasks).getNextStartedActivity();
        assertEquals(FbReadyActivity.class.getName(), readyIntent.getComponent().getClassName());

        FbReadyActivity ready = Robolectric.buildActivity(FbReadyActivity.class, readyIntent).setup().get();
        // Corner 1 is at X 1009, Y 498. The big middle point is 3 m along Y and the small left
        // point 4 m along X, so the expected area is 24 m², the model's 4 m × 6 m.
        measure(ready, deck, R.id.fbReadyRb1, 1009, 498);
        measure(ready, deck, R.id.fbReadyRb2, 1009, 501);
        measure(ready, deck, R.id.fbReadyRb4, 1005, 498);
        assertEquals(24, Double.parseDouble(((TextView) ready.findViewById(R.id.fbReadyMeasureA)).getText().toString()), 1e-3);
        ScanFixture.tap(ready.findViewById(R.id.fbReadySubmit));
        Intent measureIntent = shadowOf(ready).getNextStartedActivity();
        assertEquals(FbMeasureActivity.class.getName(), measureIntent.getComponent().getClassName());

        FbMeasureActivity measure = Robolectric.buildActivity(FbMeasureActivity.class, measureIntent).setup().get();
        // The run continues in the background; the wait ends once the task's result row exists.
        ScanFixture.tap(measure.findViewById(R.id.fb_measure_start));
        FbTask task = (FbTask) measureIntent.getSerializableExtra("measureTask");
        ScanFixture.waitFor(() -> new DataStore().getResultData(task.getUuid()) != null);

        List<FbMeasureResult> points = new DataStore().getMeasureResults(task.getUuid());
        // Six grid points, each with state 3. Only the first was raised, so it lies farthest from
        // the fitted plane. The distances sum to about zero, and the first is larger than 1.5 in
        // the stored units.
        assertEquals(6, points.size());
        double sum = 0;
        for (FbMeasureResult point : points) {
            assertEquals(3, point.getResultState());
            sum += point.getDistance();
            if (point != points.get(0)) {
                assertTrue(Math.abs(point.getDistance()) < Math.abs(points.get(0).getDistance()));
            }
        }
        assertEquals(0, sum, 0.05);
        assertTrue(Math.abs(points.get(0).getDistance()) > 1.5);
        assertNotNull(new DataStore().getResultData(task.getUuid()).getFlatness());

        // The result screen's summary must contain the stored flatness text.
        ScanFixture.tap(measure.findViewById(R.id.fb_measure_show_data));
        Intent resultIntent = shadowOf(measure).getNextStartedActivity();
        FbResultActivity result = Robolectric.buildActivity(FbResultActivity.class, resultIntent).setup().get();
        assertTrue(((TextView) result.findViewById(R.id.fb_result_summary)).getText().toString()
                .contains(new DataStore().getResultData(task.getUuid()).getFlatness()));
    }

    /**
     * Measured at corner 1 and points 5 and 6, the deck's boundary is the same 4 m × 6 m; reopened
     * after submitting, it is submitted again.
     */
    @Test
    public void boundaryFromPointsOneFiveAndSix() throws Exception {
        ScanFixture.openSite("zss16");
        Deck deck = new Deck();
        ShadowInstrumentLink.instrument = deck;
        GridModel model = new GridModel();
        model.setModelName("G1");
        model.sethLength(4);
        model.setvLength(6);
        model.setModelArea(24);
        model.setModelMark(1);
        new DataStore().saveModel(model, new ArrayList<>(List.of(line(0, 0), line(0, 4))),
                new ArrayList<>(List.of(line(1, 0), line(1, 6))));

        TaskFlatnessBridgeActivity tasks = Robolectric.buildActivity(TaskFlatnessBridgeActivity.class).setup().get();
        ScanFixture.tap(tasks.findViewById(R.id.fbTaskAddTV));
        ScanFixture.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        ListView list = tasks.findViewById(R.id.fbTaskLV);
        list.performItemClick(list.getChildAt(0), 0, 0);
        FbReadyActivity ready = Robolectric.buildActivity(FbReadyActivity.class, shadowOf(tasks).getNextStartedActivity()).setup().get();
        measure(ready, deck, R.id.fbReadyRb1, 1009, 498);
        // Corner 1 is at (1009, 498), point 5 at (1005, 501) and point 6 at (1005, 504). X falls 4
        // m and Y spans 6 m, giving H 4, V 6 and area 24.
        measure(ready, deck, R.id.fbReadyRb5, 1005, 501);
        measure(ready, deck, R.id.fbReadyRb6, 1005, 504);

        assertEquals(4, Double.parseDouble(((TextView) ready.findViewById(R.id.fbReadyMeasureH)).getText().toString()), 1e-3);
        assertEquals(6, Double.parseDouble(((TextView) ready.findViewById(R.id.fbReadyMeasureV)).getText().toString()), 1e-3);
        assertEquals(24, Double.parseDouble(((TextView) ready.findViewById(R.id.fbReadyMeasureA)).getText().toString()), 1e-3);

        // Reopened after submitting, the saved boundary is submitted again without new readings.
        ScanFixture.tap(ready.findViewById(R.id.fbReadySubmit));
        // The task comes from the intent that submit started and is handed to a fresh
        // FbReadyActivity. A second later it is submitted with no new readings and must start the
        // next screen.
        Intent reopen = new Intent(ready, FbReadyActivity.class)
                .putExtra("measureTask", shadowOf(ready).getNextStartedActivity().getSerializableExtra("measureTask"));
        FbReadyActivity again = Robolectric.buildActivity(FbReadyActivity.class, reopen).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ScanFixture.tap(again.findViewById(R.id.fbReadySubmit));
        assertNotNull(shadowOf(again).getNextStartedActivity());
    }
}

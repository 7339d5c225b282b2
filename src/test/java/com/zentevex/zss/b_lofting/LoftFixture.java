/*
 * Builds the shared starting state for the stakeout tests through the app's own stores. openSite
 * must come first, because it opens the project that later saves go into. straightAlignment and
 * task then add design data and tasks to that open database. tapAdvanced, taskList and openTask
 * drive the real home screen, the Advanced tab and the task list, and hand back the intents those
 * screens start. waitFor pumps the main looper while the instrument replies on other threads.
 */
package com.zentevex.zss.b_lofting;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.a_community.ui.a_main.AdvancedFragment;
import com.zentevex.zss.a_community.ui.a_main.MainFragments;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentH;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.ui.TaskLoftmainActivity;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.instrument.MazTotalStation;

/**
 * A stakeout's starting point, set up through the app's stores (BasicFixture): a member with the
 * loft codes and an open project, a station at (X north 1000, Y east 500, H 20) oriented to grid
 * north, a plain target, and the default instrument: the stand-in total station on the station
 * (tests place its target).
 */
public final class LoftFixture {
    /**
     * Station coordinates in the store's naming: X is north and Y is east. The tests' design
     * points and instrument targets are given relative to these values.
     */
    public static final double STATION_X = 1000;
    public static final double STATION_Y = 500;
    public static final double STATION_H = 20;

    private LoftFixture() {
    }

    /**
     * The codes are passed unchanged to BasicFixture.openProject. The returned instrument is the
     * one tests move with setTarget before measuring.
     */
    public static MazTotalStation openSite(String... codes) throws Exception {
        BasicFixture.openProject(codes);
        // The measuring settings as the settings screen stores them (an earlier test's settings
        // record may lack them).
        ProjectStore store = new ProjectStore();
        // The settings record already in the project store is updated, not replaced, so its other
        // fields keep their values.
        ZmosItem settings = store.getZmosItem();
        settings.setCurrentOutTime(20);
        settings.setCurrentFlatLimit(0.01);
        settings.setCurrentMeasureTimes(3);
        settings.setCurrentCLimit(0.1);
        settings.setCurrentDsLimit(0.01);
        settings.setCurrentDhLimit(0.01);
        store.saveZmosItem(settings);
        Station station = new Station();
        station.setStationName("S1");
        station.setStationX(STATION_X);
        station.setStationY(STATION_Y);
        station.setStationH(STATION_H);
        // The station is saved straight into the current project's database, which is why
        // openProject above must have run first.
        DatabaseManager.getCurrentDb().save(station);
        BasicFixture.reflectorTarget();
        // The argument order is east, north, height (Y 500, X 1000, H 20), matching setTarget's
        // order in the tests: east first.
        return BasicFixture.defaultInstrument(STATION_Y, STATION_X, STATION_H);
    }

    /**
     * The current road alignment as the Design tab stores it: a straight line from (X 900, Y 510)
     * due north for 200 m, rising from H 20 at stake 0 to H 22 at stake 200.
     */
    public static Alignment straightAlignment() throws Exception {
        // The alignment is saved before its line and height rows, because those rows copy its UUID
        // as their alignment id.
        Alignment alignment = new Alignment();
        alignment.setAlignment_name("L1");
        alignment.setAlignment_prefix("K");
        alignment.setAlignmentMark(1);
        DatabaseManager.getCurrentDb().save(alignment);
        AlignmentXY line = new AlignmentXY();
        line.setAlignment_id(alignment.getUuid());
        line.setSerial_number(1);
        line.setLineType(0);
        line.setNorth(900);
        line.setEast(510);
        // One straight element: start at north 900, east 510, length 200, taken as running due
        // north per the method comment.
        line.setLong_curve(200);
        line.setDeflection_direction(1);
        DatabaseManager.getCurrentDb().save(line);
        // Two height rows: i = 0 gives stake 0 at H 20, and i = 1 gives stake 200 at H 22, a 2 m
        // rise over 200 m.
        for (int i = 0; i < 2; i++) {
            AlignmentH h = new AlignmentH();
            h.setAlignment_id(alignment.getUuid());
            h.setSerial_number(i + 1);
            h.setMileage(200 * i);
            h.setElevation(20 + 2 * i);
            DatabaseManager.getCurrentDb().save(h);
        }
        return alignment;
    }

    /** A saved loft task of that (stored) kind. */
    public static LoftMeasureTask task(int measureType) {
        LoftMeasureTask task = new LoftMeasureTask();
        // A random UUID with its hyphens removed, 32 hex characters, so repeated calls never
        // collide.
        task.setUuid(UUID.randomUUID().toString().replace("-", ""));
        task.setTaskName("T" + measureType);
        task.setMeasureType(measureType);
        task.setCreateTime("2024-05-01 09:00:00");
        // The task is saved here. Callers that change it afterwards, for example setLoftFileUuid,
        // must save it again, as the tests do.
        new LoftDao().saveLoftMeasureTask(task);
        return task;
    }

    /**
     * Starts the program's home screen and taps the Advanced tab's entry; returns what it starts.
     * The home screen is closed again, as the tabs are single fragments.
     */
    public static Intent tapAdvanced(int entryId) {
        ActivityController<StartActivity> home = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = home.get();
        // Idling the main looper lets the home screen finish its posted work, so the Advanced
        // fragment's view exists before the entry is looked up.
        ShadowLooper.idleMainLooper();
        AdvancedFragment tab = MainFragments.getAdvancedFragment();
        BasicFixture.click(tab.getView().findViewById(entryId));
        // Reads the intent while the home activity is still alive. If the entry started nothing,
        // Robolectric returns null.
        Intent next = shadowOf(start).getNextStartedActivity();
        // The home screen is closed only after its started intent has been captured.
        home.pause().stop().destroy();
        return next;
    }

    /** The loft task list that the Advanced tab's entry opens. */
    public static TaskLoftmainActivity taskList(int entryId) {
        return Robolectric.buildActivity(TaskLoftmainActivity.class, tapAdvanced(entryId)).setup().get();
    }

    /** Taps the task's row in the list that the entry opens; returns the stakeout screen it starts. */
    public static Intent openTask(int entryId, LoftMeasureTask task) {
        TaskLoftmainActivity list = taskList(entryId);
        ListView rows = list.findViewById(R.id.task_loft_list);
        // Every row is compared by UUID, so the task is found wherever the list sorts it. If no
        // row matches, nothing is clicked and the method returns null.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (task.getUuid().equals(((LoftMeasureTask) rows.getAdapter().getItem(i)).getUuid())) {
                rows.performItemClick(null, i, i);
            }
        }
        // The intent of the activity started by the row click. The caller builds that activity
        // itself, because Robolectric does not launch it.
        return shadowOf(list).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (the instrument answers from its own threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 60-second deadline. On timeout the method returns without throwing, so the caller's
        // assertions report the failure.
        long end = System.currentTimeMillis() + 60000;
        // Each pass runs what the instrument threads have posted to the main thread, then sleeps
        // 10 ms so those threads can progress.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // One last idle, so that UI updates posted just as the condition became true are applied
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
    }
}

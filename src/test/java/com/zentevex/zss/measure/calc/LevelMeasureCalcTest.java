/*
 * Checks one two-station levelling line from readings to grading. Each station's back and front
 * readings go through LevelMeasureCalc.calculate. The first result is saved to the LevelDataStore
 * so the second station can build on it. The second result is then graded by
 * LevelErrorCalc.checkMeasureData, which writes its verdicts back onto the same LevelMeasureData.
 * The database and a selected project are set up before the store is used.
 */
package com.zentevex.zss.measure.calc;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.a_community.utils.LevelErrorCalc;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.model.dao.LevelDataStore;
import com.zentevex.zss.q_level.entity.LevelGrade;
import com.zentevex.zss.q_level.entity.LevelMeasureData;
import com.zentevex.zss.q_level.entity.LevelStationData;
import com.zentevex.zss.q_level.entity.LevelTask;
import com.zentevex.zss.q_level.entity.LevelTemporaryPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.xutils.x;

/**
 * A levelling line closing on benchmark BM2 (101.000): the second station's result carries the
 * line's closure, 6 mm, past the grade's 4·√L mm with L = 0.4 km.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelMeasureCalcTest {

    /**
     * Builds one sighting of a station. Type 1 is used for the back sight and 0 for the front. A
     * front sight gets height 0, since its height is what the calculation finds.
     */
    private static LevelStationData reading(LevelTask task, int station, int type, String pointUuid, double height, double value, double distance) {
        LevelStationData data = new LevelStationData();
        data.setTaskUuid(task.getUuid());
        data.setStationNO(station);
        data.setStationType(type);
        data.setStationPointUuid(pointUuid);
        data.setStationPointHeight(height);
        data.setStationMeasureValue1(value);
        data.setStationMeasureDistance1(distance);
        return data;
    }

    /**
     * The uuid serves as both the point's own uuid and its point uuid. BM2 gets its known height
     * here, and its closure is measured against that height.
     */
    private static LevelTemporaryPoint point(String uuid, int benchmarkId, double height) {
        LevelTemporaryPoint p = new LevelTemporaryPoint();
        p.setUuid(uuid);
        p.setPointUuid(uuid);
        p.setTemporaryId(benchmarkId);
        p.setTemporaryHeight(height);
        return p;
    }

    @Test
    public void closureOnABenchmarkPastTheGradeLimitIsFlagged() {
        // xUtils is initialised and external storage is reported mounted before the database is
        // opened. A project is selected so the store works in that project's database.
        x.Ext.init(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DatabaseManager.markPermissionGranted();
        DatabaseManager.getZssDb();
        Project project = new Project();
        project.setProjectName("level");
        DatabaseManager.selectProject(project);
        LevelDataStore store = new LevelDataStore();
        LevelTask task = new LevelTask();
        task.setTaskType("BF");
        // The task is stored before any reading is built, because each reading copies the task's
        // uuid.
        store.updateTask(task);

        // station 1: BM1 (100.000) back 1.500, TP front 0.900, 100 m sights
        LevelTemporaryPoint tp = point("TP", 0, 0);
        LevelStationData back1 = reading(task, 1, 1, "BM1", 100.000, 1.500, 100);
        LevelStationData front1 = reading(task, 1, 0, "TP", 0, 0.900, 100);
        LevelMeasureData first = LevelMeasureCalc.calculate(false, true, false, task, 1, tp, store, front1, back1);
        // Saved before the second call: the 400 m total at station 2 includes station 1's 200 m of
        // sights, which the second call can only reach through the store.
        store.updateMeasureData(first);
        // 100.000 + 1.500 - 0.900 = 100.600.
        assertEquals(100.600, first.getM_frontPtnElevation(), 1e-9);

        // station 2: TP back 1.300, BM2 (101.000) front 0.894 -> 101.006
        LevelTemporaryPoint bm2 = point("BM2", 7, 101.000);
        // The back height is taken from the first result, which carries the turning point's
        // 100.600 forward.
        LevelStationData back2 = reading(task, 2, 1, "TP", first.getM_frontPtnElevation(), 1.300, 99);
        LevelStationData front2 = reading(task, 2, 0, "BM2", 0, 0.894, 101);
        LevelMeasureData second = LevelMeasureCalc.calculate(false, true, false, task, 2, bm2, store, front2, back2);
        // 100.600 + 1.300 - 0.894 = 101.006 against the known 101.000, so the closure is +6 mm
        // (computed minus known).
        assertEquals(6.0, second.getM_closureError(), 1e-6);
        // Total sights are 100 + 100 + 99 + 101 = 400 m. The distance difference is back minus
        // front, 99 - 101 = -2 m. Station 1's difference is 0, so the accumulated difference is
        // also -2.
        assertEquals(400.0, second.getM_allDistance(), 1e-9);
        assertEquals(-2.0, second.getM_distanceDifference(), 1e-9);
        assertEquals(-2.0, second.getM_accumulatedDistanceDifference(), 1e-9);

        LevelGrade grade = new LevelGrade("g", "二等", 2, 0, 0, 0, 50, 3, 6, 0.6, 4);
        // The limit 4·√0.4 ≈ 2.53 mm is passed by 6 mm, so the closure error is recorded on the
        // data while both distance verdicts stay 0.
        LevelErrorCalc.checkMeasureData(second, grade);
        assertEquals(6.0, second.getErrorLCEC(), 1e-6);
        assertEquals(0.0, second.getErrorLDD(), 0);
        assertEquals(0.0, second.getErrorLADD(), 0);
    }
}

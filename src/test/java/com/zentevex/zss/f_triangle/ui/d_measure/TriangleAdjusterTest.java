/*
 * Drives the trigonometric-levelling adjuster end to end against a Robolectric project database.
 * openProject stores a limit template and a two-round task. measure then writes one station whose
 * readings are built to give a chosen height difference, and checks that station's own
 * calculation. The tests go on to run either the whole adjustment or the limit checks. The DAO,
 * task and template are fields rebuilt before each test, and every station must pass measure
 * before adjust or getCheckErrors can use it.
 */
package com.zentevex.zss.f_triangle.ui.d_measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.zentevex.zss.a_community.entity.Project;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.data.dao.PointDao;
import com.zentevex.zss.f_triangle.entity.CheckErrorInfo;
import com.zentevex.zss.f_triangle.entity.TriResultPoint;
import com.zentevex.zss.f_triangle.entity.TriResultStation;
import com.zentevex.zss.f_triangle.entity.TriangleError;
import com.zentevex.zss.f_triangle.entity.TriangleRawData;
import com.zentevex.zss.f_triangle.entity.TriangleStation;
import com.zentevex.zss.f_triangle.entity.TriangleTask;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.xutils.x;

/**
 * A trigonometric levelling line BM1 (100.000) - P1 - BM2 (103.000), instrument set up on the
 * station point and sighting forward (survey type 1), 300 m sights, two rounds each; the readings
 * carry a 4 mm misclosure on the second line.
 */
@RunWith(RobolectricTestRunner.class)
public class TriangleAdjusterTest {
    private PointDao dao;
    private TriangleTask task;
    private TriangleError limits;

    @Before
    public void openProject() {
        // xUtils is initialised and external storage reported as mounted first, so the project
        // database can be opened and a project selected before any DAO is made.
        x.Ext.init(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DatabaseManager.markPermissionGranted();
        DatabaseManager.getZssDb();
        Project project = new Project();
        project.setProjectName("tri");
        DatabaseManager.selectProject(project);
        dao = new PointDao();
        // The template is saved before the task so its uuid exists to attach; the index-error test
        // expects its limit to come back as 15 seconds.
        limits = new TriangleError("test", 0, 700, 100, 15, 5, 4, 2, 2, 10, 15, 7, 7, 2, 3, 2);
        dao.saveError(limits);
        task = new TriangleTask();
        task.setTaskName("line");
        task.setSurveyType(1);
        // Two rounds per station, so getRawDataList below yields two raw rows for each station and
        // the limit check fails once per round.
        task.setTaskSurveyNum(2);
        task.setErrorUuid(limits.getUuid());
        dao.saveTriangleTask(task);
    }

    /** Measures one station: both rounds read the zenith angle that gives the wanted height difference. */
    private TriangleStation measure(int num, String from, int fromType, double fromH, String to, int toType, double toH,
                                    double heightDifference, double indexErrorSeconds) {
        TriangleStation s = new TriangleStation();
        s.setTaskUuid(task.getUuid());
        s.setStationNum(num);
        s.setStationLR(num);
        s.setPointStationName(from);
        s.setPointStationUuid(from);
        // In these calls type 1 marks the benchmarks, given with their known heights, and type 2
        // marks P1, passed as 0 because the adjustment supplies it.
        s.setPointStationType(fromType);
        s.setPointStationH(fromH);
        s.setPointFrontName(to);
        s.setPointFrontUuid(to);
        s.setPointFrontType(toType);
        s.setPointFrontH(toH);
        s.setDeviceHeightOne(1.500);
        s.setDeviceHeightTwo(1.500);
        s.setPrismHFrontOne(1.600);
        s.setPrismHFrontTwo(1.600);
        dao.saveOrUpdateStation(s);
        double hd = 300;
        // The zenith angle is worked backwards: with hd = 300, rise = hd·cot v, and rise + 1.5
        // (instrument) − 1.6 (prism) + curvature gives back heightDifference, so 1.200 asks for a
        // rise of 1.300 less the curvature term.
        double curvature = (1 - TriangleAdjuster.REFRACTION) * hd * hd / (2 * TriangleAdjuster.EARTH_RADIUS);
        double rise = heightDifference - 1.5 + 1.6 - curvature;
        double v = Math.atan2(hd, rise);
        List<TriangleRawData> rounds = dao.getRawDataList(task.getTaskSurveyNum(), 1, s);
        for (TriangleRawData r : rounds) {
            r.setAbsVAngle(v);
            r.setAbsSD(Math.hypot(hd, rise));
            r.setAbsHD(hd);
            // Seconds become radians at 206264.806 seconds per radian; 18 gives about 8.73e-5.
            r.setErrorNorm(indexErrorSeconds / 206264.806);
        }
        dao.saveRawDataList(rounds);
        assertTrue(dao.isStationMeasured(1, s));
        assertTrue(dao.computeAdjustment(1, s));
        return s;
    }

    @Test
    public void heightDifferencesAreAdjustedBetweenTheControlPoints() {
        // 100.000 + 1.200 + 1.804 = 103.004 against BM2's 103.000, so the line closes 4 mm high.
        measure(1, "BM1", 1, 100.000, "P1", 2, 0, 1.200, 0);
        measure(2, "P1", 2, 0, "BM2", 1, 103.000, 1.804, 0);
        final boolean[] done = new boolean[1];
        // The flag is read right after adjust, so the test needs the callback to have run before
        // adjust returns.
        TriangleAdjuster.adjust(task, (success, message) -> done[0] = success);
        assertTrue(done[0]);
        List<TriResultPoint> points = dao.queryPointResults(task.getUuid());
        assertEquals(1, points.size());
        // the 4 mm misclosure is split between the two equal lines
        assertEquals(101.198, points.get(0).getAdjustmentH(), 0.0005);
        List<TriResultStation> lines = dao.queryStationResults(task.getUuid());
        assertEquals(2, lines.size());
        // Each line takes −2 mm, giving P1 = 100.000 + 1.200 − 0.002 = 101.198.
        assertEquals(-2.0, lines.get(1).getChangeVi(), 0.05);
    }

    @Test
    public void indexErrorPastTheTemplateLimitIsReported() {
        TriangleStation s = measure(1, "BM1", 1, 100.000, "P1", 2, 0, 1.200, 18);
        List<CheckErrorInfo> errors = TriangleAdjuster.getCheckErrors(task, s);
        // one per round; the other checks pass
        assertEquals(2, errors.size());
        assertEquals("指标差", errors.get(0).getItemName());
        assertEquals("指标差", errors.get(1).getItemName());
        assertEquals(18.0, errors.get(0).getValue(), 0.01);
        assertEquals(15.0, errors.get(0).getLimit(), 0);
    }
}

/*
 * Drives the flatness screen end to end under Robolectric, with a Wall instrument answering the
 * app's Bluetooth commands through ShadowInstrumentLink. Each screen test opens site zss16, opens
 * the screen from the Advanced tab and measures the left top, right top and right bottom corners
 * with measureCorner. It then sets a grid of columns and rows and lays it out, measures it or
 * exports it. Saved points are read back through stored(), which waitFor polls until the expected
 * count appears.
 */
package com.zentevex.zss.h_flatness_detection.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.utils.StoragePaths;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.flatness.calc.FlatnessExcelExporter;
import com.zentevex.zss.h_flatness_detection.entity.FlatnessDetectionInfo;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import jxl.Sheet;
import jxl.Workbook;
import standin.instrument.MazTotalStation;

/**
 * From the Advanced tab: a wall facing the station 10 m north (X 1010), corners measured
 * at left top, right top and right bottom, a grid of 3 × 2 points measured through the stand-in
 * total station; the wall bulges 6 mm at the first grid point. The plane fitted through the six
 * points leaves that point farthest from it, and the distances balance about the plane.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class FlatnessDetectionActivityTest {

    /** The wall X 1010; a sight turned to a point finds the wall there, 6 mm farther at the bulge. */
    static class Wall extends MazTotalStation {
        /**
         * Set by a TurnTo request and cleared by the next measurement, so only the first measure
         * after a turn is moved onto the wall. A measure with no turn before it is answered from
         * the target last set, as measureCorner sets it.
         */
        private boolean aimed;
        /**
         * Starts false, so the first turned-to measurement gets the 6 mm and every later one lies
         * on X 1010.
         */
        private boolean bulged;

        /**
         * setPosition and setTarget take east (Y), north (X), height in that order, as the calls
         * in this file pass them.
         */
        Wall() {
            setPosition(LoftFixture.STATION_Y, LoftFixture.STATION_X, LoftFixture.STATION_H);
        }

        /**
         * Reshapes the target before the base class answers, so the reported distance ends on the
         * wall. Requests are matched by substring, and synchronized makes each check and reset of
         * aimed and bulged one step per request.
         */
        @Override
        public synchronized String answer(String request) {
            if (request.contains("TurnTo")) {
                aimed = true;
            } else if (request.contains("Measure(AnglesAndDistance)") && aimed) {
                aimed = false;
                // The angles are the pointing the TurnTo left; the formulas below read h as the
                // bearing from north and v as the angle from the zenith.
                double h = getHorizontalAngle();
                double v = getVerticalAngle();
                // Slope distance along the sight to the plane 10 m north, since its north part
                // t·sin v·cos h is 10. Example: h = 0 and v = π/2 give t = 10, a point straight
                // ahead at the station's east and height.
                double t = 10 / (Math.cos(h) * Math.sin(v));
                // bulged is read before it is set, so the 6 mm falls on exactly the first
                // turned-to point.
                double bulge = bulged ? 0 : 0.006;
                bulged = true;
                // East and height follow the sight out to distance t, while north is 1010 plus the
                // bulge, so the bulge moves the point away from the station.
                setTarget(LoftFixture.STATION_Y + t * Math.sin(h) * Math.sin(v), 1010 + bulge,
                        LoftFixture.STATION_H + t * Math.cos(v));
            }
            return super.answer(request);
        }
    }

    /**
     * Puts the target on X 1010 at the given east and height with no bulge, picks the corner's
     * radio button, taps measure and waits for the result; radio and text are layout ids.
     */
    private static void measureCorner(FlatnessDetectionActivity screen, Wall wall, int radio, int text, double east, double height) throws Exception {
        wall.setTarget(east, 1010, height);
        // A second tap on the measure button within half a second is taken for a double tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The corner buttons answer a tap released on them (their group is laid out in rows).
        screen.findViewById(radio).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        screen.findViewById(radio).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ScanFixture.tap(screen.findViewById(R.id.flatness_detection_measure_but));
        // The corner's text stays empty until the answer is shown, so a non-empty text marks the
        // end of the measurement.
        ScanFixture.waitFor(() -> ((TextView) screen.findViewById(text)).length() > 0);
    }

    /**
     * Corners at east 503 to 507 and heights 22, 22, 20 make a wall 4 wide and 2 high; 3 columns
     * by 2 rows give the six points the loop checks.
     */
    @Test
    public void gridPointsGetTheirDistanceToTheFittedPlane() throws Exception {
        ScanFixture.openSite("zss16");
        Wall wall = new Wall();
        // Every Bluetooth address now reaches this Wall through the shadow's static field.
        ShadowInstrumentLink.instrument = wall;

        // tapAdvanced returns the intent the Advanced tab started, and the screen is built from
        // that same intent once its class is confirmed.
        Intent open = ScanFixture.tapAdvanced(R.id.advanced_flatness_detection);
        assertEquals(FlatnessDetectionActivity.class.getName(), open.getComponent().getClassName());
        FlatnessDetectionActivity screen = Robolectric.buildActivity(FlatnessDetectionActivity.class, open).setup().get();

        measureCorner(screen, wall, R.id.flatness_detection_point_LT, R.id.flatness_detection_lt_point, 503, 22);
        measureCorner(screen, wall, R.id.flatness_detection_point_RT, R.id.flatness_detection_rt_point, 507, 22);
        measureCorner(screen, wall, R.id.flatness_detection_point_RB, R.id.flatness_detection_rb_point, 507, 20);
        // The right bottom corner was set on X 1010 with no bulge, so its shown north starts with
        // 1010.
        assertTrue(((TextView) screen.findViewById(R.id.flatness_detection_rb_point)).getText().toString().startsWith("1010"));

        ((EditText) screen.findViewById(R.id.flatness_detection_ET_level)).setText("3");
        ((EditText) screen.findViewById(R.id.flatness_detection_ET_vertical)).setText("2");
        // Generate lays the grid out from the corners and the two counts. Start testing then turns
        // to and measures each point, which is where Wall adds the bulge.
        ScanFixture.tap(screen.findViewById(R.id.flatness_detection_generate_but));
        ScanFixture.tap(screen.findViewById(R.id.flatness_detection_start_testing_but));
        // Six rows mean the whole grid is saved.
        ScanFixture.waitFor(() -> stored().size() == 6);

        List<FlatnessDetectionInfo> points = stored();
        assertEquals(6, points.size());
        double sum = 0;
        // The first stored row is taken as the first measured point, the one Wall bulged, and
        // every other row must lie nearer the plane than it.
        for (FlatnessDetectionInfo point : points) {
            assertEquals(3, point.getMeasureType());
            sum += point.getDistance();
            if (point != points.get(0)) {
                assertTrue(Math.abs(point.getDistance()) < Math.abs(points.get(0).getDistance()));
            }
        }
        // With one of six points pushed out 6 mm, the plane shares the bulge out and the first
        // point keeps a distance above 2.
        assertTrue(Math.abs(points.get(0).getDistance()) > 2);
        // The signed distances must balance, adding up to 0 within 0.05.
        assertEquals(0, sum, 0.05);
    }

    /**
     * A point measured while no station is set is refused; once the station is back, measuring the
     * grid leaves the measured corners as they were.
     */
    @Test
    public void refusedPointLeavesTheCornersToTheGrid() throws Exception {
        ScanFixture.openSite("zss16");
        Wall wall = new Wall();
        ShadowInstrumentLink.instrument = wall;
        ActivityController<FlatnessDetectionActivity> controller = Robolectric.buildActivity(FlatnessDetectionActivity.class,
                ScanFixture.tapAdvanced(R.id.advanced_flatness_detection)).setup();
        FlatnessDetectionActivity screen = controller.get();
        measureCorner(screen, wall, R.id.flatness_detection_point_LT, R.id.flatness_detection_lt_point, 503, 22);
        measureCorner(screen, wall, R.id.flatness_detection_point_RT, R.id.flatness_detection_rt_point, 507, 22);
        measureCorner(screen, wall, R.id.flatness_detection_point_RB, R.id.flatness_detection_rb_point, 507, 20);
        // Kept to compare with the corner's text after the grid is measured.
        String corner = ((TextView) screen.findViewById(R.id.flatness_detection_rb_point)).getText().toString();
        ((EditText) screen.findViewById(R.id.flatness_detection_ET_level)).setText("3");
        ((EditText) screen.findViewById(R.id.flatness_detection_ET_vertical)).setText("2");
        ScanFixture.tap(screen.findViewById(R.id.flatness_detection_generate_but));

        // The station row is deleted, and this copy is saved back after the refused measure.
        Station station = DatabaseManager.getCurrentDb().findFirst(Station.class);
        DatabaseManager.getCurrentDb().delete(Station.class);
        // The pause and resume cycle is the point at which the test expects the screen to notice
        // the station change.
        controller.pause().resume();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ScanFixture.tap(screen.findViewById(R.id.flatness_detection_measure_but));
        // The toast asks for the station to be set first.
        assertEquals("请先完成设站", ShadowToast.getTextOfLatestToast());
        DatabaseManager.getCurrentDb().save(station);
        controller.pause().resume();
        // With the station saved back and the screen resumed, the grid is measured. The right
        // bottom corner's text must stay as it was before the refusal.
        ScanFixture.tap(screen.findViewById(R.id.flatness_detection_start_testing_but));
        ScanFixture.waitFor(() -> stored().size() == 6);
        assertEquals(6, stored().size());
        assertEquals(corner, ((TextView) screen.findViewById(R.id.flatness_detection_rb_point)).getText().toString());
    }

    /** A grid laid out again but refused (a horizontal plane whose left top is lower) is exported as first laid out. */
    @Test
    public void refusedLayoutKeepsTheGridForExport() throws Exception {
        ScanFixture.openSite("zss16");
        Wall wall = new Wall();
        ShadowInstrumentLink.instrument = wall;
        FlatnessDetectionActivity screen = Robolectric.buildActivity(FlatnessDetectionActivity.class,
                ScanFixture.tapAdvanced(R.id.advanced_flatness_detection)).setup().get();
        // Left top and right top are at height 20 and right bottom at 22, so the left top is lower
        // than the right bottom.
        measureCorner(screen, wall, R.id.flatness_detection_point_LT, R.id.flatness_detection_lt_point, 503, 20);
        measureCorner(screen, wall, R.id.flatness_detection_point_RT, R.id.flatness_detection_rt_point, 507, 20);
        measureCorner(screen, wall, R.id.flatness_detection_point_RB, R.id.flatness_detection_rb_point, 507, 22);
        EditText columns = screen.findViewById(R.id.flatness_detection_ET_level);
        columns.setText("3");
        ((EditText) screen.findViewById(R.id.flatness_detection_ET_vertical)).setText("2");
        // This first layout, 3 columns by 2 rows, is accepted and is the grid the export must
        // show.
        ScanFixture.tap(screen.findViewById(R.id.flatness_detection_generate_but));
        // The columns then go to 2 and the plane type to the picker's first entry. Laying out
        // again is refused with the toast about the two points' positions.
        columns.setText("2");
        BasicFixture.click(screen.findViewById(R.id.flatness_detection_changeType));
        BasicFixture.pickFromList(0);
        BasicFixture.click(screen.findViewById(R.id.flatness_detection_generate_but));
        assertEquals("两点位置错误", ShadowToast.getTextOfLatestToast());

        // The refused layout left the first grid in place, so export has data and reports success.
        BasicFixture.click(screen.findViewById(R.id.flatness_detection_export_but));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("导出文件成功"));
        // Lists the export folder of site zss16 and opens the last entry listFiles returns.
        File[] files = new File(StoragePaths.getExternalRoot() + StoragePaths.getExportDirForCode("zss16")).listFiles();
        Sheet sheet = Workbook.getWorkbook(files[files.length - 1]).getSheet(0);
        // jxl's getCell takes column then row, so this is the third column of the third row, which
        // must hold a grid value.
        assertTrue(sheet.getCell(2, 2).getContents().length() > 0);
    }

    /** A grid export given fewer points than its rows times columns fails instead of leaving an empty workbook. */
    @Test(expected = IndexOutOfBoundsException.class)
    public void exportOfTooFewPointsFails() throws Exception {
        ScanFixture.openSite("zss16");
        List<FlatnessDetectionInfo> points = java.util.Arrays.asList(new FlatnessDetectionInfo(), new FlatnessDetectionInfo());
        // Two empty points for a 2 by 2 grid: the test expects export to throw
        // IndexOutOfBoundsException.
        new FlatnessExcelExporter(2, 2, points, 0).setFileName("f.xls").setBasePath(StoragePaths.getExportDirForCode("zss16")).export();
    }

    /** Laying the grid out before the corners are measured is refused with a hint, and no grid is made. */
    @Test
    public void gridNeedsTheCornersFirst() throws Exception {
        ScanFixture.openSite("zss16");
        FlatnessDetectionActivity screen = Robolectric.buildActivity(FlatnessDetectionActivity.class,
                ScanFixture.tapAdvanced(R.id.advanced_flatness_detection)).setup().get();
        ((EditText) screen.findViewById(R.id.flatness_detection_ET_level)).setText("3");
        ((EditText) screen.findViewById(R.id.flatness_detection_ET_vertical)).setText("2");
        // With no corners measured, generate shows the hint asking for the left top and right
        // bottom points.
        ScanFixture.tap(screen.findViewById(R.id.flatness_detection_generate_but));
        assertEquals("请测量左上、右下边缘点。", ShadowToast.getTextOfLatestToast());
        // No grid was made, so export shows its own hint to measure or generate first.
        ScanFixture.tap(screen.findViewById(R.id.flatness_detection_export_but));
        assertEquals("请先测量或生成数据。", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads every FlatnessDetectionInfo row of the current database. A null result or any
     * exception gives an empty list, so waitFor can poll it from the start.
     */
    private static List<FlatnessDetectionInfo> stored() {
        try {
            List<FlatnessDetectionInfo> points = DatabaseManager.getCurrentDb().selector(FlatnessDetectionInfo.class).findAll();
            return points == null ? java.util.Collections.<FlatnessDetectionInfo>emptyList() : points;
        } catch (Exception e) {
            return java.util.Collections.emptyList();
        }
    }
}

/*
 * Tests the coordinate stakeout screen against a simulated receiver. Each test seeds the project
 * store and database, pairs a receiver and sets its position and satellite count, opens the screen
 * from the hub, and connects through the bluetooth menu. Because the receiver keeps reporting in
 * the background, assertions poll the screen's text views with waitFor instead of reading them
 * once. Stored results are read back through LoftDao and the record screen.
 */
package com.zentevex.zss.s_rtk.a_ui.loft_coor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.LoftSurveyFile;
import com.zentevex.zss.a_community.entity.LoftSurveyPoint;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.s_rtk.RtkTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.gnss.GnssReceiver;

/**
 * Coordinate stakeout: the screen guides the surveyor from the receiver's position to the
 * design point (north and east distances shrink as the receiver walks to it) and records the
 * staked point with its deviations. Measuring before the receiver has a fix is refused.
 * Opened from the RTK hub's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class LoftRtkCoorActivityTest {
    // Grid coordinates of 31.2001 N 121.5001 E (CGCS2000, 121 degree meridian), worked out apart
    // from the app; the receiver starts about 11.1 m south and 9.5 m west of it.
    private static final double DESIGN_X = 3_453_267.4025;
    /**
     * DESIGN_X and DESIGN_Y are P1's coordinates; from the start at 31.2 N 121.5 E they lie 11.131
     * m north and 9.480 m east, as the later assertions expect.
     */
    private static final double DESIGN_Y = 547_661.9414;
    /**
     * Set by pairReceiver in the tests that use a receiver; tearDown releases it after each test.
     */
    private GnssReceiver receiver;

    @After
    public void tearDown() throws Exception {
        RtkTestSupport.release(receiver);
    }

    @Test
    public void walksToTheDesignPointAndRecordsIt() throws Exception {
        RtkTestSupport.openProject();
        RtkTestSupport.defaultTemplate();
        ProjectStore store = new ProjectStore();
        ZmosItem item = store.getZmosItem();
        item.setCurrentFlatLimit(0.02);
        // The template is changed through the store and saved back before the screen opens.
        store.saveZmosItem(item);
        LoftSurveyFile file = new LoftSurveyFile();
        file.setFileName("site stakes");
        // P1 is the point the screen is expected to show selected on opening; P2 gives the file a
        // second point.
        LoftSurveyPoint p1 = point(file, "P1", DESIGN_X, DESIGN_Y, 12.0);
        LoftSurveyPoint p2 = point(file, "P2", 3_453_278.4038, 547_642.8301, 12.0);
        // Each point already carries the uuid that point() read from file, and file is saved
        // before its points.
        DatabaseManager.getCurrentDb().save(file);
        DatabaseManager.getCurrentDb().save(Arrays.asList(p1, p2));

        receiver = RtkTestSupport.pairReceiver();
        receiver.setPosition(31.2, 121.5, 12.0);
        // With three satellites the test expects no fix, so the first measure click has nothing to
        // record.
        receiver.setSatellites(3);
        receiver.startTicking(100);

        LoftRtkCoorActivity screen = Robolectric.buildActivity(LoftRtkCoorActivity.class,
                RtkTestSupport.openFromHub(R.id.rtk_main_coordinate)).setup().get();
        assertEquals("P1", ((TextView) screen.findViewById(R.id.rtk_lofting_coor_changePoint)).getText().toString());
        // Runs posted main-thread work and moves the looper's clock one second forward before the
        // click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.rtk_top_bluetooth).performClick();
        ListView machines = ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list);
        shadowOf(machines).performItemClick(0);
        TextView status = screen.findViewById(R.id.rtk_top_type);
        // The status starting with the no-fix label shows that the connection is up while the
        // receiver has no position.
        RtkTestSupport.waitFor(() -> status.getText().toString().startsWith("未定位"));

        // Three satellites give no fix: nothing to measure yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.rtk_lofting_coor_measureBT).performClick();
        assertEquals("当前没有数据", ShadowToast.getTextOfLatestToast());

        // Fourteen satellites let the receiver produce a fix.
        receiver.setSatellites(14);
        TextView north = screen.findViewById(R.id.direction_north_distance);
        TextView east = screen.findViewById(R.id.direction_east_distance);
        // The length check comes first so parseDouble never sees empty text. The threshold above
        // 10 waits for the fix-based distance of about 11.131 rather than any earlier reading.
        RtkTestSupport.waitFor(() -> north.getText().length() > 0 && Double.parseDouble(north.getText().toString()) > 10);
        assertEquals(11.131, Double.parseDouble(north.getText().toString()), 0.01);
        assertEquals(9.480, Double.parseDouble(east.getText().toString()), 0.01);
        // The design point lies east: the arrow points east, as the label reads.
        assertEquals("东", ((TextView) screen.findViewById(R.id.direction_east_tv)).getText().toString());
        // Checks the arrow's drawable resource itself, not only the east label.
        assertEquals(R.drawable.direction_east, shadowOf(((ImageView) screen.findViewById(R.id.direction_east_iv)).getDrawable()).getCreatedFromResId());
        assertTrue(status.getText().toString().startsWith("单点解"));

        // Moves the receiver onto P1's latitude and longitude, so both distances shrink to below
        // 0.005.
        receiver.moveTo(31.2001, 121.5001, 2.0);
        RtkTestSupport.waitFor(() -> Double.parseDouble(north.getText().toString()) < 0.005
                && Double.parseDouble(east.getText().toString()) < 0.005);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.rtk_lofting_coor_measureBT).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(),
                ShadowToast.getTextOfLatestToast().startsWith(screen.getString(R.string.tip_measure_result_in)));
        List<MeasurePointResult> saved = new LoftDao().findMeasurePointResultsByDevice(1, 0);
        assertEquals(1, saved.size());
        assertEquals("P1", saved.get(0).getSpName());
        assertEquals(1, saved.get(0).getMeasureState());
        // The receiver stands on P1, so the stored horizontal deviations are expected within 0.005
        // of zero.
        assertEquals(0.0, saved.get(0).getChangeX(), 0.005);
        assertEquals(0.0, saved.get(0).getChangeY(), 0.005);
        assertEquals(0.0, saved.get(0).getChangeH(), 0.005);

        // The record screen opens from the menu and lists the stored point.
        screen.findViewById(R.id.top_more_work).performClick();
        // Item 0 of the menu's popup list is the entry that starts the record screen.
        shadowOf((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.spinner_list_view)).performItemClick(0);
        LoftRtkCoorResultActivity records = Robolectric.buildActivity(LoftRtkCoorResultActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(1, ((ListView) records.findViewById(R.id.rtk_result_lv)).getAdapter().getCount());
    }

    /** Switching to a file without points leaves no point of the previous file selected. */
    @Test
    public void aFileWithoutPointsLeavesNoPointSelected() throws Exception {
        RtkTestSupport.openProject();
        LoftSurveyFile file = new LoftSurveyFile();
        file.setFileName("site stakes");
        // The two files differ only in name and creation time; later the second entry of the file
        // menu is taken to be the file with no points.
        file.setCreateTime("2024-05-01 09:00:00");
        LoftSurveyFile empty = new LoftSurveyFile();
        empty.setFileName("empty");
        empty.setCreateTime("2024-05-02 09:00:00");
        DatabaseManager.getCurrentDb().save(Arrays.asList(file, empty));
        DatabaseManager.getCurrentDb().save(point(file, "P1", DESIGN_X, DESIGN_Y, 12.0));

        LoftRtkCoorActivity screen = Robolectric.buildActivity(LoftRtkCoorActivity.class,
                RtkTestSupport.openFromHub(R.id.rtk_main_coordinate)).setup().get();
        TextView selected = screen.findViewById(R.id.rtk_lofting_coor_changePoint);
        assertEquals("P1", selected.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.rtk_lofting_coor_changeFile).performClick();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list)).performItemClick(1);
        // Empty text means no point from the previous file stays selected after the switch.
        assertEquals("", selected.getText().toString());
    }

    /** With no survey file yet, a fix from the receiver shows the live position. */
    @Test
    public void aFixWithoutSurveyFilesShowsThePosition() throws Exception {
        RtkTestSupport.openProject();
        RtkTestSupport.defaultTemplate();
        receiver = RtkTestSupport.pairReceiver();
        receiver.setPosition(31.2, 121.5, 12.0);
        receiver.setSatellites(14);
        receiver.startTicking(100);
        LoftRtkCoorActivity screen = Robolectric.buildActivity(LoftRtkCoorActivity.class,
                RtkTestSupport.openFromHub(R.id.rtk_main_coordinate)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.rtk_top_bluetooth).performClick();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list)).performItemClick(0);
        TextView x = screen.findViewById(R.id.rtk_lofting_coor_chart_x);
        // "34532" are the leading digits of the start position's grid x (3_453_256.27), so
        // matching it shows a fix is displayed without any survey file.
        RtkTestSupport.waitFor(() -> x.getText().toString().startsWith("34532"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Builds an unsaved point tied to the given file by its uuid.
     */
    private static LoftSurveyPoint point(LoftSurveyFile file, String name, double x, double y, double h) {
        LoftSurveyPoint p = new LoftSurveyPoint();
        p.setLoftFileUuid(file.getUuid());
        p.setSpName(name);
        p.setSpX(x);
        p.setSpY(y);
        p.setSpH(h);
        return p;
    }
}

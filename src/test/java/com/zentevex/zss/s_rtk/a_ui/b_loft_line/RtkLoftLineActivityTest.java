/*
 * Exercises the line stakeout screen in the order it needs. A project, its default template and a
 * 0.02 flat limit are stored first, then an alignment with one element starting at the receiver's
 * place. Next a receiver is paired and set ticking, and only then is the screen opened the way the
 * hub opens it. The test connects through the machine list, checks that measuring without a stake
 * is refused, types the stake, follows the north and east distances as the receiver moves,
 * measures, and reads the result back by the alignment's uuid.
 */
package com.zentevex.zss.s_rtk.a_ui.b_loft_line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.ZmosItem;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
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

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.gnss.GnssReceiver;

/**
 * Line stakeout: a straight alignment starts where the receiver stands (31.2 N 121.5 E)
 * and runs towards 31.2001 N 121.5001 E, 14.621 m on. The surveyor types that stake, the screen
 * points the way there while the receiver walks, and the staked point is stored with its stake and
 * offset on the alignment. Measuring before a stake is typed is refused.
 * Opened from the RTK hub's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class RtkLoftLineActivityTest {
    // Start and bearing of the line in the template's grid (CGCS2000, 121 degree meridian), worked
    // out apart from the app.
    private static final double START_X = 3_453_256.2719;
    /**
     * START_X is the grid north and START_Y the grid east of 31.2 N 121.5 E; they become the
     * element's north and east below.
     */
    private static final double START_Y = 547_652.4610;
    /**
     * Bearing in radians: atan2(9.480, 11.131) ≈ 0.7055. Stake 14.621 with offset 0 therefore lies
     * 14.621 × cos ≈ 11.131 m north and 14.621 × sin ≈ 9.480 m east of the start, which is where
     * the distances are checked below.
     */
    private static final double AZIMUTH = 0.7055092;
    private GnssReceiver receiver;

    @After
    public void tearDown() throws Exception {
        // Runs after every test, a failing one too, so the paired receiver is released before the
        // next test pairs its own.
        RtkTestSupport.release(receiver);
    }

    @Test
    public void stakesOutAPointOfTheAlignment() throws Exception {
        RtkTestSupport.openProject();
        RtkTestSupport.defaultTemplate();
        ProjectStore store = new ProjectStore();
        ZmosItem item = store.getZmosItem();
        // The limit is saved through the store before the screen opens; a point staked far inside
        // 0.02 is then expected to come back with measure state 1.
        item.setCurrentFlatLimit(0.02);
        store.saveZmosItem(item);
        Alignment line = new Alignment();
        line.setAlignment_name("Haibin Road");
        line.setAlignment_prefix("K");
        AlignmentXY start = new AlignmentXY();
        // The element joins the alignment through the alignment's uuid, the same uuid the stored
        // results are looked up by at the end; mileage 0 makes stakes count from this start point.
        start.setAlignment_id(line.getUuid());
        start.setSerial_number(1);
        start.setLineType(0);
        start.setMileage(0);
        start.setNorth(START_X);
        start.setEast(START_Y);
        start.setAzimuth(AZIMUTH);
        start.setLong_curve(100);
        // Both rows are saved before the screen is built, so it finds the alignment when it opens.
        DatabaseManager.getCurrentDb().save(line);
        DatabaseManager.getCurrentDb().save(start);

        receiver = RtkTestSupport.pairReceiver();
        // The receiver stands on the alignment's start with 12 satellites before the screen opens,
        // so the first fixes come from the start.
        receiver.setPosition(31.2, 121.5, 12.0);
        receiver.setSatellites(12);
        receiver.startTicking(100);

        RtkLoftLineActivity screen = Robolectric.buildActivity(RtkLoftLineActivity.class,
                RtkTestSupport.openFromHub(R.id.rtk_main_line)).setup().get();
        // The alignment's name shows as soon as the screen is set up, before any connection.
        assertEquals("Haibin Road", ((TextView) screen.findViewById(R.id.rtk_loft_line_alignment)).getText().toString());
        // Runs one second of the main looper's posted and delayed work before the Bluetooth button
        // is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.rtk_loft_line_bluetooth).performClick();
        ListView machines = ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list);
        shadowOf(machines).performItemClick(0);
        // Connecting happens asynchronously, so the test polls until the latest toast is the
        // connected text instead of checking it once.
        RtkTestSupport.waitFor(() -> screen.getString(R.string.machine_connected_success).equals(ShadowToast.getTextOfLatestToast()));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.rtk_loft_line_measure_but).performClick();
        // No stake is typed yet, so measuring only shows the input prompt; the single stored
        // result checked at the end depends on nothing being saved here.
        assertEquals(screen.getString(R.string.please_input_true_data), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.rtk_loft_line_stake)).setText("14.621");
        ((EditText) screen.findViewById(R.id.rtk_loft_line_ds)).setText("0");
        TextView north = screen.findViewById(R.id.direction_north_distance);
        TextView east = screen.findViewById(R.id.direction_east_distance);
        // Waits for a north distance above 10, one computed for the typed stake, before comparing
        // it with 11.131 and 9.480.
        RtkTestSupport.waitFor(() -> north.getText().length() > 0 && Double.parseDouble(north.getText().toString()) > 10);
        assertEquals(11.131, Double.parseDouble(north.getText().toString()), 0.01);
        assertEquals(9.480, Double.parseDouble(east.getText().toString()), 0.01);

        // Walking to the staked point makes both distances fall; the test measures only once each
        // is under 5 mm.
        receiver.moveTo(31.2001, 121.5001, 2.0);
        RtkTestSupport.waitFor(() -> Double.parseDouble(north.getText().toString()) < 0.005
                && Double.parseDouble(east.getText().toString()) < 0.005);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.rtk_loft_line_measure_but).performClick();
        assertEquals(screen.getString(R.string.save_point_succ), ShadowToast.getTextOfLatestToast());

        // Results are found by the alignment's uuid, so only points staked on this alignment are
        // counted.
        List<MeasurePointResult> staked = new LoftDao().findMeasurePointResultsByTask(line.getUuid());
        assertEquals(1, staked.size());
        MeasurePointResult p = staked.get(0);
        assertEquals(1, p.getMeasureState());
        // The typed stake is stored as given, while the actual stake, the offset and the x and y
        // changes come from the fix and need only be within 2 mm.
        assertEquals(14.621, p.getSpC(), 1e-9);
        assertEquals(14.621, p.getResultActualC(), 0.002);
        assertEquals(0.0, p.getResultActualDS(), 0.002);
        assertEquals(0.0, p.getChangeX(), 0.002);
        assertEquals(0.0, p.getChangeY(), 0.002);
        // The stored point's name begins with the alignment's prefix K.
        assertTrue(p.getSpName(), p.getSpName().startsWith("K"));

        // The limits dialog opens from the menu with its settings filled in.
        screen.findViewById(R.id.rtk_loft_line_top_more_work).performClick();
        // The menu opens a popup window; its first list entry opens the limits dialog, whose
        // again-field must already hold text.
        shadowOf((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.spinner_list_view)).performItemClick(0);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_setLoft_again)).getText().length() > 0);
    }
}

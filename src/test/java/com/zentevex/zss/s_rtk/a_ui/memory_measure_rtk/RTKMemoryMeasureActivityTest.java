/*
 * Drives the RTK point survey screen. openConnected pairs and places a receiver with a chosen
 * satellite count, opens the screen the way the hub opens it, and connects it. Each test then
 * waits for the status text before measuring. A save needs the measure button, a name in the
 * new-point field, and then the save button, in that order. Stored points are read back through
 * PointRepository. One test switches the coordinate template to a Mercator projection before the
 * screen opens, to check the converted x and y.
 */
package com.zentevex.zss.s_rtk.a_ui.memory_measure_rtk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.a_community.entity.other.Point;
import com.zentevex.zss.a_community.ui.memory_measure.MeasureDataListActivity;
import com.zentevex.zss.a_community.utils.SpUtil;
import com.zentevex.zss.config.PointRepository;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.s_rtk.RtkTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.gnss.GnssReceiver;

/**
 * RTK point survey: with a 1.8 m pole the receiver's fix is stored as a new survey point
 * at the ground under the pole and listed among the stored points; measuring while the receiver
 * has no solution is refused.
 * Opened from the RTK hub's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class RTKMemoryMeasureActivityTest {
    /**
     * Set by openConnected and released after each test.
     */
    private GnssReceiver receiver;

    @After
    public void tearDown() throws Exception {
        RtkTestSupport.release(receiver);
    }

    @Test
    public void storesTheFixAsASurveyPoint() throws Exception {
        RtkTestSupport.openProject();
        RtkTestSupport.defaultTemplate();
        // The pole height is stored before the screen opens.
        SpUtil.put("rtk_prism", "1.8");
        RTKMemoryMeasureActivity screen = openConnected(3);
        TextView status = screen.findViewById(R.id.rtk_top_type);
        // With 3 satellites the status shows the no-fix label once connected.
        RtkTestSupport.waitFor(() -> status.getText().toString().startsWith("未定位"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.memoryMeasureButton).performClick();
        // With no solution yet, measuring only shows this text.
        assertEquals("当前无定位解，请等待接收机定位", ShadowToast.getTextOfLatestToast());

        receiver.setSatellites(12);
        // Twelve satellites give a single-point solution.
        RtkTestSupport.waitFor(() -> status.getText().toString().startsWith("单点解"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Measure takes the fix, the name BM1 is typed, then save stores it; the toast is the name
        // followed by the saved text.
        screen.findViewById(R.id.memoryMeasureButton).performClick();
        ((EditText) screen.findViewById(R.id.memoryMeasureNewPointET)).setText("BM1");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.memoryMeasureSaveBT).performClick();
        assertEquals("BM1 已保存", ShadowToast.getTextOfLatestToast());

        List<Point> points = new PointRepository().findAllPoints();
        assertEquals(1, points.size());
        assertEquals("BM1", points.get(0).getPointName());
        // 31.2 N 121.5 E on CGCS2000, 121 degree meridian (worked out apart from the app); the
        // ground is 1.8 m under the antenna.
        assertEquals(3_453_256.272, points.get(0).getPointX(), 0.01);
        assertEquals(547_652.461, points.get(0).getPointY(), 0.01);
        // The 12.0 m antenna height minus the 1.8 m pole gives 10.2 m.
        assertEquals(10.2, points.get(0).getPointH(), 1e-6);

        // The result button opens the stored points.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The result button starts the stored-points list, built here from the started intent; its
        // one row must show BM1.
        screen.findViewById(R.id.memoryMeasureResultBT).performClick();
        MeasureDataListActivity stored = Robolectric.buildActivity(MeasureDataListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView rows = stored.findViewById(R.id.measure_data_lv);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("BM1", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.item_name_tv)).getText().toString());
    }

    @Test
    public void convertsTheFixWithAMercatorTemplate() throws Exception {
        RtkTestSupport.openProject();
        CoordConfigModel template = RtkTestSupport.defaultTemplate();
        // Projection type 3, scale 0.9996 and an origin latitude of 30 degrees in radians are
        // saved to the template before the screen opens.
        template.setProjectionType(3);
        template.setLengthRatio(0.9996);
        template.setOriginB(Math.toRadians(30));
        new ProjectStore().saveModel(template);
        RTKMemoryMeasureActivity screen = openConnected(12);
        TextView x = screen.findViewById(R.id.memoryMeasureX);
        // Polls until the screen shows an x converted from a fix.
        RtkTestSupport.waitFor(() -> !x.getText().toString().isEmpty());
        // Ellipsoidal Mercator on CGCS2000 (worked out apart from the app):
        // x = k0 a (q(B) - q(30 deg)), q(B) = ln(tan(pi/4 + B/2) ((1 - e sinB) / (1 + e sinB))^(e/2)),
        // y = 500 km + k0 a (L - 121 deg), k0 = 0.9996; the origin latitude 30 deg counts x from its northing.
        assertEquals(154_367.616, Double.parseDouble(x.getText().toString()), 0.01);
        // For y: 0.9996 × 6378137 × 0.5 degrees in radians (0.0087266) ≈ 55,637.48, plus 500 km,
        // gives 555,637.482 at 121.5 E.
        assertEquals(555_637.482, Double.parseDouble(((TextView) screen.findViewById(R.id.memoryMeasureY)).getText().toString()), 0.01);
    }

    /** A name typed after a stored point was chosen saves the next fix as a new point. */
    @Test
    public void typedNameAfterAChosenPointSavesANewPoint() throws Exception {
        RtkTestSupport.openProject();
        RtkTestSupport.defaultTemplate();
        RTKMemoryMeasureActivity screen = openConnected(12);
        TextView status = screen.findViewById(R.id.rtk_top_type);
        // Waits for a solution before the first save.
        RtkTestSupport.waitFor(() -> status.getText().toString().startsWith("单点解"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.memoryMeasureButton).performClick();
        ((EditText) screen.findViewById(R.id.memoryMeasureNewPointET)).setText("BM1");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.memoryMeasureSaveBT).performClick();

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The point chooser's first entry is BM1, the only stored point.
        screen.findViewById(R.id.memoryMeasureChoosePointTV).performClick();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list)).performItemClick(0);
        ((EditText) screen.findViewById(R.id.memoryMeasureNewPointET)).setText("BM2");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.memoryMeasureButton).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.memoryMeasureSaveBT).performClick();
        assertEquals("BM2 已保存", ShadowToast.getTextOfLatestToast());
        assertEquals(2, new PointRepository().findAllPoints().size());
    }

    /**
     * Pairs the stand-in receiver at 31.2 N 121.5 E, 12 m, with the given number of satellites,
     * opens the screen from the RTK hub and connects it to the receiver.
     */
    private RTKMemoryMeasureActivity openConnected(int satellites) throws Exception {
        // The receiver is paired and placed before the screen is built, so the screen opens on a
        // ticking receiver.
        receiver = RtkTestSupport.pairReceiver();
        receiver.setPosition(31.2, 121.5, 12.0);
        receiver.setSatellites(satellites);
        receiver.startTicking(100);
        RTKMemoryMeasureActivity screen = Robolectric.buildActivity(RTKMemoryMeasureActivity.class,
                RtkTestSupport.openFromHub(R.id.rtk_main_memory_measure)).setup().get();
        // Idles one second, then connects through the first machine; callers wait for the status
        // text themselves.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.rtk_top_bluetooth).performClick();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list)).performItemClick(0);
        return screen;
    }
}

package com.zentevex.zss.s_rtk.a_ui.h_loft_cad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.b_lofting.entity.MeasurePointResult;
import com.zentevex.zss.b_lofting.view.cad_view.FloatMarker;
import com.zentevex.zss.s_rtk.RtkTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.gnss.GnssReceiver;

/**
 * CAD stakeout: a drawing with one line from where the receiver stands (31.2 N 121.5 E)
 * to 31.2001 N 121.5001 E is opened through the file chooser; the surveyor taps the line's far end
 * and drops the marker there. The screen points the way from the live fix (11.131 m north,
 * 9.480 m east), and the measured point is recorded with those deviations. The line's start, staked
 * from the far end, is recorded too, and the screen's Records lists both with their deviations.
 * A vertex tapped while the receiver's fixes keep redrawing the drawing stays picked: the marker
 * dropped a second later stakes the vertex itself. A vertex whose layer is hidden after the tap is
 * no longer picked: the marker dropped on its place stakes that place, not another layer's vertex.
 * Opened from the RTK hub's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class RtkLoftCadActivityTest {
    // Grid coordinates (CGCS2000, 121 degree meridian) of the receiver and of the line's far end,
    // worked out apart from the app; the drawing's x is east, its y north.
    private static final double START_X = 3_453_256.2719;
    private static final double START_Y = 547_652.4610;
    private static final double END_X = 3_453_267.4025;
    private static final double END_Y = 547_661.9414;
    private static final String DXF = "0\nSECTION\n2\nENTITIES\n0\nLINE\n8\nroad\n10\n" + START_Y + "\n20\n" + START_X
            + "\n11\n" + END_Y + "\n21\n" + END_X + "\n0\nENDSEC\n0\nEOF\n";
    private GnssReceiver receiver;

    @After
    public void tearDown() throws Exception {
        RtkTestSupport.release(receiver);
    }

    @Test
    public void pointsToAPickedPointOfTheDrawingAndRecordsIt() throws Exception {
        RtkLoftCadActivity screen = openDrawing();
        LineChartView chart = screen.findViewById(R.id.dxf_mode_view);

        // Tap the line's far end, then drop the marker: the point snaps to that vertex.
        pick(chart, END_X, END_Y, 0);
        assertEquals("X:" + END_X, ((TextView) screen.findViewById(R.id.rtk_loft_dialog_lofting_x)).getText().toString());
        assertEquals("Y:" + END_Y, ((TextView) screen.findViewById(R.id.rtk_loft_dialog_lofting_y)).getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        connect(screen);

        TextView north = screen.findViewById(R.id.direction_north_distance);
        TextView east = screen.findViewById(R.id.direction_east_distance);
        RtkTestSupport.waitFor(() -> north.getText().length() > 0);
        assertEquals(11.131, Double.parseDouble(north.getText().toString()), 0.01);
        assertEquals(9.480, Double.parseDouble(east.getText().toString()), 0.01);
        assertEquals("北", ((TextView) screen.findViewById(R.id.direction_north_tv)).getText().toString());
        assertEquals("东", ((TextView) screen.findViewById(R.id.direction_east_tv)).getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.rtk_loft_dialog_lofting_Measure).performClick();
        screen.findViewById(R.id.rtk_loft_dialog_lofting_record).performClick();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        List<MeasurePointResult> saved = new LoftDao().findMeasurePointResultsByDevice(1, 1);
        assertEquals(1, saved.size());
        MeasurePointResult p = saved.get(0);
        assertEquals(1, p.getMeasureState());
        assertEquals(END_X, p.getSpX(), 1e-9);
        assertEquals(11.131, p.getChangeX(), 0.01);
        assertEquals(9.480, p.getChangeY(), 0.01);

        // Walk to the far end and stake the line's start; the screen's records list both points.
        receiver.setPosition(31.2001, 121.5001, 12.0);
        pick(chart, START_X, START_Y, 0);
        // wait for a fix from the new place: one from the old place also reads 南 (0.00000 to the start)
        RtkTestSupport.waitFor(() -> "南".equals(((TextView) screen.findViewById(R.id.direction_north_tv)).getText().toString())
                && Math.abs(Double.parseDouble(north.getText().toString()) - 11.131) < 0.01);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.rtk_loft_dialog_lofting_Measure).performClick();
        screen.findViewById(R.id.rtk_loft_dialog_lofting_record).performClick();
        screen.findViewById(R.id.rtkLoftCADRecordResult).performClick();
        ListView records = Robolectric.buildActivity(CadLoftingResultActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get().findViewById(R.id.rtk_result_lv);
        assertEquals(2, records.getAdapter().getCount());
        assertEquals("偏差 ΔX:-11.13058 ΔY:-9.48043 ΔH:-12.00000", ((TextView) records.getAdapter().getView(0, null, records)
                .findViewById(R.id.item_rtk_result_change)).getText().toString());
        assertEquals("偏差 ΔX:11.13060 ΔY:9.48045 ΔH:-12.00000", ((TextView) records.getAdapter().getView(1, null, records)
                .findViewById(R.id.item_rtk_result_change)).getText().toString());
    }

    @Test
    public void keepsAVertexPickedBeforeSomeFixes() throws Exception {
        RtkLoftCadActivity screen = openDrawing();
        connect(screen);
        // Each fix redraws the drawing; the marker is dropped 1.2 s after the tap on the far end.
        pick(screen.findViewById(R.id.dxf_mode_view), END_X, END_Y, 1200);
        screen.findViewById(R.id.rtk_loft_dialog_lofting_Measure).performClick();
        screen.findViewById(R.id.rtk_loft_dialog_lofting_record).performClick();
        MeasurePointResult p = new LoftDao().findMeasurePointResultsByDevice(1, 1).get(0);
        assertEquals(END_X, p.getSpX(), 1e-9);
        assertEquals(END_Y, p.getSpY(), 1e-9);
    }

    @Test
    public void dropsTheMarkerWhereItFallsOnceThePickedVertexsLayerIsHidden() throws Exception {
        // V1 to V2 on layer G7EDGE, V2 to V3 on G7AXIS (x east, y north as above).
        RtkLoftCadActivity screen = openDrawing("0\nSECTION\n2\nENTITIES\n0\nLINE\n8\nG7EDGE\n10\n535514.2721\n20\n3377262.8745"
                + "\n11\n535552.5570\n21\n3377296.2592\n0\nLINE\n8\nG7AXIS\n10\n535552.5570\n20\n3377296.2592"
                + "\n11\n535523.6524\n21\n3377329.4234\n0\nENDSEC\n0\nEOF\n", 2);
        connect(screen);
        LineChartView chart = screen.findViewById(R.id.dxf_mode_view);
        pick(chart, 3377262.8745, 535514.2721, 0);
        // Layers: untick G7EDGE, the layer of the picked V1; a second later drop the marker on V1's place.
        screen.findViewById(R.id.rtk_lofting_CAD_CloseLayer).performClick();
        ListView layers = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_lv);
        for (int i = 0; i < layers.getCount(); i++) {
            if ("G7EDGE".equals(layers.getItemAtPosition(i))) shadowOf(layers).performItemClick(i);
        }
        long until = System.currentTimeMillis() + 1000;
        RtkTestSupport.waitFor(() -> System.currentTimeMillis() >= until);
        int py = (int) chart.getChartComputator().valueToPixelY(3377262.8745);
        FloatMarker.listener.onReceive((int) chart.getChartComputator().valueToPixelX(535514.2721), py);
        // The target is the marker's place converted (near V1), not V2 of the other layer.
        String x = ((TextView) screen.findViewById(R.id.rtk_loft_dialog_lofting_x)).getText().toString();
        assertEquals(chart.getChartComputator().pixelToValueY(py), Double.parseDouble(x.substring(2)), 1e-5);
    }

    @Test
    public void drawsABlockFromItsBasePoint() throws Exception {
        // Block P, based at (10,5), holds a point at (11,5); inserted at (100,200) it is drawn at (101,200).
        RtkLoftCadActivity screen = openDrawing("0\nSECTION\n2\nBLOCKS\n0\nBLOCK\n2\nP\n10\n10\n20\n5\n0\nPOINT\n8\n0"
                + "\n10\n11\n20\n5\n0\nENDBLK\n0\nENDSEC\n0\nSECTION\n2\nENTITIES\n0\nINSERT\n8\nroad\n2\nP\n10\n100"
                + "\n20\n200\n0\nENDSEC\n0\nEOF\n", 1);
        PointValue p = ((LineChartView) screen.findViewById(R.id.dxf_mode_view)).getLineChartData().getLines().get(0)
                .getValues().get(0);
        assertEquals(101, p.getX(), 1e-9);
        assertEquals(200, p.getY(), 1e-9);
    }

    /** The screen, opened from the RTK hub, with the drawing opened through its chooser. */
    private RtkLoftCadActivity openDrawing() throws Exception {
        return openDrawing(DXF, 1);
    }

    /** The screen with the given drawing, of that many lines, opened through its chooser. */
    private RtkLoftCadActivity openDrawing(String dxf, int lineCount) throws Exception {
        RtkTestSupport.openProject();
        RtkTestSupport.defaultTemplate();
        receiver = RtkTestSupport.pairReceiver();
        receiver.setPosition(31.2, 121.5, 12.0);
        receiver.setSatellites(12);
        receiver.startTicking(100);

        RtkLoftCadActivity screen = Robolectric.buildActivity(RtkLoftCadActivity.class,
                RtkTestSupport.openFromHub(R.id.rtk_main_cad)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The chooser: any folder, then the file in it (the system's folder picker and the app's
        // file list answer with the drawing's document).
        screen.findViewById(R.id.rtk_lofting_CAD_Record).performClick();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list)).performItemClick(2);
        Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Download");
        Uri document = DocumentsContract.buildDocumentUriUsingTree(tree, "primary:Download/road.dxf");
        shadowOf(screen.getContentResolver()).registerInputStream(document,
                new ByteArrayInputStream(dxf.getBytes(StandardCharsets.UTF_8)));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(tree));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("file_path", document.toString()));
        LineChartView chart = screen.findViewById(R.id.dxf_mode_view);
        RtkTestSupport.waitFor(() -> chart.getLineChartData().getLines().size() == lineCount);
        return screen;
    }

    private static void connect(RtkLoftCadActivity screen) throws InterruptedException {
        screen.findViewById(R.id.rtk_top_bluetooth).performClick();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list)).performItemClick(0);
        RtkTestSupport.waitFor(() -> screen.getString(R.string.machine_connected_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the drawing at a point (grid x north, y east), then drops the marker there waitMs later. */
    private static void pick(LineChartView chart, double x, double y, long waitMs) throws InterruptedException {
        float px = chart.getChartComputator().valueToPixelX(y);
        float py = chart.getChartComputator().valueToPixelY(x);
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        long until = System.currentTimeMillis() + waitMs;
        RtkTestSupport.waitFor(() -> System.currentTimeMillis() >= until);
        FloatMarker.listener.onReceive((int) px, (int) py);
    }
}

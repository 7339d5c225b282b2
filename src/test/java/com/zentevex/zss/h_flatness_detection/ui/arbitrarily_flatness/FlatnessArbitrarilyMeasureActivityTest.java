package com.zentevex.zss.h_flatness_detection.ui.arbitrarily_flatness;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.charts.LineChartView;
import com.zentevex.zss.b_lofting.charts.model.Line;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.instrument.MazTotalStation;

/**
 * Arbitrary points (no menu starts the screen, so it is opened directly): four points of a
 * level 10 m square typed in, the last 4 mm high; the plane through them leaves each 1 mm off, and
 * the new point shows its own distance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class FlatnessArbitrarilyMeasureActivityTest {

    /**
     * Takes the latest dialog to be the one the enter-point button just opened, so each call must
     * finish before another dialog appears. Values go in as strings in the order X, Y, H, and
     * confirming adds the point.
     */
    private static void enter(FlatnessArbitrarilyMeasureActivity screen, String x, String y, String h) {
        BasicFixture.click(screen.faMeasureEnterPoint);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_enterPoint_x)).setText(x);
        ((EditText) dialog.findViewById(R.id.dialog_enterPoint_y)).setText(y);
        ((EditText) dialog.findViewById(R.id.dialog_enterPoint_h)).setText(h);
        BasicFixture.click(dialog.findViewById(R.id.dialog_enterPoint_determine));
    }

    @Test
    public void newPointShowsItsOwnDistanceToThePlane() {
        BasicFixture.openProject();
        FlatnessArbitrarilyMeasureActivity screen = Robolectric.buildActivity(FlatnessArbitrarilyMeasureActivity.class).setup().get();
        enter(screen, "0", "0", "0");
        enter(screen, "10", "0", "0");
        enter(screen, "0", "10", "0");
        enter(screen, "10", "10", "0.004");

        assertEquals("SP04", screen.faMeasureName.getText().toString());
        // The plane through heights -1, 1, 1 and 3 mm at the four corners leaves every corner
        // exactly 1 mm off, with the sign alternating round the square. No plane can leave all
        // four closer, so only the size is compared. The typed 0.004 becoming 1.0 shows the
        // distance is given in millimetres.
        assertEquals(1.0, Math.abs(Double.parseDouble(screen.faMeasureNowD.getText().toString())), 1e-6);
    }

    /**
     * With the default instrument stored and the station set (X 1000, Y 500), two corners of the
     * square are typed in and the other two measured through the stand-in total station, the last
     * 4 mm high: each measured point shows its coordinates and its 1 mm to the plane.
     */
    @Test
    public void pointsMeasuredByTheInstrumentShowTheirDistanceToThePlane() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite();
        FlatnessArbitrarilyMeasureActivity screen = Robolectric.buildActivity(FlatnessArbitrarilyMeasureActivity.class).setup().get();
        // Typed points go in as X, Y, H, but setTarget takes Y first. So setTarget(510, 1010, 20)
        // means X 1010, Y 510, which the NowY check of 510 confirms.
        enter(screen, "1010", "500", "20");
        enter(screen, "1020", "500", "20");
        instrument.setTarget(510, 1010, 20);
        BasicFixture.click(screen.faMeasureMeasure);
        // Measuring finishes asynchronously, and the wait ends when the shown name advances to
        // SP03.
        BasicFixture.waitFor(() -> "SP03".equals(screen.faMeasureName.getText().toString()));
        assertEquals(510, Double.parseDouble(screen.faMeasureNowY.getText().toString()), 1e-6);
        // SP04 at X 1020, Y 510 completes the same 10 m square with its last corner 4 mm high, so
        // the same 1 mm is expected.
        instrument.setTarget(510, 1020, 20.004);
        BasicFixture.click(screen.faMeasureMeasure);
        BasicFixture.waitFor(() -> "SP04".equals(screen.faMeasureName.getText().toString()));

        assertEquals(1020, Double.parseDouble(screen.faMeasureNowX.getText().toString()), 1e-6);
        assertEquals(1.0, Math.abs(Double.parseDouble(screen.faMeasureNowD.getText().toString())), 1e-6);
    }

    /**
     * Four points on a wall at N 2035 (E 810/814, H 101/103): the chart draws them with their
     * labels last, outlines the shown SP04's 1 m cell, and a tap on SP03's point shows SP03.
     */
    @Test
    public void chartOutlinesTheShownPointAndATapOnAPointShowsIt() {
        BasicFixture.openProject();
        FlatnessArbitrarilyMeasureActivity screen = Robolectric.buildActivity(FlatnessArbitrarilyMeasureActivity.class).setup().get();
        // All four points share X 2035 and so lie in one vertical plane. That is why SP04's label
        // carries a distance of 0.0.
        enter(screen, "2035", "810", "101");
        enter(screen, "2035", "814", "101");
        enter(screen, "2035", "810", "103");
        enter(screen, "2035", "814", "103");
        LineChartView chart = screen.faMeasureLineCharView;
        List<Line> lines = chart.getLineChartData().getLines();
        // The last line holds the labelled points in entry order. The line before it outlines the
        // shown point's cell, and its first corner sits 0.5 below SP04 on both chart axes, a cell
        // 1 wide centred on the point.
        List<PointValue> points = lines.get(lines.size() - 1).getValues();
        assertEquals("SP04(0.0)", points.get(3).getLabel());
        PointValue corner = lines.get(lines.size() - 2).getValues().get(0);
        assertEquals(points.get(3).getX() - 0.5, corner.getX(), 1e-6);
        assertEquals(points.get(3).getY() - 0.5, corner.getY(), 1e-6);

        // The chart's own computator turns SP03's values into pixels so the touch lands on that
        // point. A down and an up 50 ms apart at the same spot make a tap.
        float px = chart.getChartComputator().valueToPixelX(points.get(2).getX());
        float py = chart.getChartComputator().valueToPixelY(points.get(2).getY());
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        assertEquals("SP03", screen.faMeasureName.getText().toString());
    }

    /**
     * Three points on the wall at N 2035 and the shown SP03 deleted: the chart keeps the three
     * points, and a tap on SP01's point shows SP01.
     */
    @Test
    public void aTapOnTheChartAfterDeletingDownToTwoPointsShowsThePoint() {
        BasicFixture.openProject();
        FlatnessArbitrarilyMeasureActivity screen = Robolectric.buildActivity(FlatnessArbitrarilyMeasureActivity.class).setup().get();
        enter(screen, "2035", "810", "101");
        enter(screen, "2035", "814", "101");
        enter(screen, "2035", "810", "103");
        // Deleting removes the shown SP03, and the screen falls back to SP02.
        BasicFixture.click(screen.faMeasureDelete);
        assertEquals("SP02", screen.faMeasureName.getText().toString());

        LineChartView chart = screen.faMeasureLineCharView;
        List<Line> lines = chart.getLineChartData().getLines();
        // The first value of the last line is SP01's point.
        PointValue first = lines.get(lines.size() - 1).getValues().get(0);
        float px = chart.getChartComputator().valueToPixelX(first.getX());
        float py = chart.getChartComputator().valueToPixelY(first.getY());
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        assertEquals("SP01", screen.faMeasureName.getText().toString());
    }
}

package com.zentevex.zss.h_flatness_detection.ui.arbitrarily_flatness;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.instrument.MazTotalStation;

/**
 * Job 61, arbitrary points (no menu starts the screen, so it is opened directly): four points of a
 * level 10 m square typed in, the last 4 mm high; the plane through them leaves each 1 mm off, and
 * the new point shows its own distance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class FlatnessArbitrarilyMeasureActivityTest {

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
        enter(screen, "1010", "500", "20");
        enter(screen, "1020", "500", "20");
        instrument.setTarget(510, 1010, 20);
        BasicFixture.click(screen.faMeasureMeasure);
        BasicFixture.waitFor(() -> "SP03".equals(screen.faMeasureName.getText().toString()));
        assertEquals(510, Double.parseDouble(screen.faMeasureNowY.getText().toString()), 1e-6);
        instrument.setTarget(510, 1020, 20.004);
        BasicFixture.click(screen.faMeasureMeasure);
        BasicFixture.waitFor(() -> "SP04".equals(screen.faMeasureName.getText().toString()));

        assertEquals(1020, Double.parseDouble(screen.faMeasureNowX.getText().toString()), 1e-6);
        assertEquals(1.0, Math.abs(Double.parseDouble(screen.faMeasureNowD.getText().toString())), 1e-6);
    }
}

/*
 * Fills the upper and lower centres of the verticality check and reads back the formatted offsets,
 * height, inclination and lean direction for two cases. Before that, an empty Calculate must give
 * the input error toast. The screen is built straight from an intent, without ToolScreens.start.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zentevex.zss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

/**
 * The upper centre's offset from the lower one (dX, dY, D), the height between them, the
 * inclination D / H in per mille and the direction of the lean (worked out by hand). No menu
 * opens this screen, so the test starts it with a plain intent.
 */
@RunWith(RobolectricTestRunner.class)
public class VerticalityDetectionActivityTest {

    /**
     * Types the upper centre's X, Y, H, then the lower centre's X, Y, H.
     */
    private static void sections(Activity a, double ux, double uy, double uh, double dx, double dy, double dh) {
        type(a, R.id.verticalityDetection_upXEd, ux);
        type(a, R.id.verticalityDetection_upYEd, uy);
        type(a, R.id.verticalityDetection_upHEd, uh);
        type(a, R.id.verticalityDetection_downXEd, dx);
        type(a, R.id.verticalityDetection_downYEd, dy);
        type(a, R.id.verticalityDetection_downHEd, dh);
    }

    @Test
    public void inclinationOfTheUpperCentreOverTheLowerOne() {
        // ToolScreens.start is not used here, so xUtils is initialised by hand.
        x.Ext.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerticalityDetectionActivity.class);
        VerticalityDetectionActivity a = Robolectric.buildActivity(VerticalityDetectionActivity.class, intent).setup().get();
        tap(a, R.id.verticalityDetection_calculation);
        assertEquals("Input error", toast());

        sections(a, 1000.012, 2000.009, 130.5, 1000, 2000, 100.5);
        tap(a, R.id.verticalityDetection_calculation);
        // dX = 0.012 and dY = 0.009 give D = 0.015, and H = 130.5 - 100.5 = 30.0. 0.015 / 30 =
        // 0.0005, shown as 0.5‰.
        assertEquals("D=0.015", text(a, R.id.verticalityDetection_D));
        assertEquals("H=30.0", text(a, R.id.verticalityDetection_H));
        assertEquals("B=0.5‰", text(a, R.id.verticalityDetection_B));
        // atan(0.009 / 0.012) = 36.8699°, written in degrees, minutes and seconds.
        assertEquals("36°52'11.63\"", text(a, R.id.verticalityDetection_direction));

        sections(a, 500, 800.02, 60, 500.03, 800, 40);
        tap(a, R.id.verticalityDetection_calculation);
        assertEquals("ΔX=-0.03", text(a, R.id.verticalityDetection_X));
        // dX = -0.03 and dY = 0.02 give D = sqrt(0.0013) = 0.036056, shown to five places.
        // 0.036056 / 20 gives 1.80278‰.
        assertEquals("D=0.03606", text(a, R.id.verticalityDetection_D));
        assertEquals("B=1.80278‰", text(a, R.id.verticalityDetection_B));
        // A negative dX with a positive dY puts the lean at 180° - 33.6901° = 146.3099°.
        assertEquals("146°18'35.76\"", text(a, R.id.verticalityDetection_direction));
    }
}

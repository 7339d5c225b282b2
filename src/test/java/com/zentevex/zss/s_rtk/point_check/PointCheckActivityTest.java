/*
 * Walks the point-check flow end to end. The calculation screen's add button opens the gather
 * screen. That screen refuses to gather until the receiver is connected through its top Bluetooth
 * button. It then collects fixes, fills the grid fields, takes the typed known coordinates, shows
 * their differences and saves the pair to the project. The calculation screen was paused while the
 * gather screen covered it. Once resumed, it derives the shift from the saved pair and, after a
 * confirm dialog, writes it into the default template. Most clicks follow a one-second advance of
 * the main looper clock.
 */
package com.zentevex.zss.s_rtk.point_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.CoordConfigModel;
import com.zentevex.zss.config.ProjectStore;
import com.zentevex.zss.s_rtk.RtkTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.gnss.GnssReceiver;

/**
 * On a known control point the receiver's fixes are gathered and compared with the known
 * coordinates; the pair is recorded, the calibration screen computes the fixed difference from it
 * and writes it into the default template. Connecting is needed before gathering. Opened from
 * the RTK hub's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class PointCheckActivityTest {
    /**
     * Kept as a field so tearDown can release it even when an assertion fails midway; it is still
     * null if the test fails before pairing.
     */
    private GnssReceiver receiver;

    @After
    public void tearDown() throws Exception {
        RtkTestSupport.release(receiver);
    }

    @Test
    public void gatheredPointCalibratesTheDefaultTemplate() throws Exception {
        RtkTestSupport.openProject();
        // The final save reads this template back through getDefaultCoordConfig and checks the
        // deltas written into it, so it must exist first.
        RtkTestSupport.defaultTemplate();
        receiver = RtkTestSupport.pairReceiver();
        // Latitude 31.2, longitude 121.5, height 12.0: the fix lies 0.5 degree east of the 121
        // degree meridian that the expected grid values assume.
        receiver.setPosition(31.2, 121.5, 12.0);
        receiver.setSatellites(12);
        receiver.startTicking(100);

        ActivityController<PointCheckCalculateActivity> calc = Robolectric.buildActivity(PointCheckCalculateActivity.class,
                RtkTestSupport.openFromHub(R.id.rtk_main_point_check)).setup();
        BasicFixture.click(calc.get().findViewById(R.id.point_check_calculate_add));
        Intent add = shadowOf(calc.get()).getNextStartedActivity();
        // Mimics the gather screen covering the calculation screen; it is resumed again before its
        // calculate button is used.
        calc.pause();
        PointCheckActivity check = Robolectric.buildActivity(PointCheckActivity.class, add).setup().get();
        // Gathering before the receiver is connected is refused.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        check.findViewById(R.id.point_check_gather).performClick();
        assertEquals(check.getString(R.string.connect_machine_first), ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        check.findViewById(R.id.rtk_top_bluetooth).performClick();
        // Picks the first row of the machine dialog; the test has paired only the one receiver.
        ListView machines = ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_list);
        shadowOf(machines).performItemClick(0);
        // The wait accepts either the success toast or the other fixed prompt, so the flow goes on
        // in both cases.
        RtkTestSupport.waitFor(() -> check.getString(R.string.machine_connected_success).equals(ShadowToast.getTextOfLatestToast())
                || "请设置默认配置".equals(ShadowToast.getTextOfLatestToast()));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // This click starts gathering. After the list holds at least three fixes, the next click
        // on the same button must leave the X, Y and H fields filled for parsing.
        check.findViewById(R.id.point_check_gather).performClick();
        ListView gathered = check.findViewById(R.id.point_check_LV);
        RtkTestSupport.waitFor(() -> gathered.getAdapter().getCount() >= 3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        check.findViewById(R.id.point_check_gather).performClick();
        double x = Double.parseDouble(((EditText) check.findViewById(R.id.point_check_gatherX)).getText().toString());
        double y = Double.parseDouble(((EditText) check.findViewById(R.id.point_check_gatherY)).getText().toString());
        double h = Double.parseDouble(((EditText) check.findViewById(R.id.point_check_gatherH)).getText().toString());
        // Gauss-Krueger on CGCS2000, 0.5 degree east of the 121 degree meridian, worked out apart
        // from the app (meridian arc by numerical integration, the series to l^6).
        assertEquals(3_453_256.272, x, 0.01);
        // Y carries the 500 km false easting. 547652.461 minus 500000 leaves about 47.65 km, close
        // to 0.5 degree of longitude at 31.2 degrees north (111.3 km × 0.5 × cos 31.2 ≈ 47.6 km).
        assertEquals(547_652.461, y, 0.01);
        // Height is not projected, so it matches the 12.0 m set on the receiver exactly.
        assertEquals(12.0, h, 1e-6);

        ((EditText) check.findViewById(R.id.point_check_BX)).setText(String.valueOf(x + 0.020));
        ((EditText) check.findViewById(R.id.point_check_BY)).setText(String.valueOf(y - 0.030));
        ((EditText) check.findViewById(R.id.point_check_BH)).setText(String.valueOf(h + 0.050));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The known point was typed 0.020 larger in X, 0.030 smaller in Y and 0.050 larger in H.
        // The shown deltas are therefore known minus gathered: +0.020 and -0.030.
        check.findViewById(R.id.point_check_calculate).performClick();
        assertEquals(0.020, Double.parseDouble(((TextView) check.findViewById(R.id.point_check_deltaX)).getText().toString()), 1e-3);
        assertEquals(-0.030, Double.parseDouble(((TextView) check.findViewById(R.id.point_check_deltaY)).getText().toString()), 1e-3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        check.findViewById(R.id.point_check_save).performClick();
        // Exactly one stored point shows the save wrote the pair once.
        assertEquals(1, new ProjectStore().loadPoints().size());

        calc.resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With a single saved pair, the calculated shift is that pair's own difference, 0.020 in
        // X.
        calc.get().findViewById(R.id.point_check_calculate_calculated).performClick();
        assertEquals(0.020, Double.parseDouble(((TextView) calc.get().findViewById(R.id.point_check_calculate_dx)).getText().toString()), 1e-3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        calc.get().findViewById(R.id.point_check_calculate_save).performClick();
        // Saving asks for confirmation; the template is read only after the positive button is
        // clicked and the looper has run what it posted.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The latest toast is the assertion message, so a refused save reports its reason.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), calc.get().isFinishing());
        CoordConfigModel template = new ProjectStore().getDefaultCoordConfig();
        assertEquals(0.020, template.getDeltaX(), 1e-3);
        assertEquals(-0.030, template.getDeltaY(), 1e-3);
        assertEquals(0.050, template.getDeltaH(), 1e-3);
        // Besides the three deltas, the calibration must set the template's isDeltaisRTK flag.
        assertTrue(template.isDeltaisRTK());
    }
}

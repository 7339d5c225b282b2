/*
 * Checks the centre-fitting tool: points are entered through the point-entry dialog, and Calculate
 * shows the centre X, Y, Z and the radius. All four points lie exactly 5 m from (1000, 2000),
 * three on the axes and the fourth at offsets (3, -4), so any fit through them must give that
 * centre and radius.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.enterPoint;
import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static org.junit.Assert.assertEquals;

import com.zentevex.zss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The centre and radius of the circle through the typed points of a section. */
@RunWith(RobolectricTestRunner.class)
public class CenterFittingActivityTest {

    @Test
    public void centreAndRadiusOfTheTypedSection() {
        CenterFittingActivity a = ToolScreens.start(R.id.tools_main_center_fitting, CenterFittingActivity.class);
        enterPoint(a, R.id.center_fitting_enter_point, 1005, 2000, 50);
        enterPoint(a, R.id.center_fitting_enter_point, 1000, 2005, 50);
        // Two points are too few for a circle, so only the toast is expected.
        tap(a, R.id.center_fitting_Calculate);
        assertEquals(a.getString(R.string.center_fitting_three_points), toast());

        enterPoint(a, R.id.center_fitting_enter_point, 995, 2000, 50);
        enterPoint(a, R.id.center_fitting_enter_point, 1003, 1996, 50);
        tap(a, R.id.center_fitting_Calculate);
        assertEquals(1000.0, Double.parseDouble(text(a, R.id.center_fitting_centerX)), 1e-3);
        assertEquals(2000.0, Double.parseDouble(text(a, R.id.center_fitting_centerY)), 1e-3);
        // Every point is at height 50, so the centre height is 50 as well.
        assertEquals(50.0, Double.parseDouble(text(a, R.id.center_fitting_centerZ)), 1e-3);
        assertEquals(5.0, Double.parseDouble(text(a, R.id.center_fitting_radius)), 1e-3);
    }
}

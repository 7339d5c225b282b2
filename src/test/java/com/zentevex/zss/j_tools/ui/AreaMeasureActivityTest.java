/*
 * Checks the area tool. Points go in one at a time through the point-entry dialog, Calculate fills
 * the area, mu and perimeter views, and Delete removes the last point. value strips the unit that
 * the view appends before parsing.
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

/** Plan area (shoelace, square metres and mu) and perimeter of the typed boundary (worked out by hand). */
@RunWith(RobolectricTestRunner.class)
public class AreaMeasureActivityTest {

    private static double value(AreaMeasureActivity a, int id, String unit) {
        return Double.parseDouble(text(a, id).replace(unit, ""));
    }

    @Test
    public void areaAndPerimeterOfTheBoundary() {
        AreaMeasureActivity a = ToolScreens.start(R.id.tools_main_area_measure, AreaMeasureActivity.class);
        enterPoint(a, R.id.area_measure_enter_point, 100, 100, 5);
        enterPoint(a, R.id.area_measure_enter_point, 100, 160, 5);
        tap(a, R.id.area_measure_calculate);
        // Two points are refused with the same three-points toast that the centre-fitting screen
        // shows.
        assertEquals(a.getString(R.string.center_fitting_three_points), toast());

        enterPoint(a, R.id.area_measure_enter_point, 150, 190, 6);
        enterPoint(a, R.id.area_measure_enter_point, 180, 120, 7);
        tap(a, R.id.area_measure_calculate);
        // The shoelace terms 6000 - 5000 - 16200 + 6000 = -9200, halved and made positive, give
        // 4600 m², which is 6.9 mu at 666.67 m² each. The four sides 60 + 58.310 + 76.158 + 82.462
        // give the perimeter, and heights play no part.
        assertEquals(4600.0, value(a, R.id.area_measure_area, "㎡"), 1e-6);
        assertEquals(6.9, value(a, R.id.area_measure_mu, "亩"), 1e-6);
        assertEquals(276.929, value(a, R.id.area_measure_perimeter, "m"), 1e-3);

        // The last point deleted: the triangle of the first three.
        tap(a, R.id.area_measure_delete);
        // Delete also clears the shown area until the next Calculate.
        assertEquals("", text(a, R.id.area_measure_area));
        tap(a, R.id.area_measure_calculate);
        // The terms 6000 - 5000 - 4000 = -3000, so the area is 1500 m².
        assertEquals(1500.0, value(a, R.id.area_measure_area, "㎡"), 1e-6);
    }
}

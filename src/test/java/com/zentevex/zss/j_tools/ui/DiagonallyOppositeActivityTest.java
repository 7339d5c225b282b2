package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zentevex.zss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 79: distance and height difference between two sighted marks. Horizontal distances
 * SD sin z close the triangle with the angle between the sights; each mark lies SD cos z - target
 * height above the instrument (worked out by hand).
 */
@RunWith(RobolectricTestRunner.class)
public class DiagonallyOppositeActivityTest {

    private static void sight(Activity a, boolean front, double targetH, double sd, int v, int vm, int h) {
        type(a, front ? R.id.diagonallyOpposite_frontTargetH : R.id.diagonallyOpposite_rearTargetH, targetH);
        type(a, front ? R.id.diagonallyOpposite_frontSD : R.id.diagonallyOpposite_rearSD, sd);
        type(a, front ? R.id.diagonallyOpposite_frontVAngleD : R.id.diagonallyOpposite_rearVAngleD, v);
        type(a, front ? R.id.diagonallyOpposite_frontVAngleM : R.id.diagonallyOpposite_rearVAngleM, vm);
        type(a, front ? R.id.diagonallyOpposite_frontHAngleD : R.id.diagonallyOpposite_rearHAngleD, h);
    }

    @Test
    public void distanceAndHeightDifferenceBetweenTwoSightedMarks() {
        DiagonallyOppositeActivity a = ToolScreens.start(R.id.tools_main_diagonally_opposite, DiagonallyOppositeActivity.class);
        sight(a, false, 1.6, 30, 92, 0, 10);
        tap(a, R.id.diagonallyOpposite_calculation);
        assertEquals(a.getString(R.string.commitDataSign), toast());

        sight(a, true, 1.3, 45, 85, 0, 70);
        tap(a, R.id.diagonallyOpposite_calculation);
        assertEquals(39.5535, Double.parseDouble(text(a, R.id.diagonallyOpposite_HD)), 1e-3);
        assertEquals(5.2690, Double.parseDouble(text(a, R.id.diagonallyOpposite_H)), 1e-3);
        assertEquals(39.9029, Double.parseDouble(text(a, R.id.diagonallyOpposite_SD)), 1e-3);
        assertEquals("60°0′0.0″", text(a, R.id.diagonallyOpposite_HAngle));

        sight(a, false, 1.5, 25, 90, 15, 20);
        sight(a, true, 2, 60, 88, 30, 135);
        tap(a, R.id.diagonallyOpposite_calculation);
        assertEquals(74.0941, Double.parseDouble(text(a, R.id.diagonallyOpposite_HD)), 1e-3);
        assertEquals(1.1797, Double.parseDouble(text(a, R.id.diagonallyOpposite_H)), 1e-3);
        assertEquals(74.1034, Double.parseDouble(text(a, R.id.diagonallyOpposite_SD)), 1e-3);
    }
}

/*
 * Checks the angle calculator, which keeps a running total that each plus or minus tap updates
 * with the typed degrees, minutes and seconds. The total is shown as signed DMS, as decimal
 * degrees and as radians brought into one turn.
 */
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

/** A running sum of DMS angles, shown in DMS, degrees and radians within one turn. */
@RunWith(RobolectricTestRunner.class)
public class AngleCalculateActivityTest {

    /**
     * Takes Object so that a field can be given either a number or an empty string.
     */
    private static void angle(Activity a, Object d, Object m, Object s) {
        type(a, R.id.angle_calculate_degree_et, d);
        type(a, R.id.angle_calculate_minute_et, m);
        type(a, R.id.angle_calculate_second_et, s);
    }

    @Test
    public void addsAndSubtractsAngles() {
        AngleCalculateActivity a = ToolScreens.start(R.id.tools_main_angle_calculate, AngleCalculateActivity.class);
        angle(a, 30, 75, 0);
        tap(a, R.id.angle_calculate_plus_tv);
        // 75 minutes is out of range, and the expected total later shows that this entry was never
        // added.
        assertEquals("请输入0-60大小的分。", toast());

        angle(a, 30, 15, 20);
        tap(a, R.id.angle_calculate_plus_tv);
        angle(a, 45, 50, 50);
        tap(a, R.id.angle_calculate_plus_tv);
        // The empty minutes field counts as 0, so this subtracts 10°0'30.5".
        angle(a, 10, "", 30.5);
        tap(a, R.id.angle_calculate_minus_tv);
        // 30°15'20" + 45°50'50" = 76°6'10", and minus 10°0'30.5" this is 66°5'39.5", or
        // 66.094306°.
        assertEquals("66°5'39.5\"", text(a, R.id.angle_calculate_angle_tv));
        assertEquals("角度：66.09431", text(a, R.id.angle_calculate_degree_tv));
        assertEquals("弧度(已标准化)：1.15356", text(a, R.id.angle_calculate_rad_tv));

        angle(a, 100, "", "");
        tap(a, R.id.angle_calculate_minus_tv);
        // 66°5'39.5" - 100° = -33°54'20.5". The radians add one turn: 326.094306° is 5.69142 rad.
        assertEquals("-33°54'20.5\"", text(a, R.id.angle_calculate_angle_tv));
        assertEquals("弧度(已标准化)：5.69142", text(a, R.id.angle_calculate_rad_tv));
    }
}

/*
 * Drives the simple front (polar) tool twice with typed inputs and checks the missing-distance
 * toast and two computed front points. It then opens the tool's prism-height dialog in a project
 * that holds one saved prism. It checks that the height typed there reaches the screen's label.
 */
package com.zentevex.zss.j_tools.ui;

import static com.zentevex.zss.j_tools.ui.ToolScreens.tap;
import static com.zentevex.zss.j_tools.ui.ToolScreens.text;
import static com.zentevex.zss.j_tools.ui.ToolScreens.toast;
import static com.zentevex.zss.j_tools.ui.ToolScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.config.ProjectStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.x;

/** Front point = station + distance (cos azimuth, sin azimuth), X north, Y east. */
@RunWith(RobolectricTestRunner.class)
public class SimpleFrontCalculateActivityTest {

    @Test
    public void frontPointFromStationAzimuthAndDistance() {
        SimpleFrontCalculateActivity a = ToolScreens.start(R.id.tools_main_simple_front, SimpleFrontCalculateActivity.class);
        type(a, R.id.simpleFrontStationX, 500);
        type(a, R.id.simpleFrontStationY, 800);
        type(a, R.id.simpleFrontDegree, 30);
        type(a, R.id.simpleFrontMinute, 15);
        type(a, R.id.simpleFrontSecond, 20);
        tap(a, R.id.simpleFrontComputeBut);
        // The distance is still empty, so Compute shows the incomplete-data tip and no front
        // point.
        assertEquals(a.getString(R.string.tip_pull_data_is_complete), toast());

        type(a, R.id.simpleFrontDistance, 120);
        tap(a, R.id.simpleFrontComputeBut);
        // 30°15'20" is 30.25556°. 120 × cos gives 103.6544 north and 120 × sin gives 60.4629 east
        // of the station at 500, 800.
        assertEquals(603.6544, Double.parseDouble(text(a, R.id.simpleFrontFrontXTV)), 1e-3);
        assertEquals(860.4629, Double.parseDouble(text(a, R.id.simpleFrontFrontYTV)), 1e-3);

        type(a, R.id.simpleFrontDegree, 200);
        // Blank minutes and seconds count as zero here. 200° at 45.5 gives -42.756 and -15.562,
        // putting the point south-west of the station.
        type(a, R.id.simpleFrontMinute, "");
        type(a, R.id.simpleFrontSecond, "");
        type(a, R.id.simpleFrontDistance, 45.5);
        tap(a, R.id.simpleFrontComputeBut);
        assertEquals(457.2440, Double.parseDouble(text(a, R.id.simpleFrontFrontXTV)), 1e-3);
        assertEquals(784.4381, Double.parseDouble(text(a, R.id.simpleFrontFrontYTV)), 1e-3);
    }

    /**
     * The prism height dialog (also the stakeout screens' prism dialog) holds one title, field and
     * pair of buttons; the height typed there goes to the screen.
     */
    @Test
    public void prismHeightTypedInItsDialog() {
        // openProject and ProjectStore run before ToolScreens.start, so xUtils has to be
        // initialised here first.
        x.Ext.init(RuntimeEnvironment.getApplication());
        BasicFixture.openProject();
        TargetTypeInfo prism = new TargetTypeInfo();
        prism.setPrismName("P1");
        prism.setPrismType(1);
        prism.setPrismH(1.5);
        // A prism of type 1 and height 1.5 is stored in the open project before the screen opens.
        new ProjectStore().saveTargetType(prism);
        SimpleFrontCalculateActivity a = ToolScreens.start(R.id.tools_main_simple_front, SimpleFrontCalculateActivity.class);

        tap(a, R.id.lofting_prismHeightName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.prism_height), ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        // The dialog carries no radio group under R.id.dialog_rc_rcRG, only the height field and
        // its buttons.
        assertNull(dialog.findViewById(R.id.dialog_rc_rcRG));
        ((TextView) dialog.findViewById(R.id.prismHeightInput)).setText("1.8");
        dialog.findViewById(R.id.btnOk).performClick();

        // The label shows the typed 1.8, not the stored prism's 1.5.
        assertEquals(a.getString(R.string.label_total_prism_height) + "1.8", text(a, R.id.lofting_prismHeightName));
    }
}

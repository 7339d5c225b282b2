/*
 * Robolectric tests of the tunnel face (crosscut) screen. Each test starts from
 * connectedOnStraightAlignment, which builds the screen on a task carrying ScanFixture's tunnel
 * design and connects it, and then shoots the face once to fix its stake. Points are added three
 * ways: typed offset and height, a centre-line point, and rows at a set spacing. Each lands in a
 * list whose item text holds the name and the offset, and a measured shot is compared with the
 * current point. The row tests show that offsets to the left are negative and that a deleted row
 * point frees its spacing slot.
 */
package com.zentevex.zss.b_lofting.ui.lofting_face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_alone_lofting.view.DialogRemoteControl;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.e_section_scan.ScanFixture;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class CrosscutActivityTest {

    /**
     * Tunnel face stakeout (no menu entry) on the straight alignment (due north from
     * X 900, H 20 at stake 0 rising 1 %): a shot on the face at X 1010 gives stake 110 (design
     * H 21.1); a typed point 2 m left, 3 m up (H 24.1) is measured at X 1010.05, 1.97 m left, H 24.0:
     * 5 cm ahead of the face, 3 cm too far in and 10 cm low.
     */
    @Test
    public void measuredFacePointAgainstDesign() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss17");
        CrosscutActivity screen = connectedOnStraightAlignment();

        // East 510 is on the line and north 1010 gives stake 110, with design height 20 + 1.1 =
        // 21.1; the shot's height plays no part in the stake.
        instrument.setTarget(510, 1010, 21.5);
        BasicFixture.click(screen.crosscutMileageMeasure);
        LoftFixture.waitFor(() -> screen.crosscutMileageET.getText().length() > 0);
        assertEquals("110.00000", screen.crosscutMileageET.getText().toString());

        // With the left side as default, offset 2 and height 3 make a point at S -2, H 21.1 + 3 =
        // 24.1.
        screen.crosscutInputDSET.setText("2");
        screen.crosscutInputDHET.setText("3");
        BasicFixture.click(screen.crosscutInputNewPoint);
        // The counter shows how many face points exist so far.
        assertEquals("1", screen.crosscutAllPointNum.getText().toString());
        // The shot is 510 - 508.03 = 1.97 m left, 0.05 m north of the face, at H 24.0.
        instrument.setTarget(508.03, 1010.05, 24.0);
        BasicFixture.click(screen.crosscutStartMeasureBut);
        LoftFixture.waitFor(() -> !"--".equals(screen.crosscutCQWTV.getText().toString()));

        // Each delta is measured minus design: ΔK 1010.05 - 1010, ΔS -1.97 - (-2) = 0.03, ΔH 24.0
        // - 24.1 = -0.1.
        assertEquals("ΔK 0.05000 ΔS 0.03000 ΔH -0.10000", screen.crosscutCQWTV.getText().toString());
    }

    /**
     * Once connected, the control icon opens the remote control. A point typed 1.6 m to the right
     * (the right button checked) is stored at offset +1.6; measured 1.61 m right of the line it is
     * 1 cm out.
     */
    @Test
    public void remoteControlAndRightSidePoint() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss17");
        CrosscutActivity screen = connectedOnStraightAlignment();
        // The control icon is used on a screen the helper has already connected.
        BasicFixture.click(screen.loftCrosscutControl);
        Dialog remote = ShadowDialog.getLatestDialog();
        assertTrue(remote instanceof DialogRemoteControl && remote.isShowing());
        remote.dismiss();

        instrument.setTarget(510, 1010, 21.5);
        BasicFixture.click(screen.crosscutMileageMeasure);
        LoftFixture.waitFor(() -> screen.crosscutMileageET.getText().length() > 0);

        // Checking the right-side button makes typed offsets positive.
        BasicFixture.click(screen.findViewById(R.id.crosscut_point_loc_right));
        screen.crosscutInputDSET.setText("1.6");
        screen.crosscutInputDHET.setText("0");
        BasicFixture.click(screen.crosscutInputNewPoint);
        assertTrue(screen.crosscutPointResultLV.getAdapter().getItem(0).toString().contains("S 1.60000"));
        // 511.61 - 510 = 1.61 m right at design height 21.1, so ΔS is 1.61 - 1.6 = 0.01.
        instrument.setTarget(511.61, 1010, 21.1);
        BasicFixture.click(screen.crosscutStartMeasureBut);
        LoftFixture.waitFor(() -> !"--".equals(screen.crosscutCQWTV.getText().toString()));

        assertTrue(screen.crosscutCQWTV.getText().toString().contains("ΔS 0.01000"));
    }

    /**
     * After three other points (two typed, one on the centre line), a row across the face at
     * spacing 0.8 m starts 0.8 m out and goes on at 1.6 m (left of the line).
     */
    @Test
    public void linePointsFollowTheirSpacing() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss17");
        CrosscutActivity screen = connectedOnStraightAlignment();
        instrument.setTarget(510, 1010, 21.5);
        BasicFixture.click(screen.crosscutMileageMeasure);
        LoftFixture.waitFor(() -> screen.crosscutMileageET.getText().length() > 0);

        screen.crosscutInputDSET.setText("2");
        screen.crosscutInputDHET.setText("3");
        BasicFixture.click(screen.crosscutInputNewPoint);
        // The second click adds another point from the same typed values, so indices 0 and 1 hold
        // typed points and 2 the centre-line one.
        BasicFixture.click(screen.crosscutInputNewPoint);
        BasicFixture.click(screen.crosscutOtherNewPoint);
        screen.crosscutLineSpaceET.setText("0.8");
        screen.crosscutLineHeightET.setText("0");
        // Row points start one spacing out and step by it, -0.8 then -1.6, and are appended after
        // the three others at indices 3 and 4.
        BasicFixture.click(screen.crosscutLineNewPoint);
        BasicFixture.click(screen.crosscutLineNewPoint);

        assertTrue(screen.crosscutPointResultLV.getAdapter().getItem(3).toString().contains("S -0.80000"));
        assertTrue(screen.crosscutPointResultLV.getAdapter().getItem(4).toString().contains("S -1.60000"));
    }

    /**
     * Deleting the third point of a row at spacing 0.8 m frees its place: the next one sits at 2.4 m;
     * so does deleting the middle one (Previous point): the next sits at 1.6 m, under a name of its own.
     * The chart shows the face's section (its two arcs), the point and the alignment point.
     */
    @Test
    public void deletedLinePointIsPlacedAgain() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss17");
        CrosscutActivity screen = connectedOnStraightAlignment();
        instrument.setTarget(510, 1010, 21.5);
        BasicFixture.click(screen.crosscutMileageMeasure);
        LoftFixture.waitFor(() -> screen.crosscutMileageET.getText().length() > 0);

        screen.crosscutLineSpaceET.setText("0.8");
        screen.crosscutLineHeightET.setText("0");
        for (int i = 0; i < 3; i++) {
            BasicFixture.click(screen.crosscutLineNewPoint);
        }
        // The delete acts on the current point, the last row point at -2.4, and the next row point
        // refills that slot rather than going on to -3.2.
        BasicFixture.click(screen.crosscutDeletePointTV);
        BasicFixture.click(screen.crosscutLineNewPoint);

        assertTrue(screen.crosscutPointResultLV.getAdapter().getItem(2).toString().contains("S -2.40000"));
        // Four chart lines: the section's two arcs, the point and the alignment point.
        assertEquals(4, screen.crosscutLineChartView.getLineChartData().getLines().size());

        // Previous point moves the selection back to the row point at -1.6. Deleting it leaves
        // -0.8 and -2.4, and the new point fills -1.6.
        BasicFixture.click(screen.crosscutLastPointTV);
        BasicFixture.click(screen.crosscutDeletePointTV);
        BasicFixture.click(screen.crosscutLineNewPoint);
        // The refilled point is appended at the list's end, index 2, not put back in its old
        // place.
        assertTrue(screen.crosscutPointResultLV.getAdapter().getItem(2).toString().contains("S -1.60000"));
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            // The name is the first space-separated token of each item; three distinct names show
            // that no two current points share a name.
            names.add(screen.crosscutPointResultLV.getAdapter().getItem(i).toString().split(" ")[0]);
        }
        assertEquals(3, names.size());
    }

    /**
     * The crosscut screen on a task of the tunnel design on the straight alignment (ScanFixture's:
     * a round section of radius 5), connected to the instrument.
     */
    private static CrosscutActivity connectedOnStraightAlignment() throws Exception {
        // The task's design and alignment are overwritten with ScanFixture's, so the screen opens
        // on that tunnel.
        LoftMeasureTask task = LoftFixture.task(2);
        TunnelDesign design = ScanFixture.tunnelDesign();
        task.setTunnelDesignUuid(design.getUuid());
        task.setAlignmentUuid(design.getAlignmentUuid());
        // The task travels as the measureTask extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrosscutActivity.class).putExtra("measureTask", task);
        CrosscutActivity screen = Robolectric.buildActivity(CrosscutActivity.class, intent).setup().get();
        // The machine icon opens the instrument list and picking the first entry connects; the
        // icon switching to bluetooth_start marks success.
        BasicFixture.click(screen.crosscutMachine);
        BasicFixture.pickFromList(0);
        LoftFixture.waitFor(() -> screen.crosscutMachine.getDrawable() != null
                && shadowOf(screen.crosscutMachine.getDrawable()).getCreatedFromResId() == R.mipmap.bluetooth_start);
        return screen;
    }
}

/*
 * Walks the road alignment job end to end. It creates an alignment header, enters three
 * intersection points with a spiral-arc-spiral curve, and checks the stored elements. It then
 * enters a three-point profile and checks heights on the vertical curve. Last, it edits a
 * coordinates alignment from the list and checks that its method and elements stay as they were.
 * The list and the alignment screen stay open across these steps, and the list is resumed to show
 * a row stored directly through DesignDao.
 */
package com.zentevex.zss.b_design.ui.alignment;

import static com.zentevex.zss.b_design.DesignFixture.tap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.DesignFixture;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.d.alignment.AlignmentUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.StakeCalculator;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveV;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AlignmentJobTest {

    /**
     * Does the same as DesignFixture.type; it is kept local to this class.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Fills one point's name and coordinates, then taps the given button. The "next" button keeps
     * the dialog open for another point; the "over" button ends entry.
     */
    private static void node(Dialog dialog, String name, String x, String y, int button) {
        type(dialog, R.id.addFlatNodePointName, name);
        type(dialog, R.id.addFlatNodeX, x);
        type(dialog, R.id.addFlatNodeY, y);
        tap(dialog.findViewById(button));
    }

    /** A finger's tap: unlike performClick, it does nothing on a view that is not clickable. */
    private static void touch(View view) {
        // Sends a down and an up event 50 ms apart at (1, 1) and then runs the looper, so any
        // click handler runs just as it would for a finger.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Design > road alignment: a new alignment by intersection points (a 45 degree right turn with
     * R 300 and 60 m transitions) and a profile with one vertical curve; the stored elements run
     * straight, transition, arc, transition, straight and end on the last point. Editing a
     * coordinates alignment's header keeps its locked input method and its elements.
     */
    @Test
    public void intersectionPointsAndProfileGiveTheAlignment() throws Exception {
        BasicFixture.openProject();
        ActivityController<AlignmentListActivity> lists = Robolectric.buildActivity(AlignmentListActivity.class,
                DesignFixture.openTile(R.id.design_f_alignment)).setup();
        AlignmentListActivity list = lists.get();
        tap(list.findViewById(R.id.design_list_add));
        Dialog header = ShadowDialog.getLatestDialog();
        // Saving with no name must store nothing. The DAO may return null or an empty list, and
        // both are accepted.
        tap(header.findViewById(R.id.save_btn));
        List<Alignment> none = new DesignDao().getAlignmentList();
        assertTrue("no name, nothing stored", none == null || none.isEmpty());
        type(header, R.id.line_name_input, "main line");
        type(header, R.id.pile_prefix_input, "K");
        // A start stake of 1000 makes the first element begin at K1+000, as the first mileage
        // assertion checks.
        type(header, R.id.pile_num_input, "1000");
        tap(header.findViewById(R.id.save_btn));

        // A successful save starts AlignmentActivity for the new alignment.
        Intent opened = shadowOf(list).getNextStartedActivity();
        ActivityController<AlignmentActivity> controller = Robolectric.buildActivity(AlignmentActivity.class, opened).setup();
        AlignmentActivity screen = controller.get();
        Alignment alignment = screen.getAlignment();
        tap(screen.findViewById(R.id.alignment_add));
        Dialog nodes = ShadowDialog.getLatestDialog();
        node(nodes, "JD0", "0", "0", R.id.addFlatNodeSubmitNext);
        // The transition lengths and radius are typed after JD0 is submitted, so they belong to
        // JD1, the point where the line turns 45° toward JD2 (1000, 500).
        type(nodes, R.id.addFlatNodeFirstLength, "60");
        type(nodes, R.id.addFlatNodeRadius, "300");
        type(nodes, R.id.addFlatNodeSecondLength, "60");
        node(nodes, "JD1", "500", "0", R.id.addFlatNodeSubmitNext);
        node(nodes, "JD2", "1000", "500", R.id.addFlatNodeSubmitOver);

        DesignDao dao = new DesignDao();
        List<AlignmentXY> elements = dao.getAlignmentXys(alignment.getUuid());
        int[] types = new int[elements.size()];
        for (int i = 0; i < types.length; i++) types[i] = elements.get(i).getLineType();
        // Gives the element sequence straight, transition, arc, transition, straight, as listed in
        // the method comment.
        assertArrayEquals(new int[]{0, 1, 3, 2, 0}, types);
        // tangent T = (R + p) tan(a/2) + q = 154.46 before the intersection point at stake 1500
        assertEquals(1000, elements.get(0).getMileage(), 1e-6);
        // JD1 is at stake 1000 + 500 = 1500. With p = 60²/(24·300) = 0.5 and q ≈ 29.99, T = 300.5
        // · tan 22.5° + 29.99 ≈ 154.46, so the first transition starts at 1500 − 154.46 = 1345.54.
        assertEquals(1345.54, elements.get(1).getMileage(), 0.01);
        assertEquals(300, elements.get(2).getTurn_radius(), 1e-6);
        AlignmentXY last = elements.get(4);
        CurveH curve = new CurveH(AlignmentUtils.toXYmodels(elements), null);
        // Evaluates the end of the last element, its start mileage plus its length, on the centre
        // line (offset 0). That point must land on JD2.
        double[] end = curve.KO2xyNoBroken(last.getMileage() + last.getLong_curve(), 0);
        assertEquals(1000, end[0], 0.01);
        assertEquals(500, end[1], 0.01);

        // profile: 100 m at K1+000, 106 m at K1+300 (R 10000), 102 m at K1+700
        tap(screen.findViewById(R.id.alignment_tab_profile));
        tap(screen.findViewById(R.id.alignment_add));
        Dialog points = ShadowDialog.getLatestDialog();
        String[][] profile = {{"1000", "100", ""}, {"1300", "106", "10000"}, {"1700", "102", ""}};
        // Gives the slope-type menu entry chosen for each profile row. The first two rows use
        // entry 0 and the last uses entry 2.
        int[] pick = {0, 0, 2};
        for (int i = 0; i < profile.length; i++) {
            tap(points.findViewById(R.id.tv_slope_type));
            BasicFixture.pickFromList(pick[i]);
            type(points, R.id.et_mileage, profile[i][0]);
            type(points, R.id.et_elevation, profile[i][1]);
            // Only the middle point carries a vertical curve radius, so the other rows leave the
            // field empty.
            type(points, R.id.et_radius, profile[i][2]);
            tap(points.findViewById(R.id.btn_add));
        }
        // Runs any work still queued on the main looper before the profile is read back from the
        // DAO.
        ShadowLooper.idleMainLooper();
        CurveV profileCurve = new CurveV(AlignmentUtils.toHmodels(dao.getAlignmentHs(alignment.getUuid())),
                AlignmentUtils.toBrokenModels(dao.getAlignmentBcs(alignment.getUuid())));
        // grades +2% and -1%, T = R|w|/2 = 150, E = T^2/2R = 1.125 below the grade point
        assertEquals(104.875, StakeCalculator.getXYZ(curve, profileCurve, 1300, 0, 0)[2], 1e-3);
        // The curve spans 1300 ± 150. Stake 1150 is its start on the +2% grade: 100 + 0.02 · 150 =
        // 103. Stake 1600 lies past its end on the −1% grade: 106 − 0.01 · 300 = 103.
        assertEquals(103, StakeCalculator.getHeightAtMileage(profileCurve, 1150), 1e-3);
        assertEquals(103, StakeCalculator.getHeightAtMileage(profileCurve, 1600), 1e-3);
        // Closes the alignment screen before the test goes back to the list.
        controller.destroy();

        // row menu Update on a coordinates alignment with three elements: the method can't change
        Alignment byXy = new Alignment();
        byXy.setAlignment_name("ramp");
        // Type 2 is the coordinates method, the one the edit dialog later shows as "By
        // coordinates".
        byXy.setAlignment_type(2);
        dao.saveAlignment(byXy);
        // Stores three elements at stakes 0, 100 and 200 so the count can be checked after the
        // edit.
        for (int i = 0; i < 3; i++) {
            AlignmentXY xy = new AlignmentXY();
            xy.setAlignment_id(byXy.getUuid());
            xy.setMileageStake(100 * i);
            dao.saveAlignmentXy(xy);
        }
        // Pausing and resuming the list makes it show the alignment stored directly through the
        // DAO.
        lists.pause().resume();
        ShadowLooper.idleMainLooper();
        // Row 1 is expected to be the ramp, since "main line" was stored before it.
        tap(((ListView) list.findViewById(R.id.design_list_view)).getChildAt(1).findViewById(R.id.item_alignment_list_sliv));
        // The first entry of the row's popup menu is Update, which opens the header edit dialog.
        shadowOf((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.spinner_list_view)).performItemClick(0);
        Dialog edit = ShadowDialog.getLatestDialog();
        // A touch, unlike a tap, has no effect if the method field is locked. If a picker does
        // open anyway, its first entry is chosen, so the checks below catch a method that changed.
        touch(edit.findViewById(R.id.original_method));
        if (ShadowDialog.getLatestDialog() != edit) BasicFixture.pickFromList(0); // 交点法
        // Only the start stake is changed. The element count must still be 3 after saving.
        type(edit, R.id.pile_num_input, "50");
        tap(edit.findViewById(R.id.save_btn));
        assertEquals("By coordinates", ((TextView) edit.findViewById(R.id.original_method)).getText().toString());
        assertEquals(2, dao.getAlignmentByUuid(byXy.getUuid()).getAlignment_type());
        assertEquals(3, dao.getAlignmentXys(byXy.getUuid()).size());
    }
}

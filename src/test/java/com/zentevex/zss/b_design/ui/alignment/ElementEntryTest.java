/*
 * Creates an empty coordinates-method alignment, opens it from the list, and enters a straight and
 * then an arc in the element dialog. It checks that the dialog fills the next element's start from
 * the end of the previous one and that the stored pair gives the expected end point. Both elements
 * go through the same dialog, so the second one relies on the values it carried over.
 */
package com.zentevex.zss.b_design.ui.alignment;

import static com.zentevex.zss.b_design.DesignFixture.tap;
import static com.zentevex.zss.b_design.DesignFixture.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.DesignFixture;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.bridge.dao.DesignDao;
import com.zentevex.zss.d.alignment.AlignmentUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ElementEntryTest {

    /**
     * An alignment entered element by element (coordinate method): after a 100 m straight due
     * north the next element starts filled in at its end, and a 50 m right arc of radius 200 from
     * there ends at (100 + R sin 0.25, R (1 - cos 0.25)).
     */
    @Test
    public void nextElementStartsWhereTheLastEnded() throws Exception {
        BasicFixture.openProject();
        Alignment alignment = new Alignment();
        alignment.setAlignment_name("by elements");
        // Type 2 makes this a coordinates-method alignment, which opens the element-by-element
        // dialog.
        alignment.setAlignment_type(2);
        new DesignDao().saveAlignment(alignment);
        AlignmentListActivity list = Robolectric.buildActivity(AlignmentListActivity.class,
                DesignFixture.openTile(R.id.design_f_alignment)).setup().get();
        ListView rows = list.findViewById(R.id.design_list_view);
        // Clicking the only row starts AlignmentActivity. Its intent is taken from the list's
        // shadow.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        ActivityController<AlignmentActivity> controller = Robolectric.buildActivity(AlignmentActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();

        tap(controller.get().findViewById(R.id.alignment_add));
        Dialog element = ShadowDialog.getLatestDialog();
        tap(element.findViewById(R.id.tv_line_type));
        // The first line type is used here for the straight.
        BasicFixture.pickFromList(0);
        type(element, R.id.et_mileage, "0");
        type(element, R.id.et_north, "0");
        type(element, R.id.et_east, "0");
        // An azimuth of 0 points along the north (x) axis, so the straight runs from (0, 0) to
        // (100, 0).
        type(element, R.id.et_degree, "0");
        type(element, R.id.et_long_curve, "100");
        tap(element.findViewById(R.id.btn_add));
        // After the add, the dialog carries over the straight's end as the next start: north 100
        // and stake 100.
        assertEquals("100.0", ((EditText) element.findViewById(R.id.et_north)).getText().toString());
        assertEquals("100.0", ((EditText) element.findViewById(R.id.et_mileage)).getText().toString());

        tap(element.findViewById(R.id.tv_line_type));
        // List entry 3 is the one used here for the arc. Its radius and its right deflection
        // (entry 1) are set next.
        BasicFixture.pickFromList(3);
        type(element, R.id.et_start_radius, "200");
        tap(element.findViewById(R.id.tv_deflection));
        BasicFixture.pickFromList(1);
        type(element, R.id.et_long_curve, "50");
        // The arc is saved with btn_modify. The count below shows that this adds a second element
        // and leaves the straight in place.
        tap(element.findViewById(R.id.btn_modify));

        List<AlignmentXY> elements = new DesignDao().getAlignmentXys(alignment.getUuid());
        assertEquals(2, elements.size());
        // Stake 150 is the end of the arc. It turns through 50/200 = 0.25 rad, giving about
        // (149.48, 6.22) on the east (right) side.
        double[] end = new CurveH(AlignmentUtils.toXYmodels(elements), null).KO2xyNoBroken(150, 0);
        assertEquals(100 + 200 * Math.sin(0.25), end[0], 1e-3);
        assertEquals(200 * (1 - Math.cos(0.25)), end[1], 1e-3);
        controller.destroy();
    }
}

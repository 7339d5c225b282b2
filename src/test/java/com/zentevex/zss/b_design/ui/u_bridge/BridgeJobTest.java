/*
 * Exercises the bridge model and bridge design screens in a fresh project and checks what
 * BridgeDao stores. Two tests build a pier template through the list's header dialog and point
 * dialog: one covers mirroring a column, the other covers the point type the dialog defaults to
 * after a corner. The third test places a pier on a straight alignment, using a template saved
 * directly through the DAO. Angles typed in degrees are read back in radians, and templates are
 * queried with flag 0.
 */
package com.zentevex.zss.b_design.ui.u_bridge;

import static com.zentevex.zss.b_design.DesignFixture.tap;

import static com.zentevex.zss.b_design.DesignFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.CheckBox;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.DesignFixture;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.bridge.dao.BridgeDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BridgeJobTest {

    /**
     * Design > bridge models: a pier template whose one column (1.2 m at 1.5, 0.5) is mirrored
     * across both axes into the four columns of the pier; a template without a name is refused.
     */
    @Test
    public void mirroredColumnsMakeThePierTemplate() {
        BasicFixture.openProject();
        BridgeModelListActivity list = Robolectric.buildActivity(BridgeModelListActivity.class,
                DesignFixture.openTile(R.id.design_f_bridge_model)).setup().get();
        tap(list.findViewById(R.id.design_list_add));
        Dialog header = ShadowDialog.getLatestDialog();
        // An angle is typed but no name, so saving must store nothing.
        type(header, R.id.bridge_dialog_model_edit_deg, "90");
        tap(header.findViewById(R.id.bridge_dialog_model_save));
        List<BridgeModel> none = new BridgeDao().getBridgeModelsByFlag(0);
        assertTrue("no name, nothing stored", none == null || none.isEmpty());
        type(header, R.id.bridge_dialog_model_edit_name, "pier 4 columns");
        tap(header.findViewById(R.id.bridge_dialog_model_save));

        BridgeModelActivity model = Robolectric.buildActivity(BridgeModelActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        tap(model.findViewById(R.id.bridge_point_add_tv));
        Dialog point = ShadowDialog.getLatestDialog();
        type(point, R.id.point_name_et, "C");
        type(point, R.id.point_x_et, "1.5");
        type(point, R.id.point_y_et, "0.5");
        // A column at (1.5, 0.5) with diameter 1.2.
        type(point, R.id.point_diameter_et, "1.2");
        ((CheckBox) point.findViewById(R.id.mirror_h_checkbox)).setChecked(true);
        ((CheckBox) point.findViewById(R.id.mirror_v_checkbox)).setChecked(true);
        // With both mirror boxes checked, saving stores the point and its reflections across both
        // axes, four columns in all.
        tap(point.findViewById(R.id.save_btn));

        BridgeModel stored = new BridgeDao().getBridgeModelsByFlag(0).get(0);
        // The 90 degrees typed in the header is stored as π/2.
        assertEquals(Math.PI / 2, stored.getIncludedAngle(), 1e-9);
        List<BridgeModelPoint> columns = new BridgeDao().getBridgeModelPoints(stored.getUuid());
        assertEquals(4, columns.size());
        // The sums check the four columns without relying on stored order. (±1.5, ±0.5) sum to 0
        // in X and in Y, and |x| + |y| is 2 for each column, 8 for all four.
        double sumX = 0, sumY = 0, sumAbs = 0;
        for (BridgeModelPoint column : columns) {
            sumX += column.getPointInputX();
            sumY += column.getPointInputY();
            sumAbs += Math.abs(column.getPointInputX()) + Math.abs(column.getPointInputY());
            assertEquals(1.2, column.getPointInputDiameter(), 1e-9);
        }
        assertEquals(0, sumX, 1e-9);
        assertEquals(0, sumY, 1e-9);
        assertEquals(8, sumAbs, 1e-9);
    }

    /**
     * Design > bridge models: after a corner point, the next add dialog shows a column point and
     * stores the column with its diameter.
     */
    @Test
    public void columnAfterACornerKeepsItsDiameter() {
        BasicFixture.openProject();
        BridgeModelListActivity list = Robolectric.buildActivity(BridgeModelListActivity.class,
                DesignFixture.openTile(R.id.design_f_bridge_model)).setup().get();
        tap(list.findViewById(R.id.design_list_add));
        Dialog header = ShadowDialog.getLatestDialog();
        type(header, R.id.bridge_dialog_model_edit_name, "pier");
        type(header, R.id.bridge_dialog_model_edit_deg, "90");
        tap(header.findViewById(R.id.bridge_dialog_model_save));
        BridgeModelActivity model = Robolectric.buildActivity(BridgeModelActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        tap(model.findViewById(R.id.bridge_point_add_tv));
        Dialog corner = ShadowDialog.getLatestDialog();
        type(corner, R.id.point_name_et, "A");
        type(corner, R.id.point_x_et, "1");
        type(corner, R.id.point_y_et, "1");
        // Index 1 of the point-type list makes A a corner, which is stored as input type 1.
        tap(corner.findViewById(R.id.point_type_tv));
        BasicFixture.pickFromList(1);
        tap(corner.findViewById(R.id.save_btn));
        // No type is picked for the second point, so the dialog's default must be the column, type
        // 0.
        tap(model.findViewById(R.id.bridge_point_add_tv));
        Dialog column = ShadowDialog.getLatestDialog();
        type(column, R.id.point_name_et, "C");
        type(column, R.id.point_x_et, "2");
        type(column, R.id.point_y_et, "2");
        type(column, R.id.point_diameter_et, "1.2");
        tap(column.findViewById(R.id.save_btn));

        BridgeModel stored = new BridgeDao().getBridgeModelsByFlag(0).get(0);
        List<BridgeModelPoint> points = new BridgeDao().getBridgeModelPoints(stored.getUuid());
        assertEquals(2, points.size());
        for (BridgeModelPoint point : points) {
            // The point name is the failure message, so a mismatch names the point: C must be type
            // 0 with diameter 1.2, and A must be type 1 with diameter 0.
            assertEquals(point.getPointName(), point.getPointName().equals("C") ? 0 : 1, point.getPointInputType());
            assertEquals(point.getPointName().equals("C") ? 1.2 : 0, point.getPointInputDiameter(), 1e-9);
        }
    }

    /**
     * Design > bridge design: a bridge on the alignment whose pier P1 stands at K0+500 with the
     * pier template turned 90 degrees to the line.
     */
    @Test
    public void pierIsSetOnTheAlignment() {
        BasicFixture.openProject();
        DesignFixture.straightAlignment();
        // The template is saved straight through the DAO without points, so the pier dialog's
        // model picker has exactly this entry at index 0.
        BridgeModel template = new BridgeModel();
        template.setBridgeModelName("pier 4 columns");
        new BridgeDao().saveBridgeModel(template);

        BridgeSetListActivity list = Robolectric.buildActivity(BridgeSetListActivity.class,
                DesignFixture.openTile(R.id.design_f_bridge_design)).setup().get();
        tap(list.findViewById(R.id.design_list_add));
        Dialog header = ShadowDialog.getLatestDialog();
        type(header, R.id.etName, "river bridge");
        // Confirming the named bridge starts its pier list screen.
        tap(header.findViewById(R.id.btnConfirm));

        BridgePierListActivity piers = Robolectric.buildActivity(BridgePierListActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        tap(piers.findViewById(R.id.bridge_pier_add_iv));
        Dialog pier = ShadowDialog.getLatestDialog();
        type(pier, R.id.bridge_dialog_pier_edit_name, "P1");
        // Stake 500 is K0+500, and the offset of 0 typed below puts the pier on the line.
        type(pier, R.id.bridge_dialog_pier_edit_stake, "500");
        tap(pier.findViewById(R.id.bridge_dialog_pier_model));
        BasicFixture.pickFromList(0);
        type(pier, R.id.bridge_dialog_pier_edit_deg, "90");
        type(pier, R.id.bridge_dialog_pier_edit_offset, "0");
        tap(pier.findViewById(R.id.bridge_dialog_pier_save));

        BridgeSet bridge = new BridgeDao().getBridgeSetsByFlag(0).get(0);
        List<BridgeSetPier> stored = new BridgeDao().getBridgeSetPiers(bridge.getUuid());
        assertEquals(1, stored.size());
        assertEquals("P1", stored.get(0).getPierName());
        assertEquals(500, stored.get(0).getPierStake(), 1e-9);
        // The 90 degrees typed is stored as π/2, and the pier keeps the picked template's uuid.
        assertEquals(Math.PI / 2, stored.get(0).getPierAngle(), 1e-9);
        assertEquals(template.getUuid(), stored.get(0).getBridgeModelUuid());
    }
}

/*
 * Checks, under Robolectric, that the bridge point form stores a typed-in column on a saved pier
 * template and then closes. The template is first saved through BridgeDao and handed to the
 * activity as the "bridgeModel" extra. The form's four fields are then filled and the submit
 * control is tapped. Finally the template's points are read back by the template's UUID.
 */
package com.zentevex.zss.b_design.ui.u_bridge;

import static com.zentevex.zss.b_design.DesignFixture.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.bridge.dao.BridgeDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The pier template's point form: a column typed in is stored on the template. */
@RunWith(RobolectricTestRunner.class)
public class BridgePointAddActivityTest {
    @Test
    public void storesTheTypedColumn() {
        BasicFixture.openProject();
        BridgeModel model = new BridgeModel();
        model.setBridgeModelName("pier");
        // The template is saved before it goes into the intent, and the later lookup uses
        // getUuid() of this same object, so the extra and the query refer to one stored template.
        new BridgeDao().saveBridgeModel(model);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BridgePointAddActivity.class)
                .putExtra("workType", 0).putExtra("bridgeModel", model);
        // setup() runs create, start and resume, so the form's views exist before their text is
        // set below.
        BridgePointAddActivity form = Robolectric.buildActivity(BridgePointAddActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.add_bridge_point_name)).setText("C");
        ((EditText) form.findViewById(R.id.add_bridge_point_x)).setText("1.5");
        ((EditText) form.findViewById(R.id.add_bridge_point_y)).setText("0.5");
        ((EditText) form.findViewById(R.id.add_bridge_point_diameter)).setText("1.2");
        tap(form.findViewById(R.id.add_bridge_point_submit_over));
        // A fresh DAO reads what the submit stored; the count must be exactly 1, so a second save
        // of the same point would fail here.
        List<BridgeModelPoint> points = new BridgeDao().getBridgeModelPoints(model.getUuid());
        assertEquals(1, points.size());
        // Only the diameter is compared, to the 1.2 typed above within 1e-9; the name and the X
        // and Y values are entered but not asserted.
        assertEquals(1.2, points.get(0).getPointInputDiameter(), 1e-9);
        // isFinishing() being true shows the form closed itself once the point was stored.
        assertTrue(form.isFinishing());
    }
}

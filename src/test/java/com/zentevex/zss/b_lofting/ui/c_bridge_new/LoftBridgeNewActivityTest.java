/*
 * Lays out a bridge pier from stored design rows and stakes out one of its points. The test saves
 * a bridge set on the straight alignment, a model with one column type and two column points 3 m
 * either side, and a pier at stake 100 using that model. It then saves a type-9 task pointing at
 * the set. Building the screen is followed by reading the laid-out results from BridgeDao for the
 * pier and type. The first result becomes the prism target, shifted by a few mm, and is measured
 * after connecting.
 */
package com.zentevex.zss.b_lofting.ui.c_bridge_new;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zentevex.zss.R;
import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.entity.bridge.BridgeModel;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelPoint;
import com.zentevex.zss.b_design.entity.bridge.BridgeModelType;
import com.zentevex.zss.b_design.entity.bridge.BridgeSet;
import com.zentevex.zss.b_design.entity.bridge.BridgeSetPier;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.b_lofting.entity.LoftMeasureTask;
import com.zentevex.zss.b_lofting.entity.MeasureBridgeResult;
import com.zentevex.zss.bridge.dao.BridgeDao;
import com.zentevex.zss.api.LoftDao;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.robot.ShadowInstrumentLink;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.instrument.MazTotalStation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstrumentLink.class)
public class LoftBridgeNewActivityTest {

    /**
     * Bridge stakeout (Advanced > bridge loft, a task on a bridge set): the pier at stake 100 lays
     * its model's two column points out on the alignment; the first is staked out.
     */
    @Test
    public void pierColumnPointIsStakedOut() throws Exception {
        MazTotalStation instrument = LoftFixture.openSite("zss11");
        String alignment = LoftFixture.straightAlignment().getUuid();
        BridgeSet set = new BridgeSet();
        set.setBridgeSetName("B1");
        set.setAlignmentUuid(alignment);
        // The set carries flag 9, the same number passed to LoftFixture.task below.
        set.setFlag(9);
        BridgeModel model = new BridgeModel();
        model.setBridgeModelName("two columns");
        BridgeModelType type = new BridgeModelType();
        type.setBridgeModelUuid(model.getUuid());
        type.setBridgeTypeName("column");
        BridgeSetPier pier = new BridgeSetPier();
        pier.setBridgeSetUuid(set.getUuid());
        pier.setBridgeModelUuid(model.getUuid());
        pier.setPierName("P1");
        pier.setPierStake(100);
        // All rows are saved in one loop, in the order set, model, type, pier, then the two column
        // points built by column.
        for (Object row : new Object[]{set, model, type, pier, column(model, type, "L", -3), column(model, type, "R", 3)}) {
            DatabaseManager.getCurrentDb().save(row);
        }
        LoftMeasureTask task = LoftFixture.task(9);
        // The task names the bridge set through setTunnelDesignUuid and the alignment through its
        // own field.
        task.setTunnelDesignUuid(set.getUuid());
        task.setAlignmentUuid(alignment);
        new LoftDao().saveLoftMeasureTask(task);

        Intent intent = LoftFixture.openTask(R.id.advanced_loft_bridge_new, task);
        LoftBridgeNewActivity screen = Robolectric.buildActivity(LoftBridgeNewActivity.class, intent).setup().get();
        // Read right after setup: two rows, one per column point of the pier's model.
        List<MeasureBridgeResult> laidOut = new BridgeDao().getMeasureResultsByType(task.getUuid(), pier.getUuid(), type.getUuid());
        assertEquals(2, laidOut.size());
        MeasureBridgeResult first = laidOut.get(0);
        // The prism is put 6 mm east (Y) and 8 mm south (X) of the first point, so design minus
        // measured is X +0.008 m and Y -0.006 m.
        instrument.setTarget(first.getSpY() + 0.006, first.getSpX() - 0.008, first.getSpH());
        BasicFixture.click(screen.loftMachine);
        BasicFixture.pickFromList(0);
        LoftFixture.waitFor(() -> screen.getMyIsConnect());
        // Measuring follows the same order as the other stakeout screens: connect, wait for the
        // link, then measure and wait for the X difference to leave "--".
        BasicFixture.click(screen.loftStartMeasureBT);
        LoftFixture.waitFor(() -> !"--".equals(screen.loftChangeX.getText().toString()));

        // Shown in mm: 0.008 m as 8.0 and -0.006 m as -6.0.
        assertEquals("8.0", screen.loftChangeX.getText().toString());
        assertEquals("-6.0", screen.loftChangeY.getText().toString());
    }

    /**
     * A column point of the given model and type, placed across metres from the alignment with
     * diameter 1.2; it is returned unsaved.
     */
    private static BridgeModelPoint column(BridgeModel model, BridgeModelType type, String name, double across) {
        BridgeModelPoint point = new BridgeModelPoint();
        point.setBridgeModelUuid(model.getUuid());
        point.setBridgeTypeUuid(type.getUuid());
        point.setPointName(name);
        point.setPointInputX(across);
        point.setPointInputDiameter(1.2);
        return point;
    }
}

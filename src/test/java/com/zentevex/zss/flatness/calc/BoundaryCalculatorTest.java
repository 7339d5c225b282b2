/*
 * Checks that the boundary calculator derives a bridge deck's side lengths, height, area and model
 * match from its four measured corners, then lays grid points out from the model's dividing lines.
 * calculateReadyData fills the FbReadyData object that createMeasurePoints then receives, so the
 * two calls run in that order on the same object.
 */
package com.zentevex.zss.flatness.calc;

import static org.junit.Assert.assertEquals;

import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.flatness.data.DataStore;
import com.zentevex.zss.h_flatness_bridge.entity.FbMeasureResult;
import com.zentevex.zss.h_flatness_bridge.entity.FbReadyData;
import com.zentevex.zss.h_flatness_bridge.entity.FbReadyMeasure;
import com.zentevex.zss.h_flatness_bridge.entity.GridModel;
import com.zentevex.zss.h_flatness_bridge.entity.GridModelLine;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

@RunWith(RobolectricTestRunner.class)
public class BoundaryCalculatorTest {

    /**
     * All corners share height 20, so only their plan positions matter.
     */
    private static FbReadyMeasure corner(int num, double x, double y) {
        FbReadyMeasure m = new FbReadyMeasure();
        m.setPointNum(num);
        m.setX(x);
        m.setY(y);
        m.setH(20);
        return m;
    }

    private static GridModelLine line(int type, double length) {
        GridModelLine line = new GridModelLine();
        line.setLineType(type);
        line.setLineLength(length);
        return line;
    }

    /**
     * A deck that leans back over corner 4 (corner 1 lies 1 m behind 4 along the 4–6 edge): its
     * height above the 4–6 edge is negative, its area is base × height and is matched against the
     * model; the grid points sit at the cell centres, farthest row first.
     */
    @Test
    public void leaningDeckIsMatchedAndGriddedFromItsCorners() {
        x.Ext.init(RuntimeEnvironment.getApplication());
        BasicFixture.openProject();
        GridModel model = new GridModel();
        model.sethLength(4);
        model.setvLength(6);
        model.setModelArea(24);
        // Type 0 lines at 0 and 4 make one 4 m bay; type 1 lines at 0, 3 and 6 make two 3 m bays,
        // hence two grid points.
        new DataStore().saveModel(model, Arrays.asList(line(0, 0), line(0, 4)), Arrays.asList(line(1, 0), line(1, 3), line(1, 6)));
        // 4 at (0, 0), 6 at (0, 6) along Y; 1 and 3 four metres on in X and 1 m back in Y.
        FbReadyMeasure p4 = corner(4, 0, 0);
        FbReadyMeasure p6 = corner(6, 0, 6);
        FbReadyMeasure p1 = corner(1, 4, -1);
        FbReadyMeasure p3 = corner(3, 4, 5);
        FbReadyData data = new FbReadyData();

        BoundaryCalculator.calculateReadyData(p1, p3, p4, p6, model, data);
        List<FbMeasureResult> grid = BoundaryCalculator.createMeasurePoints(p1, p3, p4, p6, model, data);

        // 6 is the 4–6 edge, √17 = √(4² + 1²) is the 4–1 edge, and −4 is the perpendicular offset
        // from the 4–6 line, so area = 6 × 4 = 24, the model's area.
        assertEquals(6, data.getMeasureV(), 1e-9);
        assertEquals(Math.sqrt(17), data.getMeasureH(), 1e-3);
        assertEquals(-4, data.getMeasureHigh(), 1e-3);
        assertEquals(24, data.getMeasureArea(), 1e-3);
        assertEquals(1, data.getMatchArea(), 1e-3);
        assertEquals(2, grid.size());
        // Cell centres sit at x = 2 and y = 1.5 or 4.5; the lean moves y back by 0.5 at x = 2
        // (half of corner 1's 1 m), giving 1 and 4.
        assertEquals(2, grid.get(0).getDesignX(), 1e-9);
        assertEquals(1, grid.get(0).getDesignY(), 1e-9);
        assertEquals(4, grid.get(1).getDesignY(), 1e-9);
    }
}

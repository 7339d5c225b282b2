/*
 * Checks fitSphereCenter on five points that lie exactly on a circle of radius 2.5 around (3500,
 * 800), all at height 42. The fitted centre, height and radius must come back within 1e-3.
 */
package com.zentevex.zss.a_community.calculation;

import static org.junit.Assert.assertEquals;

import com.zentevex.zss.a_community.entity.other.MyCircleCenter;
import com.zentevex.zss.j_tools.entity.ToolPoint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

/** The centre fitting of the circle-centre and verticality tools: points round a section. */
@RunWith(RobolectricTestRunner.class)
public class SphereCenterFitterTest {

    @Test
    public void pointsRoundAHorizontalSectionGiveItsCentreAndRadius() {
        // Initialises xUtils with this test's application before any app code runs.
        x.Ext.init(RuntimeEnvironment.getApplication());
        List<ToolPoint> points = new ArrayList<>();
        // The angles are uneven but spread round the whole circle, so the points are not symmetric
        // about the centre.
        double[] degrees = {10, 75, 160, 230, 300};
        for (double d : degrees) {
            ToolPoint p = new ToolPoint();
            p.setPointX(3500 + 2.5 * Math.cos(Math.toRadians(d)));
            p.setPointY(800 + 2.5 * Math.sin(Math.toRadians(d)));
            p.setPointH(42.0);
            points.add(p);
        }
        MyCircleCenter center = SphereCenterFitter.fitSphereCenter(points);
        assertEquals(3500, center.getCenterX(), 1e-3);
        assertEquals(800, center.getCenterY(), 1e-3);
        assertEquals(42.0, center.getCenterH(), 1e-3);
        assertEquals(2.5, center.getRadius(), 1e-3);
    }
}

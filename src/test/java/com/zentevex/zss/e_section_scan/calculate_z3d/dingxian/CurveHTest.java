/*
 * Builds a three-element horizontal alignment: a 100 m straight due north, a 60 m transition and a
 * 200 m arc of radius 500. It checks CurveH's conversion from stake and offset to X/Y, the bearing
 * along the alignment, and the round trip back.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.dingxian;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Stake/offset to X/Y and back on a line, a clothoid transition and a circular arc (right turn,
 * R 500 m), the element chain the design screens build from an alignment.
 */
public class CurveHTest {

    private static final double R = 500;
    private static final double LS = 60;

    /**
     * The arc needs the end point and end bearing of the transition, so a partial curve of the
     * first two elements is built just to compute where the arc begins.
     */
    private static CurveH alignment() throws Exception {
        List<XYmodel> elements = new ArrayList<>();
        elements.add(new XYmodel(0, 0, 0, 0, 0, 100, 0, 0, 1));
        elements.add(new XYmodel(1, 100, 100, 0, 0, LS, R, 0, 1));
        // the arc starts where the transition ends, with its end bearing
        CurveH partial = new CurveH(new ArrayList<>(elements), null);
        double[] end = partial.MilleageOffset2XY(100 + LS, 0);
        double bearing = partial.getAngleOnePoint(100 + LS);
        // The arc runs from stake 160 to 360.
        elements.add(new XYmodel(3, 100 + LS, end[0], end[1], bearing, 200, R, R, 1));
        return new CurveH(elements, null);
    }

    @Test
    public void stakeOffsetToXyAndBack() throws Exception {
        CurveH curve = alignment();

        // straight: north along X, a positive offset lies to the right (east)
        double[] onLine = curve.MilleageOffset2XY(50, 3);
        assertEquals(50, onLine[0], 1e-9);
        assertEquals(3, onLine[1], 1e-9);

        // transition: the bearing grows by Ls / 2R over its length
        assertEquals(LS / (2 * R), curve.getAngleOnePoint(100 + LS), 1e-9);

        // arc: points keep radius R (R - offset on the inside) from the centre
        double[] arcStart = curve.MilleageOffset2XY(100 + LS, 0);
        // The transition ends at bearing 60 / (2 × 500) = 0.06 rad; adding π/2, measured from +X
        // toward +Y, points to the right, where this right-hand arc's centre lies.
        double b = curve.getAngleOnePoint(100 + LS);
        double cx = arcStart[0] + R * Math.cos(b + Math.PI / 2);
        double cy = arcStart[1] + R * Math.sin(b + Math.PI / 2);
        double[] onArc = curve.MilleageOffset2XY(250, 0);
        assertEquals(R, Math.hypot(onArc[0] - cx, onArc[1] - cy), 1e-4);
        double[] inside = curve.MilleageOffset2XY(250, 4);
        // Offset +4 is to the right, toward the centre, so the distance shrinks to 496.
        assertEquals(R - 4, Math.hypot(inside[0] - cx, inside[1] - cy), 1e-4);

        // One stake on each element: 50 on the straight, 130 on the transition (100 to 160), and
        // 250 and 340 on the arc.
        double[][] stakes = {{50, 3}, {130, -6.5}, {250, 4}, {340, -2}};
        for (double[] so : stakes) {
            double[] xy = curve.MilleageOffset2XY(so[0], so[1]);
            double[] back = curve.XY2MilleageOffset(xy[0], xy[1]);
            assertEquals(so[0], back[0], 1e-3);
            assertEquals(so[1], back[1], 1e-3);
        }
    }
}

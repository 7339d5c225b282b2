/*
 * Exercises the flatness plane fit, point-to-plane distances and standard error on hand-built
 * points. fitPlane chooses the points whose measured place is near the planned one and marks them.
 * computeDistances then gives every point its distance from that plane. standardError works from
 * those stored distances alone.
 */
package com.zentevex.zss.flatness.calc;

import static org.junit.Assert.assertEquals;

import com.zentevex.zss.h_flatness_detection.entity.FlatnessDetectionInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

@RunWith(RobolectricTestRunner.class)
public class FlatnessCalculatorTest {

    /**
     * Measured X and Y equal the planned ones, so a point can be off only in height; measureType
     * starts at 1, so a change to 3 shows which points were fitted.
     */
    private static FlatnessDetectionInfo point(double x, double y, double h, double measuredH) {
        FlatnessDetectionInfo info = new FlatnessDetectionInfo();
        info.setX(x);
        info.setY(y);
        info.setH(h);
        info.setActualX(x);
        info.setActualY(y);
        info.setActualH(measuredH);
        info.setMeasureType(1);
        return info;
    }

    /**
     * Points on the sloping plane h = 10 + 0.1·x fit it exactly (distance 0 mm); a point measured
     * 0.5 m off its planned place (beyond the 0.1 m default) takes no part in the fit, though it
     * still gets its distance to the plane.
     */
    @Test
    public void planeIsFittedThroughThePointsNearTheirPlannedPlace() {
        x.Ext.init(RuntimeEnvironment.getApplication());
        List<FlatnessDetectionInfo> points = new ArrayList<>();
        for (double[] xy : new double[][]{{0, 0}, {4, 0}, {0, 3}, {4, 3}, {2, 1.5}}) {
            // Planned and measured heights are equal on h = 10 + 0.1·x, for example 10.4 at x = 4.
            points.add(point(xy[0], xy[1], 10 + 0.1 * xy[0], 10 + 0.1 * xy[0]));
        }
        // Planned 10.2 on the plane but measured 10.7, so 0.5 m off.
        points.add(point(2, 2, 10.2, 10.7));

        FlatnessCalculator.Plane plane = FlatnessCalculator.fitPlane(points);
        FlatnessCalculator.computeDistances(points, plane);

        for (int i = 0; i < 5; i++) {
            assertEquals(0, points.get(i).getDistance(), 0.01);
            assertEquals(3, points.get(i).getMeasureType());
        }
        // 0.5 m straight up from a plane sloping 1 in 10: 0.5 · cos(atan 0.1) = 497.52 mm.
        assertEquals(497.52, Math.abs(points.get(5).getDistance()), 0.01);
    }

    /** Five points 2 mm above, 2 mm below and on the plane: the error is √((4 + 4) / (5 − 3)) = 2 mm. */
    @Test
    public void errorIsTheRootOfTheSquaredDistancesOverThePointsBeyondThree() {
        List<FlatnessDetectionInfo> points = new ArrayList<>();
        // No plane is fitted here; the distances are set by hand, so only standardError is tested.
        for (double distance : new double[]{2, -2, 0, 0, 0}) {
            FlatnessDetectionInfo info = point(0, 0, 10, 10);
            info.setDistance(distance);
            points.add(info);
        }
        assertEquals(2.0, FlatnessCalculator.standardError(points), 1e-9);
    }
}

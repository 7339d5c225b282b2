package com.zentevex.zss.e_section_scan.calculate_z3d;

import static org.junit.Assert.assertEquals;

import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.CQW;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class OverUnderBreakCalculatorTest {

    private static Point point(double offset, double height) {
        return new Point(0, 0, 0, 0, offset, height, 0, 0, 1);
    }

    /**
     * A straight roof line at height 3 (serial 1, tolerance 0.05 each way): points 0.2 m above it
     * are over-break, one 0.02 m above is within the band, one 0.2 m below is under-break; the
     * areas are the strips between consecutive points and the line.
     */
    @Test
    public void straightLinePointsAreClassifiedAndTheirStripsAddUp() {
        LineElement roof = new LineElement();
        roof.serial_number = 1;
        roof.section_line_type = 0;
        roof.start_offset = -4;
        roof.start_height_diff = 3;
        roof.end_offset = 4;
        roof.end_height_diff = 3;
        roof.line_length = 8;
        List<Point> points = new ArrayList<>();
        points.add(point(-2, 3.2));
        points.add(point(2, 3.2));
        points.add(point(3, 3.02));
        points.add(point(4, 2.8));

        OverUnderBreakCalculator calculator = new OverUnderBreakCalculator(
                new ArrayList<>(Collections.singletonList(roof)), points, 1, 0.05, 0.05);
        CQW areas = calculator.calculate();

        List<Point> classified = calculator.flattenPoints();
        assertEquals(1, classified.get(0).f);
        assertEquals(1, classified.get(1).f);
        assertEquals(2, classified.get(2).f);
        assertEquals(0, classified.get(3).f);
        assertEquals(-0.2, classified.get(3).d, 1e-9);
        // Over: 4 × 0.2 between the first two, (0.2 + 0.02) / 2 × 1 to the third.
        assertEquals(0.8 + 0.11, areas.getCw(), 1e-6);
        // Under: from the third (in the band) to the fourth, the quadrilateral of the two points
        // and their feet on the line: 0.02 / 2 + 0.2 / 2.
        assertEquals(0.11, areas.getQw(), 1e-6);
    }

    private static LineElement straight(double height) {
        LineElement e = new LineElement();
        e.serial_number = 1;
        e.start_offset = -4;
        e.start_height_diff = height;
        e.end_offset = 4;
        e.end_height_diff = height;
        return e;
    }

    /**
     * Three straights share serial 1; the point at 3.08 lies 0.12 below the first, 0.08 above the
     * second and 0.58 above the third, so it belongs to the second, the nearest.
     */
    @Test
    public void pointGoesToTheNearestOfSeveralStraights() {
        List<Point> points = new ArrayList<>(Collections.singletonList(point(0, 3.08)));
        OverUnderBreakCalculator calculator = new OverUnderBreakCalculator(
                new ArrayList<>(Arrays.asList(straight(3.2), straight(3), straight(2.5))), points, 1, 0.05, 0.05);
        assertEquals(1, calculator.pointsByLine.get(1).size());
        assertEquals(0.08, points.get(0).d, 1e-9);
    }
}

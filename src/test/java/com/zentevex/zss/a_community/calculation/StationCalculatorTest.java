/*
 * Checks StationCalculator against readings computed from known geometry. The reading method turns
 * a station and a target mark into a horizontal angle, a zenith angle and a slope distance; the
 * tests feed these back and expect the marks again. The first test covers both directions,
 * readings to coordinates and coordinates to angles, plus the rejection of bad input. The others
 * solve a free station from three known points and orient a known station from two backsights.
 */
package com.zentevex.zss.a_community.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zentevex.zss.a_community.entity.BasePoint;
import com.zentevex.zss.a_community.entity.Station;
import com.zentevex.zss.a_community.entity.TargetTypeInfo;
import com.zentevex.zss.e_section_scan.entity.other.ResultXYH;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

/**
 * Readings are made from geometry here (instrument centre above the station mark, prism above the
 * target mark) and fed through the calculator the way the measuring screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class StationCalculatorTest {

    /**
     * In radians. reading subtracts it from an atan2 azimuth.
     */
    private static final double ORIENTATION = 0.7;   // azimuth minus instrument reading
    private static final double DEVICE_HEIGHT = 1.55;
    private static final double PRISM_HEIGHT = 1.8;
    /**
     * In millimetres. reading converts it to metres and subtracts it, so -30 lengthens the slope
     * distance by 0.03.
     */
    private static final double PRISM_CONSTANT_MM = -30;

    @Before
    public void setUp() {
        x.Ext.init(RuntimeEnvironment.getApplication());
    }

    private static Station station(double x, double y, double h) {
        Station station = new Station();
        station.setStationX(x);
        station.setStationY(y);
        station.setStationH(h);
        station.setDeviceHeight(DEVICE_HEIGHT);
        station.setAzimuthDiff(ORIENTATION);
        return station;
    }

    private static TargetTypeInfo prism() {
        TargetTypeInfo prism = new TargetTypeInfo();
        prism.setPrismType(1);
        prism.setPrismC(PRISM_CONSTANT_MM);
        prism.setPrismH(PRISM_HEIGHT);
        return prism;
    }

    /** What the instrument shows when aimed at a prism standing on (x, y, h). */
    private static double[] reading(Station s, double x, double y, double h) {
        double dx = x - s.getStationX(), dy = y - s.getStationY();
        double dz = (h + PRISM_HEIGHT) - (s.getStationH() + DEVICE_HEIGHT);
        double horizontal = Math.hypot(dx, dy);
        // The azimuth is measured from the x axis towards y.
        double azimuth = Math.atan2(dy, dx);
        double hAngle = AngleUtil.normalizeAngle(azimuth - s.getAzimuthDiff());
        // The zenith angle is measured from the vertical: 0 straight up, pi/2 level, and more than
        // pi/2 looking down.
        double zenith = Math.atan2(horizontal, dz);
        double distance = Math.sqrt(horizontal * horizontal + dz * dz) - PRISM_CONSTANT_MM / 1000.0;
        return new double[]{hAngle, zenith, distance};
    }

    @Test
    public void readingGivesTheTargetCoordinatesAndTheTargetGivesTheAngles() {
        Station s = station(1000, 2000, 50);
        double[] r = reading(s, 1123.456, 1950.321, 47.89);
        // The readings go in as text, the form in which the screens hand them to the calculator.
        List<String> values = Arrays.asList(String.valueOf(r[0]), String.valueOf(r[1]), String.valueOf(r[2]));

        ResultXYH xyh = StationCalculator.computeXyhFromRaw(values, prism(), s);
        assertEquals(1123.456, xyh.getX(), 1e-4);
        assertEquals(1950.321, xyh.getY(), 1e-4);
        assertEquals(47.89, xyh.getH(), 1e-4);

        // Round trip: the direction from the station to the target, turned back into angles, must
        // match the reading. The vertical angle gets the looser tolerance of 1e-6.
        TotalStationData turn = StationCalculator.directionToData(
                StationCalculator.computeDirection(s, 1123.456, 1950.321, 47.89), prism(), s);
        assertEquals(r[0], turn.gethAngle(), 1e-9);
        assertEquals(r[1], turn.getvAngle(), 1e-6);

        // A non-numeric field, or fewer than three values, gives null rather than an exception.
        assertNull(StationCalculator.parseTotalStationData(Arrays.asList("1.0", "x", "2"), prism(), s));
        assertNull(StationCalculator.parseTotalStationData(Arrays.asList("1.0", "2.0"), prism(), s));
    }

    private static BasePoint measured(Station s, String name, double x, double y, double h) {
        double[] r = reading(s, x, y, h);
        // The point's angles and distance pass through parseTotalStationData, as on the screens,
        // so the BasePoint holds the parsed values.
        TotalStationData data = StationCalculator.parseTotalStationData(Arrays.asList(
                String.valueOf(r[0]), String.valueOf(r[1]), String.valueOf(r[2])), prism(), s);
        BasePoint p = new BasePoint();
        p.setBpName(name);
        p.setBpX(x);
        p.setBpY(y);
        p.setBpH(h);
        p.setHAngle(data.gethAngle());
        p.setVAngle(data.getvAngle());
        p.setSlopeDistance(data.getSlopeDistance());
        return p;
    }

    @Test
    public void freeStationFindsPositionOrientationAndHeight() {
        Station truth = station(500.25, 800.75, 12.5);
        List<BasePoint> points = new ArrayList<>();
        points.add(measured(truth, "K1", 620.0, 830.0, 14.2));
        points.add(measured(truth, "K2", 450.0, 940.0, 11.0));
        points.add(measured(truth, "K3", 390.0, 700.0, 13.3));

        // Only the device height is set, leaving position, height and orientation for
        // adjustStationWithNetwork to find.
        Station free = new Station();
        free.setDeviceHeight(DEVICE_HEIGHT);
        StationCalculator.adjustStationWithNetwork(free, null, points);

        assertEquals(500.25, free.getStationX(), 1e-3);
        assertEquals(800.75, free.getStationY(), 1e-3);
        assertEquals(12.5, free.getStationH(), 1e-3);
        assertEquals(ORIENTATION, free.getAzimuthDiff(), 1e-6);
        // An x error of up to 1 is accepted; with exact readings it sits near 0.
        assertEquals(0, free.getErrorX(), 1);
    }

    @Test
    public void knownStationTakesOrientationFromBacksightsAcrossNorth() {
        Station truth = station(100, 100, 20);
        // With 0.01, B1 reads 2π-0.02 (azimuth -0.01 minus 0.01) and B2 reads 0.005 (0.015 minus
        // 0.01), so the backsights fall on both sides of north.
        truth.setAzimuthDiff(0.01);   // readings on both sides of zero
        List<BasePoint> points = new ArrayList<>();
        points.add(measured(truth, "B1", 200, 99, 21));
        points.add(measured(truth, "B2", 200, 101.5, 19));

        // The station's position is right, but its height is 0 instead of 20, and its orientation
        // is left for the calculation to find.
        Station known = station(100, 100, 0);
        known.setAzimuthDiff(0);
        StationCalculator.computeStationError(known, points, false);
        assertEquals(0.01, known.getAzimuthDiff(), 1e-6);
        assertEquals(0, known.getErrorX(), 0.5);
        assertEquals(-20000, known.getErrorH(), 1);   // station height left at 0: 20 m off

        // With true, the station height is solved as well, so its error falls to near 0.
        StationCalculator.computeStationError(known, points, true);
        assertEquals(20, known.getStationH(), 1e-4);
        assertEquals(0, known.getErrorH(), 0.5);
    }
}

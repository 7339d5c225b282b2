/*
 * Builds a small control network from fixed true coordinates, adjusts it and checks the results
 * against the truth. The helpers turn coordinates into observations: azimuth and dist give a
 * bearing and a length, station builds a station's readings, height builds a levelling line, and
 * network assembles both networks around the four known points. The test runs the plane adjustment
 * and then the height adjustment on the same adjuster.
 */
package com.zentevex.zss.adjustment.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zentevex.zss.adjustment.input.HeightNetwork;
import com.zentevex.zss.adjustment.input.HeightSurveyData;
import com.zentevex.zss.adjustment.input.KnownPoint;
import com.zentevex.zss.adjustment.input.NetworkData;
import com.zentevex.zss.adjustment.input.PlainNetwork;
import com.zentevex.zss.adjustment.input.PlainStation;
import com.zentevex.zss.adjustment.input.PlainSurveyData;
import com.zentevex.zss.adjustment.output.HeightNetworkAdjustmentResult;
import com.zentevex.zss.adjustment.output.HeightResult_Point;
import com.zentevex.zss.adjustment.output.PlainNetworkAdjustmentResult;
import com.zentevex.zss.adjustment.output.PlainResult_Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * An annexed traverse A-B-P1-P2-C-D: B and C are occupied known points with backsights A and D,
 * P1 and P2 are new. The directions and distances are computed from the true coordinates, with a
 * few seconds and millimetres of error added.
 */
public class NetworkAdjusterTest {
    /**
     * True coordinates per point name, as {x, y, height}. Bearings are measured from the x axis
     * toward y, so x is treated as the northing.
     */
    private static final Map<String, double[]> TRUE = new HashMap<>();

    static {
        TRUE.put("A", new double[]{1000, 1000, 50.000});
        TRUE.put("B", new double[]{1000, 1300, 51.000});
        TRUE.put("P1", new double[]{1150, 1450, 52.300});
        TRUE.put("P2", new double[]{1300, 1500, 51.800});
        TRUE.put("C", new double[]{1400, 1600, 53.000});
        TRUE.put("D", new double[]{1400, 1900, 54.000});
    }

    private static double azimuth(String from, String to) {
        // atan2(dy, dx) gives the bearing in (-π, π], and adding 2π to negative values maps it
        // into [0, 2π). From A to B, dx is 0 and dy is 300, which gives π/2.
        double a = Math.atan2(TRUE.get(to)[1] - TRUE.get(from)[1], TRUE.get(to)[0] - TRUE.get(from)[0]);
        return a < 0 ? a + 2 * Math.PI : a;
    }

    private static double dist(String from, String to) {
        // This is the horizontal length only; heights are ignored. From B to P1, dx 150 and dy 150
        // give about 212.13.
        return Math.hypot(TRUE.get(to)[1] - TRUE.get(from)[1], TRUE.get(to)[0] - TRUE.get(from)[0]);
    }

    /** Directions read on a circle whose zero points at 0.3 rad, with seconds and mm of error. */
    private static PlainStation station(String name, String[] targets, double[] errSeconds, double[] errMm) {
        List<PlainSurveyData> list = new ArrayList<>();
        for (int i = 0; i < targets.length; i++) {
            // Each reading is the azimuth minus the 0.3 rad circle orientation, plus the error
            // converted at 206264.806 seconds per radian. For P1 to P2 the azimuth is about
            // 0.3217, giving a reading of about 0.0217. Any azimuth below 0.3 would turn negative
            // and be wrapped by 2π. Millimetre errors are divided by 1000 to add them in metres.
            double dir = azimuth(name, targets[i]) - 0.3 + errSeconds[i] / 206264.806;
            if (dir < 0) {
                dir += 2 * Math.PI;
            }
            list.add(new PlainSurveyData(targets[i], dir, dist(name, targets[i]) + errMm[i] / 1000));
        }
        // The readings are put in PlainSurveyData's natural order before the station receives
        // them.
        Collections.sort(list);
        PlainStation station = new PlainStation();
        station.setStationName(name);
        station.setSurveyDataList(list);
        return station;
    }

    private static HeightSurveyData height(String from, String to, double errMm) {
        // The height difference is the true target height minus the true start height, plus the
        // error in metres, with the horizontal length as the line length. For B to P1 that is
        // 52.300 - 51.000 + 0.004 = 1.304 over about 212.13.
        return new HeightSurveyData(from, to, TRUE.get(to)[2] - TRUE.get(from)[2] + errMm / 1000, dist(from, to));
    }

    private static NetworkData network() {
        PlainNetwork plain = new PlainNetwork();
        plain.setDirectionSquareError(2);
        plain.setDistanceStaticError(2);
        plain.setDistanceRatioError(2);
        List<KnownPoint> known = new ArrayList<>();
        // All four known points are fixed in x, y and height. The same list serves both networks,
        // so B and C are also known heights in the levelling.
        for (String k : new String[]{"A", "B", "C", "D"}) {
            known.add(new KnownPoint(k, TRUE.get(k)[0], TRUE.get(k)[1], TRUE.get(k)[2]));
        }
        plain.setPlainKnownPointList(known);
        // Each station observes one backsight and one forward point. That makes eight directions
        // and eight distances, each off by a few seconds or millimetres.
        plain.setPlainStationList(Arrays.asList(
                station("B", new String[]{"A", "P1"}, new double[]{0, 3}, new double[]{0, 4}),
                station("P1", new String[]{"B", "P2"}, new double[]{-2, 2}, new double[]{-3, 2}),
                station("P2", new String[]{"P1", "C"}, new double[]{1, -3}, new double[]{3, -4}),
                station("C", new String[]{"P2", "D"}, new double[]{2, 0}, new double[]{-2, 0})));
        HeightNetwork heights = new HeightNetwork();
        heights.setHeightKnownPointList(known);
        // Three lines, B-P1-P2-C, join two known heights, so the two unknown heights leave one
        // redundant observation. Their errors sum to 4 - 3 + 5 = 6 mm of misclosure.
        heights.setHeightSurveyList(Arrays.asList(height("B", "P1", 4), height("P1", "P2", -3), height("P2", "C", 5)));
        NetworkData data = new NetworkData();
        data.setPlainNetworkData(plain);
        data.setHeightNetworkData(heights);
        return data;
    }

    @Test
    public void annexedTraverseIsAdjustedByLeastSquares() throws Exception {
        NetworkAdjuster adjuster = new NetworkAdjuster(network());
        PlainNetworkAdjustmentResult plain = adjuster.adjustPlainNetwork();
        assertNotNull(plain);
        int found = 0;
        for (PlainResult_Point p : plain.getPointResultList()) {
            if (p.getPointName().equals("P1") || p.getPointName().equals("P2")) {
                found++;
                // Only the new points P1 and P2 are checked, within 0.01 of the truth. The found
                // counter confirms that both appear in the result.
                assertEquals(TRUE.get(p.getPointName())[0], p.getX_Adjusted(), 0.01);
                assertEquals(TRUE.get(p.getPointName())[1], p.getY_Adjusted(), 0.01);
                assertTrue(p.getMeanError_Point() > 0);
            }
        }
        assertEquals(2, found);
        // The traverse has more observations than unknowns, so the redundancy and the unit-weight
        // mean error must both be positive.
        assertTrue(plain.getExtraValueCount() > 0);
        assertTrue(plain.getMeanError_UnitWeight() > 0);

        HeightNetworkAdjustmentResult height = adjuster.adjustHeightNetwork();
        assertNotNull(height);
        // 6 mm of misclosure over three lines: each adjusted height lies within it of the truth
        for (HeightResult_Point p : height.getPointResultList()) {
            if (p.getPointName().equals("P1") || p.getPointName().equals("P2")) {
                assertEquals(TRUE.get(p.getPointName())[2], p.getHeight_Adjusted(), 0.006);
            }
        }
        // Two unknown heights from three lines leave exactly one extra observation.
        assertEquals(1, height.getExtraValueCount());
    }
}

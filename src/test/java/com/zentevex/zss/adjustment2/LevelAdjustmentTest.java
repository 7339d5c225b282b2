/*
 * Checks the plane-and-height network adjustment on an annexed traverse whose true coordinates sit
 * in a static table, plus two small checks on reading a ddd.mmss angle and on the matrix type. The
 * traverse test builds its observations through station. That method turns true positions plus
 * given errors, in arc seconds and millimetres, into direction and distance records, which it
 * collects in the shared directions and lines lists. The test then marks A, B, C and D as known
 * and P1 and P2 as unknown, and runs the adjustment on those records. It expects both unknowns
 * back within 1 cm of their true X, Y and H.
 */
package com.zentevex.zss.adjustment2;

import static org.junit.Assert.assertEquals;

import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Angle;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.DDPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Ellipsoid;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCPCFS;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.GCZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.JSTJ;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.Mat;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.PCPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZBZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDD;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

/**
 * The same annexed traverse A-B-P1-P2-C-D as in the network test, given to the plane-and-height
 * control network adjustment the way TraverseAdjustment.runCoordinateAdjustment builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelAdjustmentTest {
    /**
     * The order fixes the point ids used everywhere: indexes 0 to 3 are the known points, and the
     * traverse test relies on this when it treats ids below 4 as known.
     */
    private static final String[] NAMES = {"A", "B", "C", "D", "P1", "P2"};
    /**
     * True X, Y and H per point name; every observation is derived from these, and the adjusted
     * unknowns are compared against them.
     */
    private static final Map<String, double[]> TRUE = new HashMap<>();

    static {
        // A-B and C-D are the known end pairs; P1 and P2 are the traverse points to be found.
        TRUE.put("A", new double[]{1000, 1000, 50.000});
        TRUE.put("B", new double[]{1000, 1300, 51.000});
        TRUE.put("C", new double[]{1400, 1600, 53.000});
        TRUE.put("D", new double[]{1400, 1900, 54.000});
        TRUE.put("P1", new double[]{1150, 1450, 52.300});
        TRUE.put("P2", new double[]{1300, 1500, 51.800});
    }

    /**
     * Filled by station in call order. These are instance fields, so each test starts with empty
     * lists, because JUnit 4 creates a new instance for every test method.
     */
    private final List<ZDD> directions = new ArrayList<>();
    private final List<ZDL> lines = new ArrayList<>();

    @Before
    public void initApp() {
        // Runs before every test with the application Robolectric sets up for that test.
        x.Ext.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Linear search of NAMES; an unknown name throws IllegalArgumentException carrying that name,
     * so a mistyped station call fails at once.
     */
    private static int id(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** One station's directions (circle zero at 0.3 rad) and distances, with small errors. */
    private void station(String from, String[] targets, double[] errSeconds, double[] errMm, double[] errHeightMm) {
        // Each target adds one ZDD direction and one ZDL line, both running from the station to
        // the target, so a station with two targets adds two of each.
        for (int i = 0; i < targets.length; i++) {
            double[] a = TRUE.get(from), b = TRUE.get(targets[i]);
            // The azimuth is atan2 of the Y difference over the X difference, so it is measured
            // from the X axis; for B to A, dY = -300 and dX = 0 give -π/2.
            double az = Math.atan2(b[1] - a[1], b[0] - a[0]);
            // The reading subtracts the circle zero and adds the error, converted from arc seconds
            // to radians at 206264.806 seconds per radian; for B to A, -1.5708 - 0.3 = -1.8708.
            double dir = az - 0.3 + errSeconds[i] / 206264.806;
            // Negative readings are wrapped into 0 to 2π, so B to A becomes -1.8708 + 2π ≈ 4.4124.
            while (dir < 0) {
                dir += 2 * Math.PI;
            }
            ZDD d = new ZDD();
            d.setZDDAName(from);
            d.setZDDBName(targets[i]);
            d.setZDDA(id(from));
            d.setZDDB(id(targets[i]));
            d.setDD(dir);
            directions.add(d);
            // Horizontal distance plus its error in metres; for B to P1, hypot(150, 150) =
            // 212.132, plus 4 mm gives 212.136.
            double dl = Math.hypot(b[1] - a[1], b[0] - a[0]) + errMm[i] / 1000;
            // Height difference from station to target plus its error; for B to P1, 52.3 - 51.0 +
            // 0.004 = 1.304.
            double dh = b[2] - a[2] + errHeightMm[i] / 1000;
            ZDL l = new ZDL();
            l.setZDLAName(from);
            l.setZDLBName(targets[i]);
            l.setZDLA(id(from));
            l.setZDLB(id(targets[i]));
            l.setDL(dl);
            l.setLength(dl);
            l.setDH(dh);
            // The slope distance comes from the horizontal distance and the height difference.
            // atan2(dl, dh) takes the horizontal part first, so E is the angle from the vertical:
            // about 1.5647 for B to P1, close to π/2 for these nearly flat sights.
            l.setD(Math.hypot(dl, dh));
            l.setE(Math.atan2(dl, dh));
            lines.add(l);
        }
    }

    @Test
    public void traverseCoordinatesAndHeightsAreAdjusted() {
        // B sights back to A and on to P1, and each later station sights back to the previous one
        // and on to the next, ending at C sighting D. The error arrays line up with the targets;
        // the sights B to A and C to D carry no error.
        station("B", new String[]{"A", "P1"}, new double[]{0, 3}, new double[]{0, 4}, new double[]{0, 4});
        station("P1", new String[]{"B", "P2"}, new double[]{-2, 2}, new double[]{-3, 2}, new double[]{-4, -3});
        station("P2", new String[]{"P1", "C"}, new double[]{1, -3}, new double[]{3, -4}, new double[]{3, 5});
        station("C", new String[]{"P2", "D"}, new double[]{2, 0}, new double[]{-2, 0}, new double[]{-5, 0});
        PCPoint[] points = new PCPoint[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            PCPoint p = new PCPoint();
            p.setID(i);
            p.setPName(NAMES[i]);
            // Ids 0 to 3 get their true coordinates and height and are marked YZD with JSTJ.QT. P1
            // and P2 get no coordinates and are marked WZD with JSTJ.JZB, leaving their values for
            // the adjustment to fill in.
            if (i < 4) {
                double[] t = TRUE.get(NAMES[i]);
                p.setX(t[0]);
                p.setY(t[1]);
                p.setH(t[2]);
                p.setZBZT(ZBZTType.YZD);
                p.setGCZT(GCZTType.YZD);
                p.setTJ(JSTJ.QT);
            } else {
                p.setZBZT(ZBZTType.WZD);
                p.setGCZT(GCZTType.WZD);
                p.setTJ(JSTJ.JZB);
            }
            points[i] = p;
        }
        // The same line records are passed as three arguments, the last two as fresh copies, so
        // each argument holds its own ZDL objects and a change made through one array does not
        // reach the others.
        ZDL[] a = lines.toArray(new ZDL[0]);
        // Only the constructor is called. The assertions below read the results from the same
        // points array, so the adjustment is expected to write the adjusted X, Y and H into those
        // PCPoint objects.
        new LevelAdjustment(points, directions.toArray(new ZDD[0]), a, copy(a), copy(a), "test.txt",
                2, 2, 2, 0.14, 1, false, new Ellipsoid(), new DDPoint.TM(), 0, 0, GCPCFS.DanXiang, 0, false);
        // Only the two unknowns are checked, each to 0.01 against the true table; the injected
        // errors are at most a few seconds and millimetres.
        for (String name : new String[]{"P1", "P2"}) {
            PCPoint p = points[id(name)];
            assertEquals(name + " X", TRUE.get(name)[0], p.getX(), 0.01);
            assertEquals(name + " Y", TRUE.get(name)[1], p.getY(), 0.01);
            assertEquals(name + " H", TRUE.get(name)[2], p.getH(), 0.01);
        }
    }

    @Test
    public void dmsAngleWithFewDigitsIsRead() {
        // 30°15′20″ as ddd.mmss prints as 30.152, with fewer than four digits after the point.
        assertEquals(Math.toRadians(30 + 15 / 60.0 + 20 / 3600.0), Angle.Deg(30.152), 1e-12);
    }

    @Test
    public void identityAndTraceFollowTheMatrix() {
        // The expected trace of 5.0 is the diagonal sum 2 + 3 of this matrix.
        Mat m = new Mat(new double[][]{{2, 1}, {4, 3}});
        assertEquals(2, m.I().length);
        assertEquals(1.0, m.I()[1][1], 0);
        assertEquals(5.0, m.Tr(), 0);
    }

    /**
     * Builds a new ZDL per input with the same names, ids, DL, DH, D and E. Length is set from DL,
     * which equals Length for the records that station builds.
     */
    private static ZDL[] copy(ZDL[] lines) {
        ZDL[] out = new ZDL[lines.length];
        for (int i = 0; i < lines.length; i++) {
            ZDL l = new ZDL();
            l.setZDLAName(lines[i].getZDLAName());
            l.setZDLBName(lines[i].getZDLBName());
            l.setZDLA(lines[i].getZDLA());
            l.setZDLB(lines[i].getZDLB());
            l.setDL(lines[i].getDL());
            l.setLength(lines[i].getDL());
            l.setDH(lines[i].getDH());
            l.setD(lines[i].getD());
            l.setE(lines[i].getE());
            out[i] = l;
        }
        return out;
    }
}

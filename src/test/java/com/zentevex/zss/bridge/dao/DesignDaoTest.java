/*
 * Checks how DesignDao turns stored intersection points and chain breaks into alignment elements.
 * Each test opens a project through BasicFixture and saves an alignment with its points through
 * the alignment helper. It then reads the elements back with getAlignmentXys. The chain-break test
 * also feeds those elements into CurveH, with and without the broken models, and compares the
 * positions.
 */
package com.zentevex.zss.bridge.dao;

import static org.junit.Assert.assertEquals;

import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.AlignmentBC;
import com.zentevex.zss.b_design.entity.AlignmentXY;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;
import com.zentevex.zss.d.alignment.AlignmentUtils;
import com.zentevex.zss.e_section_scan.calculate_z3d.dingxian.CurveH;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesignDaoTest {

    /**
     * Three points with a single curve: JD1 turns 45° (from due +X toward the (500, 500)
     * direction) with radius 300 and 60 m spirals on each side.
     */
    private static Alignment curvedAlignment(DesignDao dao) {
        return alignment(dao, new double[][]{{0, 0, 0}, {500, 0, 300}, {1000, 500, 0}});
    }

    /** An alignment by intersection points {x, y, radius}, stored one point at a time. */
    private static Alignment alignment(DesignDao dao, double[][] points) {
        Alignment alignment = new Alignment();
        alignment.setAlignment_name("main line");
        alignment.setAlignment_type(1);
        alignment.setAlignment_stake(1000);
        // Saved before its points so that each node can carry the alignment's uuid; the start
        // stake 1000 is what the first element's stake reads back as.
        dao.saveAlignment(alignment);
        for (int i = 0; i < points.length; i++) {
            AlignmentXYNode node = new AlignmentXYNode();
            node.setAlignment_id(alignment.getUuid());
            node.setIntersection_point("JD" + i);
            node.setCoordinate_x(points[i][0]);
            node.setCoordinate_y(points[i][1]);
            node.setRadius(points[i][2]);
            // Spirals are added only where the radius is positive, so a radius of 0 stays a sharp
            // break with no transition.
            node.setFirst_curve_length(points[i][2] > 0 ? 60 : 0);
            node.setSecond_curve_length(points[i][2] > 0 ? 60 : 0);
            node.setSerial_number(i);
            dao.saveAlignmentXyNode(alignment, node);
        }
        return alignment;
    }

    /**
     * Intersection points JD1 and JD3 are plain breaks (no curve) around a curved JD2: the first
     * straight runs north from JD0 to JD1, and the last element ends on JD4.
     */
    @Test
    public void breakPointsWithoutACurveKeepTheStraightsOnTheirPoints() throws Exception {
        BasicFixture.openProject();
        DesignDao dao = new DesignDao();
        Alignment alignment = alignment(dao, new double[][]{
                {0, 0, 0}, {500, 0, 0}, {1000, 500, 300}, {1500, 500, 0}, {2000, 0, 0}});

        List<AlignmentXY> elements = dao.getAlignmentXys(alignment.getUuid());
        // JD0 to JD1 runs along +X, which the element reports as azimuth 0.
        assertEquals(0, elements.get(0).getAzimuth(), 1e-9);
        AlignmentXY last = elements.get(elements.size() - 1);
        assertEquals(2000, last.getNorth(), 1e-3);
        assertEquals(0, last.getEast(), 1e-3);
    }

    /**
     * A chain break K1+200 = K1+190 (10 m long chain) renumbers the stakes of the elements behind
     * it, while a stake after the break still finds the same point on the ground.
     */
    @Test
    public void chainBreakRenumbersTheStakesBehindIt() throws Exception {
        BasicFixture.openProject();
        DesignDao dao = new DesignDao();
        Alignment alignment = curvedAlignment(dao);
        AlignmentBC bc = new AlignmentBC();
        bc.setAlignment_id(alignment.getUuid());
        bc.setMileage_prefix("K");
        bc.setMileage(1200);
        bc.setBroken_mileage_prefix("K");
        bc.setBroken_mileage(1190);
        bc.setBroken_chain_length(10);
        bc.setBroken_chain_type(0);
        // The break sits at mileage 1200, inside the first straight, which starts at stake 1000.
        dao.saveAlignmentBc(alignment, bc);

        List<AlignmentXY> elements = dao.getAlignmentXys(alignment.getUuid());
        assertEquals(1000, elements.get(0).getMileageStake(), 1e-6);
        AlignmentXY spiral = elements.get(1);
        // The tangent at JD1 is about 155 m (R 300, a 45° turn, 60 m spirals), so the first
        // straight is about 345 m. The spiral therefore starts near mileage 1345, past the break,
        // and its stake is 10 m less.
        assertEquals(spiral.getMileage() - 10, spiral.getMileageStake(), 1e-4);

        CurveH plain = new CurveH(AlignmentUtils.toXYmodels(elements), null);
        CurveH chained = new CurveH(AlignmentUtils.toXYmodels(elements), dao.getBrokenModels(alignment.getUuid()));
        // The chained curve is given the stake and the plain one the continuous mileage; both must
        // land on the same X and Y, so the broken models carry the stake back to mileage.
        double[] byStake = chained.KO2xy(spiral.getMileageStake(), 0);
        double[] byMileage = plain.KO2xy(spiral.getMileage(), 0);
        assertEquals(byMileage[0], byStake[0], 1e-4);
        assertEquals(byMileage[1], byStake[1], 1e-4);
        // before the break, stake and mileage are the same
        assertEquals(plain.KO2xy(1100, 0)[0], chained.KO2xy(1100, 0)[0], 1e-9);
    }
}

/*
 * Places two points, A and B, near the middle node node2 of three consecutive alignment nodes and
 * writes them into node2, rounded to five decimals. Each point starts at one node and adds a
 * distance times the cosine and sine of an AngleUtil.azimuth angle. splitMethod decides the start
 * node and the distance on each side. Most branches use ten times node2's radius as that distance,
 * while method 4 uses half the shorter leg instead. node and node3 are only read; node2 is changed
 * in place and returned, so the caller's own object carries the result.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.b_design.entity.AlignmentXYNode;

/**
 * Builds the two points A and B on either side of node2 from its neighbours node and node3, chosen
 * by the split method number splitMethod.
 */
public class AlignmentOffsetCalc {

    /**
     * splitMethod values 1 to 4 have their own branches, and every other value falls to the final
     * else, so no input leaves A and B uncomputed.
     */
    public static AlignmentXYNode computeOffsetNode(AlignmentXYNode node, AlignmentXYNode node2, AlignmentXYNode node3, int splitMethod) {
        // The zero starts never reach node2, because every branch, including the final else,
        // assigns all four coordinates.
        double Ax = 0.0;
        double Ay = 0.0;
        double Bx = 0.0;
        double By = 0.0;
        //根据splitMethod计算node2前后的A、B两点
        if (splitMethod == 1) {
            // Method 1 lays A off from node along the node-to-node2 azimuth. Its distance is the
            // node–node2 leg plus ten radii, so A ends up ten radii beyond node2 on that leg's
            // line when the angle points from node toward node2. Example: node (0,0), node2
            // (100,0) and radius 2 give a distance of 120, so A lands at (120,0) if angle1 is 0.
            double angle1 = AngleUtil.azimuth(
                    node.getCoordinate_x(),
                    node.getCoordinate_y(),
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y());
            double length1 = AngleUtil.distance2D(
                    node.getCoordinate_x(),
                    node.getCoordinate_y(),
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y());
            Ax = node.getCoordinate_x() + ((length1 + node2.getRadius()*10) * Math.cos(angle1));
            Ay = node.getCoordinate_y() + ((length1 + node2.getRadius()*10) * Math.sin(angle1));
            double angle2 = AngleUtil.azimuth(
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y(),
                    node3.getCoordinate_x(),
                    node3.getCoordinate_y());
            // Unlike A, B starts at node2 itself, so only the ten-radii offset toward node3 is
            // added.
            Bx = node2.getCoordinate_x() + (node2.getRadius()*10 * Math.cos(angle2));
            By = node2.getCoordinate_y() + (node2.getRadius()*10 * Math.sin(angle2));
        }
        else if (splitMethod == 2) {
            // Method 2 mirrors method 1. A sits ten radii from node2 toward node. B is laid off
            // from node3 along the node3-to-node2 azimuth by the leg length plus ten radii, which
            // carries it past node2.
            double angle1 = AngleUtil.azimuth(
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y(),
                    node.getCoordinate_x(),
                    node.getCoordinate_y());
            Ax = node2.getCoordinate_x() + (node2.getRadius()*10 * Math.cos(angle1));
            Ay = node2.getCoordinate_y() + (node2.getRadius()*10 * Math.sin(angle1));
            double angle2 = AngleUtil.azimuth(
                    node3.getCoordinate_x(),
                    node3.getCoordinate_y(),
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y());
            // length2 is measured from node2 to node3, which equals node3 to node2, so the
            // reversed direction of angle2 does not change it.
            double length2 = AngleUtil.distance2D(
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y(),
                    node3.getCoordinate_x(),
                    node3.getCoordinate_y());
            Bx = node3.getCoordinate_x() + ((length2 + node2.getRadius()*10) * Math.cos(angle2));
            By = node3.getCoordinate_y() + ((length2 + node2.getRadius()*10) * Math.sin(angle2));
        }
        else if (splitMethod == 3) {
            // Method 3 combines the A of method 1 with the B of method 2, so both points are
            // carried past node2 along the extension of their own leg.
            double angle1 = AngleUtil.azimuth(
                    node.getCoordinate_x(),
                    node.getCoordinate_y(),
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y());
            double length1 = AngleUtil.distance2D(
                    node.getCoordinate_x(),
                    node.getCoordinate_y(),
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y());
            Ax = node.getCoordinate_x() + ((length1 + node2.getRadius()*10) * Math.cos(angle1));
            Ay = node.getCoordinate_y() + ((length1 + node2.getRadius()*10) * Math.sin(angle1));
            double angle2 = AngleUtil.azimuth(
                    node3.getCoordinate_x(),
                    node3.getCoordinate_y(),
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y());
            double length2 = AngleUtil.distance2D(
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y(),
                    node3.getCoordinate_x(),
                    node3.getCoordinate_y());
            Bx = node3.getCoordinate_x() + ((length2 + node2.getRadius()*10) * Math.cos(angle2));
            By = node3.getCoordinate_y() + ((length2 + node2.getRadius()*10) * Math.sin(angle2));
        }
        else if (splitMethod == 4) {
            // Method 4 uses no radius multiple for direction offsets. Both points sit at the same
            // distance from node2, one along the leg toward node and one along the leg toward
            // node3.
            double length1 = AngleUtil.distance2D(
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y(),
                    node.getCoordinate_x(),
                    node.getCoordinate_y());
            double length2 = AngleUtil.distance2D(
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y(),
                    node3.getCoordinate_x(),
                    node3.getCoordinate_y());
            double length = 0;
            if (length1>length2) {
                length = length2;
            } else {
                length = length1;
            }
            // The radius is subtracted only when the shorter leg exceeds it, so the distance
            // cannot turn negative, and the result is then halved. Example: legs 100 and 60 with
            // radius 20 give 60, then 40, then 20. Legs 100 and 10 with radius 20 keep 10 and give
            // 5.
            if (length>node2.getRadius()) { //大
                length = length - node2.getRadius();
            }
            length = length / 2;
            double angle1 = AngleUtil.azimuth(
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y(),
                    node.getCoordinate_x(),
                    node.getCoordinate_y());
            Ax = node2.getCoordinate_x() + (length * Math.cos(angle1));
            Ay = node2.getCoordinate_y() + (length * Math.sin(angle1));
            double angle2 = AngleUtil.azimuth(
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y(),
                    node3.getCoordinate_x(),
                    node3.getCoordinate_y());
            Bx = node2.getCoordinate_x() + (length * Math.cos(angle2));
            By = node2.getCoordinate_y() + (length * Math.sin(angle2));
        }else {
            // Any other splitMethod, such as 0 or a negative value, places A ten radii from node2
            // toward node and B ten radii toward node3. A radius of 0 collapses both points onto
            // node2.
            double angle1 = AngleUtil.azimuth(
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y(),
                    node.getCoordinate_x(),
                    node.getCoordinate_y());
            Ax = node2.getCoordinate_x() + (node2.getRadius()*10 * Math.cos(angle1));
            Ay = node2.getCoordinate_y() + (node2.getRadius()*10 * Math.sin(angle1));
            double angle2 = AngleUtil.azimuth(
                    node2.getCoordinate_x(),
                    node2.getCoordinate_y(),
                    node3.getCoordinate_x(),
                    node3.getCoordinate_y());
            Bx = node2.getCoordinate_x() + (node2.getRadius()*10 * Math.cos(angle2));
            By = node2.getCoordinate_y() + (node2.getRadius()*10 * Math.sin(angle2));
        }
        // Rounding happens only here, so all the branches above work at full double precision.
        node2.setAx(NumberFormatUtils.roundToFiveDecimals(Ax));
        node2.setAy(NumberFormatUtils.roundToFiveDecimals(Ay));
        node2.setBx(NumberFormatUtils.roundToFiveDecimals(Bx));
        node2.setBy(NumberFormatUtils.roundToFiveDecimals(By));
        return node2;
    }
}

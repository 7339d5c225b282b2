package com.zentevex.zss.adjustment2;

import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.DDLine;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.DDPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.JSTJ;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.PCPoint;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZBZTType;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDD;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDL;
import com.zentevex.zss.f_line.cly_adjustment_algorithm.entity.ZDLL;
import java.math.BigDecimal;
import java.util.Arrays;

public class LevelAdjustment {
    // -------------------- core fields --------------------
    /** indexed point records */
    public PCPoint[] points;

    /**
     * The fields below are not read by either method shown here.
     */
    private ZDLL[] heightSides;
    private DDPoint.TM projection;
    private double compensationCondition;
    private double averageValue;
    private double angleError;
    private int ddCount;
    String outputDir;

    public boolean intersectByAngles(int targetId, PCPoint[] pointList, ZDD[] ddList) {
        // Non-short-circuit OR: both operands are evaluated, which is harmless here because they
        // are plain null tests.
        if ((pointList == null) | (ddList == null)) {
            return false;
        }

        int firstPointId = 0;
        int secondPointId = 0;
        int adjacentCount = 1;
        boolean hasAdjacent = false;
        int[] anchorIndex = new int[adjacentCount];

        /** find adjacent points that already have coordinates */
        for (int i = 0; i <= ddList.length - 1; i++) {
            ZDD ddRecord = ddList[i];
            if (((ddRecord.ZDDA == targetId) & ((pointList[ddRecord.ZDDB].ZBZT == ZBZTType.YZD) | (pointList[ddRecord.ZDDB].ZBZT == ZBZTType.JSD)))) {
                // The first hit reuses the one-slot array from its creation; every later hit grows
                // the array by one. With two hits the array is {first, second}.
                if (!hasAdjacent & anchorIndex.length == 1) {
                    anchorIndex[0] = ddRecord.ZDDB;
                } else {
                    anchorIndex = Arrays.copyOf(anchorIndex, anchorIndex.length + 1);
                    anchorIndex[anchorIndex.length - 1] = ddRecord.ZDDB;
                }
                hasAdjacent = true;
            }
        }
        // The intersection needs at least three known neighbours: two for the base line and one
        // more per pass, so two or fewer gives false.
        if (!hasAdjacent | (anchorIndex.length <= 2)) {
            return false;
        }

        /** the first two known points form the starting base line */
        for (ZDD ddRecord : ddList) {
            if ((ddRecord.ZDDA == targetId) & (ddRecord.ZDDB == anchorIndex[0])) {
                firstPointId = ddRecord.ZDDB;
                break;
            }
        }
        for (ZDD ddRecord : ddList) {
            if ((ddRecord.ZDDA == targetId) & (ddRecord.ZDDB == anchorIndex[1])) {
                secondPointId = ddRecord.ZDDB;
                break;
            }
        }

        /** get xy from angle intersection */
        for (int i = 2; i <= anchorIndex.length - 1; i++) {
            int pointA = firstPointId;
            int pointB = secondPointId;
            int pointC = anchorIndex[i];

            double xAxis = pointList[pointB].X - pointList[pointA].X;
            double yAxis = pointList[pointB].Y - pointList[pointA].Y;
            double xBasePoint = pointList[pointC].X - pointList[pointA].X;
            double yBasePoint = pointList[pointC].Y - pointList[pointA].Y;

            double axisAzimuth = azimuth(xAxis, yAxis);
            double baseAzimuth = azimuth(xBasePoint, yBasePoint);
            double pointAngle = baseAzimuth - axisAzimuth;

            // Folds the difference into [0, 2π) so the test below decides on which side of A→B the
            // point C lies.
            if (pointAngle < 0) {
                pointAngle = pointAngle + 2 * Math.PI;
            }
            // For an angle of π or less the roles of A and B are swapped, so the triangle is
            // always taken in one orientation.
            if (!(pointAngle > Math.PI)) {
                pointA = secondPointId;
                pointB = firstPointId;
            }

            // The y term reads from this.points, not pointList, so when the two arrays differ the
            // length mixes coordinates from both; sideBC is measured from pointA, not pointB.
            double sideBC = Math.sqrt(Math.pow(pointList[pointC].X - pointList[pointA].X, 2) + Math.pow(pointList[pointC].Y - this.points[pointA].Y, 2));
            double sideAC = Math.sqrt(Math.pow(pointList[pointC].X - pointList[pointB].X, 2) + Math.pow(pointList[pointC].Y - pointList[pointB].Y, 2));
            double sideAB = Math.sqrt(Math.pow(pointList[pointB].X - pointList[pointA].X, 2) + Math.pow(pointList[pointB].Y - pointList[pointA].Y, 2));

            double angleA = Math.acos((Math.pow(sideAC, 2) + Math.pow(sideAB, 2) - Math.pow(sideBC, 2)) / (2 * sideAC * sideAB));
            double angleB = Math.acos((Math.pow(sideBC, 2) + Math.pow(sideAB, 2) - Math.pow(sideAC, 2)) / (2 * sideBC * sideAB));
            double angleC = Math.acos((Math.pow(sideAC, 2) + Math.pow(sideBC, 2) - Math.pow(sideAB, 2)) / (2 * sideAC * sideBC));
            double abAzimuth = 0d;
            double backPointAzimuth = 0d;
            // Each call overwrites the last, so only the direction to pointC is kept; abAzimuth
            // stays 0 throughout.
            backPointAzimuth = (Double) findDirection(targetId, pointB, ddList, 0).getValue();
            backPointAzimuth = (Double) findDirection(targetId, pointA, ddList, 0).getValue();
            backPointAzimuth = (Double) findDirection(targetId, pointC, ddList, 0).getValue();

            double batemp = backPointAzimuth - abAzimuth;
            double abtemp = abAzimuth - backPointAzimuth;

            double pointAAngle = (Double) computeAngle(pointA, targetId, pointC, ddList, true).getValues().get(1);
            double pointBAngle = (Double) computeAngle(pointB, targetId, pointC, ddList, true).getValues().get(1);
            double pointCAngle = (Double) computeAngle(pointB, targetId, pointA, ddList, true).getValues().get(1);

            // The angles are compared with exact double equality, so validAngle is true only when
            // two of the three triangle angles match the observed angles bit for bit.
            boolean validAngle = (angleC == pointCAngle) & (angleB == pointBAngle)
                    | (angleC == pointCAngle) & (angleA == pointAAngle)
                    | (angleA == pointAAngle) & (angleB == pointBAngle);

            double rAAngle = Math.tan(abAzimuth) * Math.tan(angleA) / (Math.tan(abAzimuth) - Math.tan(angleA));
            double rBAngle = Math.tan(batemp) * Math.tan(angleB) / (Math.tan(batemp) - Math.tan(angleB));
            double rCAngle = Math.tan(abtemp) * Math.tan(angleC) / (Math.tan(abtemp) - Math.tan(angleC));

            // Coordinates are written only when validAngle is false; on a match the base pair is
            // carried forward and the loop tries the next known point.
            if (!validAngle) {
                // The target is a weighted mean of the three known points with weights rAAngle,
                // rBAngle and rCAngle; a zero weight sum gives infinite or NaN coordinates.
                pointList[targetId].X = (rAAngle * pointList[pointB].X + rBAngle * pointList[pointA].X + rCAngle * pointList[pointC].X) / (rAAngle + rBAngle + rCAngle);
                pointList[targetId].Y = (rAAngle * pointList[pointB].Y + rBAngle * pointList[pointA].Y + rCAngle * pointList[pointC].Y) / (rAAngle + rBAngle + rCAngle);
                pointList[targetId].Zone = pointList[pointB].Zone;
                pointList[targetId].ZBZT = ZBZTType.JSD;
                pointList[targetId].TJ = JSTJ.HFJH;
                return true;
            }

            /** carry the current pair into the next pass */
            firstPointId = pointB;
            secondPointId = pointA;
        }
        // Reached when every extra known point gave a matching angle set, so nothing was computed.
        return false;

    }

    /**
     * Returns the ID of the first point whose PName equals name, or 0 when there is none, so a
     * result of 0 cannot be told apart from a real ID of 0. A null PName throws.
     */
    public int findIdByName(String name, PCPoint[] points) {
        for (PCPoint point : points) {
            if (point.PName.equals(name)) {
                return point.ID;
            }
        }
        return 0;
    }

    /**
     * 边长交会求未知点坐标
     *
     * @param targetId  未知点
     * @param pointList 点集
     * @param lines     边集
     * @param ddList    方向集
     * @return 是否成功
     */
    public boolean resolveIntersection(int targetId, PCPoint[] pointList, ZDL[] lines, ZDD[] ddList) {
        if ((pointList == null) | (lines == null)) {
            return false;
        }
        int adjacentCount = 1;
        boolean hasAdjacent = false;
        int[] anchorIndex = new int[adjacentCount];
        /** find adjacent points that already have coordinates */
        for (ZDL line : lines) {
            // An edge may store the target at either end; the other end counts only if its status
            // is YZD or JSD. The continue stops one edge from being counted twice.
            if ((line.ZDLB == targetId & (pointList[line.ZDLA].ZBZT == ZBZTType.YZD | pointList[line.ZDLA].ZBZT == ZBZTType.JSD))) {
                if (!hasAdjacent & anchorIndex.length == 1) {
                    // Copying to length 1 keeps the array as it is, so the first hit lands in the
                    // slot it already has.
                    anchorIndex = Arrays.copyOf(anchorIndex, 1);
                } else {
                    anchorIndex = Arrays.copyOf(anchorIndex, anchorIndex.length + 1);
                }
                anchorIndex[anchorIndex.length - 1] = line.ZDLA;
                hasAdjacent = true;
                continue;
            }
            if ((line.ZDLA == targetId & (pointList[line.ZDLB].ZBZT == ZBZTType.YZD | pointList[line.ZDLB].ZBZT == ZBZTType.JSD))) {
                if (!hasAdjacent & anchorIndex.length == 1) {
                    anchorIndex = Arrays.copyOf(anchorIndex, 1);
                } else {
                    anchorIndex = Arrays.copyOf(anchorIndex, anchorIndex.length + 1);
                }
                anchorIndex[anchorIndex.length - 1] = line.ZDLB;
                hasAdjacent = true;
                continue;
            }
        }

        int[] neighborIndex = new int[1];
        /** drop duplicate neighbours */
        if (hasAdjacent) {
            neighborIndex[0] = anchorIndex[0];
            // Keeps first-seen order while dropping repeats, e.g. {4, 7, 4, 9} becomes {4, 7, 9}.
            for (int i = 1; i <= anchorIndex.length - 1; i++) {
                if (!containsIndex(anchorIndex[i], neighborIndex)) {
                    neighborIndex = Arrays.copyOf(neighborIndex, neighborIndex.length + 1);
                    neighborIndex[neighborIndex.length - 1] = anchorIndex[i];
                }
            }
            // Two distinct known neighbours are needed to form the base line for a distance
            // intersection.
            if (neighborIndex.length < 2) {
                return false;
            }

            /** find the edges from the first two known neighbours to the target */
            int basePointId = 0;
            int basePointId1 = 0;
            // Only the base point IDs outlive this loop; the sideAC and sideBC locals are scoped
            // to their branches and unused.
            for (ZDL line : lines) {
                if ((line.ZDLA == targetId & line.ZDLB == neighborIndex[0])) {
                    double sideBC = line.DL;
                    basePointId = line.ZDLB;
                } else if ((line.ZDLB == targetId & line.ZDLA == neighborIndex[0])) {
                    double sideAC = line.DL;
                    basePointId = line.ZDLA;
                }
                if ((line.ZDLA == targetId & line.ZDLB == neighborIndex[1])) {
                    double sideBC = line.DL;
                    basePointId1 = line.ZDLB;
                } else if ((line.ZDLB == targetId & line.ZDLA == neighborIndex[1])) {
                    double sideAC = line.DL;
                    basePointId1 = line.ZDLA;
                }
            }

            double edgeLengthTargetToP1 = findEdgeLength(basePointId, targetId, lines);
            // Edges shorter than 0.5 are rejected; this also catches a missing edge if
            // findEdgeLength returns a negative value for it.
            if (edgeLengthTargetToP1 < 0.5) {
                return false;
            }
            double edgeLengthTargetToP2 = findEdgeLength(basePointId1, targetId, lines);
            if (edgeLengthTargetToP2 < 0.5) {
                return false;
            }

            /** solve for the two intersection candidates */
            double baseXY[] = DDLine.xy_DT(pointList[basePointId].X, pointList[basePointId].Y, pointList[basePointId1].X, pointList[basePointId1].Y);
            double baseLineLength = baseXY[0];
            double angleA = baseXY[1];
            double angleB = baseXY[2];
            // Both numerators divide by the base length, so a zero-length base line, with both
            // neighbours at the same spot, gives infinite or NaN coordinates.
            double cosTheta = (Math.pow(baseLineLength, 2) + Math.pow(edgeLengthTargetToP1, 2) - Math.pow(edgeLengthTargetToP2, 2)) / 2 / baseLineLength;
            double sinTheta = (Math.pow(baseLineLength, 2) - Math.pow(edgeLengthTargetToP1, 2) + Math.pow(edgeLengthTargetToP2, 2)) / 2 / baseLineLength;
            Double radicandTheta = Math.pow(edgeLengthTargetToP1, 2) - Math.pow(cosTheta, 2);
            double sqrntTheta = 0;
            // A negative radicand means the two circles do not meet; sqrntTheta then stays 0,
            // which places the candidate on the base line instead of failing.
            if (BigDecimal.valueOf(radicandTheta).compareTo(BigDecimal.ZERO) >= 0) {
                sqrntTheta = Math.sqrt(radicandTheta);
            }

            /** intersection candidate #1 */
            double x_trgt_1 = (pointList[basePointId].X * sinTheta + pointList[basePointId1].X * cosTheta + (pointList[basePointId1].Y - pointList[basePointId].Y) * sqrntTheta) / baseLineLength;
            double y_trgt_1 = (pointList[basePointId].Y * sinTheta + pointList[basePointId1].Y * cosTheta + sqrntTheta * (pointList[basePointId].X - pointList[basePointId1].X)) / baseLineLength;

            // This return value is dropped, so baseXY still holds the first direction and the
            // length and angles below are the ones already computed.
            DDLine.xy_DT(pointList[basePointId1].X, pointList[basePointId1].Y, pointList[basePointId].X, pointList[basePointId].Y);
            baseLineLength = baseXY[0];
            angleA = baseXY[1];
            angleB = baseXY[2];
            cosTheta = (Math.pow(baseLineLength, 2) + Math.pow(edgeLengthTargetToP2, 2) - Math.pow(edgeLengthTargetToP1, 2)) / 2 / baseLineLength;
            sinTheta = (Math.pow(baseLineLength, 2) - Math.pow(edgeLengthTargetToP2, 2) + Math.pow(edgeLengthTargetToP1, 2)) / 2 / baseLineLength;
            radicandTheta = Math.pow(edgeLengthTargetToP2, 2) - Math.pow(cosTheta, 2);
            sqrntTheta = 0;
            if (BigDecimal.valueOf(radicandTheta).compareTo(BigDecimal.ZERO) >= 0) {
                sqrntTheta = Math.sqrt(radicandTheta);
            }

            /** intersection candidate #2 */
            double x_trgt_2 = (pointList[basePointId1].X * sinTheta + pointList[basePointId].X * cosTheta + (pointList[basePointId].Y - pointList[basePointId1].Y) * sqrntTheta) / baseLineLength;
            double y_trgt_2 = (pointList[basePointId1].Y * sinTheta + pointList[basePointId].Y * cosTheta + sqrntTheta * (pointList[basePointId1].X - pointList[basePointId].X)) / baseLineLength;

            /** pick candidate #1 or #2 by a third known point */

            double edgeLengthThirdPoint = 0d;
            double c2 = 0d;
            double c3 = 0d;
            // The third-point check uses anchorIndex, which may still hold duplicates, so
            // anchorIndex[2] can repeat one of the two base points.
            if (anchorIndex.length > 2) {
                int thirdPoint = 0;
                /** get the third side length */
                for (ZDL line : lines) {
                    if ((line.ZDLA == targetId & line.ZDLB == anchorIndex[2])) {
                        edgeLengthThirdPoint = line.DL;
                        thirdPoint = line.ZDLB;
                    } else if ((line.ZDLB == targetId & line.ZDLA == anchorIndex[2])) {
                        edgeLengthThirdPoint = line.DL;
                        thirdPoint = line.ZDLA;
                    }
                }
                double x_3 = pointList[thirdPoint].X;
                double y_3 = pointList[thirdPoint].Y;

                double[] xytd01;
                int i = 0;
                xytd01 = DDLine.xy_DT(x_3, y_3, x_trgt_1, y_trgt_1);
                if ((xytd01 == null)) {
                    i = 0;
                } else {
                    double baseLineLength0 = xytd01[0];
                    double angleA0 = xytd01[1];
                    double angleB0 = xytd01[2];
                    i = 1;
                }
                // c2 and c3 are only 0 or −1 depending on whether xy_DT returned null; both calls
                // use candidate 1, so c2 and c3 are equal in every case.
                c2 = -i;
                double[] xytd02;
                i = 0;

                double x_3_1 = pointList[thirdPoint].X;
                double y_3_1 = pointList[thirdPoint].Y;
                xytd02 = DDLine.xy_DT(x_3, y_3, x_trgt_1, y_trgt_1);
                if ((xytd02 == null)) {
                    i = 0;
                } else {
                    double baseLineLength1 = xytd02[0];
                    double angleA1 = xytd02[1];
                    double angleB1 = xytd02[2];
                    i = 1;
                }
                c3 = -i;
            }
            // Since c3 always equals c2, this branch is never taken and the direction tests below
            // decide the result.
            if (((anchorIndex.length > 2) & Math.abs(c3 - c2) > 0.5)) {
                /** the candidate closer to the third side length wins */
                if (Math.abs(c2 - edgeLengthThirdPoint) < Math.abs(c3 - edgeLengthThirdPoint)) {
                    pointList[targetId].X = x_trgt_1;
                    pointList[targetId].Y = y_trgt_1;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                } else {
                    pointList[targetId].X = x_trgt_2;
                    pointList[targetId].Y = y_trgt_2;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                }
                return true;
            }

            /** choose the side from the directions observed at the first base point */
            if (hasDirection(basePointId, targetId, ddList) & hasDirection(basePointId, basePointId1, ddList)) {
                boolean goleft = (Boolean) computeAngle(basePointId1, basePointId, targetId, ddList, true).getValues().get(0);
                if (goleft) {
                    pointList[targetId].X = x_trgt_2;
                    pointList[targetId].Y = y_trgt_2;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                } else {
                    pointList[targetId].X = x_trgt_1;
                    pointList[targetId].Y = y_trgt_1;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                }
                return true;
            }
            // The same test run from the second base point; the base points swap roles, so the
            // candidate mapping is reversed.
            if (hasDirection(basePointId1, targetId, ddList) & hasDirection(basePointId1, basePointId, ddList)) {
                boolean goleft = (Boolean) computeAngle(basePointId, basePointId1, targetId, ddList, true).getValues().get(0);
                if (goleft) {
                    pointList[targetId].X = x_trgt_1;
                    pointList[targetId].Y = y_trgt_1;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                } else {
                    pointList[targetId].X = x_trgt_2;
                    pointList[targetId].Y = y_trgt_2;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                }
                return true;
            }

            /**
             * directions observed at the target to both base points
             */
            if (hasDirection(targetId, basePointId, ddList) & hasDirection(targetId, basePointId1, ddList)) {
                boolean goleft = (Boolean) computeAngle(basePointId, targetId, basePointId1, ddList, true).getValues().get(0);
                if (goleft) {
                    pointList[targetId].X = x_trgt_2;
                    pointList[targetId].Y = y_trgt_2;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                } else {
                    pointList[targetId].X = x_trgt_1;
                    pointList[targetId].Y = y_trgt_1;
                    pointList[targetId].Zone = pointList[basePointId].Zone;
                    pointList[targetId].ZBZT = ZBZTType.JSD;
                    pointList[targetId].TJ = JSTJ.JLJH;
                }
                return true;
            }

            /** no usable direction: take the second candidate */
            pointList[targetId].X = x_trgt_2;
            pointList[targetId].Y = y_trgt_2;
            pointList[targetId].Zone = pointList[basePointId].Zone;
            pointList[targetId].ZBZT = ZBZTType.JSD;
            pointList[targetId].TJ = JSTJ.JLJH;
            return true;
        } else {
            return false;
        }
    }

}

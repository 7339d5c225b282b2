/*
 * Turns measured survey points into a best-fit plane and per-point results. For grid points,
 * filterValidPoints drops points measured too far from their design position, fitPlane fits a
 * plane through the rest, and computeDistances stores each point's signed distance to that plane
 * in millimetres; standardError then reads those stored distances. For freely measured points,
 * computeStats fits the plane, computePoint moves each point's x, y, h onto it, projectPoints
 * turns those feet into in-plane coordinates dx, dy, and buildPointGroups draws a square cell per
 * point from dx, dy. Each of those last three steps reads what the one before it wrote, so they
 * must run in that order.
 */
package com.zentevex.zss.flatness.calc;

import Jama.EigenvalueDecomposition;
import Jama.Matrix;

import com.zentevex.zss.a_community.entity.MeasureStats;
import com.zentevex.zss.a_community.utils.AppConstants;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.a_community.utils.SpUtils;
import com.zentevex.zss.b_lofting.charts.model.PointValue;
import com.zentevex.zss.h_flatness_detection.entity.FArbitrarilyInfo;
import com.zentevex.zss.h_flatness_detection.entity.FlatnessDetectionInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FlatnessCalculator {

    // 筛选实测与设计坐标距离小于阈值的点
    public static List<FlatnessDetectionInfo> filterValidPoints(List<FlatnessDetectionInfo> allData) {
        List<FlatnessDetectionInfo> points = new ArrayList<>();
        // The threshold is the stored "flat_value" setting, falling back to AppConstants.dimAlpha,
        // in the coordinates' units. A point is kept only when its 3D actual-to-design distance is
        // strictly below it, so a point exactly at the threshold is dropped.
        float dimAlpha = (float) SpUtils.get("flat_value", AppConstants.dimAlpha);
        for (FlatnessDetectionInfo point : allData) {
            double syntheticDistance = Math.sqrt(
                    Math.pow(point.getActualX() - point.getX(), 2) +
                            Math.pow(point.getActualY() - point.getY(), 2) +
                            Math.pow(point.getActualH() - point.getH(), 2));
            if (syntheticDistance < dimAlpha) {
                points.add(point);
            }
        }
        return points;
    }

    /**
     * Plane a·x + b·y + c·h + d = 0. The coefficients are not scaled here, so readers such as
     * signedDistance divide by the length of (a, b, c).
     */
    public static class Plane {
        double coefA;
        double coefB;
        double coefC;
        double coefD;

        public double getCoefA() {
            return coefA;
        }

        public double getCoefB() {
            return coefB;
        }

        public double getCoefC() {
            return coefC;
        }

        public double getCoefD() {
            return coefD;
        }

        public void setCoefA(double coefA) {
            this.coefA = coefA;
        }

        public void setCoefB(double coefB) {
            this.coefB = coefB;
        }

        public void setCoefC(double coefC) {
            this.coefC = coefC;
        }

        public void setCoefD(double coefD) {
            this.coefD = coefD;
        }
    }

    /**
     * Least-squares plane through the actual positions of the points that pass filterValidPoints.
     * It averages them into a centroid, builds their 3×3 scatter matrix, and takes the eigenvector
     * whose eigenvalue has the smallest magnitude as the normal, because that is the direction in
     * which the points spread least. It returns null when fewer than three points pass, since
     * three is the fewest that fix a plane.
     */
    public static Plane fitPlane(List<FlatnessDetectionInfo> allData) {
        Plane plane = new Plane();
        List<FlatnessDetectionInfo> points = filterValidPoints(allData);
        if (points == null || points.size() < 3) {
            return null;
        }

        // Sums of products of deviations from the centroid. The matrix built from them is
        // symmetric, so its eigenvalues are real and D is diagonal.
        double sxx = 0, sxy = 0, sxz = 0, syy = 0, syz = 0, szz = 0;
        double centerX = 0, centerY = 0, centerZ = 0;
        for (FlatnessDetectionInfo point : points) {
            centerX += point.getActualX();
            centerY += point.getActualY();
            centerZ += point.getActualH();
        }
        // Dividing by size cannot hit zero here, because the check above guarantees at least three
        // points.
        centerX /= (double) points.size();
        centerY /= (double) points.size();
        centerZ /= (double) points.size();

        for (FlatnessDetectionInfo point : points) {
            sxx += Math.pow(point.getActualX() - centerX, 2);
            sxy += (point.getActualX() - centerX) * (point.getActualY() - centerY);
            sxz += (point.getActualX() - centerX) * (point.getActualH() - centerZ);
            syy += Math.pow(point.getActualY() - centerY, 2);
            syz += (point.getActualY() - centerY) * (point.getActualH() - centerZ);
            szz += Math.pow(point.getActualH() - centerZ, 2);
        }

        double[][] dataMatch = new double[3][3];
        dataMatch[0] = new double[]{sxx, sxy, sxz};
        dataMatch[1] = new double[]{sxy, syy, syz};
        dataMatch[2] = new double[]{sxz, syz, szz};

        Matrix matrix = new Matrix(dataMatch);
        EigenvalueDecomposition eigenvalue = matrix.eig();
        double[][] d = eigenvalue.getD().getArray();
        double[][] v = eigenvalue.getV().getArray();

        // 取绝对值最小的特征值对应的特征向量作为平面法向量
        int minIndex = 0;
        // Ties keep the lower index. For example, diagonal magnitudes 5, 0.2 and 0.2 select index
        // 1.
        if (Math.abs(d[0][0]) > Math.abs(d[1][1])) {
            minIndex = 1;
        }
        if (Math.abs(d[minIndex][minIndex]) > Math.abs(d[2][2])) {
            minIndex = 2;
        }
        // Column minIndex of V holds the eigenvector for the chosen eigenvalue. The decomposition
        // does not fix which of the two opposite directions it returns, so the signs of a, b, c,
        // and of every distance measured against them, follow that choice.
        double coefA = v[0][minIndex];
        double coefB = v[1][minIndex];
        double coefC = v[2][minIndex];
        // d is chosen so that the centroid lies on the plane: substituting it gives a·cx + b·cy +
        // c·cz + d = 0.
        double coefD = -1 * (centerX * coefA + centerY * coefB + centerZ * coefC);

        plane.setCoefA(coefA);
        plane.setCoefB(coefB);
        plane.setCoefC(coefC);
        plane.setCoefD(coefD);
        return plane;
    }

    /**
     * 实测点到拟合平面的带符号距离
     */
    public static double signedDistance(FlatnessDetectionInfo point, Plane plane) {
        double coefA = plane.getCoefA();
        double coefB = plane.getCoefB();
        double coefC = plane.getCoefC();
        double coefD = plane.getCoefD();
        // The sign shows which side of the plane the point lies on, relative to the normal (a, b,
        // c). Dividing by the normal's length gives the true distance whatever scale the
        // coefficients have.
        double molecule = coefA * point.getActualX() + coefB * point.getActualY() + coefC * point.getActualH() + coefD;
        double denominator = (coefA * coefA) + (coefB * coefB) + (coefC * coefC);
        denominator = Math.sqrt(denominator);
        return molecule / denominator;
    }

    /**
     * p1到直线p2p3的垂直距离，p2处为钝角时取负值
     */
    public static double signedOffsetFromEdge(FlatnessDetectionInfo p1, FlatnessDetectionInfo p2, FlatnessDetectionInfo p3) {
        // a is |p2p3|, b is |p2p1| and c is |p1p3|.
        double a = Math.sqrt(Math.pow(p2.getActualX() - p3.getActualX(), 2) +
                Math.pow(p2.getActualY() - p3.getActualY(), 2) +
                Math.pow(p2.getActualH() - p3.getActualH(), 2));
        double b = Math.sqrt(Math.pow(p2.getActualX() - p1.getActualX(), 2) +
                Math.pow(p2.getActualY() - p1.getActualY(), 2) +
                Math.pow(p2.getActualH() - p1.getActualH(), 2));
        double c = Math.sqrt(Math.pow(p1.getActualX() - p3.getActualX(), 2) +
                Math.pow(p1.getActualY() - p3.getActualY(), 2) +
                Math.pow(p1.getActualH() - p3.getActualH(), 2));
        // s is the cosine of the angle at p2, from the law of cosines, and sin·b is the height of
        // p1 above line p2p3. Example: p2 = (0,0,0), p3 = (4,0,0) and p1 = (0,3,0) give a = 4, b =
        // 3, c = 5, s = 0 and a distance of 3.
        double s = (Math.pow(b, 2) + Math.pow(a, 2) - Math.pow(c, 2)) / (2D * a * b);
        double sin = Math.sqrt(1 - Math.pow(s, 2));
        double distance = sin * b;
        // b² + a² < c² means the angle at p2 is obtuse, so the foot of p1 falls beyond p2 on the
        // side away from p3. For example, p1 = (-1,3,0) gives 16 + 10 < 34 and returns -3.
        if (Math.pow(b, 2) + Math.pow(a, 2) < Math.pow(c, 2))
            distance = distance * -1;
        return distance;
    }

    /**
     * 由各点的点面距离累加计算误差值，点数不大于3时为0
     */
    public static double standardError(List<FlatnessDetectionInfo> points) {
        int size = points.size();
        // The fitted plane uses up three degrees of freedom, so the sum is divided by size - 3,
        // which needs at least four points.
        if (size <= 3) return 0;
        double sigma = 0;
        for (FlatnessDetectionInfo point : points) {
            // Each term equals d squared. For example, with distances 2 and -2, the terms are 4
            // and 4.
            sigma += point.getDistance() * point.getDistance();
        }
        // Only reads the distances already stored on the points, so the result is in their unit.
        // Example: distances 2, -2, 1 and -1 give √(10 / 1) ≈ 3.16.
        return Math.sqrt(sigma / (size - 3));
    }

    // 在角点围成的区域内按网格生成等间距的点
    public static List<FlatnessDetectionInfo> interpolateGridPoints(int columnCount, int rowCount,
                                                                    FlatnessDetectionInfo p1, FlatnessDetectionInfo p2,
                                                                    FlatnessDetectionInfo p3, FlatnessDetectionInfo p4) {
        // Column steps run from p3 toward p4, and row steps from p3 toward p1. Each span is
        // divided into equal parts.
        double columnAddStepH = (p4.getActualH() - p3.getActualH()) / columnCount;
        double columnAddStepX = (p4.getActualX() - p3.getActualX()) / columnCount;
        double columnAddStepY = (p4.getActualY() - p3.getActualY()) / columnCount;
        double rowAddStepH = (p1.getActualH() - p3.getActualH()) / rowCount;
        double rowAddStepX = (p1.getActualX() - p3.getActualX()) / rowCount;
        double rowAddStepY = (p1.getActualY() - p3.getActualY()) / rowCount;
        // Starting half a column step and half a row step before p3, then counting indices from 1,
        // puts each point at the centre of a cell. Example: p3.x = 0, p4.x = 10, columnCount = 2
        // and no row change give x = 2.5 and 7.5.
        double startX = p3.getActualX() - (columnAddStepX + rowAddStepX) / 2;
        double startY = p3.getActualY() - (columnAddStepY + rowAddStepY) / 2;
        double startH = p3.getActualH() - (columnAddStepH + rowAddStepH) / 2;

        List<FlatnessDetectionInfo> addlPoints = new ArrayList<>();
        // Rows are emitted from the p1 side back toward p3, and within a row from the p3 side
        // toward p4. The result is rowCount × columnCount points in row-major order.
        for (int rowIndex = rowCount; rowIndex > 0; rowIndex--) {
            for (int columnIndex = 1; columnIndex <= columnCount; columnIndex++) {
                // Only the design x, y, h are set; the actual values and the distance keep the
                // entity's defaults.
                FlatnessDetectionInfo info = new FlatnessDetectionInfo();
                double tempY = startY + columnAddStepY * columnIndex + rowAddStepY * rowIndex;
                double tempX = startX + columnAddStepX * columnIndex + rowAddStepX * rowIndex;
                double tempH = startH + columnAddStepH * columnIndex + rowAddStepH * rowIndex;
                info.setY(tempY);
                info.setX(tempX);
                info.setH(tempH);
                addlPoints.add(info);
            }
        }
        return addlPoints;
    }


    /**
     * 计算各点到平面的距离（毫米）
     */
    public static List<FlatnessDetectionInfo> computeDistances(List<FlatnessDetectionInfo> allData, Plane plane) {
        // Returns null for a null or empty list or a missing plane. Otherwise it returns the same
        // list, changed in place.
        if (allData == null || allData.isEmpty() || plane == null) return null;
        for (FlatnessDetectionInfo info : allData) {
            //转换为毫米
            info.setDistance(NumberFormatUtils.roundToTwoDecimals(signedDistance(info, plane) * 1000));
            // 处理未测量的点位为已测量
            if (info.getMeasureType() == 1)
                info.setMeasureType(3);
        }
        return allData;
    }

    // ---- freely measured points (FArbitrarilyInfo): the plane through them and each one's place on it ----

    /** The plane fitted through the points' measured positions; null with fewer than three. */
    public static MeasureStats computeStats(List<FArbitrarilyInfo> points) {
        List<FlatnessDetectionInfo> infos = new ArrayList<>();
        for (FArbitrarilyInfo point : points) {
            // The actual position is also copied into the design fields. The design-to-actual
            // distance checked in filterValidPoints is then zero, so each point passes as long as
            // the stored threshold is above zero.
            FlatnessDetectionInfo info = new FlatnessDetectionInfo();
            info.setX(point.getActualX());
            info.setY(point.getActualY());
            info.setH(point.getActualH());
            info.setActualX(point.getActualX());
            info.setActualY(point.getActualY());
            info.setActualH(point.getActualH());
            infos.add(info);
        }
        Plane plane = fitPlane(infos);
        return plane == null ? null : new MeasureStats(plane.getCoefA(), plane.getCoefB(), plane.getCoefC(), plane.getCoefD());
    }

    /**
     * Signed distance from (x, y, h) to the plane in s, in the coordinates' units, with the same
     * sign rule as signedDistance.
     */
    private static double offPlane(double x, double y, double h, MeasureStats s) {
        double a = s.getA(), b = s.getB(), c = s.getC();
        return (a * x + b * y + c * h + s.getD()) / Math.sqrt(a * a + b * b + c * c);
    }

    /** The point's x, y, h become the foot of its measured position on the plane. */
    public static void computePoint(FArbitrarilyInfo point, MeasureStats s) {
        double norm = Math.sqrt(s.getA() * s.getA() + s.getB() * s.getB() + s.getC() * s.getC());
        // Dividing the distance once more by the normal's length gives the multiple t of (a, b, c)
        // that reaches the plane. Example: a = b = 0, c = 2, d = 0 and h = 3 give a distance of 3
        // and t = 1.5, so h becomes 3 - 2·1.5 = 0.
        double t = offPlane(point.getActualX(), point.getActualY(), point.getActualH(), s) / norm;
        point.setX(point.getActualX() - s.getA() * t);
        point.setY(point.getActualY() - s.getB() * t);
        point.setH(point.getActualH() - s.getC() * t);
    }

    /** Each point's signed distance to the plane, in millimetres. */
    public static void computeDistances(List<FArbitrarilyInfo> points, MeasureStats s) {
        for (FArbitrarilyInfo point : points) {
            // Metres times 1000 gives millimetres, rounded to two decimals. Each point's previous
            // distance is overwritten.
            point.setDistance(NumberFormatUtils.roundToTwoDecimals(
                    offPlane(point.getActualX(), point.getActualY(), point.getActualH(), s) * 1000));
        }
    }

    /**
     * Places the points in the plane's own axes from the first one's foot: dx along the plane's
     * level line (east when the plane is level), dy up its steepest line.
     */
    public static List<FArbitrarilyInfo> projectPoints(List<FArbitrarilyInfo> points, MeasureStats s) {
        double norm = Math.sqrt(s.getA() * s.getA() + s.getB() * s.getB() + s.getC() * s.getC());
        // n is the unit normal. level is the length of its horizontal part, which is near 0 when
        // the plane is horizontal.
        double[] n = {s.getA() / norm, s.getB() / norm, s.getC() / norm};
        double level = Math.hypot(n[0], n[1]);
        // (n1, -n0, 0) / level is horizontal and perpendicular to n, so it lies in the plane along
        // a contour line. A horizontal plane has no such line, so the fixed axis (0, 1, 0) is used
        // instead.
        double[] e1 = level < 1e-9 ? new double[]{0, 1, 0} : new double[]{n[1] / level, -n[0] / level, 0};
        // e2 = n × e1 is a unit vector in the plane at right angles to e1. Flipping it when its h
        // part is negative makes dy grow uphill. Example: n = (0, 0.6, 0.8) gives e1 = (1, 0, 0)
        // and n × e1 = (0, 0.8, -0.6), which is flipped to (0, -0.8, 0.6).
        double[] e2 = {n[1] * e1[2] - n[2] * e1[1], n[2] * e1[0] - n[0] * e1[2], n[0] * e1[1] - n[1] * e1[0]};
        if (e2[2] < 0) {
            e2 = new double[]{-e2[0], -e2[1], -e2[2]};
        }
        // Reads x, y, h, so computePoint should already have moved each point onto the plane. The
        // first point becomes the origin (dx = dy = 0), and an empty list makes get(0) throw.
        FArbitrarilyInfo first = points.get(0);
        for (FArbitrarilyInfo point : points) {
            double[] d = {point.getX() - first.getX(), point.getY() - first.getY(), point.getH() - first.getH()};
            // dx and dy are the dot products of the offset with e1 and e2, rounded by
            // roundToDefaultDecimals.
            point.setDx(NumberFormatUtils.roundToDefaultDecimals(d[0] * e1[0] + d[1] * e1[1] + d[2] * e1[2]));
            point.setDy(NumberFormatUtils.roundToDefaultDecimals(d[0] * e2[0] + d[1] * e2[1] + d[2] * e2[2]));
        }
        return points;
    }

    /**
     * The cell drawn for each point (by uuid, in the points' order): a square around its place in
     * the plane, half as wide as the distance to its nearest neighbour (1 m for a lone point).
     */
    public static Map<String, List<PointValue>> buildPointGroups(List<FArbitrarilyInfo> points) {
        // LinkedHashMap keeps the points' order. A repeated uuid replaces the earlier cell but
        // keeps that entry's first position.
        Map<String, List<PointValue>> groups = new LinkedHashMap<>();
        for (FArbitrarilyInfo point : points) {
            double nearest = Double.MAX_VALUE;
            // Every pair is compared, so the work grows with the square of the point count. The
            // identity check skips only the point itself, so a different point at the same place
            // gives nearest = 0.
            for (FArbitrarilyInfo other : points) {
                if (other != point) {
                    nearest = Math.min(nearest, Math.hypot(other.getDx() - point.getDx(), other.getDy() - point.getDy()));
                }
            }
            // The half-width is a quarter of the nearest distance, which makes the square half
            // that wide. With no other point, or a coincident one, it is 0.5, giving a 1 m square.
            // Example: nearest = 2 gives half = 0.5 and corners at dx ± 0.5, dy ± 0.5.
            double half = nearest == Double.MAX_VALUE || nearest == 0 ? 0.5 : nearest / 4;
            List<PointValue> cell = new ArrayList<>();
            // Corners are added bottom-left, bottom-right, top-right, top-left, tracing the
            // square's outline.
            cell.add(new PointValue(point.getDx() - half, point.getDy() - half));
            cell.add(new PointValue(point.getDx() + half, point.getDy() - half));
            cell.add(new PointValue(point.getDx() + half, point.getDy() + half));
            cell.add(new PointValue(point.getDx() - half, point.getDy() + half));
            groups.put(point.getUuid(), cell);
        }
        return groups;
    }
}

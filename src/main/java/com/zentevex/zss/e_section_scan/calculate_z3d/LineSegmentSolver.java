/*
 * Splits the quadrilateral A-B-D-C into slow-water (cw) and fast-water (qw) areas according to the
 * flags 0, 1 and 2 at index 2 of A and B. Flag pairs made of 1 and 2 give the whole area to cw,
 * pairs made of 0 and 2 give it to qw, and two 2 flags give zero. Any other pair cuts the shape at
 * E, where line AB meets line CD, into triangles ACE and BDE, one for each class.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d;

import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.ABC;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.CQW;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.XY;

/**
 * 由两个相邻扫描点及其在断面线上的两个垂足点所围成的四边形，计算快慢水面积
 */
public class LineSegmentSolver {
    /**
     * Only indexes 0 and 1 are read from C and D; A and B also need index 2.
     */
    public double[] pointA;//扫描点A(x,y,流速标识)
    public double[] pointB;
    public double[] pointC;
    public double[] pointD;

    public LineSegmentSolver(double[] pointA, double[] pointB, double[] pointC, double[] pointD) {
        this.pointA = pointA;
        this.pointB = pointB;
        this.pointC = pointC;
        this.pointD = pointD;
    }

    /**
     * 计算四边形面积(若点ABCD的顺序为：A-B-D-C,则计算面积可以转换为(1/2)*(|AB×AC| + |BC×BD|))
     *
     * @return
     */
    public double quadrilateralArea() {
        //四个加密点的坐标
        double x1 = pointA[0], x2 = pointB[0], x3 = pointC[0], x4 = pointD[0], y1 = pointA[1], y2 = pointB[1], y3 = pointC[1], y4 = pointD[1];
        //四边形面积
        return Math.abs((x1 - x3) * (y1 - y2) - (x1 - x2) * (y1 - y3)) / 2d + Math.abs((x2 - x4) * (y3 - y4) - (x3 - x4) * (y2 - y4)) / 2d;
    }

    /**
     * 计算三角形面积
     *
     * @param p1
     * @param p2
     * @param p3
     * @return
     */
    public double triangleArea(double[] p1, double[] p2, double[] p3) {
        // Half the absolute cross product of p1−p3 and p1−p2. quadrilateralArea applies the same
        // formula to triangles ABC and BCD, which share diagonal BC. Example: A(0,0), B(1,0),
        // C(0,1) and D(1,1) give 0.5 + 0.5 = 1.
        return Math.abs((p1[0] - p3[0]) * (p1[1] - p2[1]) - (p1[0] - p2[0]) * (p1[1] - p3[1])) / 2d;
    }

    public CQW calculate() {
        CQW cwQwPair = new CQW();
        //首先考虑断面点流速标识
        double p1Type = pointA[2];
        double p2Type = pointB[2];
        double cw = 0d, qw = 0d;
        if ((p1Type == 1d && p2Type == 1d) || ((p1Type == 1d && p2Type == 2d)) || ((p1Type == 2d && p2Type == 1d))) {//①下水角度点（】【）
            //快水面积为零
            qw = 0;
            cw = quadrilateralArea();
        } else if ((p1Type == 0d && p2Type == 0d) || ((p1Type == 0d && p2Type == 2d)) || ((p1Type == 2d && p2Type == 0d))) {//②上水角度点（}{）
            //慢水面积为零
            cw = 0;
            qw = quadrilateralArea();
        } else if ((p1Type == 2d && p2Type == 2d)) {
            qw = 0;
        } else {//存在一个下水角度点和一个上水角度点
            // C、D构成辅助线l2与AB分隔线l1的交点E
            XY coordinateE;
            // If finding either line's coefficients or their intersection throws, both areas are
            // returned as zero.
            try {
                ABC abc1 = GeometryUtil.lineCoefficients(pointA[0], pointA[1], pointB[0], pointB[1]);
                ABC abc2 = GeometryUtil.lineCoefficients(pointC[0], pointC[1], pointD[0], pointD[1]);
                coordinateE = GeometryUtil.lineIntersection(abc1.getA(), abc1.getB(), abc1.getC(), abc2.getA(), abc2.getB(), abc2.getC());
            } catch (Exception e) {
                cwQwPair.setCw(0);
                cwQwPair.setQw(0);
                return cwQwPair;
            }
            //pointA下角（pointB上角){
            if (p1Type == 1d && p2Type == 0d) {
                //A、C和交点所在三角形面积：慢水
                cw = triangleArea(pointA, pointC, new double[]{coordinateE.getX(), coordinateE.getY()});
                //B、D和交点所在三角形面积：快水
                qw = triangleArea(pointB, pointD, new double[]{coordinateE.getX(), coordinateE.getY()});
            } else {
                //A、C和交点所在三角形面积：快水
                qw = triangleArea(pointA, pointC, new double[]{coordinateE.getX(), coordinateE.getY()});
                //B、D和交点所在三角形面积：慢水
                cw = triangleArea(pointB, pointD, new double[]{coordinateE.getX(), coordinateE.getY()});
            }
        }
        cwQwPair.setCw(cw);
        cwQwPair.setQw(qw);
        return cwQwPair;
    }

}

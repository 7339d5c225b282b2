/*
 * Computes the slow-water (cw) and fast-water (qw) areas between a circular arc and its chord,
 * choosing the formula from the flags 0, 1 and 2 at index 2 of the two endpoints. calculate sets
 * the shared angle field through computeAngle and then calls areaBetween, which reads it, so
 * computeAngle must run before areaBetween for the same pair of points. Flag pairs that fit no
 * other case, such as 1 with 0, split the arc at a point from chordLine, discriminant and
 * intersectCircle, and each part goes to a different water class.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d;

import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.CQW;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.KB;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.XY;

/**
 * 求解 圆弧断面面积：① 外侧全为下水角度点慢水面积 ② 内侧全为下水角度点慢水面积 ③ 障碍物一侧上水角度点快水面积
 * 【注意】允许两端类型为（0、1、2）的任意两类组合而成的弧段
 */
public class ArcSegmentSolver {
    /**
     * Layout is {x, y, type}; calculate compares the type at index 2 exactly with 0, 1 and 2.
     */
    public double[] startPoint;//线段起点坐标((x,y),断面标识)
    public double[] endPoint; //线段终点坐标((x,y),断面标志)
    public double[] center;   //圆弧中心坐标(x,y)
    public double radius;     //圆弧半径
    /**
     * Written by computeAngle and read by areaBetween; it holds the result of the most recent
     * computeAngle call.
     */
    public double angle;      //圆心角的弧度

    public ArcSegmentSolver(double[] startPoint, double[] endPoint, double[] center, double radius) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.center = center;
        this.radius = radius;
    }

    /**
     * 求一元二次方程的判别式
     *
     * @param k
     * @param b
     * @return
     */
    private double discriminant(double k, double b) {
        // Coefficients of a·x² + b_·x + c = 0, obtained by putting y = kx + b into (x − cx)² + (y
        // − cy)² = r²; a negative result means the line misses the circle.
        double a = (k * k + 1), b_ = (2 * k * b - 2 * k * center[1] - 2 * center[0]),
                c = (b - center[1]) * (b - center[1]) + center[0] * center[0] - radius * radius;
        double delta = b_ * b_ - 4 * a * c;
        return delta;
    }

    /**
     * 求弦所在直线方程
     *
     * @return 直线方程
     */
    private KB chordLine() {
        // Equal x coordinates make the slope infinite in double arithmetic, and intersectCircle
        // handles that case as a vertical chord.
        double k = (startPoint[1] - endPoint[1]) / (startPoint[0] - endPoint[0]);
        KB lineEquation = new KB();
        lineEquation.setK(k);
        lineEquation.setB(startPoint[1] - k * startPoint[0]);
        return lineEquation;
    }

    /**
     * 求两个线段端点之间的弧度。第一个参数可能不是断面点，比如弦和圆的交点的情形
     *
     * @param p1
     * @param p2
     */
    public void computeAngle(double[] p1, double[] p2) {
        double a1 = p1[0] - center[0], b1 = p1[1] - center[1], a2 = p2[0] - center[0], b2 = p2[1] - center[1];
        // Cosine from the dot product of the two radius vectors; acos returns a value in [0, π],
        // so point order does not change the angle.
        double cosA = (a1 * a2 + b1 * b2) / (Math.sqrt((a1 * a1 + b1 * b1) * (a2 * a2 + b2 * b2)));
        angle = Math.acos(cosA);
    }

    /**
     * 计算线段段两个端点与圆心所围成的扇形与其他三角形围成的面积
     *
     * @param p1       线段其中一端点
     * @param p2       线段另一断点
     * @param isSector 为true时返回三角形面积减扇形面积，否则返回扇形面积减三角形面积
     */
    public double areaBetween(double[] p1, double[] p2, boolean isSector) {
        //扇形面积计算
        double sector_area = (angle / 2) * radius * radius;
        //线段两端点p1和p2与圆心center形成三角形面积计算
        //三个点的坐标
        double x1 = center[0], y1 = center[1], x2 = p1[0], y2 = p1[1], x3 = p2[0], y3 = p2[1];
        double triangle_area = Math.abs((x1 * y2 + x2 * y3 + x3 * y1 - x1 * y3 - x2 * y1 - x3 * y2)) / 2;
        if (isSector) {
            // Example: with angle π/2 and radius 1 the sector is about 0.785 and the triangle 0.5,
            // so true returns about -0.285 and false about 0.285.
            return triangle_area - sector_area;//三角形 - 扇形
        } else {
            return sector_area - triangle_area;//扇形 - 三角形
        }
    }

    //只管计算面积
    public CQW calculate() {
        CQW cwQwPair = new CQW();
        //线段或弧段的两个端点
        double p1Type = startPoint[2];
        double p2Type = endPoint[2];
        //任意形式圆弧的圆心角
        computeAngle(startPoint, endPoint);
        // The angle set above serves only the first two cases; the mixed case recomputes it for
        // each sub-arc, and two type-2 endpoints leave cw and qw at zero.
        double cw = 0d;
        double qw = 0d;
        if ((p1Type == 1d && p2Type == 1d) || (p1Type == 1d && p2Type == 2d) || (p1Type == 2d && p2Type == 1d)) {//①下水角度点（】【）
            cw = areaBetween(startPoint, endPoint, true);
            qw = 0d;
        } else if ((p1Type == 0d && p2Type == 0d) || (p1Type == 0d && p2Type == 2d) || (p1Type == 2d && p2Type == 0d)) {//②上水角度点（}{）
            qw = areaBetween(startPoint, endPoint, false);
        } else if (p1Type == 2d && p2Type == 2d) {
            qw = 0;
        } else {//存在一个下水点和一个上水角点，如(】{)
            //注意：直线即弦与圆往往有两个交点，应该取居于线段端点的交点为计算面积的交点
            double k = chordLine().getK();
            double b = chordLine().getB();
            double delta = discriminant(k, b);
            double x_inter = intersectCircle(k, b, delta).getX(), y_inter = intersectCircle(k, b, delta).getY();
            // The -1 flag marks the split point as not being a section point.
            double[] intersection = {x_inter, y_inter, -1d};
            //p1下角(】){p2上角
            if ((p1Type == 1d && p2Type == 0d)) {
                //【和中间端点的面积：慢水
                computeAngle(startPoint, intersection);
                // Each areaBetween call uses the angle from the computeAngle call just before it,
                // so these pairs must stay in this order.
                cw = areaBetween(startPoint, intersection, true);
                //)和中间端点的面积：快水
                computeAngle(intersection, endPoint);
                qw = areaBetween(intersection, endPoint, false);
            } else {//p1上角{(】p2下角
                //{和中间端点的面积：快水
                computeAngle(startPoint, intersection);
                qw = areaBetween(startPoint, intersection, false);
                //】和中间端点的面积：慢水
                computeAngle(intersection, endPoint);
                cw = areaBetween(intersection, endPoint, true);
            }
        }
        cwQwPair.setCw(cw);
        cwQwPair.setQw(qw);
        return cwQwPair;
    }

    /**
     * 计算直线与圆的较近端点的交点坐标
     *
     * @param k
     * @param b
     * @param delta 判别式的值
     * @return 较近端点的坐标
     */
    public XY intersectCircle(double k, double b, double delta) {
        double x1 = 0d, y1 = 0d, x2 = 0d, y2 = 0d;
        double c_x1 = startPoint[0], c_y1 = startPoint[1], c_x2 = endPoint[0], c_y2 = endPoint[1];
        double a = (k * k + 1), b_ = (2 * k * b - 2 * k * center[1] - 2 * center[0]);
        // A vertical chord x = c_x1 cannot be expressed by the slope form, so it is solved
        // directly and delta is not used.
        if (Double.isInfinite(k)) {
            // A vertical chord x = c_x1 meets the circle at two points sharing that x.
            double h = Math.sqrt(radius * radius - (c_x1 - center[0]) * (c_x1 - center[0]));
            x1 = c_x1;
            y1 = center[1] + h;
            x2 = c_x1;
            y2 = center[1] - h;
        } else {
            // A negative delta makes Math.sqrt return NaN, so both roots become NaN.
            x1 = (-b_ + Math.sqrt(delta)) / (2 * a);
            y1 = k * x1 + b;
            x2 = (-b_ - Math.sqrt(delta)) / (2 * a);
            y2 = k * x2 + b;
        }

        // Each root is scored by the sum of its distances to the two endpoints; the smaller sum
        // wins, and a tie keeps the first root.
        double m1 = Math.sqrt((x1 - c_x1) * (x1 - c_x1) + (y1 - c_y1) * (y1 - c_y1)) + Math.sqrt((x1 - c_x2) * (x1 - c_x2) + (y1 - c_y2) * (y1 - c_y2));
        double m2 = Math.sqrt((x2 - c_x1) * (x2 - c_x1) + (y2 - c_y1) * (y2 - c_y1)) + Math.sqrt((x2 - c_x2) * (x2 - c_x2) + (y2 - c_y2) * (y2 - c_y2));
        double x, y;
        if (m1 > m2) {
            x = x2;
            y = y2;
        } else {
            x = x1;
            y = y1;
        }
        XY coordinate = new XY();
        coordinate.setX(x);
        coordinate.setY(y);
        return coordinate;
    }

}

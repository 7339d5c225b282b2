/*
 * Collects the 2D geometry used by the section-scan calculation: line coefficients ax+by+c=0 from
 * two points, point-to-line distance and projection, line intersection, vector differences,
 * rotation and angles, plus rounding helpers. Several results pass through roundTo at seven
 * decimals, so later zero tests compare rounded values. findNearestSectionLine ties these
 * together. It shifts the scanned point's offset and picks the closest section line, using
 * lineCoefficients and pointLineDistance for straight segments and distance to the centre for
 * arcs. It then reports the clearance and an over/under flag for that line. Methods that cannot
 * form a line or an intersection throw a plain Exception.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.ABC;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.CqwAndFlg;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.XY;

import java.math.BigDecimal;
import java.util.List;

public class GeometryUtil {

    /**
     * Dividing by zero yields an infinity or NaN, which BigDecimal cannot hold, so roundTo hands
     * that value back unrounded.
     */
    public static double divideRounded(double a, double b) {
        return roundTo((a / b), 7);
    }

    /**
     * @param Vector 原两个点的差向量二维数组
     * @param angle  以弧度为单位的角度
     * @param turn   0逆时针旋转，1顺时针旋转
     * @return 新的二维点
     */
    public static double[] rotateVector(double[] Vector, double angle, int turn) {
        double[] rotateVector = new double[2];
        double x = Vector[0];
        double y = Vector[1];
        // turn 0 replaces the angle with 2π−angle, which amounts to a rotation by −angle; any
        // other turn value rotates by +angle. Example: (1,0) rotated by π/2 gives (0,1) with turn
        // 1 and (0,−1) with turn 0, because the tiny cos term rounds to 0 at seven decimals.
        if (turn == 0) { //如果逆时针选择
            angle = (2 * Math.PI) - angle;
        }
        double x1 = x * Math.cos(angle) - y * Math.sin(angle);
        double y1 = x * Math.sin(angle) + y * Math.cos(angle);
        rotateVector[0] = roundTo(x1, 7);
        rotateVector[1] = roundTo(y1, 7);
        return rotateVector;
    }


    /**
     * 直线标准方程系数a,b,c,直线方程是ax + by+c=0
     *
     * @param a
     * @param b
     * @param c
     * @param x
     * @param y
     * @return 交点
     */
    public static XY projectPointToLine(double a, double b, double c,
                                        double x, double y) throws Exception {
        double pX;
        double pY;
        // This rejects a line whose normal (a,b) is essentially zero, since both formulas below
        // divide by a²+b².
        if (a * a + b * b < 1e-13) {
            throw new Exception("无法计算垂足");
        }
        // A point whose residual is within 1e-13 is already on the line and is returned as is;
        // otherwise the foot of the perpendicular is computed. Example: line y=0 (a=0, b=1, c=0)
        // and point (3,4) give (3,0).
        if (Math.abs(a * x + b * y + c) < 1e-13) {
            pX = x;
            pY = y;
        } else {
            pX = (b * b * x - a * b * y - a * c) / (a * a + b * b);
            pY = (-a * b * x + a * a * y - b * c) / (a * a + b * b);
        }
        XY coordinate = new XY();
        coordinate.setX(pX);
        coordinate.setY(pY);
        return coordinate;
    }

    /**
     * 两点确定一条线
     *
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @return 标准方程
     */
    public static ABC lineCoefficients(double x1, double y1, double x2, double y2) throws Exception {
        // c is chosen so that a·x1+b·y1+c expands to zero, which means both points satisfy the
        // equation. Example: (0,0) and (2,2) give a=2, b=−2, c=0, i.e. 2x−2y=0. The coefficients
        // are not normalised, so distances must divide by √(a²+b²).
        double a = y2 - y1;
        double b = x1 - x2;
        a = roundTo(a, 7);
        b = roundTo(b, 7);
        // a and b are rounded first, so two points that differ by less than about 5e-8 on both
        // axes count as one point and raise the exception.
        if (a == 0 && b == 0) {
            throw new Exception("无法计算出直线，请确认数据是否正确");
        }
        double c = (x2 * y1 - y2 * x1);
        c = roundTo(c, 7);
        ABC abc = new ABC();
        abc.setA(a);
        abc.setB(b);
        abc.setC(c);
        return abc;
    }

    /**
     * 求二维空间两点之间的距离
     *
     * @param x1 第一个点的x坐标
     * @param y1 第一个点的y坐标
     * @param x2 第二个点的x坐标
     * @param y2 第二个点的y坐标
     * @return 两点之间的距离
     */
    public static double distance(double x1, double y1, double x2, double y2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        return Math.sqrt(Math.pow(dx, 2.0) + Math.pow(dy, 2.0));
    }

    /**
     * 点到直线d距离
     *
     * @param a 直线标准方程系数a
     * @param b 直线标准方程系数b
     * @param c 直线标准方程系数c
     * @param x 要判断点x
     * @param y 要判断点y
     * @return 点到直线距离
     */
    public static double pointLineDistance(double a, double b, double c, double x, double y) {
        double distance = 0;
        double p1 = a * x + b * y + c;
        double p2 = Math.sqrt(a * a + b * b);
        distance = Math.abs(p1) / p2;
        return distance;
    }

    /**
     * 计算两条直线的交点
     *
     * @param a1 直线1标准方程系数a
     * @param b1 直线1标准方程系数b
     * @param c1 直线1标准方程系数c
     * @param a2 直线2标准方程系数a
     * @param b2 直线2标准方程系数b
     * @param c2 直线2标准方程系数c
     * @return 交点 如果直线平行或重合则抛出异常
     */
    public static XY lineIntersection(double a1, double b1, double c1,
                                      double a2, double b2, double c2) throws Exception {
        // This applies Cramer's rule to a1x+b1y=−c1 and a2x+b2y=−c2. A determinant that rounds to
        // zero at seven decimals means parallel or identical lines, and the method throws.
        // Example: x=1 as (1,0,−1) and y=2 as (0,1,−2) give det 1 and the point (1,2).
        double det = a1 * b2 - a2 * b1;
        det = roundTo(det, 7);
        if (det == 0) {
            throw new Exception("无法计算交点");
        } else {
            double x = (b1 * c2 - b2 * c1) / det;
            double y = (c1 * a2 - c2 * a1) / det;
            XY coordinate = new XY();
            coordinate.setX(x);
            coordinate.setY(y);
            return coordinate;
        }
    }

    /**
     * 求两个二维向量的夹角大小
     *
     * @param v1 第一个向量，一个double类型的二维数组，分别表示x和y的坐标
     * @param v2 第二个向量，一个double类型的二维数组，分别表示x和y的坐标
     * @return 两个向量的夹角，单位为弧度
     */
    public static double angleBetween(double[] v1, double[] v2) {
        // 获取两个向量的x和y坐标
        double x1 = v1[0], y1 = v1[1];
        double x2 = v2[0], y2 = v2[1];
        // 计算两个向量的内积
        double dot = x1 * x2 + y1 * y2;
        // dot and mod are rounded before dividing. The result lies in 0..π and has no sign, so it
        // cannot tell which side v2 lies on. Example: (1,0) and (1,1) give acos(1/1.4142136) ≈
        // π/4.
        dot = roundTo(dot, 7);
        // 计算两个向量的模长的乘积
        double mod = Math.sqrt(x1 * x1 + y1 * y1) * Math.sqrt(x2 * x2 + y2 * y2);
        mod = roundTo(mod, 7);
        // 如果模长为0，即有一个向量是零向量，那么夹角就是不确定的，我们可以返回一个特殊值，比如π/2
        if (mod == 0) {
            return Math.acos(0.0);
        }
        // 根据反余弦函数，计算两个向量的夹角的大小，单位为弧度
        double angle = Math.acos(dot / mod);
        // 返回夹角的大小
        return angle;
    }

    /**
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @return x与y坐标差值组成的数组
     */
    public static double[] vectorDiff(double x1, double y1, double x2, double y2) {
        // The result points from the first point to the second.
        double[] vectorDiff = new double[2];
        vectorDiff[0] = roundTo((x2 - x1), 7);
        vectorDiff[1] = roundTo((y2 - y1), 7);
        return vectorDiff;
    }

    /**
     * Returns null when the list is null or when no line qualifies in either pass. Otherwise the
     * result holds the chosen line's serial number, its distance value and its flag.
     */
    public static CqwAndFlg findNearestSectionLine(List<SectionLine> sectionLineList, double offset_o,
                                                   double height, double offset_i) {
        double cqw = 0;
        // ans holds the best distance so far, and −999 marks that none has been accepted yet. Real
        // distances here are never negative, so the marker cannot clash with one.
        double ans = -999;
        SectionLine min_sectionLine = null;
        // offset_i is subtracted before any comparison. From then on, (offset_o, height) serves as
        // the point (x, y), matching lines built from (offset, height_diff).
        offset_o = offset_o - offset_i;
        CqwAndFlg cqwAndFlg = new CqwAndFlg();
        if (sectionLineList == null) {
            return null;
        }
        //先在各条线的有效范围内找最近的线
        for (int i = 0; i < sectionLineList.size(); i++) {
            SectionLine sectionLine = sectionLineList.get(i);
            double pd = 0;
            // Types 1 and 2 are handled as arcs with centre (angle_offset, angle_height_diff) and
            // a radius; every other type is a straight segment from start to end.
            if (sectionLine.getSection_line_type() != 1 && sectionLine.getSection_line_type() != 2) {
                double angle1 = AngleUtil.angleBetween(height, offset_o, sectionLine.getStart_height_diff(), sectionLine.getStart_offset(), sectionLine.getEnd_height_diff(), sectionLine.getEnd_offset());
                double angle2 = AngleUtil.angleBetween(height, offset_o, sectionLine.getEnd_height_diff(), sectionLine.getEnd_offset(), sectionLine.getStart_height_diff(), sectionLine.getStart_offset());
                // A segment qualifies only when both end angles from AngleUtil.angleBetween are at
                // most π/2. Its distance is then measured to the full line through its two ends.
                if (angle1 <= Math.PI / 2 && angle2 <= Math.PI / 2) {
                    try {
                        //两点确定一条线
                        ABC abc = GeometryUtil.lineCoefficients(sectionLine.getStart_offset(), sectionLine.getStart_height_diff(), sectionLine.getEnd_offset(), sectionLine.getEnd_height_diff());
                        pd = GeometryUtil.pointLineDistance(abc.getA(), abc.getB(), abc.getC(), offset_o, height);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Because of >=, a later line at equal distance replaces an earlier one, so on
                    // ties the last qualifying line in list order wins.
                    if (ans == -999 || ans >= pd) {
                        ans = pd;
                        min_sectionLine = sectionLine;
                    }
                }
            } else {
                //得到角度以后就根据角度判断当前的那条线最近，那么就直接用那条进行判断
                double[] vector1 = GeometryUtil.vectorDiff(sectionLine.getAngle_offset(), sectionLine.getAngle_height_diff(), offset_o, height);
                double[] vector2 = GeometryUtil.vectorDiff(sectionLine.getAngle_offset(), sectionLine.getAngle_height_diff(), sectionLine.getStart_offset(), sectionLine.getStart_height_diff());
                double[] vector3 = GeometryUtil.rotateVector(vector2, sectionLine.getAngle() / 2, sectionLine.getDeviation());
                // pd is the radial gap |distance to centre − radius|, which is zero for a point on
                // the circle.
                pd = Math.abs(GeometryUtil.distance(sectionLine.getAngle_offset(), sectionLine.getAngle_height_diff(), offset_o, height) - sectionLine.getRadius());
                double vectorAngle1 = NumberFormatUtils.roundToFiveDecimals(GeometryUtil.angleBetween(vector1, vector3));
                double vectorAngle2 = NumberFormatUtils.roundToFiveDecimals(GeometryUtil.angleBetween(vector2, vector3));
                // The arc qualifies when the point's direction is no farther from the middle
                // direction than the start is, with both angles rounded to five decimals. Example:
                // a sweep of π/2 gives a half-angle of π/4, so a point 30° off the middle
                // qualifies and one 50° off does not.
                if (vectorAngle1 <= vectorAngle2 && (ans == -999 || ans >= pd)) {
                    ans = pd;
                    min_sectionLine = sectionLine;
                }
            }
        }
        //范围内找不到时，圆曲线不再判断范围，直接比较距离
        if (min_sectionLine == null) {
            for (int i = 0; i < sectionLineList.size(); i++) {
                SectionLine sectionLine = sectionLineList.get(i);
                double pd = 0;
                if (sectionLine.getSection_line_type() != 1 && sectionLine.getSection_line_type() != 2) {
                    double angle1 = AngleUtil.angleBetween(height, offset_o, sectionLine.getStart_height_diff(), sectionLine.getStart_offset(), sectionLine.getEnd_height_diff(), sectionLine.getEnd_offset());
                    double angle2 = AngleUtil.angleBetween(height, offset_o, sectionLine.getEnd_height_diff(), sectionLine.getEnd_offset(), sectionLine.getStart_height_diff(), sectionLine.getStart_offset());
                    if (angle1 <= Math.PI / 2 && angle2 <= Math.PI / 2) {
                        try {
                            //两点确定一条线
                            ABC abc = GeometryUtil.lineCoefficients(sectionLine.getStart_offset(), sectionLine.getStart_height_diff(), sectionLine.getEnd_offset(), sectionLine.getEnd_height_diff());
                            pd = GeometryUtil.pointLineDistance(abc.getA(), abc.getB(), abc.getC(), offset_o, height);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (ans == -999 || ans >= pd) {
                            ans = pd;
                            min_sectionLine = sectionLine;
                        }
                    }
                } else {
                    pd = Math.abs(GeometryUtil.distance(sectionLine.getAngle_offset(), sectionLine.getAngle_height_diff(), offset_o, height) - sectionLine.getRadius());
                    if (ans == -999 || ans >= pd) {
                        ans = pd;
                        min_sectionLine = sectionLine;
                    }
                }
            }
        }
        //查询具体值
        if (min_sectionLine != null) {
            cqwAndFlg.setS(min_sectionLine.getSerial_number());
            if (min_sectionLine.getSection_line_type() == 1 || min_sectionLine.getSection_line_type() == 2) {
                //计算cqw
                //记录下圆心到点的距离
                cqw = GeometryUtil.distance(min_sectionLine.getAngle_offset(), min_sectionLine.getAngle_height_diff(), offset_o, height);
                cqw = NumberFormatUtils.roundToDefaultDecimals(cqw - min_sectionLine.getRadius());
                cqwAndFlg.setQcw(cqw);
                //cq根据具体数值
                if (cqw == 0) {
                    cqwAndFlg.setOver_under_flg(2);
                } else if (cqw > 0) {
                    cqwAndFlg.setOver_under_flg(1);
                } else {
                    cqwAndFlg.setOver_under_flg(0);
                }
            } else {
                try {
                    ABC abc = GeometryUtil.lineCoefficients(min_sectionLine.getStart_offset(), min_sectionLine.getStart_height_diff(), min_sectionLine.getEnd_offset(), min_sectionLine.getEnd_height_diff());
                    //点到直线的距离
                    cqw = GeometryUtil.pointLineDistance(abc.getA(), abc.getB(), abc.getC(), offset_o, height);
                    double[] vector1 = GeometryUtil.vectorDiff(min_sectionLine.getStart_offset(), min_sectionLine.getStart_height_diff(), min_sectionLine.getEnd_offset(), min_sectionLine.getEnd_height_diff());
                    double[] vector2 = GeometryUtil.vectorDiff(min_sectionLine.getStart_offset(), min_sectionLine.getStart_height_diff(), offset_o, height);
                    // direction is the cross product of start→end and start→point, rounded to
                    // seven decimals. Example: start (0,0), end (10,0) and point (5,2) give
                    // vector1 (10,0), vector2 (5,2) and direction 2·10 − 5·0 = 20 > 0, with cqw 2;
                    // with deviation 0 this yields flag 1.
                    double direction = GeometryUtil.roundTo(vector2[1] * vector1[0] - vector2[0] * vector1[1], 7);
                    cqw = NumberFormatUtils.roundToDefaultDecimals(cqw);
                    cqwAndFlg.setQcw(cqw);
                    //direction为0 表示三点共线
                    if (direction == 0) {
                        cqwAndFlg.setOver_under_flg(2);
                    } else if (direction > 0 && min_sectionLine.getDeviation() == 0) {
                        //正数(即y1positive) 假定偏移值逆时针偏移，也就是超挖 1（超，欠）
                        cqwAndFlg.setOver_under_flg(1);
                    } else if (direction > 0 && min_sectionLine.getDeviation() == 1) {
                        //    单位圆内 (也就是顺时针) 也就是欠挖 0（超，欠）
                        cqwAndFlg.setOver_under_flg(0);
                    } else if (direction < 0 && min_sectionLine.getDeviation() == 0) {
                        // A negative cross product reverses the deviation mapping used for
                        // positive ones. A deviation other than 0 or 1 matches no branch and
                        // leaves the flag unset.
                        cqwAndFlg.setOver_under_flg(0);
                    } else if (direction < 0 && min_sectionLine.getDeviation() == 1) {
                        cqwAndFlg.setOver_under_flg(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            return null;
        }
        return cqwAndFlg;
    }


    public static double addPrecise(double augend, double addend) {
        // Both values go through their Double.toString decimal forms, so 0.1 + 0.2 gives 0.3
        // rather than the binary sum 0.30000000000000004.
        return toBigDecimal(augend).add(toBigDecimal(addend)).doubleValue();
    }

    public static double subtractPrecise(double minuend, double subtrahend) {
        return toBigDecimal(minuend).subtract(toBigDecimal(subtrahend)).doubleValue();
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, and half-even rounding applies to that
     * value. For example, 0.125 is exact in binary and rounds to 0.12 at scale 2. NaN and
     * infinities make the constructor throw NumberFormatException, and the value is then returned
     * unchanged.
     */
    public static double roundTo(double value, int scale) {
        try {
            BigDecimal bigDecimal = new BigDecimal(value);
            // 保留scale位小数
            bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_EVEN);
            return bigDecimal.doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * Unlike roundTo, this uses the shortest decimal string rather than the exact binary value.
     */
    private static BigDecimal toBigDecimal(double value) {
        return new BigDecimal(Double.toString(value));
    }
}

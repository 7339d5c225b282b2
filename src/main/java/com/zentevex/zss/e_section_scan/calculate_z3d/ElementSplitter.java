/*
 * Turns a list of section lines into evenly spaced points, each a KB with offset in K and height
 * difference in B. splitSectionLines copies each SectionLine into a LineElement, swapping start
 * and end when deviation is 1. It then sends type-0 lines to splitArc, which steps in a straight
 * direction taken from their A and B coefficients, and other lines to splitLine, which delegates
 * to ArcSplitter. The static carryOver links consecutive lines: length left over after one line's
 * last point shortens the first step of the next, so spacing continues across line boundaries;
 * splitSectionLines resets it before its loop.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d;

import com.zentevex.zss.a_community.calculation.AngleUtil;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.e_section_scan.calculate_z3d.arc.ArcSplitter;
import com.zentevex.zss.e_section_scan.calculate_z3d.belong.BelongLineFinder;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.KB;

import java.util.ArrayList;
import java.util.List;

/**
 * 断面线加密拆分：按加密间距把断面线拆分为加密点，
 * 上一条断面线拆分后不足一个间距的剩余长度计入下一条断面线
 */
public class ElementSplitter {

    /**
     * Zero means no pending remainder; both split methods read it on entry and may update it
     * before returning.
     */
    private static double carryOver = 0;//上一条断面线拆分后剩余的长度

    /**
     * 按加密间距拆分断面线，长度不足时只记录剩余长度
     *
     * @param lineElement 具体的断面线
     * @param dis         加密距离
     * @return
     */
    public static List<KB> splitLine(LineElement lineElement, double dis) {
        List<KB> result = new ArrayList<>();
        // 当前断面线的长度
        double chopped = lineElement.line_length;
        if (carryOver != 0) {
            double total = carryOver + chopped;
            // A line too short to finish the pending step only extends the remainder; null tells
            // splitSectionLines to skip it. Example: carryOver 2, length 0.5 and dis 3 give
            // carryOver 2.5 and no points.
            if (total < dis) {
                carryOver = total;
                return null;
            } else {
                // Distance from this line's start to the point that completes the pending step;
                // with carryOver 2 and dis 3 it is 1.
                double x = dis - carryOver;
                List<KB> splitPoints = new ArcSplitter(lineElement, x).splitArc(lineElement.serial_number);
                if (splitPoints != null && !splitPoints.isEmpty()) {
                    // 取出第二个拆分点放入拆分点集合
                    result.add(splitPoints.get(1));
                    carryOver = 0;
                    chopped -= x;
                    lineElement.line_length = chopped;
                    // 将该点作为断面线的新起点
                    lineElement.start_offset = splitPoints.get(1).getK();
                    lineElement.start_height_diff = splitPoints.get(1).getB();
                }
            }
        }
        if (chopped < dis) {
            // 剩余段长度小于加密距离
            carryOver = chopped;
            return result;
        }
        List<KB> splitPoints = new ArcSplitter(lineElement, dis).splitArc(lineElement.serial_number);
        result.addAll(splitPoints);
        // Example: length 10 and dis 3 give n = ceil(3.33) = 4 and carryOver = 10 − 3·3 = 1; a
        // length that dis divides exactly leaves carryOver unchanged.
        int n = (int) Math.ceil(GeometryUtil.roundTo(lineElement.line_length / dis, 7));
        if (chopped % dis != 0) {
            // 不能被整除
            carryOver = chopped - dis * (n - 1);
        }
        return result;
    }

    /**
     * 遍历所有断面线进行加密点计算
     *
     * @param sectionLines 断面线组
     * @param dis          加密半径
     * @return 加密后的所有角度点集合
     */
    public static List<KB> splitSectionLines(List<SectionLine> sectionLines, double dis) {
        // Null input, an empty list or a non-positive spacing returns null rather than an empty
        // list.
        if (sectionLines == null || sectionLines.isEmpty() || dis <= 0.0D) {
            return null;
        }
        List<LineElement> lineElements = new ArrayList<>();
        for (int i = 0; i < sectionLines.size(); ++i) {
            SectionLine sectionLine = sectionLines.get(i);
            LineElement lineElement = new LineElement();
            lineElement.section_id = sectionLine.getSection_id();
            lineElement.serial_number = sectionLine.getSerial_number();
            lineElement.section_line_type = sectionLine.getSection_line_type();
            lineElement.angle = sectionLine.getAngle();
            lineElement.radius = sectionLine.getRadius();
            lineElement.angle_offset = sectionLine.getAngle_offset();
            lineElement.angle_height_diff = sectionLine.getAngle_height_diff();
            lineElement.line_length = sectionLine.getLine_length();

            // After the swap every element runs from its logical start, and deviation is stored as
            // 0.
            if (sectionLine.getDeviation() == 1) {
                //偏向断面线的起点和终点互换
                lineElement.deviation = 0;
                lineElement.start_offset = sectionLine.getEnd_offset();
                lineElement.start_height_diff = sectionLine.getEnd_height_diff();
                lineElement.end_offset = sectionLine.getStart_offset();
                lineElement.end_height_diff = sectionLine.getStart_height_diff();
            } else {
                lineElement.deviation = sectionLine.getDeviation();
                lineElement.start_offset = sectionLine.getStart_offset();
                lineElement.start_height_diff = sectionLine.getStart_height_diff();
                lineElement.end_offset = sectionLine.getEnd_offset();
                lineElement.end_height_diff = sectionLine.getEnd_height_diff();
            }
            //类型0的断面线计算 A B C 系数
            if (sectionLine.getSection_line_type() == 0) {
                BelongLineFinder belongLineFinder = new BelongLineFinder();
                belongLineFinder.computeCoefficients(lineElement);
            }
            lineElements.add(lineElement);
        }
        List<KB> result = new ArrayList<>();
        // Reset so that a remainder left by an earlier call does not shift the first line's
        // points.
        carryOver = 0;

        List<double[]> lineEquations;
        List<KB> points;
        for (int i = 0; i < lineElements.size(); ++i) {
            LineElement lineElement = lineElements.get(i);
            if (lineElement.section_line_type == 0) {
                lineEquations = splitArc(lineElement, dis);
                if (lineEquations == null || lineEquations.isEmpty()) {
                    continue;
                }

                for (double[] lineEquation : lineEquations) {
                    // Each splitArc entry is {index, offset, height}; the index is dropped and the
                    // serial number is attached instead.
                    if (lineEquation.length == 3) {
                        KB le = new KB();
                        le.setK(lineEquation[1]);
                        le.setB(lineEquation[2]);
                        le.setS(lineElement.serial_number);
                        result.add(le);
                    }
                }
                continue;
            }
            points = splitLine(lineElement, dis);
            if (points == null) {
                continue;
            }
            // After the first line, a list with more than one point loses its first entry; type-0
            // results are never trimmed this way.
            if (i != 0 && points.size() > 1) {
                points.remove(0);
            }
            result.addAll(points);
        }
        return result;
    }

    /**
     * 沿断面线A、B系数确定的方向，按加密间距拆分断面线，返回[序号, 偏距, 高差]形式的加密点
     *
     * @param lineElement 当前的断面线
     * @param dis         拆分距离
     * @return
     */
    public static List<double[]> splitArc(LineElement lineElement, double dis) {
        List<double[]> result = new ArrayList<>();
        double chopped = lineElement.line_length;
        double b;
        // The step direction is always the vector (−B, A): with B = 0 it is straight up or down by
        // the sign of A; otherwise atan(−A/B) points along (B, −A) when B > 0, which is why π is
        // added, and along (−B, A) when B < 0. Example: A = 0, B = −1 gives angle 0, the
        // increasing-offset direction.
        if (lineElement.A == 0 && lineElement.B == 0) {
            // A、B均为0时无法确定方向
            return null;
        } else if (lineElement.B == 0) {
            b = Math.signum(lineElement.A) * (Math.PI / 2);
        } else {
            double t = Math.atan(-GeometryUtil.roundTo(lineElement.A / lineElement.B, 7));
            b = lineElement.B > 0 ? (t + (Math.PI)) : t;
            b = AngleUtil.normalizeAngle(b);
        }
        if (carryOver != 0) {
            double total = carryOver + chopped;
            if (total < dis) {
                carryOver = total;
                return null;
            } else {
                double tmp = dis - carryOver;
                // The start moves dis − carryOver along the direction; if the remaining length
                // still reaches dis, the loop below emits this point as its i = 0 entry.
                double p = lineElement.start_offset + Math.cos(b) * tmp;
                double q = lineElement.start_height_diff + Math.sin(b) * tmp;
                carryOver = 0;
                chopped -= tmp;
                lineElement.line_length = chopped;
                lineElement.start_offset = p;
                lineElement.start_height_diff = q;

            }
        }
        if (chopped < dis) {
            carryOver = chopped;
            return result;
        }
        // Example: length 10 and dis 3 give n = 4 points at distances 0, 3, 6 and 9 from the start
        // and carryOver 1; length 9 gives points at 0, 3 and 6, and carryOver stays 0.
        int n = (int) Math.ceil(GeometryUtil.roundTo(lineElement.line_length / dis, 7));
        for (int i = 0; i < n; ++i) {
            result.add(new double[]{i, lineElement.start_offset + (i * dis) * Math.cos(b),
                    lineElement.start_height_diff + (i * dis) * Math.sin(b)});
        }
        if (chopped % dis != 0) {
            carryOver = (chopped - dis * (n - 1));
        }
        return result;
    }
}

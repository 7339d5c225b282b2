/*
 * Finds which section line element a scan point belongs to. The constructor fills each element's
 * direction vector V and, for straight elements, the line coefficients A, B, C, writing into the
 * elements of the passed list, and then keeps that list and the two tolerances. findBelongLine
 * checks only elements whose serial_number equals the point's s. It sends curve types 1 and 2 to
 * ArcBelongClassifier and other types to StraightBelongClassifier, and returns the chosen
 * BelongLine with its list index set.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.belong;

import com.zentevex.zss.e_section_scan.calculate_z3d.GeometryUtil;
import com.zentevex.zss.e_section_scan.calculate_z3d.LineElement;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.ABC;
import custom.c_calculation.alignment.use_entity.BelongLine;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.Point;

import java.util.List;

public class BelongLineFinder {
    // 平曲线线元
    public List<LineElement> elements;
    // 平曲线线元容差（正向）
    public double tolerancePos;
    // 平曲线线元容差（负向）
    public double toleranceNeg;

    public BelongLineFinder(List<LineElement> les, double tolerancePos, double toleranceNeg) {
        // 计算线元公式的各个变量值
        this.computeAllCoefficients(les);
        this.elements = les;
        this.tolerancePos = tolerancePos;
        this.toleranceNeg = toleranceNeg;
    }

    /**
     * 计算某个线元公式的系数
     */
    public LineElement computeCoefficients(LineElement e) {
        // Types 1 and 2 are treated as curves and get only V; every other type is treated as a
        // straight line and also gets A, B and C.
        if (e.section_line_type == 1 || e.section_line_type == 2) {
            // 曲线情况
            // 只需要计算方向向量
            e.V = GeometryUtil.vectorDiff(e.start_offset, e.start_height_diff, e.end_offset, e.end_height_diff);
        } else {
            // 直线情况
            // 需要计算方向向量、直线方程各系数
            try {
                ABC abc = GeometryUtil.lineCoefficients(e.start_offset, e.start_height_diff, e.end_offset, e.end_height_diff);
                e.A = abc.getA();
                e.B = abc.getB();
                e.C = abc.getC();
                e.V = GeometryUtil.vectorDiff(e.start_offset, e.start_height_diff, e.end_offset, e.end_height_diff);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return  e;
    }

    /**
     * 计算所有线元公式的系数
     */
    public List<LineElement>  computeAllCoefficients(List<LineElement> elements) {
        // Applies the same per-element logic as computeCoefficients in place, and returns the
        // argument list itself.
        for (int i = 0; i < elements.size(); i++) {
            LineElement elem = elements.get(i);
            if (elem.section_line_type == 1 || elem.section_line_type == 2) {
                // 曲线情况
                // 只需要计算方向向量
                elements.get(i).V = GeometryUtil.vectorDiff(
                        elem.start_offset, elem.start_height_diff,
                        elem.end_offset, elem.end_height_diff);
            } else {
                // 直线情况
                // 需要计算方向向量、直线方程各系数
                try {
                    ABC abc = GeometryUtil.lineCoefficients(
                            elem.start_offset, elem.start_height_diff,
                            elem.end_offset, elem.end_height_diff);
                    elements.get(i).A = abc.getA();
                    elements.get(i).B = abc.getB();
                    elements.get(i).C = abc.getC();
                    elements.get(i).V = GeometryUtil.vectorDiff(
                            elem.start_offset, elem.start_height_diff,
                            elem.end_offset, elem.end_height_diff);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return  elements;
    }

    /**
     * 寻找未知点所属的线元
     */
    public BelongLine findBelongLine(Point unknownPoint) {

        // Returned unchanged when no element's serial_number matches the point.
        BelongLine belongLine = new BelongLine();

        // 最短的线元距离（误差值最小的线元）
        double minDistance = Double.POSITIVE_INFINITY;

        // 逐条判断每条线元是否为该点所属线元
        for (int i = 0; i < this.elements.size(); i++) {
            LineElement elem = this.elements.get(i);
            BelongLine bl;
            if (elem.section_line_type == 1 || elem.section_line_type == 2) {
                // 该线元是圆曲线或者缓和曲线（曲线情况）
                // 计算点到曲线的误差值
                if (elem.serial_number == unknownPoint.s) {// 仅判断编号与该点匹配的线元
                    // An arc result is taken without comparing distances: a later matching arc
                    // replaces any earlier result, and minDistance is not lowered.
                    bl = ArcBelongClassifier.classifyArc(elem, unknownPoint, tolerancePos, toleranceNeg);
                    bl.setIndex(i);
                    belongLine = bl;

                }
            } else {
                // 该线元是直线（直线情况）
                // 计算点到直线的误差值
                if (elem.serial_number == unknownPoint.s) {
                    bl = StraightBelongClassifier
                            .classifyStraight(elem, unknownPoint, minDistance, tolerancePos, toleranceNeg);


                    // isOK is false when the distance is greater than minDistance or could not be
                    // computed, so a straight element replaces the current result only if it is at
                    // least as close as the nearest straight so far.
                    if (bl.isOK()) {
                        belongLine = bl;
                        // The distance is signed by side; the minimum compares unsigned distances.
                        minDistance = Math.abs(bl.getDistance());
                        // Like an arc, the line is named by its position in the list, which is
                        // how the area calculation looks its points up.
                        bl.setIndex(i);
                    }


                }
            }
        }

        return belongLine;
    }

    /**
     * Leaves elements null, so elements must be assigned before findBelongLine is called.
     */
    public BelongLineFinder() {
    }
}

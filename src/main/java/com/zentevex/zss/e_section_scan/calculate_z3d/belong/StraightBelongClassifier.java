/*
 * Classifies a scan point against a straight element. It takes the perpendicular distance from the
 * line A, B, C and rejects the element (flag -1, distance -1, isOK false) when that computation
 * throws or the distance exceeds minDistance. Otherwise it signs the distance by the point's side
 * and the element's deviation, and flags it 1, 0 or 2 against the tolerances.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.belong;

import com.zentevex.zss.e_section_scan.calculate_z3d.GeometryUtil;
import com.zentevex.zss.e_section_scan.calculate_z3d.LineElement;
import custom.c_calculation.alignment.use_entity.BelongLine;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.Point;

public class StraightBelongClassifier {
    public static BelongLine classifyStraight(LineElement lineElement, Point point, double minDistance, double tolerancePos, double toleranceNeg) {

        BelongLine belongLine = new BelongLine();

        // 参数：扫描点到直线的距离
        // 计算扫描点至直线的距离
        double d = 0;
        try {
            d = GeometryUtil.pointLineDistance(lineElement.A, lineElement.B, lineElement.C, point.o, point.h);
        } catch (Exception e) {
            // 返回标记为识别失败情况
            belongLine.setFlag(-1);
            belongLine.setDistance(-1);
            belongLine.setOK(false);
            return belongLine;
        }

        // 距离大于当前最短距离时不予采用
        if (d > minDistance) {
            belongLine.setFlag(-1);
            belongLine.setDistance(-1);
            belongLine.setOK(false);
            return belongLine;
        }

        // 根据点位于线元的哪一侧及偏向确定距离的正负
        // 方向向量
        double[] transV = lineElement.V;
        // 判断点位于线元的哪侧
        // 叉乘向量
        double[] mV = GeometryUtil.vectorDiff(lineElement.start_offset, lineElement.start_height_diff, point.o, point.h);
        // This is the z component of V × (point − start): positive when the point is
        // counter-clockwise from V, and 0 after rounding when the point is on the line.
        double direction = transV[0] * mV[1] - transV[1] * mV[0];
        direction = GeometryUtil.roundTo(direction, 7);
        // The distance is negated for a positive side with deviation 1 or a negative side with
        // deviation 0; a point on the line keeps a positive distance.
        if ((direction > 0 && lineElement.deviation == 1)
                || (direction < 0 && lineElement.deviation == 0)) {
            // 值等于原值的相反数
            d = -d;
        }

        // 隶属直线判断标志
        int flag = 0;
        // d = 0 falls through to flag 2; for example tolerancePos 0.05 with d = 0.08 gives flag 1,
        // and toleranceNeg 0.05 with d = -0.03 gives flag 2.
        if (d > 0 && Math.abs(d) > tolerancePos) {
            // 大于正容差
            flag = 1;
        } else if (d < 0 && Math.abs(d) > toleranceNeg) {
            // 小于负容差
            flag = 0;
        } else {
            // 误差在容差内
            flag = 2;
        }


        belongLine.setFlag(flag);
        belongLine.setDistance(d);
        belongLine.setOK(true);

        return belongLine;
    }
}

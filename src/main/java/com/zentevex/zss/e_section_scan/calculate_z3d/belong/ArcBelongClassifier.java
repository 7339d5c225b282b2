/*
 * Classifies a scan point against a circular curve element by its radial error: the distance from
 * (o, h) to the centre (angle_offset, angle_height_diff) minus radius, rounded to 7 decimals,
 * gives flag 1 above tolerancePos, 2 within [-toleranceNeg, tolerancePos] and 0 below.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.belong;

import com.zentevex.zss.e_section_scan.calculate_z3d.GeometryUtil;
import com.zentevex.zss.e_section_scan.calculate_z3d.LineElement;
import custom.c_calculation.alignment.use_entity.BelongLine;
import com.zentevex.zss.e_section_scan.calculate_z3d.use_entity.Point;

public class ArcBelongClassifier {
    public static BelongLine classifyArc(LineElement lineElement, Point point, double tolerancePos, double toleranceNeg) {
        // 参数：扫描点到圆曲线的距离
        // 计算距离并保留7位小数
        double d = 0;

        // 计算点到圆心的距离
        d = GeometryUtil.distance(lineElement.angle_offset, lineElement.angle_height_diff, +point.o, point.h);
        // 计算点至圆曲线的距离
        d -= lineElement.radius;
        // 保留7位小数
        d = GeometryUtil.roundTo(d, 7);

        // 隶属线元判别标志
        int flag = 0;

        // Example: with radius 10 and a point 10.3 from the centre, d = 0.3, so tolerancePos 0.2
        // gives flag 1; a point 9.9 from the centre gives d = -0.1, so toleranceNeg 0.2 gives flag
        // 2.
        if (d > tolerancePos) {
            // 大于正容差
            flag = 1;
        } else if (-toleranceNeg <= d && d <= tolerancePos) {
            // 误差在容差内
            flag = 2;
        } else {
            // 小于负容差
            flag = 0;
        }

        BelongLine belongLine = new BelongLine();
        belongLine.setFlag(flag);
        belongLine.setDistance(d);
        return  belongLine;
    }
}

/*
 * Fits a center and mean radius to measured points, taken as (X, Y, H), through two chained
 * least-squares solves with Jama matrices. The first solve finds coefficients c with points·c ≈ 1,
 * the plane the points lie near. The second uses rows stating that the center is equally far from
 * each pair of consecutive points, plus c·center = 1 as a fourth equation, so the center is held
 * on that plane. The radius is the mean distance from that center to the points, and all outputs
 * are rounded by NumberFormatUtils.
 */
package com.zentevex.zss.a_community.calculation;

import Jama.Matrix;

import com.zentevex.zss.a_community.entity.other.MyCircleCenter;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import com.zentevex.zss.j_tools.entity.ToolPoint;

import java.util.List;

/**
 * 输入一系列点 <检测点>, 输出球心
 */

public class SphereCenterFitter {

    /**
     * 拟合球心坐标及半径
     *
     * @param validPoints 有效的测点坐标列表
     * @return 拟合出的球心三维坐标 (X, Y, Z) 与平均半径,若输入为空或少于 3 个点则返回 null
     */
    public static MyCircleCenter fitSphereCenter(List<ToolPoint> validPoints) {
        // At least three points are needed; null or fewer gives null.
        if (validPoints == null || validPoints.size() < 3) {
            return null;
        }
        int numPoints = validPoints.size();
        // Rows follow list order; b and r pair each point with the next one in that order.
        Matrix points = new Matrix(numPoints, 3);
        Matrix onesCol = new Matrix(numPoints, 1);
        for (int i = 0; i < numPoints; i++) {
            double x = validPoints.get(i).getPointX();
            double y = validPoints.get(i).getPointY();
            double h = validPoints.get(i).getPointH();
            points.set(i, 0, x);
            points.set(i, 1, y);
            points.set(i, 2, h);
            onesCol.set(i, 0, 1.0);
        }
        // 1. 准备 b 矩阵 (相邻点坐标差)
        Matrix b = new Matrix(numPoints - 1, 3);
        for (int i = 0; i < numPoints - 1; i++) {
            b.set(i, 0, 0.0);
            b.set(i, 1, 0.0);
            b.set(i, 2, 0.0);
        }
        for (int i = 0; i < numPoints - 1; i++) {
            b.set(i, 0, points.get(i + 1, 0) - points.get(i, 0)); // x2 - x1
            b.set(i, 1, points.get(i + 1, 1) - points.get(i, 1)); // y2 - y1
            b.set(i, 2, points.get(i + 1, 2) - points.get(i, 2)); // z2 - z1
        }
        // 2. 构建第一个方程组并求伪逆解
        // A = points
        Matrix aTrans = points.transpose();
        // Normal equations of points·c = ones; Jama's inverse throws when AᵀA is singular, e.g.
        // when all points lie on one line or on a plane through the origin.
        Matrix aInv = aTrans.times(points).inverse(); // (A^T * A)^-1
        Matrix coeffC = aInv.times(aTrans).times(onesCol); // Coeff_c = (A^T * A)^-1 * A^T * ones
        // coeffC 矩阵, shape: (3, 1)
        // 3. 准备第二个方程组的右端项
        Matrix r = new Matrix(numPoints - 1, 1);
        for (int i = 0; i < numPoints - 1; i++) {
            r.set(i, 0, 0.0);
        }
        for (int i = 0; i < numPoints - 1; i++) {
            // r_i = (|p_{i+1}|² − |p_i|²)/2, so row i reads (p_{i+1} − p_i)·X = r_i, the condition
            // that X is equally far from both points; e.g. p0 = (0,0,0), p1 = (2,0,0) gives row
            // (2,0,0), r = 2, hence X = 1.
            r.set(i, 0, (points.get(i + 1, 0) * points.get(i + 1, 0) + points.get(i + 1, 1) * points.get(i + 1, 1) + points.get(i + 1, 2) * points.get(i + 1, 2)
                    - (points.get(i, 0) * points.get(i, 0) + points.get(i, 1) * points.get(i, 1) + points.get(i, 2) * points.get(i, 2))) / 2.0);
        }
        // 4. 构建第二个方程组 M_matrix (4x3)
        Matrix mMatrix = new Matrix(4, 3);
        Matrix bTrans = b.transpose();
        Matrix bTransB = bTrans.times(b);
        Matrix coeffCTrans = coeffC.transpose();
        // Rows 0 to 2 hold BᵀB, the normal equations of the equidistance system, and row 3 holds
        // cᵀ.
        for (int i = 0; i < 4; i++) {
            if (i < 3) {
                mMatrix.set(i, 0, bTransB.get(i, 0));
                mMatrix.set(i, 1, bTransB.get(i, 1));
                mMatrix.set(i, 2, bTransB.get(i, 2));
            } else {
                mMatrix.set(i, 0, coeffCTrans.get(0, 0));
                mMatrix.set(i, 1, coeffCTrans.get(0, 1));
                mMatrix.set(i, 2, coeffCTrans.get(0, 2));
            }
        }
        // 5. 构建常数项矩阵 v (4x1)
        Matrix vMatrix = new Matrix(4, 1);
        Matrix v_intermediate = new Matrix(3, 1);
        for (int i = 0; i < 3; i++) {
            v_intermediate.set(i, 0, 1.0);
        }
        Matrix vTemp = bTrans.times(r);
        for (int i = 0; i < 4; i++) {
            if (i < 3) {
                vMatrix.set(i, 0, vTemp.get(i, 0));
            } else {
                // The fourth right-hand value is 1, matching the plane equation c·X = 1.
                vMatrix.set(i, 0, v_intermediate.get(0, 0));
            }
        }
        // 6. 求解最终的伪逆方程, 得到球心坐标
        // M = mMatrix, v = vMatrix
        Matrix mTrans = mMatrix.transpose();
        // Least-squares solution of the 4×3 system through its normal equations.
        Matrix mInv = mTrans.times(mMatrix).inverse(); // (M^T * M)^-1
        Matrix solution = mInv.times(mTrans).times(vMatrix);
        double x = solution.get(0, 0);
        double y = solution.get(1, 0);
        double h = solution.get(2, 0);
        double sum_radius = 0.0;
        for (int i = 0; i < numPoints; i++) {
            double x1 = validPoints.get(i).getPointX();
            double y1 = validPoints.get(i).getPointY();
            double h1 = validPoints.get(i).getPointH();
            // Radius is the plain mean of these distances over every point.
            sum_radius += Math.sqrt(Math.pow(x1 - x, 2) + Math.pow(y1 - y, 2) + Math.pow(h1 - h, 2));
        }
        MyCircleCenter center = new MyCircleCenter();
        center.setCenterX(NumberFormatUtils.roundToDefaultDecimals(x));
        center.setCenterY(NumberFormatUtils.roundToDefaultDecimals(y));
        center.setCenterH(NumberFormatUtils.roundToDefaultDecimals(h));
        center.setRadius(NumberFormatUtils.roundToDefaultDecimals(sum_radius / numPoints));
        return center;
    }
}

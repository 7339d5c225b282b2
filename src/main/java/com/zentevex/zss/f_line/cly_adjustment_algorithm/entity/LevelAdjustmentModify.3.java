package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;
import android.util.Log;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LevelAdjustmentModify implements Serializable {
    public List<ZDD> MyZDD; //方向观测值列表
    public List<PCPoint> MyP;  //点列表
    private int IQ;  //方向观测组数
    private int IKP; //已知点数量
    private int IUP;  //未知点数量
    private int IOD;  //方向观测值个数
    private int[] NN;   //每组方向观测值在列表中的起始下标
    private int IOSS; //对向观测边个数
    private int ErrorCount;  //方向值误差方程常数项超限次数
    private double[][] A; //设计矩阵A
    private double[][] P; //权矩阵P
    private double[][] L; //常数项向量L

    private double DX_C; //对向观测边参数C的平均值
    private double DX_K; //对向观测边参数K的平均值

    /**
     * 距离交会计算待定点坐标
     *
     * @return true: 已求得待定点坐标，false: 未求得
     */
    public boolean DistanceIntersection(int pointIndex, List<PCPoint> pointList, List<ZDL> lineList,
                                        List<ZDD> directionList) {
        if (!(pointList == null | lineList == null)) {
            // 与待定点有边相连、坐标已知或已算出的点
            int[] knownIds = new int[1];
            boolean found = false;
            for (ZDL zdl : lineList) {
                // Collect the points that share an edge with the target and already have
                // coordinates, either known (YZD) or computed (JSD). The target may be either end
                // of the edge.
                if (zdl.ZDLB == pointIndex & (pointList.get(zdl.ZDLA).ZBZT == ZBZTType.YZD
                        | pointList.get(zdl.ZDLA).ZBZT == ZBZTType.JSD)) {
                    if (!found & knownIds.length == 1) {
                        knownIds = Arrays.copyOf(knownIds, 1);
                    } else {
                        knownIds = Arrays.copyOf(knownIds, knownIds.length + 1);
                    }
                    knownIds[knownIds.length - 1] = zdl.ZDLA;
                } else {
                    if (!(zdl.ZDLA == pointIndex & (pointList.get(zdl.ZDLB).ZBZT == ZBZTType.YZD
                            | pointList.get(zdl.ZDLB).ZBZT == ZBZTType.JSD))) {
                        continue;
                    }
                    if (!found & knownIds.length == 1) {
                        knownIds = Arrays.copyOf(knownIds, 1);
                    } else {
                        knownIds = Arrays.copyOf(knownIds, knownIds.length + 1);
                    }
                    knownIds[knownIds.length - 1] = zdl.ZDLB;
                }
                found = true;
            }
            // At least one neighbour with coordinates was found; duplicates are removed before
            // checking for two distinct bases.
            if (found) {
                // 去掉重复的点
                int[] uniqueIds = new int[1];
                uniqueIds[0] = knownIds[0];
                for (int k = 1; k <= knownIds.length - 1; k++) {
                    if (!PDtemp(knownIds[k], uniqueIds)) {
                        uniqueIds = Arrays.copyOf(uniqueIds, uniqueIds.length + 1);
                        uniqueIds[uniqueIds.length - 1] = knownIds[k];
                    }
                }
                // Intersection needs two distinct neighbours with coordinates; with fewer, the
                // method falls through and returns false.
                if (uniqueIds.length >= 2) {
                    int secondId = 0;
                    int firstId = 0;
                    for (ZDL zdl : lineList) {
                        int pointA = zdl.ZDLA;
                        int pointB = zdl.ZDLB;
                        if (pointB == uniqueIds[0] & pointA == pointIndex) {
                            firstId = pointB;
                        } else if (pointB == pointIndex & pointA == uniqueIds[0]) {
                            firstId = pointA;
                        }
                        if (pointA == pointIndex & pointB == uniqueIds[1]) {
                            secondId = pointB;
                        } else if (pointB == pointIndex & pointA == uniqueIds[1]) {
                            secondId = pointA;
                        }
                    }
                    double distance1 = GetDistanceByTwoPoints(firstId, pointIndex, lineList);
                    // Measured distances under 0.5 are treated as missing, and then no coordinates
                    // are set.
                    if (!(distance1 < 0.5)) {
                        double distance2 = GetDistanceByTwoPoints(secondId, pointIndex, lineList);
                        if (!(distance2 < 0.5)) {
                            PCPoint firstPoint = pointList.get(firstId);
                            PCPoint secondPoint = pointList.get(secondId);
                            PCPoint target = pointList.get(pointIndex);
                            double[] ds = DDLine.xy_DT(firstPoint.X, firstPoint.Y, secondPoint.X, secondPoint.Y);
                            double baseLength = ds[0];
                            //（1）以第一个已知点为起点的交会解
                            double along1 = (Math.pow(baseLength, 2.0) + Math.pow(distance1, 2.0)
                                    - Math.pow(distance2, 2.0)) / 2.0 / baseLength;
                            double along2 = (Math.pow(baseLength, 2.0) - Math.pow(distance1, 2.0)
                                    + Math.pow(distance2, 2.0)) / 2.0 / baseLength;
                            double height1Squared = Math.pow(distance1, 2.0) - Math.pow(along1, 2.0);
                            double height1;
                            // A negative height² means the circles do not meet; the height is
                            // clamped to 0, which puts the solution on the base line.
                            if (BigDecimal.valueOf(height1Squared).compareTo(BigDecimal.ZERO) >= 0) {
                                height1 = Math.sqrt(height1Squared);
                            } else {
                                height1 = 0.0;
                            }
                            // The height is applied perpendicular to the base. The two solutions
                            // are mirror images across the base line, and the code below picks one
                            // of them.
                            double x1 = (firstPoint.X * along2 + secondPoint.X * along1
                                    + (secondPoint.Y - firstPoint.Y) * height1) / baseLength;
                            double y1 = (along2 * firstPoint.Y + secondPoint.Y * along1
                                    + height1 * (firstPoint.X - secondPoint.X)) / baseLength;
                            //（2）以第二个已知点为起点的交会解
                            DDLine.xy_DT(secondPoint.X, secondPoint.Y, firstPoint.X, firstPoint.Y);
                            double baseLength2 = ds[0];
                            double along3 = (Math.pow(baseLength2, 2.0) + Math.pow(distance2, 2.0)
                                    - Math.pow(distance1, 2.0)) / 2.0 / baseLength2;
                            double along4 = (Math.pow(baseLength2, 2.0) - Math.pow(distance2, 2.0)
                                    + Math.pow(distance1, 2.0)) / 2.0 / baseLength2;
                            double height2Squared = Math.pow(distance2, 2.0) - Math.pow(along3, 2.0);
                            double height2;
                            if (BigDecimal.valueOf(height2Squared).compareTo(BigDecimal.ZERO) >= 0) {
                                height2 = Math.sqrt(height2Squared);
                            } else {
                                height2 = 0.0;
                            }
                            double x2 = (secondPoint.X * along4 + firstPoint.X * along3
                                    + (firstPoint.Y - secondPoint.Y) * height2) / baseLength2;
                            double y2 = (along4 * secondPoint.Y + along3 * firstPoint.Y
                                    + height2 * (secondPoint.X - firstPoint.X)) / baseLength2;
                            //（3）存在第三个已知点时的检核量
                            double thirdDistance = 0.0;
                            double check1;
                            double check2;
                            if (knownIds.length > 2) {
                                int thirdId = 0;
                                for (ZDL zdl : lineList) {
                                    int pointA = zdl.ZDLA;
                                    int pointB = zdl.ZDLB;
                                    if (pointB == knownIds[2] & pointA == pointIndex) {
                                        thirdDistance = zdl.DL;
                                        thirdId = pointB;
                                    } else if (pointB == pointIndex & pointA == knownIds[2]) {
                                        thirdDistance = zdl.DL;
                                        thirdId = pointA;
                                    }
                                }
                                double thirdX = pointList.get(thirdId).X;
                                double thirdY = pointList.get(thirdId).Y;
                                double[] ds2 = DDLine.xy_DT(thirdX, thirdY, x1, y1);
                                check1 = ds2 != null ? -1.0 : 0.0;
                                double[] ds3 = DDLine.xy_DT(thirdX, thirdY, x1, y1);
                                check2 = ds3 != null ? -1.0 : 0.0;
                            } else {
                                check1 = 0.0;
                                check2 = 0.0;
                            }
                            if (knownIds.length > 2 & Math.abs(check2 - check1) > 0.5) {
                                if (Math.abs(check1 - thirdDistance) < Math.abs(check2 - thirdDistance)) {
                                    target.X = x1;
                                    target.Y = y1;
                                    // Every solved point takes its projection zone from the first
                                    // base point and is marked as computed by distance
                                    // intersection.
                                    target.Zone = firstPoint.Zone;
                                    target.ZBZT = ZBZTType.JSD;
                                    target.TJ = JSTJ.JLJH;
                                } else {
                                    target.X = x2;
                                    target.Y = y2;
                                    target.Zone = firstPoint.Zone;
                                    target.ZBZT = ZBZTType.JSD;
                                    target.TJ = JSTJ.JLJH;
                                }
                                return true;
                            }
                            //（4）根据方向观测值判断待定点位于哪一侧
                            if (FindFX(firstId, pointIndex, directionList) & FindFX(firstId, secondId, directionList)) {
                                if ((Boolean) GetMiddlePointAngle(secondId, firstId, pointIndex, directionList, true)
                                        .getValues().get(0)) {
                                    target.X = x2;
                                    target.Y = y2;
                                    target.Zone = firstPoint.Zone;
                                    target.ZBZT = ZBZTType.JSD;
                                    target.TJ = JSTJ.JLJH;
                                } else {
                                    target.X = x1;
                                    target.Y = y1;
                                    target.Zone = firstPoint.Zone;
                                    target.ZBZT = ZBZTType.JSD;
                                    target.TJ = JSTJ.JLJH;
                                }
                                return true;
                            }
                            if (FindFX(secondId, pointIndex, directionList) & FindFX(secondId, firstId, directionList)) {
                                if ((Boolean) GetMiddlePointAngle(firstId, secondId, pointIndex, directionList, true)
                                        .getValues().get(0)) {
                                    target.X = x1;
                                    target.Y = y1;
                                    target.Zone = firstPoint.Zone;
                                    target.ZBZT = ZBZTType.JSD;
                                    target.TJ = JSTJ.JLJH;
                                } else {
                                    target.X = x2;
                                    target.Y = y2;
                                    target.Zone = firstPoint.Zone;
                                    target.ZBZT = ZBZTType.JSD;
                                    target.TJ = JSTJ.JLJH;
                                }
                            } else if (FindFX(pointIndex, firstId, directionList) & FindFX(pointIndex, secondId, directionList)) {
                                if ((Boolean) GetMiddlePointAngle(firstId, pointIndex, secondId, directionList, true)
                                        .getValues().get(0)) {
                                    target.X = x2;
                                    target.Y = y2;
                                    target.Zone = firstPoint.Zone;
                                    target.ZBZT = ZBZTType.JSD;
                                    target.TJ = JSTJ.JLJH;
                                } else {
                                    target.X = x1;
                                    target.Y = y1;
                                    target.Zone = firstPoint.Zone;
                                    target.ZBZT = ZBZTType.JSD;
                                    target.TJ = JSTJ.JLJH;
                                }
                            } else {
                                target.X = x2;
                                target.Y = y2;
                                target.Zone = firstPoint.Zone;
                                target.ZBZT = ZBZTType.JSD;
                                target.TJ = JSTJ.JLJH;
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Pairs each edge with its reverse-direction edge (A→B and B→A) into one record. PD_DX stops
     * the same pair from being stored twice.
     */
    public boolean DuiXiangBianChang(List<ZDL> adjustmentlineList, List<PCPoint> DDPointIList,
                                     Ellipsoid ellipsoid, DDPoint.TM tm, List<ZDLL> adjustmentLoopList,
                                     int adjustmentLoopCount, double dxc, double dxk) {
        boolean isDxmhs = true;
        int iCount = 0;
        int kCount = 0;
        double cTotal = 0, kTotal = 0;
        ZDLL adjustmentLoop;
        // 对向观测边列表重新建立
        List<ZDLL> loopList = null;
        Ellipsoid ellipsoid_ = ellipsoid;
        try {
            // Every ordered pair is checked, so the list is scanned n² times; the pair is stored
            // once, when the first of its two edges is met.
            iCount = adjustmentlineList.size() - 1;
            for (int i = 0; i <= iCount; i++) {
                kCount = adjustmentlineList.size() - 1;
                for (int k = 0; k <= kCount; k++) {
                    if (adjustmentlineList.get(i).ZDLAName.equals(adjustmentlineList.get(k).ZDLBName) &
                            adjustmentlineList.get(i).ZDLBName.equals(adjustmentlineList.get(k).ZDLAName)
                            & !PD_DX(adjustmentlineList.get(i).ZDLAName, adjustmentlineList.get(i).ZDLBName,
                            loopList)) {
                        if (loopList == null) {
                            loopList = new ArrayList<>();
                        }
                        adjustmentLoop = new ZDLL();
                        adjustmentLoop.ZDLAName = adjustmentlineList.get(i).ZDLAName;
                        adjustmentLoop.ZDLBName = adjustmentlineList.get(i).ZDLBName;
                        adjustmentLoop.ZDLA = adjustmentlineList.get(i).ZDLA;
                        adjustmentLoop.ZDLB = adjustmentlineList.get(i).ZDLB;
                        adjustmentLoop.D_A = adjustmentlineList.get(i).D;
                        adjustmentLoop.E_A = adjustmentlineList.get(i).E;
                        adjustmentLoop.i_A = adjustmentlineList.get(i).i;
                        adjustmentLoop.j_A = adjustmentlineList.get(i).j;
                        adjustmentLoop.D_B = adjustmentlineList.get(k).D;
                        adjustmentLoop.E_B = adjustmentlineList.get(k).E;
                        adjustmentLoop.i_B = adjustmentlineList.get(k).i;
                        adjustmentLoop.j_B = adjustmentlineList.get(k).j;
                        adjustmentLoop.DL0 =
                                (adjustmentlineList.get(i).DL0 + adjustmentlineList.get(k).DL0) / 2.0;
                        adjustmentLoop.DL = (adjustmentlineList.get(i).DL
                                + adjustmentlineList.get(k).DL) / 2.0;
                        adjustmentLoop.S = (adjustmentlineList.get(i).S + adjustmentlineList.get(k).S) / 2.0;
                        DDPoint startPoint = new DDPoint(ellipsoid_, DDPointIList.get(adjustmentlineList.get(i).ZDLA).X,
                                DDPointIList.get(adjustmentlineList.get(i).ZDLA).Y,
                                DDPointIList.get(adjustmentlineList.get(i).ZDLA).H, tm,
                                DDPointIList.get(adjustmentlineList.get(i).ZDLA).Zone);
                        DDPoint endPoint = new DDPoint(ellipsoid_, DDPointIList.get(adjustmentlineList.get(i).ZDLB).X,
                                DDPointIList.get(adjustmentlineList.get(i).ZDLB).Y,
                                DDPointIList.get(adjustmentlineList.get(i).ZDLB).H, tm,
                                DDPointIList.get(adjustmentlineList.get(i).ZDLB).Zone);

                        adjustmentLoop.B1 = Angle.Deg(startPoint.getBValue());
                        adjustmentLoop.B2 = Angle.Deg(endPoint.getBValue());
                        adjustmentLoop.H1 = Angle.Deg(startPoint.H());
                        adjustmentLoop.H2 = Angle.Deg(endPoint.H());
                        // A new ellipsoid is built at the mean latitude of the edge so that R is
                        // the radius of curvature used for this edge. It is carried over to the
                        // next pair.
                        ellipsoid_ = new Ellipsoid(ellipsoid_.a(), ellipsoid_.f(),
                                (adjustmentLoop.B1 + adjustmentLoop.B2) / 2.0);
                        double R = ellipsoid_.R();
                        double meanH = (adjustmentLoop.H1 + adjustmentLoop.H2) / 2.0;
                        //（1）求各边的大地高差
                        adjustmentLoop.H12 =
                                adjustmentLoop.D_A * Math.sin(adjustmentLoop.E_A) * (meanH / R + 1.0) * (1.0 - adjustmentLoop.H2 / R)
                                        + Math.pow(adjustmentLoop.D_A, 2.0) * Math.pow(Math.cos(adjustmentLoop.E_A), 2.0) / (R * 2.0)
                                        + adjustmentLoop.i_A - adjustmentLoop.j_A;
                        adjustmentLoop.H21 =
                                adjustmentLoop.D_B * Math.sin(adjustmentLoop.E_B) * (meanH / R + 1.0) * (1.0 - adjustmentLoop.H1 / R)
                                        + Math.pow(adjustmentLoop.D_B, 2.0) * Math.pow(Math.cos(adjustmentLoop.E_B), 2.0) / (R * 2.0)
                                        + adjustmentLoop.i_B - adjustmentLoop.j_B;
                        //（2）两边的平均大地高差
                        adjustmentLoop.H = (adjustmentLoop.H12 - adjustmentLoop.H21) / 2.0;
                        //（3）求对向观测的高差不符值
                        adjustmentLoop.ddH = (adjustmentLoop.H12 + adjustmentLoop.H21) * 1000.0;
                        //（4）计算平距及限差
                        adjustmentLoop.D12 =
                                adjustmentLoop.D_A * Math.cos(adjustmentLoop.E_A);
                        adjustmentLoop.D21 =
                                adjustmentLoop.D_B * Math.cos(adjustmentLoop.E_B);
                        adjustmentLoop.D = (adjustmentLoop.D12 + adjustmentLoop.D21) / 2.0;
                        // The limit is 20·√(D in km), in the same millimetres as ddH; for D = 4000
                        // the limit is 40.
                        adjustmentLoop.LimitD = Math.sqrt(adjustmentLoop.D / 1000.0) * 20.0;
                        //对向观测高差不符值改正数计算fI、fJ、C、k
                        //f1、f2
                        adjustmentLoop.H12_2 =
                                adjustmentLoop.D_A * Math.sin(adjustmentLoop.E_A) * (meanH / R + 1.0) * (1.0 - adjustmentLoop.H2 / R)
                                        + adjustmentLoop.i_A - adjustmentLoop.j_A;
                        adjustmentLoop.H21_2 =
                                adjustmentLoop.D_B * Math.sin(adjustmentLoop.E_B) * (meanH / R + 1.0) * (1.0 - adjustmentLoop.H1 / R)
                                        + adjustmentLoop.i_B - adjustmentLoop.j_B;
                        //C
                        adjustmentLoop.C = -(adjustmentLoop.H12_2 + adjustmentLoop.H21_2) /
                                (Math.pow(adjustmentLoop.D_A, 2.0) * Math.pow(Math.cos(adjustmentLoop.E_A), 2.0) +
                                        Math.pow(adjustmentLoop.D_B, 2.0) * Math.pow(Math.cos(adjustmentLoop.E_B), 2.0));
                        //K
                        adjustmentLoop.K = 1.0 - adjustmentLoop.C * 2.0 * R;
                        cTotal += adjustmentLoop.C;
                        kTotal += adjustmentLoop.K;
                        adjustmentLoop.DH = (adjustmentLoop.H12 - adjustmentLoop.H21) / 2.0;
                        loopList.add(adjustmentLoop);
                    }
                }
            }
            // The average C and K are taken over all pairs. With no pair, loopList stays null, the
            // exception path returns false, and IOSS, DX_C and DX_K take the passed-in values.
            adjustmentLoopCount = loopList.size();
            dxc = cTotal / adjustmentLoopCount;
            dxk = kTotal / adjustmentLoopCount;
        } catch (Exception e) {
            isDxmhs = false;
        }
        // The counts and averages are stored only in the fields; the int and double parameters are
        // copies and do not change for the caller.
        IOSS = adjustmentLoopCount;
        DX_C = dxc;
        DX_K = dxk;
        return isDxmhs;
    }

    /**
     * 列方向观测值误差方程
     *
     * @param ignoreId 是否检查误差方程常数项超限
     * @return true: 计算成功，false: 计算失败
     */
    public boolean ErrorEquationOfDirection(boolean ignoreId) {
        boolean isZx = true;
        int pointA = 0;
        int pointB = 0;
        int obsNum;
        double diffValue;
        // 方向观测值个数少于2个时不列方向误差方程
        if (IOD < 2) {
            return isZx;
        }
        try {
            //（1）列误差方程式
            //L为各方向值误差方程的常数项（秒）
            int k = 0;  //误差方程行号
            int orientIndex = 0;  //定向角未知数序号
            for (int j = 0; j <= IQ - 1; j++) {
                // NN[j] is the first index of group j in MyZDD and NN[j+1] marks the start of the
                // next one, so NN needs IQ+1 entries.
                int i = NN[j];
                int jCount_ = NN[j + 1] - 1;

                obsNum = jCount_ - i + 1;
                double VdSum = 0;
                // A group with a single direction gives no redundant information about its
                // orientation, so it is skipped entirely.
                if (obsNum > 1) {
                    for (int iCount = i; iCount <= jCount_; iCount++) {
                        pointA = MyZDD.get(iCount).ZDDA;
                        pointB = MyZDD.get(iCount).ZDDB;
                        double[] ds = DDLine.xy_DT(MyP.get(pointA).X, MyP.get(pointA).Y,
                                MyP.get(pointB).X, MyP.get(pointB).Y);
                        double FWJ = ds[1];
                        // Azimuth minus observed direction is wrapped into [0, 2π) so that one
                        // group's differences can be averaged without a jump at zero; for example
                        // 0.1 − 6.2 becomes about 0.183 rad.
                        diffValue = FWJ - MyZDD.get(iCount).DD;
                        if (diffValue < 0) {
                            diffValue += 6.283185307179586;
                        }
                        VdSum += diffValue;
                    }

                    // Vd is the group's mean orientation: the average rotation that turns the
                    // observed directions into computed azimuths.
                    double Vd = VdSum / obsNum;
                    for (int iCount = i; iCount <= jCount_; iCount++) {
                        pointA = MyZDD.get(iCount).ZDDA;
                        pointB = MyZDD.get(iCount).ZDDB;
                        double[] ds = DDLine.xy_DT(MyP.get(pointA).X, MyP.get(pointA).Y,
                                MyP.get(pointB).X, MyP.get(pointB).Y);
                        double distance = ds[0];
                        double FWJ = ds[1];

                        // The oriented observation is the observed direction plus the mean
                        // orientation, brought back under 2π so it is on the same scale as FWJ.
                        double FWJ_ = MyZDD.get(iCount).DD + Vd;
                        if (FWJ_ >= 6.283185307179586) {
                            FWJ_ = FWJ_ - 6.283185307179586;
                        }
                        // 弧度化为秒
                        diffValue = (FWJ - FWJ_) * 206264.80624709636;

                        // 限制误差范围
                        if (ignoreId && Math.abs(diffValue) > 1000.0) {
                            boolean isError = ErrorCount < 10;
                            StringBuilder sb = null;
                            if (isError) {
                                sb = new StringBuilder();
                                sb.append(MyP.get(pointA).PName);
                                sb.append("-");
                                sb.append(MyP.get(pointB).PName);
                                sb.append("方向值误差方程常数项太大！");
                                sb.append(diffValue);
                                sb.append("(" + 1000.0 + ")");
                                Log.d("lxy==", sb.toString());
                                ErrorCount++;
                            } else {
                                sb = new StringBuilder();
                                sb.append("错误次数过多，计算即将终止！");
                                Log.d("lxy==", sb.toString());
                                return false;
                            }
                        }

                        // Each direction fills one row k of L, P and A with unit weight, so A, P
                        // and L must already have at least as many rows as IOD less the
                        // single-direction groups.
                        L[k][0] = diffValue;
                        P[k][k] = 1.0;

                        // Points with index below IKP are known and get no coordinate columns.
                        // Unknown point n uses columns 2(n−IKP) for X and 2(n−IKP)+1 for Y.
                        if (pointA >= IKP) {
                            // The coefficient is ρ·ΔY/S² and ρ·ΔX/S² with opposite signs at the
                            // two ends. The extra division by 100 scales the coordinate unknowns,
                            // so a correction solved here is 100 times the unit of X/Y.
                            A[k][(pointA - IKP) * 2] =
                                    206264.80624709636 / distance * (MyP.get(pointB).Y - MyP.get(pointA).Y) / distance / 100.0;
                            A[k][(pointA - IKP) * 2 + 1] =
                                    -206264.80624709636 / distance * (MyP.get(pointB).X - MyP.get(pointA).X) / distance / 100.0;
                        }
                        if (pointB >= IKP) {
                            A[k][(pointB - IKP) * 2] =
                                    -206264.80624709636 / distance * (MyP.get(pointB).Y - MyP.get(pointA).Y) / distance / 100.0;
                            A[k][(pointB - IKP) * 2 + 1] =
                                    206264.80624709636 / distance * (MyP.get(pointB).X - MyP.get(pointA).X) / distance / 100.0;
                        }
                        // The orientation unknowns follow all 2·IUP coordinate columns, one per
                        // group that has more than one direction, in group order.
                        A[k][IUP * 2 + orientIndex] = -1.0;
                        k++;
                    }
                    // orientIndex advances only for groups that produced equations, which keeps
                    // the orientation columns contiguous.
                    orientIndex++;
                }
            }
        } catch (Exception e) {
            isZx = false;
            e.printStackTrace();
        }
        return isZx;
    }


}

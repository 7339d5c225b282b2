package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;
import android.util.Log;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class LevelAdjustmentModify implements Serializable {
    //测角中误差
    private double EM;
    //测距固定误差
    private double FM;
    //测距比例误差
    private double GM;
    //已知点个数
    private int IKP;
    //方向观测个数（距离误差方程的起始行）
    private int IOD;
    //距离观测个数
    private int IOS;
    //测站个数
    private int IQ;
    private double eid;
    private double ksai;
    //各测站方向观测的起始序号
    private int[] NN;
    //系数矩阵
    private double[][] A;
    //常数项
    private double[][] L;
    //权矩阵
    private double[][] P;
    private int ErrorCount;
    public List<PCPoint> MyP;
    public List<ZDD> MyZDD;
    public List<ZDL> MyZDL;

    /**
     * 距离误差方程
     * @param logLarge 是否检查常数项过大的观测边
     * @return 错误次数过多或出现异常时返回false
     */
    public boolean ErrorEquationOfDistance(boolean logLarge) {

        // With no distance observations there is nothing to add, and this counts as success.
        if (IOS == 0) {
            return true;
        }

        try {
            int j, k;
            //距离误差方程排在方向误差方程之后
            int _row = IOD;
            for (int i = 0; i <= IOS - 1; i++, _row++) {
                j = MyZDL.get(i).ZDLA;
                k = MyZDL.get(i).ZDLB;
                double[] s_Theta = DDLine.xy_DT(MyP.get(j).X, MyP.get(j).Y, MyP.get(k).X, MyP.get(k).Y);
                double s = s_Theta[0];
                double theta = s_Theta[1];
                double deltaXY = s_Theta[2];
                //权矩阵
                P[_row][_row] = Math.pow(EM, 2) / Math.pow(FM + GM * s / 10000, 2);
                double deltaS = s - MyZDL.get(i).DL;
                // When logLarge is false, a misclosure above 1 is still written to L without any
                // check.
                if (logLarge & Math.abs(deltaS) > 1) {
                    // ErrorCount is a field and is not reset here, so earlier large misclosures
                    // count toward the limit. The run stops at the first large one after ten have
                    // been logged.
                    if (ErrorCount >= 10) {
                        Log.d("lxy==", "错误次数过多，计算即将终止！");
                        return false;
                    } else {
                        Log.d("lxy==", MyP.get(j).PName + "-" + MyP.get(k).PName + "距离误差方程常数项太大！");
                        ErrorCount++;
                    }
                }
                // The misclosure is computed minus observed distance, multiplied by 100. For
                // example, a difference of 0.012 becomes 1.2.
                L[_row][0] = deltaS * 100;
                // Only unknown points get columns. Point j owns columns (j-IKP)*2 and (j-IKP)*2+1,
                // so with IKP=3 point 5 uses columns 4 and 5. Points below IKP are known and add
                // nothing to A.
                if (j >= IKP) {
                    // The start point's coefficients are the negated direction cosines of the line
                    // j→k, and the end point's coefficients are the same cosines with positive
                    // sign.
                    A[_row][(j - IKP) * 2] = -(MyP.get(k).X - MyP.get(j).X) / s;
                    A[_row][(j - IKP) * 2 + 1] = -(MyP.get(k).Y - MyP.get(j).Y) / s;
                }
                if (k >= IKP) {
                    A[_row][(k - IKP) * 2] = (MyP.get(k).X - MyP.get(j).X) / s;
                    A[_row][(k - IKP) * 2 + 1] = (MyP.get(k).Y - MyP.get(j).Y) / s;
                }
            }
        } catch (Exception ex) {
            // Any exception, including an index out of range in MyP or the matrices, ends the pass
            // with false.
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 查找方向观测值，未找到时返回传入的值
     */
    public Result FXZ(int pointId1, int pointId2, List<ZDD> directionObservations, double value) {
        boolean ifFind = false;
        // Equal ids or a null list return the value that was passed in, flagged as not found.
        if (pointId1 == pointId2 | directionObservations == null) {
            return new Result(ifFind, value);
        }
        for (ZDD observation : directionObservations) {
            // The loop does not stop at a match, so with duplicates the last matching
            // observation's DD is returned.
            if (observation.ZDDA == pointId1 & observation.ZDDB == pointId2) {
                value = observation.DD;
                ifFind = true;
            }
        }
        return new Result(ifFind, value);
    }


    /**
     * 查找某边是否为边角网的观测边
     */
    public boolean FindBC(int pointId1, int pointId2, List<ZDL> dLlist) {
        if (pointId1 == pointId2 | dLlist == null) {
            return false;
        }
        for (ZDL dl : dLlist) {
            // The edge is matched in either direction.
            if ((dl.ZDLB == pointId1 & dl.ZDLA == pointId2)
                    | (dl.ZDLA == pointId1 & dl.ZDLB == pointId2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查找某边边角观测长度
     */
    public double FindBC_S(int pointId1, int pointId2, List<ZDL> dLlist) {
        double errorValue = 0;
        if (pointId1 == pointId2 | dLlist == null) {
            return errorValue;
        }
        boolean ifExist1 = false, ifExist2 = false;
        double value1 = 0, value2 = 0;
        for (ZDL dl : dLlist) {
            if ((dl.ZDLA == pointId1 & dl.ZDLB == pointId2)) {
                ifExist1 = true;
                value1 = dl.DL0;
                break;
            }
        }
        for (ZDL dl : dLlist) {
            if ((dl.ZDLA == pointId2 & dl.ZDLB == pointId1)) {
                ifExist2 = true;
                value2 = dl.DL0;
                break;
            }
        }
        // When both directions were measured, DL0 is their mean. With only one direction that
        // value is used, and with none the result is 0.
        if (ifExist1 & ifExist2) {
            errorValue = (value1 + value2) / 2;
        } else if (ifExist1) {
            errorValue = value1;
        } else if (ifExist2) {
            errorValue = value2;
        }
        return errorValue;
    }

    /**
     * 查找是否存在从pointId1到pointId2的方向观测
     */
    public boolean FindFX(int pointId1, int pointId2, List<ZDD> zddList) {
        if (pointId1 == pointId2 | zddList == null) {
            return false;
        }
        for (ZDD zdd : zddList) {
            // Direction matters here: only an observation from pointId1 to pointId2 counts.
            if ((zdd.ZDDA == pointId1 & zdd.ZDDB == pointId2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 测量边角前方交会
     */
    public boolean ForwardIntersection(int newPointId, List<ZDD> zddList, List<PCPoint> pointList) {
        if (zddList == null | pointList == null) {
            return false;
        }
        int a = newPointId, b, c;
        double gamma_A, gamma_B, gamma_C;

        //查找观测条件
        int[] edgeStartPoints = new int[1];
        boolean flag = false;
        for (ZDD zdd : zddList) {
            // pointList is indexed by the station id, so ids must equal list positions. Only
            // stations with known (YZD) or already computed (JSD) coordinates are collected.
            if (zdd.ZDDB == a & (pointList.get(zdd.ZDDA).ZBZT == ZBZTType.YZD | pointList.get(zdd.ZDDA).ZBZT == ZBZTType.JSD)) {
                // The first match fills the preallocated slot, and later matches grow the array by
                // one.
                if (!flag & edgeStartPoints.length == 1) {
                    edgeStartPoints[0] = zdd.ZDDA;
                    flag = true;
                } else {
                    flag = true;
                    edgeStartPoints = Arrays.copyOf(edgeStartPoints, edgeStartPoints.length + 1);
                    edgeStartPoints[edgeStartPoints.length - 1] = zdd.ZDDA;
                }
            }
        }
        // Intersection needs at least two usable stations that observed the new point.
        if (!flag | edgeStartPoints.length < 2) {
            return false;
        }
        //两两搜索
        for (int i = 0; i <= edgeStartPoints.length - 1; i++) {
            for (int j = 0; j <= edgeStartPoints.length - 1; j++) {
                b = edgeStartPoints[i];
                c = edgeStartPoints[j];
                // Both base stations must have observed each other.
                if (b != c & FindFX(b, c, zddList) & FindFX(c, b, zddList)) {
                    gamma_A = (Double) GetMiddlePointAngle(c, b, a, zddList, true).getValues().get(1);
                    Result resultB = GetMiddlePointAngle(a, c, b, zddList, true);
                    boolean ifMarginalPoint = (Boolean) resultB.getValues().get(0);
                    gamma_B = (Double) resultB.getValues().get(1);
                    if (gamma_A == 0 & gamma_B == 0) {
                        return false;
                    }//无法进行前方交会
                    else if (gamma_A == 0 | gamma_B == 0) {
                        //由三角形内角和求缺少的角
                        Result resultC = GetMiddlePointAngle(b, a, c, zddList, true);
                        ifMarginalPoint = (Boolean) resultC.getValues().get(0);
                        gamma_C = (Double) resultC.getValues().get(1);
                        // A missing angle is taken from the triangle sum of π, so all angles are
                        // in radians.
                        if (gamma_C != 0 & gamma_A == 0) {
                            gamma_A = Math.PI - gamma_B - gamma_C;
                        }
                        if (gamma_C != 0 & gamma_B == 0) {
                            gamma_B = Math.PI - gamma_A - gamma_C;
                        }
                    }
                    if (gamma_A != 0 & gamma_B != 0) {
                        int d_void;
                        double gamma_void;
                        //保证左右两条边的顺序
                        if (ifMarginalPoint) {
                            d_void = b;
                        } else {
                            d_void = c;
                            c = b;
                            gamma_void = gamma_A;
                            gamma_A = gamma_B;
                            gamma_B = gamma_void;
                        }
                        double cot_B = Math.cos(gamma_B) / Math.sin(gamma_B);
                        double cot_A = Math.cos(gamma_A) / Math.sin(gamma_A);
                        // 计算坐标
                        pointList.get(a).X = (pointList.get(c).X * cot_A + pointList.get(d_void).X * cot_B - pointList.get(c).Y + pointList.get(d_void).Y) / (cot_B + cot_A);
                        pointList.get(a).Y = (pointList.get(c).Y * cot_A + pointList.get(d_void).Y * cot_B + pointList.get(c).X - pointList.get(d_void).X) / (cot_B + cot_A);
                        pointList.get(a).Zone = pointList.get(b).Zone;
                        // Marking the point JSD lets it serve as a known station for later
                        // intersections and traverses.
                        pointList.get(a).ZBZT = ZBZTType.JSD;
                        pointList.get(a).TJ = JSTJ.QFJH;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 自由网导线计算
     */
    public boolean FreeTravers(int newPointId, List<PCPoint> pointList, List<ZDL> zdlList, List<ZDD> zddList) {
        if (pointList == null | zdlList == null | zddList == null) {
            return false;
        }
        boolean flag = false;
        int a = newPointId, b, c;
        double alpha, Theta, Theta_, s_;

        //查找边角网导线(以哪一个点作为点n)
        int[] MatrixBC_P = new int[1];
        //查找连接条件
        for (ZDD zdd : zddList) {
            if (zdd.ZDDB == a & (pointList.get(zdd.ZDDA).ZBZT == ZBZTType.YZD | pointList.get(zdd.ZDDA).ZBZT == ZBZTType.JSD)) {
                if (!flag & MatrixBC_P.length == 1) {
                    MatrixBC_P[0] = zdd.ZDDA;
                    flag = true;
                } else {
                    flag = true;
                    MatrixBC_P = Arrays.copyOf(MatrixBC_P, MatrixBC_P.length + 1);
                    MatrixBC_P[MatrixBC_P.length - 1] = zdd.ZDDA;
                }
            }
        }
        // No connected station means no traverse leg can be formed.
        if (!flag) {
            return false;
        }
        //搜索
        for (int i : MatrixBC_P) {
            b = i;
            if (!FindBC(b, a, zdlList)) {
                continue;
            }//不是边角观测边
            for (int j = 0; j <= pointList.size() - 1; j++) {
                c = pointList.get(j).ID;
                if ((pointList.get(j).ZBZT != ZBZTType.YZD & pointList.get(j).ZBZT != ZBZTType.JSD) | !FindFX(b, c, zddList)) {
                    continue;
                }//非边角观测边
                s_ = GetDistanceByTwoPoints(b, a, zdlList);
                // A leg shorter than 0.1 stops the whole search instead of trying another station.
                if (s_ < 0.1) {
                    return false;
                }//导线错误
                //获取拨角
                alpha = (Double) GetMiddlePointAngle(c, b, a, zddList, false).getValues().get(1);
                if (alpha > 0) {
                    //计算导线终点坐标
                    double[] s_Theta = DDLine.xy_DT(pointList.get(b).X, pointList.get(b).Y, pointList.get(c).X, pointList.get(c).Y);
                    Theta = s_Theta[1];
                    double deltaXY = s_Theta[2];

                    // The azimuth of b→a is the azimuth of b→c plus the turning angle, measured in
                    // radians.
                    Theta_ = Theta + alpha;
                    pointList.get(a).X = pointList.get(b).X + s_ * Math.cos(Theta_);
                    pointList.get(a).Y = pointList.get(b).Y + s_ * Math.sin(Theta_);
                    pointList.get(a).Zone = pointList.get(c).Zone;
                    pointList.get(a).ZBZT = ZBZTType.JSD;
                    pointList.get(a).TJ = JSTJ.JZB;

                    return true;
                }
                // Only the first usable back-sight station c is tried for each b.
                break;
            }
        }
        return false;
    }

    /**
     * 边长与方向观测值的高斯投影改正
     */
    public boolean GCZGH(Ellipsoid ellipsoid, DDPoint.TM tm) {
        try {

            int i, j, k;
            for (i = 0; i <= MyZDL.size() - 1; i++) {
                double deltahm = MyZDL.get(i).D;
                j = MyZDL.get(i).ZDLA;
                k = MyZDL.get(i).ZDLB;

                double H1 = MyP.get(j).H, H2 = MyP.get(k).H;

                double Hm = (H1 + H2) / 2;//计算平均高程，米；

                //数据类型转换
                double x1 = MyP.get(j).X;
                double y1 = MyP.get(j).Y;
                double L1 = MyP.get(j).Zone;
                DDPoint point1 = new DDPoint(ellipsoid, x1, y1, H1, tm, (int) Math.round(L1));
                double x2 = MyP.get(k).X;
                double y2 = MyP.get(k).Y;
                double L2 = MyP.get(k).Zone;
                DDPoint point2 = new DDPoint(ellipsoid, x2, y2, H2, tm, (int) Math.round(L2));

                // 计算Y1和Y2
                double Y1_m = point1.y0();
                double Y2_m = point2.y0();
                double B1 = Angle.Deg(point1.getBValue());
                double B2 = Angle.Deg(point2.getBValue());
                Ellipsoid ellipsoid1 = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), B1);
                Ellipsoid ellipsoid2 = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), B2);
                Ellipsoid ellipsoidm = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), (B1 + B2) / 2);
                //平均Y坐标
                double Y0 = (Y1_m + Y2_m) / 2;
                double R1 = ellipsoid1.R();
                double R2 = ellipsoid2.R();
                double Rm = ellipsoidm.R();

                double A = new DDLine(point1, point2).A();
                double DeltaS1 = 1 + Math.pow(ellipsoid1.e2(), 2) * Math.pow(Math.cos(B1), 2) * Math.pow(Math.cos(A), 2);
                double Nn = ellipsoid1.N() / DeltaS1;

                //计算距离改正数
                double s = MyZDL.get(i).DL;
                double s_R = Math.sqrt(Math.pow(s, 2) + Math.pow((H2 - H1), 2));
                // DL0 keeps the slope distance as entered, before projection. FindBC_S reads this
                // value.
                MyZDL.get(i).DL = s;
                MyZDL.get(i).DL0 = MyZDL.get(i).DL;
                // The first term reduces the distance to the ellipsoid by Nn/(Nn+Hm). The other
                // terms are small curvature corrections.
                double D_s = s * Nn / (Nn + Hm) + Math.pow(s_R, 3) / (24 * Math.pow(Nn, 2))
                        + Math.pow(ellipsoid1.e2(), 2) * 3 * Hm * Math.pow(s_R, 2) * Math.sin(2 * B1) * Math.cos(A) / (4 * Math.pow(Nn, 2));
                MyZDL.get(i).S = D_s;
                //起点、终点和中点的投影比例
                double D_s1 = Math.pow(Y1_m, 2) / (2 * Math.pow(R1, 2)) + 1 + Math.pow(Y1_m, 4) / (24 * Math.pow(R1, 4));
                double D_s_ = Math.pow(Y2_m, 2) / (2 * Math.pow(R2, 2)) + 1 + Math.pow(Y2_m, 4) / (24 * Math.pow(R2, 4));
                double Sm = Math.pow(Y0, 2) / (2 * Math.pow(Rm, 2)) + 1 + Math.pow(Y1_m, 4) / (24 * Math.pow(Rm, 4));
                // Simpson weighting (1, 4, 1)/6 of the scale at the start, middle and end turns
                // the ellipsoid length into a grid length.
                MyZDL.get(i).DL = D_s * (D_s1 + 4 * Sm + D_s_) / 6;
            }

            for (i = 0; i <= MyZDD.size() - 1; i++) {
                j = MyZDD.get(i).ZDDA;
                k = MyZDD.get(i).ZDDB;
                double H1 = MyP.get(j).H;
                double H2 = MyP.get(k).H;
                double x1 = MyP.get(j).X;
                double y1 = MyP.get(j).Y;
                double L1 = MyP.get(j).Zone;
                DDPoint point1 = new DDPoint(ellipsoid, x1, y1, H1, tm, (int) Math.round(L1));
                double x2 = MyP.get(k).X;
                double y2 = MyP.get(k).Y;
                double L2 = MyP.get(k).Zone;
                DDPoint point2 = new DDPoint(ellipsoid, x2, y2, H2, tm, (int) Math.round(L2));

                // 计算Y1和Y2
                double Y1 = point1.y0();
                double Y2 = point2.y0();
                double B1 = Angle.Deg(point1.getBValue());
                double Bm = (B1 + Angle.Deg(point2.getBValue())) / 2;
                DDLine line = new DDLine(point1, point2);
                double a12 = line.A();
                double e1 = line.E1();

                //计算投影长度改正
                double[] A1_A2_S = DDLine.BL_SA(ellipsoid, Angle.Deg(point1.getBValue()), Angle.Deg(point1.getLValue()), Angle.Deg(point2.getBValue()), Angle.Deg(point2.getLValue()));
                double Ym = (Y1 + Y2) / 2;
                double S = A1_A2_S[0];
                double A1 = A1_A2_S[1];
                double A2 = A1_A2_S[2];
                Ellipsoid ellipsoid1 = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), B1);
                double Mm = ellipsoid1.M();
                double Nm = ellipsoid1.N();
                // 计算高斯改正以及投影长度
                MyZDD.get(i).D1 = -(ksai * Math.sin(a12) - eid * Math.cos(a12)) * Math.tan(e1);
                double D2 = Math.pow(ellipsoid1.e1(), 2) * H2 * Math.pow(Math.cos(B1), 2) * Math.sin(2 * a12) * (1 - Math.tan(B1) * S / (2 * Nm * Math.cos(a12))) / (2 * Mm);
                //弧度换算为秒
                MyZDD.get(i).D2 = D2 * 206264.80624709636;
                double D3 = -Math.pow(ellipsoid1.e1(), 2) * Math.pow(S, 2) * Math.pow(Math.cos(B1), 2) * Math.sin(2 * a12) / (12 * Math.pow(Nm, 2));
                MyZDD.get(i).D3 = D3 * 206264.80624709636;
                MyZDD.get(i).GS = MyZDD.get(i).D1 + MyZDD.get(i).D2 + MyZDD.get(i).D3;

                //计算高斯方向改正角
                Ellipsoid ellipsoidm = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), Bm);
                double Rm = ellipsoidm.R();
                double eta_m = ellipsoidm.η();
                double tan_m = ellipsoidm.t();
                double GH = -(x2 - x1) * (2 * Y1 + Y2 - Math.pow(Ym, 3) / Math.pow(Rm, 2)) / (6 * Math.pow(Rm, 2))
                        - Math.pow(eta_m, 2) * tan_m * (Y2 - Y1) * Math.pow(Ym, 2) / Math.pow(Rm, 3);
                MyZDD.get(i).GH = GH * 206264.80624709636;
                //方向值改正
                MyZDD.get(i).DD = MyZDD.get(i).DD + (MyZDD.get(i).GS + MyZDD.get(i).GH) / 206264.80624709636;
            }

            //各测站方向值归零
            for (j = 0; j <= IQ - 1; j++) {
                // NN needs IQ+1 entries. Station j's directions lie at indices NN[j] to NN[j+1]-1.
                int first = NN[j];
                int next = NN[j + 1];
                // A station with one direction is left as it is. Otherwise every direction is
                // reduced so that the first becomes 0.
                if (next - first > 1) {
                    double x = MyZDD.get(first).DD;
                    for (i = first; i <= next - 1; i++) {
                        MyZDD.get(i).DD = MyZDD.get(i).DD - x;
                        // Negative results are wrapped into [0, 2π).
                        if (MyZDD.get(i).DD < 0) {
                            MyZDD.get(i).DD = MyZDD.get(i).DD + 2 * Math.PI;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure returns false, and directions that were already corrected stay changed.
            return false;
        }
        return true;
    }

    /**
     * 获取两个给定点的距离S_
     */
    public double GetDistanceByTwoPoints(int pointId1, int pointId2, List<ZDL> dLlist) {
        double s_ = 0;
        // This searches MyZDL in either direction. The last match wins, and 0 means not found,
        // which FreeTravers rejects through its 0.1 limit.
        for (ZDL dl : MyZDL) {
            if ((dl.ZDLA == pointId1 & dl.ZDLB == pointId2)
                    | (dl.ZDLA == pointId2 & dl.ZDLB == pointId1)) {
                s_ = dl.DL;
            }
        }
        return s_;
    }

}

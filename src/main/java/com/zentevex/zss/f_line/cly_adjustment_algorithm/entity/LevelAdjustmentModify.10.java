package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import android.os.Environment;
import android.util.Log;

import com.zentevex.zss.a_community.utils.NumberFormatUtils;
import java.io.Serializable;
import java.util.List;

import org.xutils.x;

/**
 * Holds the state of one adjustment run. All work happens in the constructor, and ZQ reports
 * whether every step succeeded. A step that returns false, or any exception, leaves ZQ false.
 */
public class LevelAdjustmentModify implements Serializable
{
    private double DX_C;
    private double DX_K;
    private double FLL;
    private GCPCFS GCPC;
    private int IKP;
    private int IOD;
    private int IOS;
    private int IOSS;
    private int IQ;
    private int IUO;
    private int IUP;
    private List<ZDLL> MyZDLL;
    private WQSJX[] SJX;
    private Ellipsoid TQ; // 椭球参数
    private DDPoint.TM TY;
    private int[] NN = new int[0];
    private double[][] A = new double[0][0];
    private double[][] L = new double[0][0];
    private double[][] P = new double[0][0];
    private double[][] AH = new double[0][0];
    private double[][] LH = new double[0][0];
    private double[][] PH = new double[0][0];
    String path = Environment.getExternalStorageDirectory() + "/Android/data/" + x.app().getPackageName() + "/logcat/";
    private int Zone = 1;
    private int ErrorCount = 0;
    public boolean ZQ; // 成功与否
    public List<PCPoint> MyP; //所有点参数集合
    public List<ZDD> MyZDD;
    private int MyHType;
    private int MyDHType;
    public List<ZDL> MyZDL;
    public List<ZDL> MyZDH;

    public LevelAdjustmentModify(List<PCPoint> GCDs,
            List<ZDD> GCJs,
            List<ZDL> GHDs,
            List<ZDL> GCDs_H,
            List<ZDL> DHDs_H,
            String output_Path,
            double ml, double bal1, double bal2, double wxl, int adjTrianglesParm,
            boolean ifPmpcJS, Ellipsoid ell, DDPoint.TM tm,
            double gcdfWCP, double gcdfOH, GCPCFS gcpcfs,
            double wxlhx
            )
    {
        try
        {
            this.ZQ = true;
            // A rejected parameter set throws so that the catch below clears ZQ before any point
            // is touched.
            if (!SetCS(ml, bal1, bal2, wxl, wxlhx)) throw new Exception();
            MyP = GCDs;
            MyZDD = GCJs;
            MyHType = 0;
            MyDHType = 0;

            // 记录各点原来的坐标状态
            for (PCPoint point : GCDs)
            {
                point.ZBZT0 = point.ZBZT;
            }

            switch (adjTrianglesParm)
            {
                case 0: // 平面平差
                    // When there are fewer than two known coordinate points, this mode only logs.
                    // ZQ keeps the true value set above.
                    if (YZD(MyP) < 2)
                    {
                        Log.d("adjust==", "已知坐标点数小于2个，无法进行平面平差计算！");
                    }
                    else
                    {
                        // The first sort uses DHDs_H and only feeds the input file and the
                        // triangle closures. The computation below sorts again with GHDs.
                        MyZDL = DHDs_H;
                        if (!Sorting(MyP, DHDs_H, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                        else if (!WriteFile_Input(output_Path)) ZQ = false;
                        else
                        {
                            // The closure check runs only when IOD is at least 6.
                            if (IOD >= 6)
                            {
                                TriangleErrorOfClosure(MyP, MyZDD, SJX, FLL);
                                if (!WriteFile_TriangleError(output_Path))
                                {
                                    ZQ = false;
                                    return;
                                }
                            }
                            // MyZDL must point at the list passed to Sorting, because the later
                            // steps read MyZDL instead of GHDs.
                            MyZDL = GHDs;
                            if (!Sorting(MyP, GHDs, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                            else if (!calcux0y0(MyP, MyZDL, MyZDD)) ZQ = false;
                            else if (!WriteFile_X0Y0(output_Path)) ZQ = false;
                            else if (!TiChu_XY_New(MyP, MyZDL, MyZDD)) ZQ = false;
                            else if (!Sorting(MyP, MyZDL, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                            else if (!ADJ_XY()) ZQ = false;
                            else if (!WriteFile_PMPC(output_Path, true)) ZQ = false;
                        }
                    }
                    break;
                case 1: // 平面及高程平差
                    if (YZD(MyP) < 2)
                    {
                        // Unlike mode 0, this mode throws, so a shortage of known points ends with
                        // ZQ false.
                        throw new Exception("已知坐标点数小于2个，无法进行平面平差计算！");
                    }
                    if (YZGCD(MyP) < 1)
                    {
                        throw new Exception("已知高程点数小于1个，无法进行高程平差计算！");
                    }
                    MyZDL = DHDs_H;
                    if (!Sorting(MyP, DHDs_H, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                    else
                    {
                        // The results of these writes are ignored in this mode, so a failed input
                        // or closure file does not stop the adjustment.
                        WriteFile_Input(output_Path);
                        if (IOD >= 6)
                        {
                            TriangleErrorOfClosure(MyP, MyZDD, SJX, FLL);
                            WriteFile_TriangleError(output_Path);
                        }
                        if (!ifPmpcJS)
                        {
                            MyZDL = GHDs;
                            if (!Sorting(MyP, GHDs, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                            else if (!calcux0y0(MyP, MyZDL, MyZDD)) ZQ = false;
                            else if (!TiChu_XY_New(MyP, MyZDL, MyZDD)) ZQ = false;
                            else if (!Sorting(MyP, MyZDL, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                            else if (!ADJ_XY()) ZQ = false;
                            else if (!WriteFile_PMPC(output_Path, true)) ZQ = false;
                            else
                            {
                                MyZDL = GCDs_H;
                                if (!Sorting_H(MyP, GCDs_H, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                                else if (!calcuH0(MyP, MyZDL)) ZQ = false;
                                else if (!WriteFile_JSGC(output_Path)) ZQ = false;
                                else if (!TiChu_H_New(MyP, MyZDL, MyZDD)) ZQ = false;
                                else if (!Sorting_H(MyP, MyZDL, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                                else if (!ADJ_H()) ZQ = false;
                                else
                                {
                                    // The height list is kept in MyZDH because MyZDL is reused for
                                    // other lists.
                                    MyZDH = MyZDL;
                                    if (!WriteFile_PCGC(output_Path, true)) ZQ = false;
                                }
                            }
                        }
                        else if (!SetGSCS(ell, tm, Zone, gcdfWCP, gcdfOH, gcpcfs)) ZQ = false;
                        else
                        {
                            if (GCDs_H.size() > 0)
                            {
                                MyZDL = GCDs_H;
                                if (!Sorting_H(MyP, GCDs_H, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP))
                                {
                                    ZQ = false;
                                    // Returning from the constructor skips every later step, and
                                    // ZQ stays false.
                                    return;
                                }
                                if (!calcuH0(MyP, MyZDL))
                                {
                                    ZQ = false;
                                    return;
                                }
                                if (!TiChu_H_New(MyP, MyZDL, MyZDD))
                                {
                                    ZQ = false;
                                    return;
                                }
                                if (!Sorting_H(MyP, MyZDL, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP))
                                {
                                    ZQ = false;
                                    return;
                                }
                                MyZDH = (MyZDL != null) ? MyZDL : null;
                            }
                            else
                            {
                                // With no height observations, MyZDH stays null and the height
                                // adjustment further down is skipped.
                                MyZDH = null;
                            }
                            MyZDL = GHDs;
                            if (!Sorting(MyP, GHDs, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                            else if (!calcux0y0(MyP, MyZDL, MyZDD)) ZQ = false;
                            else if (!TiChu_XY_New(MyP, MyZDL, MyZDD)) ZQ = false;
                            else if (!Sorting(MyP, MyZDL, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                            else if (!WriteFile_JSZB(output_Path)) ZQ = false;
                            else if (!GCZGH(TQ, TY)) ZQ = false;
                            else if (!WriteFile_GH(output_Path)) ZQ = false;
                            else if (!ADJ_XY()) ZQ = false;
                            else if (!WriteFile_PC(output_Path, true)) ZQ = false;
                            else
                            {
                                if (MyZDH != null && MyZDH.size() > 0)
                                {
                                    MyZDL = MyZDH;
                                    if (!Sorting_H(MyP, MyZDL, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP))
                                    {
                                        ZQ = false;
                                        return;
                                    }
                                    // When GCPC is DanXiangAndDuiXiang, distances are first
                                    // processed by DuiXiangBianChang and adjusted with ADJ_H_LH.
                                    // Any other mode goes straight to ADJ_H.
                                    if (GCPC == GCPCFS.DanXiangAndDuiXiang)
                                    {
                                        if (!DuiXiangBianChang(MyZDL, MyP, TQ, TY, MyZDLL, IOSS, DX_C, DX_K))
                                        {
                                            ZQ = false;
                                            return;
                                        }
                                        if (!ADJ_H_LH())
                                        {
                                            ZQ = false;
                                            return;
                                        }
                                    }
                                    else if (!ADJ_H())
                                    {
                                        ZQ = false;
                                        return;
                                    }
                                }
                                if (!WriteFile_JG(output_Path, true)) ZQ = false;
                            }
                        }
                    }
                    break;
                case 2: // 高程平差
                    if (YZGCD(MyP) < 1)
                    {
                        throw new Exception("已知高程点数小于1个，无法进行高程平差计算！");
                    }
                    MyZDL = DHDs_H;
                    // Even in height-only mode, the plane sort runs first so that WriteFile_Input
                    // has sorted data.
                    if (!Sorting(MyP, DHDs_H, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                    else
                    {
                        WriteFile_Input(output_Path);
                        MyZDL = GCDs_H;
                        if (!Sorting_H(MyP, GCDs_H, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                        else if (!calcuH0(MyP, MyZDL)) ZQ = false;
                        else if (!WriteFile_JSGC(output_Path)) ZQ = false;
                        else if (!TiChu_H_New(MyP, MyZDL, MyZDD)) ZQ = false;
                        else if (!Sorting_H(MyP, MyZDL, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                        else if (!ADJ_H()) ZQ = false;
                        else if (!WriteFile_PCGC(output_Path, true)) ZQ = false;
                    }
                    break;
                default:
                    break;
            }
        }
        catch (Exception ex)
        {
            // Any exception in any mode ends the run with ZQ false instead of reaching the caller.
            ex.printStackTrace();
            ZQ = false;
        }
    }

    /**
     * Computes approximate plane coordinates by repeated solving. Each pass solves at most one
     * unknown point and then restarts from the top of the list. If nothing can be solved, it fixes
     * an assumed datum on two points joined by a distance and later maps that back to the known
     * system. Returns false on null input or any exception.
     */
    public boolean calcux0y0(List<PCPoint> points, List<ZDL> zdlList, List<ZDD> zddList)
    {
        if (points == null) return false;
        try
        {
            // Points computed in an earlier call are reset to unknown so that they are derived
            // again from the current observations.
            for (PCPoint point : points)
            {
                if (point.ZBZT == ZBZTType.JSD)
                {
                    point.ZBZT = ZBZTType.WZD;
                }
            }
            int loopCount = 0;
            int found = 0;
            int datumSet = 0;
            // `&` evaluates WZZB on every test. The cap of 10000 passes stops the loop if some
            // points can never be solved.
            while ((WZZB(points) > 0) & (loopCount < 10000))
            {
                loopCount++;
                // A value of 500 marks that an assumed datum was set. It is kept so that later
                // solution codes stay above it, for example 500 + 2 for a forward intersection.
                // Otherwise the counter restarts at 0 each pass.
                if (found >= 500) found = 500;
                else found = 0;
                for (PCPoint point : points)
                {
                    if (point.ZBZT != ZBZTType.WZD) continue;
                    if (FreeTravers(point.ID, points, zdlList, zddList))
                    {
                        // The added amount records the method: 1 for traverse, 2 for forward
                        // intersection, 3 for resection, 4 for distance intersection. The sum is
                        // turned into the point's TJ code.
                        found++;
                        point.TJ = JSTJ.getJSTJ(found);
                        // Stop after one success so that the next pass can use the newly solved
                        // point from the start of the list.
                        break;
                    }
                    if (ForwardIntersection(point.ID, zddList, points))
                    {
                        found += 2;
                        point.TJ = JSTJ.getJSTJ(found);
                        break;
                    }
                    if (BackIntersection(point.ID, points, zddList))
                    {
                        found += 3;
                        point.TJ = JSTJ.getJSTJ(found);
                        break;
                    }
                    if (DistanceIntersection(point.ID, points, zdlList, zddList))
                    {
                        found += 4;
                        point.TJ = JSTJ.getJSTJ(found);
                        break;
                    }
                }
                if (found == 0)
                {
                    // An assumed datum needs two points, so with IKP below 2 the loop stops and
                    // the remaining points stay unsolved.
                    if (IKP < 2) break;
                    // 无法继续推算时，取两个有边长的已知点建立假定坐标系
                    for (int first = 0; first < IKP; first++)
                    {
                        for (int second = IKP; second < IQ; second++)
                        {
                            // The pair must be joined by a distance, because that distance sets
                            // the scale of the assumed system.
                            if (!FindBC(first, second, zdlList)) continue;
                            // The real coordinates are saved in X0 and Y0 before being replaced.
                            // The first point becomes the origin (0, 0), and the second lies on
                            // the X axis at the measured distance. For example, a distance of
                            // 125.4 places it at (125.4, 0).
                            MyP.get(first).X0 = MyP.get(first).X;
                            MyP.get(first).Y0 = MyP.get(first).Y;
                            MyP.get(first).X = 0.0;
                            MyP.get(first).Y = 0.0;
                            MyP.get(first).ZBZT = ZBZTType.YZD;
                            MyP.get(first).TJ = JSTJ.WDX_YZ;
                            MyP.get(second).X0 = MyP.get(second).X;
                            MyP.get(second).Y0 = MyP.get(second).Y;
                            MyP.get(second).X = GetDistanceByTwoPoints(first, second, zdlList);
                            MyP.get(second).Y = 0.0;
                            MyP.get(second).ZBZT = ZBZTType.YZD;
                            MyP.get(second).Zone = MyP.get(first).Zone;
                            MyP.get(second).TJ = JSTJ.WDX_YZ;
                            // The other points among the first IKP are set back to unknown, so
                            // they are recomputed in the assumed system. Their real values are
                            // kept in X0 and Y0 for the fit below.
                            for (int k = 0; k < IKP; k++)
                            {
                                if ((k != first) & (k != second))
                                {
                                    MyP.get(k).X0 = MyP.get(k).X;
                                    MyP.get(k).Y0 = MyP.get(k).Y;
                                    MyP.get(k).ZBZT = ZBZTType.WZD;
                                }
                            }
                            found = 500;
                            datumSet = 1;
                            break;
                        }
                        if (found == 500) break;
                    }
                }
            }
            // Four-parameter fit of X0 = dx + a*X + b*Y and Y0 = dy - b*X + a*Y. Only points among
            // the first IKP whose code is at least WDX_YZ are used, and each gives two equally
            // weighted rows. For example, 3 such points give 6 rows and a 6x6 identity weight
            // matrix. The constants are negated X0 and Y0 values. Four unknowns need at least two
            // points.
            if (datumSet != 0)
            {
                // 用已知点将假定坐标四参数转换到已知坐标系
                int knownCount = 0;
                for (int k = 0; k < IKP; k++)
                {
                    if (points.get(k).TJ.getCode() >= JSTJ.WDX_YZ.getCode())
                    {
                        knownCount++;
                    }
                }
                int rows = knownCount * 2;
                double[][] coefficients = new double[rows][4];
                double[][] weights = new double[rows][rows];
                double[][] constants = new double[rows][1];
                int index = 0;
                for (int k = 0; k < IKP; k++)
                {
                    if (points.get(k).TJ.getCode() >= JSTJ.WDX_YZ.getCode())
                    {
                        index++;
                        int rowX = index * 2 - 2;
                        coefficients[rowX][0] = 1.0;
                        coefficients[rowX][1] = 0.0;
                        coefficients[rowX][2] = points.get(k).X;
                        coefficients[rowX][3] = points.get(k).Y;
                        int rowY = index * 2 - 1;
                        coefficients[rowY][0] = 0.0;
                        coefficients[rowY][1] = 1.0;
                        coefficients[rowY][2] = points.get(k).Y;
                        coefficients[rowY][3] = -points.get(k).X;
                        weights[rowX][rowX] = 1.0;
                        weights[rowY][rowY] = 1.0;
                        constants[rowX][0] = -points.get(k).X0;
                        constants[rowY][0] = -points.get(k).Y0;
                    }
                }
                Mat mat = new Mat(coefficients, weights, constants);
                Double dx = mat.X()[0][0];
                Double dy = mat.X()[1][0];
                Double a = mat.X()[2][0];
                Double b = mat.X()[3][0];
                // The transform is applied to every point up to IQ solved from the datum, and the
                // result replaces both the assumed and the saved coordinates.
                for (int k = 0; k < IQ; k++)
                {
                    if (points.get(k).TJ.getCode() >= JSTJ.WDX_YZ.getCode())
                    {
                        points.get(k).X0 = NumberFormatUtils.add(NumberFormatUtils.add(dx, NumberFormatUtils.multiply(a, points.get(k).X)), NumberFormatUtils.multiply(b, points.get(k).Y));
                        points.get(k).Y0 = NumberFormatUtils.add(NumberFormatUtils.subtract(dy, NumberFormatUtils.multiply(b, points.get(k).X)), NumberFormatUtils.multiply(a, points.get(k).Y));
                        points.get(k).X = points.get(k).X0;
                        points.get(k).Y = points.get(k).Y0;
                    }
                }
            }
            // 恢复参与推算的点的坐标状态
            for (PCPoint point : points)
            {
                if (point.TJ.getCode() >= JSTJ.WDX_YZ.getCode())
                {
                    if (point.ZBZT0 == ZBZTType.YZD)
                    {
                        point.ZBZT = ZBZTType.YZD;
                        continue;
                    }
                    if (point.ZBZT0 == ZBZTType.WZD)
                    {
                        point.ZBZT = ZBZTType.JSD;
                    }
                }
            }
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }
}

/*
 * Runs a survey control-network adjustment in steps. The parameterised constructor picks a plane
 * run, a plane-plus-height run or a height-only run, and the first failing step sets ZQ to false.
 * Sorting or Sorting_H first reorders the point list so known points come first, and writes the
 * counts (IQ, IKP, IUP, IOD, IOS) and the station offsets NN into fields that every later step
 * reads; edges and directions refer to points by their index in MyP, so any reorder must be
 * followed by a fresh sort. Approximate positions come from calcux0y0 and calcuH0, and the TiChu_*
 * methods drop observations tied to unusable points. ADJ_XY, ADJ_H or ADJ_H_LH then build design,
 * weight and constant matrices from MyP, MyZDD and MyZDL and repeat a least-squares solve through
 * Mat until the largest correction is at most 0.01. The WriteFile_* methods append report sections
 * to one text file in the directory held by path.
 */
package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import android.os.Environment;
import android.util.Log;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import org.xutils.x;
import java.util.Arrays;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.io.File;
import java.io.FileOutputStream;
import com.zentevex.zss.a_community.utils.NumberFormatUtils;

/**
 * 水准平差类: holds the state of one adjustment run (points, directions, distances and height
 * differences). All work happens in the constructor, and ZQ reports whether every step succeeded.
 * Sorting or Sorting_H fill the point and observation counts that the other steps read, and the
 * WriteFile_* routines write the report sections as text files under path.
 */
public class LevelAdjustmentModify implements Serializable {

    /**
     * 输出已知高程时从高程中减去的值
     */
    private double DHp;
    /**
     * DuiXiangBianChang sets this field and DX_K to the means of C and K over all reciprocal
     * pairs, and WriteFile_JG prints them under the pair table.
     */
    private double DX_C; //对向观测边参数C的平均值
    private double DX_K; //对向观测边参数K的平均值
    /**
     * ADJ_XY sets this to IO − 2·IUP. When it is zero, ADJ_XY returns before it computes M0 and
     * the error ellipses, so those point fields keep their earlier values.
     */
    private int DYGC;//多余观测数
    //测角中误差
    private double EM;
    /*近似平差*/
    private double FLL;//由三角形闭合差求得的测角中误差
    //测距固定误差
    private double FM;
    /**
     * 高程平差方式
     */
    private GCPCFS GCPC;
    //测距比例误差
    private double GM;
    /**
     * Sorting and Sorting_H put known points at indices 0..IKP−1, so a point index p is an unknown
     * exactly when p ≥ IKP. Its columns in the design matrices start at p − IKP for heights and at
     * 2·(p − IKP) for coordinates.
     */
    private int IKP;//已知点个数
    /**
     * ADJ_XY sets this to IOD + IOS. It is the row count of A, P and L, with the direction rows
     * first and the distance rows after them.
     */
    private int IO;//观测值个数
    /**
     * Counts only the directions that Sorting keeps, which are those at stations with at least two
     * directions. They fill MyZDD positions 0..IOD−1 in station order.
     */
    private int IOD;//方向观测值个数
    private int IOH;
    /**
     * Number of edges in MyZDL after sorting. ADJ_H uses it as its row count, and ADJ_XY uses it
     * as the number of distance rows that follow the direction rows.
     */
    private int IOS;//单向边个数
    /**
     * Written by DuiXiangBianChang. ADJ_H_LH uses IOS − IOSS rows, because each reciprocal pair
     * takes the place of its two one-way edges.
     */
    private int IOSS; //对向观测边个数
    /**
     * Taken from the size of the sorted list. NN must hold IQ + 1 entries, because loops over
     * stations read NN[j + 1] for j up to IQ − 1.
     */
    private int IQ;//总点数
    /**
     * Sorting sets this to the number of stations left with fewer than two directions. ADJ_XY
     * reserves one orientation column for each of the other IQ − IUO stations.
     */
    private int IUO;//固定点个数
    /**
     * Number of unknown points, IQ − IKP. ADJ_H and ADJ_H_LH solve one height per unknown point,
     * and ADJ_XY solves two coordinates per unknown point.
     */
    private int IUP;//未知点个数
    /**
     * ADJ_XY sets this to 2·IUP. The orientation columns of A start at this offset.
     */
    private int IZ;//坐标未知数个数
    /**
     * 大气折光系数
     */
    private double K;
    /**
     * Taken from the final plane solution. It scales each point's MX2, MY2, E and F.
     */
    private double M0;//单位权中误差
    /**
     * ADJ_H or ADJ_H_LH compute this as sqrt(VV / redundancy), but only when the redundancy is
     * positive. Each point's MH is M0H times the square root of its diagonal cofactor.
     */
    private double M0H;
    public List<ZDL> MyZDLH;//传递单向的另一种高程
    /**
     * Reciprocal pairs built by DuiXiangBianChang. ADJ_H_LH writes their rows first, then skips
     * the one-way edges that these pairs already cover.
     */
    private List<ZDLL> MyZDLL;//单项边平差链表
    private int No_S;
    private double[] S;
    /**
     * Filled by TriangleErrorOfClosure. WriteFile_TriangleError iterates it after a null check,
     * and WriteFile_JS iterates it directly.
     */
    private WQSJX[] SJX;                                //完全三角形
    /**
     * Set by SetGSCS and passed, together with TY, to GCZGH and DuiXiangBianChang for the
     * ellipsoid and projection reductions.
     */
    private Ellipsoid TQ;//参考椭球体
    private DDPoint.TM TY;
    private double[] diff;
    /**
     * 垂线偏差卯酉分量
     */
    private double eid;
    /**
     * 垂线偏差子午分量
     */
    private double ksai;
    private int[] neighbor;
    private boolean[] used;
    /**
     * Station offsets written by Sorting: the directions of station j are MyZDD[NN[j]] to
     * MyZDD[NN[j + 1] − 1]. For stations with 3, 1 and 2 directions, NN is {0, 3, 3, 5}, because a
     * lone direction is dropped and leaves an empty group.
     */
    private int[] NN;//每个测站零方向的起始位置索引
    /**
     * Resized in ADJ_XY to IO rows by 2·IUP + (IQ − IUO) columns. Coordinate unknowns are in
     * centimetres and orientation unknowns are in seconds.
     */
    private double[][]  A; //系数阵
    private double[][] L;//观测值向量
    private double[][]  P;//权矩阵
    /**
     * AH, LH and PH are the height counterparts of A, L and P. ADJ_H or ADJ_H_LH size them for
     * each run, with one row per equation and one column per unknown height.
     */
    private double[][] AH;
    private double[][] LH;
    private double[][] PH;
    /**
     * Output directory ending in a slash. Every WriteFile_* call opens path + fileName in append
     * mode.
     */
    String path;
    /**
     * Stays 1 unless SetGSCS is given another zone. The constructor passes this field itself to
     * SetGSCS, so the value there is also 1.
     */
    private int Zone;//投影带号
    /**
     * Shared by ADJ_H, ADJ_H_LH, ErrorEquationOfDirection and ErrorEquationOfDistance, and set to
     * zero only in the no-argument constructor. Across a whole run, the first ten oversized
     * constant terms are only logged, and the next one makes the current step return false.
     */
    private int ErrorCount;  //方向值误差方程常数项超限次数
    /**
     * Set to true at the start of the parameterised constructor. The first failing step, or any
     * exception caught there, sets it to false.
     */
    public boolean ZQ; // 成功与否
    /**
     * Shared point list. After each sort, a point's index in this list equals its ID, and the
     * ZDLA, ZDLB, ZDDA and ZDDB values in edges and directions are indices into it.
     */
    public List<PCPoint> MyP;//存储图根点坐标
    /**
     * Direction observations with DD in radians. After Sorting they are grouped by station in NN
     * order and ordered by ascending DD within each group.
     */
    public List<ZDD> MyZDD;//存储单向角
    /**
     * 边观测类型：0 高差观测值，1 斜距观测值
     */
    private int MyHType;
    /**
     * 斜距观测时的高差方式：0 高差，1 三角，2 坐标
     */
    private int MyDHType;
    /**
     * Edge list for the current step. The constructor points it at a different input list (DHDs_H,
     * GHDs, GCDs_H or MyZDH) before each sort.
     */
    public List<ZDL> MyZDL;//传递单向边列表
    /**
     * Height edges kept aside in the combined run for the later height adjustment; WriteFile_JSZB
     * lists them.
     */
    public List<ZDL> MyZDH;//传递单向的高程列表

    /**
     * 构造类
     */
    public LevelAdjustmentModify() {
        // The empty matrices give the System.arraycopy calls in ADJ_XY, ADJ_H and ADJ_H_LH a
        // zero-length source on the first run, so the resized matrices start as all zeros.
        super();
        this.NN = new int[0];
        this.A = new double[0][0];
        this.L = new double[0][0];
        this.P = new double[0][0];
        this.AH = new double[0][0];
        this.LH = new double[0][0];
        this.PH = new double[0][0];

        // Reports go to a logcat folder under this app's directory on external storage. The
        // trailing slash lets each writer append the file name directly.
        path = Environment.getExternalStorageDirectory() + "/Android/data/"
                + x.app().getPackageName() + "/logcat/";
        Zone = 1;
        // The error counter is set to zero only here, so it keeps counting across all adjustment
        // steps of one object.
        ErrorCount = 0;
    }
    /**
     *功    能： 高程平差
     */
    public boolean ADJ_H() {
        // Iterative height adjustment by indirect observations. Each MyZDL edge gives one row: −1
        // in the start point's column and +1 in the end point's column when that point is unknown,
        // a weight of 1/Length (MyDHType 0) or 1/D², and a constant of Hend − Hstart − DH.
        // Example: a known start at 10.000, an end approximated at 12.000 and DH 2.003 give the
        // constant −0.003 and a single +1. The solve repeats on updated heights until the largest
        // correction is at most 0.01, and then M0H and each MH are derived.
        try {
            // With no edges there is no equation, and the step reports failure.
            if (IOS == 0) {
                return false;
            }
            // Resize to IOS rows by IUP columns. Rows already in AH are carried over and new rows
            // start at zero; the ±1 entries written below are the same on every pass.
            double[][] dyjz = new double[IOS][IUP];

            System.arraycopy(AH, 0, dyjz, 0, AH.length);

            AH = dyjz.clone();//### >> 原始设计矩阵B

            double[][] dyycz = new double[IOS][
                    IOS];
            System.arraycopy(PH, 0, dyycz, 0, PH.length);
            PH = dyycz.clone();//原始权矩阵P

            double[][] dylz = new double[IOS][1];
            System.arraycopy(LH, 0, dylz, 0, LH.length);
            LH = dylz.clone();//### >> 原始残差矩阵 W

            int ZZ;//观测边序号
            int Zi =0;
            // Every edge produces exactly one equation, so row Zi equals ZZ throughout this loop.
            for (ZZ = 0; ZZ <= IOS - 1; ZZ++) {
                int s = MyZDL.get(ZZ).ZDLA; //两导线点ID
                int e = MyZDL.get(ZZ).ZDLB;
                // Levelling sections are weighted by inverse length, and slope-distance data by
                // inverse squared distance. A 200 m edge gets weight 1/40000.
                if (MyDHType == 0)
                    PH[Zi][Zi] = 1.0 / MyZDL.get(ZZ).Length;// 权值
                else
                    PH[Zi][Zi] = 1.0 / Math.pow(MyZDL.get(ZZ).D, 2); // 权值

                double dhe=MyP.get(e).H;
                double dhs=MyP.get(s).H;
                double dhz=MyZDL.get(ZZ).DH;

                // # 残差值 L = ( Hj - Hi ) - hij
                double ph = dhe - dhs - dhz;
                // A constant above 0.5 is logged against ErrorCount, but its row is still used.
                // The step ends with false only when the shared limit has already been reached.
                if (Math.abs(ph) > 0.5) {
                    if (ErrorCount<10){
                        Log.d("lxy==",
                                MyP.get(s).PName + "-"
                                        + MyP.get(e).PName + "高程误差方程常数项太大！");
                        ErrorCount++;
                    }else
                    {
                        Log.d("lxy==","错误次数过多，计算即将终止！");
                        return false;
                    }
                }
                LH[Zi][0] = ph;// 残差矩阵 L
                // Known points (index below IKP) get no column. Their height stays fixed and
                // enters only through the constant term.
                if (s >= IKP) {
                    AH[Zi][s - IKP] = -1;
                }

                if (e >= IKP) {
                    AH[Zi][e - IKP] = 1;
                }
                Zi++;
            }

            // Mat receives the design, weight and constant matrices; the rows of its X() are read
            // as height corrections in unknown-point order.
            Mat CMH = new Mat(AH, PH, LH);
            // Corrections are added to the stored heights, so the next pass linearises around the
            // improved values.
            for (Zi = IKP; Zi <= IQ - 1; Zi++) {
                MyP.get(Zi).dH = CMH.X()[Zi
                        - IKP][0];
                MyP.get(Zi).H += MyP.get(Zi).dH;
            }

            // Repeats until no correction exceeds 0.01. There is no pass limit, so the loop ends
            // only by converging, by the error limit or by an exception. Only LH changes between
            // passes, because AH and PH depend on the edge list alone.
            while (MaxDxy(CMH.X()) > 0.01) {
                Zi = 0;
                for (ZZ = 0; ZZ <= IOS - 1; ZZ++) {
                    int s = MyZDL.get(ZZ).ZDLA; //两导线点ID
                    int e = MyZDL.get(ZZ).ZDLB;
                    if (MyDHType == 0)
                        PH[Zi][Zi] = 1.0 / MyZDL.get(ZZ).Length;// 权值
                    else
                        PH[Zi][Zi] = 1.0 / Math.pow(MyZDL.get(ZZ).D, 2); // 权值

                    double dhe=MyP.get(e).H;
                    double dhs=MyP.get(s).H;
                    double dhz=MyZDL.get(ZZ).DH;

                    // # 残差值 L = ( Hj - Hi ) - hij
                    double ph = dhe - dhs - dhz;
                    if (Math.abs(ph) > 0.5) {
                        if (ErrorCount<10){
                            Log.d("lxy==",
                                    MyP.get(s).PName + "-"
                                            + MyP.get(e).PName + "高程误差方程常数项太大！");
                            ErrorCount++;
                        }else
                        {
                            Log.d("lxy==","错误次数过多，计算即将终止！");
                            return false;
                        }
                    }
                    LH[Zi][0] = ph;// 残差矩阵 L
                    if (s >= IKP) {
                        AH[Zi][s - IKP] = -1;
                    }

                    if (e >= IKP) {
                        AH[Zi][e - IKP] = 1;
                    }
                    Zi++;
                }
                CMH = new Mat(AH, PH, LH);
                for (Zi = IKP; Zi <= IQ - 1; Zi++) {
                    MyP.get(Zi).dH = CMH.X()[Zi
                            - IKP][0];
                    MyP.get(Zi).H += MyP.get(Zi).dH;
                }
            }

            // Redundancy is edges minus unknown heights. When it is not positive, M0H keeps its
            // earlier value (zero on a fresh object) and the MH values scale with it.
            if (IOS - IUP > 0) {
                M0H = Math.sqrt(CMH
                        .VV()
                        / (IOS - IUP));
            }

            // 对角线位置是所求所有点点位中误差的平方
            for (Zi = IKP; Zi <= IQ - 1; Zi++) {
                // Example: M0H 0.004 and a diagonal cofactor of 0.25 give MH = 0.004·0.5 = 0.002.
                MyP.get(Zi).MH = M0H
                        * Math.sqrt(CMH.Qx()[Zi
                        - IKP][Zi
                        - IKP]);
            }
            return true;
        } catch (Exception e) {
            // The stack trace is only read, not printed; every exception leads to the false return
            // below.
            e.getStackTrace();
        }
        return false;
    }

    // # 最小二乘收敛
    public boolean ADJ_H_LH() {
        // Height adjustment that combines reciprocal pairs with one-way edges. The row count is
        // IOS + IOSS − 2·IOSS = IOS − IOSS: 10 edges with 3 pairs give 3 pair rows plus 4
        // remaining one-way rows. Pair rows use the pair's mean distance D with weight 1/D².
        // One-way rows use their own D with half that weight. Both kinds use the constant Hend −
        // Hstart − DH. DuiXiangBianChang must run first, since it fills MyZDLL and IOSS;
        // iteration, M0H and MH then follow ADJ_H.
        try {
            double[][] dyjz = new double[(IOS + IOSS - IOSS * 2 - 1 + 1)][(IUP - 1 + 1)];

            System.arraycopy(AH, 0, dyjz, 0, AH.length);

            AH = dyjz.clone();//### >> 原始设计矩阵B

            double[][] dyycz = new double[(IOSS + IOS - IOSS * 2 - 1 + 1)][(IOS + IOSS - IOSS * 2
                    - 1 + 1)];
            System.arraycopy(PH, 0, dyycz, 0, PH.length);
            PH = dyycz.clone();//原始权矩阵P

            double[][] dylz = new double[(IOS + IOSS - IOSS * 2 - 1 + 1)][1];
            System.arraycopy(LH, 0, dylz, 0, LH.length);
            LH = dylz.clone();//### >> 原始残差矩阵 W

            // No rows remain when IOS equals IOSS, and the method then returns false.
            if (!(IOS + IOSS - IOSS * 2 == 0)) {
                int ZZ; //导线边
                int Zi;
                // Pair rows are written first, so the one-way rows start at index IOSS.
                Zi = 0;
                // # > 首先计算单向边
                for (ZZ = 0; ZZ <= IOSS - 1; ZZ++) {
                    int s = MyZDLL.get(ZZ).ZDLA; //两导线点ID
                    int e = MyZDLL.get(ZZ).ZDLB;
                    // A pair's DH is the mean of its two reduced one-way differences from
                    // DuiXiangBianChang.
                    PH[Zi][Zi] = 1.0 / Math.pow(MyZDLL.get(ZZ).D, 2);
                    // 权值

                    double dhe=(MyP.get(e).H);
                    double dhs=(MyP.get(s).H);
                    double dhz=(MyZDLL.get(ZZ).DH);

                    // # 残差值 L = ( Hj - Hi ) - hij
                    double ph = dhe - dhs - dhz;
                    if (Math.abs(ph)>0.5)
                    {
                        if (ErrorCount<10){
                            Log.d("lxy==",
                                    MyP.get(s).PName + "-"
                                            + MyP.get(e).PName + "高程误差方程常数项太大！");
                            ErrorCount++;
                        }else
                        {
                            Log.d("lxy==","错误次数过多，计算即将终止！");
                            return false;
                        }
                    }
                    LH[Zi][0] = ph;// 残差矩阵 L
                    if (s >= IKP) {
                        AH[Zi][s - IKP] = -1;
                    }
                    if (e >= IKP) {
                        AH[Zi][e - IKP] = 1;
                    }
                    Zi++;
                }

                // # > 然后才计算单点边
                for (ZZ = 0; ZZ <= IOS - 1; ZZ++) {
                    // PD_DX matches names in either order, so both one-way edges of a reciprocal
                    // pair are skipped here.
                    if (PD_DX(MyZDL.get(ZZ).ZDLAName, MyZDL
                            .get(ZZ).ZDLBName, MyZDLL)) {
                        continue;
                    }
                    int s = MyZDL.get(ZZ).ZDLA; //两导线点ID
                    int e = MyZDL.get(ZZ).ZDLB;
                    // A one-way row gets half the weight of a pair row with the same D.
                    PH[Zi][Zi] = 0.5 / Math.pow(MyZDL
                            .get(ZZ).D, 2); // 权值

                    double dhe=(MyP.get(e).H);
                    double dhs=(MyP.get(s).H);
                    double dhz=(MyZDL.get(ZZ).DH);

                    // # 残差值 L = ( Hj - Hi ) - hij
                    double ph = dhe - dhs - dhz;
                    if (Math.abs(ph)>0.5)
                    {
                        if (ErrorCount<10){
                            Log.d("lxy==",
                                    MyP.get(s).PName + "-"
                                            + MyP.get(e).PName + "高程误差方程常数项太大！");
                            ErrorCount++;
                        }else
                        {
                            Log.d("lxy==","错误次数过多，计算即将终止！");
                            return false;
                        }
                    }
                    LH[Zi][0] = ph;// 残差矩阵 L
                    if (s >= IKP) {
                        AH[Zi][s - IKP] = -1;
                    }
                    if (e >= IKP) {
                        AH[Zi][e - IKP] = 1;
                    }
                    Zi++;

                }

                Mat CMH = new Mat(AH, PH, LH);

                for (Zi = IKP; Zi <= IQ - 1; Zi++) {
                    MyP.get(Zi).dH = CMH.X()[Zi
                            - IKP][0];
                    MyP.get(Zi).H += MyP.get(Zi).dH;
                }

                // Each pass rebuilds the rows in the same order as the first pass, so row Zi
                // always stands for the same observation.
                while (MaxDxy(CMH.X()) > 0.01) {
                    Zi = 0;
                    for (ZZ = 0; ZZ <= IOSS - 1; ZZ++) {

                        int s = MyZDLL.get(ZZ).ZDLA; //两导线点ID
                        int e = MyZDLL.get(ZZ).ZDLB;
                        PH[Zi][Zi] = 1.0 / Math.pow(MyZDLL
                                .get(ZZ).D, 2);// 权值

                        double dhe=(MyP.get(e).H);
                        double dhs=(MyP.get(s).H);
                        double dhz=(MyZDLL.get(ZZ).DH);

                        // # 残差值 L = ( Hj - Hi ) - hij
                        double ph = dhe - dhs - dhz;
                        if (Math.abs(ph)>0.5)
                        {
                            if (ErrorCount<10){
                                Log.d("lxy==",
                                        MyP.get(s).PName + "-"
                                                + MyP.get(e).PName + "高程误差方程常数项太大！");
                                ErrorCount++;
                            }else
                            {
                                Log.d("lxy==","错误次数过多，计算即将终止！");
                                return false;
                            }
                        }
                        LH[Zi][0] = ph;// 残差矩阵 L
                        if (s >= IKP) {
                            AH[Zi][s - IKP] = -1;
                        }
                        if (e >= IKP) {
                            AH[Zi][e - IKP] = 1;
                        }
                        Zi++;
                    }

                    for (ZZ = 0; ZZ <= IOS - 1; ZZ++) {
                        if (PD_DX(MyZDL.get(ZZ).ZDLAName,
                                MyZDL.get(ZZ).ZDLBName, MyZDLL))
                            continue;

                        int s = MyZDL.get(ZZ).ZDLA; //两导线点ID
                        int e = MyZDL.get(ZZ).ZDLB;
                        PH[Zi][Zi] = 0.5 / Math
                                .pow(MyZDL.get(ZZ).D, 2); // 权值

                        double dhe=(MyP.get(e).H);
                        double dhs=(MyP.get(s).H);
                        double dhz=(MyZDL.get(ZZ).DH);

                        // # 残差值 L = ( Hj - Hi ) - hij
                        double ph = dhe - dhs - dhz;
                        if (Math.abs(ph)>0.5)
                        {
                            if (ErrorCount<10){
                                Log.d("lxy==",
                                        MyP.get(s).PName + "-"
                                                + MyP.get(e).PName + "高程误差方程常数项太大！");
                                ErrorCount++;
                            }else
                            {
                                Log.d("lxy==","错误次数过多，计算即将终止！");
                                return false;
                            }
                        }

                        LH[Zi][0] = ph;// 残差矩阵 L
                        if (s >= IKP) {
                            AH[Zi][s - IKP] = -1;
                        }
                        if (e >= IKP) {
                            AH[Zi][e - IKP] = 1;
                        }
                        Zi++;

                    }

                    CMH = new Mat(AH, PH,
                            LH);
                    for (Zi = IKP; Zi <= IQ - 1; Zi++) {
                        MyP.get(Zi).dH = CMH.X()[Zi
                                - IKP][0];
                        MyP.get(Zi).H += MyP.get(Zi).dH;
                    }
                }
                // Pair rows count once here, so the redundancy is (IOS − IOSS) − IUP.
                if (IOS
                        + IOSS
                        - IOSS
                        * 2 - IUP > 0) {
                    M0H = Math
                                            .sqrt(CMH.VV()
                                            / (IOS
                                            + IOSS
                                            - IOSS
                                            * 2 - IUP));
                }

                // 对角线位置是所求所有点点位中误差的平方
                for (Zi = IKP; Zi <= IQ - 1; Zi++) {
                    MyP.get(Zi).MH = M0H
                            * Math
                            .sqrt(CMH.Qx()[Zi
                                    - IKP][Zi
                                    - IKP]);
                }

                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 平面平差
     * @return true-成功 false-失败
     */
    public boolean ADJ_XY() {
        // Plane adjustment by indirect observations. A has IO rows (directions, then distances)
        // and 2·IUP coordinate columns, followed by one orientation column per station with at
        // least two directions. ErrorEquationOfDirection and ErrorEquationOfDistance fill A, P and
        // L from the current coordinates; Mat solves for corrections in centimetres, which are
        // divided by 100 and added to X and Y. Solving repeats until no unknown exceeds 0.01 or
        // until 50 repeat passes. Residuals, adjusted observations, M0 and error ellipses are then
        // derived from the last solve.
        IZ = 2 * IUP; IO = IOD + IOS;
        // Example: 3 unknown points and 4 stations, one of them with fewer than two directions,
        // give nc = 6 + 3 = 9 columns.
        int nc = IZ + IQ - IUO;
        try {
            double[][] TempDouble ;
            // Resize to IO × nc. Rows of a previous A are kept and new rows start at zero; the
            // equation builders then write only the columns of the points each row involves.
            TempDouble = new double[IO][nc];
            System.arraycopy(A, 0, TempDouble, 0, A.length);
            A = TempDouble.clone();

            TempDouble = new double[IO - 1 + 1][IO - 1 + 1];
            System.arraycopy(P, 0, TempDouble, 0, P.length);
            P = TempDouble.clone();

            TempDouble = new double[IO - 1 + 1][1];
            System.arraycopy(L, 0, TempDouble, 0, L.length);
            L = TempDouble.clone();

            // Both builders run with checking on. Either returns false when the oversized-constant
            // limit is passed or when an exception occurs.
            if (!ErrorEquationOfDirection(true)) return false;
            if (!ErrorEquationOfDistance(true)) return false;


            ///矩阵法求解
            Mat mat_X = new Mat(A, P, L);
            //计算平面平差坐标改正数(改正数单位为厘米)
            for (int i = IKP; i <=IQ - 1 ; i++) {
                // Unknown point i owns column 2(i − IKP) for X and 2(i − IKP) + 1 for Y. A
                // solution of 1.5 cm becomes 0.015 m.
                MyP.get(i).dX = mat_X.X()[2 * (i - IKP)][0] / 100;
                MyP.get(i).dY = mat_X.X()[2 * (i - IKP) + 1][0] / 100;
                MyP.get(i).X = MyP.get(i).X + MyP.get(i).dX;
                MyP.get(i).Y = MyP.get(i).Y + MyP.get(i).dY;
            }
            int iterationNumber = 1;
            // MaxDxy scans every unknown, including orientation unknowns, which are in seconds.
            while (MaxDxy(mat_X.X()) > 0.01) {
                //误差方程式
                if (!ErrorEquationOfDirection(true)) return false;
                if (!ErrorEquationOfDistance(true)) return false;

                mat_X = new Mat(A, P, L);
                for (int i = IKP; i <= IQ - 1; i++) {
                    MyP.get(i).dX = mat_X.X()[2 * (i - IKP)][0] / 100;
                    MyP.get(i).dY = mat_X.X()[2 * (i - IKP) + 1][0] / 100;
                    MyP.get(i).X = MyP.get(i).X + MyP.get(i).dX;
                    MyP.get(i).Y = MyP.get(i).Y + MyP.get(i).dY;
                }

                iterationNumber = iterationNumber + 1;
                // After 50 repeat passes the loop stops with the latest coordinates and logs the
                // count.
                if (iterationNumber > 50) {
                    Log.d("lxy==", "平面平差迭代次数：" + iterationNumber);
                    break;
                }
            }

            //计算方向平差值(角度单位为秒)
            for (int i = 0; i <= IOD - 1; i++) {
                // Direction residuals are in seconds; dividing by 206264.806… seconds per radian
                // turns them into radians before they are added to DD. A residual of 2.0″ adds
                // about 9.7e−6 rad.
                MyZDD.get(i).VD = mat_X.V()[i][0];
                //方向平差值
                MyZDD.get(i).DD = MyZDD.get(i).DD + MyZDD.get(i).VD / 206264.80624709636;
            }
            // 一个测站上只有一个方向时，无需将方向值化为从零开始的值
            for (int zddIndex = 0; zddIndex <= IQ - 1; zddIndex++) {
                // Re-zeroing subtracts the station's first direction from all of its directions
                // and wraps negative results by 2π, so the first adjusted direction reads 0. NN
                // must have IQ + 1 entries for this loop.
                if (NN[zddIndex + 1] - NN[zddIndex] <= 1)
                    continue;
                double base = MyZDD.get(NN[zddIndex]).DD;
                for (int groupIndex = NN[zddIndex] ; groupIndex <= NN[zddIndex + 1] - 1 ; groupIndex++) {
                    MyZDD.get(groupIndex).DD = MyZDD.get(groupIndex).DD - base;
                    if (MyZDD.get(groupIndex).DD < 0)
                        MyZDD.get(groupIndex).DD = MyZDD.get(groupIndex).DD + 2 * Math.PI;
                }
            }

            //计算距离平差值(长度单位为米)
            for (int i = 0; i <= IOS - 1; i++) {
                // Distance residuals are in centimetres, like L, so they are divided by 100 to get
                // metres.
                MyZDL.get(i).VL = mat_X.V()[IOD + i][0] / 100;
                MyZDL.get(i).DL = MyZDL.get(i).DL + MyZDL.get(i).VL;
            }


            // With no redundant observations the precision step is skipped, and the method still
            // reports success.
            DYGC = IO - 2 * IUP;
            if (DYGC == 0)
                return true;

            // Unit-weight mean error of the final solve. Each point's precision values scale with
            // it.
            M0 = mat_X.μ();

            //计算各点误差椭圆要素
            for (int i = IKP; i <= IQ - 1; i++) {
                // qxx, qyy and qxy are the cofactors of this point's X and Y unknowns.
                double qxx = mat_X.Qx()[2 * (i - IKP)][2 * (i - IKP)];
                double qyy = mat_X.Qx()[2 * (i - IKP) + 1][2 * (i - IKP) + 1];
                double qxy = mat_X.Qx()[2 * (i - IKP)][2 * (i - IKP) + 1];
                // The ellipse comes from the cofactor block: E = M0·sqrt((q + p)/2) and F =
                // M0·sqrt((q − p)/2), divided by 100 for metres. For qxx = 2, qyy = 1, qxy = 0: p
                // = 1, q = 3, E = M0·√2/100, F = M0/100, and A = atan2(0, 1)/2 = 0.
                double p = Math.sqrt(Math.pow(qxx - qyy, 2) + 4 * Math.pow(qxy, 2));
                double q = qxx + qyy;

                MyP.get(i).MX2 = M0 * Math.sqrt(qxx) / 100;
                MyP.get(i).MY2 = M0 * Math.sqrt(qyy) / 100;
                // MXY combines the two axis errors, so 3 mm and 4 mm give 5 mm.
                MyP.get(i).MXY = Math.sqrt(Math.pow(MyP.get(i).MX2, 2) + Math.pow(MyP.get(i).MY2, 2));
                MyP.get(i).E = M0 * Math.sqrt((q + p) / 2) / 100;
                MyP.get(i).F = M0 * Math.sqrt((q - p) / 2) / 100;
                // atan2 halved lies in (−π/2, π/2]; negative values are shifted by 2π so A is
                // never negative.
                MyP.get(i).A = Math.atan2(2 * qxy, (qxx - qyy)) / 2;
                if (MyP.get(i).A < 0) MyP.get(i).A = MyP.get(i).A + 2 * Math.PI;
            }
        }catch (Exception e){
            // Any exception, such as an index outside A or NN, makes the step return false.
            return false;
        }
        return true;
    }


    /**
     * 后方交会
     * @param pointID 测站点ID
     * @param DKMX 点库
     * @param operationType 方向观测值
     * @return false表示失败
     */
    public boolean BackIntersection(int pointID, List<PCPoint> DKMX, List<ZDD>  operationType) {
        //参数不能为空
        if (!(DKMX ==null|operationType ==null)) {
            // mx4 starts with one empty slot. The first target fills it, and each later target
            // extends the array by one.
            int[] mx4 = new int[1];
            boolean flag = false;

            //收集该测站照准已知点或已计算点的方向
            for (ZDD ZCL : operationType)
            {
                // The non-short-circuit & and | evaluate DKMX.get(ZCL.ZDDB) for every direction in
                // the list, not only for those from this station.
                if (ZCL.ZDDA == pointID &
                        (DKMX.get(ZCL.ZDDB).ZBZT == ZBZTType.YZD |
                                DKMX.get(ZCL.ZDDB).ZBZT == ZBZTType.JSD))
                {
                    if ((flag ^ true) & mx4.length == 1)
                    {
                        mx4[0] = ZCL.ZDDB;
                    }
                    else
                    {
                        //数组扩容
                        mx4 = Arrays.copyOf(mx4, mx4.length + 1);
                        mx4[mx4.length - 1] = ZCL.ZDDB;
                    }
                    flag = true;
                }
            }
            //一个方向都没有则失败
            if (flag ^ true) return false;

            // Two targets cannot fix a resection, so at least three are required.
            if (mx4.length > 2)
            {
                //在方向观测值中查找前两个照准点
                int pnJ1 = 0;
                // These searches confirm that the station observes mx4[0] and mx4[1]; if it does,
                // pnJ1 and pnJ2 take those IDs.
                for (ZDD ZCL : operationType) {
                    if (ZCL.ZDDA == pointID & ZCL.ZDDB == mx4[0]) {
                        pnJ1 = ZCL.ZDDB;
                        break;
                    }
                }
                int pnJ2 = 0;
                for (ZDD ZCL : operationType) {
                    if (ZCL.ZDDA == pointID & ZCL.ZDDB == mx4[1]) {
                        pnJ2 = ZCL.ZDDB;
                        break;
                    }
                }

                //观测点角度
                double angleJ1Testing = 0;

                //三角形内角
                double angleJ1 = 0;
                double angleJ2 = 0;
                double angleJ3 = 0;
                // 观测边
                double Sijj1 = 0;
                double Sijj2 = 0;
                double Sijj3 = 0;

                int pn = 0;
                // Targets from the third one on are tried in turn against the same J1 and J2.
                for (int i = 2; i <= mx4.length - 1; i++)
                {
                    pn = mx4[i];

                    // The azimuths J1→J2 and J1→pn set the turning order. If pn lies more than π
                    // past J2 as seen from J1, J1 and J2 are swapped so the three points are taken
                    // consistently.
                    angleJ1 = alfa(
                            DKMX.get(pnJ2).X - DKMX.get(pnJ1).X,
                            DKMX.get(pnJ2).Y - DKMX.get(pnJ1).Y);
                    angleJ2 = alfa(
                            DKMX.get(pn).X - DKMX.get(pnJ1).X,
                            DKMX.get(pn).Y - DKMX.get(pnJ1).Y);
                    angleJ1 = angleJ2 - angleJ1;
                    if (angleJ1 < 0) angleJ1 = angleJ1 + 2 * Math.PI;

                    if (angleJ1 > Math.PI)
                    {
                        int pt = pnJ2;
                        pnJ2 = pnJ1;
                        pnJ1 = pt;
                    }

                    // Sijj1 is side J1–J2, Sijj2 is side J1–pn and Sijj3 is side J2–pn. Each
                    // interior angle follows from the law of cosines; for example, sides 3, 4 and
                    // 5 give a right angle opposite the 5.
                    Sijj3 = Math.sqrt(
                            Math.pow(DKMX.get(pn).X - DKMX.get(pnJ2).X, 2) +
                                    Math.pow(DKMX.get(pn).Y - MyP.get(pnJ2).Y, 2));
                    Sijj2 = Math.sqrt(
                            Math.pow(DKMX.get(pn).X - DKMX.get(pnJ1).X, 2) +
                                    Math.pow(DKMX.get(pn).Y - DKMX.get(pnJ1).Y, 2));
                    Sijj1 = Math.sqrt(
                            Math.pow(DKMX.get(pnJ2).X - DKMX.get(pnJ1).X, 2) +
                                    Math.pow(DKMX.get(pnJ2).Y - DKMX.get(pnJ1).Y, 2));

                    angleJ1 = Math.acos((Sijj2 * Sijj2 + Sijj1 * Sijj1 - Sijj3 * Sijj3) / (2 * Sijj2 * Sijj1));
                    angleJ2 = Math.acos((Sijj3 * Sijj3 + Sijj1 * Sijj1 - Sijj2 * Sijj2) / (2 * Sijj3 * Sijj1));
                    angleJ3 = Math.acos((Sijj3 * Sijj3 + Sijj2 * Sijj2 - Sijj1 * Sijj1) / (2 * Sijj3 * Sijj2));

                    //---求角度初值
                    double directionJ1 = ((Double)FXZ(pointID, pnJ1, operationType, 0).getValue()).doubleValue();
                    // The observed angles at the station are differences of its direction values.
                    // FXZ returns 0 for a missing direction.
                    double directionJ2 = ((Double)FXZ(pointID, pnJ2, operationType, 0).getValue()).doubleValue();
                    double directionPn = ((Double)FXZ(pointID, pn, operationType, 0).getValue()).doubleValue();
                    angleJ1Testing = directionPn - directionJ2;
                    double angleJ2Testing = directionJ1 - directionPn;
                    double angleJ3Testing = directionJ2 - directionJ1;

                    //中间点
                    double middleJ1 = (Double)GetMiddlePointAngle(pnJ2, pointID, pn, operationType, true).getValues().get(1);
                    // GetMiddlePointAngle(a, station, b) is the angle measured at the station from
                    // a to b, reduced to at most π.
                    double middleJ2 = (Double)GetMiddlePointAngle(pnJ1, pointID, pn, operationType, true).getValues().get(1);
                    double middleJ3 = (Double)GetMiddlePointAngle(pnJ1, pointID, pnJ2, operationType, true).getValues().get(1);

                    // 至少两个角与中间点角度相同时换下一个照准点
                    if (!(angleJ3 == middleJ3 & angleJ2 == middleJ2
                            | (angleJ3 == middleJ3 & angleJ1 == middleJ1
                            | angleJ1 == middleJ1 & angleJ2 == middleJ2)))
                    {
                        //求反算权值
                        double weightJ1 = Math.tan(angleJ1Testing) * Math.tan(angleJ1) / (Math.tan(angleJ1Testing) - Math.tan(angleJ1));
                        // Each weight pairs the observed angle with the triangle's interior angle
                        // at the matching vertex. The station position below is the
                        // weight-averaged position of the three known points.
                        double weightJ2 = Math.tan(angleJ2Testing) * Math.tan(angleJ2) / (Math.tan(angleJ2Testing) - Math.tan(angleJ2));
                        double weightJ3 = Math.tan(angleJ3Testing) * Math.tan(angleJ3) / (Math.tan(angleJ3Testing) - Math.tan(angleJ3));

                        //   ---求中间变位置
                        DKMX.get(pointID).X = (DKMX.get(pnJ1).X * weightJ1 + DKMX.get(pnJ2).X * weightJ2 + DKMX.get(pn).X * weightJ3) / (weightJ1 + weightJ2 + weightJ3);
                        DKMX.get(pointID).Y = (weightJ1 * DKMX.get(pnJ1).Y + weightJ2 * DKMX.get(pnJ2).Y + weightJ3 * DKMX.get(pn).Y) / (weightJ1 + weightJ2 + weightJ3);
                        // The new point takes J1's zone and is marked computed, so later steps can
                        // use it as a known target.
                        DKMX.get(pointID).Zone = DKMX.get(pnJ1).Zone;
                        DKMX.get(pointID).ZBZT = ZBZTType.JSD;
                        DKMX.get(pointID).TJ = JSTJ.HFJH;

                        // The first target pn that passes the angle check decides the result, and
                        // the remaining targets are not tried.
                        return true;
                    }
                }
                // Every further target failed the angle check.
                return false;
            }
        }
        return false;
    }

    /**
     * 通过点名找点Id
     * @param name 点名
     * @param pointList 依据点库去查找
     * @return 点Id
     */
    public int DH(String name,List<PCPoint> pointList) {
        // Linear search by name that returns the ID of the first match. When nothing matches the
        // result is 0, which is also the ID of the first point after sorting.
        int pointId = 0;
        for (PCPoint p:pointList) {
            if (p.PName.equals(name)){
                pointId = p.ID;
                break;
            }
        }
        return pointId;
    }

    /**
     * 距离交会计算待定点坐标
     *
     * @return true: 已求得待定点坐标，false: 未求得
     */
    public boolean DistanceIntersection(int pointIndex, List<PCPoint> pointList, List<ZDL> lineList,
                                        List<ZDD> directionList) {
        // Places pointIndex from measured distances to two points with known or computed
        // coordinates. Both intersections of the two distance circles are computed, one from each
        // end of the base. If a third connected point exists, it picks the candidate whose
        // distance to it is closer to the measured one. Otherwise direction observations decide
        // the side, and without them the second candidate is taken. A distance below 0.5 rejects
        // the case. On success the point becomes JSD with route JLJH and takes the first base
        // point's zone.
        if (!(pointList == null | lineList == null)) {
            // 与待定点有边相连、坐标已知或已算出的点
            int[] knownIds = new int[1];
            boolean found = false;
            // Every edge that links pointIndex to a known or computed point adds that neighbour,
            // so a neighbour with edges in both directions appears twice until the de-duplication
            // below.
            for (ZDL zdl : lineList) {
                if (zdl.ZDLB == pointIndex & (pointList.get(zdl.ZDLA).ZBZT == ZBZTType.YZD
                        | pointList.get(zdl.ZDLA).ZBZT == ZBZTType.JSD)) {
                    // The first match fills the single initial slot (copyOf to length 1 keeps the
                    // array as it is); later matches grow the array by one.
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
            if (found) {
                // 去掉重复的点
                int[] uniqueIds = new int[1];
                // De-duplication keeps first-occurrence order, so uniqueIds[0] and uniqueIds[1]
                // are the first two distinct neighbours.
                uniqueIds[0] = knownIds[0];
                for (int k = 1; k <= knownIds.length - 1; k++) {
                    if (!PDtemp(knownIds[k], uniqueIds)) {
                        uniqueIds = Arrays.copyOf(uniqueIds, uniqueIds.length + 1);
                        uniqueIds[uniqueIds.length - 1] = knownIds[k];
                    }
                }
                if (uniqueIds.length >= 2) {
                    // This scan sets firstId and secondId to the two neighbours when an edge joins
                    // each of them to pointIndex, in either direction. Either one stays 0 if no
                    // such edge is found.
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
                    // GetDistanceByTwoPoints searches MyZDL, so these edges must already be in
                    // that list. A missing edge gives 0 and fails the 0.5 test.
                    double distance1 = GetDistanceByTwoPoints(firstId, pointIndex, lineList);
                    if (!(distance1 < 0.5)) {
                        double distance2 = GetDistanceByTwoPoints(secondId, pointIndex, lineList);
                        if (!(distance2 < 0.5)) {
                            PCPoint firstPoint = pointList.get(firstId);
                            PCPoint secondPoint = pointList.get(secondId);
                            PCPoint target = pointList.get(pointIndex);
                            double[] ds = DDLine.xy_DT(firstPoint.X, firstPoint.Y, secondPoint.X, secondPoint.Y);
                            // Worked example: a base from (0, 0) to (10, 0) with both distances
                            // √50. along1 = (100 + 50 − 50)/20 = 5, along2 = 5 and height1 = √(50
                            // − 25) = 5, so (x1, y1) = (5, −5). The second solution gives (5, 5),
                            // the mirror image across the base.
                            double baseLength = ds[0];
                            //（1）以第一个已知点为起点的交会解
                            double along1 = (Math.pow(baseLength, 2.0) + Math.pow(distance1, 2.0)
                                    - Math.pow(distance2, 2.0)) / 2.0 / baseLength;
                            // along1 is the distance along the base from the first point to the
                            // foot of the perpendicular from the target; along2 is the rest of the
                            // base length.
                            double along2 = (Math.pow(baseLength, 2.0) - Math.pow(distance1, 2.0)
                                    + Math.pow(distance2, 2.0)) / 2.0 / baseLength;
                            double height1Squared = Math.pow(distance1, 2.0) - Math.pow(along1, 2.0);
                            double height1;
                            // When the circles do not meet, the squared height is negative and is
                            // clamped to zero, which places the target on the base line.
                            if (BigDecimal.valueOf(height1Squared).compareTo(BigDecimal.ZERO) >= 0) {
                                height1 = Math.sqrt(height1Squared);
                            } else {
                                height1 = 0.0;
                            }
                            // x1 and y1 interpolate between the base points by along1 and along2,
                            // then step height1 perpendicular to the base.
                            double x1 = (firstPoint.X * along2 + secondPoint.X * along1
                                    + (secondPoint.Y - firstPoint.Y) * height1) / baseLength;
                            double y1 = (along2 * firstPoint.Y + secondPoint.Y * along1
                                    + height1 * (firstPoint.X - secondPoint.X)) / baseLength;
                            //（2）以第二个已知点为起点的交会解
                            DDLine.xy_DT(secondPoint.X, secondPoint.Y, firstPoint.X, firstPoint.Y);
                            // The reversed base has the same length, so this second solution is
                            // the mirror of the first across the base line.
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
                            // The check uses knownIds[2] and the measured DL of the edge that
                            // joins it to pointIndex.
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
                                // check1 and check2 are the distances from the third point to each
                                // candidate.
                                double[] ds2 = DDLine.xy_DT(thirdX, thirdY, x1, y1);
                                check1 = ds2 != null ? ds2[0] : 0.0;
                                double[] ds3 = DDLine.xy_DT(thirdX, thirdY, x2, y2);
                                check2 = ds3 != null ? ds3[0] : 0.0;
                            } else {
                                check1 = 0.0;
                                check2 = 0.0;
                            }
                            // This test decides only when the two candidates differ by more than
                            // 0.5 in distance to the third point; the candidate closer to the
                            // measured third distance then wins.
                            if (knownIds.length > 2 & Math.abs(check2 - check1) > 0.5) {
                                if (Math.abs(check1 - thirdDistance) < Math.abs(check2 - thirdDistance)) {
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
                            // Same test from secondId. A true flag picks (x1, y1) here, since the
                            // base is viewed from its other end.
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
                                // Last option: the target itself observes both base points.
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
                                // With no usable direction, the second solution is taken.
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

    public boolean DuiXiangBianChang(List<ZDL> adjustmentlineList, List<PCPoint> DDPointIList,
                                     Ellipsoid ellipsoid, DDPoint.TM tm, List<ZDLL> adjustmentLoopList,
                                     int adjustmentLoopCount, double dxc, double dxk) {
        // Finds reciprocal edges, meaning both A→B and B→A are in adjustmentlineList, and builds
        // one ZDLL per pair. For each pair, the one-way height differences H12 and H21 are reduced
        // with the earth radius R at the mean latitude. Their mean H and their mismatch ddH in mm
        // are formed, and the refraction figures C and K are derived. Results reach the caller
        // only through the fields IOSS, DX_C, DX_K and MyZDLL; the count and mean parameters are
        // local copies.
        boolean isDxmhs = true;
        int iCount = 0;
        int kCount = 0;
        double cTotal = 0, kTotal = 0;
        ZDLL adjustmentLoop;
        // 对向观测边列表重新建立
        List<ZDLL> loopList = null;
        Ellipsoid ellipsoid_ = ellipsoid;
        try {
            // Pairs are found by name in both orders. PD_DX on the growing loopList stops the B→A
            // edge from forming a second pair with A→B.
            iCount = adjustmentlineList.size() - 1;
            for (int i = 0; i <= iCount; i++) {
                kCount = adjustmentlineList.size() - 1;
                for (int k = 0; k <= kCount; k++) {
                    if (adjustmentlineList.get(i).ZDLAName.equals(adjustmentlineList.get(k).ZDLBName) &
                            adjustmentlineList.get(i).ZDLBName.equals(adjustmentlineList.get(k).ZDLAName)
                            & !PD_DX(adjustmentlineList.get(i).ZDLAName, adjustmentlineList.get(i).ZDLBName,
                            loopList)) {
                        // loopList is created on the first pair. If no pair is found it stays
                        // null, the size() call below throws, the method returns false, and the
                        // fields take the values passed in.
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
                        // The start and end points are converted to geodetic coordinates through
                        // DDPoint, using the current ellipsoid and projection.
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
                        // A new Ellipsoid with the same a and f at the pair's mean latitude
                        // supplies R. Replacing ellipsoid_ keeps a and f the same for later pairs.
                        ellipsoid_ = new Ellipsoid(ellipsoid_.a(), ellipsoid_.f(),
                                (adjustmentLoop.B1 + adjustmentLoop.B2) / 2.0);
                        double R = ellipsoid_.R();
                        // Each one-way difference is D·sinE scaled by (1 + Hm/R)(1 − Hother/R),
                        // plus the curvature term D²cos²E/(2R), plus instrument height minus
                        // target height. For D = 1000 m, E = 0 and R = 6.371e6 m, the curvature
                        // term is about 0.078 m.
                        double meanH = (adjustmentLoop.H1 + adjustmentLoop.H2) / 2.0;
                        //（1）求各边的大地高差
                        adjustmentLoop.H12 =
                                adjustmentLoop.D_A * Math.sin(adjustmentLoop.E_A) * (meanH / R + 1.0) * (1.0 - adjustmentLoop.H2 / R)
                                        + Math.pow(adjustmentLoop.D_A, 2.0) * Math.pow(Math.cos(adjustmentLoop.E_A), 2.0) / (R * 2.0)
                                        + adjustmentLoop.i_A - adjustmentLoop.j_A;
                        // H21 is observed from the far end, so its sign is opposite. The mean
                        // below is (H12 − H21)/2 and the mismatch is (H12 + H21)·1000 in mm;
                        // 1.2345 and −1.2305 give a mean of 1.2325 and a mismatch of 4 mm.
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
                        // D is the mean horizontal distance, and LimitD = 20·sqrt(D in km); D =
                        // 1000 m gives 20.
                        adjustmentLoop.D = (adjustmentLoop.D12 + adjustmentLoop.D21) / 2.0;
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
                        // C = −(f1 + f2)/(D_A²cos²E_A + D_B²cos²E_B), where f1 and f2 are the
                        // one-way differences without the curvature term, and K = 1 − 2RC. The
                        // sums feed the means DX_C and DX_K.
                        cTotal += adjustmentLoop.C;
                        kTotal += adjustmentLoop.K;
                        // DH holds the same mean as H and is the value ADJ_H_LH reads for pair
                        // rows.
                        adjustmentLoop.DH = (adjustmentLoop.H12 - adjustmentLoop.H21) / 2.0;
                        loopList.add(adjustmentLoop);
                    }
                }
            }
            // Once at least one pair exists, these are plain averages of C and K over all pairs.
            adjustmentLoopCount = loopList.size();
            dxc = cTotal / adjustmentLoopCount;
            dxk = kTotal / adjustmentLoopCount;
        } catch (Exception e) {
            isDxmhs = false;
        }
        // These assignments also run after an exception, so on failure IOSS, DX_C and DX_K take
        // the values passed in, and MyZDLL takes the partial or null list.
        IOSS = adjustmentLoopCount;
        DX_C = dxc;
        DX_K = dxk;
        MyZDLL = loopList;
        return isDxmhs;
    }

    /**
     * 列方向观测值误差方程
     *
     * @param ignoreId 是否检查误差方程常数项超限
     * @return true: 计算成功，false: 计算失败
     */
    public boolean ErrorEquationOfDirection(boolean ignoreId) {
        // Writes one row per direction into A, P and L, station by station in NN order. For each
        // station, the approximate orientation Vd is the mean of (computed azimuth − observed
        // direction). Each row's constant is the azimuth minus (direction + Vd), wrapped to within
        // ±π and converted to seconds; its weight is 1. Its coefficients act on the station and
        // target coordinates in seconds per centimetre, with −1 in the station's orientation
        // column. With ignoreId true, constants above 1000″ count against ErrorCount.
        boolean isZx = true;
        int pointA = 0;
        int pointB = 0;
        int obsNum;
        double diffValue;
        // 方向观测值个数少于2个时不列方向误差方程
        if (IOD < 2) {
            // Fewer than two directions cannot form a station group, so no rows are written and
            // the step counts as a success.
            return isZx;
        }
        try {
            //（1）列误差方程式
            //L为各方向值误差方程的常数项（秒）
            int k = 0;  //误差方程行号
            int orientIndex = 0;  //定向角未知数序号
            // Only stations with more than one direction produce rows and an orientation unknown,
            // which matches the IQ − IUO orientation columns reserved in ADJ_XY.
            for (int j = 0; j <= IQ - 1; j++) {
                int i = NN[j];
                int jCount_ = NN[j + 1] - 1;

                obsNum = jCount_ - i + 1;
                double VdSum = 0;
                double firstDiff = 0;
                if (obsNum > 1) {
                    for (int iCount = i; iCount <= jCount_; iCount++) {
                        pointA = MyZDD.get(iCount).ZDDA;
                        pointB = MyZDD.get(iCount).ZDDB;
                        double[] ds = DDLine.xy_DT(MyP.get(pointA).X, MyP.get(pointA).Y,
                                MyP.get(pointB).X, MyP.get(pointB).Y);
                        double FWJ = ds[1];
                        // Azimuth minus observed direction is wrapped into [0, 2π), and each later
                        // difference is kept within π of the first so that one group's differences
                        // can be averaged without a jump at zero; for example 0.1 − 6.2 becomes
                        // about 0.183 rad.
                        diffValue = FWJ - MyZDD.get(iCount).DD;
                        if (diffValue < 0) {
                            diffValue += 6.283185307179586;
                        }
                        if (iCount == i) {
                            firstDiff = diffValue;
                        } else {
                            diffValue = firstDiff + Math.IEEEremainder(diffValue - firstDiff, 6.283185307179586);
                        }
                        VdSum += diffValue;
                    }

                    // Vd is the station's mean offset between computed azimuths and observed
                    // directions, and serves as the starting value of its orientation.
                    double Vd = VdSum / obsNum;
                    for (int iCount = i; iCount <= jCount_; iCount++) {
                        pointA = MyZDD.get(iCount).ZDDA;
                        pointB = MyZDD.get(iCount).ZDDB;
                        double[] ds = DDLine.xy_DT(MyP.get(pointA).X, MyP.get(pointA).Y,
                                MyP.get(pointB).X, MyP.get(pointB).Y);
                        double distance = ds[0];
                        double FWJ = ds[1];

                        double FWJ_ = MyZDD.get(iCount).DD + Vd;
                        // FWJ_ is the observed direction turned into the azimuth frame and kept
                        // below 2π.
                        if (FWJ_ >= 6.283185307179586) {
                            FWJ_ = FWJ_ - 6.283185307179586;
                        }
                        // 弧度化为秒
                        diffValue = Math.IEEEremainder(FWJ - FWJ_, 6.283185307179586) * 206264.80624709636;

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

                        // The row is written even when its constant was logged as too large.
                        // Directions have weight 1, so distance weights are relative to one
                        // direction.
                        L[k][0] = diffValue;
                        P[k][k] = 1.0;

                        // Partial derivatives of the azimuth: ρ·ΔY/s² for the station's X and
                        // −ρ·ΔX/s² for its Y, with opposite signs for the target, divided by 100
                        // so the unknowns are in centimetres. For ΔX = 0 and ΔY = 1000 m, the
                        // station's X coefficient is about 2.06″ per cm.
                        if (pointA >= IKP) {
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
                        // The orientation column comes after the 2·IUP coordinate columns. Its −1
                        // enters because the computed direction is the azimuth minus the
                        // orientation.
                        A[k][IUP * 2 + orientIndex] = -1.0;
                        k++;
                    }
                    orientIndex++;
                }
            }
        } catch (Exception e) {
            isZx = false;
            e.printStackTrace();
        }
        return isZx;
    }

    /**
     * 距离误差方程
     * @param logLarge 是否检查常数项过大的观测边
     * @return 错误次数过多或出现异常时返回false
     */
    public boolean ErrorEquationOfDistance(boolean logLarge) {

        // Writes one row per edge into A, P and L, after the IOD direction rows. The weight is
        // EM²/(FM + GM·s/10000)², the squared angle error over the squared distance error in
        // centimetres. The constant is the computed minus the observed distance in centimetres,
        // and the coefficients are the unit direction cosines. With logLarge true, differences
        // above 1 m count against ErrorCount. With no edges there is nothing to write.
        if (IOS == 0) {
            return true;
        }

        try {
            int j, k;
            //距离误差方程排在方向误差方程之后
            int _row = IOD;
            // _row advances with i, so edge i is always row IOD + i; ADJ_XY reads the same index
            // when it takes distance residuals.
            for (int i = 0; i <= IOS - 1; i++, _row++) {
                j = MyZDL.get(i).ZDLA;
                k = MyZDL.get(i).ZDLB;
                double[] s_Theta = DDLine.xy_DT(MyP.get(j).X, MyP.get(j).Y, MyP.get(k).X, MyP.get(k).Y);
                // s comes from the current coordinates. Weight example: EM 2″, FM 0.2 cm, GM 2 ppm
                // and s = 1000 m give an error of 0.2 + 0.2 = 0.4 cm, so P = 4/0.16 = 25.
                double s = s_Theta[0];
                double theta = s_Theta[1];
                double deltaXY = s_Theta[2];
                //权矩阵
                P[_row][_row] = Math.pow(EM, 2) / Math.pow(FM + GM * s / 10000, 2);
                // deltaS is the computed minus the observed distance, and the row uses it in
                // centimetres: 0.012 m becomes 1.2.
                double deltaS = s - MyZDL.get(i).DL;
                if (logLarge & Math.abs(deltaS) > 1) {
                    if (ErrorCount >= 10) {
                        Log.d("lxy==", "错误次数过多，计算即将终止！");
                        return false;
                    } else {
                        Log.d("lxy==", MyP.get(j).PName + "-" + MyP.get(k).PName + "距离误差方程常数项太大！");
                        ErrorCount++;
                    }
                }
                L[_row][0] = deltaS * 100;
                // dS/dX is ΔX/s for the end point and −ΔX/s for the start point; known points get
                // no columns.
                if (j >= IKP) {
                    A[_row][(j - IKP) * 2] = -(MyP.get(k).X - MyP.get(j).X) / s;
                    A[_row][(j - IKP) * 2 + 1] = -(MyP.get(k).Y - MyP.get(j).Y) / s;
                }
                if (k >= IKP) {
                    A[_row][(k - IKP) * 2] = (MyP.get(k).X - MyP.get(j).X) / s;
                    A[_row][(k - IKP) * 2 + 1] = (MyP.get(k).Y - MyP.get(j).Y) / s;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 查找方向观测值，未找到时返回传入的值
     */
    public Result FXZ(int pointId1, int pointId2, List<ZDD> directionObservations, double value) {
        // Returns Result(found, value). value is the DD of the last direction from pointId1 to
        // pointId2 in the list, or the passed value with found false when there is no match, when
        // both IDs are equal, or when the list is null.
        boolean ifFind = false;
        if (pointId1 == pointId2 | directionObservations == null) {
            return new Result(ifFind, value);
        }
        for (ZDD observation : directionObservations) {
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
        // True when an edge joins the two points in either direction. Equal IDs or a null list
        // give false.
        if (pointId1 == pointId2 | dLlist == null) {
            return false;
        }
        for (ZDL dl : dLlist) {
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
        // Takes the DL0 of the first A→B edge and of the first B→A edge, and averages them when
        // both exist; 100.004 and 99.996 give 100.000. The result is 0 when neither edge exists or
        // when the IDs are equal.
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
        // Direction-sensitive: only a direction measured at pointId1 toward pointId2 counts.
        if (pointId1 == pointId2 | zddList == null) {
            return false;
        }
        for (ZDD zdd : zddList) {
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
        // Forward intersection of newPointId (a) from two stations b and c that are known or
        // computed, observe a, and observe each other. The angles at b and c come from
        // GetMiddlePointAngle. If one is missing, it is taken as π minus the other angle and the
        // angle measured at a. The point is then placed with the cotangent formula, in which each
        // known point is weighted by the cotangent of the angle at the other point. The first pair
        // that gives two nonzero angles wins.
        if (zddList == null | pointList == null) {
            return false;
        }
        int a = newPointId, b, c;
        double gamma_A, gamma_B, gamma_C;

        //查找观测条件
        int[] edgeStartPoints = new int[1];
        boolean flag = false;
        for (ZDD zdd : zddList) {
            if (zdd.ZDDB == a & (pointList.get(zdd.ZDDA).ZBZT == ZBZTType.YZD | pointList.get(zdd.ZDDA).ZBZT == ZBZTType.JSD)) {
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
        // At least two observing stations are needed.
        if (!flag | edgeStartPoints.length < 2) {
            return false;
        }
        //两两搜索
        for (int i = 0; i <= edgeStartPoints.length - 1; i++) {
            // Every ordered pair is tried, so b and c are each examined in both roles.
            for (int j = 0; j <= edgeStartPoints.length - 1; j++) {
                b = edgeStartPoints[i];
                c = edgeStartPoints[j];
                if (b != c & FindFX(b, c, zddList) & FindFX(c, b, zddList)) {
                    // gamma_A is the angle at b from c to a, and gamma_B is the angle at c from a
                    // to b. gamma_B's turning flag decides the left/right order below.
                    gamma_A = (Double) GetMiddlePointAngle(c, b, a, zddList, true).getValues().get(1);
                    Result resultB = GetMiddlePointAngle(a, c, b, zddList, true);
                    boolean ifMarginalPoint = (Boolean) resultB.getValues().get(0);
                    gamma_B = (Double) resultB.getValues().get(1);
                    // When both angles are missing, the whole search ends with false and the next
                    // pair is not tried.
                    if (gamma_A == 0 & gamma_B == 0) {
                        return false;
                    }//无法进行前方交会
                    else if (gamma_A == 0 | gamma_B == 0) {
                        //由三角形内角和求缺少的角
                        Result resultC = GetMiddlePointAngle(b, a, c, zddList, true);
                        ifMarginalPoint = (Boolean) resultC.getValues().get(0);
                        gamma_C = (Double) resultC.getValues().get(1);
                        // Uses the triangle's angle sum: 50° at a and 60° at c give 70° at b.
                        if (gamma_C != 0 & gamma_A == 0) {
                            gamma_A = Math.PI - gamma_B - gamma_C;
                        }
                        if (gamma_C != 0 & gamma_B == 0) {
                            gamma_B = Math.PI - gamma_A - gamma_C;
                        }
                    }
                    if (gamma_A != 0 & gamma_B != 0) {
                        // The flag fixes which base point is on which side, so the ±ΔY and ±ΔX
                        // terms put a on the observed side. When the flag is false, the two points
                        // and their angles are swapped.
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
                        // Example: c at (0, 0), d at (100, 0), both angles 45° with cotangent 1. X
                        // = (0 + 100 − 0 + 0)/2 = 50 and Y = (0 + 0 + 0 − 100)/2 = −50.
                        double cot_B = Math.cos(gamma_B) / Math.sin(gamma_B);
                        double cot_A = Math.cos(gamma_A) / Math.sin(gamma_A);
                        // 计算坐标
                        pointList.get(a).X = (pointList.get(c).X * cot_A + pointList.get(d_void).X * cot_B - pointList.get(c).Y + pointList.get(d_void).Y) / (cot_B + cot_A);
                        pointList.get(a).Y = (pointList.get(c).Y * cot_A + pointList.get(d_void).Y * cot_B + pointList.get(c).X - pointList.get(d_void).X) / (cot_B + cot_A);
                        // The new point takes b's zone and is marked computed with route QFJH.
                        pointList.get(a).Zone = pointList.get(b).Zone;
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
        // Polar placement. A known or computed station b must observe newPointId (a) and have a
        // measured edge to it, and a known or computed backsight c must also be observed from b.
        // Then a is set at distance s from b on azimuth(b→c) plus the angle at b from c to a. The
        // angle is taken unreduced (TF false), so it can reach up to 2π. Example: b at (0, 0), an
        // azimuth to c of 0, an angle of π/2 and s = 50 give a = (0, 50).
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
        if (!flag) {
            return false;
        }
        //搜索
        for (int i : MatrixBC_P) {
            b = i;
            if (!FindBC(b, a, zdlList)) {
                continue;
            }//不是边角观测边
            // Backsights are scanned over pointList, and only the first known or computed point
            // that b observes is tried; the loop breaks after it whether or not its angle is
            // usable.
            for (int j = 0; j <= pointList.size() - 1; j++) {
                c = pointList.get(j).ID;
                if ((pointList.get(j).ZBZT != ZBZTType.YZD & pointList.get(j).ZBZT != ZBZTType.JSD) | !FindFX(b, c, zddList)) {
                    continue;
                }//非边角观测边
                s_ = GetDistanceByTwoPoints(b, a, zdlList);
                // A measured length below 0.1 ends the search with false.
                if (s_ < 0.1) {
                    return false;
                }//导线错误
                //获取拨角
                alpha = (Double) GetMiddlePointAngle(c, b, a, zddList, false).getValues().get(1);
                // An angle of 0 also stands for a missing direction, so no position is set in that
                // case.
                if (alpha > 0) {
                    //计算导线终点坐标
                    double[] s_Theta = DDLine.xy_DT(pointList.get(b).X, pointList.get(b).Y, pointList.get(c).X, pointList.get(c).Y);
                    Theta = s_Theta[1];
                    double deltaXY = s_Theta[2];

                    Theta_ = Theta + alpha;
                    pointList.get(a).X = pointList.get(b).X + s_ * Math.cos(Theta_);
                    pointList.get(a).Y = pointList.get(b).Y + s_ * Math.sin(Theta_);
                    pointList.get(a).Zone = pointList.get(c).Zone;
                    pointList.get(a).ZBZT = ZBZTType.JSD;
                    pointList.get(a).TJ = JSTJ.JZB;

                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * 边长与方向观测值的高斯投影改正
     */
    public boolean GCZGH(Ellipsoid ellipsoid, DDPoint.TM tm) {
        // Reduces observations to the projection plane. Each edge's horizontal distance DL is
        // taken to the ellipsoid (S) and then to the Gauss plane, and the value before reduction
        // is kept in DL0. Each direction DD gets the correction GS (D1 + D2 + D3, in seconds) plus
        // the plane direction correction GH. Stations are then re-zeroed so their first direction
        // reads 0. Heights in MyP must already be set, because both reductions use them.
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
                // The zone is held as a number and rounded to an int for DDPoint.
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
                // Nn is the radius used for the ellipsoid reduction: N divided by 1 +
                // e2²·cos²B1·cos²A, where A is the line's azimuth.
                double Nn = ellipsoid1.N() / DeltaS1;

                //计算距离改正数
                double s = MyZDL.get(i).DL;
                // s_R is the chord formed from the horizontal distance and the height difference.
                double s_R = Math.sqrt(Math.pow(s, 2) + Math.pow((H2 - H1), 2));
                // DL is reassigned its own value and then copied to DL0, so the reports keep the
                // horizontal distance from before the reduction.
                MyZDL.get(i).DL = s;
                MyZDL.get(i).DL0 = MyZDL.get(i).DL;
                // Ellipsoid distance: s·N/(N + Hm), plus the chord-to-arc term s_R³/(24N²), plus a
                // term in Hm, B1 and A. For a 1 km edge the second term is about 1e9/(24·4.07e13)
                // ≈ 1e−6 m.
                double D_s = s * Nn / (Nn + Hm) + Math.pow(s_R, 3) / (24 * Math.pow(Nn, 2))
                        + Math.pow(ellipsoid1.e2(), 2) * 3 * Hm * Math.pow(s_R, 2) * Math.sin(2 * B1) * Math.cos(A) / (4 * Math.pow(Nn, 2));
                MyZDL.get(i).S = D_s;
                //起点、终点和中点的投影比例
                double D_s1 = Math.pow(Y1_m, 2) / (2 * Math.pow(R1, 2)) + 1 + Math.pow(Y1_m, 4) / (24 * Math.pow(R1, 4));
                double D_s_ = Math.pow(Y2_m, 2) / (2 * Math.pow(R2, 2)) + 1 + Math.pow(Y2_m, 4) / (24 * Math.pow(R2, 4));
                double Sm = Math.pow(Y0, 2) / (2 * Math.pow(Rm, 2)) + 1 + Math.pow(Y1_m, 4) / (24 * Math.pow(Rm, 4));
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
                // S is the first value DDLine.BL_SA returns for the two geodetic positions, used
                // as the line length in D3 and in the bracket of D2.
                double S = A1_A2_S[0];
                double A1 = A1_A2_S[1];
                double A2 = A1_A2_S[2];
                Ellipsoid ellipsoid1 = new Ellipsoid(ellipsoid.a(), ellipsoid.f(), B1);
                double Mm = ellipsoid1.M();
                double Nm = ellipsoid1.N();
                // 计算高斯改正以及投影长度
                MyZDD.get(i).D1 = -(ksai * Math.sin(a12) - eid * Math.cos(a12)) * Math.tan(e1);
                // D1 uses the deflection components ksai and eid with the line's azimuth a12 and
                // E1. D2 depends on the target height H2, and D3 on the squared length S; both are
                // converted from radians to seconds, and GS is the sum of the three.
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
                // GH is the plane direction correction from the Y values of both ends and the mean
                // radius Rm. It is zero when both ends have Y = 0.
                double GH = -(x2 - x1) * (2 * Y1 + Y2 - Math.pow(Ym, 3) / Math.pow(Rm, 2)) / (6 * Math.pow(Rm, 2))
                        - Math.pow(eta_m, 2) * tan_m * (Y2 - Y1) * Math.pow(Ym, 2) / Math.pow(Rm, 3);
                MyZDD.get(i).GH = GH * 206264.80624709636;
                //方向值改正
                MyZDD.get(i).DD = MyZDD.get(i).DD + (MyZDD.get(i).GS + MyZDD.get(i).GH) / 206264.80624709636;
            }

            //各测站方向值归零
            for (j = 0; j <= IQ - 1; j++) {
                // Re-zeroing uses the NN groups, so Sorting must have run on this same MyZDD. Only
                // groups with two or more directions change.
                int first = NN[j];
                int next = NN[j + 1];
                if (next - first > 1) {
                    double x = MyZDD.get(first).DD;
                    for (i = first; i <= next - 1; i++) {
                        MyZDD.get(i).DD = MyZDD.get(i).DD - x;
                        if (MyZDD.get(i).DD < 0) {
                            MyZDD.get(i).DD = MyZDD.get(i).DD + 2 * Math.PI;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception leaves the edges and directions already processed in their reduced
            // state.
            return false;
        }
        return true;
    }

    /**
     * 获取两个给定点的距离S_
     */
    public double GetDistanceByTwoPoints(int pointId1, int pointId2, List<ZDL> dLlist) {
        // Returns the DL of the last MyZDL edge that joins the two points in either direction, or
        // 0 when none does; callers treat small results as missing.
        double s_ = 0;
        for (ZDL dl : MyZDL) {
            if ((dl.ZDLA == pointId1 & dl.ZDLB == pointId2)
                    | (dl.ZDLA == pointId2 & dl.ZDLB == pointId1)) {
                s_ = dl.DL;
            }
        }
        return s_;
    }


    /**
     * 功能：求中间点的夹角（弧度）
     *
     * @param TF 为true时夹角大于π则取其补角 2π-夹角
     * @return Result，值为[方向标志, 夹角]
     */
    public Result GetMiddlePointAngle(int JZandXZPointid, int LeftRightPointId, int LR_Oven, List<ZDD> ZddList, boolean TF) {
        // Angle at station LeftRightPointId from target JZandXZPointid to target LR_Oven: right
        // minus left, made non-negative by adding 2π, then reduced to 2π − angle when TF is true
        // and the angle exceeds π. The first value is true when the turn from left to right is
        // less than π. Example: left 0.5 and right 5.0 give 4.5, which becomes about 1.783 with
        // TF, and the flag is false. A missing direction gives false and 0; null is returned only
        // after an exception.
        Result result = null;
        try {
            double temp = 0;
            double Lift = 0;
            double Right = 0;
            boolean isPositive = false;
            List<Object> values = new ArrayList<>();
            // With no direction observations at all, the values are false and 0.
            if (IOD == 0) {
                values.add(false);
                values.add(0);
                result = new Result(true, values);
                return result;
            }
            //获取方向值
            Result LeftResult = FXZ(LeftRightPointId, JZandXZPointid, ZddList, 0);
            Result RightResult = FXZ(LeftRightPointId, LR_Oven, ZddList, 0);
            Lift = (double) LeftResult.getValue();
            Right = (double) RightResult.getValue();

            // Both directions must exist; otherwise the values stay false and 0.
            boolean SF = LeftResult.getResult() & RightResult.getResult();

            //计算夹角（弧度）
            if (SF) {
                //λR-λL
                temp = Right - Lift;
                if (temp < 0)
                    temp = temp + 2 * Math.PI;
                //λL-λR
                double temp2 = Lift - Right;
                // isReflex is taken from the angle before any reduction.
                boolean isReflex = temp > Math.PI;
                if (TF & isReflex) {
                    temp = 2 * Math.PI - temp;
                }
                // True exactly when (right − left) mod 2π lies strictly between 0 and π.
                isPositive = (temp2 > Math.PI) | ((temp2 < 0) & (temp2 > -Math.PI));
            }
            values.add(isPositive);
            values.add(temp);
            result = new Result(true, values);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    } //GetMiddlePointAngle

    /**
     * 功能：求二维数组第一列的最大绝对值
     *
     * @param dx12co
     */

    public double MaxDxy(double[][] dx12co) {
        // Largest absolute value in column 0. An empty array gives 0, which ends the caller's
        // iteration at once.
        double temp = 0;
        int LA = dx12co.length;
        for (int i = 0; i <= LA - 1; i++) {
            if (Math.abs(dx12co[i][0]) > temp)
                temp = Math.abs(dx12co[i][0]);
        }
        return temp;
    }

    /**
     * 判定点名是否在点列表中
     *
     * @param PName
     * @param PCPointlist
     * @return
     */
    public boolean PDName(String PName, List<PCPoint> PCPointlist) {
        // Exact, case-sensitive name match; a null list gives false.
        if (PCPointlist == null) return false;
        for (PCPoint temp : PCPointlist) {
            if (temp.PName.equals(PName))
                return true;
        }
        return false;
    }

    /**
     * 判定边是否在边列表中（不分方向）
     *
     * @param ZDLAName
     * @param ZDLBName
     * @param ZDLList
     * @return
     */
    public boolean PD_DX(String ZDLAName, String ZDLBName, List<ZDLL> ZDLList) {
        // Names are compared in both orders, so A–B and B–A count as the same edge; a null list
        // never matches.
        if (ZDLList != null) {
            for (ZDLL temp : ZDLList) {
                if ((temp.ZDLAName.equals(ZDLAName) & temp.ZDLBName.equals(ZDLBName)) | (temp.ZDLAName.equals(ZDLBName) & temp.ZDLBName.equals(ZDLAName))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判定数组中是否含有某个值
     *
     * @param iterator
     * @param GateID
     * @return
     */
    public boolean PDtemp(int iterator, int[] GateID) {
        // Linear membership test; a null array gives false.
        if (GateID == null) return false;
        for (int temp : GateID) {
            if (temp == iterator)
                return true;
        }
        return false;
    }

    /**
     * SetCS : 设置仪器参数
     *
     * @param AngleError 测角中误差(秒)
     * @return boolean
     */
    public boolean SetCS(double AngleError, double DistanceFixedError, double DistanceRatioError, double RefractionCoefficient, double HeightOffset) {
        // Stores the angle error EM in seconds, FM in centimetres (the reports print FM·10 as mm),
        // GM in ppm, refraction K, and the offset DHp that the reports subtract from heights. It
        // only assigns values, so it returns true.
        try {
            //仪器参数赋值
            EM = AngleError;
            FM = DistanceFixedError;
            GM = DistanceRatioError;
            K = RefractionCoefficient;
            DHp = HeightOffset;
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    //SetGSCS : 设置椭球参数
    public boolean SetGSCS(Ellipsoid ellipsoid, DDPoint.TM tmProjection, int zone, double ksai, double eid, GCPCFS gcpcfs) {
        // Stores the ellipsoid, projection, zone, deflection components and height-adjustment
        // mode; GCZGH, DuiXiangBianChang and the reports read them later.
        try {
            //椭球参数赋值
            this.TQ = ellipsoid;
            this.TY = tmProjection;
            this.Zone = zone;
            this.ksai = ksai;
            this.eid = eid;
            this.GCPC = gcpcfs;
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * 功能：按坐标状态对点排序，并整理边和方向观测
     *
     * @param CYPoint           点列表
     * @param DL                边列表
     * @param DX                方向观测列表
     * @param group             各测站方向观测的分组起点
     * @param fixedX            无可用方向观测的测站数
     * @param observationX      方向观测数
     * @param Lengthx           边数
     * @param pointNum          点数
     * @param knownCoordinatesX 已知坐标点数
     * @param unknownX          未知坐标点数
     */
    public boolean Sorting(List<PCPoint> CYPoint, List<ZDL> DL, List<ZDD> DX, int[] group, int fixedX, int observationX, int Lengthx, int pointNum, int knownCoordinatesX, int unknownX) {
        // Reorders CYPoint in place as known (YZD), then computed (JSD), then unknown (WZD),
        // setting each ID to its new index, and regroups edges and directions by start point in
        // that order. Every int and array parameter is only a local variable. Results reach the
        // object through the fields written at the end (NN, IUO, IOD, IOS, IQ, IKP, IUP). Those
        // writes also happen after an exception, but a null CYPoint returns before them.
        int CMAX = 0;
        boolean TF = false;
        try {
            if (CYPoint == null) {
                return false;
            }
            // The snapshot lets the loops overwrite positions in CYPoint while still reading every
            // original point.
            List<PCPoint> tempPC = new ArrayList<>(CYPoint);
            int indexTemp = -1;
            for (PCPoint temp : tempPC) {
                if (temp.ZBZT == ZBZTType.YZD) {
                    indexTemp++;
                    temp.setID(indexTemp);
                    CYPoint.set(indexTemp, temp);
                }
            }
            for (PCPoint temp : tempPC) {
                if (temp.ZBZT == ZBZTType.JSD) {
                    indexTemp++;
                    temp.setID(indexTemp);
                    CYPoint.set(indexTemp, temp);
                }
            }
            for (PCPoint temp : tempPC) {
                if (temp.ZBZT == ZBZTType.WZD) {
                    indexTemp++;
                    temp.setID(indexTemp);
                    CYPoint.set(indexTemp, temp);
                }
            }

            pointNum = CYPoint.size();

            knownCoordinatesX = YZD(CYPoint);
            unknownX = pointNum - knownCoordinatesX;
            // Edges are rewritten in start-point order: each edge whose start name matches point i
            // is written next, with ZDLA = i and ZDLB resolved from its end name through DH.
            if (DL != null) {
                List<ZDL> tempDL = new ArrayList<>(DL);
                int indexDL = 0;
                for (int i = 0; i < CYPoint.size(); i++) {
                    //查找导线边并获取起始点和结束点的索引
                    for (int j = 0; j < tempDL.size(); j++) {
                        if (tempDL.get(j).ZDLAName.equals(CYPoint.get(i).PName)) {
                            DL.set(indexDL, tempDL.get(j));
                            DL.get(indexDL).ZDLA = i;
                            DL.get(indexDL).ZDLB = DH(DL.get(indexDL).ZDLBName, CYPoint);
                            indexDL++;
                        }
                    }
                }
                Lengthx = DL.size();
            } else {
                Lengthx = 0;
            }

            if (DX != null) {

                if (group == null) {
                    group = new int[]{};
                }

                //处理 group 的赋值操作
                group = Arrays.copyOf(group, CYPoint.size() + 1);
                int[] tempx = new int[CYPoint.size()];
                fixedX = 0;
                int directionCount = 0;
                int k = 0;
                // Directions are gathered like edges, with both ends resolved to indices through
                // DH. observationX ends as the number written, and positions of DX from there on
                // belong to no group.
                List<ZDD> tempDX = new ArrayList<>(DX);
                group[k] = 0;
                // Each station adds its count to NN even when it is zero, which keeps the group
                // offsets aligned with point indices.
                for (int i = 0; i < CYPoint.size(); i++) {
                    CMAX = 0;//数目
                    for (int j = 0; j < tempDX.size(); j++) {
                        if (tempDX.get(j).ZDDAName.equals(CYPoint.get(i).PName)) {
                            CMAX++;
                            DX.set(directionCount, tempDX.get(j));
                            DX.get(directionCount).ZDDA = DH(DX.get(directionCount).ZDDAName, CYPoint);
                            DX.get(directionCount).ZDDB = DH(DX.get(directionCount).ZDDBName, CYPoint);
                            directionCount++;
                        }
                    }//for(j)
                    //只有一个方向的测站不参与
                    if (CMAX == 1) {
                        // A station with one direction cannot form an angle. Stepping directionCount back lets
                        // the next station's first direction overwrite it, and the station is
                        // counted in fixedX.
                        directionCount--;
                        tempx[i] = 0;
                    } else {
                        tempx[i] = CMAX;
                    }
                    if (tempx[i] == 0) fixedX++;
                    k++;
                    group[k] = group[k - 1] + tempx[i];
                }

                //每组内按DD从小到大排序
                for (int i = 0; i < CYPoint.size(); i++) {
                    // Each group is ordered by ascending DD through pairwise swaps, so a station's
                    // first direction is its smallest, the one that re-zeroing later subtracts.
                    for (int j = group[i]; j < group[i + 1] - 1; j++) {
                        double min = DX.get(j).DD;
                        for (int r = j + 1; r < group[i + 1]; r++) {
                            //求当前边最小的一条边
                            if (DX.get(r).DD < min) {
                                ZDD tempDDXXX = DX.get(j);
                                DX.set(j, DX.get(r));
                                DX.set(r, tempDDXXX);
                                min = DX.get(j).DD;
                            }
                        }
                    }
                }

                //获取方向观测数
                observationX = directionCount;
            } else {
                fixedX = 0;
                observationX = 0;
            }
            TF = true;
        } catch (Exception e) {
            e.getMessage();
            TF = false;
        }
        this.NN = group;
        this.IUO = fixedX;
        this.IOD = observationX;
        this.IOS = Lengthx;
        this.IQ = pointNum;
        this.IKP = knownCoordinatesX;
        this.IUP = unknownX;
        return TF;
    }//Sorting

    /**
     * 功能：按高程状态对点排序，并整理边
     *
     * @param CYPoint           点列表
     * @param DL                边列表
     * @param DX                方向观测列表
     * @param group             分组
     * @param fixedX            失败时记入的测站数
     * @param observationX      方向观测数
     * @param Lengthx           边数
     * @param pointNum          点数
     * @param knownCoordinatesX 已知高程点数
     * @param unknownX          未知高程点数
     * @return
     */
    public boolean Sorting_H(List<PCPoint> CYPoint, List<ZDL> DL, List<ZDD> DX, int[] group, int fixedX, int observationX, int Lengthx, int pointNum, int knownCoordinatesX, int unknownX) {
        // Height counterpart of Sorting. Points are reordered by GCZT (known, computed, unknown)
        // with ID set to the new index, and edges are regrouped by start point; directions are
        // left as they are. NN and IOD are written back unchanged from the group and observationX
        // arguments. IUO gets fixedX only when CYPoint is null or an exception occurs, and 0
        // otherwise.
        int CMAX = 0;

        boolean TF = false;
        if (CYPoint == null) {
            // A null list returns false but still writes the fields below from the arguments.
            CMAX = fixedX;
        } else {
            try {
                List<PCPoint> tempPC = new ArrayList<>(CYPoint);
                int indexTemp = -1;

                //处理分组
                for (PCPoint temp : tempPC) {
                    if (temp.GCZT == GCZTType.YZD) {
                        indexTemp++;
                        CYPoint.set(indexTemp, temp);
                        CYPoint.get(indexTemp).ID = indexTemp;  // 直接使用下标作为ID
                    }
                }
                for (PCPoint temp : tempPC) {
                    if (temp.GCZT == GCZTType.JSD) {
                        indexTemp++;
                        CYPoint.set(indexTemp, temp);
                        CYPoint.get(indexTemp).ID = indexTemp;  // 直接使用下标作为ID
                    }
                }
                for (PCPoint temp : tempPC) {
                    if (temp.GCZT == GCZTType.WZD) {
                        indexTemp++;
                        CYPoint.set(indexTemp, temp);
                        CYPoint.get(indexTemp).ID = indexTemp;  // 直接使用下标作为ID
                    }
                }


                pointNum = CYPoint.size();

                // IKP now counts known heights, so the ADJ_H columns follow the height order.
                knownCoordinatesX = YZGCD(CYPoint); //获取已知高程点数
                unknownX = pointNum - knownCoordinatesX;

                if (DL != null) {
                    List<ZDL> tempDL = new ArrayList<>(DL);
                    int indexDL = 0;
                    for (int i = 0; i <= CYPoint.size() - 1; i++) {
                        //查找导线边
                        for (int j = 0; j <= tempDL.size() - 1; j++) {
                            if (tempDL.get(j).ZDLAName.equals(CYPoint.get(i).PName)) {
                                DL.set(indexDL, tempDL.get(j));
                                DL.get(indexDL).ZDLA = i;
                                DL.get(indexDL).ZDLB = DH(DL.get(indexDL).ZDLBName, CYPoint);
                                indexDL++;
                            }
                        }
                    }
                    Lengthx = DL.size();
                } else {
                    Lengthx = 0;
                }
                TF = true;
            } catch (Exception e) {
                TF = false;
                CMAX = fixedX;
            }
        }
        this.NN = group;
        this.IUO = CMAX;
        this.IOD = observationX;
        this.IOS = Lengthx;
        this.IQ = pointNum;
        this.IKP = knownCoordinatesX;
        this.IUP = unknownX;
        return TF;
    }//Sorting_H
    public boolean TiChu_H_New(List<PCPoint> list1, List<ZDL> list2, List<ZDD> list3) {
        // Keeps only height edges whose two ends have a height state other than WZD and whose DH
        // is not the 99999.99999 no-value marker. When MyHType is 0, the length must also be set.
        // Points whose height state is not WZD are then moved to the front of list1. Edges are
        // filtered before points move, because ZDLA and ZDLB are positions in the unmoved list;
        // the constructor sorts again afterwards.
        boolean TF = false;
        int indexX = 0;
        if (list1 == null) {
            return false;
        }

        try {

            if (list2 != null) {
                List<ZDL> temp2 = new ArrayList<>(list2);
                List<ZDL> nolist = null;

                // & binds tighter than |, so the length test applies only when MyHType is 0.
                for (int i = 0; i <= temp2.size() - 1; i++) {
                    // 保留两端点与观测值均有效的边
                    if (!(list1.get(temp2.get(i).ZDLA).GCZT == GCZTType.WZD
                            | list1.get(temp2.get(i).ZDLB).GCZT == GCZTType.WZD
                            | temp2.get(i).DH == 99999.99999
                            | temp2.get(i).getLength() == 99999.99999 & MyHType == 0)) {
                        if (nolist == null) {
                            nolist = new ArrayList<>();
                        }
                        nolist.add(temp2.get(i));
                    }
                }
                // list2 is cleared and refilled in place, so callers that hold the same list see
                // the result.
                list2.clear();
                if (nolist != null) {
                    list2.addAll(nolist);
                }
            }

            if (list3 != null) {
                List<ZDD> temp3 = new ArrayList<>(list3);
                List<ZDD> nolist = null;

                for (int i = 0; i <= temp3.size() - 1; i++) {
                    // 保留两端点与观测值均有效的方向
                    if (!(list1.get(temp3.get(i).ZDDA).GCZT == GCZTType.WZD
                            | list1.get(temp3.get(i).ZDDB).GCZT == GCZTType.WZD
                            | temp3.get(i).DD == 99999.99999)) {
                        if (nolist == null) {
                            nolist = new ArrayList<>();
                        }
                        nolist.add(temp3.get(i));
                    }
                }
            }


            // Kept points move to the front in their current order.
            List<PCPoint> temp1 = new ArrayList<>(list1);
            for (int i = 0; i <= temp1.size() - 1; i++) {
                // 检查是否点高程已赋值
                if (temp1.get(i).GCZT != GCZTType.WZD) {
                    list1.set(indexX, temp1.get(i));
                    indexX++;
                }
            }

            TF = true;
        } catch (Exception e) {
            TF = false;
        }
        return TF;
    }


    public boolean TiChu_XY_New(List<PCPoint> list1,List<ZDL>list2,List<ZDD> list3) {
        // Plane counterpart of TiChu_H_New. It drops edges and directions that touch a point whose
        // coordinate state is WZD or that carry the no-value marker, then compacts list1 to the
        // points that are not WZD. Indices inside the kept records still refer to the old
        // positions until the next Sorting call rebuilds them from names.
        int indexX = 0;
        boolean TF = false;

        if (list1 == null) return false;
        try {
            //保留两端点与观测值均有效的导线边
            if (list2 != null) {
                List<ZDL>temp2=new ArrayList<>(list2);
                List<ZDL> nolist=null;

                for(int i=0;i<=temp2.size()-1;i++){
                    if(!(list1.get(temp2.get(i).ZDLA).ZBZT==ZBZTType.WZD|
                            list1.get(temp2.get(i).ZDLB).ZBZT==ZBZTType.WZD|
                            temp2.get(i).DL==99999.99999)){
                        if(nolist==null){
                            nolist=new ArrayList<>();
                        }
                        nolist.add(temp2.get(i));
                    }
                }
                list2.clear();
                if (nolist != null) {
                    list2.addAll(nolist);
                }
            }
            //检查方向边是否为未赋值点、未赋值观测
            if (list3 != null) {
                List<ZDD> temp3 = new ArrayList<>(list3);
                int indexDX = 0;
                // Kept directions are packed to the front of list3 in order, and the tail from
                // indexDX onward is then removed.
                for (int i = 0; i <= temp3.size() - 1; i++) {
                    //删除未赋值坐标的所有观测数据
                    if (list1.get(temp3.get(i).ZDDA).ZBZT == ZBZTType.WZD
                            | list1.get(temp3.get(i).ZDDB).ZBZT == ZBZTType.WZD
                            | temp3.get(i).DD == 99999.99999) {
                    } else {
                        list3.set(indexDX, temp3.get(i));
                        indexDX++;
                    }
                }
                // Clearing the tail view shortens list3 to the kept directions.
                list3.subList(indexDX, list3.size()).clear();
            }
            //循环点

            List<PCPoint> temp1=new ArrayList<>(list1);
            // Same in-place compaction by coordinate state: points that are not WZD move to the
            // front, and the tail of list1 is then removed.
            for (int i=0;i<=temp1.size()-1;i++){
                //检查是否坐标x属于未赋值
                if (temp1.get(i).ZBZT != ZBZTType.WZD) {
                    list1.set(indexX, temp1.get(i));
                    indexX++;
                }
            }
            list1.subList(indexX, list1.size()).clear();
            TF = true;
        } catch (Exception e) {
            TF = false;
        }
        return TF;
    }

    /**
     * 功能：计算三角形闭合差及由其求得的测角中误差
     *
     * @param CYPoint
     * @param DX
     */
    public void TriangleErrorOfClosure(List<PCPoint> CYPoint, List<ZDD> DX, WQSJX[] SanJiao, double MZ) {
        // Finds every triangle of points whose three angles are all observed and measures its
        // closure w = (A + B + C − π) in seconds. The loops try every triple i < j < k, so the
        // cost grows with IQ³. From the closures it derives the Ferrero angle error sqrt(Σw² /
        // (3L)) and flags triangles with |w| > 2√3·EM. SanJiao and MZ are local copies; results go
        // to SJX and FLL, which take the passed values when no triangle is found.
        int L = 0;
        int l = IQ;
        int index = 0;
        // Fewer than three directions cannot close a triangle.
        if (IOD >= 3) {
            double msqp = 0;
            for (int i = 0; i <= l - 3; i++) {
                for (int j = i + 1; j <= l - 2; j++) {
                    for (int k = j + 1; k <= l - 1; k++) {
                        //三角形存在
                        Result result1 = GetMiddlePointAngle(i, k, j, DX, true);
                        // Each angle is measured at a different vertex: at k between i and j, at i
                        // between j and k, and at j between k and i. A zero means a missing
                        // direction.
                        double j_A = (double) result1.getValues().get(1);
                        if (j_A > 0) {
                            Result result2 = GetMiddlePointAngle(j, i, k, DX, true);
                            double j_B = (double) result2.getValues().get(1);
                            if (!(j_B > 0)) continue;
                            Result result3 = GetMiddlePointAngle(k, j, i, DX, true);
                            double j_C = (double) result3.getValues().get(1);
                            //三个角均存在
                            if (j_C > 0) {
                                L++;
                                // Angles summing to π + 5e−5 rad give a closure of about 10.3″.
                                double J_ = (j_A + j_B + j_C - Math.PI) * 206264.80624709636;
                                if (SanJiao == null) {
                                    SanJiao = new WQSJX[]{};
                                }
                                // The array grows by one per triangle, and each new slot gets a
                                // fresh WQSJX.
                                SanJiao = Arrays.copyOf(SanJiao, L);

                                index = L - 1;
                                if (SanJiao[index] == null) {
                                    SanJiao[index] = new WQSJX();
                                }
                                SanJiao[index].A = i;
                                SanJiao[index].B = j;
                                SanJiao[index].C = k;
                                SanJiao[index].J_A = j_A;
                                SanJiao[index].J_B = j_B;
                                SanJiao[index].J_C = j_C;
                                SanJiao[index].w = J_;
                                msqp += Math.pow(J_, 2);
                            }
                        }
                    }
                }
            }
            if (L > 0) {
                //由三角形闭合差计算测角中误差Mz
                MZ = Math.sqrt(msqp / L / 3);
                // Closures of 3″ and −4″ give sqrt(25/6) ≈ 2.04″. A triangle is over the limit
                // when |w| exceeds 2√3·EM, which is about 6.93″ for EM = 2″.
                for (int i = 0; i <= L - 1; i++) {
                    if (Math.abs(SanJiao[i].w) > EM * 2 * Math.sqrt(3)) {
                        SanJiao[i].IsHX = false;
                    } else {
                        SanJiao[i].IsHX = true;
                    }
                }//if
            }//if
        }
        this.SJX = SanJiao;
        this.FLL = MZ;

    }

    public String TuJing(JSTJ jstj) {
        // Maps a route to its report label; any other value gives an empty string.
        switch (jstj) {
            case WDX_YZ:
                return "无定向_起算点";
            case WDX_JZB:
                return "无定向_极坐标";
            case WDX_QFJH:
                return "无定向_前方交会";
            case WDX_HFJH:
                return "无定向_后方交会";
            case WDX_JLJH:
                return "无定向_距离交会";
            case QT:
                return "已知点";
            case JZB:
                return "极坐标";
            case QFJH:
                return "前方交会";
            case HFJH:
                return "后方交会";
            case JLJH:
                return "距离交会";
        }
        return "";
    }

    /**
     * 未知高程点的个数，列表为空时返回-1
     *
     * @param points 点列表
     * @return 未知高程点的个数
     */
    public int WZGC(List<PCPoint> points) {
        // A null list gives −1, which is different from a count of zero.
        if (points == null)
            return -1;
        int count = 0;
        for (PCPoint point : points)
            if (point.GCZT == GCZTType.WZD)
                count++;
        return count;
    }

    /**
     * 未知平面坐标点的个数，列表为空时返回-1
     *
     * @param points 点列表
     * @return 未知平面坐标点的个数
     */
    public int WZZB(List<PCPoint> points) {
        // A null list gives −1; calcux0y0 loops while the count is above zero.
        if (points == null)
            return -1;
        int count = 0;
        for (PCPoint point : points)
            if (point.ZBZT == ZBZTType.WZD)
                count++;
        return count;
    }
    /**
     * 导出数据到文档（归化）
     *
     * @param fileName 文件名
     * @return 导出是否成功
     */
    public boolean WriteFile_GH(String fileName) {
        // Appends the reduction report. For each edge it lists the horizontal distance DL0, the
        // ellipsoid distance S and the Gauss-plane distance DL from GCZGH. For each grouped
        // direction it lists the observed DD0, the corrections GS and GH, and the reduced DD, with
        // directions in d.ms through Angle.DMS. The file is written only when external storage is
        // mounted, but the method also returns true when it is not; exceptions give false.
        boolean bo = false;
        StringBuffer bufferData = new StringBuffer();
        try {
            bufferData.append("\n\t\t\t\t\t                        边长归算归化结果");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n序号");
            bufferData.append("\n测站点名");
            bufferData.append("\n照准点名");
            bufferData.append("\n平距[m]");
            bufferData.append("\n椭球面距离[m]");
            bufferData.append("\n高斯平面距离[m]");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            int Temp=0;
            for (Temp = 0; Temp<=IOS-1; ++Temp){
                bufferData.append(String.valueOf(Temp+1));
                bufferData.append(MyZDL.get(Temp).ZDLAName);
                bufferData.append(MyZDL.get(Temp).ZDLBName);
                bufferData.append(String.valueOf(MyZDL.get(Temp).DL0));
                bufferData.append(String.valueOf(MyZDL.get(Temp).S));
                bufferData.append(String.valueOf(MyZDL.get(Temp).DL));

            }
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            bufferData.append("\n\t\t\t\t\t                        方向观测值归算归化结果");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n序号");
            bufferData.append("\n测站点名");
            bufferData.append("\n照准点名");
            bufferData.append("\n观测值[d.ms]");
            bufferData.append("\n归算改正[s]");
            bufferData.append("\n归化改正[s]");
            bufferData.append("\n归算归化后观测值[d.ms]");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");

            int i = 1;//控制序号
            // Only stations with two or more directions are listed, in NN order, and i numbers the
            // rows across stations.
            for (Temp = 0; Temp<=IQ-1; ++Temp) {
                //套每组观测数据
                if (NN[Temp + 1] - NN[Temp] > 1) {
                    for (int k = NN[Temp]; k <= NN[Temp + 1] - 1; ++k) {
                        bufferData.append(String.valueOf(i));
                        bufferData.append(MyZDD.get(k).ZDDAName);
                        bufferData.append(MyZDD.get(k).ZDDBName);
                        bufferData.append(String.valueOf( Angle.DMS(MyZDD.get(k).DD0)));
                        bufferData.append(String.valueOf(MyZDD.get(k).GS));
                        bufferData.append(String.valueOf(MyZDD.get(k).GH));
                        bufferData.append(String.valueOf( Angle.DMS(MyZDD.get(k).DD)));
                        i++;
                    }
                }
            }

            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            if(Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)){
                File path = new File(this.path);
                if(!path.exists()){
                    path.mkdirs();
                }


                // Append mode lets successive sections build up in one report file.
                FileOutputStream fos = new FileOutputStream(this.path + fileName, true);
                fos.write(bufferData.toString().getBytes());
                Log.d("lxy==file", bufferData.toString());
                fos.close();
            }
            bo = true;
        } catch (Exception e) {

        }
        return bo;
    }
    /**
     * 导出数据到文档（高程）
     *
     * @param fileName 文件名
     * @return 导出是否成功
     */
    public boolean WriteFile_H0(String fileName) {
        // Appends the height differences of the IOS edges and the approximate heights of points
        // whose height state is not WZD. Storage and return rules match the other writers.
        boolean bo = false;
        StringBuffer bufferData = new StringBuffer();
        try {
            bufferData.append("\n\t\t\t\t\t                        高差计算");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n序号" + "测站点名" + "照准点名" + "高差[m]");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            for (int i = 0; i<=IOS-1; ++i){
                bufferData.append(String.valueOf(i+1) + MyZDL.get(i).ZDLAName + MyZDL.get(i).ZDLBName + String.valueOf(MyZDL.get(i).DH));
            }
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            bufferData.append("\n\t\t\t\t\t                        近似高程");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n序号" + "点名" + "H[m]");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");

            for (int m = 0; m<=IQ-1; ++m){
                if (!(this.MyP.get(m).GCZT == GCZTType.WZD)) {
                    bufferData.append(String.valueOf(m + 1) + this.MyP.get(m).PName +String.valueOf(this.MyP.get(m).H));
                }
            }
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            if(Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)){
                File path = new File(this.path);
                if(!path.exists()){
                    path.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(this.path + fileName, true);
                fos.write(bufferData.toString().getBytes());
                Log.d("lxy==file", bufferData.toString());
                fos.close();
            }
            bo = true;
        } catch (Exception e) {

        }
        return bo;
    }
    /*
     * 导出控制网输入数据到文档
     */
    public boolean WriteFile_Input(String fileName) {
        // Appends the network summary (counts and instrument parameters), known coordinates and
        // heights, grouped directions and edge observations. FM is printed ×10 as mm, and heights
        // have DHp subtracted. Edge columns depend on MyHType and MyDHType, and fields equal to
        // the 99999.99999 no-value marker are left blank.
        boolean bo = false;
        StringBuffer bufferData = new StringBuffer();
        try {
            bufferData.append("\n\t\t\t\t\t                        控制网基本信息");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n" + "全网总点数:\t" + this.IQ);
            bufferData.append("\n" + "已知坐标点数:  \t" + this.IKP);
            bufferData.append("\n" + "待定点点数:  \t" + this.IUP);
            bufferData.append("\n");
            bufferData.append("\n" + "方向观测个数:\t" + this.IOD);
            bufferData.append("\n" + "边长观测条数:\t" + this.IOS);
            bufferData.append("\n");
            bufferData.append("\n" + "测角中误差[″]:  \t" + this.EM);
            bufferData.append("\n" + "距离固定误差(mm): \t" + this.FM*10);
            bufferData.append("\n" + "距离比例误差(ppm): \t" + this.GM);
            bufferData.append("\n");
            bufferData.append("\n" + "大气折光系数:\t" + this.K);
            bufferData.append("\n" + "垂线偏差子午分量[″]:\t" + this.ksai);
            bufferData.append("\n" + "垂线偏差卯酉分量[″]:\t" + this.eid);
            bufferData.append("\n");
            // DanXiang and any unmatched mode get the same one-way label.
            if(this.GCPC == GCPCFS.DanXiang){
                bufferData.append("\n" + "高程平差方式:\t使用单向三角高程");
            }
            else if(this.GCPC == GCPCFS.DanXiangAndDuiXiang){
                bufferData.append("\n" + "高程平差方式:\t综合使用单向、对向三角高程");
            }
            else {
                bufferData.append("\n" + "高程平差方式:\t使用单向三角高程");
            }
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            bufferData.append("\n\t\t\t\t\t                        已知坐标及高程");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n\t" + "序号" + "\t" + "点名" + "\t" + "x[m]" + "\t" + "y[m]" + "\t" + "h[m]" + "\t");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            for (int i = 0; i < this.IQ; ++i) {
                // Points with a known height or known coordinates are listed, and the unknown part
                // of a row is left empty.
                if (MyP.get(i).GCZT == GCZTType.YZD | MyP.get(i).ZBZT == ZBZTType.YZD) {
                    String pointLine = "\t" + String.valueOf(i + 1) + "\t" + MyP.get(i).PName + "\t";
                    if (MyP.get(i).ZBZT == ZBZTType.YZD) {
                        pointLine += String.valueOf(MyP.get(i).X) + "\t" + String.valueOf(MyP.get(i).Y) + "\t";
                    } else {
                        pointLine += "";
                    }
                    if (MyP.get(i).GCZT == GCZTType.YZD) {
                            pointLine += "\t" + String.valueOf(MyP.get(i).H - DHp);
                    } else {
                        pointLine += "";
                    }
                    bufferData.append("\n" + pointLine);
                }
            }
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            bufferData.append("\n\t\t\t\t\t                        方向观测值");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n" + "序号" + "\t" + "测站点名" + "\t" + "照准点名" + "\t" + "方向观测值[d.ms]");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");

            int i = 1;//控制序号

            for (int Temp = 0; Temp<=IQ-1; ++Temp) {
                //套每组观测数据
                if (NN[Temp + 1] - NN[Temp] > 1) {
                    for (int k = NN[Temp]; k <= NN[Temp + 1] - 1; ++k) {
                        bufferData.append("\n" + String.valueOf(i) + "\t" + MyZDD.get(k).ZDDAName + "\t" + MyZDD.get(k).ZDDBName + "\t" + String.valueOf( Angle.DMS(MyZDD.get(k).DD)));
                        i++;
                    }
                }
            }

            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            bufferData.append("\n\t\t\t\t\t                        边观测信息");
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            String edgeLine = "";
            // The header follows the observation type: levelling data, or slope data with height
            // differences, angles or coordinates.
            if (MyHType==0)//高差观测值
            {
                edgeLine = "序号" + "\t" + "测站点名" + "\t" + "照准点名" + "\t" + "平距[m]" + "\t" + "高差[m]" + "\t" + "测段长度[km]";
            } else if (MyHType==1)//斜距观测值
            {
                if (MyDHType==0)//高差方式
                {
                    edgeLine = "序号" + "\t" + "测站点名" + "\t" + "照准点名" + "\t" + "平距[m]" + "\t" + "高差[m]";
                } else if (MyDHType==1)//三角方式
                {
                    edgeLine = "序号" + "\t" + "测站点名" + "\t" + "照准点名" + "\t" + "平距[m]" + "\t" + "天顶距/垂直角[d.ms]" + "\t" + "仪器高[m]" + "\t" + "照准点高[m]";
                }
                else if (MyDHType==2)//坐标方法
                {
                    edgeLine = "序号" + "\t" + "测站点名" + "\t" + "照准点名" + "\t" + "斜距[m]" + "\t" + "天顶距/垂直角[d.ms]" + "\t" + "仪器高[m]" + "\t" + "照准点高[m]";
                }
            }
            bufferData.append("\n" + edgeLine);
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            for (i = 0; i<=IOS-1; ++i){
                edgeLine = "\t" + String.valueOf(i + 1) + "\t" + MyZDL.get(i).ZDLAName + "\t" + MyZDL.get(i).ZDLBName;
                if (MyZDL.get(i).D != 99999.99999) {
                    edgeLine = edgeLine + "\t" + String.valueOf(MyZDL.get(i).D);
                } else {
                    edgeLine = edgeLine + "";
                }
                if (MyHType==0)//高差观测值
                {
                    if (MyZDL.get(i).DH != 99999.99999) {
                        edgeLine = edgeLine + "\t" + String.valueOf(MyZDL.get(i).DH);
                    } else {
                        edgeLine = edgeLine + "";
                    }
                    if (MyZDL.get(i).Length != 99999.99999) {
                        edgeLine = edgeLine + "\t" + String.valueOf(MyZDL.get(i).Length);
                    }
                }
                else if (MyHType==1)//斜距观测值
                {
                    if (MyDHType==0)//高差方式
                    {
                        if (MyZDL.get(i).DH != 99999.99999) {
                            edgeLine = edgeLine + "\t" + String.valueOf(MyZDL.get(i).DH);
                        } else {
                            edgeLine = edgeLine + "";
                        }
                    }
                    else if (MyDHType==1)//三角方式
                    {
                        // E is held as a converted angle, so the marker is converted the same way
                        // before the comparison.
                        if (MyZDL.get(i).E != Angle.Deg(99999.99999, Angle.InType.DMS)) {
                            edgeLine = edgeLine + "\t" + String.valueOf( Angle.DMS(MyZDL.get(i).E));
                        } else {
                            edgeLine = edgeLine + "";
                        }
                        if (MyZDL.get(i).i != 99999.99999) {
                            edgeLine = edgeLine + "\t" + String.valueOf(MyZDL.get(i).i);
                        } else {
                            edgeLine = edgeLine + "";
                        }
                        if (MyZDL.get(i).j != 99999.99999) {
                            edgeLine = edgeLine + "\t" + String.valueOf(MyZDL.get(i).j);
                        } else {
                            edgeLine = edgeLine + "";
                        }


                    }
                    else if (MyDHType==2)//坐标方法
                    {
                        if (MyZDL.get(i).E != Angle.Deg(99999.99999, Angle.InType.DMS)) {
                            edgeLine = edgeLine + "\t" + String.valueOf( Angle.DMS(MyZDL.get(i).E));
                        } else {
                            edgeLine = edgeLine + "";
                        }
                        if (MyZDL.get(i).i != 99999.99999) {
                            edgeLine = edgeLine + "\t" + String.valueOf(MyZDL.get(i).i);
                        } else {
                            edgeLine = edgeLine + "";
                        }
                        if (MyZDL.get(i).j != 99999.99999) {
                            edgeLine = edgeLine + "\t" + String.valueOf(MyZDL.get(i).j);
                        } else {
                            edgeLine = edgeLine + "";
                        }


                    }

                }
                bufferData.append("\n" + edgeLine);

            }
            bufferData.append("\n---------------------------------------------------------------------------------------------------------------------------");
            bufferData.append("\n");
            bufferData.append("\n");
            if(Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)){
                File path = new File(this.path);
                if(!path.exists()){
                    path.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(this.path+ fileName, true);
                fos.write(bufferData.toString().getBytes());
                Log.d("lxy==file", bufferData.toString());
                fos.close();
            }
            bo = true;
        } catch (Exception e) {
            bo = false;
        }
        return bo;
    }


	/**
	 * Appends the final combined report. It holds the reciprocal-pair table when GCPC is
	 * DanXiangAndDuiXiang, every point's X, Y and H − DHp with MX, MY, M and MH in mm, their means
	 * over all IQ points, the weakest point (largest MXY) and the error ellipses. With
	 * RecodeOfIntegrated false, coordinate and height values get a ** suffix and a notice line is
	 * added. It returns true when storage is not mounted.
	 */
	public boolean WriteFile_JG(String NameReport, boolean RecodeOfIntegrated) {
		StringBuffer buffer = new StringBuffer();

		try {
			buffer.append("\n\t\t\t\t\t                        使用对向三角高程观测边");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			// 是否使用对向观测高差边
			if (GCPC == GCPCFS.DanXiang) {
				buffer.append("\n未使用对向三角高程观测边");
			} else if (GCPC == GCPCFS.DanXiangAndDuiXiang) {
				buffer.append("\n" + TextUtils.join("\t", new String[]{"序号", "测站点名", "镜站点名", "H12[m]", "H21[m]", "dH[mm]", "H[m]", "C", "K"}));
				buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

				// One row per pair in MyZDLL, so IOSS must match its size.
				for (int RoundOfH = 0; RoundOfH <= IOSS - 1; RoundOfH++) {
					buffer.append("\n" + TextUtils.join("\t", new String[]{String.valueOf(RoundOfH + 1), MyZDLL.get(RoundOfH).ZDLAName, MyZDLL.get(RoundOfH).ZDLBName,
							String.valueOf(MyZDLL.get(RoundOfH).H12),
							String.valueOf(MyZDLL.get(RoundOfH).H21),
							String.valueOf(MyZDLL.get(RoundOfH).ddH),
							String.valueOf(MyZDLL.get(RoundOfH).H),
							String.format("scientific", MyZDLL.get(RoundOfH).C),
							String.valueOf(MyZDLL.get(RoundOfH).K)}));
				}
				buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
				buffer.append("\n均值：" + String.format("scientific", DX_C) + DX_K); //均值
				buffer.append("\n");
				buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			}
			buffer.append("\n");

			buffer.append("\n");

			buffer.append("\n\t\t\t\t\t                        坐标及高程平差值及其精度");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			// 输出MX和MY均值
			double TestingResultSumMX = 0.0;
			double TestingResultSumMY = 0.0;

			// 输出M均值
			double TestingResultSumM = 0.0;
			// Starting at −1e30 lets the first point become the candidate, and ties keep the
			// earlier point.
			double MaxOfM = -1e30;
			int ColumnOfMaxOfM = 0;
			buffer.append("\n" + TextUtils.join("\t", new String[]{"序号", "点名", "X[m]", "Y[m]", "H[m]", "MX[mm]", "MY[mm]", "M[mm]", "MH[mm]"}));
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			for (int m = 0; m <= IQ - 1; m++) {
				if (RecodeOfIntegrated) {

					buffer.append("\n" + TextUtils.join("\t", new String[]{String.valueOf(m + 1), MyP.get(m).PName,
							String.valueOf(MyP.get(m).X), String.valueOf(MyP.get(m).Y),
							String.valueOf(MyP.get(m).H - DHp),
							String.valueOf(MyP.get(m).MX2 * 1000), String.valueOf(MyP.get(m).MY2 * 1000),
							String.valueOf(MyP.get(m).MXY * 1000), String.valueOf(MyP.get(m).MH * 1000)}));

				} else {

					buffer.append("\n" + TextUtils.join("\t", new String[]{String.valueOf(m + 1), MyP.get(m).PName,
							String.valueOf(MyP.get(m).X) + "**", String.valueOf(MyP.get(m).Y) + "**",
							String.valueOf(MyP.get(m).H - DHp) + "**",
							String.valueOf(MyP.get(m).MX2 * 1000), String.valueOf(MyP.get(m).MY2 * 1000),
							String.valueOf(MyP.get(m).MXY * 1000), String.valueOf(MyP.get(m).MH * 1000)}));
				}

				TestingResultSumMX = TestingResultSumMX + MyP.get(m).MX2;
				TestingResultSumMY = TestingResultSumMY + MyP.get(m).MY2;
				TestingResultSumM = TestingResultSumM + MyP.get(m).MXY;
				//求最弱点精度
				if (MyP.get(m).MXY > MaxOfM) {
					MaxOfM = MyP.get(m).MXY;
					ColumnOfMaxOfM = m;
				}
			}
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			// The means divide by IQ, so known points count too, with whatever precision fields
			// they hold.
			buffer.append("\n" + TextUtils.join("\t", new String[]{"MX均值[mm]", String.valueOf((TestingResultSumMX / IQ) * 1000),
					"MY均值[mm]", String.valueOf((TestingResultSumMY / IQ) * 1000),
					"M均值[mm]", String.valueOf((TestingResultSumM / IQ) * 1000)}));

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			if (!RecodeOfIntegrated) {
				buffer.append("\n普通会员用户坐标及高程显示精度为厘米级！！！");
				buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			}

			// 输出精度分析

			buffer.append("\n");
			buffer.append("\n");

			buffer.append("\n\t\t\t\t\t                        最弱点及其精度");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n" + TextUtils.join("\t", new String[]{"序号", "点名", "X[m]", "Y[m]", "H[m]", "MX[mm]", "MY[mm]", "M[mm]", "MH[mm]"}));
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n" + TextUtils.join("\t", new String[]{String.valueOf(ColumnOfMaxOfM + 1), MyP.get(ColumnOfMaxOfM).PName,
					String.valueOf(MyP.get(ColumnOfMaxOfM).X), String.valueOf(MyP.get(ColumnOfMaxOfM).Y),
					String.valueOf(MyP.get(ColumnOfMaxOfM).H - DHp),
					String.valueOf(MyP.get(ColumnOfMaxOfM).MX2 * 1000), String.valueOf(MyP.get(ColumnOfMaxOfM).MY2 * 1000),
					String.valueOf(MyP.get(ColumnOfMaxOfM).MXY * 1000), String.valueOf(MyP.get(ColumnOfMaxOfM).MH * 1000)}));

			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n\t\t\t\t\t                        点位误差椭圆");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n" + TextUtils.join("\t", new String[]{"序号", "点名", "E 长半轴[mm]", "F 短半轴[mm]", "A [d.ms]"}));
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			for (int k = 0; k <= IQ - 1; k++) {
				buffer.append("\n" + TextUtils.join("\t", new String[]{String.valueOf(k + 1), MyP.get(k).PName,
						String.valueOf(MyP.get(k).E * 1000), String.valueOf(MyP.get(k).F * 1000),
						String.valueOf(Angle.DMS(MyP.get(k).A))}));
			}
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			buffer.append("\n");
			buffer.append("\n");

			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

				File file = new File(path);
				if (!file.exists()) {
					file.mkdirs();
				}

				FileOutputStream fos = new FileOutputStream(path + NameReport, true);
				fos.write(buffer.toString().getBytes());
				Log.d("lxy==file", buffer.toString());
				Log.d("lxy==file", buffer.toString());
				fos.close();
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Appends the preliminary report: the network summary (FM/100 printed in metres), known points
	 * 0..IKP−1, grouped directions and edge observations. It also lists triangle closures from SJX
	 * with the Ferrero error FLL, horizontal distances and height differences, and approximate
	 * coordinates with their route labels. SJX is iterated directly, so TriangleErrorOfClosure
	 * must have filled it; otherwise the exception makes the method return false.
	 */
	public boolean WriteFile_JS(String NameReport) {
		StringBuffer buffer = new StringBuffer();
		try {
			buffer.append("\n\t\t\t\t\t                        1.控制网基本信息");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n全网总点数:\t" + IQ);
			buffer.append("\n已知点点数:  \t" + IKP);
			buffer.append("\n待定点点数:  \t" + IUP);

			buffer.append("\n");
			buffer.append("\n方向观测个数:\t" + IOD);
			buffer.append("\n边长观测条数:\t" + IOS);

			buffer.append("\n");
			buffer.append("\n角度验前中误差:  \t" + EM);
			buffer.append("\n距离固定误差(m): \t" + FM / 100);
			buffer.append("\n距离比例误差(ppm): \t" + GM);

			buffer.append("\n");
			buffer.append("\n测区大气折光系数:\t" + K);
			buffer.append("\n测区垂线偏差子午分量[″]:\t" + ksai);
			buffer.append("\n测区垂线偏差卯酉分量[″]:\t" + eid);

			buffer.append("\n");
			// 高程平差方式
			if (GCPC == GCPCFS.DanXiangAndDuiXiang) {
				buffer.append("\n高程平差方式:\t综合使用单向、对向三角高程");
			} else {
				buffer.append("\n高程平差方式:\t使用单向三角高程");
			}

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n");
			buffer.append("\n");

			buffer.append("\n\t\t\t\t\t                        2.已知点坐标及高程");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			// 输出基本信息－－－－已知点名、坐标
			buffer.append("\n" + TextUtils.join("\t", new String[]{"序号", "点名", "X[m]", "Y[m]", "H[m]"}));
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			for (int a = 0; a <= IKP - 1; a++) {
				buffer.append("\n" + TextUtils.join("\t", new String[]{String.valueOf(a + 1), MyP.get(a).PName,
						String.valueOf(MyP.get(a).X), String.valueOf(MyP.get(a).Y),
						String.valueOf(MyP.get(a).H)}));
			}

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n\t\t\t\t\t                        3.方向观测值");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n序号测站点名照准点名方向观测值[d.ms]");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			int j = 1;
			for (int i = 0; i <= IQ - 1; i++) {
				if (NN[i + 1] - NN[i] > 1) {
					for (int DirectionPrintCounter = NN[i];
						 DirectionPrintCounter <= NN[i + 1] - 1; DirectionPrintCounter++) {
						buffer.append(String.valueOf(j) + MyZDD.get(DirectionPrintCounter).ZDDAName
								+ MyZDD.get(DirectionPrintCounter).ZDDBName + Angle.DMS(MyZDD.get(DirectionPrintCounter).DD));
						j++;
					}
				}
			}

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n\t\t\t\t\t                        4.边长观测信息");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n" + TextUtils.join("\t", new String[]{"序号", "测站点名", "照准点名", "垂直角[d.ms]", "斜距[m]", "仪器高[m]", "目标高[m]"}));

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			for (int l = 0; l <= IOS - 1; l++) {
				buffer.append("\n" + TextUtils.join("\t", new String[]{String.valueOf(l + 1), MyZDL.get(l).ZDLAName, MyZDL.get(l).ZDLBName,
						String.valueOf(Angle.DMS(MyZDL.get(l).E)),
						String.valueOf(MyZDL.get(l).D), String.valueOf(MyZDL.get(l).i),
						String.valueOf(MyZDL.get(l).j)}));
			}
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n\t\t\t\t\t                        5.完全三角形闭合差");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n" + TextUtils.join("\t", new String[]{"序号", "三角形", "A[d.ms]", "B[d.ms]", "C[d.ms]", "闭合差[″]"}));
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			int no = 1;
			// Each triangle row shows its three point names, the three angles in d.ms and the
			// closure in seconds.
			for (WQSJX abc : SJX) {
				buffer.append("\n" + TextUtils.join("\t", new String[]{String.valueOf(no), MyP.get(abc.A).PName, "-",
						MyP.get(abc.B).PName, "-", MyP.get(abc.C).PName, String.valueOf(Angle.DMS(abc.J_A)),
						String.valueOf(Angle.DMS(abc.J_B)), String.valueOf(Angle.DMS(abc.J_C)),
						String.valueOf(abc.w)
				}));
				no++;
			}
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n菲列罗测角中误差：=" + FLL);

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n\t\t\t\t\t                        5.平距高差计算");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n\t序号\t测站点名\t照准点名\t斜距[m]\t平距[m]\t高差[m]");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			for (int m = 0; m <= IOS - 1; m++) {
				buffer.append("\n\t" + String.valueOf(m + 1) + "\t" + MyZDL.get(m).ZDLAName + "\t"
							+ MyZDL.get(m).ZDLBName + "\t" + String.valueOf(MyZDL.get(m).D) + "\t"
							+ String.valueOf(MyZDL.get(m).DL) + "\t" + String.valueOf(MyZDL.get(m).DH));
			}

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n\t\t\t\t\t                        6.近似坐标及高程");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			buffer.append("\n\t序号\t点名\tX[m]\tY[m]\tH[m]\t计算途径");
			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");

			for (int m = 0; m <= IQ - 1; m++) {
				buffer.append("\n\t" + String.valueOf(m + 1) + "\t" + MyP.get(m).PName + "\t"
							+ String.valueOf(MyP.get(m).X) + "\t" + String.valueOf(MyP.get(m).Y) + "\t"
							+ String.valueOf(MyP.get(m).H) + "\t" + TuJing(MyP.get(m).TJ));
			}

			buffer.append("\n---------------------------------------------------------------------------------------------------------------------------");
			buffer.append("\n");
			buffer.append("\n");
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

				File file = new File(path);
				if (!file.exists()) {
					file.mkdirs();
				}

				FileOutputStream fos = new FileOutputStream(path + NameReport, true);
				fos.write(buffer.toString().getBytes());
				Log.d("lxy==file", buffer.toString());
				fos.close();
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

    /**
     * Appends the approximate coordinates, height, zone and route code of every point; each point
     * is one format call with seven tab-separated fields.
     */
    public boolean WriteFile_JS2(String fileName) //6.近似坐标及近似高程<单位:米>
    {
        boolean flag = true;
        try {
            StringBuffer sb = new StringBuffer();
            String format = "%s\t\t%s\t\t%s\t\t%s\t\t%s\t\t%s\t\t%s";
            sb.append("\n\t\t\t\t\t                        6.近似坐标及近似高程<单位:米>");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n序号    点名      X       Y       H       Zone");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            String sb_temp = "";
            for (int i = 0; i <= IQ - 1; i++)  //(总的 点数量) 个点
            {
                sb_temp = String.format(format, String.valueOf(i + 1), MyP.get(i).PName, String.valueOf(MyP.get(i).X), String.valueOf(MyP.get(i).Y), String.valueOf(MyP.get(i).H), String.valueOf(MyP.get(i).Zone), String.valueOf(MyP.get(i).TJ.getCode()));
                sb.append(sb_temp);
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");

            String sta = Environment.getExternalStorageState();
            if (sta.equals(Environment.MEDIA_MOUNTED)) {

                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();//这里多了一个s，所以可以创建多级目录//创建定义的文件存储路径的文件夹，没有就创建
                }

                FileOutputStream fouts = new FileOutputStream(path + fileName, true); //打开文件流，追加模式，打开文件
                fouts.write(sb.toString().getBytes()); //写入
                Log.d("lxy==file",sb.toString());
                fouts.close(); //关闭文件流
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * Appends the horizontal distance and height difference of each edge, leaving out marker
     * values, and the approximate heights (minus DHp) of points with a known or computed height.
     * flag is never cleared, so the method returns true even after an exception.
     */
    public boolean WriteFile_JSGC(String fileName) //高程计算
    {
        boolean flag = true;

        try {
            StringBuffer sb = new StringBuffer();

            //begin:////////////////////////////////////////////////////////////////////////////////////////
            //平距高差计算 -|-
            sb.append("\n\t\t\t\t\t                        平距高差计算");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n\t序号\t测站点名\t照准点名\t平距[m]\t高差[m]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            String sb_temp;
            for (int i = 0; i <= IOS - 1; i++) //边个数
            {
                sb_temp = String.valueOf(i + 1) + "\t" + MyZDL.get(i).ZDLAName + "\t" + MyZDL.get(i).ZDLBName;
                //99999.99999 表示无观测值
                if (MyZDL.get(i).DL != 99999.99999) {
                    sb_temp += "\t" + String.valueOf(MyZDL.get(i).DL);
                }
                if (MyZDL.get(i).DH != 99999.99999) {
                    sb_temp += "\t" + String.valueOf(MyZDL.get(i).DH);
                }
                sb.append("\n\t" + sb_temp);
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            sb.append("\n");
            sb.append("\n");

            //近似高程 -|-
            sb.append("\n\t\t\t\t\t                        近似高程");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n序号点名H[m]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            String sb_temp3;
            for (int i = 0; i <= IQ - 1; i++) //(总的 点数量) 个点
            {
                if (MyP.get(i).GCZT != GCZTType.WZD) {
                    sb_temp3 = String.valueOf(i + 1) + "\t" + MyP.get(i).PName + "\t" + String.valueOf(MyP.get(i).H - DHp);
                    sb.append("\n\t" + sb_temp3);
                }
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");
            //end://///////////////////////////////////////////////////////////////////////////////////////////

            String sta = Environment.getExternalStorageState();

            if (sta.equals(Environment.MEDIA_MOUNTED)) {

                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
                FileOutputStream fouts = new FileOutputStream(path + fileName, true);
                fouts.write(sb.toString().getBytes());
                Log.d("lxy==file",sb.toString());
                fouts.close();
            }

        } catch (Exception e) {

        }
        return flag;
    }

    /**
     * Appends the distances of all MyZDL edges, the height differences in MyZDH when present, and
     * approximate coordinates with heights minus DHp. Each section is skipped when its list, or
     * IQ, is empty.
     */
    public boolean WriteFile_JSZB(String fileName) //近似坐标及高程 -|-
    {
        boolean flag = true;
        try {
            StringBuffer sb = new StringBuffer();

            //begin:////////////////////////////////////////////////////////////////////////////////////////
            if (MyZDL.size() > 0) {
                //平距计算 -|-
                sb.append("\n\t\t\t\t\t                        平距计算");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                sb.append("\n序号\t测站点名\t照准点名\t平距[m]");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

                for (int i = 0; i <= MyZDL.size() - 1; i++) //边个数
                {
                    sb.append("\n" + String.valueOf(i + 1) + "\t" + MyZDL.get(i).ZDLAName + "\t" + MyZDL.get(i).ZDLBName + "\t" + String.valueOf(MyZDL.get(i).DL));
                }
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

                sb.append("\n");
                sb.append("\n");
            }

            // MyZDH is null when the combined run had no height edges.
            if (MyZDH != null && MyZDH.size() > 0) {
                //高差计算 -|-
                sb.append("\n\t\t\t\t\t                        高差计算");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                sb.append("\n序号\t测站点名\t照准点名\t高差[m]");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

                for (int i = 0; i <= MyZDH.size() - 1; i++) //高差个数
                {
                    sb.append("\n" + String.valueOf(i + 1) + "\t" + MyZDH.get(i).ZDLAName + "\t" + MyZDH.get(i).ZDLBName + "\t" + String.valueOf(MyZDH.get(i).DH));
                }
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

                sb.append("\n");
                sb.append("\n");
            }

            if (IQ > 0) {
                //近似坐标及高程 -|-
                sb.append("\n\t\t\t\t\t                        近似坐标及高程");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
                sb.append("\n序号\t点名\tX[m]\tY[m]\tH[m]\t计算途径");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

                for (int i = 0; i <= IQ - 1; i++) //点个数
                {
                    sb.append("\n" + String.valueOf(i + 1) + "\t" + MyP.get(i).PName + "\t" + String.valueOf(MyP.get(i).X) + "\t" + String.valueOf(MyP.get(i).Y) + "\t" + String.valueOf(MyP.get(i).H - DHp) + "\t" + TuJing(MyP.get(i).TJ));
                }
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

                sb.append("\n");
                sb.append("\n");
            }
            //end://///////////////////////////////////////////////////////////////////////////////////////////

            String sta = android.os.Environment.getExternalStorageState();

            if (sta.equals(android.os.Environment.MEDIA_MOUNTED)) {

                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();//这里多了一个s，所以可以创建多级目录
                }
                FileOutputStream fouts = new FileOutputStream(path + fileName, true);
                fouts.write(sb.toString().getBytes());
                Log.d("lxy==file",sb.toString());
                fouts.close();
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * Appends the direction corrections VD (seconds) with adjusted DD in d.ms for each station
     * group, and the edge corrections VL·1000 (mm) with adjusted DL. It returns true in every
     * case, failures included.
     */
    public boolean WriteFile_PC(String fileName, boolean zhongruxishu) //方向、边长改正数及平差值
    {
        try {
            StringBuffer sb = new StringBuffer();
            //begin:////////////////////////////////////////////////////////////////////////////////////////
            //方向改正数及平差值 -|-
            sb.append("\n\t\t\t\t\t                        方向改正数及平差值");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n\t序号\t测站点名\t照准点名\t改正数[″]\t方向平差值[d.ms]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            int num = 1;

            for (int i = 0; i <= IQ - 1; i++) { // 多少个点组
            	int size = NN[i + 1]-NN[i];
                if(size > 1){ //这里是判断 当前  i 组 有多少个方向
                	for(int j=NN[i];j<=NN[i + 1] - 1;j++){ //list中 i 组 组中的方向
                    	sb.append("\n\t" + String.valueOf(num) + "\t" + MyZDD.get(j).ZDDAName + "\t" + MyZDD.get(j).ZDDBName + "\t" + String.valueOf(MyZDD.get(j).VD) + "\t" + String.valueOf(Angle.DMS(MyZDD.get(j).DD)));
                    	num++;
                    }
                }
            }

            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");
            sb.append("\n\t\t\t\t\t                        边长改正数及平差值");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n\t序号\t测站点名\t照准点名\t改正数[mm]\t边长平差值[m]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            //输出边长信息改正数、平差值
            for (int i = 0; i <= IOS - 1; i++) {
                sb.append("\n\t" + String.valueOf(i + 1) + "\t" + MyZDL.get(i).ZDLAName + "\t" + MyZDL.get(i).ZDLBName + "\t" + String.valueOf(MyZDL.get(i).VL * 1000.0) + "\t" + String.valueOf(MyZDL.get(i).DL));
            }

            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n");
            sb.append("\n");
            //end://///////////////////////////////////////////////////////////////////////////////////////////

            String sta = android.os.Environment.getExternalStorageState();

            if (sta.equals(android.os.Environment.MEDIA_MOUNTED)) {

                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();//这里多了一个s，所以可以创建多级目录
                }
                FileOutputStream fouts = new FileOutputStream(path + fileName, true);
                fouts.write(sb.toString().getBytes());
                Log.d("lxy==file",sb.toString());
                fouts.close();
            }
        } catch (Exception e) {

        }
        return true;
    }

    /**
     * Appends adjusted heights (minus DHp) with MH in mm, their mean over IQ points, and the
     * weakest height (largest MH). With zhongruxishu false, a notice line follows the table. It
     * returns true in every case.
     */
    public boolean WriteFile_PCGC(String fileName, boolean zhongruxishu) // 高程平差值及其精度
    {
        try {
            StringBuffer sb = new StringBuffer();
            //begin:////////////////////////////////////////////////////////////////////////////////////////
            //高程平差值及其精度 -|-
            sb.append("\n\t\t\t\t\t                        高程平差值及其精度");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n序号\t点名\tH[m]\tMH[mm]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");

            // Starting at −1e30 makes the first point the weakest candidate, and later ones
            // replace it only when larger.
            double max_pingji = -1E30;
            double sum_pingdu = 0;
            int ni = 0; //最弱点下标
            for (int i = 0; i <= IQ - 1; i++) {

                if (zhongruxishu) {
                    sb.append("\n\t" + String.valueOf(i + 1) + "\t" + MyP.get(i).PName + "\t" + String.valueOf(MyP.get(i).H - DHp) + "\t" + String.valueOf(MyP.get(i).MH * 1000.0));
                } else {
                    sb.append("\n\t" + String.valueOf(i + 1) + "\t" + MyP.get(i).PName + "\t" + String.valueOf(MyP.get(i).H - DHp) + "\t" + String.valueOf(MyP.get(i).MH * 1000.0));
                }
                sum_pingdu += MyP.get(i).MH;
                if (MyP.get(i).MH > max_pingji) {
                    max_pingji = MyP.get(i).MH;
                    ni = i;
                }
            }
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\nMH均值[mm]" + String.valueOf((sum_pingdu / IQ) * 1000.0));
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            if (!zhongruxishu) {
                sb.append("\n普通会员用户高程显示精度为厘米级！！！");
                sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            }
            sb.append("\n");
            sb.append("\n");
            //最弱点及其精度 -|-
            sb.append("\n\t\t\t\t\t                        最弱点及其精度");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n序号\t点名\tH[m]\tMH[mm]");
            sb.append("\n---------------------------------------------------------------------------------------------------------------------------");
            sb.append("\n" + String.valueOf(ni + 1) + "\t" + MyP.get(ni).PName + "\t" + String.valueOf(MyP.get(ni).H - DHp) + "\t" + String.valueOf(MyP.get(ni).MH * 1000.0));

            //end://///////////////////////////////////////////////////////////////////////////////////////////
            String sta = android.os.Environment.getExternalStorageState();

            if (sta.equals(android.os.Environment.MEDIA_MOUNTED)) {

                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();//这里多了一个s，所以可以创建多级目录
                }
                FileOutputStream fouts = new FileOutputStream(path + fileName, true);
                fouts.write(sb.toString().getBytes());
                Log.d("lxy==file",sb.toString());
                fouts.close();
            }
        } catch (Exception e) {

        }
        return true;
    }


    /**
     * 写出平差结果到文件
     *
     * @param datapath  文件名
     * @param isRanking 为false时在坐标表后附加普通会员精度提示
     * @return 写结果到文件
     */
    public boolean WriteFile_PMPC(String datapath, boolean isRanking) {
        // 数据放在StringBuffer里，再输出DATA文件
        boolean blnRet = false;
        // Appends the plane report: grouped direction corrections and adjusted directions, edge
        // corrections in mm with adjusted lengths, and coordinates with MX, MY and M in mm. It
        // then gives their means over IQ points, the weakest point by MXY, and the error ellipses
        // with A in d.ms. With isRanking false, a notice line follows the coordinate table.
        StringBuffer strFJS = new StringBuffer();
        try {
            double MXError; // 点的中误差总和
            double MYError;
            double MError;  // 点位中误差总和
            double pointErrorMAX = -1E30;  // 最大的点位中误差

            //所有测站点方向改正数及平差值
            strFJS.append("\n\t\t\t\t\t                        方向改正数及平差值");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t序号\t测站点名\t照准点名\t改正数[″]\t方向平差值[d.ms]");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            int count = 1;
            for (int i = 0; i <= IQ - 1; i++) {
                // 对每一个点的观测方向行
                if (NN[i + 1] - NN[i] > 1) {
                    for (int j = NN[i]; j <= NN[i + 1] - 1; j++) {
                        strFJS.append("\n\t" + String.valueOf(count)
                                + "\t" + MyZDD.get(j).ZDDAName
                                + "\t" + MyZDD.get(j).ZDDBName
                                + "\t" + String.valueOf(MyZDD.get(j).VD)
                                + "\t" + String.valueOf(Angle.DMS(MyZDD.get(j).DD)));

                        count++;
                    }
                }
            }
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            strFJS.append("\n");
            strFJS.append("\n");
            strFJS.append("\n\t\t\t\t\t                        边长改正数及平差值");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t序号\t测站点名\t照准点名\t改正数[mm]\t边长平差值[m]");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            for (int i = 0; i <= IOS - 1; i++) {
                strFJS.append("\n\t" + String.valueOf(i + 1)
                        + "\t" + MyZDL.get(i).ZDLAName
                        + "\t" + MyZDL.get(i).ZDLBName
                        + "\t" + String.valueOf(MyZDL.get(i).VL * 1000)
                        + "\t" + String.valueOf(MyZDL.get(i).DL));
            }

            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n");
            strFJS.append("\n");

            strFJS.append("\n\t\t\t\t\t                        坐标平差值及其精度");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t序号\t点名\tX[m]\tY[m]\tMX[mm]\tMY[mm]\tM[mm]");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            int WeakPointIndex = 0;

            MXError = 0.0;
            MYError = 0.0;
            MError = 0.0;

            for (int i = 0; i <= IQ - 1; i++) {
                //所有点的坐标及精度
                if (isRanking == true) {
                    strFJS.append("\n\t" + String.valueOf(i + 1)
                            + "\t" + MyP.get(i).PName
                            + "\t" + String.valueOf(MyP.get(i).X)
                            + "\t" + String.valueOf(MyP.get(i).Y)
                            + "\t" + String.valueOf(MyP.get(i).MX2 * 1000.0)
                            + "\t" + String.valueOf(MyP.get(i).MY2 * 1000.0)
                            + "\t" + String.valueOf(MyP.get(i).MXY * 1000.0));
                } else {
                    strFJS.append("\n\t" + String.valueOf(i + 1)
                            + "\t" + MyP.get(i).PName
                            + "\t" + String.valueOf(MyP.get(i).X)
                            + "\t" + String.valueOf(MyP.get(i).Y)
                            + "\t" + String.valueOf(MyP.get(i).MX2 * 1000.0)
                            + "\t" + String.valueOf(MyP.get(i).MY2 * 1000.0)
                            + "\t" + String.valueOf(MyP.get(i).MXY * 1000.0));
                }
                MXError = MXError + MyP.get(i).MX2;
                MYError = MYError + MyP.get(i).MY2;
                MError = MError + MyP.get(i).MXY;

                if (MyP.get(i).MXY > pointErrorMAX) {
                    pointErrorMAX = MyP.get(i).MXY;
                    WeakPointIndex = i;
                }
            }
            // Dividing by IQ gives means over all points, known ones included.
            MXError /= IQ;
            MYError /= IQ;
            MError /= IQ;

            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\tMX均值[mm]\t" + String.valueOf(MXError * 1000) + "\tMY均值[mm]\t" + String.valueOf(MYError * 1000) + "\tM均值[mm]\t" + String.valueOf(MError * 1000));
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            if (isRanking == false) {
                strFJS.append("\n普通会员用户坐标显示精度为厘米级！！！");
                strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            }

            strFJS.append("\n");
            strFJS.append("\n");

            strFJS.append("\n\t\t\t\t\t                        最弱点及其精度");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t序号\t点名\tX[m]\tY[m]\tMX[mm]\tMY[mm]\tM[mm]");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t" + String.valueOf(WeakPointIndex + 1)
                            + "\t" + MyP.get(WeakPointIndex).PName
                            + "\t" + String.valueOf(MyP.get(WeakPointIndex).X)
                            + "\t" + String.valueOf(MyP.get(WeakPointIndex).Y)
                            + "\t" + String.valueOf(MyP.get(WeakPointIndex).MX2 * 1000.0)
                            + "\t" + String.valueOf(MyP.get(WeakPointIndex).MY2 * 1000.0)
                            + "\t" + String.valueOf(MyP.get(WeakPointIndex).MXY * 1000.0));

            strFJS.append("\n");
            strFJS.append("\n");
            strFJS.append("\n\t\t\t\t\t                        点位误差椭圆");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t序号\t点名\tE 长半轴[mm]\tF 短半轴[mm]\tA [d.ms]");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            for (int i = 0; i <= IQ - 1; i++) {
                strFJS.append("\n\t" + String.valueOf(i + 1)
                        + "\t" + MyP.get(i).PName
                        + "\t" + String.valueOf(MyP.get(i).E * 1000.0)
                        + "\t" + String.valueOf(MyP.get(i).F * 1000.0)
                        + "\t" + String.valueOf(Angle.DMS(MyP.get(i).A)));
            }
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            strFJS.append("\n");
            strFJS.append("\n");
            /**
             * 有SD卡时进行文件写入操作
             */
            String DataPathD = path;
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                File dir = new File(DataPathD);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream localFileOutputStream = new FileOutputStream(path + datapath, true);
                localFileOutputStream.write(strFJS.toString().getBytes());
                Log.d("lxy==file", strFJS.toString());
                localFileOutputStream.close();
            }
            blnRet = true;
        } catch (Exception e) {
        }
        return blnRet;
    }

    /**
     * 写出完全三角形闭合差及菲列罗测角中误差到文件
     *
     * @return 写结果到文件
     */
    public boolean WriteFile_TriangleError(String dataPath) {
        // 数据放在StringBuffer里，再输出DATA文件
        boolean blnRet = false;
        // Appends the triangle table from SJX, marking closures over the limit, followed by the
        // Ferrero angle error FLL. Nothing is written when SJX is null, and the method still
        // returns true.
        StringBuffer strFJS = new StringBuffer();
        try {
            if (SJX != null) {
                strFJS.append("\n\t\t\t\t\t                        完全三角形闭合差");
                strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
                strFJS.append("\n\t序号\t三角形\tA[d.ms]\tB[d.ms]\tC[d.ms]\t闭合差[″]\t备注");
                strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
                int ntFig = 1;
                for (WQSJX T : SJX) {
                    String tempStr = "\n\t" + String.valueOf(ntFig)
                            + "\t" + MyP.get(T.A).PName + "-" + MyP.get(T.B).PName + "-" + MyP.get(T.C).PName
                            + "\t" + String.valueOf(Angle.DMS(T.J_A))
                            + "\t" + String.valueOf(Angle.DMS(T.J_B))
                            + "\t" + String.valueOf(Angle.DMS(T.J_C))
                            + "\t" + String.valueOf(T.w);
                    if (T.IsHX == false)
                        tempStr += "\t超限";

                    strFJS.append(tempStr);
                    ntFig++;
                }
                strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

                strFJS.append("\n菲列罗测角中误差：=" + String.valueOf(FLL));
                strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

                strFJS.append("\n");
                strFJS.append("\n");


            /**
             * 有SD卡时进行文件写入操作
             */
                String DataPathD = path;
                String state = Environment.getExternalStorageState();
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    File dir = new File(DataPathD);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    FileOutputStream localFileOutputStream = new FileOutputStream(path + dataPath, true);
                    localFileOutputStream.write(strFJS.toString().getBytes());
                    Log.d("lxy==file", strFJS.toString());
                    localFileOutputStream.close();
                }
            }
            blnRet = true;
        } catch (Exception e) {
        }
        return blnRet;
    }

    /**
     * 写出平距及近似坐标到文件
     */
    public boolean WriteFile_X0Y0(String dataPath) {
        // Appends the horizontal distances of the IOS edges, and the approximate coordinates with
        // route labels of points whose coordinate state is not WZD.
        boolean blnRet = false;

        StringBuffer strFJS = new StringBuffer();
        try {
            strFJS.append("\n\t\t\t\t\t                        平距计算");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n序号\t测站点名\t照准点名\t平距[m]");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            for (int i = 0; i <= IOS - 1; i++) {
                strFJS.append("\n\t" + String.valueOf(i + 1)
                        + "\t" + MyZDL.get(i).ZDLAName
                        + "\t" + MyZDL.get(i).ZDLBName
                        + "\t" + String.valueOf(MyZDL.get(i).DL));
            }

            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n");
            strFJS.append("\n");

            strFJS.append("\n\t\t\t\t\t                        近似坐标");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");
            strFJS.append("\n\t序号\t点名\tx[m]\ty[m]\t计算途径");
            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            for (int i = 0; i <= IQ - 1; i++) {
                if (!(MyP.get(i).ZBZT == ZBZTType.WZD)) {
                    strFJS.append("\n\t" + String.valueOf(i + 1)
                            + "\t" + MyP.get(i).PName
                            + "\t" + String.valueOf(MyP.get(i).X)
                            + "\t" + String.valueOf(MyP.get(i).Y)
                            + "\t" + TuJing(MyP.get(i).TJ));
                }
            }

            strFJS.append("\n---------------------------------------------------------------------------------------------------------------------------");

            strFJS.append("\n");
            strFJS.append("\n");

            /**
             * 有SD卡时进行文件写入操作
             */
            String DataPathD = path;
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                File dir = new File(DataPathD);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream localFileOutputStream = new FileOutputStream(path + dataPath, true);
                localFileOutputStream.write(strFJS.toString().getBytes());
                Log.d("lxy==file", strFJS.toString());
                localFileOutputStream.close();
            }
            blnRet = true;
        } catch (Exception e) {
        }
        return blnRet;

    }

    /**
     * 统计已知点坐标的数量
     *
     * @param points
     * @return 返回<0则参数错误
     */
    public int YZD(List<PCPoint> points) {
        // Counts points with known coordinates. A null list gives −1, so callers' tests for fewer
        // than 2 also reject it.
        int result = -1;
        if (points != null) {
            result = 0;
            for (PCPoint point : points) {
                if (point.ZBZT == ZBZTType.YZD)
                    result++;
            }
        }
        return result;
    }

    /**
     * 统计已知点高程的数量
     *
     * @param points
     * @return 返回<0则参数错误
     */
    public int YZGCD(List<PCPoint> points) {
        // Same count for known heights; points == null == false reads as points != null.
        int result = -1;
        if (points == null == false) {
            result = 0;
            for (PCPoint point : points) {
                if (point.GCZT == GCZTType.YZD)
                    result++;
            }
        }
        return result;
    }

    /**
     * 计算平面角度，不处理重合点
     */
    public double alfa(double x, double y) {
        // Angle of the vector (x, y) from the x axis, worked out quadrant by quadrant, then turned
        // by π to the opposite direction and wrapped. (1, 1) gives π/4 + π = 5π/4, and (1, −1)
        // gives −π/4 + 2π + π, wrapped to 3π/4. A zero vector gives π, and (−1, 0) gives exactly
        // 2π, since only values above 2π are wrapped.
        double alfa = 0;

        if (x > 0 && y == 0) {
            alfa = 0;
        } else if (x > 0 && y > 0) {
            alfa = Math.atan(NumberFormatUtils.divide2(y, x));//1
        } else if (x == 0 && y > 0) {
            alfa = Math.PI / 2.0;//2
        } else if (x < 0 && y > 0) {
            alfa = Math.atan(NumberFormatUtils.divide2(y, x)) + Math.PI;//3
        } else if (x < 0 && y == 0) {
            alfa = Math.PI;
        } else if (x < 0 && y < 0) {
            alfa = Math.atan(NumberFormatUtils.divide2(y, x)) + Math.PI;//3
        } else if (x == 0 && y < 0) {
            alfa = 3.0 * Math.PI / 2.0;//4
        } else if (x > 0 && y < 0) {
            alfa = Math.atan(NumberFormatUtils.divide2(y, x)) + 2.0 * Math.PI;//1
        }

        //取反方向，再归算到0~2π
        alfa += Math.PI;

        if (alfa > 2.0 * Math.PI) {
            alfa = alfa - 2.0 * Math.PI;
        }

        return alfa;
    }

    /**
     * 推算未知点的近似高程
     *
     * @param points
     * @param zdls
     * @return true 计算完成，false 出现异常
     */
    public boolean calcuH0(List<PCPoint> points, List<ZDL> zdls) {
        // Spreads approximate heights along edges. Each pass finds the first point with an unknown
        // height that an edge joins to a point of known or computed height, sets its height, marks
        // it JSD and rescans. A point at an edge's start gets H(end) − DH, and one at its end gets
        // H(start) + DH: an end at 100.000 with DH 2.5 gives a start height of 97.5. It stops when
        // no unknown height remains or a pass finds nothing, and returns true even if some heights
        // stay unknown. IDs must equal list positions, as Sorting_H ensures.
        boolean result = false;
        try {
            // 每推算出一个点后重新扫描，直到没有未知点或无法继续推算
            while (WZGC(points) > 0) {
                boolean isCalcSuc = false;
                for (int i = 0, count = points.size() - 1; i <= count; i++) {
                    if (points.get(i).GCZT == GCZTType.WZD) {
                        for (int j = 0, cont2 = zdls.size() - 1; j <= cont2; j++) {
                            // The non-short-circuit operators look up both endpoint states, so
                            // every edge's indices must be valid.
                            if (zdls.get(j).ZDLA == points.get(i).ID & (points.get(zdls.get(j).ZDLB).GCZT == GCZTType.YZD | points.get(zdls.get(j).ZDLB).GCZT == GCZTType.JSD)) {
                                points.get(i).H = points.get(zdls.get(j).ZDLB).H - zdls.get(j).DH;
                                points.get(i).GCZT = GCZTType.JSD;
                                isCalcSuc = true;
                                break;
                            } else if (zdls.get(j).ZDLB == points.get(i).ID & (points.get(zdls.get(j).ZDLA).GCZT == GCZTType.YZD | points.get(zdls.get(j).ZDLA).GCZT == GCZTType.JSD)) {
                                points.get(i).H = points.get(zdls.get(j).ZDLA).H + zdls.get(j).DH;
                                points.get(i).GCZT = GCZTType.JSD;
                                isCalcSuc = true;
                                break;
                            }
                        }
                        if (isCalcSuc == true) {
                            break;
                        }
                    }
                }
                if (isCalcSuc == false) {
                    break;
                }
            }
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Runs the whole job. ml, bal1, bal2, wxl and wxlhx become EM, FM, GM, K and DHp.
     * adjTrianglesParm 0 runs the plane adjustment, 1 runs plane and height, 2 runs height only,
     * and any other value does nothing. Each branch first sorts with DHDs_H to write the input
     * report, then switches MyZDL to the list the next step needs and sorts again after every
     * filtering step. Failures set ZQ to false, and exceptions, including too few known points in
     * cases 1 and 2, are caught here.
     */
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
        this();
        try
        {
            this.ZQ = true;
            if (!SetCS(ml, bal1, bal2, wxl, wxlhx)) throw new Exception();
            MyP = GCDs;
            MyZDD = GCJs;
            MyHType = 0;
            MyDHType = 0;

            // 记录各点原来的坐标状态
            for (PCPoint point : GCDs)
            {
                // The starting coordinate state is saved, because calcux0y0 rewrites ZBZT and
                // restores it from ZBZT0.
                point.ZBZT0 = point.ZBZT;
            }

            switch (adjTrianglesParm)
            {
                case 0: // 平面平差
                    // Case 0 needs at least two known coordinate points. With fewer it only logs,
                    // and ZQ stays true.
                    if (YZD(MyP) < 2)
                    {
                        Log.d("adjust==", "已知坐标点数小于2个，无法进行平面平差计算！");
                    }
                    else
                    {
                        MyZDL = DHDs_H;
                        // The fields are passed as arguments only as defaults; Sorting writes its
                        // results back into those same fields.
                        if (!Sorting(MyP, DHDs_H, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP)) ZQ = false;
                        else if (!WriteFile_Input(output_Path)) ZQ = false;
                        else
                        {
                            // Triangle closures are computed only when there are at least six
                            // directions.
                            if (IOD >= 6)
                            {
                                TriangleErrorOfClosure(MyP, MyZDD, SJX, FLL);
                                if (!WriteFile_TriangleError(output_Path))
                                {
                                    ZQ = false;
                                    return;
                                }
                            }
                            // Approximations and the adjustment use GHDs, and the chain stops at
                            // the first step that fails.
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
                        // The input and triangle reports are written here without checking their
                        // results.
                        WriteFile_Input(output_Path);
                        if (IOD >= 6)
                        {
                            TriangleErrorOfClosure(MyP, MyZDD, SJX, FLL);
                            WriteFile_TriangleError(output_Path);
                        }
                        // Without ifPmpcJS, the plane and height adjustments run with no
                        // projection reductions. With it, heights are prepared first, because
                        // GCZGH reads them.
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
                                    MyZDH = MyZDL;
                                    if (!WriteFile_PCGC(output_Path, true)) ZQ = false;
                                }
                            }
                        }
                        else if (!SetGSCS(ell, tm, Zone, gcdfWCP, gcdfOH, gcpcfs)) ZQ = false;
                        else
                        {
                            // Approximate heights are computed and filtered before the plane part,
                            // and the height edges are kept in MyZDH for later.
                            if (GCDs_H.size() > 0)
                            {
                                MyZDL = GCDs_H;
                                if (!Sorting_H(MyP, GCDs_H, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP))
                                {
                                    ZQ = false;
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
                                MyZDH = null;
                            }
                            // The plane part then uses GHDs, with the projection reductions of
                            // GCZGH applied between the approximations and ADJ_XY.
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
                                    // Sorting by height state changes point indices, so the height
                                    // edges are re-indexed before DuiXiangBianChang or ADJ_H uses
                                    // them.
                                    MyZDL = MyZDH;
                                    if (!Sorting_H(MyP, MyZDL, MyZDD, NN, IUO, IOD, IOS, IQ, IKP, IUP))
                                    {
                                        ZQ = false;
                                        return;
                                    }
                                    // The combined mode pairs reciprocal edges and runs ADJ_H_LH;
                                    // otherwise plain ADJ_H is used.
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
                                // The final report is written even when no height edges exist.
                                if (!WriteFile_JG(output_Path, true)) ZQ = false;
                            }
                        }
                    }
                    break;
                case 2: // 高程平差
                    // Case 2 needs at least one known height. Its plane sort only feeds the input
                    // report.
                    if (YZGCD(MyP) < 1)
                    {
                        throw new Exception("已知高程点数小于1个，无法进行高程平差计算！");
                    }
                    MyZDL = DHDs_H;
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
            ex.printStackTrace();
            ZQ = false;
        }
    }

    /**
     * Computes approximate coordinates for every unknown point. Computed points are first reset to
     * unknown. Each pass then tries FreeTravers, ForwardIntersection, BackIntersection and
     * DistanceIntersection on the unknown points in list order, and starts over after the first
     * success. If a pass finds nothing, a known point and an unknown point joined by an edge
     * define an assumed frame; afterwards a four-parameter fit to the known points maps that frame
     * back. Finally, point states are restored from ZBZT0.
     */
    public boolean calcux0y0(List<PCPoint> points, List<ZDL> zdlList, List<ZDD> zddList)
    {
        if (points == null) return false;
        try
        {
            for (PCPoint point : points)
            {
                if (point.ZBZT == ZBZTType.JSD)
                {
                    // Resetting computed points means every approximation comes from this run's
                    // observations.
                    point.ZBZT = ZBZTType.WZD;
                }
            }
            int loopCount = 0;
            int found = 0;
            int datumSet = 0;
            // At most 10000 passes run, and each pass places at most one point.
            while ((WZZB(points) > 0) & (loopCount < 10000))
            {
                loopCount++;
                // found is reset each pass unless the assumed frame is active (500 or more). The
                // added 1, 2, 3 or 4 therefore records which method succeeded, offset by 500
                // inside the assumed frame, and JSTJ.getJSTJ turns that number into the route.
                if (found >= 500) found = 500;
                else found = 0;
                for (PCPoint point : points)
                {
                    if (point.ZBZT != ZBZTType.WZD) continue;
                    if (FreeTravers(point.ID, points, zdlList, zddList))
                    {
                        found++;
                        point.TJ = JSTJ.getJSTJ(found);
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
                    // An assumed frame needs at least two known points.
                    if (IKP < 2) break;
                    // 无法继续推算时，取两个有边长的已知点建立假定坐标系
                    for (int first = 0; first < IKP; first++)
                    {
                        for (int second = IKP; second < IQ; second++)
                        {
                            if (!FindBC(first, second, zdlList)) continue;
                            // The known point goes to (0, 0) and the unknown point to (d, 0),
                            // where d is the measured edge length. Both are treated as known with
                            // route WDX_YZ, and their previous coordinates are saved in X0 and Y0.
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
                            // All other known points become unknown, so they are computed in the
                            // assumed frame and can then act as control points for the
                            // transformation.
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
            // Four-parameter fit on the points placed in the assumed frame (TJ code at least that
            // of WDX_YZ). There are two rows per known point, and the model applied below is X0 =
            // dx + a·x + b·y and Y0 = dy − b·x + a·y.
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
                // Example: dx 100, dy 200, a 1 and b 0 map (5, 0) to (105, 200).
                Double dx = mat.X()[0][0];
                Double dy = mat.X()[1][0];
                Double a = mat.X()[2][0];
                Double b = mat.X()[3][0];
                for (int k = 0; k < IQ; k++)
                {
                    if (points.get(k).TJ.getCode() >= JSTJ.WDX_YZ.getCode())
                    {
                        // The transform is evaluated through the NumberFormatUtils add, subtract
                        // and multiply helpers, and the results replace X and Y.
                        points.get(k).X0 = NumberFormatUtils.add2(NumberFormatUtils.add2(dx, NumberFormatUtils.multiply2(a, points.get(k).X)), NumberFormatUtils.multiply2(b, points.get(k).Y));
                        points.get(k).Y0 = NumberFormatUtils.add2(NumberFormatUtils.subtract2(dy, NumberFormatUtils.multiply2(b, points.get(k).X)), NumberFormatUtils.multiply2(a, points.get(k).Y));
                        points.get(k).X = points.get(k).X0;
                        points.get(k).Y = points.get(k).Y0;
                    }
                }
            }
            // 恢复参与推算的点的坐标状态
            for (PCPoint point : points)
            {
                // Points handled in this run go back to YZD if they started known, and become JSD
                // if they started unknown.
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
            // An exception returns false and leaves the points as they were at that moment.
            return false;
        }
    }

}

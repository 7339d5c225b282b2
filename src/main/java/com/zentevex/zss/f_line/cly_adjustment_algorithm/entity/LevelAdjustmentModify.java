package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import android.os.Environment;
import android.util.Log;

import java.io.Serializable;
import java.util.List;

import org.xutils.x;

public class LevelAdjustmentModify implements Serializable {

    private double DHp;
    private double DX_C;
    private double DX_K;
    private int DYGC;
    private double EM;
    private double FLL;
    private double FM;
    private GCPCFS GCPC;
    private double GM;
    private int IKP;//已知点个数
    private int IO;
    private int IOD;
    private int IOH;
    private int IOS;//单向边个数
    private int IOSS;
    private int IQ;//总点数
    private int IUO;
    private int IUP;//未知点个数
    private int IZ;
    private double K;
    private double M0;
    private double M0H;
    public List<ZDL> MyZDLH;//传递单向的另一种高程
    private List<ZDLL> MyZDLL;//单项边平差链表
    private int No_S;
    private double[] S;
    private WQSJX[] SJX;
    private Ellipsoid TQ;//参考椭球体
    private DDPoint.TM TY;
    private double[] diff;
    private double eid;
    private double ksai;
    private int[] neighbor;
    private boolean[] used;
    private int[] NN;
    private double[][] A;
    private double[][] L;
    private double[][] P;
    private double[][] AH;
    private double[][] LH;
    private double[][] PH;
    String path;
    private int Zone;//投影带号
    private int ErrorCount;
    public boolean ZQ;
    public List<PCPoint> MyP;//存储图根点坐标
    public List<ZDD> MyZDD;//存储单向角
    private int MyHType;
    private int MyDHType;
    public List<ZDL> MyZDL;//传递单向边列表
    public List<ZDL> MyZDH;//传递单向的高程列表

    /**
     * 构造类
     */
    public LevelAdjustmentModify() {
        super();
        this.NN = new int[0];
        this.A = new double[0][0];
        this.L = new double[0][0];
        this.P = new double[0][0];
        this.AH = new double[0][0];
        this.LH = new double[0][0];
        this.PH = new double[0][0];

        path = Environment.getExternalStorageDirectory() + "/Android/data/"
                + x.app().getPackageName() + "/logcat/";
        Zone = 1;
        ErrorCount = 0;
    }
    /**
     *功    能： 高程平差
     */
    public boolean ADJ_H() {
        try {
            // With no observed edges there are no equations to solve, so the adjustment reports
            // failure.
            if (IOS == 0) {
                return false;
            }
            // One row per observed edge in MyZDL and one column per unknown point. Known points
            // get no column.
            double[][] dyjz = new double[IOS][IUP];

            // arraycopy copies row references only, so any rows AH already holds are reused as
            // they are. Rows past AH.length start as fresh zero rows of IUP columns. If AH has
            // more than IOS rows, this throws and the method returns false.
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
            for (ZZ = 0; ZZ <= IOS - 1; ZZ++) {
                int s = MyZDL.get(ZZ).ZDLA; //两导线点ID
                int e = MyZDL.get(ZZ).ZDLB;
                // MyDHType 0 weights by 1/Length. Any other value weights by 1/D², so D = 2 gives
                // a weight of 0.25.
                if (MyDHType == 0)
                    PH[Zi][Zi] = 1.0 / MyZDL.get(ZZ).Length;// 权值
                else
                    PH[Zi][Zi] = 1.0 / Math.pow(MyZDL.get(ZZ).D, 2); // 权值

                // The indices s and e point into MyP. Points below IKP are known, and points from
                // IKP up to IQ - 1 are unknown.
                double dhe=MyP.get(e).H;
                double dhs=MyP.get(s).H;
                double dhz=MyZDL.get(ZZ).DH;

                // # 残差值 L = ( Hj - Hi ) - hij
                double ph = dhe - dhs - dhz;
                // A misclosure over 0.5 is logged but still used. ErrorCount is only reset in the
                // constructor, so the count carries across calls. After ten logged cases, the next
                // one aborts the adjustment with false.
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
                // An unknown point maps to column index minus IKP. With IKP = 3, point 5 fills
                // column 2. A known endpoint adds no coefficient, and its height stays inside the
                // misclosure.
                if (s >= IKP) {
                    AH[Zi][s - IKP] = -1;
                }

                if (e >= IKP) {
                    AH[Zi][e - IKP] = 1;
                }
                Zi++;
            }

            // Mat solves with AH, PH and LH. X() returns the height corrections in column order,
            // one per unknown point.
            Mat CMH = new Mat(AH, PH, LH);
            for (Zi = IKP; Zi <= IQ - 1; Zi++) {
                MyP.get(Zi).dH = CMH.X()[Zi
                        - IKP][0];
                // Corrections are added to H, so the next pass rebuilds the misclosures from the
                // updated heights.
                MyP.get(Zi).H += MyP.get(Zi).dH;
            }

            // Iterates until the largest correction, as measured by MaxDxy, is no more than 0.01.
            // The rows are rebuilt in the same order each pass. Only cells already set to -1 or 1
            // are written again, so AH does not change between passes.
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

            // Redundancy is edges minus unknowns. When it is not positive, M0H keeps its previous
            // value, which is zero unless it was set before.
            if (IOS - IUP > 0) {
                M0H = Math.sqrt(CMH
                        .VV()
                        / (IOS - IUP));
            }

            // 对角线位置是所求所有点点位中误差的平方
            for (Zi = IKP; Zi <= IQ - 1; Zi++) {
                // Each point's height error is M0H times the square root of its diagonal entry in
                // Qx. For example, M0H = 0.002 and Qx = 4 give 0.004.
                MyP.get(Zi).MH = M0H
                        * Math.sqrt(CMH.Qx()[Zi
                        - IKP][Zi
                        - IKP]);
            }
            return true;
        } catch (Exception e) {
            // Any exception, such as an index outside MyP or a failed solve, ends in a return of
            // false.
            e.getStackTrace();
        }
        return false;
    }

    // # 最小二乘收敛
    public boolean ADJ_H_LH() {
        try {
            // IOS + IOSS - IOSS * 2 equals IOS - IOSS. With IOS = 10 and IOSS = 3, that is 7 rows.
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

            // With zero rows there is nothing to adjust, so the method returns false.
            if (!(IOS + IOSS - IOSS * 2 == 0)) {
                int ZZ; //导线边
                int Zi;
                Zi = 0;
                // # > 首先计算单向边
                for (ZZ = 0; ZZ <= IOSS - 1; ZZ++) {
                    int s = MyZDLL.get(ZZ).ZDLA; //两导线点ID
                    int e = MyZDLL.get(ZZ).ZDLB;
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
                    // MyZDL edges whose endpoint names PD_DX matches in MyZDLL are skipped, so
                    // those edges enter only through their MyZDLL rows.
                    if (PD_DX(MyZDL.get(ZZ).ZDLAName, MyZDL
                            .get(ZZ).ZDLBName, MyZDLL)) {
                        continue;
                    }
                    int s = MyZDL.get(ZZ).ZDLA; //两导线点ID
                    int e = MyZDL.get(ZZ).ZDLB;
                    // The other edges get half the 1/D² weight. D = 2 gives 0.125.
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

                // The same 0.01 stopping rule as in ADJ_H applies, with the rows rebuilt from the
                // updated heights on each pass.
                while (MaxDxy(CMH.X()) > 0.01) {
                    Zi = 0;
                    for (ZZ = 0; ZZ <= IOSS - 1; ZZ++) {

                        int s = MyZDLL.get(ZZ).ZDLA; //两导线点ID
                        int e = MyZDLL.get(ZZ).ZDLB;
                        PH[Zi][Zi] = 1.0 / MyZDLL
                                .get(ZZ).D;// 权值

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
                // Redundancy here uses the row count IOS - IOSS minus the unknowns. M0H is left
                // unchanged when this is not positive.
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
                    // The height error per unknown point is found the same way as in ADJ_H, from
                    // M0H and the diagonal of Qx.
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
            // Any exception inside the adjustment turns into a plain false with no log entry.
            return false;
        }
    }

}

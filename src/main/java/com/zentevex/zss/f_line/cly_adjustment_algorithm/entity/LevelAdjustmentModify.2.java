package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;
import android.util.Log;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 平差
 */

public class LevelAdjustmentModify  implements Serializable{

    public List<ZDD> MyZDD;//方向观测值

    public List<ZDL> MyZDL;//距离观测值

    private int[] NN;//每个测站零方向的起始位置索引

    private int IZ;//坐标未知数个数

    private int IO;//观测值个数

    private  int IQ;//测点总个数

    private int IKP;//已知点个数

    private int IUO;//固定点个数

    private int IUP;//未知点个数

    private int IOD;//方向观测值个数

    private int IOS;//距离观测值个数

    private double[][] L;//观测值向量

    private double[][]  A; //系数阵

    private double[][]  P;//权矩阵

    private double M0;//单位权中误差

    private int DYGC;//多余观测数

    public List<PCPoint> MyP;

    /**
     * 平面平差
     * @return true-成功 false-失败
     */
    public boolean ADJ_XY() {
        // Each unknown point contributes two unknowns (x, y). The column count nc adds IQ - IUO
        // further columns after those.
        IZ = 2 * IUP; IO = IOD + IOS;
        int nc = IZ + IQ - IUO;
        try {
            double[][] TempDouble ;
            TempDouble = new double[IO][nc];
            // The old rows of A are carried over into a matrix with IO rows and nc columns. Rows
            // past the old length start as zeros. If A already has more than IO rows, the copy
            // throws and the method returns false.
            System.arraycopy(A, 0, TempDouble, 0, A.length);
            A = TempDouble.clone();

            TempDouble = new double[IO - 1 + 1][IO - 1 + 1];
            System.arraycopy(P, 0, TempDouble, 0, P.length);
            P = TempDouble.clone();

            TempDouble = new double[IO - 1 + 1][1];
            System.arraycopy(L, 0, TempDouble, 0, L.length);
            L = TempDouble.clone();

            if (!ErrorEquationOfDirection(true)) return false;
            if (!ErrorEquationOfDistance(true)) return false;


            ///矩阵法求解
            Mat mat_X = new Mat(A, P, L);
            //计算平面平差坐标改正数(改正数单位为厘米)
            for (int i = IKP; i <=IQ - 1 ; i++) {
                // The solution comes out in centimetres and is stored in metres. Point i maps to
                // unknowns 2*(i-IKP) and 2*(i-IKP)+1, so known points must come before index IKP
                // in MyP.
                MyP.get(i).dX = mat_X.X()[2 * (i - IKP)][0] / 100;
                MyP.get(i).dY = mat_X.X()[2 * (i - IKP) + 1][0] / 100;
                MyP.get(i).X = MyP.get(i).X + MyP.get(i).dX;
                MyP.get(i).Y = MyP.get(i).Y + MyP.get(i).dY;
            }
            int iterationNumber = 1;
            // The equations are rebuilt from the updated coordinates until the largest correction
            // is no more than 0.01. The loop stops after about 50 rounds even if that limit is not
            // reached.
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
                if (iterationNumber > 50) {
                    Log.d("lxy==", "平面平差迭代次数：" + iterationNumber);
                    break;
                }
            }

            //计算方向平差值(角度单位为秒)
            for (int i = 0; i <= IOD - 1; i++) {
                // The residuals are in seconds. Dividing by 206264.80624709636 (seconds per
                // radian) adds them to DD in radians.
                MyZDD.get(i).VD = mat_X.V()[i][0];
                //方向平差值
                MyZDD.get(i).DD = MyZDD.get(i).DD + MyZDD.get(i).VD / 206264.80624709636;
            }
            // 一个测站上只有一个方向时，无需将方向值化为从零开始的值
            for (int zddIndex = 0; zddIndex <= IQ - 1; zddIndex++) {
                // NN needs IQ+1 entries. Station k owns directions NN[k] to NN[k+1]-1, so a
                // station with one or no direction is skipped.
                if (NN[zddIndex + 1] - NN[zddIndex] <= 1)
                    continue;
                double base = MyZDD.get(NN[zddIndex]).DD;
                for (int groupIndex = NN[zddIndex] ; groupIndex <= NN[zddIndex + 1] - 1 ; groupIndex++) {
                    // Each direction is rebased on the station's first direction. Negative results
                    // are wrapped into 0 to 2π, so the first direction becomes 0.
                    MyZDD.get(groupIndex).DD = MyZDD.get(groupIndex).DD - base;
                    if (MyZDD.get(groupIndex).DD < 0)
                        MyZDD.get(groupIndex).DD = MyZDD.get(groupIndex).DD + 2 * Math.PI;
                }
            }

            //计算距离平差值(长度单位为米)
            for (int i = 0; i <= IOS - 1; i++) {
                // Distance residuals are in centimetres and are converted to metres before being
                // added.
                MyZDL.get(i).VL = mat_X.V()[IOD + i][0] / 100;
                MyZDL.get(i).DL = MyZDL.get(i).DL + MyZDL.get(i).VL;
            }


            // With no redundant observations there is no unit-weight error. The function returns
            // true at that point, leaving M0 and the ellipse fields unchanged.
            DYGC = IO - 2 * IUP;
            if (DYGC == 0)
                return true;

            M0 = mat_X.μ();

            //计算各点误差椭圆要素
            for (int i = IKP; i <= IQ - 1; i++) {
                double qxx = mat_X.Qx()[2 * (i - IKP)][2 * (i - IKP)];
                double qyy = mat_X.Qx()[2 * (i - IKP) + 1][2 * (i - IKP) + 1];
                double qxy = mat_X.Qx()[2 * (i - IKP)][2 * (i - IKP) + 1];
                // Worked example: qxx=4, qyy=1, qxy=0 gives p=3 and q=5. That yields E=2*M0/100,
                // F=M0/100 and A=0.
                double p = Math.sqrt(Math.pow(qxx - qyy, 2) + 4 * Math.pow(qxy, 2));
                double q = qxx + qyy;

                MyP.get(i).MX2 = M0 * Math.sqrt(qxx) / 100;
                MyP.get(i).MY2 = M0 * Math.sqrt(qyy) / 100;
                MyP.get(i).MXY = Math.sqrt(Math.pow(MyP.get(i).MX2, 2) + Math.pow(MyP.get(i).MY2, 2));
                MyP.get(i).E = M0 * Math.sqrt((q + p) / 2) / 100;
                MyP.get(i).F = M0 * Math.sqrt((q - p) / 2) / 100;
                // atan2 halved lies in (-π/2, π/2]. Negative values are moved up by 2π.
                MyP.get(i).A = Math.atan2(2 * qxy, (qxx - qyy)) / 2;
                if (MyP.get(i).A < 0) MyP.get(i).A = MyP.get(i).A + 2 * Math.PI;
            }
        }catch (Exception e){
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
            // This array holds the IDs of target points that are known or already computed, in
            // observation order.
            int[] mx4 = new int[1];
            boolean flag = false;

            //收集该测站照准已知点或已计算点的方向
            for (ZDD ZCL : operationType)
            {
                if (ZCL.ZDDA == pointID &
                        (DKMX.get(ZCL.ZDDB).ZBZT == ZBZTType.YZD |
                                DKMX.get(ZCL.ZDDB).ZBZT == ZBZTType.JSD))
                {
                    // The first match overwrites the placeholder slot. Each later match grows the
                    // array by one.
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

            // At least three usable targets are required. The first two form the base and the rest
            // are tried one at a time as the third.
            if (mx4.length > 2)
            {
                //在方向观测值中查找前两个照准点
                int pnJ1 = 0;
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
                for (int i = 2; i <= mx4.length - 1; i++)
                {
                    pn = mx4[i];

                    angleJ1 = alfa(
                            DKMX.get(pnJ2).X - DKMX.get(pnJ1).X,
                            DKMX.get(pnJ2).Y - DKMX.get(pnJ1).Y);
                    angleJ2 = alfa(
                            DKMX.get(pn).X - DKMX.get(pnJ1).X,
                            DKMX.get(pn).Y - DKMX.get(pnJ1).Y);
                    angleJ1 = angleJ2 - angleJ1;
                    if (angleJ1 < 0) angleJ1 = angleJ1 + 2 * Math.PI;

                    // If the turn from J1→J2 to J1→pn exceeds π, J1 and J2 are swapped. The swap
                    // carries over into later candidates.
                    if (angleJ1 > Math.PI)
                    {
                        int pt = pnJ2;
                        pnJ2 = pnJ1;
                        pnJ1 = pt;
                    }

                    Sijj3 = Math.sqrt(
                            Math.pow(DKMX.get(pn).X - DKMX.get(pnJ2).X, 2) +
                                    Math.pow(DKMX.get(pn).Y - MyP.get(pnJ2).Y, 2));
                    Sijj2 = Math.sqrt(
                            Math.pow(DKMX.get(pn).X - DKMX.get(pnJ1).X, 2) +
                                    Math.pow(DKMX.get(pn).Y - DKMX.get(pnJ1).Y, 2));
                    Sijj1 = Math.sqrt(
                            Math.pow(DKMX.get(pnJ2).X - DKMX.get(pnJ1).X, 2) +
                                    Math.pow(DKMX.get(pnJ2).Y - DKMX.get(pnJ1).Y, 2));

                    // These are the interior angles of the target triangle, by the law of cosines.
                    // Each angle is opposite the side left out of the numerator's positive terms.
                    angleJ1 = Math.acos((Sijj2 * Sijj2 + Sijj1 * Sijj1 - Sijj3 * Sijj3) / (2 * Sijj2 * Sijj1));
                    angleJ2 = Math.acos((Sijj3 * Sijj3 + Sijj1 * Sijj1 - Sijj2 * Sijj2) / (2 * Sijj3 * Sijj1));
                    angleJ3 = Math.acos((Sijj3 * Sijj3 + Sijj2 * Sijj2 - Sijj1 * Sijj1) / (2 * Sijj3 * Sijj2));

                    //---求角度初值
                    ((Double)FXZ(pointID, pnJ1, operationType, 0).getValue()).doubleValue();
                    ((Double)FXZ(pointID, pnJ2, operationType, 0).getValue()).doubleValue();
                    double directionPn = ((Double)FXZ(pointID, pn, operationType, 0).getValue()).doubleValue();
                    double angleJ2Testing = directionPn - 0;
                    double angleJ3Testing = 0 - directionPn;

                    //中间点
                    double middleJ1 = (Double)GetMiddlePointAngle(pnJ2, pointID, pn, operationType, true).getValues().get(1);
                    double middleJ2 = (Double)GetMiddlePointAngle(pnJ1, pointID, pn, operationType, true).getValues().get(1);
                    double middleJ3 = (Double)GetMiddlePointAngle(pnJ1, pointID, pnJ2, operationType, true).getValues().get(1);

                    // 至少两个角与中间点角度相同时换下一个照准点
                    if (!(angleJ3 == middleJ3 & angleJ2 == middleJ2
                            | (angleJ3 == middleJ3 & angleJ1 == middleJ1
                            | angleJ1 == middleJ1 & angleJ2 == middleJ2)))
                    {
                        //求反算权值
                        double weightJ1 = Math.tan(angleJ1Testing) * Math.tan(angleJ1) / (Math.tan(angleJ1Testing) - Math.tan(angleJ1));
                        double weightJ2 = Math.tan(angleJ2Testing) * Math.tan(angleJ2) / (Math.tan(angleJ2Testing) - Math.tan(angleJ2));
                        double weightJ3 = Math.tan(angleJ3Testing) * Math.tan(angleJ3) / (Math.tan(angleJ3Testing) - Math.tan(angleJ3));

                        //   ---求中间变位置
                        DKMX.get(pointID).X = (DKMX.get(pnJ1).X * weightJ1 + DKMX.get(pnJ2).X * weightJ2 + DKMX.get(pn).X * weightJ3) / (weightJ1 + weightJ2 + weightJ3);
                        DKMX.get(pointID).Y = (weightJ1 * DKMX.get(pnJ1).Y + weightJ2 * DKMX.get(pnJ2).Y + weightJ3 * DKMX.get(pn).Y) / (weightJ1 + weightJ2 + weightJ3);
                        DKMX.get(pointID).Zone = DKMX.get(pnJ1).Zone;
                        DKMX.get(pointID).ZBZT = ZBZTType.JSD;
                        DKMX.get(pointID).TJ = JSTJ.HFJH;

                        return true;
                    }
                }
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
        // A result of 0 when no name matches cannot be told apart from a point whose ID is 0. When
        // names repeat, the first match wins.
        int pointId = 0;
        for (PCPoint p:pointList) {
            if (p.PName.equals(name)){
                pointId = p.ID;
                break;
            }
        }
        return pointId;
    }
}

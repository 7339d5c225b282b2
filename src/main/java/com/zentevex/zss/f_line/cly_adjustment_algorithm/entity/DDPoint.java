/*
 * Holds one geodetic point in three linked forms and converts between them with static formulas.
 * The forms are Cartesian X, Y, Z; latitude, longitude and ellipsoidal height; and Gauss plane
 * coordinates with a zone number. The constructors and the epoch and datum methods set one form,
 * then derive the others by chaining XYZ_BLH or BLH_XYZ with BL_xy, so the forms stay consistent
 * only through those paths. BL_xy and xy_BL both rely on ARC and ARC_B for meridian arc length.
 * The other static helpers give reflection and axis rotation matrices, seven-parameter and
 * four-parameter transforms, and a quadratic surface residual; most catch their own exceptions and
 * return null or zero.
 */
package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import java.io.Serializable;

/**
 * 坐标点
 * 保存点的空间直角坐标、大地坐标与高斯投影坐标，并提供坐标互算、七参数、四参数、多项式拟合及线面元素变换等算法
 *
 * 内部类/枚举说明：
 * - TM：投影参数，包含东移量、中央子午线起算等字段
 * - RotationParams：面元素变换的角速度
 * - VelocityParams：线元素变换的速度
 * - FittingCoefficients：多项式拟合系数（常数项与系数乘积项）
 * - SimilarityParams：四参数，offsetX、offsetY为平移，angle为旋转角，scale为尺度差K
 * - HelmertParams：七参数，旋转单位角秒，scalePpm单位ppm
 * - SRType：输入坐标类型（三维坐标/大地坐标）
 * - ZHType：七参数转换方向（正向/反向）
 *
 * 依赖：Ellipsoid（椭球定义）、Angle（角度换算）、Mat（矩阵运算）
 */
public class DDPoint implements Serializable {
    /**
     * Projection setup read by BL_xy and xy_BL. Zone k, counted from ZoneFirst, has central
     * meridian L0First + k·L0Step and east offset DyFirst + k·DyStep. x is measured from latitude
     * By and shifted by Dx, and both axes are scaled by m and by 1 + H0/R, with R taken at
     * latitude B0. As a static nested class it can be created without a DDPoint.
     */
    public static class TM implements Serializable {
        public double By;
        public double L0Step;
        public double L0First;
        public int ZoneCount;
        public int ZoneFirst;
        public double DyFirst;
        public double DyStep;
        public double B0;
        public double H0;
        public double Dx;
        public double m;
    }
    /**
     * Unlike TM, this and the following parameter classes are inner classes, so creating one needs
     * an enclosing DDPoint, as in point.new RotationParams().
     */
    public class RotationParams {
        public double wX, wY, wZ; //面元素变换的角速度
    }
    public class VelocityParams {
        public double vX, vY, vZ; //线元素变换的速度
    }
    public class FittingCoefficients {
        public double constant;
        public double linearX;
        public double linearY;
        public double quadX;
        public double quadY;
        public double crossXY;
    }
    /**
     * Used by XY_FOUR: angle goes through Angle.Deg before use, and scale is the difference from
     * one, so a scale of 0 leaves lengths unchanged.
     */
    public class SimilarityParams {
        public double offsetX;
        public double offsetY;
        public double angle;
        public double scale;
    }
    /**
     * Used by XT_A_B and XT_B_A: the rotations are divided by 206264.80624709636 and scalePpm is
     * multiplied by 1e-6, so a scalePpm of 2 gives the factor 1.000002.
     */
    public class HelmertParams {
        public double shiftX;
        public double shiftY;
        public double shiftZ;
        public double rotateX;
        public double rotateY;
        public double rotateZ;
        public double scalePpm;
    }
    /**
     * Number of arcseconds in one radian, 180·3600/π; the seven-parameter methods divide by the
     * same value written as a literal.
     */
    public double conRo = 206264.80624709636;
    public enum SRType{
        三维坐标, 大地坐标;
    };
    public enum ZHType{
        正向,反向
    };

    /**
     * 构造函数
     *
     * @param d 椭球
     * @param a 空间直角坐标X 或 大地纬度B
     * @param b 空间直角坐标Y 或 大地经度L
     * @param c 空间直角坐标Z 或 大地高H
     * @param SRType 输入坐标的类型（三维坐标 或 大地坐标）
     * @param tmParam 投影参数
     */
    public DDPoint(Ellipsoid d, double a, double b, double c, SRType SRType, TM tmParam ){
        // Exactly one branch fills both the Cartesian and the geodetic fields; if the type
        // argument is null, neither runs and B and L stay zero before projection.
        try {
            if (SRType == SRType.三维坐标){
                XValue=a;
                YValue=b;
                ZValue=c;
                double[] BLH = XYZ_BLH(d,a, b, c);
                BValue=BLH[0];
                LValue=BLH[1];
                HValue=BLH[2];
            }
            if (SRType == SRType.大地坐标){
                BValue=a;
                LValue=b;
                HValue=c;
                double[] XYZ = BLH_XYZ(d,a, b, c);
                XValue=XYZ[0];
                YValue=XYZ[1];
                ZValue=XYZ[2];
            }
            // Projection always uses the geodetic values just set. If the longitude is outside the
            // range of tmParam, BL_xy returns null and indexing it throws. The catch only prints
            // the trace, so the plane fields, TYValue and ElpValue keep their defaults.
            double[] GAUSS = BL_xy(d,BValue, LValue, tmParam);
            xpValue = GAUSS[0]; //平面坐标X
            ypValue = GAUSS[1]; //平面坐标Y
            ZoneValue = (int)GAUSS[2]; //所在带号或者分区号
            y0Value = GAUSS[3]; //Y坐标
            double arc = GAUSS[4]; //X坐标
            //带号、L0值的范围的检验在另一个函数中实现
            TYValue=tmParam;
            ElpValue =d ;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 构造函数（由高斯平面坐标创建）
     *
     * @param d 椭球
     * @param xpValue 高斯平面坐标 x
     * @param ypValue 高斯平面坐标 y
     * @param c 大地高
     * @param tmParam 投影参数
     * @param zone 所在带号或者分区号
     */
    public DDPoint(Ellipsoid d, double xpValue, double ypValue, double c, TM tmParam, int zone ){
        // xy_BL recovers B and L for the given zone, and BLH_XYZ adds the Cartesian values using
        // the height c. BL_xy then runs again only to fill y0Value, while xpValue, ypValue and
        // ZoneValue keep the values passed in.
        try {
            this.xpValue = xpValue; //平面坐标X
            this.ypValue = ypValue; //平面坐标Y
            HValue = c;
            ZoneValue = zone; //所在带号或者分区号
            double[] BLH =xy_BL(d, xpValue, ypValue, tmParam, zone);
            BValue=BLH[0];
            LValue=BLH[1];
            double[] XYZ = BLH_XYZ(d,BValue,LValue,HValue);
            XValue=XYZ[0];
            YValue=XYZ[1];
            ZValue=XYZ[2];
            double[] GAUSS = BL_xy(d,BValue, LValue, tmParam);
            y0Value = GAUSS[3]; //Y坐标
            //带号、L0值的范围的检验在另一个函数中实现
            TYValue=tmParam;
            ElpValue =d ;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Leaves every coordinate at zero and TYValue and ElpValue null; the setters can then change
     * only B, L, the name and the Xt and Yt values.
     */
    public DDPoint(){
    }

    public Ellipsoid Elp(){
        return ElpValue;
    }

    public double H(){
        return HValue;
    }

    /**
     * 线元素变换算法
     * 当点的速度已知时，用此方法可以求出该点未来某一时刻的位置
     * 该方法依赖：①起算历元②线元素(vX vY vZ)
     *
     * @param d ： 椭球
     * @param TY ： 投影参数
     * @param v ： 线元素
     * @param startT ：起算历元
     * @param calcT ：需要计算的历元
     */
    public void LiYuanBianHuan_V(Ellipsoid d, TM TY, VelocityParams v, double startT, double calcT){
        // The new position is X0 + v·t per axis, with t = calcT − startT; for vX 0.01 and t 2.5, X
        // grows by 0.025. The current Cartesian values are the starting point, so a second call
        // moves on from the first result, not from the original.
        double x0 = this.X();
        double y0 = this.Y();
        double z0 = this.Z();
        double t = calcT-startT;
        XValue = x0 + v.vX * t;
        YValue = y0 + v.vY * t;
        ZValue = z0 + v.vZ * t;

        // The rate is kept so that V_X, V_Y and V_Z report the velocity used by the last move.
        V_XValue = v.vX;
        V_YValue = v.vY;
        V_ZValue = v.vZ;

        double x = XValue;
        double y = YValue;
        double z = ZValue;
        // Geodetic and plane values are rebuilt with the d and TY passed here, while ElpValue and
        // TYValue are left as they were. A longitude outside TY makes BL_xy return null, and the
        // next index throws out of this method.
        double[] BLH = XYZ_BLH(d,x,y,z);
        BValue = BLH[0];
        LValue = BLH[1];
        HValue = BLH[2];
        double[] Gauss = BL_xy(d,BValue, LValue, TY);
        xpValue = Gauss[0]; //平面坐标X
        ypValue = Gauss[1]; //平面坐标Y
        ZoneValue = (int)Gauss[2]; //所在带号或者分区号
        y0Value = Gauss[3]; //Y坐标
        double arc = Gauss[4]; //X坐标
    }

    /**
     * 面元素变换算法
     * 当点的旋转角速度已知时，用此方法可以求出该点未来某一时刻的位置
     * 该方法依赖：①起算历元②面元素(角速度wX wY wZ)
     *
     * @param d ： 椭球
     * @param TY ： 投影参数
     * @param w ： 角速度
     * @param startT ：起算历元
     * @param calcT ：需要计算的历元
     */
    public void LiYuanBianHuan_W(Ellipsoid d, TM TY, RotationParams w, double startT, double calcT){
        double x0 = this.X();
        double y0 = this.Y();
        double z0 = this.Z();

        double a,b,c;
        // The velocity is the cross product w × r scaled by 1e-6; for wZ = 1 and the point
        // (1000000, 0, 0) it gives a = 0, b = 1 and c = 0.
        a = (z0*w.wY - y0*w.wZ) * 0.000001;
        b = (x0*w.wZ - z0*w.wX) * 0.000001;
        c = (y0*w.wX - x0*w.wY) * 0.000001;

        V_XValue = a;
        V_YValue = b;
        V_ZValue = c;

        // Same linear step as LiYuanBianHuan_V but with the derived velocity; it also starts from
        // the current position, so repeated calls compound.
        double t = calcT-startT;
        XValue = x0 + a * t;
        YValue = y0 + b * t;
        ZValue = z0 + c * t;

        double x = XValue;
        double y = YValue;
        double z = ZValue;
        // As in LiYuanBianHuan_V, geodetic and plane values are refreshed only with the passed d
        // and TY, and an out-of-range longitude throws at the next index.
        double[] BLH = XYZ_BLH(d,x,y,z);
        BValue = BLH[0];
        LValue = BLH[1];
        HValue = BLH[2];
        double[] Gauss = BL_xy(d,BValue, LValue, TY);
        xpValue = Gauss[0]; //平面坐标X
        ypValue = Gauss[1]; //平面坐标Y
        ZoneValue = (int)Gauss[2]; //所在带号或者分区号
        y0Value = Gauss[3]; //Y坐标
        double arc = Gauss[4]; //X坐标
    }

    /**
     * 在对象之外得到投影参数对象
     * @return
     */
    public TM TY(){
        // Returns the parameters given to a constructor; it stays null for the empty constructor
        // and when the first constructor's projection failed.
        return this.TYValue;
    }

    /**
     * 预置的3度带的投影参数
     */
    public TM TY3() {
        // Refills and returns the same per-instance object on every call, so edits a caller made
        // to an earlier result are overwritten. By, B0, H0 and Dx are zero and m is one, so BL_xy
        // applies no height or scale change and x counts from the equator.
        TY3Value.By =Angle.Deg(0);
        TY3Value.L0Step =Angle.Deg(3);
        TY3Value.L0First =Angle.Deg(3);
        TY3Value.ZoneCount =120;
        TY3Value.ZoneFirst =1;
        TY3Value.DyFirst =1500000.0;
        TY3Value.DyStep =1000000.0;
        TY3Value.Dx =0;
        TY3Value.B0 =Angle.Deg(0);
        TY3Value.H0 =0.0;
        TY3Value.m =1;
        return TY3Value;
    }

    /**
     * 预置的6度带的投影参数
     */
    public TM TY6() {
        // Same as TY3 but with a step of Angle.Deg(6) and 60 zones, still from a first meridian of
        // Angle.Deg(3), so both presets share the east offsets 1500000 + k·1000000.
        TY6Value.By =Angle.Deg(0);
        TY6Value.L0Step =Angle.Deg(6);
        TY6Value.L0First =Angle.Deg(3);
        TY6Value.ZoneCount =60;
        TY6Value.ZoneFirst =1;
        TY6Value.DyFirst =1500000.0;
        TY6Value.DyStep =1000000.0;
        TY6Value.Dx =0;
        TY6Value.B0 =Angle.Deg(0);
        TY6Value.H0 =0.0;
        TY6Value.m =1;
        return TY6Value;
    }


    /**
     * 子午线弧长计算（逐次半分区间的数值积分迭代法）
     * @param latitude 纬度
     * @return
     */
    public static double ARC(Ellipsoid d, double latitude) {
        double result=0;
        try {
            // Latitudes beyond ±π/2, and values within 4.5e-15 of zero, give 0 at once.
            if (latitude > (Math.PI / 2) ||
                    latitude < (-Math.PI / 2) ||
                    Math.abs(latitude) < 4.5e-15) {
                return result;
            }
            // Integrates c / V³, with V = sqrt(1 + e2² cos²B), from 0 to the latitude; a negative
            // latitude gives a negative h and so a negative arc.
            double a = 0; //积分下限为0
            double b = latitude; //积分上限为纬度
            double h = b - a;
            double eta1 = d.e2();
            double cos0 = Math.cos(a);
            double sqrt1 = Math.sqrt(Math.pow(eta1, 2) * Math.pow(cos0, 2)
                    + 1);
            double right4 = d.c()
                    / Math.pow(sqrt1, 3);
            double eta2 = d.e2();
            double cosbB = Math.cos(b);
            double sqrt2 = Math.sqrt(Math.pow(eta2, 2) * Math.pow(cosbB, 2)
                    + 1);
            double rightbB = d.c()
                    / Math.pow(sqrt2, 3);
            // Trapezoid value over one interval; the lower end uses cos 0 = 1.
            double exact = h / 2 * (rightbB + right4); //梯形公式初值
            double oldExact = exact;
            double side = exact;
            double subSum = 0;
            double precision = 1;
            int n = 1; //积分区间数
            double endIndex;
            double result1 = exact;
            double startIndex;
            double power;
            double degree = 0.0001;
            // Each pass adds the n midpoints of the current intervals to halve the trapezoid step,
            // T2n = (Tn + h·sum)/2, then forms (4·T2n − Tn)/3. It stops once two successive
            // extrapolated values differ by less than 1e-4. After the first pass n is 2 and h is
            // half the latitude.
            while(precision >= degree){
                int startIndex1 = 0;
                endIndex = (n - 1);
                for (int i = startIndex1; i <= endIndex; i++){
                    startIndex = (i + 0.5) * h + a;
                    power = d.e2();
                    double arc = Math.cos(startIndex);
                    double squareRt = Math.sqrt(Math.pow(power, 2)
                            * Math.pow(arc, 2) + 1);
                    double result0 = d.c() / Math.pow(squareRt, 3);
                    subSum += result0;
                }
                side = (side + subSum * h) / 2;
                exact = (4 * side - result1) / 3;
                precision = Math.abs(exact - oldExact); //检验精度
                oldExact = exact;
                result1 = side;
                n = n * 2;
                h = h / 2;
                subSum = 0; //累加和清零
            }
            // The loop always runs at least once, because precision starts at 1.
            result += exact;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 由子午线弧长迭代反算纬度
     * @param S 子午线弧长
     * @return
     */
    public static double ARC_B(Ellipsoid d, double S) {
        double latitude=0;
        try {
            // Starts from bf = S / a, takes the radius Mf there and uses S / Mf as the first
            // latitude. Mf is never updated, so each step corrects the latitude by the remaining
            // arc divided by this fixed radius.
            double bf = S / d.a();
            double cosBf = Math.cos(bf);
            double eta2cosBfpow2 = Math.pow(d.e2(), 2) *
                    Math.pow(cosBf, 2);
            double Mf = d.c() / Math.pow((Math.sqrt(eta2cosBfpow2 + 1)),3);
            latitude = S / Mf;
            double meridianArc1 = 0.0002;
            double reverse = 0.0001;
            // Because meridianArc1 starts at 0.0002, the first pass adds 0.0002 / Mf before any
            // arc is computed. The loop ends when ARC at the latitude is within 0.0001 of S, in
            // the units of S.
            while (Math.abs(meridianArc1) >= reverse) {
                latitude += meridianArc1/Mf;
                meridianArc1 = ARC(d, latitude);
                meridianArc1 = S - meridianArc1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            latitude = 0;
        }
        return latitude;
    }

    /**
     * 反正切函数 计算方位角（0~2π）
     * @param deltaY ： 两点坐标之差 Y
     * @param deltaX ：两点坐标之差 X
     * @return
     */
    public static double ArcTan(double deltaY, double deltaX){
        double tempResult=0;
        try
        {
            // atan2 gives (−π, π], and adding 2π to negative results maps them into [0, 2π). So
            // deltaY −1 with deltaX 0 gives 3π/2, and both zero give 0.
            tempResult = Math.atan2(deltaY, deltaX);
            if(tempResult<0){
                tempResult += 2*Math.PI;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return tempResult;
    }

    /**
     * 大地坐标转空间直角坐标的转化公式
     * @param d 参考椭球
     * @param B 点的大地纬度
     * @param L 点的大地经度
     * @param H 点的大地高程
     * @return
     */
    public static double[] BLH_XYZ(Ellipsoid d, double B,double L, double H){
        double[] gauss;
        try {
            // The Ellipsoid built for latitude B supplies N at B, and e1 enters squared in Z =
            // (N(1 − e1²) + H)·sin B. At B = 0 this gives Z = 0 and X = (N + H)·cos L.
            Ellipsoid  r = new Ellipsoid(d.a(),d.f(),B);
            double eta1 = r.e1();
            double N1 = r.N();
            double N = N1;
            double rtnX = (N + H) * Math.cos(B) * Math.cos(L);
            double rtnY = (N + H) * Math.cos(B) * Math.sin(L);
            double rtnZ = (N * (1 - Math.pow(eta1, 2)) + H) * Math.sin(B);
            gauss = new double[] {rtnX,rtnY,rtnZ};
        } catch (Exception ex) {
            ex.printStackTrace();
            gauss = null;
        }
        return gauss;
    }

    /**
     * 大地坐标到高斯投影坐标转换公式
     * @param d 椭球
     * @param B 点的大地纬度（弧度）
     * @param L 点的大地经度（弧度）
     * @param TY 投影参数
     * @return {x, y, 带号, 未改正的y, 未改正的x}，超出投影范围时为null
     */
    public static double[] BL_xy(Ellipsoid d, double B, double L, TM TY){
        double[] gauss;
        try {
            // Negative longitudes are shifted by 2π, so the range test and the zone search see
            // values in [0, 2π).
            if(L<0){
                L=2*Math.PI+L;
            }

            double L0First = TY.L0First;
            double L0Step =TY.L0Step;
            int ZoneCount = TY.ZoneCount;
            // Accepted longitudes run from half a step before L0First up to L0First + L0Step/2 +
            // ZoneCount·L0Step; null is returned outside that range.
            if ((L < (L0First - L0Step / 2))|| L > (L0First + L0Step / 2 + ZoneCount * L0Step)){
                gauss = null;// 超出投影范围
                return gauss;
            }

            //逐个判断所在带号、中央子午线和东移量，未找到时均为0
            int index = 0; //带号
            double centralMeridian = 0;  //中央子午线
            double constantDy = 0; //东移量
            // Central meridians increase with i, so the first match is the lowest zone with L
            // below its meridian plus half a step. Longitudes west of the first meridian fall in i
            // = 0, and one exactly half a step east of a meridian goes to the next zone. With TY6
            // and i = 19, the zone is 20 and the offset is 1500000 + 19·1000000 = 20500000.
            for(int i=0;i<=ZoneCount-1;i++){
                if(L-(L0First+i*L0Step)<L0Step/2){
                    index = TY.ZoneFirst+i;
                    centralMeridian = L0First+i*L0Step;
                    constantDy = TY.DyFirst + i * TY.DyStep;
                    break;
                }
            }


            Ellipsoid ellipsoid_B = new Ellipsoid(d.a(),d.f(), B);
            double tan = ellipsoid_B.t();  //按照B计算tanB
            // ΔL is the longitude difference times cos B. x is the meridian arc plus N·tanB times
            // the even series in ΔL², ΔL⁴ and ΔL⁶, and powBValue is its fourth-order term. y is N
            // times the odd series up to ΔL⁵, with η from the Ellipsoid at B.
            double deltaL = (L - centralMeridian)* Math.cos(B); // △L
            // R at B0 is used only for the height factor k below.
            double RTemp= new Ellipsoid(d.a(),d.f(), TY.B0).R(); //按照B0计算R

            double powBValue = (5 - Math.pow(tan, 2) +
                    (9 * Math.pow(ellipsoid_B.η(), 2)) + 4 * Math.pow( ellipsoid_B.η(), 4)) *
                    Math.pow(deltaL, 4) / 24;


            //高斯坐标x
            double S= ARC(d, B)
                    + ellipsoid_B.N() * tan * (Math.pow(deltaL, 2) / 2 +powBValue
                    + (61 - 58 * Math.pow(tan, 2) + Math.pow(tan, 4)) * Math.pow(deltaL, 6) / 720);
            double x =S;

            //高斯坐标y
            double y =
                    ellipsoid_B.N() * (deltaL + (1 - Math.pow(tan, 2) + Math.pow(ellipsoid_B.η(), 2)) *  Math.pow(deltaL, 3) / 6
                            + (5 - 18 * Math.pow(tan, 2) + Math.pow(tan, 4) + 14 * Math.pow(ellipsoid_B.η(), 2)
                            - 58 * Math.pow(ellipsoid_B.η(), 2) * Math.pow(tan, 2)) * Math.pow(deltaL, 5) / 120);

            //起算纬度By处的x（经差为0）
            Ellipsoid ellipsoid_By = new Ellipsoid(d.a(), d.f(), TY.By);
            double tanB0 = ellipsoid_By.t();
            // delL0 is always zero, so every series term vanishes and S0 equals ARC(d, TY.By), the
            // arc at the start latitude that is subtracted from x.
            double delL0= Math.cos(TY.By) * 0;
            double etaB0 = ellipsoid_By.η();
            double NB0 = ellipsoid_By.N();
            double S0= ARC(d, TY.By)
                    + NB0 * tanB0 * (Math.pow(delL0, 2) / 2
                    + (5 - Math.pow(tanB0, 2) + 9 * Math.pow(etaB0, 2) + 4 * Math.pow(etaB0, 4)) * Math.pow(delL0, 4) / 24
                    + (61 - 58 * Math.pow(tanB0, 2) + Math.pow(tanB0, 4)) * Math.pow(delL0, 6) / 720);

            // Final x = m(x − S0)(1 + k) + Dx and y = m·y·(1 + k) + zone offset; with H0 = 0 and m
            // = 1 these reduce to x − S0 and y + offset. The last two elements keep the raw y and
            // raw x before these steps, and xy_BL reads the raw x.
            double k = TY.H0 / RTemp;                         //投影面高程改正，坐标乘以（1+H0/R）
            double xm = (x - S0) * TY.m;                      //考虑尺度因子
            double ym = TY.m * y;
            gauss = new double[] {xm + xm * k + TY.Dx, ym + k * ym + constantDy, index, y, x};
        } catch (Exception ex) {
            ex.printStackTrace();
            gauss = null;
        }
        return gauss;
    }

    /**
     * XY平面多项式拟合算法
     *
     * @param x ： 当前已经计算的X
     * @param y ： 当前已经计算的Y
     * @param z ： 要拟合的值（比如精确的高程值）
     * @param fittingParam ：拟合参数
     */
    public static double FITTING(double x, double y,double z,FittingCoefficients fittingParam){
        double h = 0;
        try {

            // Returns z minus the quadratic surface constant + linearX·x + linearY·y + quadX·x² +
            // quadY·y² + crossXY·x·y. For constant 1, linearX 2, x 3, all else 0 and z 10, it
            // returns 3.
            h = z-(fittingParam.constant +
                    fittingParam.linearX * x +
                    fittingParam.linearY * y +
                    fittingParam.quadX * Math.pow(x, 2) +
                    fittingParam.quadY * Math.pow(y, 2) +
                    fittingParam.crossXY * x * y);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return h;
    }

    /*
     * 关于三个坐标轴的镜像矩阵
     * 绕三个坐标轴旋转的旋转矩阵
     */

    /**
     * 对X轴的镜像变换
     * @return
     */
    public static double[][] P1(){
        // Only the diagonal is set and Java zero-fills the rest, so each P matrix flips the sign
        // of one axis and is its own inverse.
        double[][] mir = new double[3][3];
        mir[0][0]=-1;
        mir[1][1]=1;
        mir[2][2]=1;
        return mir;
    }
    /**
     * 对Y轴的镜像变换
     * @return
     */
    public static double[][] P2(){
        double[][] mir = new double[3][3];
        mir[0][0]=1;
        mir[1][1]=-1;
        mir[2][2]=1;
        return mir;
    }
    /**
     * 对Z轴的镜像变换
     * @return
     */
    public static double[][] P3(){
        double[][] mir = new double[3][3];
        mir[0][0]=1;
        mir[1][1]=1;
        mir[2][2]=-1;
        return mir;
    }

    /**
     * 绕X轴的一次旋转变换
     * @param wx ：旋转的角度（弧度），以下亦是如此
     * @return
     */
    public static double[][] R1(double wx){
        // R1 puts +sin at row 1, column 2 and −sin at row 2, column 1. R3 uses the same layout in
        // the X–Y block, while R2 has the signs reversed in the X–Z block. Each matrix is
        // orthogonal, so its transpose equals its inverse.
        double[][] rotX = new double[3][3];
        rotX[0][0]=1;
        rotX[0][1]=0;
        rotX[0][2]=0;
        rotX[1][0]=0;
        rotX[1][1]= Math.cos(wx);
        rotX[1][2]= Math.sin(wx);
        rotX[2][0]=0;
        rotX[2][1]=-Math.sin(wx);
        rotX[2][2]=Math.cos(wx);
        return rotX;
    }
    /**
     * 绕y轴一次旋转变换
     * @param wy ：旋转的角度
     * @return
     */
    public static double[][] R2(double wy){
        double[][] rotY = new double[3][3];
        rotY[0][0]=Math.cos(wy);
        rotY[0][1]=0;
        rotY[0][2]=-Math.sin(wy);
        rotY[1][0]=0;
        rotY[1][1]=1;
        rotY[1][2]=0;
        rotY[2][0]=Math.sin(wy);
        rotY[2][1]=0;
        rotY[2][2]=Math.cos(wy);
        return rotY;
    }
    /**
     * 绕z轴一次旋转变换
     * @param wz ：旋转的角度
     * @return
     */
    public static double[][] R3(double wz){
        double[][] rotZ = new double[3][3];
        rotZ[0][0]=Math.cos(wz);
        rotZ[0][1]=Math.sin(wz);
        rotZ[0][2]=0;
        rotZ[1][0]=-Math.sin(wz);
        rotZ[1][1]=Math.cos(wz);
        rotZ[1][2]=0;
        rotZ[2][0]=0;
        rotZ[2][1]=0;
        rotZ[2][2]=1;
        return rotZ;
    }


    /**
     * 四参数变换.XY平面相似变换
     * <p>
     * 旋转角度经 Angle.Deg 换算为弧度
     * <p>
     * @param x  ：转换前x
     * @param y ： 转换前y
     * @param fourPar ：四参数的对象, 包含：dX、dY、旋转角、尺度差K
     * @return
     */
    public static double[] XY_FOUR(double x, double y, SimilarityParams fourPar){
        double[] gauss;
        try {
            double dX = fourPar.offsetX;
            double dY = fourPar.offsetY;
            double ang =fourPar.angle;
            double a =fourPar.scale; //尺度差K
            // After Angle.Deg, x' = dX + (1 + K)(x·cos − y·sin) and y' = dY + (1 + K)(x·sin +
            // y·cos). With a zero angle, K 0.5, dX 1 and the point (2, 4), the new x is 1 + 1.5·2
            // = 4.
            ang = Angle.Deg(ang);
            double xx=dX+(
                    Math.cos(ang)*x -
                    Math.sin(ang)*y)* (a+1);
            double yy=dY+(
                     Math.sin(ang)*x +
                     Math.cos(ang)*y)*(a+1);
            gauss = new double[] {xx , yy };
        } catch (Exception ex) {
            ex.printStackTrace();
            gauss = null;
        }
        return gauss;
    }

    /**
     * 高斯投影坐标反算大地坐标
     * @param d  ：椭球
     * @param x : 点的投影坐标x
     * @param y : 点的投影坐标y
     * @param TY ：投影参数
     * @param Zone ：投影带号
     * @return {B, L}
     */
    public static double[] xy_BL(Ellipsoid d,
                                 double x,
                                 double y,
                                 TM TY,
                                 int Zone){
        double[] gauss;
        try {
            // Removes Dx and the zone's east offset, counting the zone from ZoneFirst; for zone 20
            // with TY6 that offset is 20500000. The central meridian follows from the same zone
            // index.
            x=x - TY.Dx;
            y= y - (TY.DyFirst +(Zone - TY.ZoneFirst) * TY.DyStep);
            double L0=TY.L0First+(Zone-TY.ZoneFirst)*TY.L0Step;
            double RTemp=
                    new Ellipsoid(d.a(),
                            d.f(),
                            TY.B0).R();
            // Undoes BL_xy's scaling in reverse order: first the height factor 1 + H0/R, with R at
            // B0, then m.
            y /= (1+ TY.H0/RTemp);
            y /= TY.m;                                    //考虑尺度因子
            //中央子午线上起算纬度By处的弧长
            double[]Gauss=BL_xy(d,TY.By,L0,TY);
            double xArcBy=Gauss[4];

            double arc = x /(1+TY.H0/RTemp) / TY.m + xArcBy; //此点的子午线弧长
            // ARC_B turns the arc into the footpoint latitude Bb, whose N, t, η and V feed the
            // series. B is Bb − q, with q even in y/N, and l is odd in y/N divided by cos Bb.
            double Bb = ARC_B(d, arc); //弧长转底点纬度
            Ellipsoid ellipsoid_Bb = new Ellipsoid(d.a(),
                    d.f(),Bb);
            double W = ellipsoid_Bb.V();
            double v = W;
            double t = ellipsoid_Bb.t();
            double eta = ellipsoid_Bb.η();
            double N = ellipsoid_Bb.N();
            double ql=(y)/(N);
            double fun=Math.pow(v, 2)*t;

            double q=fun*(Math.pow(ql, 2)-(5+3*Math.pow(t, 2)
                    + Math.pow(eta, 2)-9*Math.pow(eta, 2)*Math.pow(t, 2))*Math.pow(ql,4)/12
                    +(61+90*Math.pow(t, 2)+45*Math.pow(t, 4))*Math.pow(ql,6)/360)/2;
            double B= Bb - q;
            double powl=Math.pow((ql), 3);
            double t2=Math.pow(t, 2);
            double l= (ql-(1+2*t2+Math.pow(eta, 2))*powl/6
                    +((5+28*t2+24*Math.pow(t, 4)+6*Math.pow(eta, 2)+8*t2*Math.pow(eta, 2))*Math.pow(ql, 5)/120))/Math.cos(Bb);
            double L=L0+l;

            // Longitudes past π are wrapped to negative values, the same range XYZ_BLH returns.
            if (L > Math.PI) {
                L = L - 2 * Math.PI;
            }
            gauss = new double[] {B, L};
        } catch (Exception ex) {
            ex.printStackTrace();
            gauss = null;
        }
        return gauss;
    }

    /**
     * B and L are stored in the angular unit the formulas use; the setters pass their input
     * through Angle.Deg and the getters return it through Angle.DMS.
     */
    private double BValue;
    private double LValue;
    private double HValue;
    private double XValue;
    private double YValue;
    private double ZValue;
    /**
     * Set only by the two epoch methods; zero until one of them runs.
     */
    private double V_XValue;
    private double V_YValue;
    private double V_ZValue;
    /**
     * xpValue and ypValue are BL_xy's final plane values, and y0Value is its raw y before offset
     * and scaling.
     */
    private double xpValue;
    private double ypValue;
    private double y0Value;
    private int ZoneValue;
    /**
     * The name and the Xt and Yt integers are only stored and returned; no calculation here reads
     * them.
     */
    private String NameValue;
    private int XtValue;
    private int YtValue;
    private TM TYValue;
    private Ellipsoid ElpValue;
    /**
     * Per-instance objects that TY3 and TY6 refill and hand out on every call.
     */
    private TM TY3Value = new TM();
    private TM TY6Value = new TM();

    public double V_X() {
        return V_XValue;
    }

    public double V_Y() {
        return V_YValue;
    }

    public double V_Z() {
        return V_ZValue;
    }

    public double X() {
        return XValue;
    }

    /**
     * 空间直角坐标系统转换（七参数）
     * @param d 椭球
     * @param TY 投影参数
     * @param sevePar 七参数
     * @param falg 正向表示正变换，反向表示反变换
     */
    public void XiTongHuanSuan(Ellipsoid d, TM TY, HelmertParams sevePar, ZHType falg){
        // The current Cartesian values are transformed in place; for a null flag they stay
        // unchanged, but geodetic and plane values are still recomputed with d and TY. A longitude
        // outside TY makes BL_xy return null, and the next index throws out of this method.
        double x1 = X();
        double y1 = Y();
        double z1 = Z();
        double[] XYZ;

        if(falg== ZHType.正向){
            XYZ = XT_A_B(x1, y1, z1, sevePar);
            XValue = XYZ[0];
            YValue = XYZ[1];
            ZValue = XYZ[2];

        } else if(falg== ZHType.反向){
            XYZ = XT_B_A(x1, y1, z1, sevePar);
            XValue = XYZ[0];
            YValue = XYZ[1];
            ZValue = XYZ[2];
        }
        double[] BLH = XYZ_BLH(d,XValue,YValue, ZValue);
        BValue = BLH[0];
        LValue = BLH[1];
        HValue = BLH[2];
        double[] Gauss = BL_xy(d,BValue, LValue, TY);
        xpValue = Gauss[0]; //平面坐标X
        ypValue = Gauss[1]; //平面坐标Y
        ZoneValue = (int)Gauss[2]; //所在带号或者分区号
        y0Value = Gauss[3]; //Y坐标
        double arc = Gauss[4]; //X坐标
    }

    /**
     * 七参数 正变换
     *
     * 注意：七参数中的旋转量单位为角秒，需要换算成弧度。
     *
     * @param x ： 空间直角坐标系中x
     * @param y ： 空间直角坐标系中y
     * @param z ： 空间直角坐标系中z
     * @param sevePar: 七参数
     *
     * @return
     */
    public static double[] XT_A_B(double x, double y, double z, HelmertParams sevePar){
        double[] space;
        try {
            //空间直角坐标系中的点向量
            double[][] X1 = new double[3][1];
            X1[0][0]=x;
            X1[1][0]=y;
            X1[2][0]=z;

            // 平移矢量
            double[][] t = new double[3][1];
            t[0][0]=sevePar.shiftX;
            t[1][0]=sevePar.shiftY;
            t[2][0]=sevePar.shiftZ;

            double roX,roY,roZ;

            roX = sevePar.rotateX / 206264.80624709636; //角秒换成弧度
            roY = sevePar.rotateY / 206264.80624709636; //角秒换成弧度
            roZ = sevePar.rotateZ / 206264.80624709636; //角秒换成弧度

            // 旋转
            Mat rRX = new Mat(R1(roX), X1);
            Mat rRY = new Mat(R2(roY), rRX.AB());
            Mat rRZ = new Mat(R3(roZ), rRY.AB());

            //  (1+mDpm)（即尺度因子）
            Mat mRM = new Mat(sevePar.scalePpm * 0.000001 + 1,rRZ.AB()); // 矩阵*实数时，实数放在第1个参数

            /*******************先旋转 再 平移*****************/
            // 结果[空间直角坐标系中的点向量] = 平移矢量 + (1+mDpm)（即尺度因子） * 结果[空间直角坐标系中的点向量]
            Mat rT = new Mat(t, 1, mRM.kA());
            double[][] rTAB = rT.Plus();

            space = new double[] { rTAB[0][0], rTAB[1][0], rTAB[2][0]};
            return space;
        } catch (Exception ex) {
            ex.printStackTrace();
            space = null;
        }
        return space;
    }

    /**
     * 七参数 逆变换
     * @param x
     * @param y
     * @param z
     * @param sevePar：七参数(注意：旋转量单位为角秒)
     * @return
     */
    public static double[] XT_B_A(double x, double y, double z, HelmertParams sevePar){
        double[] space;
        try {
            //空间直角坐标系中的点向量
            double[][] X1 = new double[3][1];
            X1[0][0]=x;
            X1[1][0]=y;
            X1[2][0]=z;

            //平移矢量
            double[][] t = new double[3][1];
            t[0][0]=sevePar.shiftX;
            t[1][0]=sevePar.shiftY;
            t[2][0]=sevePar.shiftZ;

            double roX,roY,roZ;
            roX = sevePar.rotateX / 206264.80624709636; //角秒换成弧度
            roY = sevePar.rotateY / 206264.80624709636; //角秒换成弧度
            roZ = sevePar.rotateZ / 206264.80624709636; //角秒换成弧度

            // Xj - 平移矢量
            Mat Xj_1 = new Mat(X1, -1, t);
            // 1/(1+mDpm) * (Xj - 平移矢量)
            Mat mRM = new Mat(1/(sevePar.scalePpm * 0.000001 + 1), Xj_1.Plus());
            // 依次乘以 R3、R2、R1 的逆矩阵
            Mat rRZ = new Mat(new Mat(R3(roZ)).Inv(), mRM.kA());
            Mat rRY = new Mat(new Mat(R2(roY)).Inv(), rRZ.AB());
            Mat rRX = new Mat(new Mat(R1(roX)).Inv(), rRY.AB());
            X1 = rRX.AB();

            // 返回结果
            space = new double[] {X1[0][0], X1[1][0], X1[2][0]};
            return space;
        } catch (Exception ex) {
            ex.printStackTrace();
            space = null;
        }
        return space;
    }

    public double Y() {
        return YValue;
    }

    public double Z() {
        return ZValue;
    }

    /**
     * 空间直角坐标转大地坐标
     * 返回：第一个值为纬度B，第二个值为经度L，第三个值为大地高H
     * @param d ： 椭球
     * @param X1 ：空间直角坐标系X
     * @param Y1 ：空间直角坐标系Y
     * @param Z1 ：空间直角坐标系Z
     */
    public static double[] XYZ_BLH(Ellipsoid d, double X1, double Y1, double Z1){
        double[] gauss;
        try {
            // Longitude comes from ArcTan in [0, 2π) and is wrapped to (−π, π] later; sqrt is the
            // distance from the Z axis.
            double y = ArcTan(Y1, X1);
            double sqrt = Math.sqrt(Math.pow(X1, 2) + Math.pow(Y1, 2));
            double oldB = 0;
            double newB;

            double eta1 = d.e1();
            double m = d.e2();
            double c =d.c();
            // Starts from atan(Z / P) and iterates tanB = (Z + e1²·c·tanB / sqrt(1 + e2² + tan²B))
            // / P. Since oldB starts at 0, a point with Z = 0 skips the loop and keeps latitude 0.
            newB = Math.atan(Z1 / sqrt);
            while (Math.abs(oldB - newB) > 4.84813681109536e-11) { //纬度变化小于1e-5角秒时结束迭代
                double nextB = Math.atan((Z1
                        +Math.pow(eta1, 2) *c*Math.tan(newB)/ Math.sqrt(Math.pow(m, 2)+1+Math.pow(Math.tan(newB),2)) )
                        / sqrt);
                oldB = newB;
                newB = nextB;
            }
            Ellipsoid ellipsoid_B = new Ellipsoid(d.a(),d.f(),newB);
            if (y > Math.PI) {
                y = y - 2 * Math.PI;
            }
            // Height is P / cos B − N, with N taken at the final latitude.
            gauss =  new double[] {newB, y, sqrt/ Math.cos(newB) - ellipsoid_B.N()};
        } catch (Exception ex) {
            ex.printStackTrace();
            gauss = null;
        }
        return gauss;
    }

    public int Zone() {
        return ZoneValue;
    }

    /**
     * Reads latitude through Angle.DMS while setBValue writes through Angle.Deg; the setters do
     * not refresh the Cartesian or plane values.
     */
    public double getBValue() {
        return Angle.DMS(BValue);
    }

    public double getLValue() {
        return Angle.DMS(LValue);
    }

    public String getNameValue() {
        return NameValue;
    }

    public int getXtValue() {
        return XtValue;
    }

    public int getYtValue() {
        return YtValue;
    }

    public void setBValue(double value) {
        BValue = Angle.Deg(value);
    }

    public void setLValue(double value) {
        LValue = Angle.Deg(value);
    }

    public void setNameValue(String mValue) {
        NameValue = mValue;
    }

    public void setXtValue(int xtValue) {
        XtValue = xtValue;
    }

    public void setYtValue(int ytValue) {
        YtValue = ytValue;
    }

    public double xp() {
        return xpValue;
    }

    public double y0() {
        return y0Value;
    }

    public double yp() {
        return ypValue;
    }
}

/*
 * Computes the geometry of a line from a start point to an end point once, in the constructor,
 * from two DDPoints in the same zone. Plane coordinates give horizontal length and grid azimuth
 * via xy_DT, and spatial coordinates give slope distance, azimuth and two elevation angles via
 * XYZ_AES. Latitudes and longitudes, stored as packed ddd.mmss values and converted by Angle.Deg,
 * give the ellipsoidal length and azimuth via BL_SA, and XYZ_NEU places the end point in the start
 * point's north-east-up frame. The static helpers return double arrays, or null when they catch an
 * exception, and results are kept in fields read by the getters.
 */
package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import java.io.Serializable;

public class DDLine implements Serializable {
    /**
     * 水平距离
     */
    private double DValue;
    /**
     * 平面坐标方位角（起始点指向目的点）
     */
    private double TValue;
    /**
     * 两点间的空间斜距
     */
    private double SValue;
    /**
     * 直线的大地方位角（起始点指向目的点）。
     */
    private double AValue;
    /**
     * 起始点处的高度角。
     */
    private double E1Value;
    /**
     * 顾及折光改正的高度角。
     */
    private double E2Value;
    /**
     * 椭球面上的长度
     */
    private double S0Value;
    /**
     * 直线的大地方位角（起始点指向目的点）
     */
    private double A12Value;
    /**
     * 两点大地高之差值.
     */
    private double dHValue;
    /**
     * 站心坐标系下 N 坐标分量。
     */
    private double NValue;
    /**
     * 站心坐标系下 E 坐标分量。
     */
    private double EValue;
    /**
     * 站心坐标系下 U  坐标分量。
     */
    private double UValue;

    /**
     * 同一投影带上两点之间的连线，从起始点指向目的点。
     *
     * @param p0 起始点
     * @param p1 目的点
     */
    public DDLine(DDPoint p0, DDPoint p1) {
        // Points in different zones are rejected with an IllegalArgumentException.
        if (p0.Zone() != p1.Zone()) {
            // The checked Exception is caught at once and rethrown as an IllegalArgumentException
            // carrying the same message and cause, so callers see an unchecked error and no field
            // is set.
            try {
                throw new Exception("两点不在同一个投影带上！");
            } catch (Exception e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        } else {
            //平面两点距离
            double[] doubles = xy_DT(p0.xp(), p0.yp(), p1.xp(), p1.yp());
            DValue = doubles[0];   //水平距离-直线边长
            TValue = doubles[1];   //起始点指向目的点的方位角
            //空间斜距、方位角和高度角
            doubles = XYZ_AES(p0.Elp(), p0.X(), p0.Y(), p0.Z(), p1.X(), p1.Y(), p1.Z(), 6.8E-8);
            SValue = doubles[0];   //空间斜距
            AValue = doubles[1];   //方位角
            E1Value = doubles[2];  //高度角
            E2Value = doubles[3];  //顾及折光改正的高度角
            //椭球面上的长度和方位角
            doubles = BL_SA(p0.Elp(), Angle.Deg(p0.getBValue()), Angle.Deg(p0.getLValue()), Angle.Deg(p1.getBValue()), Angle.Deg(p1.getLValue()));
            S0Value = doubles[0];   //椭球面上的长度
            A12Value = doubles[1];   //方位角
            // The height difference comes straight from the points' H values, end minus start.
            dHValue = p1.H() - p0.H(); //直接提取两点大地高之差值
            //获得站心坐标系坐标分量
            doubles = XYZ_NEU(p0, p1);
            NValue = doubles[0];      //站心坐标系下 N 坐标分量。
            EValue = doubles[1];       //站心坐标系下 E 坐标分量。
            UValue = doubles[2];      //站心坐标系下 U 坐标分量。

        }
    }

    /**
     * 由两点的大地坐标计算斜距、方位角、天顶距及加入改正项后的天顶距
     */
    public static double[] BLH_AES(Ellipsoid el, double B1, double L1, double H1,
                                   double B2, double L2, double H2, double refractionCoefficient) {
        double[] doubles = null;
        try {
            //求解卯酉圈半径
            Ellipsoid ini1 = new Ellipsoid(el.a(), el.f(), B1);
            Ellipsoid ini2 = new Ellipsoid(el.a(), el.f(), B2);
            //中间系数
            double m = Math.cos(B1) * Math.sin(B2) - Math.sin(B1) * Math.cos(B2) * Math.cos(L2 - L1);
            double n = (ini2.N() + H2) * Math.cos(B2) * Math.sin(L2 - L1);
            double k = (Math.cos(B1) * Math.cos(B2) * Math.cos(L2 - L1) + Math.sin(B1) * Math.sin(B2));
            double b = ini1.N() * Math.sin(B1) - ini2.N() * Math.sin(B2);
            double dif1 = b * Math.pow(ini1.e1(), 2) * Math.cos(B1);

            //站心坐标系下坐标增量
            //正北方向分量
            double v = m * (ini2.N() + H2) + dif1;
            //正东方向分量
            double u = n;
            //法线方向（铅垂方向）分量
            double h = k * (ini2.N() + H2) + b * Math.pow(ini1.e1(), 2) * Math.sin(B1) - (ini1.N() + H1);
            //起点到目的点的大地方位角
            double azimuth = DDPoint.ArcTan(u, v);
            //天顶距
            double zenith_angle = DDPoint.ArcTan(Math.cos(azimuth) * v + Math.sin(azimuth) * u, h);
            //斜距
            double oblique_distance2 = Math.sqrt(v * v + u * u + h * h);
            //两点的平均半径
            double avgR = ((ini1.R() + ini2.R()) / 2);
            //加入改正项后的天顶距
            double zENITH2 = (1 - (refractionCoefficient * 2 * avgR)) * oblique_distance2 / (avgR * 2) + zenith_angle;


            // Order is slope distance, azimuth, zenith angle, corrected zenith angle; null is
            // returned if any step throws.
            doubles = new double[]{oblique_distance2, azimuth, zenith_angle, zENITH2};
        } catch (Exception e) {
            e.printStackTrace();
        }
        return doubles;
    }

    /**
     * 由两点的大地经纬度（弧度）迭代计算椭球面上的长度、起点方位角和终点方位角
     */
    public static double[] BL_SA(Ellipsoid el, double B1, double L1, double B2, double L2) {
        double[] doubles = null;

        try {
            // Points that coincide within 1E-15 radians in both latitude and longitude return
            // zeros without iterating, which also keeps sin σ in the loop from being zero.
            if (Math.abs(B1 - B2) < 1E-15 & Math.abs(L1 - L2) < 1E-15) {
                doubles = new double[]{0, 0, 0};
            } else {
                // Reduced latitudes: tan u = sqrt(1 − e1²)·tan B, then cos u = 1 / sqrt(1 + tan²u)
                // and sin u = tan u·cos u.
                double tan_u1 = Math.sqrt(1 - Math.pow(el.e1(), 2)) * Math.tan(B1);   //计算归化纬度正切
                double cos_u1 = Math.sqrt(1 / ((Math.pow(tan_u1, 2)) + 1));   //计算归化纬度余弦
                double sin_u1 = tan_u1 * cos_u1;
                double tan_u2 = Math.sqrt(1 - Math.pow(el.e1(), 2)) * Math.tan(B2);
                double cos_u2 = Math.sqrt(1 / (Math.pow(tan_u2, 2) + 1));
                double sin_u2 = tan_u2 * cos_u2;
                double l = L2 - L1;
                // Starting l_ ten radians away from lambda forces at least one pass of the loop.
                double l_ = l + 10;
                double lambda = l;
                double sin_alfa = 0.0;
                double sigma = 0.0;
                double u2_ = 0.0;
                double alfa_ = 0.0;
                // beta2 starts at π, the value kept in the northward meridian case, where the
                // branch below sets only beta1.
                double beta2 = Math.PI;
                //迭代至两次经差之差不大于 0.001 秒
                while (Math.abs(l_ - lambda) > 4.84813681109536E-9) {
                    double cos_u1u2 = cos_u1 * cos_u2;
                    // σ comes from the spherical law of cosines on the reduced latitudes and the
                    // current λ, and sin α follows from it.
                    sigma = Math.acos(sin_u1 * sin_u2 + Math.cos(lambda) * cos_u1u2);  //求 sigma
                    double sin_sigma = Math.sin(sigma);
                    sin_alfa = cos_u1u2 * Math.sin(lambda) / sin_sigma;  //计算 sin α
                    // u2_ and the series coefficients A, B and C are recomputed on each pass
                    // because they depend on sin α.
                    u2_ = Math.pow(el.e1(), 2) * (1 - Math.pow(sin_alfa, 2));
                    double C = Math.pow(u2_, 2) * Math.pow(el.e1(), 2) / 256;
                    double B = (Math.pow(el.e1(), 2) + 1) * u2_ * Math.pow(el.e1(), 2) / 16
                            - Math.pow(u2_, 2) * Math.pow(el.e1(), 2) / 32;
                    double A = Math.pow(el.e1(), 2) / 2 + Math.pow(el.e1(), 4) / 8
                            + Math.pow(el.e1(), 6) / 16
                            - Math.pow(el.e1(), 2) * (Math.pow(el.e1(), 2) + 1) * u2_ / 16
                            + Math.pow(el.e1(), 2) * 3 * Math.pow(u2_, 2) / 128;
                    // A longitude difference of at most 1E-16 is treated as a meridian line, where
                    // the auxiliary azimuth is set to π/2 or 3π/2 depending on which point lies
                    // farther north.
                    if (Math.abs(l) > 0.0000000000000001) {
                        double tan_alfa = Math.sin(lambda) / (cos_u1 * tan_u2 - Math.cos(lambda) * sin_u1) * sin_u1 / sin_alfa;
                        alfa_ = Math.atan(tan_alfa);
                        // atan returns values in (−π/2, π/2), so a non-positive tangent is moved
                        // up by π.
                        if (tan_alfa <= 0) {
                            alfa_ = alfa_ + Math.PI;
                        }  //计算辅助方位角

                    } else {
                        if (B2 > B1) {
                            alfa_ = Math.PI / 2;
                        } else {
                            alfa_ = 3 * Math.PI / 2;
                        }
                    }
                    double sigma2 = sigma * 2;
                    double alfa_l = (A * sigma + B * sin_sigma * Math.cos(alfa_ * 2 + sigma)
                            + C * Math.sin(sigma2) * Math.cos(4 * alfa_ + sigma2)) * sin_alfa;
                    // l_ keeps the previous λ for the convergence test; after the loop it holds
                    // the value used for the azimuths.
                    l_ = lambda;
                    lambda = l + alfa_l;
                }
                //计算起点方位角和终点方位角
                double beta1;
                // Each azimuth from atan gets one shift by π for a non-positive tangent and
                // another that depends on the sign of sin α.
                if (Math.abs(l) > 0.0000000000000001) {
                    double tan_beta1 = Math.sin(l_) / (cos_u1 * tan_u2 - sin_u1 * Math.cos(l_));
                    beta1 = Math.atan(tan_beta1); //计算起点方位角
                    if (tan_beta1 <= 0) {
                        beta1 = beta1 + Math.PI;
                    }
                    if (sin_alfa <= 0) {
                        beta1 = beta1 + Math.PI;
                    }
                    double tan_beta2 = Math.sin(l_) / (sin_u2 * Math.cos(l_) - tan_u1 * cos_u2);
                    beta2 = Math.atan(tan_beta2);  //计算终点方位角
                    if (tan_beta2 <= 0) {
                        beta2 = beta2 + Math.PI;
                    }
                    if (sin_alfa >= 0) {
                        beta2 = beta2 + Math.PI;
                    }
                } else if (B2 > B1) {
                    beta1 = 0;
                } else {
                    beta1 = Math.PI;
                    beta2 = 0;
                }
                //计算椭球面上的长度
                double E_2 = u2_ * (Math.pow(el.e2(), 2)) / (Math.pow(el.e1(), 2));
                double K1r = 206264.80624709636; //每弧度的秒数
                double m2 = Math.pow(E_2, 2) * K1r / 128;
                double k4 = E_2 / 4;
                double m1 = (k4 - Math.pow(E_2, 2) / 8) * K1r;
                double t = Math.sqrt(Math.pow(el.e2(), 2) + 1) * K1r
                        * (1 - k4 + Math.pow(E_2, 2) * 7 / 64) / el.a();
                double beta = K1r * sigma - m1 * Math.sin(sigma) * Math.cos(alfa_ * 2 + sigma);  //计算β
                beta = beta - m2 * Math.sin(sigma * 2) * Math.cos(4 * alfa_ + sigma * 2);
                double m3 = Math.pow(E_2, 3) / 1536;
                double s0 = (beta - m3 * Math.sin(sigma * 3) * Math.cos(alfa_ * 6 + sigma * 3)) / t; //S0
                //输出解算数据
                doubles = new double[]{s0, beta1, beta2};
            }
        } catch (Exception e) {
            e.printStackTrace();
            doubles = null;
        }


        return doubles;
    }

    /**
     * 站心坐标系到空间直角坐标系
     */
    public static double[] NEU_XYZ(DDPoint point, double N1, double E1, double U1) {
        double[] xyz = null;
        try {
            // Applies the transpose of the rotation in XYZ_NEU and adds the station's X, Y, Z, so
            // feeding XYZ_NEU(p1, p2) back in with p1 returns p2's coordinates up to rounding; the
            // angles are reconverted from packed ddd.mmss values on each use.
            double x = point.X() - Math.sin(Angle.Deg(point.getBValue())) * Math.cos(Angle.Deg(point.getLValue())) * N1 -
                    Math.sin(Angle.Deg(point.getLValue())) * E1 + Math.cos(Angle.Deg(point.getBValue())) * Math.cos(Angle.Deg(point.getLValue())) * U1;
            double y = point.Y() - Math.sin(Angle.Deg(point.getBValue())) * Math.sin(Angle.Deg(point.getLValue())) * N1 +
                    Math.cos(Angle.Deg(point.getLValue())) * E1 + Math.cos(Angle.Deg(point.getBValue())) * Math.sin(Angle.Deg(point.getLValue())) * U1;
            double z = point.Z() + Math.cos(Angle.Deg(point.getBValue())) * N1 +
                    Math.sin(Angle.Deg(point.getBValue())) * U1;
            xyz = new double[]{x, y, z};
        } catch (Exception e) {
            e.printStackTrace();
        }

        //返回 x,y,z坐标
        return xyz;
    }

    /**
     * 由两点的空间直角坐标计算斜距、方位角、高度角及顾及折光改正的高度角
     */
    public static double[] XYZ_AES(Ellipsoid el, double x1, double y1, double z1,
                                   double x2, double y2, double z2, double refractionCoefficient) {
        //计算两点的增量
        double dx = x2 - x1;
        // The differences are taken before the try, from the raw coordinates.
        double dy = y2 - y1;
        double dz = z2 - z1;
        double[] B = null;
        try {
            //首先将点的空间直角坐标转换成大地坐标
            double[] blh = DDPoint.XYZ_BLH(el, x1, y1, z1);
            double B1 = blh[0]; //  纬度
            double L1 = blh[1]; //  经度
            double H1 = blh[2]; //  大地高
            //获得终点的大地坐标
            double[] blh2 = DDPoint.XYZ_BLH(el, x2, y2, z2);
            double B2 = blh2[0]; //  纬度
            double L2 = blh2[1]; //  经度
            double H2 = blh2[2]; //  大地高
            //计算两点的站心坐标系增量
            double N = -dx * Math.sin(B1) * Math.cos(L1) - dy * Math.sin(B1) * Math.sin(L1) + dz * Math.cos(B1);
            double E = -dx * Math.sin(L1) + dy * Math.cos(L1);
            double U = dx * Math.cos(B1) * Math.cos(L1) + dy * Math.cos(B1) * Math.sin(L1) + dz * Math.sin(B1);
            double ALPHA = DDPoint.ArcTan(E, N);
            //起点纬度处的平均曲率半径
            Ellipsoid ini1 = new Ellipsoid(el.a(), el.f(), B1);
            // 高度角
            double zenith_angle = Math.atan(U / Math.sqrt(Math.pow(N, 2) + Math.pow(E, 2)));
            //斜距
            double oblique_distance = Math.sqrt(N * N + E * E + U * U);
            // 顾及折光改正的高度角
            double zENITH = Math.asin((H2 - H1 - refractionCoefficient * (oblique_distance * oblique_distance)) * ini1.R()
                    / ((ini1.R() + (H1 + H2) / 2) * oblique_distance));
            // Order is slope distance, azimuth, elevation, corrected elevation; null is returned
            // if a step throws.
            B = new double[]{oblique_distance, ALPHA, zenith_angle, zENITH};
        } catch (Exception e) {
            e.printStackTrace();
        }
        return B;

    }

    /**
     * 以点 p1 为站心，计算点 p2 在站心坐标系下的 N、E、U 坐标分量
     */
    public static double[] XYZ_NEU(DDPoint p1, DDPoint p2) {
        double[] neu_2 = null;
        try {
//            -sin(B1)*cos(L1)*X -sin(B1)*sin(L1)*Y +cos(B1)*Z
            double X2 = -Math.sin(Angle.Deg(p1.getBValue())) * Math.cos(Angle.Deg(p1.getLValue())) * (p2.X() - p1.X())
                    -Math.sin(Angle.Deg(p1.getBValue())) * Math.sin(Angle.Deg(p1.getLValue())) * (p2.Y() - p1.Y())
                    +Math.cos(Angle.Deg(p1.getBValue())) * (p2.Z() - p1.Z());
//            -sin(L1)*X +cos(L1)*Y
            double Y2 = -Math.sin(Angle.Deg(p1.getLValue())) * (p2.X() - p1.X()) + Math.cos(Angle.Deg(p1.getLValue())) * (p2.Y() - p1.Y());
//            cos(B1)*cos(L1)*X +cos(B1)*sin(L1)*Y +sin(B1)*Z
            double Z2 = Math.cos(Angle.Deg(p1.getBValue())) * Math.cos(Angle.Deg(p1.getLValue())) * (p2.X() - p1.X()) +
                    Math.cos(Angle.Deg(p1.getBValue())) * Math.sin(Angle.Deg(p1.getLValue())) * (p2.Y() - p1.Y()) +
                    Math.sin(Angle.Deg(p1.getBValue())) * (p2.Z() - p1.Z());
            neu_2 = new double[]{X2, Y2, Z2};

        } catch (Exception e) {
            e.printStackTrace();
        }
        return neu_2;
    }

    /**
     * 两点的平面坐标得到平面距离
     * 由坐标差值的解算平面距离
     *
     * @param x1 始点的 X 坐标
     * @param y1 始点的 Y 坐标
     * @param x2 终点的 X 坐标
     * @param y2 终点的 Y 坐标
     * @return 3 个数据：边长、始点指向终点的方位角、终点指向始点的方位角
     */
    public static double[] xy_DT(double x1, double y1, double x2, double y2) {
        double[] doubles = null;
        try {
            //首先测试，同一个点？
            if (Math.abs(x1 - x2) < 1E-15 & Math.abs(y1 - y2) < 1E-15) {
                doubles = new double[]{0, 0, 0};
            } else {
                double v = x1 - x2;
                double v1 = y1 - y2;
                double d = y2 - y1;
                double d1 = x2 - x1;
                //始点指向终点
                double T1 = DDPoint.ArcTan(d, d1);
                //终点指向始点
                double T2 = DDPoint.ArcTan(v1, v);
                //边长 开方
                double S = Math.sqrt(Math.pow((v), 2) + Math.pow((d), 2));
                doubles = new double[]{S, T1, T2};
            }
        } catch (Exception e) {
            e.printStackTrace();
            doubles = null;
        }
        return doubles;
    }

    /**
     * Azimuth from XYZ_AES; A12 holds the ellipsoidal azimuth from BL_SA.
     */
    public double A() {
        return AValue;
    }

    public double A12() {
        return A12Value;
    }

    public double D() {
        return DValue;
    }

    /**
     * East component of the north-east-up frame, unlike E1 and E2, which are elevation angles.
     */
    public double E() {
        return EValue;
    }

    public double E1() {
        return E1Value;
    }

    public double E2() {
        return E2Value;
    }

    public double N() {
        return NValue;
    }

    public double S() {
        return SValue;
    }

    public double S0() {
        return S0Value;
    }

    /**
     * Grid azimuth from the plane coordinates, paired with the horizontal length returned by D.
     */
    public double T() {
        return TValue;
    }

    public double U() {
        return UValue;
    }

    public double dH() {
        return dHValue;
    }
}

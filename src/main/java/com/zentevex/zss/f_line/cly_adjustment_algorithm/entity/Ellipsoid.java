/*
 * Holds one ellipsoid's defining constants and derives its other parameters from them, at the
 * latitude WDvalue. Only the semi-major axis a, the inverse flattening f and the latitude are
 * stored inputs; every other method computes its value afresh on each call, chaining through a(),
 * f(), b(), e1() and e2(). Each result is also written into its matching field, but nothing reads
 * those fields back. The latitude can only be set through a constructor, so one instance serves
 * one latitude.
 */
package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import java.io.Serializable;

/**
 * 相关椭球参数计算接口
 *
 * @ClassName Ellipsoid
 */
public class Ellipsoid implements Serializable {

    //椭球名称
    private String NameValue = "WGS_84";
    // 椭球长半轴
    private double aValue = 6378137;
    // 椭球扁率倒数
    private double fValue = 298.257223563;
    // 纬度
    private double WDvalue = 0;
    //子午圈曲率半径
    private double meridianRadiusValue;
    //卯酉圈曲率半径
    private double primeVerticalRadiusValue;
    //平均曲率半径
    private double meanRadiusValue;
    /**
     * Caches the last V() result; nothing reads it back.
     */
    private double vValue;
    private double wValue;
    //椭球短半轴
    private double semiMinorAxisValue;
    //椭球极曲率半径
    private double polarRadiusValue;
    //椭球第一偏心率
    private double firstEccentricityValue;
    //椭球第二偏心率
    private double secondEccentricityValue;
    /**
     * Caches the last t() result; nothing reads it back.
     */
    private double tanValue;
    //椭球扁率
    private double flatteningValue;
    private double etaValue;

    /**
     * 计算子午圈曲率半径
     * @return
     */
    public double M() {
        // M = N / V², so it calls N(), W(), V(), e1(), e2() and b() on each call; at latitude 0, W
        // = 1 and M = a / (1 + e'²).
        return this.meridianRadiusValue = (N() / Math.pow(V(), 2));
    }

    /**
     * 计算卯酉圈曲率半径
     * @return
     */
    public double N() {
        // At latitude 0, W is 1, so N equals a, which is 6378137 for the default ellipsoid.
        return this.primeVerticalRadiusValue = (a() / W());
    }

    /**
     * 计算平均曲率半径
     * @return
     */
    public double R() {
        // Geometric mean of M and N, each recomputed here.
        return this.meanRadiusValue = Math.sqrt(M() * N());
    }

    // 辅助量 V = sqrt(1 + e'^2 cos^2 B)
    public double V() {
        return this.vValue = Math.sqrt(Math.pow(e2(), 2) * Math.pow(Math.cos(this.WDvalue), 2) + 1);
    }

    // 辅助量 W = sqrt(1 - e^2 sin^2 B)
    public double W() {
        return this.wValue = Math.sqrt(1 - Math.pow(e1(), 2) * Math.pow(Math.sin(this.WDvalue), 2));
    }

    /**
     * 椭球长半轴
     * @return
     */
    public double a() {
        return this.aValue;
    }

    /**
     * 椭球短半轴
     * @return
     */
    public double b() {
        // fValue holds the inverse flattening, so b = a − a/f; for the default ellipsoid, 6378137
        // − 6378137/298.257223563 ≈ 6356752.314.
        return this.semiMinorAxisValue = (a() - a() / f());
    }

    /**
     * 椭球极曲率半径
     * @return
     */
    public double c() {
        // Polar radius a² / b, which is larger than a because b < a.
        return this.polarRadiusValue = (Math.pow(a(), 2) / b());
    }

    /**
     * 椭球第一偏心率
     * @return
     */
    public double e1() {
        // Both eccentricities share the numerator √(a² − b²); e1 divides it by a and e2 by b, so
        // e2 > e1.
        return this.firstEccentricityValue = (Math.sqrt(Math.pow(a(), 2) - Math.pow(b(), 2)) / a());
    }

    /**
     * 椭球第二偏心率
     * @return
     */
    public double e2() {
        return this.secondEccentricityValue = (Math.sqrt(Math.pow(a(), 2) - Math.pow(b(), 2)) / b());
    }

    public double f() {
        return this.fValue;
    }

    public String getNameValue() {
        return this.NameValue;
    }

    public void setNameValue(String NameValue) {
        this.NameValue = NameValue;
    }

    public double t() {
        // WDvalue is passed to Math.tan, Math.sin and Math.cos, so the latitude must be given in
        // radians.
        return this.tanValue = Math.tan(this.WDvalue);
    }

    public double α() {
        // Reads fValue directly, so the flattening is 1/f; for the default ellipsoid that is about
        // 0.00335.
        return this.flatteningValue = (1.0D / this.fValue);
    }

    public double η() {
        // η = e' · cos B; it is largest, equal to e', at latitude 0.
        return this.etaValue = (e2() * Math.cos(this.WDvalue));
    }

    /**
     * These two constructors leave WDvalue at 0, so W(), V(), t() and η() are evaluated at
     * latitude 0.
     */
    public Ellipsoid(double a, double f) {
        this.NameValue = "NewEllipsoid";
        this.aValue = a;
        this.fValue = f;
    }

    public Ellipsoid(double a, double f, String name) {
        this.NameValue = name;
        this.aValue = a;
        this.fValue = f;
    }

    public Ellipsoid(double a, double f, double WD) {
        this.NameValue = "newEllipsoid";
        this.aValue = a;
        this.fValue = f;
        this.WDvalue = WD;
    }

    public Ellipsoid(double a, double f, double WD, String name) {
        this.NameValue = name;
        this.aValue = a;
        this.fValue = f;
        this.WDvalue = WD;
    }

    /**
     * The default constructor sets the same values as the field initializers.
     */
    public Ellipsoid() {
        this.NameValue = "WGS_84";
        this.aValue = 6378137;
        this.fValue = 298.257223563;
    }
}

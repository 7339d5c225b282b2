/*
 * Holds the computed elements of one curve at an original point: input coordinates, radius and
 * transition lengths, tangent lengths, deflection angle and four main points, each with k, x, y
 * and v values. Values go in only through the long constructor and come out through getters or
 * toString. With no setters, an instance built by the no-arg constructor keeps a null name and all
 * numbers zero. sectionE, beta1 and beta2 have no getter and are visible only in toString output.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.input_line;

public class CalcResult {

    private String name;             // 原始点名称
    private double nx;               // 原始点北坐标
    private double ey;               // 原始点东坐标
    private double r;                // 圆曲线半径
    /**
     * Stored and returned by getLsA but left out of toString; lsB is handled the same way.
     */
    private double lsA;
    private double lsB;
    private double ls1;              // 第一缓和曲线长
    private double ls2;              // 第二缓和曲线长
    private double jdk;              // 原始点间前向距离
    private double alfa;             // 转角, 弧度值
    private double t1;               // 第一切线长
    private double t2;               // 第二切线长
    private double lh;               // 圆曲线长
    private double sectionE;         // 外矢距
    /**
     * No getter exists for beta1 or beta2, so toString is their only reader.
     */
    private double beta1;
    private double beta2;
    private double zhk;              // 直缓点
    private double zhx;
    private double zhy;
    private double zhv;              // 弧度值
    private double hyk;              // 缓圆点
    private double hyx;
    private double hyy;
    /**
     * Printed through formatRadiansDms in toString just like zhv, so hyv, yhv and hzv are handled
     * as radians too.
     */
    private double hyv;
    private double yhk;              // 圆缓点
    private double yhx;
    private double yhy;
    private double yhv;
    private double hzk;              // 缓直点
    private double hzx;
    private double hzy;
    private double hzv;
    /**
     * The only int field; the constructor copies cc2 into it and toString prints it last.
     */
    private int cc;
    /**
     * extraH and extraI are reachable only through their getters; toString does not print them.
     */
    private double extraH;
    private double extraI;

    public CalcResult() {}

    public double getYhx() {
        return yhx;
    }

    public double getYhy() {
        return yhy;
    }

    public double getZhk() {
        return zhk;
    }

    public double getZhv() {
        return zhv;
    }

    public double getZhx() {
        return zhx;
    }

    public double getZhy() {
        return zhy;
    }

    public double getLsA() {
        return lsA;
    }

    public double getLsB() {
        return lsB;
    }

    public double getAlfa() {
        return alfa;
    }

    public int getCc() {
        return cc;
    }

    public double getEy() {
        return ey;
    }

    public double getExtraH() {
        return extraH;
    }

    public double getHyk() {
        return hyk;
    }

    public double getHyv() {
        return hyv;
    }

    public double getHyx() {
        return hyx;
    }

    public double getHyy() {
        return hyy;
    }

    public double getHzk() {
        return hzk;
    }

    public double getHzv() {
        return hzv;
    }

    public double getHzx() {
        return hzx;
    }

    public double getHzy() {
        return hzy;
    }

    public double getJdk() {
        return jdk;
    }

    public double getLh() { return lh; }

    public double getLs1() {
        return ls1;
    }

    public double getLs2() {
        return ls2;
    }

    public String getName() {
        return name;
    }

    public double getNx() {
        return nx;
    }

    public double getR() {
        return r;
    }

    public double getExtraI() {
        return extraI;
    }

    public double getT1() {
        return t1;
    }

    public double getT2() {
        return t2;
    }

    public double getYhk() {
        return yhk;
    }

    public double getYhv() {
        return yhv;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump labelled ZhiQuElement, breaking lines with \r\n and printing
        // each angle twice, as raw radians and as degree-minute-second text from
        // AngleFormat.formatRadiansDms; sectionE appears under the label E.
        return "ZhiQuElement [name=" + name + ", nx=" + nx + ", ey=" + ey + ", r=" + r + ", ls1=" + ls1
                + ", ls2=" + ls2 + ", jdk=" + jdk + ", alfa=" + alfa + " : " + AngleFormat.formatRadiansDms(alfa)
                + ", \r\n t1=" + t1 + ", t2=" + t2 + ", lh=" + lh + ", E=" + sectionE + ", beta1=" + beta1 + ", beta2="
                + beta2 + ", \r\nzhk=" + zhk + ", zhx=" + zhx + ", zhy=" + zhy + ", zhv=" + zhv + " : " + AngleFormat.formatRadiansDms(zhv)
                + ",\r\n hyk=" + hyk + ", hyx=" + hyx + ", hyy=" + hyy + ", hyv=" + hyv + " : " + AngleFormat.formatRadiansDms(hyv)
                + ", \r\nyhk=" + yhk + ", yhx=" + yhx + ", yhy=" + yhy + ", yhv=" + yhv + " : " + AngleFormat.formatRadiansDms(yhv)
                + ",\r\n hzk=" + hzk + ", hzx=" + hzx + ", hzy=" + hzy + ", hzv=" + hzv + " : " + AngleFormat.formatRadiansDms(hzv)
                + ", cc=" + cc + "]";
    }

    // qzk2, qzx2, qzy2, qzv2 不保存
    public CalcResult(String name2, double nx2, double ey2, double r2, double lsA2, double lsB2, double ls12, double ls22,
                      double jdk2, double alfa2, double t12, double t22, double lh2, double sectionE2, double beta12,
                      double beta22, double zhk2, double zhx2, double zhy2, double zhv2, double hyk2, double hyx2,
                      double hyy2, double hyv2, double qzk2, double qzx2, double qzy2, double qzv2,
                      double yhk2, double yhx2, double yhy2, double yhv2, double hzk2, double hzx2,
                      double hzy2, double hzv2, int cc2, double extraH2, double extraI2) {
        // Every parameter except name2 and cc2 is a double, so the compiler cannot catch two
        // swapped positions; callers must follow the parameter order exactly, including the four
        // slots between hyv2 and yhk2 that no field receives.
        super();
        this.name = name2;
        this.nx = nx2;
        this.ey = ey2;
        this.r = r2;
        this.lsA = lsA2;
        this.lsB = lsB2;
        this.ls1 = ls12;
        this.ls2 = ls22;
        this.jdk = jdk2;
        this.alfa = alfa2;
        this.t1 = t12;
        this.t2 = t22;
        this.lh = lh2;
        this.sectionE = sectionE2;
        this.beta1 = beta12;
        this.beta2 = beta22;
        this.zhk = zhk2;
        this.zhx = zhx2;
        this.zhy = zhy2;
        this.zhv = zhv2;
        this.hyk = hyk2;
        this.hyx = hyx2;
        this.hyy = hyy2;
        this.hyv = hyv2;
        this.yhk = yhk2;
        this.yhx = yhx2;
        this.yhy = yhy2;
        this.yhv = yhv2;
        this.hzk = hzk2;
        this.hzx = hzx2;
        this.hzy = hzy2;
        this.hzv = hzv2;
        this.cc = cc2;
        this.extraH = extraH2;
        this.extraI = extraI2;
    }
}

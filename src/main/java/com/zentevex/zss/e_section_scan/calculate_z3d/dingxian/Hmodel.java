/*
 * Represents one vertical point of intersection: chainage, elevation, radius, the grades i1 and i2
 * before and after it, and the curve values derived from them. Add_i stores the grades and, when
 * they differ, derives curve length, tangent length, external distance, and curve start and end.
 * HightComputeByK then evaluates the elevation at a chainage. The grades start at 999, which
 * HightComputeByK refuses, so Add_i must run first.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.dingxian;

import java.io.Serializable;

public class Hmodel implements Serializable {

    private double chainage, elevation;
    private double radius;
    private double curveStart, curveEnd, curveLength;
    private double tangentLength, externalDistance;
    public double i1, i2;
    private int flag;

    public Hmodel() {

    }

    /**
     * Computes the elevation on the tangent through (ZHLC, HDL), with grade I1 before and I2
     * after, minus K times the offset a = d²/(2·LD). Here d is the distance to Syz on the incoming
     * side or to szy on the outgoing side, and it applies only between them. K must be 1 or -1.
     * HightComputeByK passes the radius as LD, curveStart as Syz and curveEnd as szy.
     */
    private double HightCompute(double nowZH, double ZHLC, double Syz,
            double szy, double T, double LD, double HDL, double I1, double I2, double K)
            throws Exception {
        if ((K != 1) && (K != -1)) {
            throw new Exception("Tools:HightCompute:请输入正确的参数");
        }
        double H = 0, a = 0;
        if (nowZH < ZHLC && nowZH >= Syz) {
            a = (nowZH - Syz) * (nowZH - Syz) / (2 * LD);
            H = HDL - Math.abs(ZHLC - nowZH) * I1;
        } else if (nowZH < ZHLC && nowZH < Syz) {
            H = HDL - Math.abs(ZHLC - nowZH) * I1;
        } else if (nowZH > ZHLC && nowZH < szy) {
            a = (szy - nowZH) * (szy - nowZH) / (2 * LD);
            H = HDL + Math.abs(ZHLC - nowZH) * I2;
        } else if (nowZH > ZHLC && nowZH > szy) {
            H = HDL + Math.abs(ZHLC - nowZH) * I2;
        }
        return H - K * a;
    }

    /**
     * With R 10000 and grades 0.02 and -0.01: length is 10000·0.03 = 300, tangent is 150, external
     * is 150²/20000 = 1.125, start is chainage - 150 and end is chainage + 150.
     */
    private void ParaOfVerticurve(double dI1, double dI2, double dR, double dZHLC,
            double dHDL) {
        curveLength = dR * Math.abs(dI1 - dI2);
        tangentLength = curveLength / 2;
        externalDistance = (tangentLength * tangentLength) / (2 * dR);
        curveStart = dZHLC - tangentLength;
        curveEnd = dZHLC + tangentLength;
    }

    public void Add_i(double I1, double I2) {
        i1 = I1;
        i2 = I2;
        if (I1 == I2) {
            return;
        }
        try {
            ParaOfVerticurve(I1, I2, radius, chainage, elevation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public double HightComputeByK(double K) throws Exception {
        double K2, H = 0, I1, I2;
        int GN;
        if (i1 == 999 || i2 == 999) {
            throw new Exception("VerticalCurve:HightCompute:未添加坡度信息");
        } else {
            I1 = i1;
            I2 = i2;
        }

        // GN is 1 when I1 >= I2, which subtracts the offset so the curve lies below the tangents;
        // otherwise GN is -1, which adds it.
        if (I1 - I2 < 0) {
            GN = -1;
        } else {
            GN = 1;
        }
        H = HightCompute(K, chainage, curveStart, curveEnd, tangentLength, radius,
                elevation, I1, I2, GN);

        return H;
    }

    public double getChainage() {
        return chainage;
    }

    public double getE() {
        return externalDistance;
    }

    public double getElevation() {
        return elevation;
    }

    public int getFlag() {
        return flag;
    }

    public double getI1() {
        return i1;
    }

    public double getI2() {
        return i2;
    }

    public double getL() {
        return curveLength;
    }

    public double getRadius() {
        return radius;
    }

    /**
     * getSyz returns curveEnd and getSzy returns curveStart, and the setters pair up the same way.
     */
    public double getSyz() {
        return curveEnd;
    }

    public double getSzy() {
        return curveStart;
    }

    public double getT() {
        return tangentLength;
    }

    public void setChainage(double chainage) {
        this.chainage = chainage;
    }

    public void setE(double externalDistance) {
        this.externalDistance = externalDistance;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setI1(double i1) {
        this.i1 = i1;
    }

    public void setI2(double i2) {
        this.i2 = i2;
    }

    public void setL(double curveLength) {
        this.curveLength = curveLength;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setSyz(double curveEnd) {
        this.curveEnd = curveEnd;
    }

    public void setSzy(double curveStart) {
        this.curveStart = curveStart;
    }

    public void setT(double tangentLength) {
        this.tangentLength = tangentLength;
    }

    public Hmodel(double chainage, double elevation, double radius, int flag) {
        super();
        this.chainage = chainage;
        this.elevation = elevation;
        this.radius = radius;
        this.flag = flag;
        // 999 marks grades that have not been added yet
        this.i1 = 999;
        this.i2 = 999;
    }

}

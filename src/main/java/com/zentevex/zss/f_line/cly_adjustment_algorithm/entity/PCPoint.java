/*
 * Mutable, serializable record for one point in a traverse or levelling project. Every field is
 * public, and each getter and setter reads or writes its field directly with no checks. The fields
 * can therefore be changed either way, and nothing keeps them consistent with each other. Numeric
 * fields default to 0, while PName and the enum fields ZBZT0, ZBZT, GCZT and TJ default to null
 * until they are set.
 */
package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import java.io.Serializable;

/**
 * 导线项目、水准项目中的点的结构
 *
 * @ClassName PCPoint
 */
public class PCPoint implements Serializable {

    public String PName;
    public double X;
    public double Y;
    public double dX;
    public double dY;
    public double X0;
    public double Y0;
    /**
     * ZBZT0 and ZBZT are separate ZBZTType fields; setting one never changes the other.
     */
    public ZBZTType ZBZT0;
    public ZBZTType ZBZT;
    public GCZTType GCZT;  // 高程点状态类型
    /**
     * TJ may also stay null if it is filled from JSTJ.getJSTJ with an unknown code.
     */
    public JSTJ TJ;           // 计算条件
    public double A;
    public double dH;
    public double H;
    public double MH;
    public double E;
    public double F;
    public double MXY;
    public double MX2;
    public double MY2;
    /**
     * Zone and ID are plain ints defaulting to 0; nothing here checks ranges or uniqueness.
     */
    public int Zone;
    public int ID;

    public double getA() {
        return this.A;
    }

    public double getE() {
        return this.E;
    }

    public double getF() {
        return this.F;
    }

    public GCZTType getGCZT() {
        return this.GCZT;
    }

    public double getH() {
        return this.H;
    }

    public int getID() {
        return this.ID;
    }

    public double getMH() {
        return this.MH;
    }

    public double getMX2() {
        return this.MX2;
    }

    public double getMXY() {
        return this.MXY;
    }

    public double getMY2() {
        return this.MY2;
    }

    public String getPName() {
        return this.PName;
    }

    public JSTJ getTJ() {
        return this.TJ;
    }

    public double getX() {
        return this.X;
    }

    public double getX0() {
        return this.X0;
    }

    public double getY() {
        return this.Y;
    }

    public double getY0() {
        return this.Y0;
    }

    public ZBZTType getZBZT() {
        return this.ZBZT;
    }

    public ZBZTType getZBZT0() {
        return this.ZBZT0;
    }

    public int getZone() {
        return this.Zone;
    }

    public double getdH() {
        return this.dH;
    }

    public double getdX() {
        return this.dX;
    }

    public double getdY() {
        return this.dY;
    }

    public void setA(double a) {
        this.A = a;
    }

    public void setE(double e) {
        this.E = e;
    }

    public void setF(double f) {
        this.F = f;
    }

    public void setGCZT(GCZTType gCZT) {
        this.GCZT = gCZT;
    }

    public void setH(double h) {
        this.H = h;
    }

    public void setID(int iD) {
        this.ID = iD;
    }

    public void setMH(double mH) {
        this.MH = mH;
    }

    public void setMX2(double mX2) {
        this.MX2 = mX2;
    }

    public void setMXY(double mXY) {
        this.MXY = mXY;
    }

    public void setMY2(double mY2) {
        this.MY2 = mY2;
    }

    public void setPName(String pName) {
        this.PName = pName;
    }

    public void setTJ(JSTJ tJ) {
        this.TJ = tJ;
    }

    public void setX(double x) {
        this.X = x;
    }

    public void setX0(double x0) {
        this.X0 = x0;
    }

    public void setY(double y) {
        this.Y = y;
    }

    public void setY0(double y0) {
        this.Y0 = y0;
    }

    public void setZBZT(ZBZTType zBZT) {
        this.ZBZT = zBZT;
    }

    public void setZBZT0(ZBZTType zBZT0) {
        this.ZBZT0 = zBZT0;
    }

    /**
     * Stores the value as given, with no range check.
     */
    public void setZone(int zone) {
        this.Zone = zone;

    }

    public void setdX(double dx) {
        this.dX = dx;

    }

    public void setdY(double dy) {
        this.dY = dy;

    }

    public void setdH(double dh) {
        this.dH = dh;
    }
}

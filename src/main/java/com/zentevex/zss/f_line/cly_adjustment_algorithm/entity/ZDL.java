/*
 * Holds one record of numeric values for the adjustment algorithm and two identifier pairs,
 * ZDLA/ZDLAName and ZDLB/ZDLBName, each an int with a String. Every field is public and also has a
 * plain getter and setter, so callers may use either, and no setter checks or converts its
 * argument. Serializable is implemented without a serialVersionUID, so the JVM derives one from
 * the class shape, and adding, removing or retyping a field makes previously serialized instances
 * unreadable.
 */
package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import java.io.Serializable;

public class ZDL implements Serializable {

    public double D;
    public double DH;
    public double DL;
    public double DL0;
    public double E;
    public double i;
    public double j;
    public double Length;
    public double S;
    public double VL;
    /**
     * ZDLA and ZDLAName are stored independently, and likewise ZDLB and ZDLBName; nothing here
     * keeps a number and its name consistent, so code that changes one must set the other.
     */
    public int ZDLA;
    public String ZDLAName;
    public int ZDLB;
    public String ZDLBName;

    public double getD() {
        return D;
    }

    public double getDH() {
        return DH;
    }

    public double getDL() {
        return DL;
    }

    public double getDL0() {
        return DL0;
    }

    public double getE() {
        return E;
    }

    public double getI() {
        return i;
    }

    public double getJ() {
        return j;
    }

    public double getLength() {
        return Length;
    }

    public double getS() {
        return S;
    }


    public double getVL() {
        return VL;
    }

    public int getZDLA() {
        return ZDLA;
    }

    public String getZDLAName() {
        return ZDLAName;
    }

    public int getZDLB() {
        return ZDLB;
    }

    public String getZDLBName() {
        return ZDLBName;
    }

    public void setD(double D) {
        this.D = D;
    }

    public void setDH(double DH) {
        this.DH = DH;
    }

    public void setDL(double DL) {
        this.DL = DL;
    }

    public void setDL0(double DL0) {
        this.DL0 = DL0;
    }

    public void setE(double E) {
        this.E = E;
    }

    public void setI(double i) {
        this.i = i;
    }

    public void setJ(double j) {
        this.j = j;
    }

    /**
     * The parameter is lowercase, so the assignment reaches the field Length without this;
     * renaming the parameter to Length would turn it into a self-assignment that leaves the field
     * unchanged.
     */
    public void setLength(double length) {
        Length = length;
    }

    public void setS(double S) {
        this.S = S;
    }


    public void setVL(double VL) {
        this.VL = VL;
    }

    public void setZDLA(int ZDLA) {
        this.ZDLA = ZDLA;
    }

    public void setZDLAName(String ZDLAName) {
        this.ZDLAName = ZDLAName;
    }

    public void setZDLB(int ZDLB) {
        this.ZDLB = ZDLB;
    }

    public void setZDLBName(String ZDLBName) {
        this.ZDLBName = ZDLBName;
    }
}

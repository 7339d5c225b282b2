/*
 * Serializable record for one observation, linking two points by the int indices ZDDA and ZDDB and
 * by the names ZDDAName and ZDDBName. The record also holds the doubles D1 to D3, DD, DD0, VD, GH
 * and GS. All fields are public, and each getter or setter accesses its field directly without
 * validation. The names default to null and the numbers to 0.
 */
package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import java.io.Serializable;

/**
 * 测量项目中的各项观测值的结构。
 *
 * @ClassName ZDD
 */
public class ZDD implements Serializable {

    /**
     * Nothing ties an index to its name; each pair must be set separately and kept in agreement by
     * the caller.
     */
    public int ZDDA;
    public int ZDDB;
    public double D1;
    public double D2;
    public double D3;
    public double DD;
    public double DD0;
    public double VD;
    public double GH;
    public double GS;

    public String ZDDAName;

    public String ZDDBName;

    public double getD1() {
        return this.D1;
    }

    public double getD2() {
        return this.D2;
    }

    public double getD3() {
        return this.D3;
    }

    public double getDD() {
        return this.DD;
    }

    public double getDD0() {
        return this.DD0;
    }

    public double getGH() {
        return this.GH;
    }

    public double getGS() {
        return this.GS;
    }

    public double getVD() {
        return this.VD;
    }

    public int getZDDA() {
        return this.ZDDA;
    }

    public String getZDDAName() {
        return this.ZDDAName;
    }

    public int getZDDB() {
        return this.ZDDB;
    }

    public String getZDDBName() {
        return this.ZDDBName;
    }

    public void setD1(double d1) {
        this.D1 = d1;
    }

    public void setD2(double d2) {
        this.D2 = d2;
    }

    public void setD3(double d3) {
        this.D3 = d3;
    }

    public void setDD(double dD) {
        this.DD = dD;
    }

    public void setDD0(double dD0) {
        this.DD0 = dD0;
    }

    public void setGH(double gH) {
        this.GH = gH;
    }

    public void setGS(double gS) {
        this.GS = gS;
    }

    public void setVD(double vD) {
        this.VD = vD;
    }

    /**
     * Stores the index as given; no bounds or existence check is made here.
     */
    public void setZDDA(int zDDA) {
        this.ZDDA = zDDA;
    }

    public void setZDDAName(String zDDAName) {
        this.ZDDAName = zDDAName;
    }

    public void setZDDB(int zDDB) {
        this.ZDDB = zDDB;
    }

    public void setZDDBName(String zDDBName) {
        this.ZDDBName = zDDBName;
    }
}

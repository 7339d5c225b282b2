/*
 * Serializable holder of a double qcw, an int over_under_flg and an int S; all three start at zero
 * and the setters store values without checks, so flag codes are not validated here.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.use_entity;

import java.io.Serializable;

public class CqwAndFlg implements Serializable {
    private double qcw;
    private int over_under_flg;
    private int S;

    public int getOver_under_flg() {
        return over_under_flg;
    }

    public double getQcw() {
        return qcw;
    }

    public int getS() {
        return S;
    }

    public void setOver_under_flg(int over_under_flg) {
        this.over_under_flg = over_under_flg;
    }

    public void setQcw(double qcw) {
        this.qcw = qcw;
    }

    public void setS(int s) {
        this.S = s;
    }
}

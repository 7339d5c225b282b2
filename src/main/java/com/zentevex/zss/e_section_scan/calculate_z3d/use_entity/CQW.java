/*
 * Serializable pair of doubles, cw and qw, with plain getters and setters; both start at 0.0 and
 * no relation between them is enforced.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.use_entity;

import java.io.Serializable;

public class CQW implements Serializable {
    private double cw;
    private double qw;

    public double getCw() {
        return cw;
    }

    public double getQw() {
        return qw;
    }

    public void setCw(double cw) {
        this.cw = cw;
    }

    public void setQw(double qw) {
        this.qw = qw;
    }
}

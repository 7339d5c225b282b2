/*
 * Groups values in _A and _B pairs (E, i, j, D) beside the same ZDLA/ZDLB number-and-name pairs as
 * ZDL, exposed only as public fields with no accessors or constructor, so every field reads 0 or
 * null until assigned directly.
 */
package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import java.io.Serializable;

public class ZDLL implements Serializable {
    public int ZDLA;
    public String ZDLAName;
    public int ZDLB;
    public String ZDLBName;
    public double B1;
    public double B2;
    public double DL;
    public double DL0;
    public double ddH;
    public double E_A;
    public double E_B;
    public double i_A;
    public double i_B;
    public double j_A;
    public double j_B;
    public double S;
    public double LimitD;
    public double VL;
    public double D_A;
    public double D_B;
    public double H1;
    public double H2;
    public double H12;
    public double H12_2;
    public double H21;
    public double H21_2;
    public double K;
    public double C;
    public double D;
    public double DH;
    public double H;
    public double D12;
    public double D21;
}

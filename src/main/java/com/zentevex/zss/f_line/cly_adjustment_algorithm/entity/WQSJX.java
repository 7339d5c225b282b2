/*
 * Public-field holder for three int vertex indices with a double for each, plus w and the IsHX
 * flag; it has no behaviour.
 */
package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

import java.io.Serializable;

/**
 * 三角形顶点A、B、C及其相关值
 *
 * @ClassName WQSJX
 */
public class WQSJX implements Serializable {

    public int A;
    public int B;
    public int C;

    public double J_A;
    public double J_B;
    public double J_C;

    public double w;

    public boolean IsHX;
}

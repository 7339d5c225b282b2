package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

/**
 * 单向或单向加对向
 * @ClassName GCPCFS
 */
public enum GCPCFS {

    /**
     * 单向
     */
    DanXiang,

    /**
     * 单向和对向
     */
    DanXiangAndDuiXiang
}

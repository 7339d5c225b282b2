package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

/**
 * 高程点状态: 未知点（待求解），已知点
 *
 * @ClassName GCZTType
 */
public enum GCZTType {

    /**
     * 未知点
     */
    WZD,

    /**
     * 已知点
     */
    YZD,

    /**
     * An extra point state with no doc comment; its meaning is set by the code that assigns it.
     */
    JSD
}

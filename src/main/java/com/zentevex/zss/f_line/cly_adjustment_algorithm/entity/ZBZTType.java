package com.zentevex.zss.f_line.cly_adjustment_algorithm.entity;

/**
 * 控制点状态: 未知点，已知点(起算点)，未定向解算时已知点--坐标系定向时使用
 *
 * @ClassName ZBZTType
 */
public enum ZBZTType {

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
    JSD,

    /**
     * 未定向解算时已知点--坐标系定向时使用
     */
    WDX
}

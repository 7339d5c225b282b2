/*
 * Stores one captured point as a row of the xUtils table dataPoint, with coordinates, offsets, an
 * over/underbreak flag and the UUIDs of its task and section; points sort by delta, largest first.
 */
package com.zentevex.zss.e_section_scan.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 采集出来的点
 */
@Table(name = "dataPoint")
public class DataPoint implements Serializable, Comparable<DataPoint> {
    @Column(name = "id", isId = true, autoGen = true)//主键id
    private int id;
    @Column(name = "point_serial")
    public int point_serial;//点的数组下标
    @Column(name = "point_uuid")
    public String point_uuid;//点的uuid
    @Column(name = "point_easty")
    public double point_easty;//点的东向
    @Column(name = "point_northx")
    public double point_northx;//点的北向
    @Column(name = "point_elevation")
    public double point_elevation;//点的高程
    @Column(name = "hz_offset")
    public double hz_offset;//点的平距
    @Column(name = "hv_offset")
    public double hv_offset;//点的h值
    @Column(name = "task_id")
    public String task_id;//点所属的大里程UUID
    @Column(name = "section_id")
    public String section_id;//点所属的断面UUID
    @Column(name = "delta")
    public double delta;//点到圆心的距离变化
    @Column(name = "over_underbreak_flg")
    public int over_underbreak_flg;//点的超欠挖标记

    @Override
    public int compareTo(DataPoint o) {
        // Subtracting as BigDecimal avoids a rounded double difference, and comparing zero against
        // it reverses the order: delta 0.3 against 0.1 gives 0.2, so the result is -1 and 0.3
        // sorts first. A NaN or infinite delta makes BigDecimal.valueOf throw
        // NumberFormatException.
        BigDecimal minusResult = BigDecimal.valueOf(delta).subtract(BigDecimal.valueOf(o.delta));
        return BigDecimal.ZERO.compareTo(minusResult);
    }
}

package com.zentevex.zss.e_section_scan.calculate_z3d;

import java.io.Serializable;

/**
 * Plain serializable record of one section line; section_line_type 0 is straight and 1 is curved.
 */
public class LineElement implements Serializable {
    public String section_id;                /*断面id*/
    public int section_line_type;           /*断面线类型 0直线 1曲线*/
    public int serial_number = 0;          /*序列号*/
    public double start_offset = 0;   /*起点偏移*/
    public double start_height_diff = 0;//起点高程差 A'
    public double end_offset = 0;        /*终点偏移*/
    public double end_height_diff = 0;//终点高程差 B'
    public double line_length = 0;         /*断面线长度*/
    public double angle_offset = 0;   //P点偏移 P0
    public double angle_height_diff = 0;        /*P点高程差 P1*/
    public double radius = 0;            /*半径*/
    public double[] V;//定线起始和终止矢量角
    public double angle = 0;             /*角度*/
    /**
     * Deviation 0 is negative tilt and 1 is positive tilt, with 0 as the default.
     */
    public int deviation = 0; //偏向正倾斜还是负倾斜 0：负倾斜 1：正倾斜 默认负倾斜
    public double A = 0;     //曲线的圆定义A
    public double B = 0;     //曲线的圆定义B
    public double C = 0;     //曲线的圆定义C
}

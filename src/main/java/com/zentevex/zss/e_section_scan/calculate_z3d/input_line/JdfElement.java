/*
 * Represents one row of an alignment's original points: name, north/east coordinates, radius, two
 * transition lengths and optional transition end radii, plus a forward distance jdk, a point type
 * and two auxiliary points a and b. Two constructors parse a text row, with different separators
 * and column orders, and leave type null; the third takes every value directly and derives type
 * from an integer code. Setters allow jdk and the a/b coordinates to be filled in after
 * construction.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.input_line;

import java.io.Serializable;

//路线原始数据元素类
//例:ZH0	1.91900000000e+05	3.16972000000e+06	1.69745000000e+02	6.07500000000e+02	4.74500000000e+02
public class JdfElement implements Serializable {

    private String name;        //[输入]:原始点名称
    private double nx;          //[输入]:北坐标
    private double ey;          //[输入]:东坐标
    private double r;           //[输入]:圆曲线半径(曲线起点的圆曲线半径)    (入缓半径, 入缓径)
    private double ls1;         //[输入]:第一缓和曲线长
    private double ls2;         //[输入]:第二缓和曲线长
    private double ls1r = 0;    //[输入]:第一缓和曲线的出口半径 (曲线起点的特殊缓和曲线半径)  (出缓半径, 出缓径)
    private double ls2r = 0;    //[输入]:第二缓和曲线的入口半径 (曲线终点的特殊缓和曲线半径)
    private double jdk;         //[中间计算变量]:原始点间前向距离
    private JdfPointType type;  //[类型]: JD/ZD/QD/XJD
    private double ax = 0;      //[附加计算数据]:点a的x坐标
    private double bx = 0;      //[附加计算数据]:点b的x坐标
    private double ay = 0;      //[附加计算数据]:点a的y坐标
    private double by = 0;      //[附加计算数据]:点b的y坐标

    //通过读取jdf行来构造
    public JdfElement(String line) {
        // The pattern matches a single tab or space, so adjacent separators yield an empty field
        // instead of merging; an empty coordinate field makes Double.valueOf throw
        // NumberFormatException.
        String[] strs = line.split("	| ");
        name = strs[0];
        nx = Double.valueOf(strs[1]);
        ey = Double.valueOf(strs[2]);
        // With more than three fields, index 3 is always present; indexes 4 and 5 may be missing
        // when trailing fields are empty, and a missing one is treated like an empty one.
        if(strs.length > 3) {
            // Column 3 is ls1 and column 4 is r here, the reverse of the tab-only constructor: the
            // sample row in the class comment gives ls1 169.745, r 607.5, ls2 474.5.
            if(strs.length>=5 && strs[4]!=null && !strs[4].isEmpty()) {
                r = Double.valueOf(strs[4]);
            } else {
                // A missing or empty radius column becomes 0.00001, while empty length and
                // end-radius columns become 0; with three or fewer fields r stays at its default
                // 0.
                r = 0.00001;
            }
            if(strs[3]!=null && !strs[3].isEmpty()) {
                ls1 = Double.valueOf(strs[3]);
            }else {
                ls1 = 0;
            }
            if(strs.length>=6 && strs[5]!=null && !strs[5].isEmpty()) {
                ls2 = Double.valueOf(strs[5]);
            }else {
                ls2 = 0;
            }
            if(strs.length>=7 && strs[6]!=null && !strs[6].isEmpty()) {
                ls1r = Double.valueOf(strs[6]);
            }else {
                ls1r = 0;
            }
            if(strs.length>=8 && strs[7]!=null && !strs[7].isEmpty()) {
                ls2r = Double.valueOf(strs[7]);
            }else {
                ls2r = 0;
            }
        }
        // Neither text constructor assigns type, so getType returns null until setType is called.
        jdk = 0;
    }

    public double getAx() {
        return ax;
    }

    public double getAy() {
        return ay;
    }

    public double getBx() {
        return bx;
    }

    public double getBy() {
        return by;
    }

    //[输入]:原始点东坐标
    public double getEy() {
        return ey;
    }

    //[中间计算变量]:原始点间前向距离
    public double getJdk() {
        return jdk;
    }

    //[输入]:第一缓和曲线长
    public double getLs1() {
        return ls1;
    }

    //[输入]:第一缓和曲线的出口半径 (曲线起点的特殊缓和曲线半径)
    public double getLs1r() {
        return ls1r;
    }

    //[输入]:第二缓和曲线长
    public double getLs2() {
        return ls2;
    }

    //[输入]:第二缓和曲线的入口半径 (曲线终点的特殊缓和曲线半径)
    public double getLs2r() {
        return ls2r;
    }

    //[输入]:原始点名称
    public String getName() {
        return name;
    }

    //[输入]:原始点北坐标
    public double getNx() {
        return nx;
    }

    //[输入]:圆曲线半径(曲线起点的圆曲线半径)
    public double getR() {
        return r;
    }

    public JdfPointType getType() {
        return type;
    }

    public void setAx(double ax) {
        this.ax = ax;
    }

    public void setAy(double ay) {
        this.ay = ay;
    }

    public void setBx(double bx) {
        this.bx = bx;
    }

    public void setBy(double by) {
        this.by = by;
    }

    public void setEy(double ey) {
        this.ey = ey;
    }

    public void setJdk(double jdk) {
        this.jdk = jdk;
    }

    public void setLs1(double ls1) {
        this.ls1 = ls1;
    }

    public void setLs1r(double ls1r) {
        this.ls1r = ls1r;
    }

    public void setLs2(double ls2) {
        this.ls2 = ls2;
    }

    public void setLs2r(double ls2r) {
        this.ls2r = ls2r;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNx(double nx) {
        this.nx = nx;
    }

    public void setR(double r) {
        this.r = r;
    }

    //同时设置点a与点b的坐标
    public void setTwoPoints(double ax, double ay, double bx, double by) {
        // Arguments come in point order, a then b, matching the special constructor's ax, ay, bx,
        // by.
        this.ax = ax;
        this.bx = bx;
        this.ay = ay;
        this.by = by;
    }

    public void setType(JdfPointType type) {
        this.type = type;
    }

    //通过读取jdf行(制表符分隔)来构造
    public JdfElement(String line, double jdk) {
        // Splits on tabs only and reads column 3 as r, 4 as ls1 and 5 as ls2, so the same sample
        // row gives r 169.745, ls1 607.5, ls2 474.5. A row with four or five fields throws
        // ArrayIndexOutOfBoundsException, and ls1r and ls2r stay 0.
        String[] strs = line.split("	");
        name = strs[0];
        nx = Double.valueOf(strs[1]);
        ey = Double.valueOf(strs[2]);
        if(strs.length > 3) {
            r = Double.valueOf(strs[3]);
            ls1 = Double.valueOf(strs[4]);
            ls2 = Double.valueOf(strs[5]);
        }
        this.jdk = jdk;
    }

    //用来特殊构造的方法
    public JdfElement(String name, int typeCode, double nx, double ey, double r, double ls1, double ls2, double ls1r, double ls2r, double jdk, double ax, double ay, double bx, double by) {
        // Codes follow JdfPointType: -1 XJD, 1 QD, 2 ZD; any other value, not only 0, becomes JD.
        if (typeCode == -1)
            this.type = JdfPointType.XJD;
        else if(typeCode == 1)
            this.type = JdfPointType.QD;
        else if(typeCode ==2)
            this.type = JdfPointType.ZD;
        else this.type = JdfPointType.JD;
        this.name = name;
        this.nx = nx;
        this.ey = ey;
        this.r = r;
        this.ls1 = ls1;
        this.ls2 = ls2;
        this.ls1r = ls1r;
        this.ls2r = ls2r;
        this.jdk = jdk;
        this.ax = ax;
        this.bx = bx;
        this.ay = ay;
        this.by = by;
    }
}

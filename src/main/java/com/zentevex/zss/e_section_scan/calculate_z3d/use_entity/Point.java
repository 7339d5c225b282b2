/*
 * Plain serializable point with public mutable fields x, y, z, k, o, h, d and the ints f and s.
 * The two constructors differ only in pointUuid, which stays null when the nine-argument one is
 * used.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.use_entity;

import java.io.Serializable;

public class Point implements Serializable {
    public String pointUuid;
    public double x, y, z;
    public double k, o, h, d;
    public int f;
    public int s;

    public Point(double x, double y, double z, double k, double o, double h, double d, int f, int s) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.k = k;
        this.o = o;
        this.h = h;
        this.d = d;
        this.f = f;
        this.s = s;
    }

    public Point(String uuid, double x, double y, double z, double k, double o, double h, double d, int f, int s) {
        this.pointUuid = uuid;
        this.x = x;
        this.y = y;
        this.z = z;
        this.k = k;
        this.o = o;
        this.h = h;
        this.d = d;
        this.f = f;
        this.s = s;
    }
}

/*
 * Holds one named point of a structure set as a plain mutable serializable bean. It stores a name,
 * four numbers, a placement code and an X/Y position, each read and written through its own getter
 * and setter, with no checks and no derived values.
 */
package com.zentevex.zss.b_design.entity;

import java.io.Serializable;

public class StructureSetPoint implements Serializable{

    private String name;
    private double DS;
    private double DH;
    private double H;
    private double C;
    //0 = 上边坡， 1=右边坡 ， 2= 边沟右边坡 ， 3=边沟左边坡  ., 4=边坡 ， 5=挡墙
    private int placeType;

    // X是和路中线的X  Y是和路中线的相交点
    private double X;
    private double Y;

    public double getC() {
        return C;
    }

    public double getDH() {
        return DH;
    }

    public double getDS() {
        return DS;
    }

    public double getH() {
        return H;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored code unchecked: nothing limits it to the listed values, and an unset
     * point reads 0.
     */
    public int getPlaceType() {
        return placeType;
    }

    public double getX() {
        return X;
    }

    public double getY() {
        return Y;
    }

    /**
     * The lowercase parameter does not shadow the field, so the plain assignment writes C; setH,
     * setX and setY work the same way.
     */
    public void setC(double c) {
        C = c;
    }

    public void setDH(double DH) {
        this.DH = DH;
    }

    public void setDS(double DS) {
        this.DS = DS;
    }

    public void setH(double h) {
        H = h;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceType(int placeType) {
        this.placeType = placeType;
    }

    public void setX(double x) {
        X = x;
    }

    public void setY(double y) {
        Y = y;
    }
}

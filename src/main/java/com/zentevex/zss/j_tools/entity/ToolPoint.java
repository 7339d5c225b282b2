/*
 * A mutable point bean that the tools create empty and then fill through setters, so until it is
 * set the name is null and every coordinate is 0. X is north and Y is east: the plan charts put Y
 * on the horizontal axis and X on the vertical one.
 */
package com.zentevex.zss.j_tools.entity;

import java.io.Serializable;

/**
 * A named point (X north, Y east, H) as the tools pick it from the point libraries, a file or
 * typed input.
 */
public class ToolPoint implements Serializable {
    private String pointName;
    private double pointX;
    private double pointY;
    private double pointH;

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public double getPointX() {
        return pointX;
    }

    public void setPointX(double pointX) {
        this.pointX = pointX;
    }

    public double getPointY() {
        return pointY;
    }

    public void setPointY(double pointY) {
        this.pointY = pointY;
    }

    public double getPointH() {
        return pointH;
    }

    public void setPointH(double pointH) {
        this.pointH = pointH;
    }
}

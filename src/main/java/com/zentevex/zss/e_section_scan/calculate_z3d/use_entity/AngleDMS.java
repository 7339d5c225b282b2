/*
 * Serializable holder for an angle as int degrees, int minutes and double seconds, with a separate
 * sign flag; setters store values unchecked, so keeping minutes and seconds below 60 is the
 * caller's job.
 */
package com.zentevex.zss.e_section_scan.calculate_z3d.use_entity;

import java.io.Serializable;

public class AngleDMS implements Serializable {
    /**
     * Defaults to false for a new instance until setPositive is called.
     */
    private boolean isPositive;
    private int Degree;
    private int Minute;
    private double Second;

    public int getDegree() {
        return Degree;
    }

    public int getMinute() {
        return Minute;
    }

    public double getSecond() {
        return Second;
    }

    public boolean isPositive() {
        return isPositive;
    }

    public void setDegree(int degree) {
        Degree = degree;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }

    public void setPositive(boolean positive) {
        isPositive = positive;
    }

    public void setSecond(double second) {
        Second = second;
    }
}

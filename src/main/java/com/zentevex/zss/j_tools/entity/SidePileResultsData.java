/*
 * Carries one computed pile as a plain mutable bean: a calculation fills it through the setters,
 * and a display or export reads it through the getters. Nothing checks the values or keeps them
 * consistent with each other, so each field is exactly what its caller last set. Being
 * Serializable, a filled object can be passed or stored whole.
 */
package com.zentevex.zss.j_tools.entity;

import java.io.Serializable;

/**
 * One pile of the side/centre pile calculation: where it lies (stake, offset, left/right/centre),
 * its X/Y/H, and the road plate it ends (name, cross slope, width) with the grade at the stake.
 */
public class SidePileResultsData implements Serializable {
    /** The stake as shown, with the alignment's prefix. */
    private String mileageStr;
    /** The stake on the alignment (chain breaks applied). */
    private double mileage;
    /**
     * Distance from the centre line. The side is given separately by pilePosition, and nothing
     * here ties the sign of this value to that code.
     */
    private double offset;
    /** 0 left, 1 right, 2 centre. */
    private int pilePosition;
    private double x;
    private double y;
    /** The centre line's design height at the stake. */
    private double designH;
    /** The pile's height. */
    private double h;
    private String plateName;
    /**
     * roadRatio, roadWidth and plateName describe the same plate but are set one by one, so a
     * caller has to set all three for each pile.
     */
    private double roadRatio;
    private double roadWidth;
    private double longitudinalSlope;

    public String getMileageStr() {
        return mileageStr;
    }

    public void setMileageStr(String mileageStr) {
        this.mileageStr = mileageStr;
    }

    /**
     * The numeric stake is stored apart from mileageStr; setting one never updates the other.
     */
    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public double getOffset() {
        return offset;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public int getPilePosition() {
        return pilePosition;
    }

    /**
     * Any int is accepted; only 0, 1 and 2 carry the meanings listed on the field.
     */
    public void setPilePosition(int pilePosition) {
        this.pilePosition = pilePosition;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getDesignH() {
        return designH;
    }

    public void setDesignH(double designH) {
        this.designH = designH;
    }

    public double getH() {
        return h;
    }

    public void setH(double h) {
        this.h = h;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public double getRoadRatio() {
        return roadRatio;
    }

    public void setRoadRatio(double roadRatio) {
        this.roadRatio = roadRatio;
    }

    public double getRoadWidth() {
        return roadWidth;
    }

    public void setRoadWidth(double roadWidth) {
        this.roadWidth = roadWidth;
    }

    public double getLongitudinalSlope() {
        return longitudinalSlope;
    }

    public void setLongitudinalSlope(double longitudinalSlope) {
        this.longitudinalSlope = longitudinalSlope;
    }
}

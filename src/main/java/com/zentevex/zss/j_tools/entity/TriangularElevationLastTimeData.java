/*
 * Holds one set of values as text fields, plus two int fields, passed in and out through plain
 * setters and getters. Nothing is calculated or checked here: a value such as heightDifference is
 * only what a caller stored, not something derived from the other fields. The class is
 * Serializable, so the whole set can be saved and restored together.
 */
package com.zentevex.zss.j_tools.entity;

import java.io.Serializable;

public class TriangularElevationLastTimeData implements Serializable {
    /**
     * The front angle is split into D, M and S strings, and each is set separately.
     */
    private String triangularElevation_frontAngleD;
    private String triangularElevation_frontAngleM;
    private String triangularElevation_frontAngleS;
    private String triangularElevation_frontH;
    /**
     * Unlike the rest, these five fields carry no name prefix, but they are stored and accessed
     * the same way and all start null.
     */
    private String stationElevation;
    private String targetHigh;
    private String instrumentHigh;
    /**
     * This is not kept in step with stationElevation, instrumentHigh or the other values. Changing
     * one of them leaves this field untouched unless the caller updates it too.
     */
    private String heightDifference;
    private String backElevation;
    private String triangularElevation_frontTargetH;
    private String triangularElevation_frontDistance;
    /**
     * The two RG fields are ints, so they start at 0 instead of null and cannot express an unset
     * state. Their setters accept any int.
     */
    private int triangularElevation_stationRG ;
    private int triangularElevation_frontDistanceRG ;

    /**
     * Each getter hands back the stored String reference, or null when the field was never set.
     */
    public String getBackElevation() {
        return backElevation;
    }

    public String getHeightDifference() {
        return heightDifference;
    }

    public String getInstrumentHigh() {
        return instrumentHigh;
    }

    public String getStationElevation() {
        return stationElevation;
    }

    public String getTargetHigh() {
        return targetHigh;
    }

    public String getTriangularElevation_frontAngleD() {
        return triangularElevation_frontAngleD;
    }

    public String getTriangularElevation_frontAngleM() {
        return triangularElevation_frontAngleM;
    }

    public String getTriangularElevation_frontAngleS() {
        return triangularElevation_frontAngleS;
    }

    public String getTriangularElevation_frontDistance() {
        return triangularElevation_frontDistance;
    }

    public int getTriangularElevation_frontDistanceRG() {
        return triangularElevation_frontDistanceRG;
    }

    public String getTriangularElevation_frontH() {
        return triangularElevation_frontH;
    }

    public String getTriangularElevation_frontTargetH() {
        return triangularElevation_frontTargetH;
    }

    public int getTriangularElevation_stationRG() {
        return triangularElevation_stationRG;
    }

    public void setBackElevation(String backElevation) {
        this.backElevation = backElevation;
    }

    public void setHeightDifference(String heightDifference) {
        this.heightDifference = heightDifference;
    }

    public void setInstrumentHigh(String instrumentHigh) {
        this.instrumentHigh = instrumentHigh;
    }

    public void setStationElevation(String stationElevation) {
        this.stationElevation = stationElevation;
    }

    public void setTargetHigh(String targetHigh) {
        this.targetHigh = targetHigh;
    }

    public void setTriangularElevation_frontAngleD(String triangularElevation_frontAngleD) {
        this.triangularElevation_frontAngleD = triangularElevation_frontAngleD;
    }

    public void setTriangularElevation_frontAngleM(String triangularElevation_frontAngleM) {
        this.triangularElevation_frontAngleM = triangularElevation_frontAngleM;
    }

    public void setTriangularElevation_frontAngleS(String triangularElevation_frontAngleS) {
        this.triangularElevation_frontAngleS = triangularElevation_frontAngleS;
    }

    /**
     * Because the distance is stored as text, a value entered as "100.000" keeps its trailing
     * zeros when read back.
     */
    public void setTriangularElevation_frontDistance(String triangularElevation_frontDistance) {
        this.triangularElevation_frontDistance = triangularElevation_frontDistance;
    }

    public void setTriangularElevation_frontDistanceRG(int triangularElevation_frontDistanceRG) {
        this.triangularElevation_frontDistanceRG = triangularElevation_frontDistanceRG;
    }

    public void setTriangularElevation_frontH(String triangularElevation_frontH) {
        this.triangularElevation_frontH = triangularElevation_frontH;
    }

    public void setTriangularElevation_frontTargetH(String triangularElevation_frontTargetH) {
        this.triangularElevation_frontTargetH = triangularElevation_frontTargetH;
    }

    public void setTriangularElevation_stationRG(int triangularElevation_stationRG) {
        this.triangularElevation_stationRG = triangularElevation_stationRG;
    }
}

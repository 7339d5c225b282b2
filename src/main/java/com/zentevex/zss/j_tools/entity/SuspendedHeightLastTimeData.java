/*
 * Holds nine text values: a front H, a rear TargetH, a rear HD, and two angles each split into D,
 * M and S parts. Callers set and read them through plain accessors with no validation. The
 * Serializable marker lets the whole set be saved and restored as one object.
 */
package com.zentevex.zss.j_tools.entity;

import java.io.Serializable;

/**
 * Every field is a String that stays null until set. No explicit serialVersionUID is declared, so
 * changing the field list changes the derived one and older serialized copies no longer load.
 */
public class SuspendedHeightLastTimeData implements Serializable {
    private String suspendedHeight_frontH ;
    private String suspendedHeight_rearTargetH  ;
    private String suspendedHeight_rearHD   ;
    /**
     * The front angle's three parts are independent fields, and setting one does not touch the
     * others. A partly filled angle is therefore possible, and the reader must handle it.
     */
    private String suspendedHeight_frontAngleD    ;
    private String suspendedHeight_frontAngleM   ;
    private String suspendedHeight_frontAngleS ;
    /**
     * This rear angle triple runs parallel to the front one and is equally independent part by
     * part.
     */
    private String suspendedHeight_rearAngleD  ;
    private String suspendedHeight_rearAngleM   ;
    private String suspendedHeight_rearAngleS  ;

    public String getSuspendedHeight_frontAngleD() {
        return suspendedHeight_frontAngleD;
    }

    public String getSuspendedHeight_frontAngleM() {
        return suspendedHeight_frontAngleM;
    }

    public String getSuspendedHeight_frontAngleS() {
        return suspendedHeight_frontAngleS;
    }

    public String getSuspendedHeight_frontH() {
        return suspendedHeight_frontH;
    }

    public String getSuspendedHeight_rearAngleD() {
        return suspendedHeight_rearAngleD;
    }

    public String getSuspendedHeight_rearAngleM() {
        return suspendedHeight_rearAngleM;
    }

    public String getSuspendedHeight_rearAngleS() {
        return suspendedHeight_rearAngleS;
    }

    public String getSuspendedHeight_rearHD() {
        return suspendedHeight_rearHD;
    }

    public String getSuspendedHeight_rearTargetH() {
        return suspendedHeight_rearTargetH;
    }

    public void setSuspendedHeight_frontAngleD(String suspendedHeight_frontAngleD) {
        this.suspendedHeight_frontAngleD = suspendedHeight_frontAngleD;
    }

    public void setSuspendedHeight_frontAngleM(String suspendedHeight_frontAngleM) {
        this.suspendedHeight_frontAngleM = suspendedHeight_frontAngleM;
    }

    public void setSuspendedHeight_frontAngleS(String suspendedHeight_frontAngleS) {
        this.suspendedHeight_frontAngleS = suspendedHeight_frontAngleS;
    }

    public void setSuspendedHeight_frontH(String suspendedHeight_frontH) {
        this.suspendedHeight_frontH = suspendedHeight_frontH;
    }

    public void setSuspendedHeight_rearAngleD(String suspendedHeight_rearAngleD) {
        this.suspendedHeight_rearAngleD = suspendedHeight_rearAngleD;
    }

    public void setSuspendedHeight_rearAngleM(String suspendedHeight_rearAngleM) {
        this.suspendedHeight_rearAngleM = suspendedHeight_rearAngleM;
    }

    public void setSuspendedHeight_rearAngleS(String suspendedHeight_rearAngleS) {
        this.suspendedHeight_rearAngleS = suspendedHeight_rearAngleS;
    }

    public void setSuspendedHeight_rearHD(String suspendedHeight_rearHD) {
        this.suspendedHeight_rearHD = suspendedHeight_rearHD;
    }

    public void setSuspendedHeight_rearTargetH(String suspendedHeight_rearTargetH) {
        this.suspendedHeight_rearTargetH = suspendedHeight_rearTargetH;
    }
}

/*
 * Holds a fixed set of text values, one per private field, that callers store and read back
 * through plain setters and getters with no checks or conversion. Every field is a String and
 * starts as null, so a caller must treat any unset value as missing. The class is Serializable, so
 * the whole set can be written out and restored as one object.
 */
package com.zentevex.zss.j_tools.entity;

import java.io.Serializable;

/**
 * No constructor is declared, so the default one leaves every field null. No explicit
 * serialVersionUID is declared either, so the JVM derives one from the class shape, and adding,
 * removing or renaming a field stops earlier serialized copies from deserializing.
 */
public class DiagonallyOppositeLastTimeData implements Serializable {
    /**
     * Kept as raw text rather than a number, so a value such as "12.5" round-trips exactly as
     * entered. Parsing it, and handling an empty or non-numeric string, is left to the caller.
     */
    private String diagonallyOpposite_H;
    private String diagonallyOpposite_HD ;
    private String diagonallyOpposite_HAngle;
    private String diagonallyOpposite_frontTargetH ;

    /**
     * The rear fields mirror the front ones one for one (TargetH, HAngle D/M/S, SD, VAngle D/M/S),
     * so a change to one side normally needs the matching change on the other.
     */
    private String diagonallyOpposite_rearTargetH ;
    private String diagonallyOpposite_SD ;
    /**
     * The front HAngle value is split across three strings, D, M and S, rather than held as one.
     * Each is stored on its own, so nothing stops one part being set while the other two stay
     * null.
     */
    private String diagonallyOpposite_frontHAngleD ;
    private String diagonallyOpposite_frontHAngleM ;
    private String diagonallyOpposite_frontHAngleS ;
    private String diagonallyOpposite_rearHAngleD ;
    private String diagonallyOpposite_rearHAngleM ;
    private String diagonallyOpposite_rearHAngleS ;
    private String diagonallyOpposite_frontSD ;
    private String diagonallyOpposite_rearSD ;
    /**
     * This uses the same three-part split as the HAngle fields but is kept apart from them, and
     * front and rear each have their own triple.
     */
    private String diagonallyOpposite_frontVAngleD ;
    private String diagonallyOpposite_frontVAngleM ;
    private String diagonallyOpposite_frontVAngleS ;
    private String diagonallyOpposite_rearVAngleD ;
    private String diagonallyOpposite_rearVAngleM ;
    private String diagonallyOpposite_rearVAngleS ;

    /**
     * Each getter returns the stored reference directly, and a field that was never set returns
     * null.
     */
    public String getDiagonallyOpposite_H() {
        return diagonallyOpposite_H;
    }

    public String getDiagonallyOpposite_HAngle() {
        return diagonallyOpposite_HAngle;
    }

    public String getDiagonallyOpposite_HD() {
        return diagonallyOpposite_HD;
    }

    public String getDiagonallyOpposite_SD() {
        return diagonallyOpposite_SD;
    }

    public String getDiagonallyOpposite_frontHAngleD() {
        return diagonallyOpposite_frontHAngleD;
    }

    public String getDiagonallyOpposite_frontHAngleM() {
        return diagonallyOpposite_frontHAngleM;
    }

    public String getDiagonallyOpposite_frontHAngleS() {
        return diagonallyOpposite_frontHAngleS;
    }

    public String getDiagonallyOpposite_frontSD() {
        return diagonallyOpposite_frontSD;
    }

    public String getDiagonallyOpposite_frontTargetH() {
        return diagonallyOpposite_frontTargetH;
    }

    public String getDiagonallyOpposite_frontVAngleD() {
        return diagonallyOpposite_frontVAngleD;
    }

    public String getDiagonallyOpposite_frontVAngleM() {
        return diagonallyOpposite_frontVAngleM;
    }

    public String getDiagonallyOpposite_frontVAngleS() {
        return diagonallyOpposite_frontVAngleS;
    }

    public String getDiagonallyOpposite_rearHAngleD() {
        return diagonallyOpposite_rearHAngleD;
    }

    public String getDiagonallyOpposite_rearHAngleM() {
        return diagonallyOpposite_rearHAngleM;
    }

    public String getDiagonallyOpposite_rearHAngleS() {
        return diagonallyOpposite_rearHAngleS;
    }

    public String getDiagonallyOpposite_rearSD() {
        return diagonallyOpposite_rearSD;
    }

    public String getDiagonallyOpposite_rearTargetH() {
        return diagonallyOpposite_rearTargetH;
    }

    public String getDiagonallyOpposite_rearVAngleD() {
        return diagonallyOpposite_rearVAngleD;
    }

    public String getDiagonallyOpposite_rearVAngleM() {
        return diagonallyOpposite_rearVAngleM;
    }

    public String getDiagonallyOpposite_rearVAngleS() {
        return diagonallyOpposite_rearVAngleS;
    }

    /**
     * Each setter stores its argument as given, including null or an empty string, and overwrites
     * any earlier value without keeping it.
     */
    public void setDiagonallyOpposite_H(String diagonallyOpposite_H) {
        this.diagonallyOpposite_H = diagonallyOpposite_H;
    }

    public void setDiagonallyOpposite_HAngle(String diagonallyOpposite_HAngle) {
        this.diagonallyOpposite_HAngle = diagonallyOpposite_HAngle;
    }

    public void setDiagonallyOpposite_HD(String diagonallyOpposite_HD) {
        this.diagonallyOpposite_HD = diagonallyOpposite_HD;
    }

    public void setDiagonallyOpposite_SD(String diagonallyOpposite_SD) {
        this.diagonallyOpposite_SD = diagonallyOpposite_SD;
    }

    public void setDiagonallyOpposite_frontHAngleD(String diagonallyOpposite_frontHAngleD) {
        this.diagonallyOpposite_frontHAngleD = diagonallyOpposite_frontHAngleD;
    }

    public void setDiagonallyOpposite_frontHAngleM(String diagonallyOpposite_frontHAngleM) {
        this.diagonallyOpposite_frontHAngleM = diagonallyOpposite_frontHAngleM;
    }

    public void setDiagonallyOpposite_frontHAngleS(String diagonallyOpposite_frontHAngleS) {
        this.diagonallyOpposite_frontHAngleS = diagonallyOpposite_frontHAngleS;
    }

    public void setDiagonallyOpposite_frontSD(String diagonallyOpposite_frontSD) {
        this.diagonallyOpposite_frontSD = diagonallyOpposite_frontSD;
    }

    public void setDiagonallyOpposite_frontTargetH(String diagonallyOpposite_frontTargetH) {
        this.diagonallyOpposite_frontTargetH = diagonallyOpposite_frontTargetH;
    }

    public void setDiagonallyOpposite_frontVAngleD(String diagonallyOpposite_frontVAngleD) {
        this.diagonallyOpposite_frontVAngleD = diagonallyOpposite_frontVAngleD;
    }

    public void setDiagonallyOpposite_frontVAngleM(String diagonallyOpposite_frontVAngleM) {
        this.diagonallyOpposite_frontVAngleM = diagonallyOpposite_frontVAngleM;
    }

    public void setDiagonallyOpposite_frontVAngleS(String diagonallyOpposite_frontVAngleS) {
        this.diagonallyOpposite_frontVAngleS = diagonallyOpposite_frontVAngleS;
    }

    public void setDiagonallyOpposite_rearHAngleD(String diagonallyOpposite_rearHAngleD) {
        this.diagonallyOpposite_rearHAngleD = diagonallyOpposite_rearHAngleD;
    }

    public void setDiagonallyOpposite_rearHAngleM(String diagonallyOpposite_rearHAngleM) {
        this.diagonallyOpposite_rearHAngleM = diagonallyOpposite_rearHAngleM;
    }

    public void setDiagonallyOpposite_rearHAngleS(String diagonallyOpposite_rearHAngleS) {
        this.diagonallyOpposite_rearHAngleS = diagonallyOpposite_rearHAngleS;
    }

    public void setDiagonallyOpposite_rearSD(String diagonallyOpposite_rearSD) {
        this.diagonallyOpposite_rearSD = diagonallyOpposite_rearSD;
    }

    public void setDiagonallyOpposite_rearTargetH(String diagonallyOpposite_rearTargetH) {
        this.diagonallyOpposite_rearTargetH = diagonallyOpposite_rearTargetH;
    }

    public void setDiagonallyOpposite_rearVAngleD(String diagonallyOpposite_rearVAngleD) {
        this.diagonallyOpposite_rearVAngleD = diagonallyOpposite_rearVAngleD;
    }

    public void setDiagonallyOpposite_rearVAngleM(String diagonallyOpposite_rearVAngleM) {
        this.diagonallyOpposite_rearVAngleM = diagonallyOpposite_rearVAngleM;
    }

    public void setDiagonallyOpposite_rearVAngleS(String diagonallyOpposite_rearVAngleS) {
        this.diagonallyOpposite_rearVAngleS = diagonallyOpposite_rearVAngleS;
    }
}

/*
 * Records one point check as a row of the rtkPointCheckInfo table: a check method string, a point
 * name, and four h/x/y coordinate triples marked BP, CE, E and G. No arithmetic happens here, and
 * each value is stored and returned exactly as set. The database fills the id, which has no
 * accessor in this class. Serializable lets a whole record be written out as one object.
 */
package com.zentevex.zss.s_rtk.entity;

import com.zentevex.zss.a_community.entity.BaseTable;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "rtkPointCheckInfo")
public class RTKPointCheckInfo extends BaseTable implements Serializable {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    /**
     * checkMethod is free text; this class defines no list of allowed methods.
     */
    @Column(name = "checkMethod")
    private String checkMethod;

    @Column(name = "nameBP")
    private String nameBP;
    /**
     * Coordinates are primitive doubles, so a value that was never set reads as 0.0 and cannot be
     * told apart from a real zero.
     */
    @Column(name = "hBP")
    private double hBP;
    @Column(name = "xBP")
    private double xBP;
    @Column(name = "yBP")
    private double yBP;

    /**
     * Each triple keeps its h, x and y under the same suffix, and the CE, E and G groups follow
     * the same layout as BP.
     */
    @Column(name = "hCE")
    private double hCE;
    @Column(name = "xCE")
    private double xCE;
    @Column(name = "yCE")
    private double yCE;

    @Column(name = "hE")
    private double hE;
    @Column(name = "xE")
    private double xE;
    @Column(name = "yE")
    private double yE;

    @Column(name = "hG")
    private double hG;
    @Column(name = "xG")
    private double xG;
    @Column(name = "yG")
    private double yG;

    public String getCheckMethod() {
        return checkMethod;
    }

    public String getNameBP() {
        return nameBP;
    }

    /**
     * Accessor names keep the field's lowercase first letter, as in gethBP and setxE, so callers
     * must use these exact spellings.
     */
    public double gethBP() {
        return hBP;
    }

    public double gethCE() {
        return hCE;
    }

    public double gethE() {
        return hE;
    }

    public double gethG() {
        return hG;
    }

    public double getxBP() {
        return xBP;
    }

    public double getxCE() {
        return xCE;
    }

    public double getxE() {
        return xE;
    }

    public double getxG() {
        return xG;
    }

    public double getyBP() {
        return yBP;
    }

    public double getyCE() {
        return yCE;
    }

    public double getyE() {
        return yE;
    }

    public double getyG() {
        return yG;
    }

    public void setCheckMethod(String checkMethod) {
        this.checkMethod = checkMethod;
    }

    public void setNameBP(String nameBP) {
        this.nameBP = nameBP;
    }

    public void sethBP(double hBP) {
        this.hBP = hBP;
    }

    public void sethCE(double hCE) {
        this.hCE = hCE;
    }

    public void sethE(double hE) {
        this.hE = hE;
    }

    public void sethG(double hG) {
        this.hG = hG;
    }

    public void setxBP(double xBP) {
        this.xBP = xBP;
    }

    public void setxCE(double xCE) {
        this.xCE = xCE;
    }

    public void setxE(double xE) {
        this.xE = xE;
    }

    public void setxG(double xG) {
        this.xG = xG;
    }

    public void setyBP(double yBP) {
        this.yBP = yBP;
    }

    public void setyCE(double yCE) {
        this.yCE = yCE;
    }

    public void setyE(double yE) {
        this.yE = yE;
    }

    public void setyG(double yG) {
        this.yG = yG;
    }
}

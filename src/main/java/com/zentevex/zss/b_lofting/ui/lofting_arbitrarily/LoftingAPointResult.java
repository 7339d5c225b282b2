package com.zentevex.zss.b_lofting.ui.lofting_arbitrarily;

import java.io.Serializable;

/***
 * 单点放样结果实体类
 *
 */
public class LoftingAPointResult implements Serializable {
    /**
     * Serializable so a result can be passed between components. Fields are plain values with no
     * validation, so zero is also what an unset field reads as.
     */
    private int pointType;
    private double hAngle;
    private double vAngle;
    private double slopeDistance;
    private double hSlopeDistance;
    private double spX;
    private double spY;
    private double spH;
    private double spC;
    private double spDS;
    private double spDH;
    private double resultActualX;
    private double resultActualY;
    private double resultActualH;
    private double resultActualC;
    private double resultActualDS;
    private double resultActualDH;
    /**
     * Read by showResult: 1 shows the over-break title, 2 shows normal, and any other value,
     * including the default 0, shows under-break.
     */
    private int over_under_flg; // 1 : 表示超挖, 2 : 表示正常, 其他 : 表示欠挖

    /**
     * Only the absolute value is displayed, so the sign is not shown to the user; the over/under
     * meaning comes from over_under_flg.
     */
    private double qcw;

    public int getPointType() {
        return pointType;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public double gethAngle() {
        return hAngle;
    }

    public void sethAngle(double hAngle) {
        this.hAngle = hAngle;
    }

    public double getvAngle() {
        return vAngle;
    }

    public void setvAngle(double vAngle) {
        this.vAngle = vAngle;
    }

    public double getSlopeDistance() {
        return slopeDistance;
    }

    public void setSlopeDistance(double slopeDistance) {
        this.slopeDistance = slopeDistance;
    }

    public double gethSlopeDistance() {
        return hSlopeDistance;
    }

    public void sethSlopeDistance(double hSlopeDistance) {
        this.hSlopeDistance = hSlopeDistance;
    }

    public double getSpX() {
        return spX;
    }

    public void setSpX(double spX) {
        this.spX = spX;
    }

    public double getSpY() {
        return spY;
    }

    public void setSpY(double spY) {
        this.spY = spY;
    }

    public double getSpH() {
        return spH;
    }

    public void setSpH(double spH) {
        this.spH = spH;
    }

    public double getSpC() {
        return spC;
    }

    public void setSpC(double spC) {
        this.spC = spC;
    }

    public double getSpDS() {
        return spDS;
    }

    public void setSpDS(double spDS) {
        this.spDS = spDS;
    }

    public double getSpDH() {
        return spDH;
    }

    public void setSpDH(double spDH) {
        this.spDH = spDH;
    }

    public double getResultActualX() {
        return resultActualX;
    }

    public void setResultActualX(double resultActualX) {
        this.resultActualX = resultActualX;
    }

    public double getResultActualY() {
        return resultActualY;
    }

    public void setResultActualY(double resultActualY) {
        this.resultActualY = resultActualY;
    }

    public double getResultActualH() {
        return resultActualH;
    }

    public void setResultActualH(double resultActualH) {
        this.resultActualH = resultActualH;
    }

    public double getResultActualC() {
        return resultActualC;
    }

    public void setResultActualC(double resultActualC) {
        this.resultActualC = resultActualC;
    }

    public double getResultActualDS() {
        return resultActualDS;
    }

    public void setResultActualDS(double resultActualDS) {
        this.resultActualDS = resultActualDS;
    }

    public double getResultActualDH() {
        return resultActualDH;
    }

    public void setResultActualDH(double resultActualDH) {
        this.resultActualDH = resultActualDH;
    }

    public int getOver_under_flg() {
        return over_under_flg;
    }

    public void setOver_under_flg(int over_under_flg) {
        this.over_under_flg = over_under_flg;
    }

    public double getQcw() {
        return qcw;
    }

    public void setQcw(double qcw) {
        this.qcw = qcw;
    }
}

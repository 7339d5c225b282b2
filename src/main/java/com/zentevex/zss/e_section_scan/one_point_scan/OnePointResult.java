/*
 * Carries the values the one-point screen shows for one measured point: X, Y and H coordinates,
 * mileage, offset and height difference, plus angles, slope distances, an over/under flag and a
 * clearance value. All fields are primitives, so a fresh instance reads zero for every value until
 * its setters are called. An unset value therefore cannot be told apart from a real zero.
 */
package com.zentevex.zss.e_section_scan.one_point_scan;

import java.io.Serializable;

public class OnePointResult implements Serializable {
    private double measureHeightDiff;
    private double measureMileage;
    private double measureOffset;
    /**
     * OnePointScanActivity reads 2 as the "正常:" label and 1 as the "超:" label; any other value,
     * including the default 0, gets the "欠:" label.
     */
    private int over_under_flg;
    /**
     * May be signed. The activity shows only its absolute value with an "m" suffix and leaves the
     * direction to the flag, so -0.05 is shown as 0.05m.
     */
    private double qcw;
    private double resultH;
    private double resultHAngle;
    private double resultVAngle;
    private double resultX;
    private double resultY;
    private double slopeDistance;
    private double hSlopeDistance;


    public double getMeasureHeightDiff() {
        return this.measureHeightDiff;
    }

    public double getMeasureMileage() {
        return this.measureMileage;
    }

    public double getMeasureOffset() {
        return this.measureOffset;
    }

    public int getOver_under_flg() {
        return this.over_under_flg;
    }

    public double getQcw() {
        return this.qcw;
    }

    public double gethSlopeDistance() {
        return this.hSlopeDistance;
    }

    public double getResultH() {
        return this.resultH;
    }

    public double getResultHAngle() {
        return this.resultHAngle;
    }

    public double getResultVAngle() {
        return this.resultVAngle;
    }

    public double getResultX() {
        return this.resultX;
    }

    public double getResultY() {
        return this.resultY;
    }

    public double getSlopeDistance() {
        return this.slopeDistance;
    }

    public void setMeasureHeightDiff(double measureHeightDiff) {
        this.measureHeightDiff = measureHeightDiff;
    }

    public void setMeasureMileage(double measureMileage) {
        this.measureMileage = measureMileage;
    }

    public void setMeasureOffset(double measureOffset) {
        this.measureOffset = measureOffset;
    }

    public void setOver_under_flg(int over_under_flg) {
        this.over_under_flg = over_under_flg;
    }

    public void setQcw(double qcw) {
        this.qcw = qcw;
    }

    public void sethSlopeDistance(double hSlopeDistance) {
        this.hSlopeDistance = hSlopeDistance;
    }

    public void setResultH(double resultH) {
        this.resultH = resultH;
    }

    public void setResultHAngle(double resultHAngle) {
        this.resultHAngle = resultHAngle;
    }

    public void setResultVAngle(double resultVAngle) {
        this.resultVAngle = resultVAngle;
    }

    public void setResultX(double resultX) {
        this.resultX = resultX;
    }

    public void setResultY(double resultY) {
        this.resultY = resultY;
    }

    public void setSlopeDistance(double slopeDistance) {
        this.slopeDistance = slopeDistance;
    }
}

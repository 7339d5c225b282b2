/*
 * Stores the coefficients of one height-fitting model together with a numeric code that selects
 * the method. Instances are filled through the full constructor, setField, the individual setters,
 * or the copy constructor. equals looks up the code among the constants of
 * CsEnums.HeightFittingMethod. It compares only the fields that the selected method uses, each
 * against its own tolerance. Slopes are stored as plain ratios, and the Ppm accessors scale them
 * by one million in each direction.
 */
package com.cyroto.coordlib.data;

import java.io.Serializable;

/**
 * 说明：高程拟合的参数基类。用于存放高程拟合的参数。
 *
 */

public class HFitting implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 小数位数
     */
    public static final int PRECISION = 15;
    /**
     * Absolute tolerance for the HMF_TGO origin coordinates and the height shift deltH in equals.
     */
    private static final double coorChangeTolerance = 1e-05;

    /**
     * Absolute tolerance for coefficients A to F and for x0/y0 in the HFM_FIX_DIF,
     * HFM_PLANE_FITTING and HMF_CURVE_FITTING comparisons.
     */
    private static final double hfChangeTolerance = 1e-14;
    /**
     * Tolerance for slopeX/slopeY as ratios; 1e-10 equals 1e-4 ppm once converted by getSlopeXPpm.
     */
    private static final double ppmChangeTolerance = 1e-10;
    /**
     * Used by equals as an index into CsEnums.HeightFittingMethod.values(), so its meaning follows
     * the declaration order of those constants.
     */
    private short fittingAlgorithm;
    private double coeffA;
    private double coeffB;
    private double coeffC;
    private double coeffD;
    private double coeffE;
    private double coeffF;
    private double orgX;
    private double orgY;
    private double deltH;
    private double slopeX;
    private double slopeY;
    private double x0;
    private double y0;

    public HFitting() {
        super();
    }

    /**
     * 按拟合方式比较参数，不同高程拟合方式只比较该方式用到的参数。
     * 拟合方式超出范围时，会把传入对象的拟合方式重置为0。
     *
     * @param objHft
     * @return
     */
    public boolean equals(HFitting objHft) {
        if (objHft == null) {
            return false;
        };

        // The method code must match exactly before any coefficient is looked at; a different code
        // returns false at once.
        short nThisHFAlg = objHft.getFittingAlgorithm();
        if (this.getFittingAlgorithm() != nThisHFAlg) {
            return false;
        };
        CsEnums.HeightFittingMethod[] flagArray = CsEnums.HeightFittingMethod.values();
        // Both codes are equal by this point. For example, if both are -1, the argument is reset
        // to 0 while this object stays at -1. The comparison then uses the branch for values()[0].
        if (nThisHFAlg < 0 || nThisHFAlg >= flagArray.length) {
            objHft.setFittingAlgorithm((short) 0);
            nThisHFAlg = objHft.fittingAlgorithm;
        }
        // Each branch compares only what its method uses. HFM_FIX_DIF checks A; HFM_PLANE_FITTING
        // checks A, B and C; HMF_CURVE_FITTING checks A to F plus x0 and y0. HMF_TGO checks orgX,
        // orgY and deltH within 1e-5, then both slopes within 1e-10.
        switch (flagArray[nThisHFAlg]) {
            case HFM_FIX_DIF:
                return Math.abs(coeffA - objHft.coeffA) < hfChangeTolerance;
            case HFM_PLANE_FITTING:
                if (Math.abs(coeffA - objHft.coeffA) < hfChangeTolerance) {
                    if (Math.abs(coeffB - objHft.coeffB) < hfChangeTolerance
                            && Math.abs(coeffC - objHft.coeffC) < hfChangeTolerance) {
                        return true;
                    }
                }
                return false;
            case HMF_CURVE_FITTING:
                if (Math.abs(coeffA - objHft.coeffA) < hfChangeTolerance
                        && Math.abs(coeffB - objHft.coeffB) < hfChangeTolerance
                        && Math.abs(coeffC - objHft.coeffC) < hfChangeTolerance
                        && Math.abs(coeffD - objHft.coeffD) < hfChangeTolerance
                        && Math.abs(coeffE - objHft.coeffE) < hfChangeTolerance
                        && Math.abs(coeffF - objHft.coeffF) < hfChangeTolerance) {
                    if (Math.abs(x0 - objHft.x0) < hfChangeTolerance
                            && Math.abs(y0 - objHft.y0) < hfChangeTolerance) {
                        return true;
                    }
                }
                return false;
            case HMF_TGO: {
                //高程拟合比较
                if (Math.abs(orgX - objHft.orgX) < coorChangeTolerance) {
                    if (Math.abs(orgY - objHft.orgY) < coorChangeTolerance) {
                        if (Math.abs(deltH - objHft.deltH) < coorChangeTolerance) {
                            if (Math.abs(slopeX - objHft.slopeX) < ppmChangeTolerance) {
                                if (Math.abs(slopeY - objHft.slopeY) < ppmChangeTolerance) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Any constant without its own branch treats the two objects as equal without
            // comparing fields.
            default:
                return true;
        }
        return false;
    }

    public double getCoeffA() {
        return coeffA;
    }


    public double getCoeffB() {
        return coeffB;
    }


    public double getCoeffC() {
        return coeffC;
    }


    public double getCoeffD() {
        return coeffD;
    }


    public double getCoeffE() {
        return coeffE;
    }


    public double getCoeffF() {
        return coeffF;
    }


    public double getDeltH() {
        return deltH;
    }


    public short getFittingAlgorithm() {
        return fittingAlgorithm;
    }


    public double getOrgX() {
        return orgX;
    }


    public double getOrgY() {
        return orgY;
    }


    public double getSlopeX() {
        return slopeX;
    }


    /**
     * Converts the stored ratio to parts per million, e.g. slopeX 2.5e-6 returns 2.5. getSlopeYPpm
     * does the same for slopeY.
     */
    public double getSlopeXPpm() {
        return slopeX * 1e6;
    }


    public double getSlopeY() {
        return slopeY;
    }


    public double getSlopeYPpm() {
        return slopeY * 1e6;
    }


    public double getX0() {
        return x0;
    }


    public double getY0() {
        return y0;
    }

    public void setCoeffA(double a) {
        this.coeffA = a;
    }

    public void setCoeffB(double b) {
        this.coeffB = b;
    }

    public void setCoeffC(double c) {
        this.coeffC = c;
    }

    public void setCoeffD(double d) {
        this.coeffD = d;
    }

    public void setCoeffE(double e) {
        this.coeffE = e;
    }

    public void setCoeffF(double f) {
        this.coeffF = f;
    }

    public void setDeltH(double deltH) {
        this.deltH = deltH;
    }

    public void setField(short method, double a, double b, double c, double d, double e,
                         double f, double orgX, double orgY, double deltH,
                         double slopeX, double slopeY, double x0, double y0) {
        this.fittingAlgorithm = method;
        this.coeffA = a;
        this.coeffB = b;
        this.coeffC = c;
        this.coeffD = d;
        this.coeffE = e;
        this.coeffF = f;
        this.orgX = orgX;
        this.orgY = orgY;
        this.deltH = deltH;
        this.slopeX = slopeX;
        this.slopeY = slopeY;
        this.x0 = x0;
        this.y0 = y0;
    }

    public void setFittingAlgorithm(short fittingAlgorithm) {
        this.fittingAlgorithm = fittingAlgorithm;
    }

    public void setOrgX(double orgX) {
        this.orgX = orgX;
    }

    public void setOrgY(double orgY) {
        this.orgY = orgY;
    }

    public void setSlopeX(double slopeX) {
        this.slopeX = slopeX;
    }

    /**
     * Inverse of getSlopeXPpm: 2.5 ppm is stored as 2.5e-6. setSlopeYPpm below does the same for
     * slopeY.
     */
    public void setSlopeXPpm(double slopeXPpm) {
        this.slopeX = slopeXPpm * 1e-6;
    }

    public void setSlopeY(double slopeY) {
        this.slopeY = slopeY;
    }

    public void setSlopeYPpm(double slopeYPpm) {
        this.slopeY = slopeYPpm * 1e-6;
    }

    public void setX0(double x0) {
        this.x0 = x0;
    }

    public void setY0(double y0) {
        this.y0 = y0;
    }

    public HFitting(short fittingAlgorithm, double coeffA, double coeffB, double coeffC, double coeffD, double coeffE, double coeffF,
                    double orgX, double orgY, double deltH, double slopeX, double slopeY, double x0, double y0) {
        super();
        this.fittingAlgorithm = fittingAlgorithm;
        this.coeffA = coeffA;
        this.coeffB = coeffB;
        this.coeffC = coeffC;
        this.coeffD = coeffD;
        this.coeffE = coeffE;
        this.coeffF = coeffF;
        this.orgX = orgX;
        this.orgY = orgY;
        this.deltH = deltH;
        this.slopeX = slopeX;
        this.slopeY = slopeY;
        this.x0 = x0;
        this.y0 = y0;
    }

    /**
     * 复制参数
     *
     * @param hft
     */
    public HFitting(HFitting hft) {
        // Copies every field by value. A null hft throws NullPointerException when its first field
        // is read.
        this();
        this.fittingAlgorithm = hft.fittingAlgorithm;
        this.coeffA = hft.coeffA;
        this.coeffB = hft.coeffB;
        this.coeffC = hft.coeffC;
        this.coeffD = hft.coeffD;
        this.coeffE = hft.coeffE;
        this.coeffF = hft.coeffF;
        this.orgX = hft.orgX;
        this.orgY = hft.orgY;
        this.deltH = hft.deltH;
        this.slopeX = hft.slopeX;
        this.slopeY = hft.slopeY;
        this.x0 = hft.x0;
        this.y0 = hft.y0;
    }

    /**
     * Null or non-HFitting arguments fail the instanceof test and give false; otherwise the
     * method-specific comparison above decides.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HFitting)) {
            return false;
        }
        HFitting hf = (HFitting) o;
        return this.equals(hf);
    }
}

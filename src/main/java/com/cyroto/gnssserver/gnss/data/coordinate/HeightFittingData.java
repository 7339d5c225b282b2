/*
 * Holds the parameters of a height-fitting model and carries them across Android process
 * boundaries as a Parcelable. The parameters are an algorithm code, six polynomial coefficients, a
 * fitting origin, an inner-point height anomaly, two slopes and a four-parameter translation.
 * Values arrive through the setters, the full constructor or a parcel. writeToParcel and
 * readFromParcel must use the same field order, and that order differs from the declaration order:
 * X0 and Y0 come right after the coefficients. CREATOR rebuilds an instance by sending a parcel
 * through the protected constructor into readFromParcel.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

public class HeightFittingData implements Parcelable {

    /**
     * Android's Parcel machinery calls this hook to rebuild the type. createFromParcel hands the
     * parcel to the protected constructor, and newArray only allocates a null-filled array of the
     * requested size.
     */
    public static final Creator<HeightFittingData> CREATOR = new Creator<HeightFittingData>() {
        @Override
        public HeightFittingData createFromParcel(Parcel in) {
            return new HeightFittingData(in);
        }

        @Override
        public HeightFittingData[] newArray(int size) {
            return new HeightFittingData[size];
        }
    };
    // 拟合算法
    private short mFittingAlgorithm;
    // 参数a, 0
    private double mCoeffA;
    // 参数b, x
    private double mCoeffB;
    // 参数c, y
    private double mCoeffC;
    // 参数d, xy
    private double mCoeffD;
    // 参数e, x2
    private double mCoeffE;
    // 参数f, y2
    private double mCoeffF;
    // 拟合原点平面坐标X
    private double mOrgX;
    // 拟合原点平面坐标Y
    private double mOrgY;
    // 拟合模型内点高程异常
    private double mDeltH;
    // 拟合面X方向坡度
    private double mSlopeX;
    // 拟合面Y方向坡度
    private double mSlopeY;
    // 四参数平移X参数
    private double mX0;
    // 四参数平移Y参数
    private double mY0;

    /**
     * Leaves every field at zero, so a fresh instance has algorithm code 0 and all coefficients 0
     * until the setters are called.
     */
    public HeightFittingData() {
    }

    /**
     * Fills every field by reading in the same order writeToParcel writes. A parcel not produced
     * by this class's writeToParcel gives shifted, meaningless values.
     */
    protected HeightFittingData(Parcel in) {
        readFromParcel(in);
    }

    public double getCoeffA() {
        return mCoeffA;
    }

    public double getCoeffB() {
        return mCoeffB;
    }

    public double getCoeffC() {
        return mCoeffC;
    }

    public double getCoeffD() {
        return mCoeffD;
    }

    public double getCoeffE() {
        return mCoeffE;
    }

    public double getCoeffF() {
        return mCoeffF;
    }

    public double getDeltH() {
        return mDeltH;
    }

    public short getFittingAlgorithm() {
        return mFittingAlgorithm;
    }

    public double getOrgX() {
        return mOrgX;
    }

    public double getOrgY() {
        return mOrgY;
    }

    public double getSlopeX() {
        return mSlopeX;
    }

    public double getSlopeY() {
        return mSlopeY;
    }

    public double getX0() {
        return mX0;
    }

    public double getY0() {
        return mY0;
    }

    public void setCoeffA(double coeffA) {
        mCoeffA = coeffA;
    }

    public void setCoeffB(double coeffB) {
        mCoeffB = coeffB;
    }

    public void setCoeffC(double coeffC) {
        mCoeffC = coeffC;
    }

    public void setCoeffD(double coeffD) {
        mCoeffD = coeffD;
    }

    public void setCoeffE(double coeffE) {
        mCoeffE = coeffE;
    }

    public void setCoeffF(double coeffF) {
        mCoeffF = coeffF;
    }

    public void setDeltH(double deltH) {
        mDeltH = deltH;
    }

    public void setFittingAlgorithm(short fittingAlgorithm) {
        mFittingAlgorithm = fittingAlgorithm;
    }

    public void setOrgX(double orgX) {
        mOrgX = orgX;
    }

    public void setOrgY(double orgY) {
        mOrgY = orgY;
    }

    public void setSlopeX(double slopeX) {
        mSlopeX = slopeX;
    }

    public void setSlopeY(double slopeY) {
        mSlopeY = slopeY;
    }

    public void setX0(double x0) {
        mX0 = x0;
    }

    public void setY0(double y0) {
        mY0 = y0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the flattened fields is a file descriptor.
        return 0;
    }

    /**
     * Restores all fourteen fields in writeToParcel's order. It can also be called on an existing
     * instance to overwrite its whole state. The algorithm code travels as an int and is cast back
     * to short, so any value that started as a short comes back unchanged.
     */
    public void readFromParcel(Parcel in) {
        mFittingAlgorithm = (short) in.readInt();
        mCoeffA = in.readDouble();
        mCoeffB = in.readDouble();
        mCoeffC = in.readDouble();
        mCoeffD = in.readDouble();
        mCoeffE = in.readDouble();
        mCoeffF = in.readDouble();
        // On the wire X0 and Y0 sit between the coefficients and the origin, not at the end as
        // declared. Moving these two reads without moving the matching writes would swap the
        // translation with the origin values.
        mX0 = in.readDouble();
        mY0 = in.readDouble();
        mOrgX = in.readDouble();
        mOrgY = in.readDouble();
        mDeltH = in.readDouble();
        mSlopeX = in.readDouble();
        mSlopeY = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The short algorithm code is widened to an int here, and readFromParcel narrows it back.
        dest.writeInt(mFittingAlgorithm);
        dest.writeDouble(mCoeffA);
        dest.writeDouble(mCoeffB);
        dest.writeDouble(mCoeffC);
        dest.writeDouble(mCoeffD);
        dest.writeDouble(mCoeffE);
        dest.writeDouble(mCoeffF);
        dest.writeDouble(mX0);
        dest.writeDouble(mY0);
        dest.writeDouble(mOrgX);
        dest.writeDouble(mOrgY);
        dest.writeDouble(mDeltH);
        dest.writeDouble(mSlopeX);
        dest.writeDouble(mSlopeY);
    }

    /**
     * The parameter order here (origin, anomaly, slopes, then x0 and y0) differs from the parcel
     * order, so positional arguments must follow this signature and not the wire layout.
     */
    public HeightFittingData(short fittingAlgorithm, double coeffA, double coeffB,
                             double coeffC, double coeffD, double coeffE, double coeffF,
                             double orgX, double orgY, double deltH, double slopeX,
                             double slopeY, double x0, double y0) {
        mFittingAlgorithm = fittingAlgorithm;
        mCoeffA = coeffA;
        mCoeffB = coeffB;
        mCoeffC = coeffC;
        mCoeffD = coeffD;
        mCoeffE = coeffE;
        mCoeffF = coeffF;

        mOrgX = orgX;
        mOrgY = orgY;
        mDeltH = deltH;
        mSlopeX = slopeX;
        mSlopeY = slopeY;
        mX0 = x0;
        mY0 = y0;

    }
}

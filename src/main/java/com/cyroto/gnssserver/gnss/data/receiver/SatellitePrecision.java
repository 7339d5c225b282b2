/*
 * Bundles five precision figures (horizontal, vertical, X, Y and RMS) and carries them through an
 * Android Parcel as five doubles. writeToParcel writes them in the order H, V, X, Y, RMS. The
 * Parcel constructor used by CREATOR and readFromParcel both read them in that same order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查询卫星弱指位置精度
 */

public class SatellitePrecision implements Parcelable {

    private double mHpre;//水平精度
    private double mVpre;//垂直精度
    private double mXpre;//弱指经度
    private double mYpre;//弱指纬度
    private double mRms;//标准差


    public double getHpre() {
        return mHpre;
    }

    public void setHpre(double hpre) {
        mHpre = hpre;
    }

    public double getVpre() {
        return mVpre;
    }

    public void setVpre(double vpre) {
        mVpre = vpre;
    }

    public double getXpre() {
        return mXpre;
    }

    public void setXpre(double xpre) {
        mXpre = xpre;
    }

    public double getYpre() {
        return mYpre;
    }

    public void setYpre(double ypre) {
        mYpre = ypre;
    }

    public double getRms() {
        return mRms;
    }

    public void setRms(double rms) {
        mRms = rms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.mHpre);
        dest.writeDouble(this.mVpre);
        dest.writeDouble(this.mXpre);
        dest.writeDouble(this.mYpre);
        dest.writeDouble(this.mRms);
    }

    /**
     * Leaves all five values at 0.0, the Java default for double.
     */
    public SatellitePrecision() {
    }

    /**
     * The parameters follow the same H, V, X, Y, RMS order as the parcel layout.
     */
    public SatellitePrecision(double mHpre, double mVpre, double mXpre, double mYpre, double mRms) {
        this.mHpre = mHpre;
        this.mVpre = mVpre;
        this.mXpre = mXpre;
        this.mYpre = mYpre;
        this.mRms = mRms;
    }

    /**
     * All five values are doubles, so each read depends only on its position; moving one line
     * would shift every later value into the wrong field with no error.
     */
    protected SatellitePrecision(Parcel in) {
        this.mHpre = in.readDouble();
        this.mVpre = in.readDouble();
        this.mXpre = in.readDouble();
        this.mYpre = in.readDouble();
        this.mRms = in.readDouble();
    }

    public static final Creator<SatellitePrecision> CREATOR = new Creator<SatellitePrecision>() {
        @Override
        public SatellitePrecision createFromParcel(Parcel source) {
            return new SatellitePrecision(source);
        }

        @Override
        public SatellitePrecision[] newArray(int size) {
            return new SatellitePrecision[size];
        }
    };

    /**
     * Refills an existing instance in the same order as the Parcel constructor. For example,
     * written values 1.2, 2.5, 0.8, 0.9 and 0.3 land as Hpre 1.2, Vpre 2.5, Xpre 0.8, Ypre 0.9 and
     * Rms 0.3.
     */
    public void readFromParcel(Parcel source) {
        this.mHpre = source.readDouble();
        this.mVpre = source.readDouble();
        this.mXpre = source.readDouble();
        this.mYpre = source.readDouble();
        this.mRms = source.readDouble();
    }
}

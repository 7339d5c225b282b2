/*
 * Carries one echo sounder reading (depth, battery, mQa and low depth) and parcels it field by
 * field. writeToParcel writes three doubles and an int in a fixed order, and readFromParcel reads
 * them back in that same order.
 */
package com.cyroto.gnssserver.gnss.data.echosounder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 蓝牙测深仪测量结果
 */
public class EchoSounderResult implements Parcelable {
    private double mDepth;
    private double mBattery;
    /**
     * mQa and mLowDepth start at -1, while depth and battery start at 0.0. A result whose setters
     * never ran keeps these values through a parcel round trip.
     */
    private int mQa = -1;
    private double mLowDepth = -1;

    public EchoSounderResult() {
    }

    public double getBattery() {
        return mBattery;
    }

    public double getDepth() {
        return mDepth;
    }

    public double getLowDepth() {
        return mLowDepth;
    }

    public int getQa() {
        return mQa;
    }

    public void setBattery(double battery) {
        mBattery = battery;
    }

    public void setDepth(double depth) {
        mDepth = depth;
    }

    public void setLowDepth(double lowDepth) {
        mLowDepth = lowDepth;
    }

    public void setQa(int qa) {
        mQa = qa;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mQa is the only int and sits between mBattery and mLowDepth. Reading the items out of
        // this sequence would misparse the parcel.
        dest.writeDouble(mDepth);
        dest.writeDouble(mBattery);
        dest.writeInt(mQa);
        dest.writeDouble(mLowDepth);
    }

    public void readFromParcel(Parcel source) {
        mDepth = source.readDouble();
        mBattery = source.readDouble();
        mQa = source.readInt();
        mLowDepth = source.readDouble();
    }

    protected EchoSounderResult(Parcel in) {
        this.readFromParcel(in);
    }

    public static final Parcelable.Creator<EchoSounderResult> CREATOR = new Parcelable.Creator<EchoSounderResult>() {
        @Override
        public EchoSounderResult createFromParcel(Parcel source) {
            return new EchoSounderResult(source);
        }

        @Override
        public EchoSounderResult[] newArray(int size) {
            return new EchoSounderResult[size];
        }
    };
}

/*
 * Holds five dilution-of-precision values as doubles and copies them across processes as a
 * Parcelable. writeToParcel and readFromParcel both use the fixed order PDOP, HDOP, VDOP, TDOP,
 * GDOP, which is not the order of the getters or setters, so a new field must be added at the same
 * position in both methods. The no-argument constructor leaves every value at 0.0.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class DopsInfo implements Parcelable {
    private double mPdop;//PDOP

    private double mHdop;//HDOP

    private double mVdop;//VDOP

    private double mTdop;//TDOP

    private double mGdop;//GDOP

    public DopsInfo() {
    }

    public double getGdop() {
        return mGdop;
    }

    public double getHdop() {
        return mHdop;
    }

    public double getPdop() {
        return mPdop;
    }

    public double getTdop() {
        return mTdop;
    }

    public double getVdop() {
        return mVdop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DopsInfo> CREATOR = new Creator<DopsInfo>() {
        @Override
        public DopsInfo createFromParcel(Parcel in) {
            return new DopsInfo(in);
        }

        @Override
        public DopsInfo[] newArray(int size) {
            return new DopsInfo[size];
        }
    };

    /**
     * The doubles are read by position, so reading them in any other order than writeToParcel
     * wrote them would swap values without error, for example putting HDOP into mPdop.
     */
    public void readFromParcel(Parcel in) {
        mPdop = in.readDouble();
        mHdop = in.readDouble();
        mVdop = in.readDouble();
        mTdop = in.readDouble();
        mGdop = in.readDouble();
    }

    public void setGdop(double gdop) {
        mGdop = gdop;
    }

    public void setHdop(double hdop) {
        mHdop = hdop;
    }

    public void setPdop(double pdop) {
        mPdop = pdop;
    }

    public void setTdop(double tdop) {
        mTdop = tdop;
    }

    public void setVdop(double vdop) {
        mVdop = vdop;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mPdop);
        dest.writeDouble(mHdop);
        dest.writeDouble(mVdop);
        dest.writeDouble(mTdop);
        dest.writeDouble(mGdop);
    }

    /**
     * The arguments follow the same order as the parcel layout.
     */
    public DopsInfo(double pdop, double hdop, double vdop, double tdop, double gdop) {
        mPdop = pdop;
        mHdop = hdop;
        mVdop = vdop;
        mTdop = tdop;
        mGdop = gdop;
    }

    protected DopsInfo(Parcel in) {
        readFromParcel(in);
    }
}
